/*
 * Shows a student's personal record and course-credit progress on one screen. After the layout is
 * inflated and bound, initData sets the header text and starts two independent GET requests that
 * carry the stored auth token. The profile response fills the conte text views and the photo, and
 * the study-schedule response drives the four progress bars and their labels. Both callbacks parse
 * JSON with the shared gson and write to separate views, so they may finish in either order.
 * Tapping the back image calls myFinish.
 */
package com.veltabex.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.bean.Over;
import com.veltabex.bean.student;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.utils.StringNullUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_PersonalDetails extends BaseActivity implements View.OnClickListener {
    /**
     * These fields are package-private, not private, because Yd_PersonalDetails$$ViewBinder
     * assigns them directly.
     */
    TextView conte1;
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
    TextView conte14;
    TextView conte15;
    TextView conte16;
    TextView conte17;
    TextView conte18;
    TextView conte19;
    TextView conte20;
    TextView conte21;
    TextView conte22;
    TextView conte23;
    TextView conte24;
    TextView conte25;
    TextView conte26;
    ProgressBar pbProgressbar0;
    TextView bixiuke;
    TextView ydHfRl1Tv;
    ProgressBar pbProgressbar1;
    TextView xuanxiuke;
    ProgressBar pbProgressbar2;
    TextView shijianke;
    ProgressBar pbProgressbar3;
    TextView zongxuefen;
    ImageView ydPdSvRlRlImg;


    private student data;
    private Over over;
    private ImageView retuer_img;
    private TextView head_tv;
    /**
     * This formatter is rebuilt on every getDateToString call, so the field only holds the most
     * recent one.
     */
    private SimpleDateFormat sf = null;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_personaldetails);
        // Must follow setContentView, because the binder looks the ids up in the inflated
        // hierarchy and throws if they are not there yet.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
    }

    /**
     * 格式化时间显示
     */

    public String getDateToString(long time) {
        if (time == 0) return "";
        Date d = new Date(time);
        sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(d);
    }

    @Override
    protected void initData() {
        // Reads head_tv, so initViews must have run before this method.
        head_tv.setText(MyData.Yd_PersonalDetails_Head_tv1);
        indata();
        indata1();
    }

    /**
     * Requests the credit summary. For each category it sets the bar's max to the credits due and
     * its progress to the credits passed, and the label shows the passed count.
     */
    private void indata1() {//进度条请求
        OkGo.get(MyUrl.studySchedule).tag(this).headers("x-auth-token", mPreferences.getxauthtoken() + "").execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                try {
                    over = gson.fromJson(s, Over.class);

                    if (over != null) {
                        // setMax comes before setProgress because ProgressBar clamps progress to
                        // the current max. With due 120 and passed 110, setting progress first
                        // against the default max of 100 would store 100, and raising max
                        // afterward would leave it at 100.
                        pbProgressbar0.setMax(over.getData().getDueReqCredit());
                        pbProgressbar0.setProgress(over.getData().getPassedReqCredit());
                        bixiuke.setText("已修学分:" + over.getData().getPassedReqCredit());

                        pbProgressbar1.setMax(over.getData().getDueOptCredit());
                        pbProgressbar1.setProgress(over.getData().getPassedOptCredit());
                        xuanxiuke.setText("已修学分:" + over.getData().getPassedOptCredit());

                        pbProgressbar2.setMax(over.getData().getDuePracticeCredit());
                        pbProgressbar2.setProgress(over.getData().getPassedPracticeCredit());
                        shijianke.setText("已修学分:" + over.getData().getPassedPracticeCredit());

                        pbProgressbar3.setMax(over.getData().getDueTotalCredit());
                        pbProgressbar3.setProgress(over.getData().getPassedTotalCredit());
                        zongxuefen.setText("已修学分:" + over.getData().getPassedTotalCredit());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests the student profile and copies each field into its text view. Text fields go
     * through StringNullUtils.isNullShow, and date fields go through getDateToString.
     */
    private void indata() {
        OkGo.get(MyUrl.stuinfo).tag(this).headers("x-auth-token", mPreferences.getxauthtoken() + "").execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Log.e("Gee_My", "个人信息+onSuccess");
                    data = gson.fromJson(s, student.class);
                    if (data != null) {
                        conte1.setText(StringNullUtils.isNullShow(data.getData().getStudentName()));

                        conte2.setText(StringNullUtils.isNullShow(data.getData().getSexName()));

                        conte3.setText(StringNullUtils.isNullShow(data.getData().getNationName()));

                        conte4.setText(getDateToString(data.getData().getBirthday()));

                        // Non-string values are turned into text with + "" before they reach
                        // isNullShow.
                        conte5.setText(StringNullUtils.isNullShow(data.getData().getIdentifyCard() + ""));
                        conte6.setText(StringNullUtils.isNullShow(data.getData().getSpecialtyName()));

                        conte7.setText(StringNullUtils.isNullShow(data.getData().getStudentNum() + ""));
                        conte8.setText(StringNullUtils.isNullShow(data.getData().getExamineeNum()));

                        conte9.setText(getDateToString(data.getData().getRegisterTime()) + "");

                        //中心 工作单位
                        conte10.setText(StringNullUtils.isNullShow(data.getData().getCenterName()));
                        conte11.setText(StringNullUtils.isNullShow(data.getData().getWorkplace()));

                        conte12.setText(getDateToString(data.getData().getRegisterDate()) + "");

                        conte13.setText(StringNullUtils.isNullShow(data.getData().getRegisterNum() + ""));
                        conte14.setText(StringNullUtils.isNullShow(data.getData().getSubjectProperty()));

                        conte15.setText(StringNullUtils.isNullShow(data.getData().getEduLevel()));

                        conte17.setText(StringNullUtils.isNullShow((String) data.getData().getHeadship()));

                        conte18.setText(StringNullUtils.isNullShow(data.getData().getGraduateSchool()));

                        conte19.setText(getDateToString(data.getData().getGraduateDate()) + "");

                        //毕业专业
                        conte20.setText(StringNullUtils.isNullShow(data.getData().getGraduateSpecialty()));
                        // The certificate is checked for null here instead of going through
                        // isNullShow, and a null value shows as an empty string.
                        if (data.getData().getGraduateCertificate() == null) {
                            conte21.setText("");
                        } else {
                            conte21.setText(data.getData().getGraduateCertificate() + "");
                        }


                        conte22.setText(StringNullUtils.isNullShow(data.getData().getSchoolType()));

                        conte23.setText(StringNullUtils.isNullShow(data.getData().getStudyForms()));

                        conte24.setText(StringNullUtils.isNullShow(data.getData().getSchoolSort()));

                        // Appends 年 to the number of years, so 4 shows as 4年.
                        conte25.setText(data.getData().getMinYears() + "年");

                        conte26.setText(StringNullUtils.isNullShow(data.getData().getFileNums() + ""));

                        // The placeholder drawable stays in the image view until Glide has loaded
                        // the image from the photo path.
                        Glide.with(getContext()).load(data.getData().getPhotoPath()).placeholder(R.drawable.zhengjianzhaopian).into(ydPdSvRlRlImg);
                    }
                } catch (Exception e) {
                    // Any exception stops filling at the field that raised it, and views set
                    // before that field keep their new values.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.retuer_img:
                myFinish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
