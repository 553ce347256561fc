/*
 * Fills one item_xuanke row per course in the given list, showing name, credit, assessment,
 * prerequisite and direction, with a checkbox. getView creates a row and its ViewHolder only when
 * none is recycled, then rewrites every field from the course at that position. The checkbox is
 * visible only for selectable courses, and its checked state is copied from the course's ismy flag
 * each time a row is bound.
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

public class openclassAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; getCount and getView read it directly.
     */
    private List<CourseContent.DataBean.PubReqBean.CourseListBean> courseList1;

    private String id;
    private String getxauthtoken;
    private boolean falg = false;
    private StringBuffer sb = new StringBuffer();

    /**
     * Stores the list and both strings as given, without copying or checking them.
     */
    public openclassAdapter(Context context, List<CourseContent.DataBean.PubReqBean.CourseListBean> courseList, String id, String getxauthtoken) {
        this.context = context;
        this.courseList1 = courseList;

        this.id = id;
        this.getxauthtoken = getxauthtoken;
    }

    @Override
    public int getCount() {
        return courseList1.size();
    }

    public Object getItem(int position) {
        // Every position returns null, so course data is read from courseList1 inside getView
        // rather than through getItem.
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Views are looked up only for a newly inflated row; a recycled row brings its holder back
        // through the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with no parent; the list view attaches the returned row.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_xuanke, null);
            viewHolder.cb_button = (CheckBox) convertView.findViewById(R.id.cb_button);
            viewHolder.title = (TextView) convertView.findViewById(R.id.title);
            viewHolder.textfen = (TextView) convertView.findViewById(R.id.textfen);
            // Three generic layout ids are mapped to the holder's assessment, prerequisite and
            // direction fields.
            viewHolder.kaohefangshi = (TextView) convertView.findViewById(R.id.yd_cf_sv_rl_listview1_ll_tv);
            viewHolder.xianxiukecheng = (TextView) convertView.findViewById(R.id.yd_cf_sv_rl_listview1_ll1_tv);
            viewHolder.yd_cf_sv_rl_listview1_ll2_tv = (TextView) convertView.findViewById(R.id.yd_cf_sv_rl_listview1_ll2_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        //培养方案内课程
        viewHolder.title.setText(courseList1.get(position).getCourseName());
        // The credit's string form is followed by 学分, so a credit printed as 3 shows as 3学分.
        viewHolder.textfen.setText(courseList1.get(position).getCredit() + "学分");
        viewHolder.kaohefangshi.setText("考核方式 " + courseList1.get(position).getCheckModel());
        viewHolder.xianxiukecheng.setText("先修课程 " + courseList1.get(position).getPreCourseName());
        viewHolder.yd_cf_sv_rl_listview1_ll2_tv.setText("课程方向 " + courseList1.get(position).getDirctionName());
        // INVISIBLE keeps the checkbox's space so rows stay aligned. Both branches are set because
        // rows are recycled.
        if (!courseList1.get(position).isSelectable()) {
            viewHolder.cb_button.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.cb_button.setVisibility(View.VISIBLE);
        }
        // Applied on every bind, even to hidden checkboxes, so a recycled row does not keep the
        // previous course's tick.
        viewHolder.cb_button.setChecked(courseList1.get(position).ismy());
        return convertView;
    }

    /**
     * Caches the child views of one row for reuse when that row is recycled.
     */
    class ViewHolder {
        CheckBox cb_button;
        TextView title;
        TextView textfen;
        TextView kaohefangshi;
        TextView xianxiukecheng;
        TextView yd_cf_sv_rl_listview1_ll2_tv;
    }
}
