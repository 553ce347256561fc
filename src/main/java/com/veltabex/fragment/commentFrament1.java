/*
 * Shows a course's name and how many users like it, and lets the user toggle their own like.
 * onCreate reads id and name from the arguments and immediately GETs the course at MyUrl.courses2
 * + id; the response's data.favors fills the count text and data.myFavor picks the button label
 * and background. Tapping the button GETs the /favor sub-path of the same course URL and applies
 * the returned data in the same way, so the button shows whatever state the server reports. The
 * callbacks write to views that findViewsById assigns, so those must be bound before a response
 * arrives.
 */
package com.veltabex.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseFragment;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class commentFrament1 extends BaseFragment {

    private View viewRoot;
    private Button btn_favors;
    private String id;
    private String name;
    private TextView tv_name;
    private TextView tv_favorsCount;

    /**
     * Both values go into the arguments so onCreate can read them back under the same keys.
     */
    public static commentFrament1 newInstance(String name, String id) {
        Bundle args = new Bundle();
        commentFrament1 fragment = new commentFrament1();
        args.putString("id", id);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        viewRoot = inflater.inflate(R.layout.videocontent, container, false);
        return viewRoot;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getString("id");
            name = arguments.getString("name");
            // The first fetch starts only when arguments exist; without them id stays null and the
            // button click does nothing.
            getFavor(id);
        }
    }

    private void getFavor(String id) {
        OkGo.<String>get(MyUrl.courses2 + id).tag(this)//
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject object = new JSONObject(s.toString());
                            // Expects a body shaped like {"data":{"favors":12,"myFavor":true}};
                            // favors is read as text and shown followed by a likes suffix.
                            JSONObject data = object.getJSONObject("data");
                            String favors = data.getString("favors");
                            boolean myFavor = data.getBoolean("myFavor");
                            tv_favorsCount.setText(favors + "人喜欢此课程");
                            // When the user already likes the course the button offers to undo it
                            // with one drawable; otherwise it offers to like with another.
                            if (myFavor) {
                                btn_favors.setText("取消喜欢此课程");
                                btn_favors.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.bukedianji));
                            } else {
                                btn_favors.setText("喜欢此课程");
                                btn_favors.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.denglu));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Request errors only reach the default handler; no message is shown and the
                    // views keep their previous values.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);

                    }
                });

    }

    /**
     * Same parsing and view updates as getFavor, but requesting the /favor sub-path; the new count
     * and myFavor value come entirely from that response.
     */
    private void getFavor2(String id) {
        OkGo.<String>get(MyUrl.courses2 + id + "/favor").tag(this)//
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject object = new JSONObject(s.toString());
                            JSONObject data = object.getJSONObject("data");
                            String favors = data.getString("favors");
                            boolean myFavor = data.getBoolean("myFavor");
                            tv_favorsCount.setText(favors + "人喜欢此课程");
                            if (myFavor) {
                                btn_favors.setText("取消喜欢此课程");
                                btn_favors.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.bukedianji));
                            } else {
                                btn_favors.setText("喜欢此课程");
                                btn_favors.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.denglu));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);

                    }
                });

    }

    @Override
    protected void findViewsById(View view) {
        super.findViewsById(view);
        tv_name = (TextView) viewRoot.findViewById(R.id.tv_name);
        btn_favors = (Button) viewRoot.findViewById(R.id.btn_favors);
        tv_favorsCount = (TextView) viewRoot.findViewById(R.id.tv_favorsCount);
        // name was read in onCreate, which runs before the views are looked up here.
        tv_name.setText(name);
        btn_favors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (id != null) {
                    getFavor2(id);
                }
            }
        });


    }

}
