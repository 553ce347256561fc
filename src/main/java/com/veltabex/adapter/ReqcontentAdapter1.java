/*
 * Binds each course entry of a study-progress record to a content_item row. It fills in the course
 * name, credit, prerequisite, mutual recognition, assessment mode, plan, status tag and overall
 * score. getView reuses rows through a view holder kept in the view's tag, so every field whose
 * look depends on the course status is set again on each bind. The status string picks the text
 * colour and decides whether the pass-time row shows. getDateToString turns a millisecond
 * timestamp into a yyyy年MM月dd日 date for that row.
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

/**
 * 学习进程
 */
public class ReqcontentAdapter1 extends BaseAdapter {
    private Context context;
    /**
     * The list is held by reference, not copied, and getCount and getView read it directly, so the
     * caller's later changes show up once the list is redrawn.
     */
    private List<studyinfo.DataBean.SpeOptBean.CourseListBean> list;
    /**
     * Rebuilt inside getDateToString on each non-zero call; the field only keeps the most recent
     * formatter.
     */
    private SimpleDateFormat sf = null;

    public ReqcontentAdapter1(Context context, List<studyinfo.DataBean.SpeOptBean.CourseListBean> list) {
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: the holder is built and tagged once per inflated view, and later
        // binds read it back from the tag instead of calling findViewById again.
        huodongViewHolder vh;
        if (convertView == null) {
            vh = new huodongViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.content_item, null);
            vh.jihua = (TextView) convertView.findViewById(R.id.jihua);//课程名称
            vh.top = (TextView) convertView.findViewById(R.id.top);//课程计划
            vh.fisrt_kecheng = (TextView) convertView.findViewById(R.id.fisrt_kecheng);//先修课程
            vh.kechengxuefei = (TextView) convertView.findViewById(R.id.kechengxuefei);//课程学分
            vh.kaohefangshi = (TextView) convertView.findViewById(R.id.kaohefangshi);//考核方式
            vh.shifouhuren = (TextView) convertView.findViewById(R.id.shifouhuren);//是否互认
            vh.xiangqing = (TextView) convertView.findViewById(R.id.xiangqing);//详情
            vh.date_time = (TextView) convertView.findViewById(R.id.date_time);//通过时间
            vh.sumScore = (TextView) convertView.findViewById(R.id.sumScore);//总评成绩
            vh.ll_plan = (LinearLayout) convertView.findViewById(R.id.ll_plan);
            vh.ll_time = (LinearLayout) convertView.findViewById(R.id.ll_time);
            convertView.setTag(vh);
        } else {
            vh = (huodongViewHolder) convertView.getTag();
        }
        vh.jihua.setText(list.get(position).getCourseName());
        vh.kechengxuefei.setText("课程学分 :" + list.get(position).getCredit());
        vh.fisrt_kecheng.setText("先修课程 :" + list.get(position).getPreCourseName());
        vh.shifouhuren.setText("是否互认 :" + list.get(position).getMutualCourseName());
        vh.kaohefangshi.setText("考核方式 :" + list.get(position).getCheckModel());
        // A null plan name shows 无 rather than the text null that string concatenation would
        // produce.
        if (list.get(position).getCourseChoicePlanName() == null) {
            vh.top.setText("课程计划 :" + "无");
        } else {
            vh.top.setText("课程计划 :" + list.get(position).getCourseChoicePlanName());
        }
        // Visibility is set in both branches because a recycled row may still carry the other
        // state from a previous course.
        if (list.get(position).getCourseStatName() == null) {
            vh.xiangqing.setVisibility(View.GONE);
        } else {
            vh.xiangqing.setVisibility(View.VISIBLE);
            vh.xiangqing.setText("[" + list.get(position).getCourseStatName() + "]");
        }

        // The first record is read as the overall score. An empty list or a null first entry shows 无.
        if (list.get(position).getRecordList().isEmpty() || list.get(position).getRecordList().get(0) == null) {
            vh.sumScore.setText("总评成绩 :" + "无");
        } else {
            vh.sumScore.setText("总评成绩 :" + list.get(position).getRecordList().get(0));
        }
        vh.xiangqing.setText("[" + list.get(position).getCourseStatName() + "]");
        // The pass-time row is hidden by default and only shown again in the 已通过 branch, so a
        // recycled row from a passed course does not keep its date on screen.
        vh.ll_time.setVisibility(View.GONE);
        // equals is called on the literal, so a null status falls through to the last branch. 已通过
        // gives light green plus the formatted pass time. 未通过 gives orange-red, 在学 gives the
        // head_lan colour, and any other value gives dark grey #333333.
        if ("已通过".equals(list.get(position).getCourseStatName())) {
            //判断字体颜色
            vh.jihua.setTextColor(context.getResources().getColor(R.color.lightgreen));
            vh.xiangqing.setTextColor(context.getResources().getColor(R.color.lightgreen));
            vh.date_time.setText("通过时间 :" + getDateToString(list.get(position).getPassTime()));
            vh.ll_time.setVisibility(View.VISIBLE);
        } else if ("未通过".equals(list.get(position).getCourseStatName())) {
            vh.jihua.setTextColor(context.getResources().getColor(R.color.orangered));
            vh.xiangqing.setTextColor(context.getResources().getColor(R.color.orangered));
            vh.date_time.setText("通过时间 :无");
        } else if ("在学".equals(list.get(position).getCourseStatName())) {
            vh.jihua.setTextColor(context.getResources().getColor(R.color.head_lan));
            vh.xiangqing.setTextColor(context.getResources().getColor(R.color.head_lan));
            vh.date_time.setText("通过时间 :无");
        } else {
            vh.jihua.setTextColor(Color.parseColor("#333333"));
            vh.xiangqing.setTextColor(Color.parseColor("#333333"));
        }

        return convertView;
    }

    class huodongViewHolder {
        TextView jihua;//课程名称
        TextView top;//课程计划
        TextView fisrt_kecheng;//先修课程
        TextView kechengxuefei;//课程学分
        TextView kaohefangshi;//考核方式
        TextView shifouhuren;//是否互认
        TextView xiangqing;//详情
        TextView date_time;//通过时间
        TextView sumScore;//总评成绩
        LinearLayout ll_plan;//计划布局
        LinearLayout ll_time;//通过时间布局
    }

    /**
     * 将时间戳转换为时间
     */
    public String getDateToString(long time) {
        // A zero timestamp gives an empty string, so the label shows only its prefix. Any other
        // value is formatted in the device's default time zone; for example, 86400000 ms is one
        // day after the epoch and reads 1970年01月02日 in a UTC zone.
        if (time == 0) {
            return "";
        } else {
            Date d = new Date(time);
            sf = new SimpleDateFormat("yyyy年MM月dd日");
            return sf.format(d);
        }

    }

}
