/*
 * Shows each string of the names array as one list row, with the row count equal to the array
 * length. A holder stored as the view's tag caches the row's two text views, so the layout is
 * inflated only when no recycled view is offered. Only the first text view is filled.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beiyou.veltabex.R;

public class Yd_GraduateRegistrationInformation2Adapter extends BaseAdapter {
    private Context context;
    private String[] names;

    public Yd_GraduateRegistrationInformation2Adapter(Context context, String[] names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.length;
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
        huodongViewHolder huodongViewhoder;
        View view;
        // A null convertView means no recycled row exists, so the layout is inflated and its views
        // are looked up once. Otherwise the holder is read back from the tag.
        if (convertView == null) {
            huodongViewhoder = new huodongViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.yd_gri2_rl_listview, null);
            huodongViewhoder.yd_gri2_rl_listview_tv = view.findViewById(R.id.yd_gri2_rl_listview_tv);
            huodongViewhoder.yd_gri2_rl_listview_tv1 =  view.findViewById(R.id.yd_gri2_rl_listview_tv1);
            view.setTag(huodongViewhoder);
        } else {
            view = convertView;
            huodongViewhoder = (huodongViewHolder) view.getTag();
        }
        if (!names.equals(null)){
            // Indexes names with the adapter position, which stays below names.length because
            // getCount returns that length.
            huodongViewhoder. yd_gri2_rl_listview_tv.setText(names[position].toString());
        }
        return view;
    }



    /**
     * Keeps the row's two text views so a recycled row skips the findViewById lookups.
     */
    class huodongViewHolder  {
        TextView   yd_gri2_rl_listview_tv ;
        TextView   yd_gri2_rl_listview_tv1;
    }
}
