/*
 * Plain ListView adapter that fills pl_listview rows with each answer's author, formatted update
 * date and content. It reuses recycled rows through a view holder stored as the row tag. The list
 * comes from the constructor or from refreshData, which also triggers a redraw.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.bean.personal;
import com.veltabex.view.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Pl_Adapter extends BaseAdapter {
    private Context context;
    private List<personal.DataBean.AnswersBean> answers;
    public ImageLoader imageLoader;
    private SimpleDateFormat sf = null;

    /**
     * Leaves answers null, so refreshData must run before the list calls getCount.
     */
    public Pl_Adapter(Context context) {
        this.context = context;
    }

    public Pl_Adapter(Context context, List<personal.DataBean.AnswersBean> p) {
        this.context = context;
        this.answers = p;
        // imageLoader is created only here; the one-argument constructor leaves it null.
        imageLoader = new ImageLoader();
    }

    @Override
    public int getCount() {
        return answers.size();
    }

    /**
     * Stores the given reference rather than a copy, so later changes to data show on the next
     * redraw.
     */
    public void refreshData(List<personal.DataBean.AnswersBean> data) {
        this.answers = data;
        notifyDataSetChanged();
    }


    @Override
    public Object getItem(int position) {

        return answers.get(position);
    }

    @Override
    public long getItemId(int position) {

        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        huodongViewHolder huodongVH = null;
        // A null convertView means no recycled row exists, so the layout is inflated once and its
        // four views are looked up and cached in the holder tag. Later binds skip findViewById.
        if (convertView == null) {
            huodongVH = new huodongViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.pl_listview, null);
            huodongVH.pl_lsitview_img = (ImageView) convertView.findViewById(R.id.pl_lsitview_img);
            huodongVH.pl_lsitview_ll_tv = (TextView) convertView.findViewById(R.id.pl_lsitview_ll_tv);
            huodongVH.pl_lsitview_ll_tv2 = (TextView) convertView.findViewById(R.id.pl_lsitview_ll_tv2);
            huodongVH.pl_lsitview_ll_tv1 = (TextView) convertView.findViewById(R.id.pl_lsitview_ll_tv1);
            convertView.setTag(huodongVH);
        } else {
            huodongVH = (huodongViewHolder) convertView.getTag();
        }

        // Only the three text views are bound here; pl_lsitview_img is cached in the holder but
        // not set in this method.
        huodongVH.pl_lsitview_ll_tv.setText(answers.get(position).getAuthor());
        huodongVH.pl_lsitview_ll_tv1.setText("" + getDateToString(answers.get(position).getUpdateTime()));
        huodongVH.pl_lsitview_ll_tv2.setText("" + answers.get(position).getContent());

        return convertView;
    }

    /**
     * A time of 0 gives an empty string, and any other value is formatted as yyyy年MM月dd日 in the
     * default time zone.
     */
    public String getDateToString(long time) {
        if (time==0){
            return "";
        }else {
            Date d = new Date(time);
            sf = new SimpleDateFormat("yyyy年MM月dd日");
            return sf.format(d);
        }
    }
    class huodongViewHolder {
        ImageView pl_lsitview_img;
        TextView pl_lsitview_ll_tv, pl_lsitview_ll_tv2, pl_lsitview_ll_tv1;
    }

}
