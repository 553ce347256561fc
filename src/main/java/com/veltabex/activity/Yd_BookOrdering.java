/*
 * Lists a student's textbook orders and lets the user order or cancel one by tapping its row.
 * indata fetches the list, replaces dataList with the parsed data, and builds a new
 * Yd_BookOrderingAdapter and item click handler each time. A tap asks for confirmation and then
 * sends a DELETE for that row's stuCourseId. On status 204 it shows a toast and calls indata
 * again, so the list refreshes. The field title carries the dialog wording from the tap to the
 * dialog.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.adapter.Yd_BookOrderingAdapter;
import com.veltabex.bean.BookOrder;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_BookOrdering extends BaseActivity implements View.OnClickListener {
    private ImageView retuer_img;
    private TextView head_tv;
    private ListView yd_bo_lsitview;
    /**
     * Starts as an empty list and is replaced, not filled, by each successful load. The click
     * handler reads it when the dialog is confirmed to find the row's stuCourseId.
     */
    private List<BookOrder.DataBean> dataList = new ArrayList<>();
    private Yd_BookOrderingAdapter mAdapter;
    private BookOrder bookOrder;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_bookordering);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        yd_bo_lsitview = (ListView) findViewById(R.id.yd_bo_lsitview);
    }

    @Override
    protected void initData() {
        head_tv.setText(MyData.Yd_BookOrdering_Head_tv);
        indata();
    }

    private void indata() {
        //列表查询学生选课订单信息
        OkGo.get(MyUrl.stuTextbooks).tag(this)
                .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                .params("param1", "paramValue1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            bookOrder = gson.fromJson(s, BookOrder.class);
                            dataList = bookOrder.getData();
                            String token = mPreferences.getxauthtoken();
                            // A new adapter is created on every load, so a reload after an order
                            // change rebuilds the whole list with fresh labels.
                            mAdapter = new Yd_BookOrderingAdapter(getContext(), dataList,token);
                            yd_bo_lsitview.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                            yd_bo_lsitview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                                    TextView tv = (TextView) view.findViewById(R.id.yd_bo_lsitview_tv);

                                    // The row's own label decides the dialog: a label of exactly
                                    // "订购" gives the order prompt, and any other text gives the
                                    // cancel prompt.
                                    if (tv.getText().toString().equals("订购")) {
                                        // title is one field shared by all taps. The success toast
                                        // below uses the copy of title taken for this tap.
                                        title = "确定订购吗？";
                                    } else {
                                        title = "确定退订吗？";
                                    }
                                    final String tapTitle = title;
                                    new MaterialDialog.Builder(getContext())
                                            .content(title)
                                            .positiveText("确定")
                                            .negativeText("取消")
                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                                    // Ordering and cancelling send the same DELETE
                                                    // request to changeNeed followed by the row's
                                                    // stuCourseId. Only the toast differs, and it is
                                                    // chosen from tapTitle.
                                                    OkGo.delete(MyUrl.changeNeed + dataList.get(position).getStuCourseId()).tag(this)
                                                            .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                                                            .execute(new StringCallback() {
                                                                @Override
                                                                public void onSuccess(String s, Call call, Response response) {
                                                                    // Only a 204 reply counts as done. Any other status
                                                                    // reaching onSuccess gives no toast and no reload.
                                                                    if (response.code() == 204) {
                                                                        if (tapTitle.equals("确定订购吗？")) {
                                                                            ToastUtil.showShort(Yd_BookOrdering.this, "订购成功");
                                                                        } else {
                                                                            ToastUtil.showShort(Yd_BookOrdering.this, "退订成功");
                                                                        }
                                                                        // Reloading rebuilds the adapter and the item click
                                                                        // handler from the server's latest list.
                                                                        indata();
                                                                    }
                                                                }
                                                            });
                                                }
                                            })
                                            .show();
                                    // This listener is attached to the label only after a first
                                    // tap on its row. setOnClickListener makes a view clickable,
                                    // so setClickable(false) must come after it. A non-clickable
                                    // label does not consume touches, which leaves taps on it to
                                    // reach the row's item click.
                                    tv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            new MaterialDialog.Builder(getContext())
                                                    .content("确定订购吗？")
                                                    .positiveText("确定")
                                                    .negativeText("取消")
                                                    .show();
                                        }
                                    });
                                    tv.setClickable(false);
                                }
                            });
                        } catch (Exception e) {
                            // A parse failure only prints the stack trace, so whatever the list
                            // showed before stays on screen.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
    }

    /**
     * Written on each row tap and read when that tap's dialog is built. The toast uses the
     * tapTitle copy instead.
     */
    private String title;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.retuer_img:
                finish();
                break;
        }
    }
}
