/*
 * Lists bulletin entries with title, publish date and content, and tracks which entries the user
 * has opened during this adapter's life. A tap starts Yd_MessageDetails with the content and
 * formatted date as extras, records the entry in readEntries, and grays the title at once. Later
 * binds gray any title whose entry is in that set and restore the layout's own colors otherwise.
 * Rows are recycled through a holder kept as the view's tag, which also stores those original
 * colors.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.activity.Yd_MessageDetails;
import com.veltabex.bean.gong;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Yd_InformationBulletinFragmentAdapter extends BaseAdapter {
    private SimpleDateFormat sf = null;
    private Context context;
    private List<gong.DataBean> list;
    /**
     * Opened entries, held only in memory for this adapter instance. Membership is decided by
     * gong.DataBean's equals and hashCode, so those methods decide whether a newly built bean for
     * the same bulletin counts as read.
     */
    private Set<gong.DataBean> readEntries = new HashSet<gong.DataBean>();

    public Yd_InformationBulletinFragmentAdapter(Context context, List<gong.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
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
        huodongViewHolder huodongViewhoder;
        View view;
        if (convertView == null) {
            huodongViewhoder = new huodongViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.yd_ib_listview_lsitview, null);
            huodongViewhoder. yd_lf_listview_ll_tv = (TextView) view.findViewById(R.id.yd_lf_listview_ll_tv);
            huodongViewhoder. yd_lf_listview_ll_tv1 = view.findViewById(R.id.yd_lf_listview_ll_tv1);
            huodongViewhoder. yd_lf_listview_tv = (TextView) view.findViewById(R.id.yd_lf_listview_tv);
            // Captured from the freshly inflated title before any setTextColor call, so it holds
            // the layout's own colors. Unread rows restore these, clearing gray left on a recycled
            // view.
            huodongViewhoder.titleColors = huodongViewhoder.yd_lf_listview_ll_tv.getTextColors();
            view.setTag(huodongViewhoder);
        } else {
            view = convertView;
            huodongViewhoder = (huodongViewHolder) view.getTag();
        }
        huodongViewhoder.yd_lf_listview_ll_tv.setText(list.get(position).getTitle());
        // Both branches set a color because a recycled row may still be gray from an entry it
        // showed before.
        if (readEntries.contains(list.get(position))) {
            huodongViewhoder.yd_lf_listview_ll_tv.setTextColor(Color.GRAY);
        } else {
            huodongViewhoder.yd_lf_listview_ll_tv.setTextColor(huodongViewhoder.titleColors);
        }

        huodongViewhoder.yd_lf_listview_ll_tv1 .setText(getDateToString( list.get(position).getPublishTime()));
        huodongViewhoder.yd_lf_listview_tv .setText(list.get(position).getContent());
        // Passes this bind's title view so the tap can gray it immediately, without waiting for
        // the list to rebind.
        view.setOnClickListener(new Yd_InformationBulletinFragmentAdapter.InitOnClick(position,huodongViewhoder.yd_lf_listview_ll_tv));

        return view;
    }
    /**
     * Returns an empty string for 0. Otherwise it formats the epoch milliseconds as year, month
     * and day in the default time zone, with MM and dd padded to two digits.
     */
    public  String getDateToString(long time) {
        if(time==0){
            return "";
        }
        Date d = new Date(time);
        sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(d);
    }
    class InitOnClick implements View.OnClickListener{
        int position;
        TextView yd_lf_listview_ll_tv;
        public InitOnClick(int position, TextView yd_lf_listview_ll_tv) {
            this.position = position;
            this.yd_lf_listview_ll_tv = yd_lf_listview_ll_tv;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, Yd_MessageDetails.class);
            intent.putExtra("content",list.get(position).getContent());
            intent.putExtra("time",getDateToString( list.get(position).getPublishTime()));
            context.startActivity(intent);
            // Recorded so the next bind of this entry, in this row or a recycled one, also draws
            // its title gray.
            readEntries.add(list.get(position));
            yd_lf_listview_ll_tv.setTextColor(Color.GRAY);
        }
    }

    class huodongViewHolder {
        TextView yd_lf_listview_ll_tv1;
        TextView yd_lf_listview_ll_tv;
        TextView yd_lf_listview_tv;
        ColorStateList titleColors;
    }
}
