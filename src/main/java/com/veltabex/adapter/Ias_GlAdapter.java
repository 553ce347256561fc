/*
 * Shows the images of a content entry as one ias_gl row per ImagesBean, loading each entry's file
 * URL with Glide into the holder's cached image view.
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
import com.veltabex.bean.Y_PageData2;

import java.util.List;

public class Ias_GlAdapter  extends BaseAdapter {
	private Context context;
	/**
	 * Its size sets the row count; getItem returns null instead of one of these entries.
	 */
	private List<Y_PageData2.DataBean.ContentBean.ImagesBean> images;
	public Ias_GlAdapter(Context context, List<Y_PageData2.DataBean.ContentBean.ImagesBean> images) {
		this.context = context;
		this.images=images;
	}

	@Override
	public int getCount() {
		return images.size();
	}


	@Override
	public Object getItem(int i) {
		return null;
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
			view = LayoutInflater.from(context).inflate(R.layout.ias_gl,null);
			// The image view is looked up by the imageView4 id inside the ias_gl layout.
			holder.ias_gl_img=(ImageView) view.findViewById(R.id.imageView4);
			view.setTag(holder);
		}else{
			holder = (huodongViewHolder) view.getTag();
		}
		// The lulia placeholder shows until the file URL at this position has loaded.
		Glide.with(context).load(images.get(i).getFileUrl())
				.placeholder(R.drawable.lulia).into(holder.ias_gl_img);
		return view;
	}


	class huodongViewHolder{
		ImageView ias_gl_img;

	}

}
