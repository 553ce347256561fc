/*
 * Shows a string array as list rows, with each element as the row's label. getCount follows the
 * array length. getView inflates the yd_gri1_rl_listview layout or reuses a recycled row through
 * the holder in its tag.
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
 * 个人基本资料适配器
 */
public class Yd_PersonalDetailsAdapter extends BaseAdapter {

    private Context context;
    /**
     * Must be non-null, with non-null elements, since getView calls toString on each one.
     */
    private String[] items;
    public Yd_PersonalDetailsAdapter(Context context, String[] items) {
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
        if (convertView == null) {
            holder=new huodongViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.yd_gri1_rl_listview, null);
            // The holder's fields are bound to ids tex1 and conte1, not to ids matching their
            // names, so a layout change must keep those ids.
            holder.yd_gri1_rl_listview_tv=convertView.findViewById(R.id.tex1);
            holder.yd_gri1_rl_listview_tv1=convertView.findViewById(R.id.conte1);
            convertView.setTag(holder);
        }else {
            holder= (huodongViewHolder) convertView.getTag();
        }
        // Only the label is set; the second view is never written here and shows what the layout
        // provides.
        holder.yd_gri1_rl_listview_tv.setText(items[position].toString());
        return convertView;
    }
    /**
     * Caches the two text views of one inflated row.
     */
    class huodongViewHolder{
        private TextView yd_gri1_rl_listview_tv;
        private TextView yd_gri1_rl_listview_tv1;
    }
}
