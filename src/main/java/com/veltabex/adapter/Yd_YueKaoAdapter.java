/*
 * Fills one exam-booking row per SpevListBean in a ListView. Each row shows the exam name, a
 * "取消约考" label present only for cancellable entries, the course name, check mode, exam place,
 * order index, time and address. getView inflates yd_yk_listview once per new row and caches its
 * eight text views in a huodongViewHolder on the view tag. It writes every field on each call, so
 * a recycled row shows none of its previous entry's text.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.bean.yuekaolist;

import java.util.List;

/**
 * 约考 Adapter
 */
public class Yd_YueKaoAdapter extends BaseAdapter {
    private Context context;
    private List<yuekaolist.DataBean.SpevListBean> list;

    public Yd_YueKaoAdapter(Context context, List<yuekaolist.DataBean.SpevListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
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
        huodongViewHolder holder;
        // With no convertView, the row is inflated and all eight lookups are cached; later calls
        // for a recycled row only read the holder back from the tag.
        if (view == null) {
            holder = new huodongViewHolder();

            view = LayoutInflater.from(context).inflate(R.layout.yd_yk_listview, null);
            holder.yd_yk_listview_rl_rl_tv = (TextView) view.findViewById(R.id.yd_yk_listview_rl_rl_tv);
            holder.yd_yk_listview_rl_rl_tv1 = (TextView) view.findViewById(R.id.yd_yk_listview_rl_rl_tv1);
            holder.yd_yk_listview_ll_rl_tv1 = (TextView) view.findViewById(R.id.yd_yk_listview_ll_rl_tv1);
            holder.yd_yk_listview_ll_rl1_tv1 = (TextView) view.findViewById(R.id.yd_yk_listview_ll_rl1_tv1);
            holder.yd_yk_listview_ll_rl2_tv1 = (TextView) view.findViewById(R.id.yd_yk_listview_ll_rl2_tv1);
            holder.yd_yk_listview_ll_rl3_tv1 = (TextView) view.findViewById(R.id.yd_yk_listview_ll_rl3_tv1);
            holder.yd_yk_listview_ll_rl4_tv1 = (TextView) view.findViewById(R.id.yd_yk_listview_ll_rl4_tv1);
            holder.yd_yk_listview_ll_rl5_tv1 = (TextView) view.findViewById(R.id.yd_yk_listview_ll_rl5_tv1);

            view.setTag(holder);
        } else {
            holder = (huodongViewHolder) view.getTag();
        }

        holder.yd_yk_listview_rl_rl_tv.setText(list.get(i).getExamName()); //考试名称
        // The label is set to "" rather than left alone when isIsCancel is false, because a
        // recycled row could otherwise keep "取消约考" from an earlier cancellable entry.
        if(!list.get(i).isIsCancel()){  //是否可以 取消约考
            holder.yd_yk_listview_rl_rl_tv1.setText("");
        }else {
            holder.yd_yk_listview_rl_rl_tv1.setText("取消约考");
        }
        holder.yd_yk_listview_ll_rl_tv1.setText(list.get(i).getCourseName()); //课程名称
        holder.yd_yk_listview_ll_rl1_tv1.setText(list.get(i).getCheckModeName()); //考核方式
        holder.yd_yk_listview_ll_rl2_tv1.setText(list.get(i).getExamPlace()); //考试地点
        // Appending "" turns the order index into its text form, for example 3 becomes "3".
        holder.yd_yk_listview_ll_rl3_tv1.setText(list.get(i).getOrderIndex()+""); //排位
        holder.yd_yk_listview_ll_rl4_tv1.setText(list.get(i).getExamTime()); //时间
        holder.yd_yk_listview_ll_rl5_tv1.setText(list.get(i).getAddress()); //具体地点
        return view;
    }

    /**
     * The fields map one to one onto the eight ids looked up at inflation, and the trailing
     * comments name what each one shows.
     */
    class huodongViewHolder {
        TextView yd_yk_listview_rl_rl_tv; //考试名称
        TextView yd_yk_listview_rl_rl_tv1;//取消约考
        TextView yd_yk_listview_ll_rl_tv1; //课程名称
        TextView yd_yk_listview_ll_rl1_tv1;//考核方式
        TextView yd_yk_listview_ll_rl2_tv1; //考试地点
        TextView yd_yk_listview_ll_rl3_tv1;//排位
        TextView yd_yk_listview_ll_rl4_tv1; //时间
        TextView yd_yk_listview_ll_rl5_tv1;//具体地点
    }
}
