/*
 * Base for wheel adapters backed by a List: it stores the list, reports its size as the item count
 * and gives bounds-checked item access, so subclasses only turn an item into text.
 */
package com.veltabex.Adress;

import android.content.Context;

import java.util.List;

public abstract class BaseWheelAdapter<T> extends AbstractWheelTextAdapter {

    public static final int DEFAULT_LENGTH = -1;
    // items
    protected List<T> mList = null;


    public BaseWheelAdapter(Context context, List<T> list, int textviewResource) {
        super(context);
        this.mList = list;
    }

    public BaseWheelAdapter(Context context, List<T> list) {
        this(context, list, DEFAULT_LENGTH);
    }

    /**
     * @param index
     *            the item index
     * @return the item at specified position
     */
    public T getItemData(int index) {
        // An out-of-range index such as -1 or size() returns null instead of throwing.
        if (index < 0 || index >= mList.size()) {
            return null;
        }
        return mList.get(index);
    }

    @Override
    public int getItemsCount() {
        // The list must be non-null, because its size is read directly.
        return mList.size();
    }

}
