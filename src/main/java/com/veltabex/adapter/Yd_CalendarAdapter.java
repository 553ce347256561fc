/*
 * Shows one list row per string, inflated from yd_calendar_lsitview, with the string in the row's
 * first TextView. A holder with both TextViews is stored as the view tag when a row is first
 * inflated. Recycled views read that tag back, so a bind only sets text.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beiyou.veltabex.R;

public class Yd_CalendarAdapter extends BaseAdapter {
	private Context context;
	private String[] items;



	public Yd_CalendarAdapter(Context context, String[] items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		// items must be non-null; an empty array gives a list with no rows.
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
                    R.layout.yd_calendar_lsitview, null);
            hv.yd_calendar_lsitview_rl_tv=(TextView) convertView.findViewById(R.id.yd_calendar_lsitview_rl_tv);
            hv.yd_calendar_lsitview_rl_tv1=(TextView) convertView.findViewById(R.id.yd_calendar_lsitview_rl_tv1);


			convertView.setTag(hv);
		} else {
			hv = (huodongViewHolder) convertView.getTag();
		}

		// The list passes a position below getCount(), so it indexes items directly.
		hv.yd_calendar_lsitview_rl_tv.setText(items[position].toString());

		return convertView;
	}


	class huodongViewHolder{
		TextView yd_calendar_lsitview_rl_tv;
		TextView yd_calendar_lsitview_rl_tv1;

	}

}
