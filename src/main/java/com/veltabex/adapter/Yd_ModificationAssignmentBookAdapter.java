/*
 * Shows a string array as list rows, one row per element, with the element's text in the row's
 * first text view. getCount follows the array length. getView inflates a row or reuses a recycled
 * one through the holder kept in its tag.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beiyou.veltabex.R;

/**
 * 修改作业本的适配器
 */
public class Yd_ModificationAssignmentBookAdapter extends BaseAdapter {

    private Context context;
    /**
     * Must be non-null: its length is the row count, and each element must be non-null because
     * getView calls toString on it.
     */
    private String items[];


    /**
     * 修改作业本的适配器
     * @param context
     * @param items
     */
    public Yd_ModificationAssignmentBookAdapter(Context context, String[] items) {
        this.context=context;
        this.items=items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        huodongViewHolder holder;
        // Inflating only when no recycled view is passed in means scrolling reuses rows instead of
        // building one per position.
        if (convertView == null) {
            holder=new huodongViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.yd_mab_sv_rl_listview, null);
            holder.yd_mab_sv_rl_listview_tv=convertView.findViewById(R.id.yd_mab_sv_rl_listview_tv);
            holder.yd_mab_sv_rl_listview_tv1=convertView.findViewById(R.id.yd_mab_sv_rl_listview_tv1);
            convertView.setTag(holder);
        }else {
            holder= (huodongViewHolder) convertView.getTag();
        }
        // Only the first text view is set; the second is never written here, so it shows what the
        // layout gives it.
        holder.yd_mab_sv_rl_listview_tv.setText(items[position].toString());
        return convertView;
    }
    /**
     * Holds the looked-up views of one inflated row, stored as that row's tag.
     */
    class huodongViewHolder{
        private TextView yd_mab_sv_rl_listview_tv;
        private TextView yd_mab_sv_rl_listview_tv1;
    }
}
