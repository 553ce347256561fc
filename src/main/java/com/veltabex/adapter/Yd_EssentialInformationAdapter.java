/*
 * Shows one basic-information row per string in items, with the string as the row label. The
 * position decides the row's form: the first five rows show an input field, and later rows show an
 * image and a second text view instead. Rows are recycled through a holder kept as the view tag.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beiyou.veltabex.R;

/**
 * 基本信息
 */
public class Yd_EssentialInformationAdapter extends BaseAdapter {
    private Context context;
    private String[] items;

    public Yd_EssentialInformationAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    /**
     * getItem returns null and getItemId 0 for every position.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.yd_r_ll_rl3_listview, null);
            holder.yd_r_ll_rl3_listview_tv = (TextView) convertView.findViewById(R.id.yd_r_ll_rl3_listview_tv);
            holder.yd_r_ll_rl3_listview_tv1 = (TextView) convertView.findViewById(R.id.yd_r_ll_rl3_listview_tv1);
            holder.yd_r_ll_rl3_listview_tv_img = (ImageView) convertView.findViewById(R.id.yd_r_ll_rl3_listview_tv_img);
            holder.yd_r_ll_rl3_listview_et1 = (EditText) convertView.findViewById(R.id.yd_r_ll_rl3_listview_et1);

            convertView.setTag(holder);
        } else {
            holder = (huodongViewHolder) convertView.getTag();
        }
        // Positions 0 to 4 show the edit field and hide the image and second text with INVISIBLE,
        // which keeps their space; from position 5 on, the field is GONE and takes no space. Both
        // branches set all three views because a recycled row may come from the other group; e.g.
        // position 5 reusing position 4's view must hide the field again.
        if (position<5){
            holder.yd_r_ll_rl3_listview_tv_img.setVisibility(View.INVISIBLE);
            holder.yd_r_ll_rl3_listview_et1.setVisibility(View.VISIBLE);
            holder.yd_r_ll_rl3_listview_tv1.setVisibility(View.INVISIBLE);
        } else {
            holder.yd_r_ll_rl3_listview_tv_img.setVisibility(View.VISIBLE);
            holder.yd_r_ll_rl3_listview_et1.setVisibility(View.GONE);
            holder.yd_r_ll_rl3_listview_tv1.setVisibility(View.VISIBLE);
        }
        holder.yd_r_ll_rl3_listview_tv.setText(items[position].toString());

        return convertView;
    }

    class huodongViewHolder {
        TextView yd_r_ll_rl3_listview_tv;
        TextView yd_r_ll_rl3_listview_tv1;
        ImageView yd_r_ll_rl3_listview_tv_img;
        EditText yd_r_ll_rl3_listview_et1;

    }
}
