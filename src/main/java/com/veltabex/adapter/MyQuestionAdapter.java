/*
 * Binds each question into an ias_listview row: asker name, content, resolved label, praise and
 * answer counts, update date, avatar and a nine-cell image grid. Clicks on the content area, the
 * praise and answer blocks and the voice label go to the adapter's child click listener. The voice
 * label is shown only when the question carries a voice entry, and the image grid is rebuilt from
 * the item's images on every bind.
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
import com.veltabex.bean.Y_MyQuestion;
import com.veltabex.data.MyUrl;
import com.veltabex.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class MyQuestionAdapter extends BaseQuickAdapter<Y_MyQuestion.DataBean>{
    /**
     * Resolved or unresolved label, rewritten at the start of every convert before it is used.
     */
    private String title;
    public MyQuestionAdapter(List<Y_MyQuestion.DataBean> data) {
        super(R.layout.ias_listview, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, Y_MyQuestion.DataBean item) {



        if(item.isResolved()){
            title="已解决";
        }else{
            title="未解决";
        }
        // The two branches differ only in the voice label. With a voice entry the label is made
        // visible and shows its duration in seconds, so a duration of 12 shows " 12s". Without one
        // the label is hidden, so a recycled row does not keep an old duration.
        if(item.getVoice()!=null){
            helper.setText(R.id.ias_rl1_tv,item.getAccount().getName())
                    .setText(R.id.ias_tv,item.getContent())
                    .addOnClickListener(R.id.ias_tv2)
                    .addOnClickListener(R.id.ias_ll2)
                    .addOnClickListener(R.id.ias_ll3).addOnClickListener(R.id.ias_tv1)
                    .setText(R.id.ias_rl_tv,title)
                    .setText(R.id.ias_ll2_tv,""+item.getPraiseCount())
                    .setText(R.id.ias_ll3_tv,""+item.getAnswerCount())
                    .setText(R.id.ias_rl1_tv1, DateUtils.getDateToString(item.getUpdateTime()))
                    .setVisible(R.id.ias_tv1,true)
                    .setText(R.id.ias_tv1," "+item.getVoice().getDuration()+"s");
        }else{
            helper.setText(R.id.ias_rl1_tv,item.getAccount().getName())
                    .setText(R.id.ias_tv,item.getContent())
                    .addOnClickListener(R.id.ias_tv2)
                    .addOnClickListener(R.id.ias_ll2)
                    .addOnClickListener(R.id.ias_ll3).addOnClickListener(R.id.ias_tv1)
                    .setText(R.id.ias_rl_tv,title)
                    .setText(R.id.ias_ll2_tv,""+item.getPraiseCount())
                    .setText(R.id.ias_ll3_tv,""+item.getAnswerCount())
                    .setText(R.id.ias_rl1_tv1, DateUtils.getDateToString(item.getUpdateTime()))
                    .setVisible(R.id.ias_tv1,false);
        }

        // The avatar path is relative and is joined to MyUrl.BaseUrl.
        Glide.with(mContext).load(MyUrl.BaseUrl+item.getAccount().getIcon())
                .placeholder(R.drawable.deft).crossFade().into((ImageView)helper.getView(R.id.ias_rl_img));
        NineGridView nineGrid= helper.getView(R.id.ias_gl);
        // Each image file URL serves as both the thumbnail and the full-size preview; a null image
        // list gives the grid an empty list.
        ArrayList<ImageInfo> imageInfo1 = new ArrayList<>();
        List<Y_MyQuestion.DataBean.ImagesBean> images = item.getImages();
        if(images!=null){
            for (Y_MyQuestion.DataBean.ImagesBean images1:images) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(images1.getFileUrl());
                info.setBigImageUrl(images1.getFileUrl());
                imageInfo1.add(info);
            }
        }
        nineGrid.setAdapter(new NineGridViewClickAdapter(mContext,imageInfo1));
        // A single image uses its own aspect ratio, width over height as a float, so 800 by 600
        // gives about 1.33.
        if(images != null && images.size()==1){
            nineGrid.setSingleImageRatio(images.get(0).getWidth()*1f/images.get(0).getHeight());
        }


    }
}
