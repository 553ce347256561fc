package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.bean.eduCenters;

import java.util.List;

/**
 * Shows each eduCenters entry's name in the single text row of yd_textview_listview, like
 * EduCentersAdapter does for a RecyclerView.
 */
public class Yd_MyTextAdapter extends BaseAdapter {
	private Context context;
	private List<eduCenters.DataEntity> list;

	public Yd_MyTextAdapter(Context context, List<eduCenters.DataEntity> list) {
		this.context = context;
		this.list = list;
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
		myText.setText(list.get(position).getName());
		return convertView;
	}
}
