/*
 * Shows unified-exam course entries as ListView rows with name, credits, assessment method,
 * prerequisite, direction and a checkbox. getView reuses any offered row through the holder kept
 * in its tag, inflating item_xuanke only when none is offered. It then overwrites every text, the
 * checkbox visibility and its checked state from the entry at that position. The list passed in is
 * read directly, never copied.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.bean.CourseContent;

import java.util.List;

public class openclassAdapter6 extends BaseAdapter {
    /**
     * Shared with the caller; its size drives getCount, so it must be non-null before the list is
     * shown.
     */
    private List<CourseContent.DataBean.UnifyExamBean.CourseListBean> courseList1;
    private Context context;
    public openclassAdapter6(Context context, List<CourseContent.DataBean.UnifyExamBean.CourseListBean> courseList1) {
        this.context=context;
        this.courseList1=courseList1;
    }

    @Override
    public int getCount() {
        return courseList1.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0 ;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        openclassAdapter6.huodongViewHolder holder=null;
        // Inflation and view lookup happen only for fresh rows; recycled rows hand back their
        // cached holder through getTag.
        if (convertView==null){
            holder = new openclassAdapter6.huodongViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_xuanke, null);

            holder. cb_button = (CheckBox) convertView.findViewById(R.id.cb_button);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.textfen = (TextView)convertView.findViewById(R.id.textfen);
            holder.kaohefangshi = (TextView)convertView.findViewById(R.id.yd_cf_sv_rl_listview1_ll_tv);
            holder.xianxiukecheng = (TextView)convertView.findViewById(R.id.yd_cf_sv_rl_listview1_ll1_tv);
            holder.yd_cf_sv_rl_listview1_ll2_tv = (TextView)convertView.findViewById(R.id.yd_cf_sv_rl_listview1_ll2_tv);

            convertView.setTag(holder);
        }else{
            holder = (openclassAdapter6.huodongViewHolder) convertView.getTag();
        }
        holder.title.setText(courseList1.get(position).getCourseName());
        // The credit is shown with the credits suffix appended, so 4 reads "4学分".
        holder.textfen.setText(courseList1.get(position).getCredit()+"学分");
        holder.kaohefangshi.setText("考核方式 "+courseList1.get(position).getCheckModel());
        holder.xianxiukecheng.setText("先修课程 "+courseList1.get(position).getPreCourseName());
        holder.yd_cf_sv_rl_listview1_ll2_tv.setText("课程方向 "+courseList1.get(position).getDirctionName());

        // Each path sets visibility explicitly because the row may be recycled; INVISIBLE reserves
        // the checkbox's width so rows line up.
        if(courseList1.get(position).isSelectable()==false){
            holder. cb_button.setVisibility(View.INVISIBLE);
        }else{
            holder. cb_button.setVisibility(View.VISIBLE);
        }
        // Applied regardless of visibility so reused rows reflect this entry, not the previous
        // one.
        holder.cb_button.setChecked(courseList1.get(position).ismy());
        return convertView;
    }

    class huodongViewHolder
    {
        CheckBox cb_button;
        TextView title;
        TextView textfen;
        TextView kaohefangshi;
        TextView xianxiukecheng;
        TextView yd_cf_sv_rl_listview1_ll2_tv;

    }
}
