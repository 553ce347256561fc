/*
 * Binds a list of course records to rows of the content_item layout for a BaseAdapter-backed list.
 * getView inflates a row once, caches its views in a holder stored as the view tag, and on every
 * call rewrites text, visibility and colours from the record at that position, so a recycled row
 * does not carry over values from its previous record. The course status string drives the
 * bracketed status label, the colours of the name and label, and whether the pass-time row is
 * shown. getDateToString turns the pass time in epoch milliseconds into a year-month-day string.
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

public class DerqcontentAdapter2 extends BaseAdapter {
	private android.content.Context context;
	/**
	 * Backing list for count, item lookup and binding; it is held by reference, so changes the
	 * caller makes to it appear after notifyDataSetChanged.
	 */
	private List<studyinfo.DataBean.PracBean.CourseListBean> list;
	/**
	 * Replaced with a new formatter on each getDateToString call.
	 */
	private SimpleDateFormat sf = null;
	public DerqcontentAdapter2(android.content.Context context,List<studyinfo.DataBean.PracBean.CourseListBean> list) {
		this.context = context;
		this.list =list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int i) {
		return list.get(i);
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		huodongViewHolder holder = null;
		// A null view means no row can be recycled, so the layout is inflated and its views are
		// looked up once; otherwise the holder saved as the tag gives the same views without
		// calling findViewById again.
		if(view == null){
			holder = new huodongViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.content_item,null);
			holder.jihua=(TextView) view.findViewById(R.id.jihua);
			holder.top=(TextView) view.findViewById(R.id.top);
			holder.fisrt_kecheng=(TextView) view.findViewById(R.id.fisrt_kecheng);
			holder.kechengxuefei=(TextView) view.findViewById(R.id.kechengxuefei);
			holder.kaohefangshi=(TextView) view.findViewById(R.id.kaohefangshi);
			holder.shifouhuren=(TextView) view.findViewById(R.id.shifouhuren);
			holder.xiangqing=(TextView) view.findViewById(R.id.xiangqing);
			holder.date_time=(TextView) view.findViewById(R.id.date_time);
			holder.sumScore=(android.widget.TextView) view.findViewById(R.id.sumScore);
			holder.ll_plan=(LinearLayout) view.findViewById(R.id.ll_plan);

			holder.ll_time=(LinearLayout) view.findViewById(R.id.ll_time);
			view.setTag(holder);
		}else{
			holder = (huodongViewHolder) view.getTag();
		}

		holder.jihua.setText(list.get(i).getCourseName());
		holder.kechengxuefei.setText("课程学分 :"+list.get(i).getCredit());
		holder.fisrt_kecheng.setText("先修课程 :"+list.get(i).getPreCourseName());
		holder.shifouhuren.setText("是否互认 :"+list.get(i).getMutualCourseName());
		holder.kaohefangshi.setText("考核方式 :"+list.get(i).getCheckModel());

		// A missing plan name shows the placeholder for none instead of the text null.
		if(list.get(i).getCourseChoicePlanName()==null){
			holder.top.setText("课程计划 :"+"无");
		}else {
			holder.top.setText("课程计划 :"+list.get(i).getCourseChoicePlanName());
		}

		// With no status, the bracket label is hidden; otherwise it is filled and made visible
		// again, because a recycled row may have hidden it.
		if(list.get(i).getCourseStatName()==null){
			holder.xiangqing.setVisibility(View.GONE);
		}else {
			holder.xiangqing.setText("["+list.get(i).getCourseStatName()+"]");
			holder.xiangqing.setVisibility(View.VISIBLE);
		}



		// The first entry of the record list is shown as the total score. An empty list or a null entry shows "无".
		if(list.get(i).getRecordList().isEmpty() || list.get(i).getRecordList().get(0)==null){
			holder.sumScore.setText("总评成绩 :无");
		}else {
			holder.sumScore.setText("总评成绩 :" + list.get(i).getRecordList().get(0));
		}

		holder.xiangqing.setText("["+list.get(i).getCourseStatName()+"]");
		// The pass-time row starts hidden on each bind and is shown only for a passed course; for
		// the other states its text is set while the row stays hidden.
		holder.ll_time.setVisibility(View.GONE);
		if("已通过".equals(list.get(i).getCourseStatName())){
			holder.jihua.setTextColor(context.getResources().getColor(R.color.lightgreen));
			holder.xiangqing.setTextColor(context.getResources().getColor(R.color.lightgreen));
			holder.date_time.setText("通过时间 :"+getDateToString(list.get(i).getPassTime()));
			holder.ll_time.setVisibility(View.VISIBLE);
		}else if("未通过".equals(list.get(i).getCourseStatName())){
			holder.jihua.setTextColor(context.getResources().getColor(R.color.orangered));
			holder.xiangqing.setTextColor(context.getResources().getColor(R.color.orangered));
			holder.date_time.setText("通过时间 :"+"无");
		}else if("在学".equals(list.get(i).getCourseStatName())){
			holder.jihua.setTextColor(context.getResources().getColor(R.color.head_lan));
			holder.xiangqing.setTextColor(context.getResources().getColor(R.color.head_lan));
			holder.date_time.setText("通过时间 :"+"无");
		}else{
			holder.jihua.setTextColor(Color.parseColor("#333333"));
			holder.xiangqing.setTextColor(Color.parseColor("#333333"));
		}

		return view;
	}

	class huodongViewHolder{
		TextView jihua;
		TextView top;
		TextView fisrt_kecheng;
		TextView kechengxuefei;
		TextView kaohefangshi;
		TextView shifouhuren;
		TextView xiangqing;
		TextView date_time;
		TextView sumScore;
		LinearLayout ll_time;
		LinearLayout ll_plan;
	}

	/**
	 * Returns an empty string for 0; otherwise it formats the epoch milliseconds with the
	 * year-month-day pattern in the default time zone. For example, 0 gives an empty string rather
	 * than a 1970 date.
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
