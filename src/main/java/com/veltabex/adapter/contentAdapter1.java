/*
 * Fills one content_item row per course bean in the given list, showing name, plan, credit,
 * prerequisite, assessment, mutual recognition, first score and status. getView builds a row and
 * its holder only when no recycled row is offered, then rewrites each field from the course at
 * that position. The status string sets the title and status colours and whether the pass-time row
 * shows. getDateToString renders that time with year, month and day characters. It follows
 * contentAdapter for a different bean type, but it leaves the prerequisite line visible and shows
 * the time row only for passed courses.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.bean.studyinfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class contentAdapter1 extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; getCount and getView read it on each call.
     */
    private List<studyinfo.DataBean.PubOptBean.CourseListBean> list;
    /**
     * Replaced by every nonzero call to getDateToString.
     */
    private SimpleDateFormat sf = null;

    public contentAdapter1(Context context, List<studyinfo.DataBean.PubOptBean.CourseListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }


    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        huodongViewHolder huodongViewHolder;
        // Without a recycled row, the views are looked up once and cached in a new holder set as
        // the tag; otherwise the stored holder is reused.
        if (convertView == null) {
            huodongViewHolder = new huodongViewHolder();

            // Inflated with no parent; the list view attaches the row.
            convertView = LayoutInflater.from(context).inflate(R.layout.content_item, null);
            huodongViewHolder.jihua = (TextView) convertView.findViewById(R.id.jihua);//课程名字
            huodongViewHolder.top = (TextView) convertView.findViewById(R.id.top);//课程计划
            huodongViewHolder.fisrt_kecheng = (TextView) convertView.findViewById(R.id.fisrt_kecheng);//先修课程
            huodongViewHolder.kechengxuefei = (TextView) convertView.findViewById(R.id.kechengxuefei);//学分
            huodongViewHolder.kaohefangshi = (TextView) convertView.findViewById(R.id.kaohefangshi);//考核方式
            huodongViewHolder.shifouhuren = (TextView) convertView.findViewById(R.id.shifouhuren);//互认
            huodongViewHolder.xiangqing = (TextView) convertView.findViewById(R.id.xiangqing);//详情
            huodongViewHolder.date_time = (TextView) convertView.findViewById(R.id.date_time);//通过时间
            huodongViewHolder.sumScore = (TextView) convertView.findViewById(R.id.sumScore);//总评成绩
            huodongViewHolder.ll_plan = (LinearLayout) convertView.findViewById(R.id.ll_plan);
            huodongViewHolder.ll_time = (LinearLayout) convertView.findViewById(R.id.ll_time);
            convertView.setTag(huodongViewHolder);
        } else {
            huodongViewHolder = (huodongViewHolder) convertView.getTag();
        }

        huodongViewHolder.jihua.setText(list.get(position).getCourseName());
        huodongViewHolder.kechengxuefei.setText("课程学分 :" + list.get(position).getCredit());
        // Unlike contentAdapter, this view's visibility is never changed here, so it keeps the
        // layout's setting.
        huodongViewHolder.fisrt_kecheng.setText("先修课程 :" + list.get(position).getPreCourseName());
        huodongViewHolder.shifouhuren.setText("是否互认 :" + list.get(position).getMutualCourseName());
        huodongViewHolder.kaohefangshi.setText("考核方式 :" + list.get(position).getCheckModel());
        // A null plan name shows 无, while the other labels append their values as they are.
        if (list.get(position).getCourseChoicePlanName() == null) {
            huodongViewHolder.top.setText("课程计划 :" + "无");
        } else {
            huodongViewHolder.top.setText("课程计划 :" + list.get(position).getCourseChoicePlanName());//课程计划名字
        }
        // Both branches set visibility because recycled rows may still carry the last course's
        // state.
        if (list.get(position).getCourseStatName() == null) {
            huodongViewHolder.xiangqing.setVisibility(View.GONE);
        } else {
            huodongViewHolder.xiangqing.setVisibility(View.VISIBLE);
            huodongViewHolder.xiangqing.setText("[" + list.get(position).getCourseStatName() + "]");
        }
        // Only the first record is shown. An empty record list or a null first record shows 无.
        if (list.get(position).getRecordList().isEmpty() || list.get(position).getRecordList().get(0) == null) {
            huodongViewHolder.sumScore.setText("总评成绩 :" + "无");
        } else {
            // Shows the string form of the first record only.
            huodongViewHolder.sumScore.setText("总评成绩 :" + list.get(position).getRecordList().get(0));
        }

        // The status string picks the colour and the pass-date text. Only 已通过 makes the time row
        // visible; any status but the three gets the layout's colour.
        huodongViewHolder.ll_time.setVisibility(View.GONE);
        // Setting ll_time to GONE before this chain means a row recycled from a passed course
        // loses its date row unless this course has passed too. The 未通过 and 在学 branches still
        // write 无 into the hidden text.
        if ("已通过".equals(list.get(position).getCourseStatName())) {
            huodongViewHolder.jihua.setTextColor(context.getResources().getColor(R.color.lightgreen));
            huodongViewHolder.xiangqing.setTextColor(context.getResources().getColor(R.color.lightgreen));
            // A pass time of 0 gives an empty date, so the label ends at the colon.
            huodongViewHolder.date_time.setText("通过时间 :" + getDateToString(list.get(position).getPassTime()));
            huodongViewHolder.ll_time.setVisibility(View.VISIBLE);
        } else if ("未通过".equals(list.get(position).getCourseStatName())) {
            huodongViewHolder.jihua.setTextColor(context.getResources().getColor(R.color.orangered));
            huodongViewHolder.xiangqing.setTextColor(context.getResources().getColor(R.color.orangered));
            huodongViewHolder.date_time.setText("通过时间 :" + "无");
        } else if ("在学".equals(list.get(position).getCourseStatName())) {
            huodongViewHolder.jihua.setTextColor(context.getResources().getColor(R.color.head_lan));
            huodongViewHolder.xiangqing.setTextColor(context.getResources().getColor(R.color.head_lan));
            huodongViewHolder.date_time.setText("通过时间 :" + "无");
        } else {
            // A fixed grey colour for a null status or any status outside the three above.
            huodongViewHolder.jihua.setTextColor(Color.parseColor("#333333"));
            huodongViewHolder.xiangqing.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }

    /**
     * Returns an empty string for 0. Otherwise it formats the millisecond time in the default time
     * zone as a four-digit year, 年, a two-digit month, 月, a two-digit day and 日. A fresh formatter
     * is built each time and stored in sf.
     */
    public String getDateToString(long time) {
        if (time == 0) {
            return "";
        } else {
            Date d = new Date(time);
            sf = new SimpleDateFormat("yyyy年MM月dd日");
            return sf.format(d);
        }
    }

    /**
     * Caches a row's child views so recycled rows are refilled without repeated lookups.
     */
    class huodongViewHolder {
        TextView jihua;//课程名字
        TextView top;//课程计划
        TextView fisrt_kecheng;//先修课程
        TextView kechengxuefei;//学分
        TextView kaohefangshi;//考核方式
        TextView shifouhuren;//互认
        TextView xiangqing;//详情
        TextView date_time;//通过时间
        TextView sumScore;//总评成绩
        LinearLayout ll_plan;
        LinearLayout ll_time;
    }
}
