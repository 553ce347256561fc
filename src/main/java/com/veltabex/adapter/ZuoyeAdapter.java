/*
 * Binds each assignment DataBean into a zuoye_item row, showing the name, score, pass flag and
 * total count as text, and registers button2 for the adapter's child-click handling.
 */
package com.veltabex.adapter;

import com.beiyou.veltabex.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltabex.bean.ZUOYE;

import java.util.List;

/**
 * 作业适配器
 */
public class ZuoyeAdapter extends BaseQuickAdapter<ZUOYE.DataBean> {

    public ZuoyeAdapter(List<ZUOYE.DataBean> list){
        super(R.layout.zuoye_item,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZUOYE.DataBean data) {

        holder.setText(R.id.text1, data.getName())
                .setText(R.id.text2, "分数："+data.getScore())
                .setText(R.id.text3, data.getIsPass()+"")
                .setText(R.id.text4, "版本："+data.getTotalNum())
                .addOnClickListener(R.id.button2);

    }
}
