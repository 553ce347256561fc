/*
 * Shows one ListView row per waiver application. Each row holds the course name, the waiver type
 * (or "已通过" when status is true), the score and the apply date in Chinese form. A row is inflated
 * only once, and its four text views are cached in a huodongViewHolder stored as the view tag, so
 * recycled rows skip findViewById. getCount reads the list's size, so the list passed in must be
 * non-null.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.bean.miankaolist;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 免考 适配器
 */
public class Yd_WaiverCourseAdapter extends BaseAdapter {

    private Context context;
    private List<miankaolist.DataBean> list;

    public Yd_WaiverCourseAdapter(Context context, List<miankaolist.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    private SimpleDateFormat sf = null;
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        huodongViewHolder holder;
        // A null view means no recycled row was offered, so one is inflated and its holder
        // attached with setTag; otherwise the holder is read back with getTag.
        if (view == null) {
            holder = new huodongViewHolder();

            view = LayoutInflater.from(context).inflate(R.layout.yd_wc_listviwe, null);
            holder.yd_wc_listview_rl_tv = (TextView) view.findViewById(R.id.yd_wc_listview_rl_tv);
            holder.yd_wc_listview_rl_tv1 = (TextView) view.findViewById(R.id.yd_wc_listview_rl_tv1);
            holder.yd_wc_listview_ll_tv = (TextView) view.findViewById(R.id.yd_wc_listview_ll_tv);
            holder.yd_wc_listview_ll_tv1 = (TextView) view.findViewById(R.id.yd_wc_listview_ll_tv1);

            view.setTag(holder);
        } else {
            holder = (huodongViewHolder) view.getTag();
        }

        holder.yd_wc_listview_rl_tv.setText(list.get(i).getCourseName()); //课程名称
        // When status is true, the fixed text "已通过" replaces the server's status name; when it is
        // false, getStatusName is shown as sent.
        if(!list.get(i).isStatus()){
            holder.yd_wc_listview_rl_tv1.setText(list.get(i).getStatusName()); //免考种类
        }else {
            holder.yd_wc_listview_rl_tv1.setText("已通过");
        }

        holder.yd_wc_listview_ll_tv.setText("课程成绩 "+list.get(i).getScore()); //课程成绩
        holder.yd_wc_listview_ll_tv1.setText("申请日期 "+getDateToString(list.get(i).getApplyTime())); //申请日期
        return view;
    }

    //将long型数值转换为日期格式
    public String getDateToString(long time) {
        // An apply time of 0 returns an empty string rather than the epoch date. Any other value
        // is read as epoch milliseconds in the default time zone, for example 86400000 gives
        // "1970年01月02日" in UTC.
        if (time==0){
            return "";
        }

        Date d = new Date(time);
        sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(d);
    }

    /**
     * Stored as the row's tag. Each field caches one TextView found when the row was inflated.
     */
    class huodongViewHolder {
        TextView yd_wc_listview_rl_tv; //课程名称
        TextView yd_wc_listview_rl_tv1;//免考种类
        TextView yd_wc_listview_ll_tv; //课程成绩
        TextView yd_wc_listview_ll_tv1;//申请日期

    }
}
