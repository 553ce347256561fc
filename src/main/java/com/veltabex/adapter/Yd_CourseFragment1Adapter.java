/*
 * Shows a read-only course list with one row per Course.DataBean in the given list. getView
 * recycles rows through a holder tag and fills in the name, status, category, type, credits,
 * direction and selection date from the element at that position. The status line shows the
 * bracketed status name, or a fixed withdraw label when the course can be removed. Dates go
 * through getDateToString.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.bean.Course;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 选课
 */
public class Yd_CourseFragment1Adapter extends BaseAdapter {
    private Context context;
    private List<Course.DataBean> dataBeen;
    private SimpleDateFormat sf = null;

    public Yd_CourseFragment1Adapter(Context context, List<Course.DataBean> dataBeen) {
        this.context = context;
        this.dataBeen = dataBeen;
    }

    @Override
    public int getCount() {
        return dataBeen.size();
    }

    /**
     * Returns the list element at the position; the id is 0 for every row, so rows have no stable
     * ids.
     */
    @Override
    public Object getItem(int position) {
        return dataBeen.get(position);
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
            convertView = LayoutInflater.from(context).inflate(R.layout.yd_cf_sv_rl_listview1, null);
            holder.jihua = (TextView) convertView.findViewById(R.id.jihua);
            holder.zhuangtai = (TextView) convertView.findViewById(R.id.zhuangtai);
            holder.leibie = (TextView) convertView.findViewById(R.id.leibie);
            holder.leixing = (TextView) convertView.findViewById(R.id.leixing);
            holder.xuefei = (TextView) convertView.findViewById(R.id.xuefei);
            holder.zuanyefangxiang = (TextView) convertView.findViewById(R.id.zuanyefangxiang);

            // This id comes from the nine-grid library's R class, not the app's; the inflated
            // layout must contain a view with it, or setText below fails on null.
            holder.time = (TextView) convertView.findViewById(com.lzy.ninegrid.R.id.time);
            convertView.setTag(holder);
        } else {
            holder = (huodongViewHolder) convertView.getTag();
        }

        holder.jihua.setText(dataBeen.get(position).getCourseName());
        if (!dataBeen.get(position).isCanRemove()) {
            holder.zhuangtai.setText("[" + dataBeen.get(position).getStatusName() + "]");
        }else {
            holder.zhuangtai.setText("退课");
        }

        holder.leibie.setText("课程类别 :" + dataBeen.get(position).getRequired());
        holder.leixing.setText("课程类型 :" + dataBeen.get(position).getCourseTypeName());
        holder.xuefei.setText("课程学分 :" + dataBeen.get(position).getCreditHour());
        holder.zuanyefangxiang.setText("专业方向 :" + dataBeen.get(position).getSpecialtyDirectionName());
        holder.time.setText("选课时间 :" + getDateToString(dataBeen.get(position).getCreateTime()));
        return convertView;
    }

    class huodongViewHolder {
        TextView jihua;
        TextView zhuangtai;
        TextView leibie;
        TextView leixing;
        TextView xuefei;
        TextView zuanyefangxiang;
        TextView time;


    }

    /**
     * Formats epoch milliseconds as year-month-day text in the default time zone; 0 means no date
     * and gives an empty string. E.g. 86400000 gives 1970年01月02日 when the default zone is UTC.
     */
    public String getDateToString(long time) {
        if (time == 0) {
            return "";
        }
        Date d = new Date(time);
        // A new formatter is built on each call and kept in sf, which holds only the most recent
        // one.
        sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(d);
    }
}
