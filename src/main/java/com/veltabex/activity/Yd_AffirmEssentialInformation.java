/*
 * Fetches one record from the graduateTable endpoint, shows its fields in twelve text views and
 * lets the user move on to Yd_Graduation. initLayout binds the conte fields through Butter Knife,
 * and initData sets the header and starts the GET request with the stored auth token. While the
 * request runs, a progress dialog is shown in onBefore and dismissed in onAfter. On success the
 * body is parsed into xueji and its data object fills the fields, three of them as formatted
 * dates. A missing data object or an exception while filling shows a dialog whose dismissal
 * finishes the screen.
 */
package com.veltabex.activity;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.bean.xueji;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_AffirmEssentialInformation extends BaseActivity implements View.OnClickListener {

    private ImageView retuer_img;
    private TextView head_tv,yd_aei_sv_rl_tv1;
    /**
     * Created and shown in onBefore, dismissed in onAfter; the null check there covers onAfter
     * running when onBefore never set it.
     */
    private MaterialDialog requestAllMessageDialog;
    /**
     * Last parsed response, kept so the success callback can read its error text when the data
     * object is absent.
     */
    private xueji data;

    /**
     * Replaced on every getDateToString call, so it carries no state from one call to the next.
     */
    private SimpleDateFormat sf=null;
    /**
     * Package-private so the generated ViewBinder can assign these fields during ButterKnife.bind.
     */
    TextView conte2;
    TextView conte3;
    TextView conte4;
    TextView conte5;
    TextView conte6;
    TextView conte7;
    TextView conte8;
    TextView conte9;
    TextView conte10;
    TextView conte11;
    TextView conte12;
    TextView conte13;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_affirmessentialinformation);
        // Must come after setContentView, because the binder looks the conte views up in the
        // content just set.
        ButterKnife.bind(this);
        IApplication.addActivity(this);
    }
    @Override
    protected void initViews() {
        retuer_img = findViewById(R.id.retuer_img);
        head_tv = findViewById(R.id.head_tv);
        yd_aei_sv_rl_tv1 = findViewById(R.id.yd_aei_sv_rl_tv1);
    }

    @Override
    protected void initData() {
        head_tv.setText(MyData.Yd_AffirmEssentialInformation_Head_tv);
        indata();
    }
    private void indata() {
        OkGo.<String>get(MyUrl.graduateTable)

                .tag(this)
                .headers("x-auth-token", ""+ mPreferences.getxauthtoken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("devphoto", "onSuccess");
                        // Any exception thrown while filling the fields is caught below, where an
                        // error dialog is shown and the screen finishes on dismiss.
                        data = gson.fromJson(s, xueji.class);
                        try {
                            // A null data object is treated as a server-side failure: the dialog
                            // then shows the response's error field, forced to a string by the
                            // concatenation.
                            if (data.getData()!=null){
                                conte2.setText(data.getData().getEduCenterName());
                                conte3.setText(data.getData().getSpecialName());
                                conte4.setText(data.getData().getEduLevelName());
                                conte5.setText(data.getData().getStudyFormName());
                                // Enrol date, certificate date and birthday are epoch milliseconds
                                // passed through getDateToString, so a null value shows as an
                                // empty field.
                                conte6.setText(getDateToString(data.getData().getEnrolDate()));
                                conte7.setText(getDateToString(data.getData().getCertDate()));
                                conte8.setText(data.getData().getStudentName());
                                // The concatenation hands setText a String whatever type
                                // getStudentNum returns.
                                conte9.setText(data.getData().getStudentNum()+"");
                                conte10.setText(data.getData().getNationName());
                                conte11.setText(data.getData().getSexName());
                                conte12.setText(data.getData().getIdentifyCard());
                                conte13.setText(getDateToString(data.getData().getBirthday()));
                            }else{
                                new MaterialDialog.Builder(getContext())
                                        .title("提示")
                                        .content(data.getError()+"")
                                        .positiveText("确定")
                                        .dismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialogInterface) {
                                                finish();
                                            }
                                        })
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                                finish();
                                            }
                                        })
                                        .show();
                            }
                        }catch (Exception e){
                            // This dialog finishes the screen only through its dismiss listener.
                            Log.e("devphoto", "onSuccess: ", e);
                            new MaterialDialog.Builder(getContext())
                                    .title("提示")
                                    .content("数据加载失败")
                                    .positiveText("确定")
                                    .dismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            finish();
                                        }
                                    })
                                    .show();
                        }


                    }
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // progress(true, 0) gives an indeterminate spinner, shown before the
                        // request goes out.
                        MaterialDialog.Builder builderAllMessage =
                                new MaterialDialog.Builder(getContext())
                                        .content("加载中...")
                                        .progress(true, 0)
                                        .progressIndeterminateStyle(false);
                        requestAllMessageDialog = builderAllMessage.build();
                        requestAllMessageDialog.show();
                    }
                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // OkGo calls onAfter after both success and error, so the progress dialog
                        // is closed on either path.
                        if (requestAllMessageDialog != null) {
                            requestAllMessageDialog.dismiss();
                        }
                    }
                });
    }

    //时间戳转换
    public String getDateToString(Long time) {
        // Takes epoch milliseconds and returns an empty string for null. Otherwise the date is
        // formatted in the device's default time zone; for example, 0 gives 1970年01月01日 where that
        // zone is UTC.
        if(time==null)return "";
        Date d = new Date(time);
        sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(d);
    }
    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
        yd_aei_sv_rl_tv1.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.retuer_img:
                finish();
                break;
            case R.id.yd_aei_sv_rl_tv1:
                // The back icon finishes this screen, while this view opens Yd_Graduation through
                // the BaseActivity helper.
                openActivity(Yd_Graduation.class);
                break;
        }
    }
}
