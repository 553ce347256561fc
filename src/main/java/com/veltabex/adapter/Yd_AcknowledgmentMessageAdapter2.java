/*
 * Shows one list row per string in the array: each row is inflated from yd_am_rl1_listview_lv1 and
 * the string goes into its first TextView. Views are recycled. A holder with the row's TextViews
 * is built and stored as the view's tag only when no convertView is passed in. Later binds read
 * that tag back instead of searching the view tree again.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beiyou.veltabex.R;

public class Yd_AcknowledgmentMessageAdapter2 extends BaseAdapter {
	private Context context;
	private String[] items;



	public Yd_AcknowledgmentMessageAdapter2(Context context, String[] items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		// items must be non-null; its length is the row count, so an empty array gives an empty
		// list.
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
                    R.layout.yd_am_rl1_listview_lv1, null);
            hv.yd_am_rl1_listview_lv_tv=(TextView) convertView.findViewById(R.id.yd_am_rl1_listview_lv_tv);
            hv.yd_am_rl1_listview_lv_tv1=(TextView) convertView.findViewById(R.id.yd_am_rl1_listview_lv_tv1);


			convertView.setTag(hv);
		} else {
			hv = (huodongViewHolder) convertView.getTag();
		}

		// The list passes a position below getCount(), so it indexes items directly.
		hv.yd_am_rl1_listview_lv_tv.setText(items[position].toString());

		return convertView;
	}


	class huodongViewHolder{
		TextView yd_am_rl1_listview_lv_tv;
		TextView yd_am_rl1_listview_lv_tv1;

	}

}
