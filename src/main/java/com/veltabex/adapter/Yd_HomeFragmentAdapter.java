/*
 * Fills the home screen grid with one cell per name, pairing names[i] with the drawable images[i],
 * and turns a tap into navigation chosen by the cell's index. Cells are recycled through a holder
 * kept as the view's tag. Each bind replaces the cell's click listener so the index it carries
 * matches the current position. Indexes 0 and 1 open their screens directly. Indexes 2 to 5 first
 * read the "freezing" flag through SpUtils and show a frozen-account toast instead when it is
 * true. Higher indexes do nothing.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.veltabex.activity.Activity_xuanke;
import com.veltabex.activity.Yd_Calendar;
import com.veltabex.activity.Yd_PayTuitionFee;
import com.veltabex.activity.Yd_RegistrationInstructions;
import com.veltabex.activity.Yd_WaiverCourse;
import com.veltabex.activity.Yd_YueKao;
import com.veltabex.utils.SpUtils;
import com.veltabex.view.ToastUtil;

/**
 *主页gridview输出
 */
 public class Yd_HomeFragmentAdapter extends BaseAdapter {

    private Context context;
    private String[] names;
    /**
     * Drawable resource ids parallel to names. The array must be at least as long as names,
     * because getCount uses names.length and getView indexes both arrays with the same position.
     */
    private int[] images;

    public Yd_HomeFragmentAdapter(Context context, int[] images, String[] names) {
        this.context = context;
        this.names = names;
        this.images = images;
    }

    @Override
    public int getCount() {
        return names.length;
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
        huodongViewHolder  huodongViewhoder;
        View view;
        if (convertView == null) {
            huodongViewhoder = new huodongViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.yd_hf_gv, null);
            huodongViewhoder. yd_hf_gv_img =  view.findViewById(R.id.yd_hf_gv_img);
            huodongViewhoder. yd_hf_gv_tv  =  view.findViewById(R.id.yd_hf_gv_tv );
            huodongViewhoder. yd_hf_gv_rl = (RelativeLayout) view.findViewById(R.id.yd_hf_gv_rl);
            view.setTag(huodongViewhoder);
        } else {
            view = convertView;
            huodongViewhoder = (huodongViewHolder) view.getTag();
        }
        // Replaced on every bind. Without this, a recycled cell would keep its old listener and
        // open the screen for the position it first showed.
        huodongViewhoder.yd_hf_gv_rl.setOnClickListener(new Yd_HomeFragmentAdapter.InitOnClick(position));
        huodongViewhoder.yd_hf_gv_tv .setText(names[position].toString());
          // Glide is given the cell's local drawable images[position] as its placeholder. This
          // also stops a recycled cell from showing the previous position's picture while the
          // request runs.
          Glide.with(context)
                    .load("")
                    .placeholder(images[position])
                    .into(huodongViewhoder. yd_hf_gv_img);


        return view;
    }

    /**
     * Holds the position captured at bind time and maps it to a destination screen.
     */
    class InitOnClick implements View.OnClickListener {
        int position;

        public InitOnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (position){
                case 0://学费支付
                    context.startActivity(new Intent(context, Yd_PayTuitionFee .class));
                    break;
                case 1://校历
                    context.startActivity(new Intent(context, Yd_Calendar .class));
                    break;
                case 2://网络选课
                    // The flag is read at tap time with false as the default. An unset flag lets
                    // the user through, and a change applies on the next tap without rebinding the
                    // grid.
                    if (SpUtils.getInstance(context).getBoolean("freezing",false)){
                        ToastUtil.showShort(context,"账号已冻结");
                    }else {
                        context.startActivity(new Intent(context,Activity_xuanke.class));
                    }
                    break;
                case 3://考试
                    if (SpUtils.getInstance(context).getBoolean("freezing",false)){
                        ToastUtil.showShort(context,"账号已冻结");
                    }else {
                        context.startActivity(new Intent(context,Yd_YueKao .class));
                    }
                    break;
                // Indexes 4 and 5 apply the same frozen check as 2 and 3. Only indexes 0 and 1
                // skip it.
                case 4:
                    if (SpUtils.getInstance(context).getBoolean("freezing",false)){
                        ToastUtil.showShort(context,"账号已冻结");
                    }else {
                        context.startActivity(new Intent(context,Yd_WaiverCourse .class));
                    }
                    break;
                case 5:
                    if (SpUtils.getInstance(context).getBoolean("freezing",false)){
                        ToastUtil.showShort(context,"账号已冻结");
                    }else {
                        context.startActivity(new Intent(context, Yd_RegistrationInstructions .class));
                    }
                    break;

            }


        }

    }


     /**
      * Caches the cell's image, label and clickable container so recycled cells skip the lookups.
      */
     class huodongViewHolder  {
         ImageView  yd_hf_gv_img;
         TextView  yd_hf_gv_tv;
         RelativeLayout yd_hf_gv_rl;
     }
}
