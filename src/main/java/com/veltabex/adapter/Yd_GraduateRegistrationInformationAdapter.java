/*
 * Builds the rows of a fixed-order form list from a names array, where each row's look is chosen
 * by its index rather than by data: whether its icon shows, whether its label is gray, which of
 * two layouts is visible, and whether it carries a blue hint. Views are recycled through a holder
 * stored as the view's tag. For that reason each index rule sets its property in both branches,
 * undoing state left by the row's previous position. Taps on the main layout go to InitOnClick,
 * which acts only for index 18.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.activity.Yd_SelfIdentification;

/**
 * 个人信息
 */
public class Yd_GraduateRegistrationInformationAdapter extends BaseAdapter {
    private Context context;
    /**
     * One label per row, and its length is the row count. The rules for indexes 16, 17 and 18 only
     * apply when it holds at least 19 entries.
     */
    private String[] names;

    public Yd_GraduateRegistrationInformationAdapter(Context context, String[] names) {
        this.context = context;
        this.names = names;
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
        huodongViewHolder huodongViewhoder;
        View view;
        // With no recycled view, the row layout is inflated and its seven views are cached in a
        // new holder. Otherwise that holder is recovered from the tag.
        if (convertView == null) {
            huodongViewhoder = new huodongViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.yd_gri_sv_rl_listview, null);
            huodongViewhoder.yd_gri_sv_rl_listview_rl_tv = view.findViewById(R.id.yd_gri_sv_rl_listview_rl_tv);
            huodongViewhoder.yd_gri_sv_rl_listview_rl_tv1 = (TextView) view.findViewById(R.id.yd_gri_sv_rl_listview_rl_tv1);
            huodongViewhoder.yd_gri_sv_rl_listview_rl1_tv = (TextView) view.findViewById(R.id.yd_gri_sv_rl_listview_rl1_tv);
            huodongViewhoder.yd_gri_sv_rl_listview_rl1_tv1 = (TextView) view.findViewById(R.id.yd_gri_sv_rl_listview_rl1_tv1);
            huodongViewhoder.yd_gri_sv_rl_listview_rl_img =  view.findViewById(R.id.yd_gri_sv_rl_listview_rl_img);
            huodongViewhoder.yd_gri_sv_rl_listview_rl = (RelativeLayout) view.findViewById(R.id.yd_gri_sv_rl_listview_rl);
            huodongViewhoder.yd_gri_sv_rl_listview_rl1 = (LinearLayout) view.findViewById(R.id.yd_gri_sv_rl_listview_rl1);
            view.setTag(huodongViewhoder);
        } else {
            view = convertView;
            huodongViewhoder = (huodongViewHolder) view.getTag();
        }
         // Index 18 gets the blue hint text in the second label. Every other index clears that
         // label and resets it to black, since a recycled view may have shown row 18 before.
         if (position == 18){
            huodongViewhoder.yd_gri_sv_rl_listview_rl_tv1.setText("如何填写自我鉴定");
            huodongViewhoder.yd_gri_sv_rl_listview_rl_tv1.setTextColor(Color.rgb( 0, 122, 199));
        }else {
            huodongViewhoder.yd_gri_sv_rl_listview_rl_tv1.setText("");
            huodongViewhoder.yd_gri_sv_rl_listview_rl_tv1.setTextColor(Color.rgb( 0, 0, 0));
        }
        //隐藏图标
        if (position > 9) {
            // Indexes 10 and up use INVISIBLE, which hides the icon but keeps its space in the
            // layout, so labels stay aligned with rows that show it.
            huodongViewhoder.yd_gri_sv_rl_listview_rl_img.setVisibility(View.INVISIBLE);
        } else {
            huodongViewhoder.yd_gri_sv_rl_listview_rl_img.setVisibility(View.VISIBLE);
        }
        //灰色
        if (position == 10) {
            // Indexes 10, 11 and 12 draw the main label in gray (153, 153, 153). Every other index
            // resets it to black.
            huodongViewhoder.yd_gri_sv_rl_listview_rl_tv.setTextColor(Color.rgb( 153, 153, 153));
        } else if (position == 11) {
            huodongViewhoder.yd_gri_sv_rl_listview_rl_tv.setTextColor(Color.rgb( 153, 153, 153));
        } else if (position == 12) {
            huodongViewhoder.yd_gri_sv_rl_listview_rl_tv.setTextColor(Color.rgb( 153, 153, 153));
        } else {
            huodongViewhoder.yd_gri_sv_rl_listview_rl_tv.setTextColor(Color.rgb( 0, 0, 0));
        }


        // This switch runs after the range check above, so rows 5, 7 and 8 end up with a hidden
        // icon even though the range check made it visible.
        switch (position) {
            case 5:
                //隐藏图标
                huodongViewhoder.yd_gri_sv_rl_listview_rl_img.setVisibility(View.INVISIBLE);
                break;
            case 7:
                //隐藏图标
                huodongViewhoder.yd_gri_sv_rl_listview_rl_img.setVisibility(View.INVISIBLE);
                break;

            case 8:
                //隐藏图标
                huodongViewhoder.yd_gri_sv_rl_listview_rl_img.setVisibility(View.INVISIBLE);
                break;
        }

        // Indexes 16 and 17 show the alternate layout and set the main one GONE, which removes it
        // from layout entirely. The label text goes to the alternate layout's text view. Any other
        // index restores the main layout, undoing a previous 16 or 17.
        if (position==16) {
            huodongViewhoder.yd_gri_sv_rl_listview_rl1.setVisibility(View.VISIBLE);
            huodongViewhoder.  yd_gri_sv_rl_listview_rl.setVisibility(View.GONE);
            huodongViewhoder.yd_gri_sv_rl_listview_rl1_tv.setText(names[position].toString());
            

        } else if (position==17){
            huodongViewhoder.yd_gri_sv_rl_listview_rl1.setVisibility(View.VISIBLE);
            huodongViewhoder.  yd_gri_sv_rl_listview_rl.setVisibility(View.GONE);
            huodongViewhoder.yd_gri_sv_rl_listview_rl1_tv.setText(names[position].toString());

        }else {
            huodongViewhoder.yd_gri_sv_rl_listview_rl1.setVisibility(View.GONE);
            huodongViewhoder.  yd_gri_sv_rl_listview_rl.setVisibility(View.VISIBLE);
            huodongViewhoder.yd_gri_sv_rl_listview_rl_tv.setText(names[position].toString());
        }

        // Runs for every index, so the main label always holds names[position], even on rows 16
        // and 17 where its layout is hidden.
        huodongViewhoder.yd_gri_sv_rl_listview_rl_tv.setText(names[position].toString());
        // A new listener is attached on each bind so a recycled row reports its current index. It
        // sits on the main layout, which is GONE for 16 and 17, so those rows cannot reach it.
        huodongViewhoder.yd_gri_sv_rl_listview_rl.setOnClickListener(new Yd_GraduateRegistrationInformationAdapter.InitOnClick(position));
        return view;
    }


    /**
     * Holds the index captured at bind time. Taps on any index other than 18 fall through the
     * switch and do nothing.
     */
    class InitOnClick implements View.OnClickListener {
        int position;

        public InitOnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (position){
                case 18:
                    // Row 18, the one showing the blue hint text, opens Yd_SelfIdentification
                    // using the adapter's context.
                    context.startActivity(new Intent(context, Yd_SelfIdentification.class));
                    break;
            }
        }
    }

    /**
     * Caches the row's views: two labels and the icon in the main layout, two labels in the
     * alternate layout, and both layouts for the visibility swap.
     */
    class huodongViewHolder  {
        TextView   yd_gri_sv_rl_listview_rl_tv ;
        TextView   yd_gri_sv_rl_listview_rl_tv1;
        ImageView yd_gri_sv_rl_listview_rl_img;
        TextView  yd_gri_sv_rl_listview_rl1_tv;
        TextView  yd_gri_sv_rl_listview_rl1_tv1;
        RelativeLayout  yd_gri_sv_rl_listview_rl;
        LinearLayout   yd_gri_sv_rl_listview_rl1;
    }
}
