/*
 * Binds Y_PageData3 question items to the ias_listview layout, showing the author, content,
 * resolved label, praise and answer counts, formatted update time and an image grid. It loads no
 * avatar. A non-null voice only makes ias_tv1 visible and does not set its text.
 */
package com.veltabex.adapter;

import com.beiyou.veltabex.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.veltabex.bean.Y_PageData3;
import com.veltabex.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class QuickAdapter1 extends BaseQuickAdapter<Y_PageData3.DataBean> {
    
    /**
     * Label for the row being bound, overwritten at the start of every convert call.
     */
    private String title;

    public QuickAdapter1(List<Y_PageData3.DataBean> list) {
        super(R.layout.ias_listview, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, Y_PageData3.DataBean item) {

        if (!item.isResolved()){
            title = "未解决";
        }else {
            title = "已解决";
        }
        // Both branches register the same click listeners; only ias_tv1's visibility depends on
        // whether a voice object exists.
        if (item.getVoice()!=null){
            helper.setText(R.id.ias_rl1_tv, item.getAuthor())
                    .setText(R.id.ias_tv, item.getContent()).addOnClickListener(R.id.ias_tv2)
                    .addOnClickListener(R.id.ias_ll2).addOnClickListener(R.id.ias_ll3)
                    .addOnClickListener(R.id.ias_tv1)
                    .setText(R.id.ias_rl_tv, title)
                    .setText(R.id.ias_ll2_tv, "" + item.getPraiseCount())
                    .setText(R.id.ias_ll3_tv, "" + item.getAnswerCount())
                    .setText(R.id.ias_rl1_tv1, DateUtils.getDateToString(item.getUpdateTime()))
                    .setVisible(R.id.ias_tv1, true);
        }else {
            helper.setText(R.id.ias_rl1_tv, item.getAuthor())
                    .setText(R.id.ias_tv, item.getContent()).addOnClickListener(R.id.ias_tv2)
                    .addOnClickListener(R.id.ias_ll2).addOnClickListener(R.id.ias_ll3)
                    .addOnClickListener(R.id.ias_tv1)
                    .setText(R.id.ias_rl_tv, title)
                    .setText(R.id.ias_ll2_tv, "" + item.getPraiseCount())
                    .setText(R.id.ias_ll3_tv, "" + item.getAnswerCount())
                    .setText(R.id.ias_rl1_tv1, DateUtils.getDateToString(item.getUpdateTime()))
                    .setVisible(R.id.ias_tv1, false);
        }

        NineGridView gridView = (NineGridView) helper.getView(R.id.ias_gl);
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        List<Y_PageData3.DataBean.ImagesBean> images = item.getImages();
        if (images!=null){
            for (Y_PageData3.DataBean.ImagesBean imagesBean : images) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(imagesBean.getFileUrl());
                info.setBigImageUrl(imagesBean.getFileUrl());
                imageInfo.add(info);
            }
        }
        // A fresh grid adapter is set even when images is null, giving it an empty list so
        // recycled rows drop their old pictures.
        NineGridViewClickAdapter nineGridViewClickAdapter = new NineGridViewClickAdapter(mContext, imageInfo);
        gridView.setAdapter(nineGridViewClickAdapter);

        // With exactly one image, the grid uses that image's aspect ratio. The 1.0f factor makes
        // the division floating-point, so 800 by 600 gives about 1.33 instead of 1.
        if (images != null && images.size() == 1) {
            gridView.setSingleImageRatio(images.get(0).getWidth() * 1.0f / images.get(0).getHeight());
        }



    }
}
