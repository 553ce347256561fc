/*
 * Shows exam courses that can be chosen, each with a chosen or unchosen icon, the name with its
 * assessment mode, and the exam time, and keeps a running count of chosen rows. Tapping a row
 * flips its isMy flag and broadcasts Y or YY, plus B once the count reaches the list size, on the
 * com.veltabex.activity.Yd_AboutExamine action. A receiver registered in the constructor handles N
 * (choose all, answer B) and cancel_choose (clear all, answer cancel_back). The owner calls
 * unregister to drop that receiver.
 */
package com.veltabex.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.bean.jihualist;

import java.util.List;

public class Yd_AboutExamineAdapter extends BaseAdapter {

    private Context context;
    private List<jihualist.DataBean.CourseListBean> list;
    private String Result;
    /**
     * One reused Intent carries every outgoing message; each send overwrites its Result extra
     * before broadcasting.
     */
    private Intent send;
    private InitOnClick acceptor;
    /**
     * Starts from the number of items whose isCheck is true. Taps move it by one, and the two
     * broadcasts set it to the list size or zero. It decides when B is sent.
     */
    int checkedCount = 0;  //被选中的个数

    public Yd_AboutExamineAdapter(Context context, List<jihualist.DataBean.CourseListBean> list) {
        this.context = context;
        this.list = list;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                checkedCount++;
            }
        }
        Log.e("Gee_broad", "初始化是i的个数是" + checkedCount);
        send = new Intent();
        send.setAction("com.veltabex.activity.Yd_AboutExamine");
        // The no-argument InitOnClick only hosts the receiver. Registering it here means incoming
        // messages are handled for as long as the adapter lives, until unregister is called.
        acceptor = new InitOnClick();
        acceptor.BroadcastReceiverAcceptor();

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
        huodongViewHolder vh;
        if (convertView == null) {
            vh = new huodongViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.yd_ae_rl1_listview, null);
            vh.yd_ae_rl1_listview_img = (ImageView) convertView.findViewById(R.id.yd_ae_rl1_listview_img);//选中状态
            vh.yd_ae_rl1_listview_tv = (TextView) convertView.findViewById(R.id.yd_ae_rl1_listview_tv);//课程名称和考核方式
            vh.yd_ae_rl1_listview_tv1 = (TextView) convertView.findViewById(R.id.yd_ae_rl1_listview_tv1);//考试时间
            convertView.setTag(vh);
        } else {
            vh = (huodongViewHolder) convertView.getTag();
        }
        // The icon follows isMy, and both branches set a background so a recycled row does not
        // keep a stale icon.
        if (true == list.get(position).isMy() ) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.xuanze);
            vh.yd_ae_rl1_listview_img.setBackground(drawable);
        } else {
            Drawable drawable1 = context.getResources().getDrawable(R.drawable.weixuanze);
            vh.yd_ae_rl1_listview_img.setBackground(drawable1);
        }
        vh.yd_ae_rl1_listview_tv.setText(list.get(position).getCourseName() + "(" + list.get(position).getCheckModeName() + ")");
        vh.yd_ae_rl1_listview_tv1.setText("考试时间 " + list.get(position).getExamTime());
        // A new listener is made on each bind and captures the current position, so a recycled
        // view toggles the item it now shows.
        convertView.setOnClickListener(new InitOnClick(position));
        return convertView;
    }

    public List<jihualist.DataBean.CourseListBean> getData() {
        return list;
    }

    public void unregister() {
        acceptor.unregister();
    }

    class InitOnClick implements View.OnClickListener {
        int position;

        public InitOnClick(int position) {
            this.position = position;
        }

        public InitOnClick() {

        }

        /**
         * Result is read through getSerializableExtra and cast to String; values other than N and
         * cancel_choose change nothing.
         */
        private BroadcastReceiver recevier = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Result = (String) intent.getSerializableExtra("Result");
                // Choose all: every item becomes chosen, B is sent back, and the count jumps to
                // the list size, e.g. 5 rows give checkedCount 5.
                if ("N".equals(Result)) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setMy(true);
                    }
                    send.putExtra("Result", "B");
                    context.sendBroadcast(send);
                    checkedCount = list.size();
                    notifyDataSetChanged();
                }
                // Clear all: every item is unchosen, cancel_back is sent back, and the count
                // resets to zero.
                if ("cancel_choose".equals(Result)) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setMy(false);
                    }
                    send.putExtra("Result", "cancel_back");
                    context.sendBroadcast(send);
                    checkedCount =  0;
                    notifyDataSetChanged();
                }


            }
        };


        @Override
        public void onClick(View v) {
            // Unchoosing sends Y and lowers the count. Choosing sends YY, raises the count, and
            // also sends B when the count reaches the list size; for example, 3 of 4 chosen plus
            // this tap gives 4 == 4.
            if (true == list.get(position).isMy()) {
                send.putExtra("Result", "Y");
                context.sendBroadcast(send);
                list.get(position).setMy(false);
                checkedCount--;
                Log.e("Gee_broad", "i--的个数是" + checkedCount);
            } else {
                send.putExtra("Result", "YY");
                context.sendBroadcast(send);
                list.get(position).setMy(true);
                checkedCount++;
                Log.e("Gee_broad", "i++的个数是" + checkedCount);

                if (list.size() == checkedCount) {
                    send.putExtra("Result", "B");
                    context.sendBroadcast(send);
                }
            }

            notifyDataSetChanged();
        }

        /**
         * Listens on com.veltabex.adapter.Yd_AboutExamineAdapter, which differs from the action
         * used for outgoing messages, so the adapter's own broadcasts do not reach this receiver.
         */
        private void BroadcastReceiverAcceptor() {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.veltabex.adapter.Yd_AboutExamineAdapter");
            context.registerReceiver(recevier, filter);
        }

        public void unregister() {
            context.unregisterReceiver(recevier);
        }

    }

    class huodongViewHolder {
        ImageView yd_ae_rl1_listview_img;
        TextView yd_ae_rl1_listview_tv;
        TextView yd_ae_rl1_listview_tv1;
    }


}
