/*
 * Shows each education centre entry's name in the myText view of the yd_textview_listview row
 * layout, using BaseQuickAdapter, which inflates the rows and calls convert for each item.
 */
package com.veltabex.adapter;

import com.beiyou.veltabex.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltabex.bean.eduCenters;

import java.util.List;

public class EduCentersAdapter extends BaseQuickAdapter<eduCenters.DataEntity> {

    public EduCentersAdapter(List<eduCenters.DataEntity> data) {
        super(R.layout.yd_textview_listview, data);

    }
    @Override
    protected void convert(BaseViewHolder helper, eduCenters.DataEntity item) {
        helper.setText(R.id.myText,item.getName());
    }

}
