/*
 * Lists the notices of one category, chosen by the launching intent's type extra. initData maps
 * type 1, 2 or 3 to a header title and a category URL. It then fetches that URL with the stored
 * auth token and fills the custom list view through an adapter built on the parsed gong data.
 */
package com.veltabex.activity;

import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.adapter.Yd_InformationBulletinFragmentAdapter;
import com.veltabex.bean.gong;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.view.MyListView;
import com.veltabex.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_InfoAllActivity extends BaseActivity {

    private TextView head_tv;
    private MyListView myListView;

    private String type,title;
    private Yd_InformationBulletinFragmentAdapter adapter;
    private gong data;
    private List<gong.DataBean>list = new ArrayList<>();

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_yd__info_all);
    }

    @Override
    protected void initViews() {
        super.initViews();

        myListView = (MyListView) findViewById(R.id.myListView);
        head_tv = (TextView) findViewById(R.id.head_tv);
    }

    @Override
    protected void initData() {
        super.initData();

        // Any type other than the three strings leaves url and title null. equals is called on the
        // literal, so a missing extra does not throw here.
        String url = null;

        type = getIntent().getStringExtra("type");

        //内网公告
        if ("1".equals(type)){
            title = "内网公告";
            url = MyUrl.infos1;
        }
        //培养计划
        else if ("2".equals(type)){
            title = "培养计划";
            url = MyUrl.infos2;
        }
        //管理规章
        else if ("3".equals(type)){
            title = "管理规章";
            url = MyUrl.infos3;
        }

        head_tv.setText(title);

        OkGo.get(url)
                .tag(this)
                .headers("x-auth-token",mPreferences.getxauthtoken()+"")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            data = new Gson().fromJson(s, gong.class);
                            // A new adapter is set only when the list has entries. An empty or
                            // missing list leaves the view unchanged and shows a short no-data
                            // toast.
                            if (data != null && data.getData() != null && !data.getData().isEmpty()) {
                                list = data.getData();
                                adapter = new Yd_InformationBulletinFragmentAdapter(getContext(), list);
                                myListView.setAdapter(adapter);
                            } else {
                                ToastUtil.showShort(Yd_InfoAllActivity.this, "暂无数据");
                            }
                        } catch (Exception e) {
                            // Parse errors are only printed, so the screen stays empty with no
                            // message.
                            e.printStackTrace();
                        }
                    }
                });

    }
}
