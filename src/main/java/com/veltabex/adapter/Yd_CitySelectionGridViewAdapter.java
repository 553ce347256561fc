/*
 * Fills one grid cell per string, inflated from yd_cityselectiongridviewadapter, and recycles
 * cells through a holder kept in the view tag. getItem returns the string itself, so a click
 * handler can read the chosen entry from the adapter.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beiyou.veltabex.R;

public class Yd_CitySelectionGridViewAdapter extends BaseAdapter{

	private Context context;
	private String[] items;

	public Yd_CitySelectionGridViewAdapter(Context context, String[] items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		//返回集合的长度
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0, so ids cannot tell cells apart; use the position instead.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		huodongViewHolder hv;


		if (convertView == null) {
			hv = new huodongViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.yd_cityselectiongridviewadapter, null);
			hv.ycstva=(TextView) convertView.findViewById(R.id.ycstva);
			convertView.setTag(hv);
		} else {
			hv = (huodongViewHolder) convertView.getTag();
		}

		hv.ycstva.setText(items[position].toString());
		return convertView;
	}






	class huodongViewHolder{
		TextView ycstva;

	}
}
