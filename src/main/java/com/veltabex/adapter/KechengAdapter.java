/*
 * Binds ceken_item rows that show each item's name, last update date, favourite count and version,
 * and loads its icon from a path joined to MyUrl.BaseUrl.
 */
package com.veltabex.adapter;

import android.widget.ImageView;

import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltabex.bean.cekenbean;
import com.veltabex.data.MyUrl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class KechengAdapter extends BaseQuickAdapter<cekenbean.DataBean>{
    private SimpleDateFormat sf = null;

    public KechengAdapter(List<cekenbean.DataBean> data) {
        super(R.layout.ceken_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, cekenbean.DataBean item) {
        helper.setText(R.id.name,item.getName())
                .setText(R.id.time,"最后更新时间:"+getDateToString(item.getSyncTime()))
                .setText(R.id.favors,""+item.getFavors())
                .setText(R.id.ias_tv,"版本："+item.getVersion())
                .addOnClickListener(R.id.favors);
        Glide.with(mContext).load(MyUrl.BaseUrl+item.getIcon())
                .placeholder(R.drawable.deft).crossFade().into((ImageView)helper.getView(R.id.ias_rl_img));
    }
    /**
     * Returns an empty string for 0; otherwise returns the year-month-day form of the epoch
     * milliseconds.
     */
    public String  getDateToString(long milSecond) {
        if (milSecond == 0) {
            return "";
        }
        Date date = new Date(milSecond);
        sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(date);
    }
}
