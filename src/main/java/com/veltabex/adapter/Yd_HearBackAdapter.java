/*
 * Binds reply records to list rows through BaseQuickAdapter, which inflates yd_hb_listview and
 * calls convert once per item. Each row shows the replier's name, the item's own content and the
 * reply content, and loads the replier's icon. A tap opens PersonalRemark for the item's id.
 */
package com.veltabex.adapter;

import android.view.View;
import android.widget.ImageView;

import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltabex.activity.PersonalRemark;
import com.veltabex.bean.huifulist;
import com.veltabex.data.MyUrl;

import java.util.List;

public class Yd_HearBackAdapter extends BaseQuickAdapter<huifulist.DataBean.ContentBean> {

    public Yd_HearBackAdapter(List<huifulist.DataBean.ContentBean> data) {
        super(R.layout.yd_hb_listview,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final huifulist.DataBean.ContentBean item) {
        // getAnswer() and its getAccount() are dereferenced without checks, so an item missing
        // either throws a NullPointerException during binding.
        helper.setText(R.id.hba_lsitview_ll_tv,item.getAnswer().getAccount().getName())
                .setText(R.id.hba_lsitview_ll_tv1,item.getContent())
                .setText(R.id.hba_lsitview_ll_tv2,item.getAnswer().getContent());

        helper.getConvertView(). setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalRemark.runActivity(mContext,item.getId());

            }
        });
       // The icon path is appended to MyUrl.BaseUrl, so it must be relative to that base. The
       // drawable deft shows until the load completes, and crossFade fades the result in.
       Glide.with(mContext)
                .load(MyUrl.BaseUrl+ item.getAnswer().getAccount().getIcon())
                .placeholder(R.drawable.deft)
                .crossFade()
               .into(  (ImageView)   helper.getView(R.id.hba_lsitview_img));
    }
    }
