/*
 * Shows the logged-in student's tuition payment details. After the layout is set and the annotated
 * fields are bound, initData sets the title and sends one authenticated GET request. Its callback
 * parses the JSON into a pay object and fills the bound TextViews. The back image closes the
 * screen, and tapping the pay text only opens a notice dialog.
 */
package com.veltabex.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.adapter.Yd_PayTuitionAdapter;
import com.veltabex.bean.pay;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_PayTuition extends BaseActivity implements View.OnClickListener {
    private ImageView retuer_img;
    private TextView head_tv;
    /**
     * Fields marked with Bind are filled by the generated view binder when ButterKnife.bind runs
     * in initLayout, and they stay null before that.
     */
    @Bind(R.id.bianhao)
    TextView bianhao;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.zhuanyename)
    TextView zhuanyename;
    @Bind(R.id.benkename)
    TextView benkename;
    @Bind(R.id.xuexizhongxin)
    TextView xuexizhongxin;
    @Bind(R.id.jiahuaname)
    TextView jiahuaname;
    @Bind(R.id.phonenum)
    TextView phonenum;
    @Bind(R.id.shenfenzhenghao)
    TextView shenfenzhenghao;
    @Bind(R.id.dumetime)
    TextView dumetime;
    @Bind(R.id.pay)
    TextView pay;
    private TextView yd_ptf_ll_ll_tv, yd_pt_rl_tv1;
    private ListView yd_pt_lsitview;
    private pay data;
    private Yd_PayTuitionAdapter mAdapter;


    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_paytuition);
        // Binding must come after setContentView, because the binder looks the ids up in the view
        // hierarchy that call installs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        yd_ptf_ll_ll_tv = (TextView) findViewById(R.id.yd_ptf_ll_ll_tv);
        yd_pt_rl_tv1 = (TextView) findViewById(R.id.yd_pt_rl_tv1);

    }

    @Override
    protected void initData() {
        head_tv.setText(MyData.Yd_PayTuition_Head_tv);
        indata();


    }

    private void indata() {
        // The stored token is sent as the x-auth-token header. Appending an empty string turns it
        // into text, so a null token would be sent as the word null. The request is tagged with
        // this activity.
        OkGo.<String>get(MyUrl.stuFee).tag(this).headers("x-auth-token", mPreferences.getxauthtoken() + "").
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Any exception while parsing or filling views is printed and a short
                        // message is shown. The views then keep whatever they showed before.
                        try {
                            data = gson.fromJson(s, pay.class);
                            if (data != null) {
                                // Each value is read through getData() with no null check, so a
                                // response whose data part is missing throws here and ends in the
                                // catch below. Numbers become text by concatenation with an empty
                                // string.
                                bianhao.setText(data.getData().getP2_Order()+"");
                                name.setText(data.getData().getStudentName());
                                zhuanyename.setText(data.getData().getSpecialName());
                                benkename.setText(data.getData().getEduLevelName());
                                xuexizhongxin.setText(data.getData().getEduCenterName());
                                jiahuaname.setText(data.getData().getClassName());
                                phonenum.setText(""+data.getData().getCellPhone());
                                shenfenzhenghao.setText(""+data.getData().getIdentifyCard());
                                pay.setText(""+data.getData().getActAmount());
                                // The due time is read as milliseconds since the epoch and printed
                                // in the device's default time zone on a 24-hour clock. Year,
                                // month, day, hour, minute and second are each followed by their
                                // Chinese unit.
                                @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
                                String d = format.format(new Date(data.getData().getDueTime()));
                                dumetime.setText(""+d);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            Toast.makeText(Yd_PayTuition.this, "获取交费信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
        yd_pt_rl_tv1.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back image and the pay text are registered in addListener, so only their ids
        // reach this switch.
        switch (v.getId()) {
            case R.id.retuer_img:
                finish();
                break;
            case R.id.yd_pt_rl_tv1:
                postpay();
                break;
        }
    }

    private void postpay() {
        // No payment request is made. The dialog only tells the user to pay through the academic
        // affairs website in a browser, and it has a single confirm button.
        new MaterialDialog.Builder(getContext())
                .title("提示")
                .content("尚未开通手机支付功能，请暂时通过浏览器登录教务系统网站交费")
                .positiveText("确定")
                .show();


    }


}
