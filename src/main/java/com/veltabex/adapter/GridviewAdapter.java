/*
 * Fills a grid with images whose addresses come from a list of strings, one cell per string, using
 * the usual view holder pattern to reuse inflated cells.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class GridviewAdapter  extends BaseAdapter {
	private Context context;
	List<String> listpic;
	public GridviewAdapter(Context context, List<String> list) {
		this.context = context;
		this.listpic = list;

	}

	@Override
	public int getCount() {
		return listpic.size();
	}

	@Override
	public Object getItem(int i) {
		return listpic.get(i);
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		huodongViewHolder holder = null;
		if(view == null){
			holder = new huodongViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.item,null);
			holder.pic=(ImageView) view.findViewById(R.id.imageView4);
			view.setTag(holder);
		}else{
			holder = (huodongViewHolder) view.getTag();
		}
		 		// Glide loads the string at this position into the cached image view and shows the
		 		// lulia drawable until it arrives; a new load on the same view replaces any
		 		// request left by a recycled cell.
		 		Glide.with(context).load(listpic.get(i))
				.placeholder(R.drawable.lulia).into(holder.pic);

		return view;
	}


	class huodongViewHolder{
		ImageView pic;
	}

}
