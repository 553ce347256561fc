/*
 * Lets the user type a suggestion and a second free-text field, then posts both as JSON to the
 * feedback endpoint and closes the screen on success. initViews looks up the views and attaches a
 * text watcher that swaps the submit view's background depending on whether the suggestion is
 * empty, and addListener routes the back icon and the submit view to onClick. On submit, an empty
 * suggestion only raises a toast. Otherwise the JSON body is sent with the stored auth token, and
 * the success callback closes the screen through myFinish.
 */
package com.veltabex.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.view.KeyboardListenEdittext;
import com.veltabex.view.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Yd_AdviceFeedback extends BaseActivity implements View.OnClickListener{
    
    private static final String TAG = "Dev_Yd_advice";
    private ImageView retuer_img;
    private TextView head_tv,af_tv2;
    /**
     * Second field, sent as linkWay with no check, so it may go out as an empty string.
     */
    private EditText content_et1;
    /**
     * The suggestion field; whether it is empty drives both the button background and the submit
     * check.
     */
    private KeyboardListenEdittext content_et;

    @Override
    protected void initLayout() {
        setContentView(R.layout.advicefeedback);
    }

    @Override
    protected void initViews() {
        retuer_img = findViewById(R.id.retuer_img);
        head_tv = findViewById(R.id.head_tv);
        content_et = findViewById(R.id.content_et);
        content_et1 = findViewById(R.id.content_et1);
        af_tv2 = findViewById(R.id.yd_af_tv2);
        // Attached only after content_et and af_tv2 are looked up, because the watcher's callback
        // uses both.
        initContent_et();

    }
    private void initContent_et() {
        content_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            // Runs on every edit with the whole current text, so text made only of spaces counts
            // as non-empty and gets the active background.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // charSequence就是输入的文本
                if (charSequence.toString().isEmpty()){
                    af_tv2.setBackground(getResources().getDrawable(R.drawable.bukedianji));
                }else {
                    af_tv2.setBackground(getResources().getDrawable(R.drawable.denglu));
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }
    @Override
    protected void initData() {
        head_tv.setText(MyData.Yd_AdviceFeedback_Head_tv);
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
        af_tv2.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.retuer_img:
                myFinish();
                break;
            case R.id.yd_af_tv2:
                // The background only changes the look and the view stays clickable, so emptiness
                // is checked again here with the same isEmpty test the watcher uses.
                if (content_et.getText().toString().isEmpty()){
                    ToastUtil.showLong(this, "不能为空！");
                }else {
                    JSONObject jsonObject = new JSONObject();
                    // If put throws, the trace is printed and the request still goes out with
                    // whatever keys were already added.
                    try {
                        jsonObject.put("suggest",content_et.getText().toString());
                        jsonObject.put("linkWay",content_et1.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Log.e(TAG, "jsonObject================="+jsonObject.toString());
                    // Example: typing slow and leaving the second field blank sends
                    // {"suggest":"slow","linkWay":""}. NO_CACHE keeps OkGo from caching or reusing
                    // a response for this post.
                    OkGo.<String>post(MyUrl.sendAdviceFeedback)
                            .tag(this)
                            .headers("x-auth-token",""+mPreferences.getxauthtoken())
                            .cacheMode(CacheMode.NO_CACHE)
                            .upJson(jsonObject.toString())
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    Log.e(TAG, "提交反馈建议的执行结果onSuccess:================="+s);
                                    ToastUtil.showShort(Yd_AdviceFeedback.this,"提交成功！");
                                    // Closes the screen the same way the back icon does.
                                    myFinish();
                                }
                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    Log.e(TAG, "失败的执行结果onError:================="+response);
                                }
                            });
                }
                break;
        }
    }
}
