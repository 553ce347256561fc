/*
 * ListView adapter showing one course per row from a studyinfo course list. Each row has the name,
 * credit, mutual-recognition course, assessment method, choice plan, status tag, overall score
 * and, for passed courses, the pass date. A view holder cached in each row's tag avoids repeated
 * view lookups. The status text decides both the text colours and whether the time row appears,
 * and each branch sets the colours again so a recycled row does not keep an earlier course's
 * styling.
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

public class ReqcontentAdapter extends BaseAdapter {
    private Context context;
    private List<studyinfo.DataBean.SpeReqBean.CourseListBean> list;
    private SimpleDateFormat sf = null;

    /**
     * Keeps the given list reference without copying; getCount and getView read it directly, so it
     * must not be null.
     */
    public ReqcontentAdapter(Context context, List<studyinfo.DataBean.SpeReqBean.CourseListBean> list) {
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
        huodongViewHolder huodongVH = null;

        // On a row's first use, content_item is inflated and its views are cached in the holder;
        // later binds reuse them through the tag. top is looked up with an id from
        // com.lzy.ninegrid.R.
        if (null == convertView) {
            huodongVH = new huodongViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.content_item, null);
            huodongVH.jihua = (TextView) convertView.findViewById(R.id.jihua);
            huodongVH.top = (TextView) convertView.findViewById(com.lzy.ninegrid.R.id.top);
            huodongVH.fisrt_kecheng = (TextView) convertView.findViewById(R.id.fisrt_kecheng);
            huodongVH.kechengxuefei = (TextView) convertView.findViewById(R.id.kechengxuefei);
            huodongVH.kaohefangshi = (TextView) convertView.findViewById(R.id.kaohefangshi);
            huodongVH.shifouhuren = (TextView) convertView.findViewById(R.id.shifouhuren);
            huodongVH.xiangqing = (TextView) convertView.findViewById(R.id.xiangqing);
            huodongVH.date_time = (TextView) convertView.findViewById(R.id.date_time);
            huodongVH.sumScore = (TextView) convertView.findViewById(R.id.sumScore);
            huodongVH.ll_plan = (LinearLayout) convertView.findViewById(R.id.ll_plan);
            huodongVH.ll_time = (LinearLayout) convertView.findViewById(R.id.ll_time);
            convertView.setTag(huodongVH);
        } else {
            huodongVH = (huodongViewHolder) convertView.getTag();
        }


        huodongVH.jihua.setText(list.get(position).getCourseName());
        huodongVH.kechengxuefei.setText("课程学分 :" + list.get(position).getCredit());
        huodongVH.fisrt_kecheng.setText("先修课程 :" + list.get(position).getPreCourseName());
        // The prerequisite text is set, but the view is hidden on every bind.
        huodongVH.fisrt_kecheng.setVisibility(View.GONE);
        huodongVH.shifouhuren.setText("是否互认 :" + list.get(position).getMutualCourseName());
        huodongVH.kaohefangshi.setText("考核方式 :" + list.get(position).getCheckModel());

        // A null plan name shows 无 instead of the text "null" that string concatenation would
        // produce.
        if (list.get(position).getCourseChoicePlanName() == null) {
            huodongVH.top.setText("课程计划 :无");
        } else {
            huodongVH.top.setText("课程计划 :" + list.get(position).getCourseChoicePlanName());
        }

        // The status tag is hidden when there is no status name and shown again otherwise, so a
        // recycled row matches the current course.
        if (list.get(position).getCourseStatName() == null) {
            huodongVH.xiangqing.setVisibility(View.GONE);
        } else {
            huodongVH.xiangqing.setVisibility(View.VISIBLE);
            huodongVH.xiangqing.setText("[" + list.get(position).getCourseStatName() + "]");
        }


        // Only the first record is shown as the overall score. getRecordList() must be non-null,
        // or it throws. An empty list or a null first entry shows 无.
        if (list.get(position).getRecordList().isEmpty() || list.get(position).getRecordList().get(0) == null) {
            huodongVH.sumScore.setText("总评成绩 :无");
        } else {
            huodongVH.sumScore.setText("总评成绩 :" + list.get(position).getRecordList().get(0));
        }


        //先判断课程学习状态

        huodongVH.xiangqing.setText("[" + list.get(position).getCourseStatName() + "]");
        // The time row starts hidden on every bind and is shown only in the 已通过 branch, so a
        // recycled row never keeps an earlier pass date.
        huodongVH.ll_time.setVisibility(View.GONE);
        // Constant-first equals tolerates a null status. 已通过 is green and shows the pass date, 未通过
        // is orange-red, and 在学 uses head_lan. Any other status gets the layout's colour.
        if ("已通过".equals(list.get(position).getCourseStatName())) {

            huodongVH.jihua.setTextColor(context.getResources().getColor(R.color.lightgreen));
            huodongVH.xiangqing.setTextColor(context.getResources().getColor(R.color.lightgreen));
            // The pass time is formatted as yyyy-MM-dd, and a pass time of 0 leaves only the
            // label.
            huodongVH.date_time.setText("通过时间 :" + getDateToString(list.get(position).getPassTime()));
            huodongVH.ll_time.setVisibility(View.VISIBLE);


        } else if ("未通过".equals(list.get(position).getCourseStatName())) {

            huodongVH.jihua.setTextColor(context.getResources().getColor(R.color.orangered));
            huodongVH.xiangqing.setTextColor(context.getResources().getColor(R.color.orangered));
            huodongVH.date_time.setText("通过时间 :无");


        } else if ("在学".equals(list.get(position).getCourseStatName())) {

            huodongVH.jihua.setTextColor(context.getResources().getColor(R.color.head_lan));
            huodongVH.xiangqing.setTextColor(context.getResources().getColor(R.color.head_lan));
            huodongVH.date_time.setText("通过时间 :无");


        } else {
            // Both texts are set to #333333 here, so a recycled row does not keep the colour of an
            // earlier status.
            huodongVH.jihua.setTextColor(Color.parseColor("#333333"));
            huodongVH.xiangqing.setTextColor(Color.parseColor("#333333"));
        }


        return convertView;
    }


    /**
     * Converts epoch milliseconds to yyyy-MM-dd in the default time zone. A time of 0 returns an
     * empty string, so a missing pass time does not show a 1970 date.
     */
    public String getDateToString(long time) {
        if (time==0){
            return "";
        }else {
            Date d = new Date(time);
            sf = new SimpleDateFormat("yyyy-MM-dd");
            return sf.format(d);
        }
    }


    /**
     * Caches the row's views after the first lookup; getView never changes ll_plan.
     */
    class huodongViewHolder {

        TextView jihua, top, kechengxuefei, fisrt_kecheng, kaohefangshi, shifouhuren, xiangqing,
                date_time, sumScore;

        LinearLayout ll_plan, ll_time;
    }


}
