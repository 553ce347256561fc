/*
 * Lists a fixed array of notice strings, one per yd_wcm_listview row, with each string placed in
 * the row's first text view. Recycled rows reuse the huodongViewHolder kept in their view tag.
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
 *   免考 注意事项 适配器
 */
public class Yd_WaiverCourseMessageAdapter extends BaseAdapter {
    private Context context;
    private String[] items;

    public Yd_WaiverCourseMessageAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The row count is the array length, so an empty array shows no rows and a null array
        // throws when the list asks for its count.
        return items.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        huodongViewHolder holder;
        if (view == null) {
            // Inflation and the two findViewById lookups happen only when no recycled view is
            // passed in.
            holder = new huodongViewHolder();

            view = LayoutInflater.from(context).inflate(R.layout.yd_wcm_listview, null);
            holder.yd_wcm_listview_tv=(TextView)view.findViewById(R.id.yd_wcm_listview_tv);
            holder.yd_wcm_listview_tv1=(TextView)view.findViewById(R.id.yd_wcm_listview_tv1);

            view.setTag(holder);
        } else {
            holder = (huodongViewHolder) view.getTag();
        }

        holder.yd_wcm_listview_tv.setText(items[i].toString());
        return view;
    }

    class huodongViewHolder {
        TextView yd_wcm_listview_tv;
        TextView yd_wcm_listview_tv1;
    }
}
