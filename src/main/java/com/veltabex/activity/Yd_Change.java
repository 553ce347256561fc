/*
 * Lets the user replace one stored text value, kept here as the user name. The base class hooks
 * set the layout, find the views and prepare one broadcast intent, then route both clickable views
 * to onClick. Tapping yd_c_tv runs init, which checks the field, stores the text through
 * mPreferences and broadcasts the prepared intent.
 */
package com.veltabex.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.bean.Login;
import com.veltabex.util.BaseActivity;
import com.veltabex.view.ToastUtil;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen with one text field. Tapping yd_c_tv puts the typed text and the signed-in account's id
 * into a JSON object and logs it, keeps the text as the name and tells Yd_My to show it again.
 */
public class Yd_Change extends BaseActivity implements View.OnClickListener{
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private ImageView retuer_img;
    private TextView yd_c_tv;
    private EditText yd_c_et;
    private Intent send;
    private Login mData;
    @Override
    protected void initLayout() {
        setContentView(R.layout.y_change);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        yd_c_tv = (TextView) findViewById(R.id.yd_c_tv);
        yd_c_et = (EditText) findViewById(R.id.yd_c_et);
        // Built once and reused for every confirm tap; a receiver must register for this exact
        // action string to hear about the change.
        send=new Intent();
        send.setAction("com.veltabex.activity.Yd_Change");

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
        yd_c_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.retuer_img:
                finish();
                break;
            case R.id.yd_c_tv:
                init();
        }
    }
    private void init(){
        String s = yd_c_et.getText().toString();
        // Only a truly empty string is rejected, since the text is not trimmed; a single space
        // passes, is stored and is broadcast.
        if(s.isEmpty()){
            ToastUtil.showLong(this,"输入不能为空！");
            return;
        }
        JSONObject o=new JSONObject();
        try {
            o.put("id",mPreferences.getid());
            o.put("name",s);
        } catch (JSONException e) {
            // A failed put is only printed; the name is still stored and the broadcast is still
            // sent below.
            e.printStackTrace();
        }
        Log.i("TAG","ss"+o.toString());
        mPreferences.setUsernames(s);
        send.putExtra("Result","Yd_Change");
        sendBroadcast(send);
    }
}
