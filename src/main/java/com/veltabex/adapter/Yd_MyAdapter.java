/*
 * Binds a string array to list rows, showing each label and, in the row at position 3 only, the
 * total cache size from DataCleanManager. getItem returns the label and getItemId the position.
 * Rows are inflated once and reused through a holder kept in the view tag.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.db.DataCleanManager;

/**
 * 我的适配器
 */
public class Yd_MyAdapter extends BaseAdapter {

    private Context context;
    private String[] items;
    public Yd_MyAdapter(Context context, String[] items) {
        this.context=context;
        // Must be non-null and each element non-null, since getCount reads its length and getView
        // calls toString on each element.
        this.items=items;
    }


    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        huodongViewHolder holder;
        if (convertView == null) {
            holder=new huodongViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.yd_my_listview, null);
            holder.yd_my_listview_rl_tv=convertView.findViewById(R.id.yd_my_listview_rl_tv);
            holder.yd_my_listview_rl_tv1=convertView.findViewById(R.id.yd_my_listview_rl_tv1);
            holder.yd_my_listview_rl_img=convertView.findViewById(R.id.yd_my_listview_rl_img);

            convertView.setTag(holder);
        }else {
            holder= (huodongViewHolder) convertView.getTag();
        }
        holder.yd_my_listview_rl_tv.setText(items[position].toString());
        // Position 3 is the fourth row, and its size text is computed again each time that row is
        // bound, so it reflects the cache at bind time.
        if(position==3){
            try {
               String mCacheSize= DataCleanManager.getTotalCacheSize(context);
                holder.yd_my_listview_rl_tv1.setText(mCacheSize);
            } catch (Exception e) {
                // If the size lookup throws, the trace is printed and the second text view keeps
                // whatever text it already had.
                e.printStackTrace();
            }

        }else {
            // Other rows clear the second text because a view recycled from position 3 would
            // otherwise still show the cache size.
            holder.yd_my_listview_rl_tv1.setText("");
        }

        return convertView;
    }
    /**
     * Caches one row's label, value text and image views so getView looks them up once per
     * inflated row.
     */
    class huodongViewHolder{
        private TextView yd_my_listview_rl_tv;
        private TextView yd_my_listview_rl_tv1;
        private ImageView yd_my_listview_rl_img;
    }
}
