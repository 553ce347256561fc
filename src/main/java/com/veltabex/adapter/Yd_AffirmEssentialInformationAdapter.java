/*
 * Lists one label per string in the array, inflating yd_aei_sv_rl_listview for each row and
 * writing the label into its first TextView. A holder with the row's two TextViews is created and
 * set as the view's tag when convertView is null. A recycled view reuses that tag, so each bind
 * only calls setText.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.bean.xueji;

public class Yd_AffirmEssentialInformationAdapter extends BaseAdapter {
	private Context context;
	private String[] items;
    private xueji data;


	public Yd_AffirmEssentialInformationAdapter(Context context, String[] items, xueji data) {
		this.context = context;
		this.items = items;
		this.data=data;
	}

	@Override
	public int getCount() {
		// items must be non-null; its length is the row count, so an empty array shows no rows.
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
                    R.layout.yd_aei_sv_rl_listview, null);
            hv.yd_aei_sv_rl_listview_tv=(TextView) convertView.findViewById(R.id.yd_aei_sv_rl_listview_tv);
            hv.yd_aei_sv_rl_listview_tv1=(TextView) convertView.findViewById(R.id.yd_aei_sv_rl_listview_tv1);


			convertView.setTag(hv);
		} else {
			hv = (huodongViewHolder) convertView.getTag();
		}
		// position stays below getCount(), so it is a valid index into items.
		hv.yd_aei_sv_rl_listview_tv.setText(items[position].toString());
		return convertView;
	}


	class huodongViewHolder{
		TextView yd_aei_sv_rl_listview_tv;
		TextView yd_aei_sv_rl_listview_tv1;

	}

}
