/*
 * Lists field validation errors, inflating yd_textview_listview_1 for each entry in the given list
 * and putting that entry's error text in its myText view.
 */
package com.veltabex.activity;

import com.beiyou.veltabex.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltabex.bean.sumvit;

import java.util.List;

public class ButtonItemAdapter extends BaseQuickAdapter<sumvit.ErrorBean.FieldErrorBean> {
    public ButtonItemAdapter(List<sumvit.ErrorBean.FieldErrorBean> data) {
        super(R.layout.yd_textview_listview_1 , data);
    }
    @Override
    protected void convert(BaseViewHolder helper, sumvit.ErrorBean.FieldErrorBean item) {
        helper.setText(R.id.myText,item.getError());
    }
}
