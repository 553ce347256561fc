/*
 * Lists paper titles from a lunwenlist result, showing one selected row in red and the rest in
 * black. The host sets the selected index with setSelectedPosition and receives taps through a
 * TitleItemClickedListener. A tap on the row root calls clickItem, and a tap on the second
 * TextView calls clickAssign, each with the bound position. Rows are inflated against the parent
 * without being attached, and they are recycled through a holder stored in the view tag.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.bean.lunwenlist;

import java.util.List;

public class Yd_ChangeThePaperAdapter extends BaseAdapter {

	private Context context;

	/**
	 * -1 matches no position, so no row is red until a selection is set.
	 */
	private int mSelectedPosition = -1;
	private List<lunwenlist.DataBean.PaperTitlesBean> paperTitles;
	private TitleItemClickedListener mListener;


	public Yd_ChangeThePaperAdapter(Context context,List<lunwenlist.DataBean.PaperTitlesBean> paperTitles) {
		this.context = context;
		this.paperTitles = paperTitles;
	}

	@Override
	public int getCount() {
		return paperTitles.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem returns the title bean and getItemId returns the position, so both follow the
		// list order.
		return paperTitles.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final huodongViewHolder hv;


		if (convertView == null) {
			hv = new huodongViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.yd_ctp_listview, parent,false);
			hv.root=(LinearLayout) convertView.findViewById(R.id.root);
			hv.yd_ctp_listview_tv=(TextView) convertView.findViewById(R.id.yd_ctp_listview_tv);
			hv.yd_ctp_listview_tv1=(TextView) convertView.findViewById(R.id.yd_ctp_listview_tv1);


			convertView.setTag(hv);
		} else {
			hv = (huodongViewHolder) convertView.getTag();
		}

		//更新View的时候判断当前条目是否是被选中条目

		if(mSelectedPosition == position) {
			//如果是，则设置TextView的颜色为红色
			hv.yd_ctp_listview_tv.setTextColor(context.getResources().getColor(R.color.red));
		} else {
			//如果不是，则设置TextView的颜色为黑色
			hv.yd_ctp_listview_tv.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
		}
		// 设置值
		hv.yd_ctp_listview_tv.setText(paperTitles.get(position).getPaperTitleName());


		// 这里的作用等同于OnItemClickListener的作用，点击事件需要跟着位置走
		hv.root.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no listener registered, the tap is ignored.
				if(mListener != null)
					mListener.clickItem(position);
			}
		});



		hv.yd_ctp_listview_tv1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if(mListener != null)
					mListener.clickAssign(position);
			}
		});

		return convertView;
	}


	class huodongViewHolder{
		LinearLayout root;
		TextView yd_ctp_listview_tv;
		TextView yd_ctp_listview_tv1;


	}

	/**
	 * Only stores the index. Rows are recolored the next time getView runs for them, so the caller
	 * must refresh the list, for example with notifyDataSetChanged, to see the change.
	 */
	public void setSelectedPosition(int position) {
		mSelectedPosition = position;
	}

	/**
	 * Returns the same list object the adapter reads, so changes made through it show in the rows
	 * after the next refresh.
	 */
	public List<lunwenlist.DataBean.PaperTitlesBean> getAdapterData() {
		return paperTitles;
	}

	public static interface TitleItemClickedListener {
		// 定义方法，让外界知道有点击事件发生了
		public void clickItem(int position);

		// 点击条目中的 tv1 时回调
		public void clickAssign(int postion);

	}

	public void setTitleItemClickedListener(TitleItemClickedListener listener) {
		this.mListener = listener;
	}

}
