/*
 * Shows the comments of one item whose id arrives in the fragment arguments, and lets the user add
 * comments and delete their own. data() GETs the comment list from MyUrl.courses2 + ID +
 * MyUrl.courses4, parses it with gson into commentlist and binds a fresh commentAdapter. Posting
 * and deleting hit the same base URL and then call data() again, so the list is rebuilt from the
 * server. Every request carries the stored auth token in the x-auth-token header. The list field
 * is replaced on each load and the row click handler reads it at click time, so positions index
 * the most recently loaded data.
 */
package com.veltabex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.adapter.commentAdapter;
import com.veltabex.bean.commentlist;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseFragment;
import com.veltabex.homework.StringUtil;
import com.veltabex.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class commentFrament extends BaseFragment {

    private View viewRoot;
    private String ID, content;
    private ListView listview;
    private EditText editText;
    private Button button2;
    private List<commentlist.DataBean> list = new ArrayList<>();
    private commentlist data;
    private commentAdapter adapter;

    /**
     * Stores the id under the "id" key, which onCreate reads back into ID; every request URL in
     * this fragment embeds that value.
     */
    public static commentFrament newInstance(String id) {
        Bundle args = new Bundle();
        commentFrament fragment = new commentFrament();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        viewRoot = inflater.inflate(R.layout.commentframent, container, false);
        return viewRoot;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            ID = arguments.getString("id");

        }
    }

    /**
     * Looks views up on viewRoot rather than on the passed view, so loadViewLayout must already
     * have inflated and stored it.
     */
    @Override
    protected void findViewsById(View view) {
        super.findViewsById(view);
        listview = (ListView) viewRoot.findViewById(R.id.yd_cf_sv_rl_listview);
        editText = (EditText) viewRoot.findViewById(R.id.chat_content);
        button2 = (Button) viewRoot.findViewById(R.id.chat_send);
    }

    @Override
    protected void initData() {
        super.initData();
        data();
    }

    /**
     * Reloads the whole comment list; it runs on first load and again after every successful post
     * or any delete response. tag(this) groups the request under the fragment so OkGo can cancel
     * it by that tag.
     */
    private void data() {
        OkGo.<String>get(MyUrl.courses2 + ID + MyUrl.courses4).tag(this)//
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        // Any failure while parsing or binding, such as a body gson cannot map, is
                        // only printed, and the previously shown list stays in place.
                        try {
                            data = gson.fromJson(s, commentlist.class);
                            list = data.getData();

                            // A new adapter is built on every load instead of updating the old
                            // one, and it also receives the token and ID.
                            adapter = new commentAdapter(getContext(), list, mPreferences.getxauthtoken(), ID);
                            listview.setAdapter(adapter);

                            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                                    // Only rows whose author equals the logged-in username open
                                    // the delete dialog; clicks on other users' comments do
                                    // nothing.
                                    if (mPreferences.getUsername().equals(list.get(position).getAuthor())) {
                                        new MaterialDialog.Builder(getContext())
                                                .content("确定删除吗？")
                                                .positiveText("确定")
                                                .negativeText("取消")
                                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                    @Override
                                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                                        // A comment is deleted by appending "/" and its id
                                                        // to the list URL, e.g. the list URL plus "/42" for
                                                        // a comment with id 42.
                                                        OkGo.<String>delete(MyUrl.courses2 + ID + MyUrl.courses4 + "/" + list.get(position).getId()).tag(this)//
                                                                .headers("x-auth-token", "" + mPreferences.getxauthtoken())//
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(String s, Call call, Response response) {

                                                                        // A 401 status gets a toast saying others' comments
                                                                        // cannot be deleted; any other status reaching
                                                                        // onSuccess is reported as a successful delete.
                                                                        if (response.code() == 401) {
                                                                            ToastUtil.showShort(getContext(), "不能删除别人的评论哦！");
                                                                        } else {
                                                                            ToastUtil.showShort(getContext(), "删除成功");
                                                                        }
                                                                        // The list is reloaded in both cases so it matches
                                                                        // the server.
                                                                        data();
                                                                    }
                                                                });
                                                    }
                                                }).show();
                                    }


                                }
                            });
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

    }


    @Override
    protected void setListener() {
        super.setListener();
        // Registers the fragment itself as the listener; onClickEvent below handles the send
        // button's id.
        button2.setOnClickListener(this);
    }

    @Override
    protected void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.chat_send:

                // Trimming means input made only of whitespace becomes empty and is not sent.
                content = editText.getText().toString().trim();
                if (!StringUtil.isNullOrEmpty(content)) {
                    // The body is a JSON object with a single "content" field, e.g.
                    // {"content":"hello"}, posted to the same URL the list is read from.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("content", content);
                    OkGo.<String>post(MyUrl.courses2 + ID + MyUrl.courses4).tag(this)//
                            .headers("x-auth-token", "" + mPreferences.getxauthtoken())//
                            .upJson(jsonObject.toString())
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    // On a non-2xx status the input is left as typed so the user
                                    // can send again.
                                    if (!response.isSuccessful()) {
                                        ToastUtil.showShort(getContext(), "评论失败");
                                        return;
                                    }
                                    ToastUtil.showShort(getContext(), "评论成功");
                                    // After a successful post the input is cleared and the list
                                    // reloaded so the new comment appears.
                                    editText.setText("");
                                    data();
                                }
                            });

                } else {
                    ToastUtil.showShort(getContext(), "评论内容不能为空");
                }
                break;
            default:
                break;
        }
    }

}
