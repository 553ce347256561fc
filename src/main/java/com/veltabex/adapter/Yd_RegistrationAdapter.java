/*
 * Shows a string array as list rows, with each element in the row's first text view. getCount
 * follows the array length. getView inflates the yd_r_ll_rl3_listview layout or reuses a recycled
 * row through the holder stored in its tag.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beiyou.veltabex.R;

/**
 * 注册适配器
 */
public class Yd_RegistrationAdapter extends BaseAdapter {

    private Context context;
    /**
     * Must be non-null, with non-null elements, because getView reads its length and calls
     * toString on each element.
     */
    private String[] items;
    public Yd_RegistrationAdapter(Context context, String[] items) {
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
            // Views are inflated and looked up only when no recycled row is passed in, which keeps
            // scrolling from building a view per position.
            convertView = LayoutInflater.from(context).inflate(R.layout.yd_r_ll_rl3_listview, null);
            holder.yd_r_ll_rl=convertView.findViewById(R.id.yd_r_ll_rl);
            holder.yd_r_ll_rl3_listview_tv=convertView.findViewById(R.id.yd_r_ll_rl3_listview_tv);
            holder.yd_r_ll_rl3_listview_tv1=convertView.findViewById(R.id.yd_r_ll_rl3_listview_tv1);
            convertView.setTag(holder);
        }else {
            holder= (huodongViewHolder) convertView.getTag();
        }
        // Only the first text view is bound per position; the layout and the second text view keep
        // their layout state.
        holder.yd_r_ll_rl3_listview_tv.setText(items[position].toString());
        return convertView;
    }
    /**
     * Caches the layout and two text views of one inflated row.
     */
    class huodongViewHolder{
        private RelativeLayout yd_r_ll_rl;
        private TextView yd_r_ll_rl3_listview_tv;
        private TextView yd_r_ll_rl3_listview_tv1;
    }
}
