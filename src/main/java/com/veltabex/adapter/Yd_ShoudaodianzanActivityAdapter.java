/*
 * Binds each received-praise item into a yd_sddz_listview row. The question's author and content
 * fill two text views, and the account icon is loaded into the image view. Tapping the row opens
 * PersonalRemark with the question id. The list given to the constructor is the adapter's data
 * set.
 */
package com.veltabex.adapter;

import android.view.View;
import android.widget.ImageView;

import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltabex.activity.PersonalRemark;
import com.veltabex.bean.praise;
import com.veltabex.data.MyUrl;

import java.util.List;

/**
 * 我的收到的点赞 适配器
 */
public class Yd_ShoudaodianzanActivityAdapter extends BaseQuickAdapter<praise.DataBean.ContentBean> {

    public Yd_ShoudaodianzanActivityAdapter(List<praise.DataBean.ContentBean> list) {
        super(R.layout.yd_sddz_listview, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final praise.DataBean.ContentBean contentBeans) {
        holder.setText(R.id.sddz_lsitview_ll_tv, contentBeans.getQuestion().getAuthor())
                .setText(R.id.sddz_lsitview_ll_tv2, contentBeans.getQuestion().getContent());
        // A new listener is set on every bind and captures contentBeans as final, so a recycled
        // row opens the question most recently bound to it.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersonalRemark.runActivity(Yd_ShoudaodianzanActivityAdapter.this.mContext, contentBeans.getQuestion().getId());

            }
        });
        // The icon URL is MyUrl.BaseUrl followed by the account's icon path, and the deft drawable
        // shows until the image arrives.
        Glide.with(mContext)
                .load(MyUrl.BaseUrl + ""+contentBeans.getAccount().getIcon())
                .placeholder(R.drawable.deft)
                .crossFade()
                .into((ImageView) holder.getView(R.id.sddz_lsitview_img));
    }


}
