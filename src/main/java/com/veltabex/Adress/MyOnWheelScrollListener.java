package com.veltabex.Adress;

/**
 * Wheel scrolled listener interface.
 * 滚动监听器
 */
public interface MyOnWheelScrollListener {

    /**
     * Callback method to be invoked when scrolling started.
     * 当滑轮滚动开始时，通知监听者
     * @param wheel
     *            the wheel view
     */
    void onScrollingStarted(MyWheelView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     * 当滑轮滚动结束时，通知监听者
     * @param wheel
     *            the wheel view
     */
    void onScrollingFinished(MyWheelView wheel);
}
