/*
 * Shows labelled text rows for a pingyu record. The label comes from the items array, and the body
 * comes from data.getData(), chosen by position. Row views are inflated from yd_abc_listview once
 * and recycled through a holder stored in the view tag. Each bind resets the label and, for
 * positions 0 to 3, the body text.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.google.gson.Gson;
import com.veltabex.bean.pingyu;

public class Yd_AssignmentBook_ContentAdapter extends BaseAdapter {
	private Context context;
	private String[] items;

	private String token;
	private String getSelectTopicId;
	private pingyu data;
	public static Gson gson;



	public Yd_AssignmentBook_ContentAdapter(Context context, String[] items, String token, pingyu data) {
		this.context = context;
		this.items = items;
		this.token=token;
		this.data=data;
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
	public View getView(final int position, View convertView, ViewGroup parent) {

        huodongViewHolder hv;


        if (convertView == null) {
			hv = new huodongViewHolder();
			convertView = LayoutInflater.from(context).inflate(
                    R.layout.yd_abc_listview, null);
            hv.yd_abc_listview_tv=(TextView) convertView.findViewById(R.id.yd_abc_listview_tv);
            hv.yd_abc_listview_tv1=(TextView) convertView.findViewById(R.id.yd_abc_listview_tv1);


			convertView.setTag(hv);

		} else {
			hv = (huodongViewHolder) convertView.getTag();
		}

		gson = new Gson();

		// Positions 0 to 3 map to the topic background, design content, required work and
		// reference material getters, so data and data.getData() must be non-null for those rows.
		// Prefixing "" turns a null getter result into the text "null". At position 4 or above no
		// body is set, so a recycled view keeps the body of the row it showed before.
		if(position==0){
			hv.yd_abc_listview_tv1.setText(""+data.getData().getSelectTopicbg());
		}
		if(position==1){
			hv.yd_abc_listview_tv1.setText(""+data.getData().getDesignContent());
		}
		if(position==2){
			hv.yd_abc_listview_tv1.setText(""+data.getData().getRequiredCompleteWork());
		}
		if(position==3){
			hv.yd_abc_listview_tv1.setText(""+data.getData().getReferenceMaterial());
		}


		// The label is set on every bind, so a recycled view never shows a stale label.
		hv.yd_abc_listview_tv.setText(items[position].toString());


		return convertView;
	}


	class huodongViewHolder{
		TextView yd_abc_listview_tv;
		TextView yd_abc_listview_tv1;


	}

}
