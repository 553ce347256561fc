/*
 * Binds course entries into yd_cf_sv_rl_listview1 rows through BaseQuickAdapter, which calls
 * convert once per visible item with a holder for that row. convert writes the labelled text
 * fields and loads the course icon. It also uses the status name to colour the title and status,
 * and to enable or disable the enter-course button. Clicks on that button are routed to the
 * adapter's child click listener.
 */
package com.veltabex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltabex.bean.Course;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class KeAdapter extends BaseQuickAdapter<Course.DataBean> {
    private SimpleDateFormat sf = null;

    public KeAdapter(List<Course.DataBean> data) {
        super(R.layout.yd_cf_sv_rl_listview1, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Course.DataBean item) {
        // Each setText returns the holder, so the calls chain. Labels are prefixed text such as
        // credits and specialty, and the creation time passes through getDateToString, so a time
        // of 0 prints the date label with nothing after it.
        helper.setText(R.id.jihua,item.getCourseName())
                .setText(R.id.zhuangtai,"["+item.getStatusName()+"]")
                .setText(R.id.plan,"选课 :"+item.getCourseChoicePlanName())
                .setText(R.id.leibie,item.getRequired())
                .setText(R.id.leixing,item.getCourseTypeName())
                .setText(R.id.xuefei,"学分 :"+item.getCreditHour())
                .setText(R.id.zuanyefangxiang,"专业 :"+item.getSpecialtyDirectionName())
                .setText(R.id.time,"日期 :"+getDateToString(item.getCreateTime()))
                .addOnClickListener(R.id.im_jinru);
            // mContext is the context kept by BaseQuickAdapter; the wuke drawable shows until the
            // icon loads, and crossFade animates the change.
            Glide.with(mContext).load(item.getIcon())
                    .placeholder(R.drawable.wuke).crossFade().into((ImageView)helper.getView(R.id.im_icon));

            // A passed course gets the disabled button background and cannot be entered. Failed
            // and studying courses restore the enabled background, which matters when a recycled
            // row last showed a passed course.
            if("已通过".equals(item.getStatusName())){
                TextView jihua = helper.getView(R.id.jihua);
                TextView zhuangtai = helper.getView(R.id.zhuangtai);
                helper.getView(R.id.im_jinru).setBackgroundResource(R.drawable.nojinrukecheng);
                helper.getView(R.id.im_jinru).setEnabled(false);
                jihua.setTextColor(mContext.getResources().getColor(R.color.lightgreen));
                zhuangtai.setTextColor(mContext.getResources().getColor(R.color.lightgreen));
            }else if("未通过".equals(item.getStatusName())){
                helper.getView(R.id.im_jinru).setBackgroundResource(R.drawable.jinrukecheng);
                helper.getView(R.id.im_jinru).setEnabled(true);
                TextView jihua = helper.getView(R.id.jihua);
                TextView zhuangtai = helper.getView(R.id.zhuangtai);
                jihua.setTextColor(mContext.getResources().getColor(R.color.orangered));
                zhuangtai.setTextColor(mContext.getResources().getColor(R.color.orangered));
            }else if("在学".equals(item.getStatusName())){
                helper.getView(R.id.im_jinru).setBackgroundResource(R.drawable.jinrukecheng);
                helper.getView(R.id.im_jinru).setEnabled(true);
                TextView jihua = helper.getView(R.id.jihua);
                TextView zhuangtai = helper.getView(R.id.zhuangtai);
                jihua.setTextColor(mContext.getResources().getColor(R.color.head_lan));
                zhuangtai.setTextColor(mContext.getResources().getColor(R.color.head_lan));
            }
    }
    /**
     * 0 gives an empty string; otherwise the epoch milliseconds become a year-month-day string in
     * the default time zone.
     */
    public String  getDateToString(long milSecond) {
        if (milSecond == 0) {
            return "";
        }
        Date date = new Date(milSecond);
        sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(date);
    }
}
