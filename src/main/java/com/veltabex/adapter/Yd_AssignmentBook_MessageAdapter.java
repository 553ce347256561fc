/*
 * Lists one clickable row per string, inflating yd_abm_sv_rl_listview and putting the string in
 * its TextView. On every bind, the row's RelativeLayout gets a new initOnClick holding that bind's
 * position. This way a recycled view never keeps the click target of the row it showed before.
 * Tapping the row at position 2 opens Yd_TopicSelectionBackground; positions 0 and 1 have empty
 * branches, and other positions do nothing.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.activity.Yd_TopicSelectionBackground;

public class Yd_AssignmentBook_MessageAdapter extends BaseAdapter {
	private Context context;
	private String[] items;


	public Yd_AssignmentBook_MessageAdapter(Context context, String[] items) {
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
	public View getView(final int position, View convertView, ViewGroup parent) {

        huodongViewHolder hv;


        if (convertView == null) {
			hv = new huodongViewHolder();
			convertView = LayoutInflater.from(context).inflate(
                    R.layout.yd_abm_sv_rl_listview, null);
            hv.yd_abm_sv_rl_listview_tv=(TextView) convertView.findViewById(R.id.yd_abm_sv_rl_listview_tv);
            hv.yd_abm_sv_rl_listview_rl=(RelativeLayout) convertView.findViewById(R.id.yd_abm_sv_rl_listview_rl);


			convertView.setTag(hv);
		} else {
			hv = (huodongViewHolder) convertView.getTag();
		}

		hv.yd_abm_sv_rl_listview_tv.setText(items[position].toString());
		// Setting a new listener replaces the one from this view's earlier bind, so the click
		// follows the current position.
		hv.yd_abm_sv_rl_listview_rl.setOnClickListener(new initOnClick(position));

		return convertView;
	}


	class huodongViewHolder{
		TextView yd_abm_sv_rl_listview_tv;
		RelativeLayout yd_abm_sv_rl_listview_rl;


	}

	/**
	 * Captures the position at bind time; onClick decides by that value alone.
	 */
	class initOnClick implements View.OnClickListener{
		int position;

		public initOnClick(int position){
			this.position=position;
		}
		@Override
		public void onClick(View view) {
			if(position==0){

			}
			if(position==1){

			}
			if(position==2){
				// Starts the activity from the context passed to the adapter's constructor.
				context.startActivity(new Intent(context,Yd_TopicSelectionBackground.class));
			}
		}
	}
}
