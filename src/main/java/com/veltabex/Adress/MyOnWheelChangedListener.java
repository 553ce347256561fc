package com.veltabex.Adress;

// 滚轮改变的事件
public interface MyOnWheelChangedListener {

    /**
     * Callback method to be invoked when current item changed
     * 滚轮滚动过程中
     * @param wheel
     *            滚动的轮
     * @param oldValue
     *            需要改变来的数值
     * @param newValue
     *            改变后拖动到的数值
     */
    void onChanged(MyWheelView wheel, int oldValue, int newValue);
}
