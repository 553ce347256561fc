/*
 * Adapts a list of province entities for a wheel: each item's text is the province's Name, or
 * null, which leaves the row empty, when getItemData yields no entry for the index.
 */
package com.veltabex.Adress;

import android.content.Context;

import java.util.List;

public class ProvinceWheelAdapter extends BaseWheelAdapter<AddressDtailsEntity.ProvinceEntity> {

    public ProvinceWheelAdapter(Context context, List<AddressDtailsEntity.ProvinceEntity> list) {
        super(context, list);
    }

    @Override
    protected CharSequence getItemText(int index) {
        AddressDtailsEntity.ProvinceEntity data = getItemData(index);
        if (data != null) {
            return data.Name;
        }
        return null;
    }
}
