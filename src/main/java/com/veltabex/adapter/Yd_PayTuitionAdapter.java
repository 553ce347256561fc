/*
 * Shows a string array as list rows, with each element in the first text view and the second text
 * view cleared. getCount follows the array length. getView inflates the yd_pt_lsitview layout or
 * reuses a recycled row through the holder in its tag.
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
 * 缴费适配器
 */
public class Yd_PayTuitionAdapter extends BaseAdapter {

    private Context context;
    /**
     * Must be non-null, with non-null elements, because getView calls toString on each one.
     */
    private String[] items;
    public Yd_PayTuitionAdapter(Context context, String[] items) {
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
            // Inflation and view lookup happen only for a new row; recycled rows get their holder
            // back from the tag.
            holder=new huodongViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.yd_pt_lsitview, null);
            holder.yd_pt_lsitview_tv=convertView.findViewById(R.id.yd_pt_lsitview_tv);
            holder.yd_pt_lsitview_tv1=convertView.findViewById(R.id.yd_pt_lsitview_tv1);
            convertView.setTag(holder);
        }else {
            holder= (huodongViewHolder) convertView.getTag();
        }
        holder.yd_pt_lsitview_tv.setText(items[position].toString());
        // Cleared on every bind so the second view always shows an empty string, whichever row it
        // was recycled from.
        holder.yd_pt_lsitview_tv1.setText("");
        return convertView;
    }
    /**
     * Caches the two text views of one inflated row.
     */
    class huodongViewHolder{
        private TextView yd_pt_lsitview_tv;
        private TextView yd_pt_lsitview_tv1;
    }
}
