package com.veltabex.adapter;

import com.beiyou.veltabex.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltabex.bean.Y_School;

import java.util.List;

/**
 * Binds each school entry to a yd_ss_listview row by writing its code, name and merge field into
 * three text views; the BaseQuickAdapter base inflates the layout and calls convert once per item.
 */
public class SchoolAdapter extends BaseQuickAdapter<Y_School.DataBean> {
    public SchoolAdapter(List<Y_School.DataBean> data) {
        super(R.layout.yd_ss_listview, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Y_School.DataBean item) {
        // setText returns the helper, which lets the three bindings chain.
        helper.setText(R.id.yd_ss_listview_rl_tv1, item.getSchoolCode())
                .setText(R.id.yd_ss_listview_rl_tv, item.getSchoolName())
                .setText(R.id.yd_ss_listview_rl1_tv, item.getSchoolMerge());
    }
}
