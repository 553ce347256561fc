/*
 * Shows the fee details of one fee item, chosen by the postion intent extra, from the list the
 * stuFees request returns. initData reads the index, fetches the whole list with the auth token
 * and fills seven text views from that item. Five of those views pair a label with a black value
 * through Html.fromHtml. getDateToString turns the item's due and pay timestamps into dates. A
 * parse or lookup failure ends in a short failure toast, and fields not yet reached keep their old
 * text.
 */
package com.veltabex.activity;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.bean.pay_list;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 学费缴纳
 */
public class Yd_ContributionsParticulars extends BaseActivity implements View.OnClickListener {
    private ImageView retuer_img;
    private TextView head_tv;
    private pay_list data;
    private TextView yd_ptf_listview_rl_rl_tv;
    private TextView yd_ptf_listview_rl_rl_tv1;
    private TextView yd_ptf_listview_rl_ll_tv;
    private TextView yd_ptf_listview_rl_ll_ll_tv;
    private TextView yd_ptf_listview_rl_ll_ll_tv1;
    private TextView yd_ptf_listview_rl_ll_ll1_tv;
    private TextView yd_ptf_listview_rl_ll_ll1_tv1;
    /**
     * Replaced with a fresh formatter on each getDateToString call.
     */
    private SimpleDateFormat sf = null; //日期转化
    /**
     * Starts empty and is replaced by the server's list on success.
     */
    private List<pay_list.DataBean.FeeItemListBean> list = new ArrayList<>();
    /**
     * Index into list, read from the intent; it is 0 when the extra is absent.
     */
    private int postion;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_contributionsparticulars);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        yd_ptf_listview_rl_rl_tv = (TextView) findViewById(R.id.yd_ptf_listview_rl_rl_tv);
        yd_ptf_listview_rl_rl_tv1 = (TextView) findViewById(R.id.yd_ptf_listview_rl_rl_tv1);
        yd_ptf_listview_rl_ll_tv = (TextView) findViewById(R.id.yd_ptf_listview_rl_ll_tv);
        yd_ptf_listview_rl_ll_ll_tv = (TextView) findViewById(R.id.yd_ptf_listview_rl_ll_ll_tv);
        yd_ptf_listview_rl_ll_ll_tv1 = (TextView) findViewById(R.id.yd_ptf_listview_rl_ll_ll_tv1);
        yd_ptf_listview_rl_ll_ll1_tv = (TextView) findViewById(R.id.yd_ptf_listview_rl_ll_ll1_tv);
        yd_ptf_listview_rl_ll_ll1_tv1 = (TextView) findViewById(R.id.yd_ptf_listview_rl_ll_ll1_tv1);
    }

    @Override
    protected void initData() {
        head_tv.setText(MyData.Yd_PayTuition_Head_tv);
        postion = getIntent().getIntExtra("postion", 0);

        OkGo.get(MyUrl.stuFees).tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            data = gson.fromJson(s, pay_list.class);
                            if (data != null) {
                                // The server's list replaces the empty one. A null data object or
                                // list throws on the next line and reaches the catch.
                                list = data.getData().getFeeItemList();
                                // An index past the list's end throws IndexOutOfBoundsException,
                                // which the catch turns into the failure toast. With three items,
                                // postion 0 to 2 work and 3 fails.
                                yd_ptf_listview_rl_rl_tv.setText(list.get(postion).getStudentName());
                                yd_ptf_listview_rl_rl_tv1.setText(list.get(postion).getStatusName());

                                // Only the value sits inside the font tag, so the label keeps the
                                // view's own color while the value is drawn black.
                                yd_ptf_listview_rl_ll_tv.setText(Html.fromHtml("支付方式　" + "<font color=\"#000000\">" + list.get(postion).getPayTypeName() + "</font>"));
                                // The amount is joined with the 元 unit inside the black span, so
                                // an amount that prints as 300 shows as 300元.
                                yd_ptf_listview_rl_ll_ll_tv.setText(Html.fromHtml("应交金额　" + "<font color=\"#000000\">" + list.get(postion).getDueAmount() + "元" + "</font>"));
                                // A zero timestamp gives an empty string, so the label appears
                                // with no date after it.
                                yd_ptf_listview_rl_ll_ll_tv1.setText(Html.fromHtml("截止日期　" + "<font color=\"#000000\">" + getDateToString(list.get(postion).getDueTime()) + "</font>"));


                                yd_ptf_listview_rl_ll_ll1_tv.setText(Html.fromHtml("实交金额　" + "<font color=\"#000000\">" + list.get(postion).getActAmount() + "元" + "</font>"));
                                yd_ptf_listview_rl_ll_ll1_tv1.setText(Html.fromHtml("支付日期　" + "<font color=\"#000000\">" + getDateToString(list.get(postion).getPayTime()) + "</font>"));

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(Yd_ContributionsParticulars.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    // Formats a millisecond timestamp as a date; 0 yields an empty string
    public String getDateToString(long time) {
        // Zero is treated as no date rather than formatted as the first day of 1970.
        if (time == 0) {
            return "";
        }
        Date d = new Date(time);
        // Formats in the device's default time zone, so the same instant can fall on different
        // days. For example, 86400000 ms gives 1970年01月02日 in UTC.
        sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(d);
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.retuer_img:
                finish();
                break;
        }
    }
}
