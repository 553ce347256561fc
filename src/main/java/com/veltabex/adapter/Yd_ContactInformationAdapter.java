/*
 * Shows one list row per string, inflated from yd_ci_sv_rl_listview, with the string in the row's
 * first TextView. A holder with both TextViews is created when a row is first inflated and is
 * saved as the view tag. Recycled rows read the holder back from the tag and only reset the text.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beiyou.veltabex.R;

public class Yd_ContactInformationAdapter extends BaseAdapter {
    private Context context;
    private String[] items;


    public Yd_ContactInformationAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // items must be non-null; an empty array shows no rows.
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

        huodongViewHolder hv;


        if (convertView == null) {
            hv = new huodongViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.yd_ci_sv_rl_listview, null);
            hv.yd_ci_sv_rl_listview_tv = (TextView) convertView.findViewById(R.id.yd_ci_sv_rl_listview_tv);
            hv.yd_ci_sv_rl_listview_tv1 = (TextView) convertView.findViewById(R.id.yd_ci_sv_rl_listview_tv1);

            convertView.setTag(hv);
        } else {
            hv = (huodongViewHolder) convertView.getTag();
        }

        // Because the label is set on every bind, a recycled row never keeps the label of its
        // previous position.
        hv.yd_ci_sv_rl_listview_tv.setText(items[position].toString());

        return convertView;
    }


    class huodongViewHolder {
        TextView yd_ci_sv_rl_listview_tv;
        TextView yd_ci_sv_rl_listview_tv1;

    }

}
