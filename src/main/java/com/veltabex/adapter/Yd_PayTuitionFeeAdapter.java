/*
 * Renders fee items as list rows showing student name, status name, payment method, amount due
 * with its deadline, and amount paid with its payment date. Each row takes one of two states from
 * isStatus. Unpaid rows hide the paid details and turn the status view into an enabled white-text
 * button that opens the Yd_PayTuition activity. Paid rows show those details and a disabled status
 * view with another background. The constructor loads the unpaid background once, and
 * getDateToString turns timestamps into year-month-day strings.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.activity.Yd_PayTuition;
import com.veltabex.bean.pay_list;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 缴费界面适配器
 */
public class Yd_PayTuitionFeeAdapter extends BaseAdapter {

    private Context context;
    /**
     * Stored by reference and read live by getCount and getView, so it must be non-null.
     */
    private List<pay_list.DataBean.FeeItemListBean> list;
    /**
     * Loaded once in the constructor and set on every unpaid row's status view, so all of those
     * views share this one Drawable object.
     */
    private Drawable drawable;

    private SimpleDateFormat sf = null;

    public Yd_PayTuitionFeeAdapter(Context context, List<pay_list.DataBean.FeeItemListBean> list) {
        this.context = context;
        this.list = list;
        // Loaded here so getView does not fetch this resource again for each unpaid row.
        drawable = context.getResources().getDrawable(R.drawable.lanxuanzekuang);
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
        huodongViewHolder holder;
        // A row is inflated and its nine views looked up only when no recycled view is supplied;
        // otherwise the holder comes back from the tag.
        if (convertView == null) {
            holder = new huodongViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.yd_ptf_listview, null);
            holder.yd_ptf_listview_rl_rl_tv = convertView.findViewById(R.id.yd_ptf_listview_rl_rl_tv);
            holder.yd_ptf_listview_rl_rl_tv1 = convertView.findViewById(R.id.yd_ptf_listview_rl_rl_tv1);
            holder.yd_ptf_listview_rl_ll_tv = convertView.findViewById(R.id.yd_ptf_listview_rl_ll_tv);
            holder.yd_ptf_listview_rl_ll_ll_tv = convertView.findViewById(R.id.yd_ptf_listview_rl_ll_ll_tv);
            holder.yd_ptf_listview_rl_ll_ll_tv1 = convertView.findViewById(R.id.yd_ptf_listview_rl_ll_ll_tv1);
            holder.yd_ptf_listview_rl_ll_ll1_tv = convertView.findViewById(R.id.yd_ptf_listview_rl_ll_ll1_tv);
            holder.yd_ptf_listview_rl_ll_ll1_tv1 = convertView.findViewById(R.id.yd_ptf_listview_rl_ll_ll1_tv1);
            holder.yd_ptf_listview_rl_ll_ll1 = convertView.findViewById(R.id.yd_ptf_listview_rl_ll_ll1);
            holder.yd_ptf_listviwe_rl_p = convertView.findViewById(R.id.yd_ptf_listviwe_rl_p);
            convertView.setTag(holder);
        } else {
            holder = (huodongViewHolder) convertView.getTag();
        }
        holder.yd_ptf_listview_rl_rl_tv.setText(list.get(position).getStudentName());
        holder.yd_ptf_listview_rl_rl_tv1.setText(list.get(position).getStatusName());
        // A null payment method name shows as an empty value after the label, so the label still
        // appears.
        if(list.get(position).getPayTypeName()==null){
            // Html.fromHtml renders the value inside the font tag in black, while the label before
            // it keeps the view's own text color.
            holder.yd_ptf_listview_rl_ll_tv.setText(Html.fromHtml("支付方式　" + "<font color=\"#000000\">" + ""+ "</font>"));
        }else {
            holder.yd_ptf_listview_rl_ll_tv.setText(Html.fromHtml("支付方式　" + "<font color=\"#000000\">" + list.get(position).getPayTypeName() + "</font>"));
        }
        // The amount is placed as its own string form followed by 元, so a value of 150 shows as
        // 150元.
        holder.yd_ptf_listview_rl_ll_ll_tv.setText(Html.fromHtml("应交金额　" + "<font color=\"#000000\">" + list.get(position).getDueAmount() + "元" + "</font>"));
        // A zero deadline or payment time becomes an empty string through getDateToString, leaving
        // the label with no date after it.
        holder.yd_ptf_listview_rl_ll_ll_tv1.setText(Html.fromHtml("截止日期　" + "<font color=\"#000000\">" + getDateToString(list.get(position).getDueTime()) + "</font>"));
        holder.yd_ptf_listview_rl_ll_ll1_tv.setText(Html.fromHtml("实交金额　" + "<font color=\"#000000\">" + list.get(position).getActAmount() + "元" + "</font>"));
        holder.yd_ptf_listview_rl_ll_ll1_tv1.setText(Html.fromHtml("支付日期　" + "<font color=\"#000000\">" + getDateToString(list.get(position).getPayTime()) + "</font>"));

        // Each property set in one branch is set again in the other, because a recycled row may
        // come from a row in the opposite state.
        if (!list.get(position).isStatus()) {
            holder.yd_ptf_listview_rl_ll_ll1.setVisibility(View.GONE);
            // Uses the shared drawable loaded in the constructor.
            holder.yd_ptf_listview_rl_rl_tv1.setBackground(drawable);
            holder.yd_ptf_listview_rl_rl_tv1.setText("去支付");
            holder.yd_ptf_listview_rl_rl_tv1.setEnabled(true);
            holder.yd_ptf_listview_rl_rl_tv1.setTextColor(Color.WHITE);
            holder.yd_ptf_listview_rl_ll_tv.setVisibility(View.GONE);
            // A new listener is attached on each bind; it only starts Yd_PayTuition and passes
            // nothing about the tapped item.
            holder.yd_ptf_listview_rl_rl_tv1.setOnClickListener(new InitOnClick());
        } else {
            holder.yd_ptf_listview_rl_ll_ll1.setVisibility(View.VISIBLE);
            // The paid background is fetched from resources on each bind, unlike the unpaid one
            // cached in the constructor.
            holder.yd_ptf_listview_rl_rl_tv1.setBackground(context.getResources().getDrawable(R.drawable.yijiaofei));
            holder.yd_ptf_listview_rl_rl_tv1.setText("");
            // A disabled view does not deliver clicks, so a listener left over from an earlier
            // unpaid binding cannot start payment from a paid row.
            holder.yd_ptf_listview_rl_rl_tv1.setEnabled(false);
            holder.yd_ptf_listview_rl_rl_tv1.setTextColor(Color.WHITE);
            holder.yd_ptf_listview_rl_ll_tv.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
    /**
     * Starts the payment screen with the adapter's context and adds no new-task flag, so that
     * context needs to be an Activity for startActivity to succeed.
     */
    class InitOnClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            context.startActivity(new Intent(context, Yd_PayTuition.class));
        }
    }
    /**
     * Returns an empty string for 0; otherwise it formats the millisecond time as year, month and
     * day in the default time zone, with a new formatter built and kept in sf on each call.
     */
    public String getDateToString(long time) {
        if (time == 0) {
            return "";
        }
        Date d = new Date(time);
        sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(d);
    }
    /**
     * Caches the nine views of one inflated row: the name and status texts, the four label-value
     * texts, the payment method text, the paid-details layout and the outer layout.
     */
    class huodongViewHolder {
        private TextView yd_ptf_listview_rl_rl_tv;
        private TextView yd_ptf_listview_rl_rl_tv1;
        private TextView yd_ptf_listview_rl_ll_tv;
        private TextView yd_ptf_listview_rl_ll_ll_tv;
        private TextView yd_ptf_listview_rl_ll_ll_tv1;
        private TextView yd_ptf_listview_rl_ll_ll1_tv;
        private TextView yd_ptf_listview_rl_ll_ll1_tv1;
        private LinearLayout yd_ptf_listview_rl_ll_ll1;
        private RelativeLayout yd_ptf_listviwe_rl_p;
    }
}
