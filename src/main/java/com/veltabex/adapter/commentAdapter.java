/*
 * Shows a list of comments, one omment_item row each. Each row holds the author followed by " :",
 * the content, and the creation date in Chinese form after "评论时间:". Rows are recycled through a
 * huodongViewHolder kept in the view tag.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.bean.commentlist;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 评论 Adapter
 */
public class commentAdapter extends BaseAdapter {
    private Context context;
    private List<commentlist.DataBean> data;
    private String name;

    private String ID;

    public commentAdapter(Context context, List<commentlist.DataBean> data, String name, String ID) {
        this.context = context;
        this.data = data;
        this.name = name;
        this.ID = ID;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the comment bean at position i from the data list.
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    private SimpleDateFormat sf = null;
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        huodongViewHolder holder;
        // Same inflate-once pattern: a new row gets its three text views cached, and a recycled
        // row reuses the tagged holder.
        if (view == null) {
            holder = new huodongViewHolder();

            view = LayoutInflater.from(context).inflate(R.layout.omment_item, null);
            holder.name = (TextView) view.findViewById(R.id.user_info_item_name);
            holder.contenttext = (TextView) view.findViewById(R.id.user_info_item_content);
            holder.time = (TextView) view.findViewById(R.id.user_info_item_time);

            view.setTag(holder);
        } else {
            holder = (huodongViewHolder) view.getTag();
        }

        holder.name.setText(data.get(i).getAuthor() + " :");
        holder.contenttext.setText(data.get(i).getContent());
        holder.time.setText("评论时间:" + getDateToString(data.get(i).getCreateTime()));
        return view;
    }



    //将long型数值转换为日期格式
    public String getDateToString(long time) {
        // A createTime of 0 returns an empty string, so the row reads "评论时间:" with nothing after
        // it. Any other value is read as epoch milliseconds and formatted as yyyy年MM月dd日 in the
        // default time zone.
        if (time==0){
            return "";
        }

        Date d = new Date(time);
        sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(d);
    }

    class huodongViewHolder {
        TextView time;
        TextView name;
        TextView contenttext;
    }
}
