/*
 * Shows one editable row per label, using the label as both the TextView text and the EditText
 * hint. What the user types is kept in values, one slot per position. A TextWatcher is attached
 * once per inflated view and writes to the slot at the holder's position field. Each bind updates
 * that field, so a recycled EditText records into the slot of the row it currently shows.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beiyou.veltabex.R;

public class Yd_ChangeContactInformationAdapter extends BaseAdapter {
    private Context context;
    private String[] items;
    private String[] values;


    public Yd_ChangeContactInformationAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
        // values has one slot per label, and every slot starts as null, meaning nothing typed yet.
        this.values = new String[items.length];
    }

    @Override
    public int getCount() {
        return items.length;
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

        huodongViewHolder hv;


        if (convertView == null) {
            hv = new huodongViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.yd_cci_sv_rl_listview, null);
            hv.yd_ci_sv_rl_listview_tv = (TextView) convertView.findViewById(R.id.yd_ci_sv_rl_listview_tv);
            hv.yd_ci_sv_rl_listview_img = (ImageView) convertView.findViewById(R.id.yd_ci_sv_rl_listview_img);
            hv.yd_ci_sv_rl_listview_et = (EditText) convertView.findViewById(R.id.yd_ci_sv_rl_listview_et);
            final huodongViewHolder holder = hv;
            hv.yd_ci_sv_rl_listview_et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // holder.position is read at the time of the edit, not when the watcher was
                    // created, so the slot follows recycling.
                    values[holder.position] = s.toString();
                }
            });


            convertView.setTag(hv);
        } else {
            hv = (huodongViewHolder) convertView.getTag();
        }

        hv.yd_ci_sv_rl_listview_tv.setText(items[position].toString());
        // The hint and the text typed for this position are set on bind; typed text is kept per
        // position.
        hv.position = position;
        // position must be updated before setText, because setText fires afterTextChanged. In the
        // other order, the new row's text would overwrite the slot of the row this view showed
        // before. Example: a view moves from position 0 to 5. Position becomes 5, setText writes
        // values[5] (or "") back into values[5], and values[0] keeps what was typed. A null slot
        // becomes "" after its first bind.
        hv.yd_ci_sv_rl_listview_et.setText(values[position] == null ? "" : values[position]);
        hv.yd_ci_sv_rl_listview_et.setHint(items[position].toString());
        return convertView;
    }


    class huodongViewHolder {
        TextView yd_ci_sv_rl_listview_tv;
        ImageView yd_ci_sv_rl_listview_img;
        EditText yd_ci_sv_rl_listview_et;
        int position;

    }

}
