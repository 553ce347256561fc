/*
 * Lists course videos with a thumbnail and title, marking one row as the one playing.
 * setSelectedColor stores a position that getView compares with each row. That row's title gets
 * the now-playing prefix and turns red. Thumbnails are loaded by Glide from each entry's picture
 * path into the cached ImageView.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.veltabex.bean.videos;

import java.util.List;

public class videoAdapter extends BaseAdapter {

    private Context context;
    private List<videos.DataBean.CourseVideosBean> courseVideos;
    /**
     * Starts at 0, so until setSelectedColor is called the first row is drawn as playing.
     */
    private int currentPosition;


    public videoAdapter(Context context, List<videos.DataBean.CourseVideosBean> courseVideos) {
        this.context=context;
        this.courseVideos=courseVideos;
    }
    @Override
    public int getCount() {
        return courseVideos.size();
    }

    @Override
    public Object getItem(int position) {
        return courseVideos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        huodongViewHolder holder=null;
        if (convertView==null){
            holder = new huodongViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.video_item, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageView2);
            holder.title = (TextView) convertView.findViewById(R.id.textView);
            holder.contenttext  = (TextView)convertView.findViewById(R.id.textView2);

            convertView.setTag(holder);
        }else{
            holder = (huodongViewHolder) convertView.getTag();
        }
        // Both branches set text and colour because a recycled row may still hold the red title of
        // the old playing row; with currentPosition 2, row 2 reads "正在播放:" plus its title in red
        // and all others plain black.
        if(position==currentPosition){
            holder.title.setText("正在播放:"+courseVideos.get(position).getTitle() );
            holder.title.setTextColor(Color.RED);
        }else{
            holder.title.setTextColor(Color.BLACK);
            holder.title.setText(courseVideos.get(position).getTitle() );
        }
        Glide.with(context).load(courseVideos.get(position).getVideoPicPath()).into(holder.imageView);
        return convertView;
    }
    /**
     * Only stores the index; rows change when they are next bound, for example after
     * notifyDataSetChanged.
     */
    public void setSelectedColor(int position){
        this.currentPosition=position;
    }
    class huodongViewHolder
    {
        ImageView imageView;
        TextView title;
        TextView contenttext;


    }
}
