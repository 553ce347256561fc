/*
 * Shows a list of BookOrder.DataBean entries, one row of yd_bo_lsitview each, filled with plan
 * name, course name, author and ISBN. The action TextView's label depends on the entry's
 * needTextbook value and reads either 订购 (order) or 取消订购 (cancel order). Rows are recycled through
 * a holder stored as the view tag.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.bean.BookOrder;

import java.util.List;

public class Yd_BookOrderingAdapter extends BaseAdapter {
	private Context context;
	private List<BookOrder.DataBean> items;



	private String token;

	public Yd_BookOrderingAdapter(Context context, List<BookOrder.DataBean> items, String token) {
		this.context = context;
		this.items = items;
		this.token=token;
	}

	@Override
	public int getCount() {
		// The row count is read from the list's size on each call, so items must be non-null.
		return items.size();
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
                    R.layout.yd_bo_lsitview, null);
            hv.yd_bo_lsitview_ll_tv=(TextView) convertView.findViewById(R.id.yd_bo_lsitview_ll_tv);
            hv.yd_bo_lsitview_ll_tv1=(TextView) convertView.findViewById(R.id.yd_bo_lsitview_ll_tv1);
            hv.yd_bo_lsitview_ll_tv2=(TextView) convertView.findViewById(R.id.yd_bo_lsitview_ll_tv2);
            hv.yd_bo_lsitview_tv=(TextView) convertView.findViewById(R.id.yd_bo_lsitview_tv);
            hv.yd_bo_lsitview_ll_tv11=(TextView) convertView.findViewById(R.id.yd_bo_lsitview_ll_tv11);


			convertView.setTag(hv);
		} else {
			hv = (huodongViewHolder) convertView.getTag();
		}

		hv.yd_bo_lsitview_ll_tv11.setText(items.get(position).getCourseChoicePlanName());
		hv.yd_bo_lsitview_ll_tv.setText(items.get(position).getCourseName());
		// Author and ISBN get fixed prefixes: an author "X" shows as "作者:X", and a null value
		// shows as "作者:null".
		hv.yd_bo_lsitview_ll_tv1.setText("作者:"+items.get(position).getAuthor());
		hv.yd_bo_lsitview_ll_tv2.setText("ISBN:"+items.get(position).getIsnb());
		// Only a needTextbook value equal to the string "false" shows 订购 (order). Anything else,
		// including "true", shows 取消订购 (cancel order). getNeedTextbook() must not return null
		// here.
		if(items.get(position).getNeedTextbook().equals("false")){
			hv.yd_bo_lsitview_tv.setText("订购");
		}else {
			hv.yd_bo_lsitview_tv.setText("取消订购");
		}


		return convertView;
	}


	class huodongViewHolder{
		TextView yd_ib_listview_ll_tv;
		TextView yd_bo_lsitview_ll_tv;
		TextView yd_bo_lsitview_ll_tv1;
		TextView yd_bo_lsitview_ll_tv2;
		TextView yd_bo_lsitview_tv;
		TextView yd_bo_lsitview_ll_tv11;


	}

}
