/*
 * Builds a two-level list in which each string in items becomes a section row with a title and an
 * inner ListView. The row at position 0 gets a Yd_AcknowledgmentMessageAdapter1 over
 * MyData.Yd_EssentialInformationAdapter, and the row at position 1 gets one over
 * MyData.Yd_ContactInformationPasswordAdapter. Other positions get no inner adapter.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.data.MyData;

public class Yd_AcknowledgmentMessageAdapter extends BaseAdapter {
    private Context context;
    /**
     * Holds only the inner adapter created most recently in getView; each bind of row 0 or 1
     * creates a fresh one.
     */
    private  Yd_AcknowledgmentMessageAdapter1 mAdapter1;
    private String[] items;
    public   Yd_AcknowledgmentMessageAdapter(Context context,String[] items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The number of section rows is the number of titles passed in.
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

        huodongViewHolder vh;
        if (convertView == null) {
            vh = new huodongViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.yd_am_listview, null);
            vh.yd_am_rl1_listview_tv= (TextView) convertView.findViewById(R.id.yd_am_rl1_listview_tv);//基本信息、联系信息
            vh.yd_am_rl1_listview_lv= (ListView) convertView.findViewById(R.id.yd_am_rl1_listview_lv);//list
           convertView.setTag(vh);
        } else {
            vh = (huodongViewHolder) convertView.getTag();
        }
        vh.yd_am_rl1_listview_tv.setText(items[position].toString());
        // Inner content is chosen by position alone, so the order of items has to match: title 0
        // pairs with the first MyData array and title 1 with the second.
        if(position==0){
            mAdapter1=new  Yd_AcknowledgmentMessageAdapter1(context, MyData.Yd_EssentialInformationAdapter);
            vh.yd_am_rl1_listview_lv.setAdapter(mAdapter1);
        }
        else if (position==1){
            mAdapter1=new  Yd_AcknowledgmentMessageAdapter1(context,MyData.Yd_ContactInformationPasswordAdapter);
            vh.yd_am_rl1_listview_lv.setAdapter(mAdapter1);
        }

        return convertView;
    }
    class huodongViewHolder {
        TextView yd_am_rl1_listview_tv;
        ListView yd_am_rl1_listview_lv;
    }
}
