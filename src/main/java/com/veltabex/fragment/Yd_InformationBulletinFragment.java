/*
 * Shows three bulletin lists on one screen, each filled by its own authenticated GET request
 * (MyUrl.infos1, infos2, infos3) and each paired with an empty-message text and a "more" icon. The
 * three requests run independently, so their callbacks can finish in any order, and each touches
 * only its own list, adapter and empty-message view. A callback hides its empty message and
 * attaches a fresh adapter only when the parsed response has at least one item, so the message
 * stays visible on an empty or unparsable reply. The "more" icons open Yd_InfoAllActivity with a
 * type extra of "1", "2" or "3" matching the section. The callbacks use views bound in
 * findViewsById, so those must be set before any response arrives.
 */
package com.veltabex.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.activity.Yd_InfoAllActivity;
import com.veltabex.adapter.Yd_InformationBulletinFragmentAdapter1;
import com.veltabex.bean.gong;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseFragment;
import com.veltabex.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 信息公告
 */
public class Yd_InformationBulletinFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    /**
     * One list view per bulletin section; the suffix (none, 2, 3) ties each to the same-suffixed
     * empty text, more icon, adapter, list and response field below.
     */
    private MyListView lsitview, lsitview2, lsitview3;
    private TextView tv_empty_message, tv_empty_message2, tv_empty_message3;
    private ImageView iv_more, iv_more2, iv_more3;
    private View viewRoot;
    private Yd_InformationBulletinFragmentAdapter1 mAdapter1, mAdapter2, mAdapter3;
    /**
     * These start empty and are replaced wholesale by the response's data list, never appended to.
     */
    private List<gong.DataBean> list = new ArrayList<>();
    private List<gong.DataBean> list2 = new ArrayList<>();
    private List<gong.DataBean> list3 = new ArrayList<>();
    /**
     * Last parsed response for each section, kept after its callback finishes.
     */
    private gong data, data2, data3;

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false because the fragment machinery adds the returned view
        // to the container itself.
        viewRoot = inflater.inflate(R.layout.yd_informationbulletin, container, false);
        return viewRoot;
    }

    @Override
    protected void findViewsById(View view) {
        super.findViewsById(view);
        lsitview = (MyListView) view.findViewById(R.id.listview);
        lsitview2 = (MyListView) view.findViewById(R.id.listview2);
        lsitview3 = (MyListView) view.findViewById(R.id.listview3);

        tv_empty_message = (TextView) view.findViewById(R.id.tv_empty_message);
        tv_empty_message2 = (TextView) view.findViewById(R.id.tv_empty_message2);
        tv_empty_message3 = (TextView) view.findViewById(R.id.tv_empty_message3);
        iv_more = (ImageView) view.findViewById(R.id.iv_more);
        iv_more2 = (ImageView) view.findViewById(R.id.iv_more2);
        iv_more3 = (ImageView) view.findViewById(R.id.iv_more3);


        // All three icons share this fragment as listener; onClick tells them apart by view id.
        iv_more.setOnClickListener(this);
        iv_more2.setOnClickListener(this);
        iv_more3.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        super.initData();
        // Appending an empty string turns the stored token into header text, so a null token is
        // sent as the literal text "null". The tag groups this request with the others under this
        // fragment for OkGo.
        OkGo.<String>get(MyUrl.infos1).tag(this)
                .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // Any exception from parsing or from the view calls below is caught
                            // and printed, leaving the section as it was.
                            data = new Gson().fromJson(s, gong.class);
                            if (data != null) {
                                // Both the null and the size check must pass; with no items the
                                // adapter is not replaced and tv_empty_message keeps its initial
                                // visibility.
                                if (data.getData() != null && data.getData().size() > 0) {
                                    tv_empty_message.setVisibility(View.GONE);
                                    list = data.getData();
                                    mAdapter1 = new Yd_InformationBulletinFragmentAdapter1(getContext(), list);
                                    lsitview.setAdapter(mAdapter1);
                                }


                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        // Same flow as the first request, for the second section and its own fields.
        OkGo.<String>get(MyUrl.infos2).tag(this)
                .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            data2 = new Gson().fromJson(s, gong.class);
                            if (data2 != null) {
                                if (data2.getData() != null && data2.getData().size() > 0) {
                                    tv_empty_message2.setVisibility(View.GONE);
                                    list2 = data2.getData();
                                    mAdapter2 = new Yd_InformationBulletinFragmentAdapter1(getContext(), list2);
                                    lsitview2.setAdapter(mAdapter2);
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        // Same flow again, for the third section.
        OkGo.<String>get(MyUrl.infos3).tag(this)
                .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            data3 = new Gson().fromJson(s, gong.class);
                            if (data3 != null) {
                                if (data3.getData() != null && data3.getData().size() > 0) {
                                    tv_empty_message3.setVisibility(View.GONE);
                                    list3 = data3.getData();
                                    mAdapter3 = new Yd_InformationBulletinFragmentAdapter1(getContext(), list3);
                                    lsitview3.setAdapter(mAdapter3);
                                }


                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each case starts Yd_InfoAllActivity with a type string selecting the section: "1" for
        // iv_more, "2" for iv_more2, "3" for iv_more3; any other id does nothing here after the
        // base class has seen the click.
        switch (v.getId()) {
            case R.id.iv_more:
                Intent intent = new Intent(getActivity(), Yd_InfoAllActivity.class);
                intent.putExtra("type", "1");
                getActivity().startActivity(intent);
                break;
            case R.id.iv_more2:
                Intent intent2 = new Intent(getActivity(), Yd_InfoAllActivity.class);
                intent2.putExtra("type", "2");
                getActivity().startActivity(intent2);
                break;
            case R.id.iv_more3:
                Intent intent3 = new Intent(getActivity(), Yd_InfoAllActivity.class);
                intent3.putExtra("type", "3");
                getActivity().startActivity(intent3);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Switches on the id of the clicked view passed in and, for the three list ids, starts
        // Yd_InfoAllActivity with the same type strings as onClick.
        switch (view.getId()) {
            case R.id.listview:
                Intent intent = new Intent(getActivity(), Yd_InfoAllActivity.class);
                intent.putExtra("type", "1");
                getActivity().startActivity(intent);
                break;
            case R.id.listview2:
                Intent intent2 = new Intent(getActivity(), Yd_InfoAllActivity.class);
                intent2.putExtra("type", "2");
                getActivity().startActivity(intent2);
                break;
            case R.id.listview3:
                Intent intent3 = new Intent(getActivity(), Yd_InfoAllActivity.class);
                intent3.putExtra("type", "3");
                getActivity().startActivity(intent3);
                break;
        }

    }
}
