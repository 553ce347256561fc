/*
 * Adapter over a fixed array: a row's text is the element itself when it is a CharSequence,
 * otherwise the element's toString().
 */
package com.veltabex.Adress;

import android.content.Context;

public class MyArrayWheelAdapter <T> extends AbstractWheelTextAdapter{
    // items
    private T items[];

    public MyArrayWheelAdapter(Context context, T[] items) {
        super(context);

        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        // Indexes outside 0 to length-1 return null, and elements within range must be non-null
        // for toString().
        if (index >= 0 && index < items.length) {
            T item = items[index];
            if (item instanceof CharSequence) {
                return (CharSequence) item;
            }
            return item.toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // The array must be non-null, because its length is read directly.
        return items.length;
    }


}
