/*
 * Feeds a ListView with message rows: each row shows the message content, cut to 18 characters,
 * and its send date, and both content and tv_dian are colored gray or black by read state. The
 * constructor keeps the caller's list and a LayoutInflater. getCount reports the list size.
 * getView binds one row and reuses a recycled row through the holder stored in its tag.
 * getDateToString turns the millisecond send time into a year-month-day string.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.bean.message;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 最新消息适配器
 */
public class Yd_LatestInformationFragemtAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Stored by reference, so getCount and getView read the caller's current list; it must be
     * non-null, and each entry needs non-null content because getView calls length on it.
     */
    private List<message.DataBean> list;
    private Context context;
    private SimpleDateFormat sf = null;

    public Yd_LatestInformationFragemtAdapter(Context context, List<message.DataBean> list) {
        this.mInflater= LayoutInflater.from(context);
        this.context=context;
        this.list=list;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        huodongViewHolder holder;
        // A null convertView means no recycled row was passed in, so a row is inflated and its
        // child views are looked up once; the holder stored in the tag lets later reuse skip
        // findViewById.
        if (convertView == null) {
            holder=new huodongViewHolder();
            convertView = mInflater.inflate(R.layout.yd_lf_listview, null);
          holder.textView7=convertView.findViewById(R.id.textView7);
            holder.tv_dian=convertView.findViewById(R.id.tv_dian);
           holder.yd_lf_listview_tv=convertView.findViewById(R.id.yd_lf_listview_tv);
            holder.yd_lf_listview_rl=convertView.findViewById(R.id.yd_lf_listview_rl);
            convertView.setTag(holder);
        }else {
            holder= (huodongViewHolder) convertView.getTag();
        }
        // Content of 18 or more characters keeps its first 18 and gets "..." appended: 25
        // characters show as 18 plus "...", and exactly 18 characters show in full followed by
        // "...".
        if(list.get(position).getContent().length()>=18)
        {
            holder.yd_lf_listview_tv.setText(list.get(position).getContent().substring(0,18)+"...");
        }else {
            holder.yd_lf_listview_tv.setText(list.get(position).getContent());
        }


          holder.textView7.setText(getDateToString(list.get(position).getSendTime()));


        // Both colors are set in each branch because a recycled row still carries the colors of
        // the message it showed before.
        if(list.get(position).isRead()){
            holder.yd_lf_listview_tv.setTextColor(Color.GRAY);
            holder.tv_dian.setTextColor(Color.GRAY);
        }else {
            holder.yd_lf_listview_tv.setTextColor(Color.BLACK);
            holder.tv_dian.setTextColor(Color.BLACK);
        }




        return convertView;
    }

    public String getDateToString(long time) {
        // A zero timestamp counts as no date and gives an empty string instead of the epoch day.
        if(time==0){
            return "";
        }

        Date d = new Date(time);
        // A new formatter is built on each call and kept in sf; it uses the default locale and
        // time zone, so one timestamp can land on different days on devices in different zones.
        sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(d);
    }



    /**
     * Caches the child views of one inflated row so they are looked up only once per row.
     */
    static class huodongViewHolder {
        private TextView textView7;
        private TextView tv_dian;
        private TextView yd_lf_listview_tv;
        private RelativeLayout yd_lf_listview_rl;
    }
}
