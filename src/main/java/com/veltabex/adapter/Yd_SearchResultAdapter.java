/*
 * Shows a string array as list rows, with each element in the row's first text view. getCount
 * follows the array length. getView inflates the yd_sr_listview layout or reuses a recycled row
 * through the holder kept in its tag.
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
 * 搜索结果适配器
 */
public class Yd_SearchResultAdapter extends BaseAdapter {

    private Context context;
    /**
     * Must be non-null, with non-null elements, since getView calls toString on each one.
     */
    private String[] items;

    public Yd_SearchResultAdapter(Context context, String[] items) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.yd_sr_listview, null);
            holder.yd_sr_listview_tv=convertView.findViewById(R.id.yd_sr_listview_tv);
            // The second holder field is bound to id xingming rather than an id matching its name,
            // so the layout must keep that id.
            holder.yd_sr_listview_tv1=convertView.findViewById(R.id.xingming);
            convertView.setTag(holder);
        }else {
            holder= (huodongViewHolder) convertView.getTag();
        }
        // Only the first text view is set per position; the xingming view is never written here.
        holder.yd_sr_listview_tv.setText(items[position].toString());
        return convertView;
    }
    /**
     * Caches the two text views of one inflated row.
     */
    class huodongViewHolder{
        private TextView yd_sr_listview_tv;
        private TextView yd_sr_listview_tv1;
    }
}
