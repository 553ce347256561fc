package com.veltabex.util;

/**
 * EventBus event posted when the bottom-bar tab at position is tapped again.
 */
public class TabSelectedEvent {
    public int position;

    public TabSelectedEvent(int position) {
        this.position = position;
    }
}
