/*
 * Fills a ListView with one row per course from a list of degree-course entries. Each row shows
 * the name, credits, assessment method, prerequisite and direction, plus a checkbox. getView
 * inflates item_xuanke only when no recycled row is offered and caches the child views in a holder
 * stored as the row's tag. It then rebinds every field on each call. The adapter only reads the
 * list it was given, so the caller owns it and must notify the adapter after changing it.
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

public class openclassAdapter4 extends BaseAdapter {
    /**
     * Held by reference from the constructor; getCount and getView read it live, so it must not be
     * null.
     */
    private List<CourseContent.DataBean.DegreeBean.CourseListBean> courseList1;
    private Context context;
    public openclassAdapter4(Context context, List<CourseContent.DataBean.DegreeBean.CourseListBean> courseList1) {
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
        openclassAdapter4.huodongViewHolder holder=null;
        // A null convertView means no row can be reused, so one is inflated and its children
        // looked up once; a recycled row already carries its holder, so findViewById is skipped.
        if (convertView==null){
            holder = new openclassAdapter4.huodongViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_xuanke, null);

            holder. cb_button = (CheckBox) convertView.findViewById(R.id.cb_button);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.textfen = (TextView)convertView.findViewById(R.id.textfen);
            holder.kaohefangshi = (TextView)convertView.findViewById(R.id.yd_cf_sv_rl_listview1_ll_tv);
            holder.xianxiukecheng = (TextView)convertView.findViewById(R.id.yd_cf_sv_rl_listview1_ll1_tv);
            holder.yd_cf_sv_rl_listview1_ll2_tv = (TextView)convertView.findViewById(R.id.yd_cf_sv_rl_listview1_ll2_tv);

            convertView.setTag(holder);
        }else{
            holder = (openclassAdapter4.huodongViewHolder) convertView.getTag();
        }
        holder.title.setText(courseList1.get(position).getCourseName());
        // The credit value is joined to the credits suffix, so a credit of 3 shows as "3学分".
        holder.textfen.setText(courseList1.get(position).getCredit()+"学分");
        holder.kaohefangshi.setText("考核方式 "+courseList1.get(position).getCheckModel());
        holder.xianxiukecheng.setText("先修课程 "+courseList1.get(position).getPreCourseName());
        holder.yd_cf_sv_rl_listview1_ll2_tv.setText("课程方向 "+courseList1.get(position).getDirctionName());

        // Both branches set visibility because a recycled row keeps the previous row's state;
        // INVISIBLE hides the box but keeps its space, so the text stays aligned.
        if(courseList1.get(position).isSelectable()==false){
            holder. cb_button.setVisibility(View.INVISIBLE);
        }else{
            holder. cb_button.setVisibility(View.VISIBLE);
        }
        // Set even when the box is hidden, so a reused row never shows the tick of the row it last
        // displayed.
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
