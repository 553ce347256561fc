/*
 * Shows one row per string in items, putting the string in the row's first text view; rows are
 * inflated once and then recycled through a holder kept as the view's tag.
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
 * 准考证  入学考试
 */
public class Yd_EntranceExaminationAdapter extends BaseAdapter {
    private Context context;
    private String[] items;

    public Yd_EntranceExaminationAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    /**
     * No row object or id is exposed: getItem returns null and getItemId 0 for any position.
     */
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
        huodongViewHolder holder = null;
        if (convertView == null) {
            holder = new huodongViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.yd_ee_listview, null);
            holder.yd_ee_listview_tv = (TextView) convertView.findViewById(R.id.yd_ee_listview_tv);
            holder.yd_ee_listview_tv1 = (TextView) convertView.findViewById(R.id.yd_ee_listview_tv1);
            convertView.setTag(holder);
        } else {
            holder = (huodongViewHolder) convertView.getTag();
        }
        holder.yd_ee_listview_tv.setText(items[position].toString());

        return convertView;
    }

    /**
     * Caches the two text views found when a row is inflated, so reused rows skip findViewById.
     */
    class huodongViewHolder {
        TextView yd_ee_listview_tv;
        TextView yd_ee_listview_tv1;

    }
}
