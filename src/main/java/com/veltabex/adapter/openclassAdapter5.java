/*
 * Binds a list of practice-course entries to ListView rows, showing name, credits, assessment
 * method, prerequisite and direction, with a checkbox whose visibility and tick come from each
 * entry. Rows are inflated from item_xuanke only when none is recycled, and their views are cached
 * in a holder set as the row's tag. Every field is rewritten on each getView call. The list is
 * kept by reference, so changes to it show only after the adapter is notified.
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

public class openclassAdapter5 extends BaseAdapter {
    /**
     * Not copied; getCount returns its live size and a null list would fail there.
     */
    private List<CourseContent.DataBean.PracBean.CourseListBean> courseList1;
    private Context context;
    public openclassAdapter5(Context context, List<CourseContent.DataBean.PracBean.CourseListBean> courseList1) {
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
        openclassAdapter5.huodongViewHolder holder=null;
        // Without a recycled row, a new one is inflated and its child views are found once;
        // otherwise the holder saved in the tag is reused.
        if (convertView==null){
            holder = new openclassAdapter5.huodongViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_xuanke, null);

            holder. cb_button = (CheckBox) convertView.findViewById(R.id.cb_button);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.textfen = (TextView)convertView.findViewById(R.id.textfen);
            holder.kaohefangshi = (TextView)convertView.findViewById(R.id.yd_cf_sv_rl_listview1_ll_tv);
            holder.xianxiukecheng = (TextView)convertView.findViewById(R.id.yd_cf_sv_rl_listview1_ll1_tv);
            holder.yd_cf_sv_rl_listview1_ll2_tv = (TextView)convertView.findViewById(R.id.yd_cf_sv_rl_listview1_ll2_tv);

            convertView.setTag(holder);
        }else{
            holder = (openclassAdapter5.huodongViewHolder) convertView.getTag();
        }
        holder.title.setText(courseList1.get(position).getCourseName());
        // Numeric credit plus the credits suffix, e.g. 2 becomes "2学分".
        holder.textfen.setText(courseList1.get(position).getCredit()+"学分");
        holder.kaohefangshi.setText("考核方式 "+courseList1.get(position).getCheckModel());
        holder.xianxiukecheng.setText("先修课程 "+courseList1.get(position).getPreCourseName());
        holder.yd_cf_sv_rl_listview1_ll2_tv.setText("课程方向 "+courseList1.get(position).getDirctionName());

        // Visibility is set on both paths since reused rows would otherwise keep the last row's
        // setting; INVISIBLE keeps the checkbox's space in the layout.
        if(courseList1.get(position).isSelectable()==false){
            holder. cb_button.setVisibility(View.INVISIBLE);
        }else{
            holder. cb_button.setVisibility(View.VISIBLE);
        }
        // Always assigned, hidden or not, so a recycled row does not carry over an old checked
        // state.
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
