/*
 * Shows one student's graduation record. initLayout inflates and binds the layout, initViews finds
 * the return button and the title, and addListener wires the return button. initData sends an
 * authenticated GET; on success it parses the JSON into a xueji object, loads the photo and writes
 * each value into its text view. A progress dialog covers the request from onBefore to onAfter,
 * and getDateToString turns millisecond dates into text.
 */
package com.veltabex.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.veltabex.bean.xueji;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.utils.StringNullUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_AllGraduationMessage  extends BaseActivity implements View.OnClickListener {

    private ImageView retuer_img ;
    private TextView  head_tv ;
    ImageView  ydGRlImg;//头像图片
    TextView  c1, c2, c3, c4, c5, c6, c7, c8, c9, c10;//学籍信息
    /**
     * Rows re1 to re4 are hidden after every successful load. re4 is shown again only when the
     * home-location flag is exactly "true".
     */
    RelativeLayout  re1, re2, re3;
    TextView  conte1, conte2, conte5, conte6, conte8, conte9, conte10, conte11, conte12, conte13,
            conte14, conte19, conte15, conte16,conte17 ,conte18 ,conte7 ,conte3,conte4;
    RelativeLayout  re5 ,re4 ,re6 ,re7;

    /**
     * Holds the parsed response body; it is replaced on each successful request and read only
     * inside the success callback.
     */
    private xueji data ;
    private MaterialDialog requestAllMessageDialog;
    /**
     * Kept as a field, but getDateToString builds a fresh formatter on every non-zero call.
     */
    private SimpleDateFormat sf = null;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_allgraduationmessage);
        ButterKnife.bind(this);
        IApplication.addActivity(this);// 添加该Activity到所有Activity的集合
    }

    @Override
    protected void initViews() {
        retuer_img = findViewById(R.id.retuer_img);
        head_tv = findViewById(R.id.head_tv);

    }

    @Override
    protected void initData() {
        //头部标题
        head_tv.setText(MyData.Yd_AllGraduationMessage_Head_tv);
        // The request is tagged with this activity so OkGo can find or cancel it by that tag. It
        // carries the stored token in the x-auth-token header, and the empty-string prefix turns
        // the token into a String.
        GetRequest getRequest = OkGo.get(MyUrl.graduateTable);
        getRequest.tag(this)//
                .headers("x-auth-token", ""+mPreferences.getxauthtoken())//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Any exception from parsing or from a missing value stops filling at that
                        // point. Views set before it keep their new text, the rest keep their
                        // layout defaults, and the trace is only printed.
                        try {
                            data=gson.fromJson(s, xueji.class);
                            // The photo is requested at 140 by 180 pixels and shows the
                            // placeholder image until the load finishes.
                            Glide.with(getContext())
                                    .load(data.getData().getPhotoPath())
                                    .placeholder(R.drawable.zhengjianzhaopian)
                                    .override(140,180)
                                    .into(ydGRlImg);
                            c1.setText(data.getData().getEduCenterName());
                            c2.setText(data.getData().getSpecialName());
                            c3.setText(data.getData().getEduLevelName());
                            c4.setText(data.getData().getStudyFormName());
                            // Enrolment and certificate dates arrive as millisecond timestamps,
                            // and a value of 0 yields an empty label.
                            c5.setText(getDateToString(data.getData().getEnrolDate()));
                            c6.setText(getDateToString(data.getData().getCertDate()));
                            c7.setText(data.getData().getStudentName());
                            // Appending an empty string makes the student number usable as text,
                            // whatever its type.
                            c8.setText(data.getData().getStudentNum()+"");
                            c9.setText(data.getData().getNationName());
                            c10.setText(data.getData().getSexName());
                            conte1.setText(data.getData().getHomeTown());
                            conte2.setText(data.getData().getStatehealth());
                            // A null value shows 无 instead of an empty label; an empty string is
                            // still shown as it is.
                            if(data.getData().getFace()!=null) {
                                conte3.setText(data.getData().getFace());
                            }else {
                                conte3.setText("无");
                            }
                            // Concatenation turns a null entry time into the four-letter text
                            // null. The next check catches that text and replaces it with the
                            // prompt to choose a work time, while a real value such as 2015 passes
                            // through unchanged.
                            conte4.setText(data.getData().getEntryTime()+"");
                            if(conte4.getText().toString().trim().equals("null")){

                                conte4.setText("请选择工作时间");
                            }
                            conte5.setText(data.getData().getWorkUnit());
                            conte6.setText(data.getData().getPost());
                            conte9.setText(data.getData().getAddress());
                            conte10.setText(data.getData().getMarriage());
                            re1.setVisibility(View.GONE);
                            re2.setVisibility(View.GONE);
                            re3.setVisibility(View.GONE);
                            re4.setVisibility(View.GONE);
                            conte14.setText(StringNullUtils.isNullShow(data.getData().getHonor()));//获奖情况
                            conte19.setText(StringNullUtils.isNullShow(data.getData().getSpecialties()));//特长
                            conte15.setText(StringNullUtils.isNullShow(data.getData().getLanguage()));//语言
                            conte16.setText(StringNullUtils.isNullShow(data.getData().getInternships()));//实习情况
                            // TextUtils.isEmpty is true for both null and an empty string, so
                            // either case shows 无; every other value goes through isNullShow.
                            if (TextUtils.isEmpty(data.getData().getPaperName())){
                                conte17.setText("无");
                            }else {
                                conte17.setText(StringNullUtils.isNullShow(data.getData().getPaperName()));//论文名称
                            }
                            conte18.setText(StringNullUtils.isNullShow(data.getData().getAppraisal()));//自我评价
                            // Comparing from the literal side keeps a null value from throwing. A
                            // null value, or anything other than exactly true, goes to the else
                            // branch, which hides re4 and shows 否.
                            if("true".equals(data.getData().getHomeWhere1())){
                                // re4 was hidden a few lines above; this branch decides its final
                                // visibility.
                                re4.setVisibility(View.VISIBLE);
                                conte7.setText("是");
                                // toString is called only when the value is non-null, so a missing
                                // value reaches isNullShow as null instead of throwing.
                                conte8.setText(StringNullUtils.isNullShow(data.getData().getHomeWhere2() == null ? null : data.getData().getHomeWhere2().toString()));
                            }else{
                                re4.setVisibility(View.GONE);
                                conte7.setText("否");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    //请求之前
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // The indeterminate progress dialog with the loading text is kept in a
                        // field so that onAfter can dismiss it.
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext()).content("加载中...").progress(true, 0).progressIndeterminateStyle(false);
                        requestAllMessageDialog = builder.build();
                        requestAllMessageDialog.show();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // onAfter runs after both success and failure, so the dialog closes either
                        // way. The null check covers a call with no dialog built by onBefore.
                        if (requestAllMessageDialog != null) {
                            requestAllMessageDialog.dismiss();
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
        // Only the return button is registered with this listener, and it closes the screen with
        // finish.
        switch (v.getId()){
            case R.id.retuer_img:
                //返回
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Formats a millisecond epoch time as year, month and day with Chinese unit characters, in the
     * device's default time zone. A value of 0 means no date and returns an empty string. For
     * example, 86400000 in a UTC+8 zone gives 1970年01月02日.
     */
    public String getDateToString(long time) {
        if (time==0){
            return "";
        }else {
            Date d = new Date(time);
            sf = new SimpleDateFormat("yyyy年MM月dd日");
            return sf.format(d);
        }

    }


}
