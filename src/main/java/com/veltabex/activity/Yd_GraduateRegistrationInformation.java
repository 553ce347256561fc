/*
 * Shows and checks the first page of a graduate registration form, then hands the entered values
 * to the next page. initData fetches the saved record with a token header, fills the views from it
 * and keeps it in mdata. addListener routes clicks to onClick: the return arrow closes the screen,
 * two rows open a yes/no list and a date picker, and one row opens a selection screen whose answer
 * returns through onActivityResult. A click on the confirm view runs the checks, and only when
 * every check passes and mdata holds data are the trimmed texts, the selection id and the yes/no
 * flag put into a Bundle and Yd_GraduateRegistrationInformation1 started.
 */
package com.veltabex.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.veltabex.bean.xueji;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.utils.StringNullUtils;

import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 毕业生信息登记
 */

public class Yd_GraduateRegistrationInformation extends BaseActivity implements View.OnClickListener {
    /**
     * retuer_img and head_tv are looked up by hand in initViews rather than bound, so they stay
     * null until that method runs.
     */
    private ImageView retuer_img;
    private TextView head_tv;
    @Bind(R.id.yd_aei_sv_rl_tv1)
    TextView ydAeiSvRlTv1;
    @Bind(R.id.re1)
    RelativeLayout re1;
    @Bind(R.id.re2)
    RelativeLayout re2;
    @Bind(R.id.re3)
    RelativeLayout re3;
    @Bind(R.id.conte1)
    EditText conte1;
    @Bind(R.id.conte2)
    EditText conte2;
    @Bind(R.id.conte5)
    EditText conte5;
    @Bind(R.id.conte6)
    EditText conte6;
    @Bind(R.id.conte8)
    EditText conte8;
    @Bind(R.id.conte9)
    EditText conte9;
    @Bind(R.id.conte10)
    EditText conte10;
    @Bind(R.id.conte11)
    EditText conte11;
    @Bind(R.id.conte12)
    EditText conte12;
    @Bind(R.id.conte13)
    EditText conte13;
    @Bind(R.id.conte14)
    EditText conte14;
    @Bind(R.id.conte19)
    EditText conte19;
    @Bind(R.id.conte15)

    EditText conte15;
    @Bind(R.id.conte16)
    EditText conte16;
    /**
     * The paper name is filled from the loaded record and read back in onClick without any check.
     */
    @Bind(R.id.conte17)
    TextView conte17;
    @Bind(R.id.conte18)
    EditText conte18;
    /**
     * Holds the displayed yes/no answer. onClick compares its text with "是" to decide whether
     * conte8 is required, so this text, fiess and re4's visibility are always set together.
     */
    @Bind(R.id.conte7)
    TextView conte7;
    @Bind(R.id.re5)
    RelativeLayout re5;
    @Bind(R.id.re4)
    RelativeLayout re4;
    /**
     * Request code for the selection screen opened from re6; onActivityResult acts only on results
     * carrying this code.
     */
    private final int WEIZHI = 4;
    private MaterialDialog dialog;
    @Bind(R.id.conte3)
    TextView conte3;
    @Bind(R.id.re6)
    RelativeLayout re6;
    @Bind(R.id.conte4)
    TextView conte4;//时间
    @Bind(R.id.re7)
    RelativeLayout re7;
    /**
     * The parsed record from the last load, null until one succeeds. onClick refuses to continue
     * while it or its data is null, because the table id comes from it.
     */
    private xueji mdata;
    private DatePicker mdataPicker;
    private String graduateTableId;
    /**
     * Progress dialog for the duration of the load, kept in a field so that onAfter can dismiss
     * the one onBefore showed.
     */
    private MaterialDialog mMaterialDialog;

    /**
     * Sets the layout, binds the annotated fields to it and passes the activity to
     * IApplication.addActivity. Binding must follow setContentView, or the finder cannot find the
     * ids.
     */
    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_graduateregistrationinformation);
        ButterKnife.bind(this);
        IApplication.addActivity(this);
    }

    @Override
    protected void initViews() {

        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
    }

    /**
     * Loads the saved form with a GET tagged with this activity and fills the views from the
     * reply. The token is prefixed with "", so the header value is always a String, and a null
     * token is sent as the text "null".
     */
    @Override
    protected void initData() {
        head_tv.setText(MyData.Yd_GraduateRegistrationInformation_Head_tv);
        OkGo.get(MyUrl.graduateTable)
                .tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .execute(new StringCallback() {
                    // Parses the body into xueji and copies its fields into the views. If parsing
                    // throws, mdata keeps its earlier value. If parsing succeeds but a later line
                    // throws, for example on a body without data, mdata is set, the remaining
                    // views stay as they were, and onClick's getData null check still guards the
                    // hand-off.
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {

                            mdata = gson.fromJson(s, xueji.class);
                            conte1.setText(mdata.getData().getHomeTown());//家乡
                            conte2.setText(mdata.getData().getStatehealth());//健康状况
                            // A missing face value is shown as empty text, so the required check
                            // in onClick asks for a selection through re6.
                            if (mdata.getData().getFace() != null) {
                                conte3.setText(mdata.getData().getFace());//政治面貌
                            } else {
                                conte3.setText("");
                            }
                            conte4.setText("" + mdata.getData().getEntryTime());//参加工作时间
                            // Concatenating "" with a null entry time gives the four-letter text
                            // "null", so it is that text, not a Java null, that is cleared to let
                            // the layout's prompt show.
                            if (conte4.getText().toString().trim().equals("null")) {
                                conte4.setText("");
                            }
                            conte5.setText(mdata.getData().getWorkUnit());//工作单位
                            conte6.setText(mdata.getData().getPost());//职务、职称
                            conte9.setText(mdata.getData().getAddress());//家庭地址
                            conte10.setText(mdata.getData().getMarriage());//婚否？
                            // Rows re1 to re3 are hidden after any load that gets this far. re4 is
                            // hidden here and shown again below only for a "true" answer.
                            re1.setVisibility(View.GONE);
                            re2.setVisibility(View.GONE);
                            re3.setVisibility(View.GONE);
                            re4.setVisibility(View.GONE);
                            conte14.setText(StringNullUtils.isNullShow(mdata.getData().getHonor()));//荣誉
                            conte19.setText(StringNullUtils.isNullShow(mdata.getData().getSpecialties()));//专业特长
                            conte15.setText(StringNullUtils.isNullShow(mdata.getData().getLanguage()));//语言
                            conte16.setText(StringNullUtils.isNullShow(mdata.getData().getInternships()));//实习机构及职务
                            conte17.setText(StringNullUtils.isNullShow(mdata.getData().getPaperName()));//毕业论文
                            conte18.setText(StringNullUtils.isNullShow(mdata.getData().getAppraisal()));//鉴定
                            // Because "true".equals is used, a null or any other value counts as
                            // no. Each branch sets conte7, fiess and re4 together, the same three
                            // that the re5 list sets.
                            if ("true".equals(mdata.getData().getHomeWhere1())) {
                                re4.setVisibility(View.VISIBLE);//家居住华侨家庭
                                conte7.setText("是");//家居住华侨家庭
                                fiess = "true";
                                // homeWhere2 is turned into text only when it is non-null, so an
                                // absent place reaches isNullShow as null instead of throwing.
                                conte8.setText(StringNullUtils.isNullShow(mdata.getData().getHomeWhere2() == null ? null : mdata.getData().getHomeWhere2().toString()));//华侨居住地方
                            } else {
                                re4.setVisibility(View.GONE);
                                conte7.setText("否");
                                fiess = "false";
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Runs before the request is sent and shows a circular indeterminate progress
                    // dialog with a loading message.
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);

                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                .content("加载中...")
                                .progress(true, 0)
                                .progressIndeterminateStyle(false);
                        mMaterialDialog = builder.build();
                        mMaterialDialog.show();
                    }

                    // OkGo calls this when the request ends, whether it succeeded or failed, so
                    // the progress dialog closes in both cases.
                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        if (mMaterialDialog != null) {
                            mMaterialDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Only these five views get this activity as their click listener, and onClick has one case
     * for each of these ids.
     */
    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
        ydAeiSvRlTv1.setOnClickListener(this);
        re5.setOnClickListener(this);
        re6.setOnClickListener(this);
        re7.setOnClickListener(this);
    }

    /**
     * Dispatches on the clicked view's id; an id outside the five cases does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img:
                finish();
                break;
            case R.id.yd_aei_sv_rl_tv1:
                // Each check stops at the first failing field, shows a one-button dialog and
                // returns, so the user sees one message at a time in screen order. The tests look
                // at the text as typed, before the trim that is applied when the values are
                // stored.
                if (conte1.getText().toString() == null || conte1.getText().toString().isEmpty()) {
                    new MaterialDialog.Builder(getContext())
                            .content("籍贯内容不能为空")
                            .positiveText("确定")
                            .show();
                    return;
                }
                if (conte2.getText().toString() == null || conte2.getText().toString().isEmpty()) {
                    new MaterialDialog.Builder(getContext())
                            .content("健康状况内容不能为空")
                            .positiveText("确定")
                            .show();
                    return;
                }
                if (conte3.getText().toString() == null || conte3.getText().toString().isEmpty()) {
                    new MaterialDialog.Builder(getContext())
                            .content("政治面貌不能为空")
                            .positiveText("确定")
                            .show();
                    return;
                }
                if (conte4.getText().toString() == null || conte4.getText().toString().isEmpty()) {
                    new MaterialDialog.Builder(getContext())
                            .content("参加工作时间不能为空")
                            .positiveText("确定")
                            .show();
                    return;
                }

                if (conte5.getText().toString() == null || conte5.getText().toString().isEmpty()) {
                    new MaterialDialog.Builder(getContext())
                            .content("工作单位不能为空")
                            .positiveText("确定")
                            .show();
                    return;
                }
                // The length counts UTF-16 units of the untrimmed text, so 21 characters are
                // rejected and 20 pass; each common Chinese character counts as one.
                if (conte5.getText().toString().length() > 20){
                    new MaterialDialog.Builder(getContext())
                            .content("工作单位输入限制在20字以内")
                            .positiveText("确定")
                            .show();
                    return;
                }
                if (conte6.getText().toString() == null || conte6.getText().toString().isEmpty()) {
                    new MaterialDialog.Builder(getContext())
                            .content("职务、职称不能为空")
                            .positiveText("确定")
                            .show();
                    return;
                }
                // The title field has the tightest cap: 10 characters, against 20 for the work
                // unit.
                if (conte6.getText().toString().length() > 10){
                    new MaterialDialog.Builder(getContext())
                            .content("职务、职称输入限制在10字以内")
                            .positiveText("确定")
                            .show();
                    return;
                }
                if (conte7.getText().toString() == null || conte7.getText().toString().isEmpty()) {
                    new MaterialDialog.Builder(getContext())
                            .content("请选择是否是华侨")
                            .positiveText("确定")
                            .show();
                    return;
                }
                // conte8 is required only when conte7 reads "是". The load and the re5 list set
                // that text together with showing re4; with "否", conte8's text is passed on
                // unchecked.
                if ("是".equals(conte7.getText().toString())) {
                    if (conte8.getText().toString() == null || conte8.getText().toString().isEmpty()) {
                        new MaterialDialog.Builder(getContext())
                                .content("侨居地方不能为空")
                                .positiveText("确定")
                                .show();
                        return;
                    }
                }

                if (conte9.getText().toString() == null || conte9.getText().toString().isEmpty()) {
                    new MaterialDialog.Builder(getContext())
                            .content("家庭地址不能为空")
                            .positiveText("确定")
                            .show();
                    return;
                }
                // The address and the four text fields after it share an 80-character cap.
                if (conte9.getText().toString().length() > 80){
                    new MaterialDialog.Builder(getContext())
                            .content("家庭地址输入限制在80字以内")
                            .positiveText("确定")
                            .show();
                    return;
                }
                if (conte10.getText().toString() == null || conte10.getText().toString().isEmpty()) {
                    new MaterialDialog.Builder(getContext())
                            .content("婚否？对方姓名、政治面貌、现在何处任何职不能为空")
                            .positiveText("确定")
                            .show();
                    return;
                }
                if (conte10.getText().toString().length() > 80){
                    new MaterialDialog.Builder(getContext())
                            .content("婚否？对方姓名、政治面貌、现在何处任何职输入限制在80字以内")
                            .positiveText("确定")
                            .show();
                    return;
                }

                if (conte14.getText().toString() == null || conte14.getText().toString().isEmpty()) {
                    new MaterialDialog.Builder(getContext())
                            .content("在校期间受过何种 奖励、处分不能为空")
                            .positiveText("确定")
                            .show();
                    return;
                }
                if (conte14.getText().toString().length() > 80){
                    new MaterialDialog.Builder(getContext())
                            .content("在校期间受过何种 奖励、处分输入限制在80字以内")
                            .positiveText("确定")
                            .show();
                    return;
                }

                if (conte19.getText().toString() == null || conte19.getText().toString().isEmpty()) {
                    new MaterialDialog.Builder(getContext())
                            .content("专业特长不能为空")
                            .positiveText("确定")
                            .show();
                    return;
                }
                if (conte19.getText().toString().length() > 80){
                    new MaterialDialog.Builder(getContext())
                            .content("专业特长输入限制在80字以内")
                            .positiveText("确定")
                            .show();
                    return;
                }
                if (conte15.getText().toString() == null || conte15.getText().toString().isEmpty()) {
                    new MaterialDialog.Builder(getContext())
                            .content("懂何种外语，程度如何不能为空")
                            .positiveText("确定")
                            .show();
                    return;
                }
                if (conte15.getText().toString().length() > 80){
                    new MaterialDialog.Builder(getContext())
                            .content("懂何种外语，程度如何输入限制在80字以内")
                            .positiveText("确定")
                            .show();
                    return;
                }
                if (conte16.getText().toString() == null || conte16.getText().toString().isEmpty()) {
                    new MaterialDialog.Builder(getContext())
                            .content("毕业实习单位和主要内容不能为空")
                            .positiveText("确定")
                            .show();
                    return;
                }
                if (conte16.getText().toString().length() > 80){
                    new MaterialDialog.Builder(getContext())
                            .content("毕业实习单位和主要内容输入限制在80字以内")
                            .positiveText("确定")
                            .show();
                    return;
                }
                if (conte18.getText().toString() == null || conte18.getText().toString().isEmpty()) {
                    new MaterialDialog.Builder(getContext())
                            .content("自我鉴定不能为空")
                            .positiveText("确定")
                            .show();
                    return;
                }
                // Both bounds are inclusive: 299 or 601 characters are rejected, while 300 and 600
                // pass.
                if (conte18.getText().toString().length() > 600||conte18.getText().toString().length() < 300){
                    new MaterialDialog.Builder(getContext())
                            .content("自我鉴定要求字数300~600字以内")
                            .positiveText("确定")
                            .show();
                    return;
                }

                // Values are trimmed only here, after the checks, and are kept in fields before
                // being copied into the Bundle; the PaperName line below is read with no check at
                // all.
                HomeTown = conte1.getText().toString().trim();//籍贯
                Statehealth = conte2.getText().toString().trim();//健康状况
                Face = conte3.getText().toString().trim();//政治面貌
                EntryTime = conte4.getText().toString().trim();//参加工作时间
                WorkUnit = conte5.getText().toString().trim();//工作单位
                Post = conte6.getText().toString().trim();//职务、职称
                Address = conte9.getText().toString().trim();//家庭地址
                Marriage = conte10.getText().toString().trim();//婚否？
                Honor = conte14.getText().toString().trim();//荣誉或处分
                Specialties = conte19.getText().toString().trim();//专业特长
                Language = conte15.getText().toString().trim();//语言
                Internships = conte16.getText().toString().trim();//实习机构及职务
                PaperName = conte17.getText().toString().trim();//论文题目
                Appraisal = conte18.getText().toString().trim();//鉴定
                // This check comes after the copy but before the table id is read, because that id
                // comes only from the loaded record. If the load failed, the user stays on this
                // screen with every input kept.
                if (mdata == null || mdata.getData() == null) {
                    new MaterialDialog.Builder(getContext())
                            .content("数据加载失败，请稍后重试")
                            .positiveText("确定")
                            .show();
                    return;
                }
                graduateTableId = mdata.getData().getGraduateTableId();//表ID
                // The overseas place is sent even when conte7 reads "否", so the next screen gets
                // whatever text conte8 still holds.
                String homewhere2 = conte8.getText().toString().trim();

                Intent intent = new Intent();

                intent.setClass(Yd_GraduateRegistrationInformation.this, Yd_GraduateRegistrationInformation1.class);
                Bundle bundle = new Bundle();
                // These keys are the names the next screen receives the values under; renaming one
                // here changes the name its value arrives with.
                bundle.putString("graduateTableId", graduateTableId);
                bundle.putString("HomeTown", HomeTown);
                bundle.putString("Statehealth", Statehealth);
                bundle.putString("Face", Face);
                bundle.putString("EntryTime", EntryTime);
                bundle.putString("WorkUnit", WorkUnit);
                bundle.putString("Post", Post);
                bundle.putString("Address", Address);
                bundle.putString("Marriage", Marriage);
                bundle.putString("Honor", Honor);
                bundle.putString("Specialties", Specialties);
                bundle.putString("Language", Language);
                bundle.putString("Internships", Internships);
                bundle.putString("PaperName", PaperName);
                bundle.putString("Appraisal", Appraisal);
                bundle.putString("homeWhere2", homewhere2);

                // fiess is the text "true" or "false" and is set only by the load or the re5 list;
                // it is null if neither has run.
                bundle.putString("fiess", fiess);

                // The id returned by the re6 selection screen. It stays "" when the face shown
                // came from the load rather than from a new selection.
                bundle.putString("eduBackgroundId", eduBackgroundId);

                intent.putExtras(bundle);
                startActivity(intent);

                break;
            // Position 0 of the R.array.IS list counts as yes and every other position as no,
            // mirroring the branch in the load.
            case R.id.re5:
                new MaterialDialog.Builder(this)
                        .items(R.array.IS)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                if (position == 0) {
                                    re4.setVisibility(View.VISIBLE);//家居住华侨家庭
                                    conte7.setText("是");
                                    fiess = "true";
                                } else {
                                    re4.setVisibility(View.GONE);
                                    conte7.setText("否");
                                    fiess = "false";
                                }
                            }
                        }).show();

                break;
            // The chosen face comes back in onActivityResult under request code WEIZHI.
            case R.id.re6:
                startActivityForResult(new Intent(this, YD_SELECTZheng.class), WEIZHI);//政治面貌

                break;
            // The picker opens on today's date, taken from a fresh Calendar; its listener writes
            // the chosen date into that same Calendar and into conte4.
            case R.id.re7:
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(Yd_GraduateRegistrationInformation.this, android.R.style.Theme_DeviceDefault_Light_Dialog, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // DatePicker months count from 0, hence the +1. There is no zero padding,
                        // so monthOfYear 2 with day 5 becomes "-3-5" after the year.
                        conte4.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
        }
    }

    /**
     * Defaults to "", so the Bundle carries an empty id rather than null when no selection was
     * made.
     */
    private String eduBackgroundId = "";
    private String eduBackgroundName = "";

    /**
     * Acts only on a result for WEIZHI with RESULT_OK; a cancelled selection leaves conte3 and
     * both fields unchanged. The returned name is shown in conte3, which onClick then checks, and
     * the returned id is forwarded with the other values.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == WEIZHI && resultCode == RESULT_OK) {
            eduBackgroundName = data.getStringExtra("name");
            eduBackgroundId = data.getStringExtra("id");

            conte3.setText(eduBackgroundName);
        }
    }

    /**
     * These fields hold copies of the trimmed inputs, made in onClick just before they go into the
     * Bundle; nothing else in this class reads them.
     */
    private String HomeTown;//籍贯
    private String Statehealth;//健康状况
    private String Post;//职务、职称
    private String WorkUnit;//工作单位
    private String Address;//家庭地址
    private String Marriage;//婚否？
    private String Honor;//荣誉或处分
    private String Specialties;//专业特长
    private String Internships;//实习机构及职
    private String Language;//语言
    private String PaperName;//论文题目
    private String Appraisal;//鉴定
    private String Face;//政治面貌
    private String EntryTime;//参加工作时间
    /**
     * Text "true" or "false", kept in step with conte7 and re4's visibility; null until the load
     * succeeds or the re5 list is used.
     */
    private String fiess;//是否华侨

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
