/*
 * Feeds a contact-information list with one row per label, pairing each label with an input field
 * whose hint sits at the same index of a second array. getView inflates a row once, caches its
 * children in a holder tag, and rebinds text, focus and click handlers on every call. Row 0 takes
 * no typing: tapping its field or the whole row opens the city-selection screen.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.activity.Yd_CitySelection;

/**
 * 联系信息
 */
public class Yd_ContactInformationPasswordAdapter extends BaseAdapter {
    private Context context;
    private String[] items;
    /**
     * Read by the same index as items, so it must be at least as long as items, or binding throws.
     */
    private String[] hints;

    public Yd_ContactInformationPasswordAdapter(Context context, String[] items, String[] hints) {
        this.context = context;
        this.items = items;
        this.hints = hints;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    /**
     * getItem returns null and getItemId 0 for every position, so callers work from the arrays by
     * position.
     */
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
        huodongViewHolder holder = null;
        if (convertView == null) {
            holder = new huodongViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.yd_cip_listview, null);
            holder.yd_cip_listview_rl = (RelativeLayout) convertView.findViewById(R.id.yd_cip_listview_rl);
            holder.yd_cip_listview_tv = (TextView) convertView.findViewById(R.id.yd_cip_listview_tv);
            holder.yd_cip_listview_et = (EditText) convertView.findViewById(R.id.yd_cip_listview_et);
            holder.yd_cip_listview_img = (ImageView) convertView.findViewById(R.id.yd_cip_listview_img);
            convertView.setTag(holder);
        } else {
            holder = (huodongViewHolder) convertView.getTag();
        }
        holder.yd_cip_listview_tv.setText(items[position].toString());
        holder.yd_cip_listview_et.setHint(hints[position].toString());
        // A fresh listener on each bind carries the row's current position; InitOnClick acts only
        // for position 0.
        holder.yd_cip_listview_rl.setOnClickListener(new InitOnClick(position, holder.yd_cip_listview_et));
        // Focus and the field's click listener are reset on every bind because rows are recycled;
        // otherwise row 0's non-focusable field and city-selection handler would carry over to any
        // position that reuses its view.
        holder.yd_cip_listview_et.setFocusable(true);
        holder.yd_cip_listview_et.setFocusableInTouchMode(true);
        holder.yd_cip_listview_et.setOnClickListener(null);


        if (position == 0) {
            holder.yd_cip_listview_et.setFocusable(false);
            holder.yd_cip_listview_et.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, Yd_CitySelection.class));
                }
            });
        }
        return convertView;
    }

    /**
     * Row click handler bound to one position; initPosition switches on it, and only case 0 starts
     * an activity.
     */
    class InitOnClick implements View.OnClickListener {
        int position;
        EditText yd_cip_listview_et;

        public InitOnClick(int position, EditText yd_cip_listview_et) {
            this.position = position;
            this.yd_cip_listview_et = yd_cip_listview_et;
        }

        @Override
        public void onClick(View view) {
            initPosition(position);
        }

        private void initPosition(int position) {
            switch (position) {
                case 0:
                    context.startActivity(new Intent(context, Yd_CitySelection.class));

                    break;
            }
        }
    }

    /**
     * Holds one row's child views, found once when the row is inflated.
     */
    class huodongViewHolder {
        RelativeLayout yd_cip_listview_rl;
        TextView yd_cip_listview_tv;
        EditText yd_cip_listview_et;
        ImageView yd_cip_listview_img;
    }

}
