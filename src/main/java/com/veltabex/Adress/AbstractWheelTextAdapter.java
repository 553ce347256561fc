package com.veltabex.Adress;

import android.content.Context;

/**
 * Supplies a MyWheelView with its item count and the text of each item.
 */
public abstract class AbstractWheelTextAdapter {

    protected Context context;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    /**
     * @return the text shown for the item at index, or null to leave the row empty
     */
    protected abstract CharSequence getItemText(int index);

    public abstract int getItemsCount();
}
