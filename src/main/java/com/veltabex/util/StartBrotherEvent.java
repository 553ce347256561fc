package com.veltabex.util;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * EventBus event: asks MainFragment to start targetFragment on top of the tabs.
 */
public class StartBrotherEvent {
    public SupportFragment targetFragment;

    public StartBrotherEvent(SupportFragment targetFragment) {
        this.targetFragment = targetFragment;
    }
}
