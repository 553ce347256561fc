/*
 * Turns each list item into one yd_textview_listview row, getting the shown string from text(),
 * which subclasses override for other item types. New rows store their TextView as the view tag,
 * and recycled rows reuse it.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beiyou.veltabex.R;

import java.util.List;

/**
 * One single-text row (yd_textview_listview) per item in list: the string itself, or what text
 * gives for it.
 */
public class TextAdapter extends BaseAdapter {
	private Context context;
	private List<?> list;

	public TextAdapter(List<?> list, Context context) {
		this.list = list;
		this.context = context;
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
		// Ids are positions, so they shift when items are added or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView myText;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.yd_textview_listview, null);
			myText = (TextView) convertView.findViewById(R.id.myText);
			convertView.setTag(myText);
		} else {
			myText = (TextView) convertView.getTag();
		}
		myText.setText(text(list.get(position)));
		return convertView;
	}

	protected String text(Object item) {
		// The default cast throws ClassCastException for non-String items unless text is
		// overridden.
		return (String) item;
	}
}
