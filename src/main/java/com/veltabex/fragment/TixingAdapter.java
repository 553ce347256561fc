/*
 * Adapts a list of tixing.DataBean items to ListView rows inflated from tixing_item. Each row
 * holds two text views in a view holder stored as the row's tag. getView reuses recycled rows
 * through that tag, then branches on the item's remindType code.
 */
package com.veltabex.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.bean.tixing;

import java.util.List;

public class TixingAdapter extends BaseAdapter {

	/**
	 * Held by reference; getCount dereferences it, so a null list throws when the ListView asks
	 * for its size.
	 */
	private List<tixing.DataBean> list;
	private Context context;

	public TixingAdapter(Context ctx,  List<tixing.DataBean> list) {
		super();
		this.context = ctx;

		this.list = list;
	}

	class huodongViewHolder {
		TextView content;
		TextView type;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, whatever its position.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		huodongViewHolder holder;
		// A new row is inflated and given its holder through setTag. A recycled row gets its
		// holder back from getTag, which skips the findViewById lookups.
		if (convertView == null) {
			holder = new huodongViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.tixing_item, null);
			holder.content =  (TextView) convertView
					.findViewById(R.id.yd_ptf_listview_rl_rl_tv);
			holder.type = (TextView) convertView.findViewById(R.id.yd_ptf_listview_rl_rl_tv1);

			convertView.setTag(holder);
		} else {
			holder = (huodongViewHolder) convertView.getTag();
		}
		// getRemindType is compared with equals, so a null remind type throws
		// NullPointerException. For "01", both texts are set to empty.
		if (list.get(position).getRemindType().equals("01")) {
			holder.content.setText("");
			holder.type.setText("");
		}
		// The remaining remind types have no display handling yet.

		if (list.get(position).getRemindType().equals("02")) {

		}
		if (list.get(position).getRemindType().equals("03")) {

		}

		if (list.get(position).getRemindType().equals("04")) {

		}
		if (list.get(position).getRemindType().equals("05")) {

		}

		// Codes are matched as whole strings, so "0501" does not match "05". The checks are
		// independent, and a given code matches at most one of them.
		if (list.get(position).getRemindType().equals("0501")) {

		}
		if (list.get(position).getRemindType().equals("0502")) {

		}
		if (list.get(position).getRemindType().equals("0503")) {

		}
		if (list.get(position).getRemindType().equals("0504")) {

		}
		if (list.get(position).getRemindType().equals("06")) {

		}
		if (list.get(position).getRemindType().equals("0701")) {

		}
		if (list.get(position).getRemindType().equals("0702")) {

		}
		if (list.get(position).getRemindType().equals("08")) {

		}
		// The row is returned whether or not any remind-type branch matched.
		return convertView;
	}
}
