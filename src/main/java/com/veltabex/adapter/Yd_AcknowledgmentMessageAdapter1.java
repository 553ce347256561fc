/*
 * Renders each string of items as a yd_am_rl1_listview_lv row by writing it into the name text
 * view. It is the inner adapter that Yd_AcknowledgmentMessageAdapter creates for its section rows.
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

public class Yd_AcknowledgmentMessageAdapter1 extends BaseAdapter {
    private Context context;
    /**
     * The array is held by reference, and its length sets the row count.
     */
    private String[] items;
    public   Yd_AcknowledgmentMessageAdapter1(Context context,String[] items){
        this.context = context;
        this.items = items;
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

        // Holder pattern: the three views are looked up once per inflated row and read back from
        // the tag on later binds.
        huodongViewHolder vh;
        if (convertView == null) {
            vh = new huodongViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.yd_am_rl1_listview_lv, null);
            vh.yd_am_rl1_listview_lv_tv= (TextView) convertView.findViewById(R.id.yd_am_rl1_listview_lv_tv);//名称
            vh.yd_am_rl1_listview_lv_tv1= (TextView) convertView.findViewById(R.id.yd_am_rl1_listview_lv_tv1);//内容
            vh.yd_am_rl1_listview_lu= (RelativeLayout) convertView.findViewById(R.id.yd_am_rl1_listview_lu);//内容布局

            convertView.setTag(vh);
        } else {
            vh = (huodongViewHolder) convertView.getTag();
        }

        // Each row's name comes straight from the matching array entry, so the rows keep the
        // array's order.
        vh.yd_am_rl1_listview_lv_tv.setText(items[position].toString());

        return convertView;
    }
    class huodongViewHolder {
        TextView yd_am_rl1_listview_lv_tv;
        TextView yd_am_rl1_listview_lv_tv1;
        RelativeLayout yd_am_rl1_listview_lu;
    }
}
