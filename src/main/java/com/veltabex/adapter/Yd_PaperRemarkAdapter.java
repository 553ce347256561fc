/*
 * Lists comment entries, one row each, with a heading built from the entry's index and the
 * teacher's comment text below it. getCount follows the list size. getView inflates the
 * yd_r_listview layout or reuses a recycled row through the holder kept in its tag.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.bean.Paperpingyu;

import java.util.List;

public class Yd_PaperRemarkAdapter extends BaseAdapter {

    private Context context;
    /**
     * Stored by reference and read live by getCount and getView, so it must be non-null.
     */
    private List<Paperpingyu.DataBean.CommitsBean> commits;


    public Yd_PaperRemarkAdapter(Context context, List<Paperpingyu.DataBean.CommitsBean> commits) {
        this.context=context;
        this.commits=commits;
    }

    @Override
    public int getCount() {
        return commits.size();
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
        huodongViewHolder holder;
        if (convertView == null) {
            holder=new huodongViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.yd_r_listview, null);
            holder.yd_r_listview_tv=convertView.findViewById(R.id.yd_r_listview_tv);
            holder.yd_r_listview_tv2=convertView.findViewById(R.id.yd_r_listview_tv2);
            convertView.setTag(holder);
        }else {
            holder= (huodongViewHolder) convertView.getTag();
        }
        // With a numeric zero-based index, adding 1 gives the count shown: index 0 shows 第1次评语 and
        // index 2 shows 第3次评语.
        holder.yd_r_listview_tv.setText("第"+(commits.get(position).getIndex()+1)+"次评语");
        // Concatenating with an empty string makes a String out of the value, so a null comment
        // appears as the word null.
        holder.yd_r_listview_tv2.setText(""+commits.get(position).getTeacherComments());

        return convertView;
    }
    /**
     * Caches the heading and comment text views of one inflated row.
     */
    class huodongViewHolder{
        private TextView yd_r_listview_tv;
        private TextView yd_r_listview_tv2;
    }
}
