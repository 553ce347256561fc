/*
 * Shows one row per string in items, with the string in the first text view and the same fixed
 * two-line text in the second for every row; rows are recycled through a holder stored as the view
 * tag.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beiyou.veltabex.R;

public class Yd_ContributionsParticularsAdapter extends BaseAdapter {
    private Context context;
    private String[] items;

    public Yd_ContributionsParticularsAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    /**
     * getItem returns null and getItemId 0 for every position, so callers index items themselves.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.yd_pt_lsitview, null);
            holder.yd_pt_lsitview_tv = (TextView) convertView.findViewById(R.id.yd_pt_lsitview_tv);
            holder.yd_pt_lsitview_tv1 = (TextView) convertView.findViewById(R.id.yd_pt_lsitview_tv1);
            convertView.setTag(holder);
        } else {
            holder = (huodongViewHolder) convertView.getTag();
        }
        holder.yd_pt_lsitview_tv.setText(items[position].toString());
        // This text does not depend on position, so every row shows the identical second line.
        holder.yd_pt_lsitview_tv1.setText("示例大学\n" +
                "示例学习中心");
        return convertView;
    }


    class huodongViewHolder {
        TextView yd_pt_lsitview_tv;
        TextView yd_pt_lsitview_tv1;

    }
}
