/*
 * Feeds a wheel with city names: each row's text is the Name of the CityEntity at that index, and
 * an out-of-range index gives null text.
 */
package com.veltabex.Adress;

import android.content.Context;

import java.util.List;

public class CityWheelAdapter extends BaseWheelAdapter<AddressDtailsEntity.ProvinceEntity.CityEntity> {

    public CityWheelAdapter(Context context, List<AddressDtailsEntity.ProvinceEntity.CityEntity> list) {
        super(context, list);
    }

    @Override
    protected CharSequence getItemText(int index) {
        AddressDtailsEntity.ProvinceEntity.CityEntity data = getItemData(index);
        if(data != null){
            return data.Name;
        }
        return null;
    }

}
