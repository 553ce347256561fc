/*
 * Lists the student's fee items along with the amount due and the amount paid. initData sets the
 * title and sends one authenticated GET request. On success the JSON is parsed into a pay_list,
 * and its fee item list replaces the field list and backs a new adapter on the ListView. The two
 * totals are then written to their text views. Tapping an item opens Yd_ContributionsParticulars
 * with the tapped position.
 */
package com.veltabex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.adapter.Yd_PayTuitionFeeAdapter;
import com.veltabex.bean.pay_list;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_PayTuitionFee extends BaseActivity implements View.OnClickListener {
    private TextView head_tv, yd_ptf_ll_ll1_tv, yd_ptf_ll_ll_tv;
    private ImageView retuer_img;
    private Yd_PayTuitionFeeAdapter mAdapter;
    private List<pay_list.DataBean.FeeItemListBean> list ;
    private ListView yd_ptf_listview;
    private pay_list data;

    /**
     * The list starts empty rather than null, so it holds a usable value before any response
     * arrives.
     */
    public Yd_PayTuitionFee() {
        list = new ArrayList<>();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_payyuitionfee);

    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        yd_ptf_ll_ll_tv = (TextView) findViewById(R.id.yd_ptf_ll_ll_tv);
        yd_ptf_ll_ll1_tv = (TextView) findViewById(R.id.yd_ptf_ll_ll1_tv);
        yd_ptf_listview = (ListView) findViewById(R.id.yd_ptf_listview);
    }

    @Override
    protected void initData() {
        head_tv.setText(MyData.Yd_PayTuitionFee_Head_tv);
        initdata();
    }

    private void initdata() {
        OkGo.<String>get(MyUrl.stuFees).tag(this).headers("x-auth-token", mPreferences.getxauthtoken() + "").
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // A null getData() or fee list, or any other failure, is reported to the
                        // user. The list and totals then stay as they were.
                        try {
                            data = gson.fromJson(s, pay_list.class);
                            // All three levels are checked before use, so a parsed body without
                            // data or without a fee list shows the failure toast instead of
                            // throwing.
                            if (data != null && data.getData() != null && data.getData().getFeeItemList() != null) {
                                list = data.getData().getFeeItemList();

                                // A new adapter is built for each successful response. It wraps
                                // the same list object that the click listener reads through the
                                // field.
                                mAdapter = new Yd_PayTuitionFeeAdapter(getContext(), list);
                                yd_ptf_listview.setAdapter(mAdapter);
                                yd_ptf_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        list.get(position).isStatus();
                                        // Only the row index goes to the next screen, under the
                                        // extra key postion. No fee item object is passed.
                                        startActivity(new Intent(getContext(), Yd_ContributionsParticulars.class).putExtra("postion", position));
                                    }
                                });
                                // Both totals are shown with the yuan sign appended, so an amount
                                // of 1200 appears as 1200元.
                                yd_ptf_ll_ll_tv.setText(data.getData().getDueAmount()+"元");
                                yd_ptf_ll_ll1_tv.setText(data.getData().getActAmount()+"元");
                            } else {
                                showToast("加载失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("加载失败");
                        }
                    }

                });
    }
    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back image is the only view registered with this listener, so it is the only case
        // handled.
        switch (v.getId()) {
            case R.id.retuer_img:
                finish();
                break;
        }
    }
}
