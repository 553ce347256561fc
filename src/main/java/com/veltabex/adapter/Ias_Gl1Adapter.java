/*
 * Supplies exactly three list rows from the ias_gl1 layout, each showing the same image from a
 * fixed remote address. The adapter holds no data, so getItem gives no object and positions only
 * decide how many rows appear.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.veltabex.view.RoundImageView1;

public class Ias_Gl1Adapter extends BaseAdapter {
    private Context context;

    public Ias_Gl1Adapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The row count is fixed rather than taken from any data.
        return 3;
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
            view = LayoutInflater.from(context).inflate(R.layout.ias_gl1,null);
            holder.ias_gl1_img=(RoundImageView1) view.findViewById(R.id.ias_gl1_img);
            view.setTag(holder);
        }else{
            holder = (huodongViewHolder) view.getTag();
        }


        // Every position loads the same address, with the yijiejue drawable shown while it loads.
        Glide.with(context).load("http://www.2cto.com/meinv/uploads/160328/1-16032Q42211962.jpg")
                .placeholder(R.drawable.yijiejue).into(holder.ias_gl1_img);
        return view;
    }

    class huodongViewHolder{
        RoundImageView1 ias_gl1_img;

    }

}
