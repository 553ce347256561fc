/*
 * Binds question items to ias_listview rows, showing the poster name, content, resolved label,
 * praise and answer counts, a relative time, an optional voice-duration label, the avatar and a
 * nine-cell image grid. Several child views are registered for clicks so the adapter's item-child
 * listener can tell them apart. The three text-binding branches differ only in whether ias_tv1 is
 * shown and given the duration.
 */
package com.veltabex.adapter;

import android.widget.ImageView;

import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.veltabex.bean.Y_PageData2;
import com.veltabex.data.MyUrl;
import com.veltabex.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class QuickAdapter extends BaseQuickAdapter<Y_PageData2.DataBean.ContentBean> {
    
    /**
     * Holds the resolved label for the row being bound; convert overwrites it at the start of
     * every call, so it carries nothing between rows.
     */
    private String title;

    public QuickAdapter(List<Y_PageData2.DataBean.ContentBean> list) {
        super(R.layout.ias_listview, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, Y_PageData2.DataBean.ContentBean item) {

        if (item.isResolved()){
            title = "已解决";
        }else {
            title = "未解决";
        }
        // The duration label appears only when the voice object and its file URL are both
        // non-null; for example, a duration of 12 shows " 12s". In every other case ias_tv1 is
        // hidden but still gets its click listener.
        if (item.getVoice()!=null){
            if (item.getVoice().getFileUrl()!=null) {
                // getAccount() must be non-null here and for the avatar load below, since its name
                // and icon are read without a check.
                helper.setText(R.id.ias_rl1_tv, item.getAccount().getName())
                        .setText(R.id.ias_tv, item.getContent()).addOnClickListener(R.id.ias_tv2)
                        .addOnClickListener(R.id.ias_ll2).addOnClickListener(R.id.ias_ll3)
                        .addOnClickListener(R.id.ias_tv1)
                        .setText(R.id.ias_rl_tv, title)
                        .setText(R.id.ias_ll2_tv, "" + item.getPraiseCount())
                        .setText(R.id.ias_ll3_tv, "" + item.getAnswerCount())
                        .setText(R.id.ias_rl1_tv1, DateUtils.testDiffDate(DateUtils.getDateToString3(item.getUpdateTime())))
                        .setVisible(R.id.ias_tv1, true)
                        .setText(R.id.ias_tv1, " " + item.getVoice().getDuration() + "s");
            } else {

                helper.setText(R.id.ias_rl1_tv, item.getAccount().getName())
                        .setText(R.id.ias_tv, item.getContent()).addOnClickListener(R.id.ias_tv2)
                        .addOnClickListener(R.id.ias_ll2).addOnClickListener(R.id.ias_ll3)
                        .addOnClickListener(R.id.ias_tv1)
                        .setText(R.id.ias_rl_tv, title)
                        .setText(R.id.ias_ll2_tv, "" + item.getPraiseCount())
                        .setText(R.id.ias_ll3_tv, "" + item.getAnswerCount())
                        .setText(R.id.ias_rl1_tv1, DateUtils.testDiffDate(DateUtils.getDateToString3(item.getUpdateTime())))
                        .setVisible(R.id.ias_tv1, false);

            }
        }else {
            helper.setText(R.id.ias_rl1_tv, item.getAccount().getName())
                    .setText(R.id.ias_tv, item.getContent()).addOnClickListener(R.id.ias_tv2)
                    .addOnClickListener(R.id.ias_ll2).addOnClickListener(R.id.ias_ll3)
                    .addOnClickListener(R.id.ias_tv1)
                    .setText(R.id.ias_rl_tv, title)
                    .setText(R.id.ias_ll2_tv, "" + item.getPraiseCount())
                    .setText(R.id.ias_ll3_tv, "" + item.getAnswerCount())
                    .setText(R.id.ias_rl1_tv1, DateUtils.testDiffDate(DateUtils.getDateToString3(item.getUpdateTime())))
                    .setVisible(R.id.ias_tv1, false);
        }

        // The avatar loads from MyUrl.BaseUrl plus the account's icon path, with deft shown until
        // it arrives.
        Glide.with(mContext)
                .load(MyUrl.BaseUrl + item.getAccount().getIcon())
                .placeholder(R.drawable.deft)
                .crossFade()
                .into((ImageView) helper.getView(R.id.ias_rl_img));

        // The grid always gets a fresh adapter, with an empty list when images is null, so a
        // recycled row never keeps the previous item's pictures.
        NineGridView gridView = (NineGridView) helper.getView(R.id.ias_gl);
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        List<Y_PageData2.DataBean.ContentBean.ImagesBean> images = item.getImages();
        if (images!=null){
            for (Y_PageData2.DataBean.ContentBean.ImagesBean imagesBean : images) {
                ImageInfo info = new ImageInfo();
                // The same file URL serves as both thumbnail and full-size image, so the preview
                // opens the picture shown in the cell.
                info.setThumbnailUrl(imagesBean.getFileUrl());
                info.setBigImageUrl(imagesBean.getFileUrl());
                imageInfo.add(info);
            }
        }
        NineGridViewClickAdapter nineGridViewClickAdapter = new NineGridViewClickAdapter(mContext, imageInfo);
        gridView.setAdapter(nineGridViewClickAdapter);



    }
}
