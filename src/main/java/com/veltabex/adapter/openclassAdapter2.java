/*
 * Fills one item_xuanke row per PubOptBean course in the given list, showing name, credit,
 * assessment, prerequisite and direction, with a checkbox. getView builds a row and its holder
 * only when nothing is recycled, then rewrites each field from the course at that position.
 * Selectable courses show the checkbox, other courses keep an invisible placeholder, and the
 * checked state mirrors ismy on every bind.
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

public class openclassAdapter2 extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; its size and contents are read at bind time.
     */
    private List<CourseContent.DataBean.PubOptBean.CourseListBean> courseList1;


    public openclassAdapter2(Context context, List<CourseContent.DataBean.PubOptBean.CourseListBean> courseList) {
        this.context = context;
        this.courseList1 = courseList;

    }

    @Override
    public int getCount() {
        return courseList1.size();
    }


    @Override
    public Object getItem(int position) {
        // Returns null for every position, so item data is not exposed through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        huodongViewHolder huodongViewHolder;
        // Views are found once per inflated row and cached via setTag; a recycled row reuses that
        // cache.
        if (convertView == null) {
            huodongViewHolder = new huodongViewHolder();

            // Inflated without a parent; the list view attaches the row.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_xuanke, null);
            huodongViewHolder.cb_button = (CheckBox) convertView.findViewById(R.id.cb_button);
            huodongViewHolder.title = (TextView) convertView.findViewById(R.id.title);
            huodongViewHolder.textfen = (TextView) convertView.findViewById(R.id.textfen);
            // Three generic layout ids carry the assessment, prerequisite and direction texts.
            huodongViewHolder.kaohefangshi = (TextView) convertView.findViewById(R.id.yd_cf_sv_rl_listview1_ll_tv);
            huodongViewHolder.xianxiukecheng = (TextView) convertView.findViewById(R.id.yd_cf_sv_rl_listview1_ll1_tv);
            huodongViewHolder.yd_cf_sv_rl_listview1_ll2_tv = (TextView) convertView.findViewById(R.id.yd_cf_sv_rl_listview1_ll2_tv);
            convertView.setTag(huodongViewHolder);
        } else {
            huodongViewHolder = (huodongViewHolder) convertView.getTag();
        }


        //培养方案内课程
        huodongViewHolder.title.setText(courseList1.get(position).getCourseName());
        // The credit's string form comes before 学分, for example 4 becomes 4学分.
        huodongViewHolder.textfen.setText(courseList1.get(position).getCredit() + "学分");
        huodongViewHolder.kaohefangshi.setText("考核方式 " + courseList1.get(position).getCheckModel());
        huodongViewHolder.xianxiukecheng.setText("先修课程 " + courseList1.get(position).getPreCourseName());
        huodongViewHolder.yd_cf_sv_rl_listview1_ll2_tv.setText("课程方向 " + courseList1.get(position).getDirctionName());
        // Both branches set visibility, so a recycled row from a selectable course does not leave
        // the checkbox showing.
        if (!courseList1.get(position).isSelectable()) {
            huodongViewHolder.cb_button.setVisibility(View.INVISIBLE);
        } else {
            huodongViewHolder.cb_button.setVisibility(View.VISIBLE);
        }

        // Set on every bind, hidden or not, so the tick always matches this course's ismy value.
        huodongViewHolder.cb_button.setChecked(courseList1.get(position).ismy());

        return convertView;
    }

    /**
     * Cache of one row's child views, kept as the row's tag.
     */
    class huodongViewHolder {
        CheckBox cb_button;
        TextView title;
        TextView textfen;
        TextView kaohefangshi;
        TextView xianxiukecheng;
        TextView yd_cf_sv_rl_listview1_ll2_tv;
    }


}
