/*
 * Lists each string of a fixed array in its own yd_calendar_lsitview row; the array's length is
 * the row count and each item's position is its id. New rows keep their title TextView as the view
 * tag, so findViewById runs once per row view and recycled rows reuse it.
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
 * One row per string in items, in the calendar list's row layout.
 */
public class Yd_ScheduleAdapter extends BaseAdapter {
	private Context context;
	private String[] items;

	public Yd_ScheduleAdapter(Context context, String[] items) {
		this.context = context;
		this.items = items;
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
		TextView title;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.yd_calendar_lsitview, null);
			title = (TextView) convertView.findViewById(R.id.yd_calendar_lsitview_rl_tv);
			convertView.setTag(title);
		} else {
			title = (TextView) convertView.getTag();
		}
		title.setText(items[position]);
		return convertView;
	}
}
