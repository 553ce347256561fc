/*
 * Binds each answer to a pl_listview row through BaseQuickAdapter, comparing two usernames on the
 * item with the one read from MySharedPreferences to decide which action views show. convert first
 * sets the author, formatted date and content, and the author check shows or hides the
 * item_shanchu view. A second check on the answer-author name then sets the item_zuijia and
 * item_zuijia2 visibility again. Clicks on the registered child views go to the adapter's
 * item-child click listener.
 */
package com.veltabex.adapter;

import android.widget.ImageView;

import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltabex.bean.personal;
import com.veltabex.data.MySharedPreferences;
import com.veltabex.data.MyUrl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PerAdapter extends BaseQuickAdapter<personal.DataBean.AnswersBean> {

    private SimpleDateFormat sf = null;
    /**
     * Public and static, so every instance shares it, and each convert call replaces it with a new
     * MySharedPreferences.
     */
    public static MySharedPreferences mPreferences;

    public PerAdapter(List<personal.DataBean.AnswersBean> list) {
        super(R.layout.pl_listview, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, personal.DataBean.AnswersBean item) {
        mPreferences = new MySharedPreferences(mContext);
        // getAuthorUserName() must not be null, since equals is called on it. When it matches the
        // stored username, item_shanchu is shown and clickable; otherwise it is hidden.
        if (item.getAuthorUserName().equals(mPreferences.getUsername())){
            helper.setText(R.id.pl_lsitview_ll_tv, item.getAuthor())
                    .setText(R.id.pl_lsitview_ll_tv1, "" + getDateToString(item.getUpdateTime()))
                    .setText(R.id.pl_lsitview_ll_tv2, "" + item.getContent())
                    .addOnClickListener(R.id.item_shanchu).addOnClickListener(R.id.item_zuijia)
                    .setVisible(R.id.item_shanchu,true);

            if (item.isBest()){
                helper.setVisible(R.id.item_zuijia2,true);
            }else {
                helper.setVisible(R.id.item_zuijia2,false);
            }
            // The avatar URL is MyUrl.BaseUrl plus the account's icon path, and deft shows until
            // loading finishes; getAccount() must be non-null.
            Glide.with(mContext)
                    .load(MyUrl.BaseUrl + item.getAccount().getIcon())
                    .placeholder(R.drawable.deft)
                    .crossFade()
                    .into((ImageView) helper.getView(R.id.pl_lsitview_img));
        }else {
            helper.setText(R.id.pl_lsitview_ll_tv, item.getAuthor())
                    .setText(R.id.pl_lsitview_ll_tv1, "" + getDateToString(item.getUpdateTime()))
                    .setText(R.id.pl_lsitview_ll_tv2, "" + item.getContent())
                    .addOnClickListener(R.id.item_zuijia).setVisible(R.id.item_shanchu,false);
            if (item.isBest()){
                helper.setVisible(R.id.item_zuijia2,false);
            }else {
                helper.setVisible(R.id.item_zuijia2,false);
            }
            Glide.with(mContext)
                    .load(MyUrl.BaseUrl + item.getAccount().getIcon())
                    .placeholder(R.drawable.deft)
                    .crossFade()
                    .into((ImageView) helper.getView(R.id.pl_lsitview_img));
        }

        // This block runs after the one above and sets item_zuijia2 again, so its final visibility
        // follows isBest alone. item_zuijia shows only when the answer-author name matches the
        // stored username and the answer is not yet best.
        if (item.getAnswerAuthorUserName().equals(mPreferences.getUsername())){
            if (item.isBest()){
                helper.setVisible(R.id.item_zuijia2,true).setVisible(R.id.item_zuijia,false);
            }else {
                helper.setVisible(R.id.item_zuijia2,false).setVisible(R.id.item_zuijia,true);
            }
        }else {
            if (item.isBest()){
                helper.setVisible(R.id.item_zuijia2,true).setVisible(R.id.item_zuijia,false);
            }else {
                helper.setVisible(R.id.item_zuijia2,false).setVisible(R.id.item_zuijia,false);
            }
        }


    }

    /**
     * Turns epoch milliseconds into a date in the device's default time zone, so 0 returns an
     * empty string instead of the 1970 date. A new formatter is built on each call.
     */
    public String getDateToString(long time) {
        if (time==0){
            return "";
        }else {
            Date d = new Date(time);
            sf = new SimpleDateFormat("yyyy年MM月dd日");
            return sf.format(d);
        }
    }
}
