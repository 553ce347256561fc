/*
 * Shows one row per SdervListBean: the education-center name, then schedule, sign-up date, notice
 * content and audit status, each after a fixed label. The optional text fields pass through
 * StringNullUtils.isNullShow before display. The sign-up date is a numeric string converted by
 * getMilliToDate. Rows are recycled via a holder tag.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.bean.Y_degeng;
import com.veltabex.utils.StringNullUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 *  学位英语
 */
public class Yd_DegreeEnglishAdapter extends BaseAdapter {
    private Context context;
    private List<Y_degeng.DataBean.SdervListBean> items;

    public Yd_DegreeEnglishAdapter(Context context, List<Y_degeng.DataBean.SdervListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * getItem returns null and getItemId 0, so callers read the list by position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        huodongViewHolder holder = null;
        if (convertView == null) {
            holder = new huodongViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.yd_de_listview, null);
            holder.yd_de_listview_rl_tv = (TextView) convertView.findViewById(R.id.yd_de_listview_rl_tv);
            holder.yd_de_listview_ll_tv = (TextView) convertView.findViewById(R.id.yd_de_listview_ll_tv);
            holder.yd_de_listview_ll_tv1 = (TextView) convertView.findViewById(R.id.yd_de_listview_ll_tv1);
            holder.yd_de_listview_ll_tv2 = (TextView) convertView.findViewById(R.id.yd_de_listview_ll_tv2);
            holder.yd_de_listview_ll_tv3 = (TextView) convertView.findViewById(R.id.yd_de_listview_ll_tv3);

            convertView.setTag(holder);
        } else {
            holder = (huodongViewHolder) convertView.getTag();
        }
        holder.yd_de_listview_rl_tv.setText(items.get(position).getEduCenterName());
        holder.yd_de_listview_ll_tv.setText("批次："+ StringNullUtils.isNullShow(items.get(position).getScheduleName()));
        // The sign-up date is read straight from the field and does not pass through isNullShow,
        // so it must hold a number; see getMilliToDate.
        holder.yd_de_listview_ll_tv1.setText("报名时间："+getMilliToDate(items.get(position).signUpDate));
        holder.yd_de_listview_ll_tv2.setText("交费时间："+StringNullUtils.isNullShow(items.get(position).getNoticeContent()));
        holder.yd_de_listview_ll_tv3.setText("审核状态："+StringNullUtils.isNullShow(items.get(position).getAuditStatusName()));
        // The audit status line is red for every row, whatever the status.
        holder.yd_de_listview_ll_tv3.setTextColor(Color.RED);

        return convertView;
    }

    /**
     * Parses the string as epoch milliseconds and formats it as yyyy-MM-dd in the default time
     * zone; e.g. "86400000" gives 1970-01-02 under UTC. A null or non-numeric string makes
     * Long.valueOf throw NumberFormatException, which aborts the row's binding.
     */
    public static String getMilliToDate(String longDate) {
        Date date = new Date(Long.valueOf(longDate));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    class huodongViewHolder {
        TextView yd_de_listview_rl_tv;
        TextView yd_de_listview_ll_tv;
        TextView yd_de_listview_ll_tv1;
        TextView yd_de_listview_ll_tv2;
        TextView yd_de_listview_ll_tv3;

    }
}
