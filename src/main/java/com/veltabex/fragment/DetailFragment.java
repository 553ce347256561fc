/*
 * Runs a form screen where the user picks a recruit plan, learning centre, specialty, batch and
 * education background, enters graduation details and uploads three photos, and then starts
 * Yd_EssentialInformation. The form is filled in one of two ways: from an Acknow passed in the
 * arguments, or by fetching the current recruit plan from the server. Each picker is a separate
 * activity started for a result. onActivityResult matches the request code, writes the returned id
 * into a String field and shows the returned name in the form. onClick then reads those fields.
 * Because its checks compare them against "", the learning centre must be chosen first, then the
 * specialty, then the batch, then the background. Photos go through the shared ImagePicker and a
 * multipart POST. The file name and path in the server's reply are kept in fields and also written
 * to SharedPreferences.
 */
package com.veltabex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.aituling.uipickview.TimePickerView;
import com.aituling.uipickview.view.WheelTimeType;
import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.activity.Yd_EssentialInformation;
import com.veltabex.activity.Yd_SelectEduCenters;
import com.veltabex.activity.Yd_SelectPiCi;
import com.veltabex.activity.Yd_SelectSchool;
import com.veltabex.activity.Yd_SelectSpecialtys;
import com.veltabex.activity.Yd_SelectWenHuaChengDu;
import com.veltabex.adapter.Yd_RegistrationAdapter;
import com.veltabex.bean.Acknow;
import com.veltabex.bean.Registration;
import com.veltabex.bean.Y_RecruitPlan;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.utils.DateUtils;
import com.veltabex.utils.GlideImageLoader;
import com.veltabex.utils.SharedPreferencesUtil;
import com.veltabex.utils.StringNullUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

/**
 * One onClick switch on the view id handles every clickable row, and one onActivityResult
 * dispatches on the request code. The ids, names and uploaded paths therefore live in instance
 * fields that these two methods share.
 */
public class DetailFragment extends BaseSwipeBackFragment implements View.OnClickListener {
    private DatePicker datePicker;
    private TextView head_tv;
    private View viewRoot;
    private boolean isReg = true;
    private ImageView retuer_img;
    /**
     * Holds the parsed reply of the current-plan request. It stays null when the screen is opened
     * with an Acknow.
     */
    private Y_RecruitPlan data;
    /**
     * Holds the parsed reply of the most recent upload. All three photo uploads overwrite it, and
     * each reads only its first entry straight away.
     */
    private Registration data_r;
    private Yd_RegistrationAdapter mAdapter;
    private RelativeLayout yd_r_rl_xuexiao;
    public static final String Base64id = "base64id";
    private String Base64_id = "";
    private TextView yd_r_ll_rl_tv;
    private RelativeLayout yd_r_ll_rl1;
    private TextView yd_r_ll1_et;
    private RelativeLayout yd_r_ll_rl2;
    private TextView yd_r_ll2_et;
    private RelativeLayout yd_r_ll_rl3;
    /**
     * Tested for the marker "专升本" to decide whether yd_r_ll_rl3 is shown and whether the
     * graduation fields are required. It is set from the Acknow's edu level name, or from the name
     * returned by request code 2. It is null until one of those runs.
     */
    private String zuanshengben;

    //招生计划id
    public static final String RECRUITPLANID = "recruitPlanId";
    /**
     * Has no initializer, so it is null until the Acknow branch or a successful current-plan fetch
     * sets it. It is passed as an extra to the learning-centre, specialty and batch pickers.
     */
    private String recruitPlanId;
    //学习中心id
    public static final String EDUCENTERSID = "eduCentersId";
    //学习中心名称
    public static final String EDUCENTERSNAME = "eduCentersName";
    /**
     * An empty string means no learning centre has been chosen. The specialty, batch, background
     * and submit checks all test for "" to block the later steps.
     */
    private String eduCenterId = "";
    //专业id
    public static final String SPECIALTYSID = "specialtysId";
    //专业名称
    public static final String SPECIALTYSNAME = "specialtysName";
    /**
     * Likewise "" until request code 2 or the Acknow sets it. The batch, background and submit
     * checks test it after eduCenterId.
     */
    private String specialtysId = "";

    private RelativeLayout yd_r_ll_rl4;
    private TextView yd_r_ll4_et;
    private RelativeLayout yd_r_ll_rl5;
    private TextView yd_r_ll5_et;
    /**
     * This is the ImagePicker singleton. findViewsById configures it once, and each photo click
     * sets the crop size again before the picker is launched.
     */
    private ImagePicker imagePicker;
    private ImageView yd_r_rl_img;
    //批次名称
    public static final String RECRUITSCHEDULENAME = "recruitschedulename";
    //批次id
    public static final String RECRUITSCHEDULEID = "recruitscheduleid";

    private RelativeLayout yd_r_rl_shijian;

    //文化程度id
    public static final String EDUBACKGROUNDID = "edubackgroundid";
    /**
     * It is blank ("") until a batch is returned by request code 3 or taken from the Acknow. The
     * background picker refuses to open while it is blank.
     */
    private String recruitscheduleId ="";
    //文化程度名称
    public static final String EDUBACKGROUNDNAME = "edubackgroundname";
    /**
     * Set from request code 4 or from the Acknow's getEduBackground. Submit requires it to be
     * non-empty.
     */
    private String eduBackgroundId ="";
    /**
     * Only request code 4 sets it; the Acknow branch does not. It is passed along unchanged to
     * Yd_EssentialInformation.
     */
    private String eduBackgroundName ="";
    //毕业院校id
    public static final String GRAC = "graduateCode";
    /**
     * Starts as "" and is replaced only by the "id" extra of request code 5. Submit checks only
     * that it is non-null, so a blank value still passes.
     */
    private String graduateCode = "";
    //毕业院校
    public static final String GRAS = "graduateSchool";
    private String graduateSchool = "";
    //毕业专业
    public static final String GRASY = "graduateSpecialty";
    /**
     * Overwritten from yd_r_rl_zhuanye_tv1 each time the submit button is pressed. Any earlier
     * value is not used.
     */
    private String graduateSpecialty ="";
    //毕业时间
    public static final String GRAD = "graduateDate";
    private RelativeLayout yd_r_rl_zhuanye;
    private EditText yd_r_rl_zhuanye_tv1;

    private TextView yd_r_rl_shijian_tv1;
    /**
     * Holds the graduation date as text in yyyy-MM-dd form from the wheel picker, or as
     * DateUtils.stampToDate2 output when it comes from the Acknow. On the "专升本" path, submit
     * requires it to be non-empty.
     */
    private String graduateDate = "";

    //毕业证书证号
    public static final String GRADC = "graduateCertificate";
    private EditText ydRRlXuexiaoTv1;
    private RelativeLayout yd_r_rl_biyebianhao;
    private EditText yd_r_rl_biyebianhao_tv1;
    /**
     * Read from yd_r_rl_biyebianhao_tv1 and trimmed when the submit button is pressed.
     */
    private String graduateCertificate ="";

    //头像
    public static final String FileName = "filename";
    private String fileName = "";
    /**
     * Server path of the uploaded head photo. It is filled only when the request code 100 upload
     * returns HTTP 201. Submit refuses to proceed while it is still "".
     */
    private String filePath = "";
    //身份证号图片
    private String idCardFile = "";
    private String idCardFileName = "";
    private RelativeLayout yd_r_rl_idcardphoto;
    private TextView yd_r_rl_idcardphoto_tv1;
    /**
     * Progress dialog shared by the current-plan fetch and the head-photo upload. Each onBefore
     * builds a new one into this field, and whichever callback finishes dismisses the one stored
     * at that moment.
     */
    private MaterialDialog dialog;
    /**
     * Progress dialog used only by the request code 120 upload.
     */
    private MaterialDialog dialog1;
    /**
     * Progress dialog used only by the request code 130 upload.
     */
    private MaterialDialog dialog2;
    private RelativeLayout yd_r_rl_xueliphoto;
    private TextView yd_r_rl_xueliphoto_tv1;

    //证书图片
    private String certificate = "";
    private String certificateName = "";
    private Button yd_r_tv;
    /**
     * Set to false when the screen is opened with an Acknow. onBackPressedSupport then consumes
     * the back press instead of leaving.
     */
    private boolean isCanBack = true;
    /**
     * Null unless it was supplied through newInstance(Acknow). Whatever it holds is passed through
     * to Yd_EssentialInformation on submit.
     */
    private Acknow acknow;

    public DetailFragment() {
    }

    /**
     * Sets no arguments, so findViewsById falls through to getRecruitPlan.
     */
    public static DetailFragment newInstance() {
        return new DetailFragment();
    }

    /**
     * Stores the Acknow under the "Acknow" key. findViewsById reads that key to choose the
     * prefilled, no-back mode.
     */
    public static DetailFragment newInstance(Acknow acknow) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Acknow", acknow);
        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching to the container, because attachToSwipeBack wraps the view
        // and the wrapper is what gets returned.
        viewRoot = inflater.inflate(R.layout.yd_registration, container, false);
        ButterKnife.bind(this, viewRoot);
        return attachToSwipeBack(viewRoot);
    }

    @Override
    protected void findViewsById(View viewRoot) {
        super.findViewsById(viewRoot);
        retuer_img = (ImageView) viewRoot.findViewById(R.id.retuer_img);
        head_tv = (TextView) viewRoot.findViewById(R.id.head_tv);
        yd_r_ll_rl_tv = (TextView) viewRoot.findViewById(R.id.yd_r_ll_rl_tv);
        yd_r_ll_rl3 = (RelativeLayout) viewRoot.findViewById(R.id.yd_r_ll_rl3);
        yd_r_ll_rl2 = (RelativeLayout) viewRoot.findViewById(R.id.yd_r_ll_rl2);
        yd_r_ll_rl1 = (RelativeLayout) viewRoot.findViewById(R.id.yd_r_ll_rl1);
        yd_r_ll_rl4 = (RelativeLayout) viewRoot.findViewById(R.id.yd_r_ll_rl4);
        yd_r_ll_rl5 = (RelativeLayout) viewRoot.findViewById(R.id.yd_r_ll_rl5);
        yd_r_rl_xuexiao = (RelativeLayout) viewRoot.findViewById(R.id.yd_r_rl_xuexiao);
        yd_r_rl_zhuanye = (RelativeLayout) viewRoot.findViewById(R.id.yd_r_rl_zhuanye);
        yd_r_rl_shijian = (RelativeLayout) viewRoot.findViewById(R.id.yd_r_rl_shijian);
        yd_r_rl_biyebianhao = (RelativeLayout) viewRoot.findViewById(R.id.yd_r_rl_biyebianhao);
        yd_r_tv = (Button) viewRoot.findViewById(R.id.yd_r_tv);
        yd_r_rl_zhuanye_tv1 = (EditText) viewRoot.findViewById(R.id.yd_r_rl_zhuanye_tv1);
        yd_r_rl_shijian_tv1 = (TextView) viewRoot.findViewById(R.id.yd_r_rl_shijian_tv1);
        yd_r_rl_idcardphoto_tv1 = (TextView) viewRoot.findViewById(R.id.yd_r_rl_IDcardPhoto_tv1);
        yd_r_rl_xueliphoto_tv1 = (TextView) viewRoot.findViewById(R.id.yd_r_rl_xueliPhoto_tv1);
        yd_r_rl_biyebianhao_tv1 = (EditText) viewRoot.findViewById(R.id.yd_r_rl_biyebianhao_tv1);
        ydRRlXuexiaoTv1 = (EditText) viewRoot.findViewById(R.id.yd_r_rl_xuexiao_tv1);
        yd_r_ll5_et = (TextView) viewRoot.findViewById(R.id.yd_r_ll5_et);
        yd_r_ll4_et = (TextView) viewRoot.findViewById(R.id.yd_r_ll4_et);
        yd_r_ll2_et = (TextView) viewRoot.findViewById(R.id.yd_r_ll2_et);
        yd_r_ll1_et = (TextView) viewRoot.findViewById(R.id.yd_r_ll1_et);
        yd_r_rl_xuexiao = (RelativeLayout) viewRoot.findViewById(R.id.yd_r_rl_xuexiao);
        yd_r_rl_img = (ImageView) viewRoot.findViewById(R.id.yd_r_rl_img);
        // Turns off multi-select mode, so onActivityResult reads only images.get(0). The rectangle
        // crop style applies to all three photo pickers.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        head_tv.setText(MyData.Yd_Registration_Head_tv);

        retuer_img.setOnClickListener(this);
        yd_r_ll_rl2.setOnClickListener(this);
        yd_r_ll_rl1.setOnClickListener(this);
        yd_r_ll_rl4.setOnClickListener(this);
        yd_r_ll_rl5.setOnClickListener(this);
        yd_r_tv.setOnClickListener(this);
        yd_r_rl_xuexiao.setOnClickListener(this);
        yd_r_rl_zhuanye.setOnClickListener(this);
        yd_r_rl_shijian.setOnClickListener(this);
        yd_r_rl_biyebianhao.setOnClickListener(this);
        yd_r_rl_img.setOnClickListener(this);
        yd_r_rl_idcardphoto_tv1.setOnClickListener(this);
        yd_r_rl_xueliphoto_tv1.setOnClickListener(this);
        // Both else branches call getRecruitPlan, so only a bundle that actually holds an Acknow
        // skips the network fetch.
        Bundle arguments = getArguments();

        if (arguments != null) {
            if (arguments.getSerializable("Acknow") != null) {
                // Hides the return image and blocks the back press, so this mode can only be left
                // by moving forward.
                isCanBack = false;
                retuer_img.setVisibility(View.INVISIBLE);
                acknow = (Acknow) arguments.getSerializable("Acknow");
                yd_r_ll1_et.setText(acknow.getData().getEduCenterName());
                recruitPlanId = acknow.getData().getRecruitPlanId();
                eduCenterId = acknow.getData().getEduCenterId();
                // Shows the plan name with the "招生" suffix, the same way getRecruitPlan does.
                yd_r_ll_rl_tv.setText(acknow.getData().getRecruitPlanName()+"招生");
                // Writes the plan id to SharedPreferences under RECRUITPLANID, as the network path
                // does, so that key is written in both modes.
                SharedPreferencesUtil.setParam(getContext(),RECRUITPLANID,recruitPlanId);

                yd_r_ll2_et.setText(acknow.getData().getSpecialtyName());
                specialtysId = acknow.getData().getSpecialtyId();
                yd_r_ll4_et.setText(acknow.getData().getRecruitScheduleName());
                recruitscheduleId = acknow.getData().getRecruitScheduleId();
                yd_r_ll5_et.setText(acknow.getData().getEduBackgroundName());
                eduBackgroundId = acknow.getData().getEduBackground();
                // Here zuanshengben takes the edu level name. After a specialty pick under request
                // code 2 it takes the specialty name instead.
                zuanshengben = acknow.getData().getEduLevelName();
                if (zuanshengben.contains("专升本")) {
                    yd_r_ll_rl3.setVisibility(View.VISIBLE);
                } else {
                    yd_r_ll_rl3.setVisibility(View.GONE);
                }
                // Each graduation field is filled only when the Acknow value is non-null, so
                // absent values leave the inputs empty for the user to fill in.
                if (acknow.getData().getGraduateSchool() != null) {
                    ydRRlXuexiaoTv1.setText(StringNullUtils.isNullShow(acknow.getData().getGraduateSchool().toString()));
                }
                if (acknow.getData().getGraduateSpecialty() != null) {
                    yd_r_rl_zhuanye_tv1.setText(StringNullUtils.isNullShow(acknow.getData().getGraduateSpecialty().toString()));
                }
                // The converted date is stored in graduateDate as well as shown. Submit checks the
                // field, not the view.
                if (acknow.getData().getGraduateDate() != null) {
                    yd_r_rl_shijian_tv1.setText(DateUtils.stampToDate2(acknow.getData().getGraduateDate()));
                    graduateDate=DateUtils.stampToDate2(acknow.getData().getGraduateDate());
                }
                if (acknow.getData().getGraduateCertificate() != null) {
                    yd_r_rl_biyebianhao_tv1.setText(StringNullUtils.isNullShow(acknow.getData().getGraduateCertificate().toString()));
                }
                // filePath is set only by a successful head-photo upload, so this load starts from
                // the field's initial value and relies on the placeholder drawable.
                Glide.with(getContext()).load(filePath).placeholder(R.drawable.zhengjianzhaopian).into(yd_r_rl_img);
            }else {
                getRecruitPlan();
            }
        }else {
            getRecruitPlan();
        }
    }

    /**
     * Fetches the current recruit plan with a GET to MyUrl.recruitPlan plus "current", passing the
     * stored organisation as orgId. On success it fills recruitPlanId and the plan label. A modal
     * progress dialog is shown in onBefore and dismissed in onAfter.
     */
    private void getRecruitPlan() {
        OkGo.get(MyUrl.recruitPlan+"current")
                .tag(this)
                .params("orgId", mPreferences.getOrganizations())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // A parse failure, or a null returned by getData().get..., ends up in
                            // the catch below and shows a load-failed dialog.
                            data = gson.fromJson(s, Y_RecruitPlan.class);
                            // When getData() itself is null, nothing is shown and recruitPlanId
                            // stays null.
                            if (data.getData()!=null) {
                                if (data.getData().getName() != null) {
                                    // The id is taken only when a name is present. A plan with an
                                    // id but no name is handled like no plan at all.
                                    recruitPlanId = data.getData().getId();
                                    String name = data.getData().getName();
                                    yd_r_ll_rl_tv.setText(name + "招生");
                                    SharedPreferencesUtil.setParam(getContext(), RECRUITPLANID, recruitPlanId);
                                } else {
                                    // No current plan is open. The dialog's positive handler is
                                    // empty, so confirming only closes it and the form stays as it
                                    // is.
                                    new MaterialDialog.Builder(getContext())
                                            .title("提示")
                                            .content("当前暂无招生计划")
                                            .positiveText("确定")
                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(MaterialDialog dialog, DialogAction which) {

                                                }
                                            })
                                            .show();
                                }
                            }
                        }catch (Exception e){
                            // Any exception while parsing or reading the reply lands here, so a
                            // malformed body shows a retry notice instead of crashing.
                            new MaterialDialog.Builder(getContext())
                                    .title("提示")
                                    .content("加载失败，请重试")
                                    .positiveText("确定")
                                    .show();
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                .content("正在加载")
                                .progress(true, 0)
                                .progressIndeterminateStyle(false);
                        dialog = builder.build();
                        dialog.show();

                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        dialog.dismiss();
                    }
                });

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.retuer_img:
                pop();
                break;
            case R.id.yd_r_rl_IDcardPhoto_tv1:
                // Landscape crop for the ID-card photo. The 350×280 dp frame is converted to
                // pixels by multiplying by the screen density and truncating. For example, at
                // density 2.0 the frame is 700×560 px, and at 2.75 it is 962×770 px. The output
                // size is fixed at 1080×800 px.
                Integer width=Integer.valueOf("350");
                Integer height=Integer.valueOf("280");
                Integer focusWidthPx = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width,this.getResources().getDisplayMetrics());
                Integer focusHeightPx = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height,this.getResources().getDisplayMetrics());
                imagePicker.setFocusWidth(focusWidthPx);
                imagePicker.setFocusHeight(focusHeightPx);
                imagePicker.setOutPutX(Integer.valueOf("1080"));
                imagePicker.setOutPutY(Integer.valueOf("800"));
                // Request code 120 routes the result to the branch that fills idCardFile and
                // idCardFileName.
                startActivityForResult(new Intent(getContext(), ImageGridActivity.class), 120);
                break;
            case R.id.yd_r_rl_xueliPhoto_tv1:
                // Same landscape settings as the ID-card case. They are set again because the
                // singleton picker may still hold the portrait sizes from the head-photo case.
                Integer width2=Integer.valueOf("350");
                Integer height2=Integer.valueOf("280");
                Integer focusWidthPx2 = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width2,this.getResources().getDisplayMetrics());
                Integer focusHeightPx2 = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height2,this.getResources().getDisplayMetrics());
                imagePicker.setFocusWidth(focusWidthPx2);
                imagePicker.setFocusHeight(focusHeightPx2);
                imagePicker.setOutPutX(Integer.valueOf("1080"));
                imagePicker.setOutPutY(Integer.valueOf("800"));
                // Request code 130 routes the result to the branch that fills certificate and
                // certificateName.
                startActivityForResult(new Intent(getContext(), ImageGridActivity.class), 130);
                break;

            /**
             * 头像
             */
            case R.id.yd_r_rl_img:
                // Portrait crop: width and height are swapped to 280×350 dp. At density 2.0 that
                // is 560×700 px, and the output is 800×1080 px.
                Integer width1=Integer.valueOf("280");
                Integer height1=Integer.valueOf("350");
                Integer focusWidthPx1 = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width1,this.getResources().getDisplayMetrics());
                Integer focusHeightPx1 = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height1,this.getResources().getDisplayMetrics());
                imagePicker.setFocusWidth(focusWidthPx1);
                imagePicker.setFocusHeight(focusHeightPx1);
                imagePicker.setOutPutX(Integer.valueOf("800"));
                imagePicker.setOutPutY(Integer.valueOf("1080"));
                // Request code 100 routes the result to the branch that previews the image and
                // fills filePath.
                startActivityForResult(new Intent(getContext(), ImageGridActivity.class), 100);
                break;
            /**
             * 选择学习中心
             */
            case R.id.yd_r_ll_rl1:

                // Needs only recruitPlanId, which can still be null if the plan fetch has not
                // succeeded.
                intent = new Intent(getContext(), Yd_SelectEduCenters.class);
                intent.putExtra(RECRUITPLANID, recruitPlanId);
                startActivityForResult(intent, 1);
                break;
            /**
             * 选择专业
             */
            case R.id.yd_r_ll_rl2:
                // The specialty picker needs a chosen centre because it is given eduCenterId along
                // with the plan id.
                if ("".equals(eduCenterId)) {
                    new MaterialDialog.Builder(getContext())
                            .title("提示")
                            .content("请先选择学习中心")
                            .positiveText("确定")
                            .show();

                } else {

                    intent = new Intent(getContext(), Yd_SelectSpecialtys.class);
                    intent.putExtra(RECRUITPLANID, recruitPlanId);
                    intent.putExtra(EDUCENTERSID, eduCenterId);
                    startActivityForResult(intent, 2);
                }
                break;
            /**
             * 选择批次
             */
            case R.id.yd_r_ll_rl4:
                // The batch picker is gated on both the centre and the specialty. It receives only
                // the plan id and the centre id.
                if ("".equals(eduCenterId)) {
                    new MaterialDialog.Builder(getContext())
                            .title("提示")
                            .content("请先选择学习中心")
                            .positiveText("确定")
                            .show();
                } else {
                    if ("".equals(specialtysId)) {
                        new MaterialDialog.Builder(getContext())
                                .title("提示")
                                .content("请先选择专业")
                                .positiveText("确定")
                                .show();
                    } else {
                        intent = new Intent(getContext(), Yd_SelectPiCi.class);
                        intent.putExtra(RECRUITPLANID, recruitPlanId);
                        intent.putExtra(EDUCENTERSID, eduCenterId);
                        startActivityForResult(intent, 3);
                    }
                }
                break;
            /**
             * 选择文化程度
             */
            case R.id.yd_r_ll_rl5:
                // The background picker receives no extras, yet it is gated on the centre, the
                // specialty and the batch all being chosen.
                if ("".equals(eduCenterId)) {
                    new MaterialDialog.Builder(getContext())
                            .title("提示")
                            .content("请先选择学习中心")
                            .positiveText("确定")
                            .show();
                } else {
                    if ("".equals(specialtysId)) {
                        new MaterialDialog.Builder(getContext())
                                .title("提示")
                                .content("请先选择专业")
                                .positiveText("确定")
                                .show();
                    } else {
                        if ("".equals(recruitscheduleId)) {
                            new MaterialDialog.Builder(getContext())
                                    .title("提示")
                                    .content("请选择批次")
                                    .positiveText("确定")
                                    .show();
                        } else {
                            intent = new Intent(getContext(), Yd_SelectWenHuaChengDu.class);
                            startActivityForResult(intent, 4);
                        }
                    }
                }
                break;
            /**
             * 选择学校
             */
            case R.id.yd_r_rl_xuexiao:
                // The school picker has no prerequisites. Its result fills graduateSchool and
                // graduateCode under request code 5.
                intent = new Intent(getContext(), Yd_SelectSchool.class);
                startActivityForResult(intent, 5);
                break;
            /**
             * 选择毕业时间
             */
            case R.id.yd_r_rl_shijian:
                // A year-month-day wheel limited to the years 1970 to 2050. setTime(null) leaves
                // the starting position to the picker, and setCyclic(true) makes the wheels wrap
                // around at their ends.
                TimePickerView timePickerView = new TimePickerView(getContext(), WheelTimeType.YEAR_MONTH_DAY);
                timePickerView.setTitle("");
                timePickerView.setRange(1970, 2050);
                timePickerView.setTime(null);
                timePickerView.setCyclic(true);
                timePickerView.setCancelable(true);
                timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        // Formats the date as a four-digit year, a two-digit month and a two-digit
                        // day joined by hyphens. The same string goes to both the label and
                        // graduateDate.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        yd_r_rl_shijian_tv1.setText(simpleDateFormat.format(date));
                        graduateDate=simpleDateFormat.format(date);
                    }
                });
                timePickerView.show();

                break;
            case R.id.yd_r_tv:
                // The three typed fields are read and trimmed only here, so text that is only
                // spaces counts as empty in the checks below.
                graduateSpecialty = yd_r_rl_zhuanye_tv1.getText().toString().trim();
                graduateCertificate = yd_r_rl_biyebianhao_tv1.getText().toString().trim();
                graduateSchool=(ydRRlXuexiaoTv1.getText().toString().trim());
                // The checks run in this order: head photo, learning centre, specialty, then the
                // branch on zuanshengben. The specialty check comes before zuanshengben.contains
                // because zuanshengben is assigned together with specialtysId.
                if ("".equals(filePath)) {
                    new MaterialDialog.Builder(getContext())
                            .title("提示")
                            .content("请上传头像")
                            .positiveText("确定")
                            .show();
                } else {
                    if ("".equals(eduCenterId)) {
                        new MaterialDialog.Builder(getContext())
                                .title("提示")
                                .content("请选择学习中心")
                                .positiveText("确定")
                                .show();
                    } else {
                        if ("".equals(specialtysId)) {
                            new MaterialDialog.Builder(getContext())
                                    .title("提示")
                                    .content("请选择专业")
                                    .positiveText("确定")
                                    .show();
                        } else {
                            /**
                             *专升本  毕业院校 毕业专业 毕业时间 毕业证书编号
                             */
                            if (zuanshengben.contains("专升本")) {
                                // "专升本" path: school, graduation specialty, graduation date and
                                // certificate number must all be filled before the batch and
                                // background checks. Each missing value shows its own notice
                                // dialog.
                                if ("".equals(graduateSchool)) {
                                    new MaterialDialog.Builder(getContext())
                                            .title("提示")
                                            .content("请选择毕业院校")
                                            .positiveText("确定")
                                            .show();
                                }else {
                                    if ("".equals(graduateSpecialty)) {
                                        new MaterialDialog.Builder(getContext())
                                                .title("提示")
                                                .content("请输入毕业专业")
                                                .positiveText("确定")
                                                .show();
                                    } else {
                                        if ("".equals(graduateDate)) {
                                            new MaterialDialog.Builder(getContext())
                                                    .title("提示")
                                                    .content("请选择毕业时间")
                                                    .positiveText("确定")
                                                    .show();
                                        } else {
                                            if ("".equals(graduateCertificate)) {
                                                new MaterialDialog.Builder(getContext())
                                                        .title("提示")
                                                        .content("请输入毕业证书编号")
                                                        .positiveText("确定")
                                                        .show();
                                            } else {
                                                if ("".equals(recruitscheduleId)) {
                                                    new MaterialDialog.Builder(getContext())
                                                            .title("提示")
                                                            .content("请选择批次")
                                                            .positiveText("确定")
                                                            .show();
                                                } else {
                                                    if ("".equals(eduBackgroundId)) {
                                                        new MaterialDialog.Builder(getContext())
                                                                .title("提示")
                                                                .content("请选择文化程度")
                                                                .positiveText("确定")
                                                                .show();
                                                    } else {
                                                        // Nothing happens when graduateCode is null. That
                                                        // can only occur if request code 5 returned without
                                                        // an "id" extra, and no dialog is shown in that
                                                        // case.
                                                        if (graduateCode != null)
                                                        {
                                                            // Passes every collected value, together with the
                                                            // possibly null acknow, into the next screen, which
                                                            // is pushed on top of this one.
                                                            start(Yd_EssentialInformation.newInstance(recruitPlanId, eduCenterId, specialtysId, recruitscheduleId, graduateCode, graduateSchool, graduateSpecialty, graduateDate, graduateCertificate, eduBackgroundId, eduBackgroundName,acknow));
                                                        }


                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            } else {
                                // Other levels skip the four graduation checks. The graduation
                                // values are still passed on even if they are empty.
                                if ("".equals(recruitscheduleId)) {
                                    new MaterialDialog.Builder(getContext())
                                            .title("提示")
                                            .content("请选择批次")
                                            .positiveText("确定")
                                            .show();
                                } else {
                                    if ("".equals(eduBackgroundId)) {
                                        new MaterialDialog.Builder(getContext())
                                                .title("提示")
                                                .content("请选择文化程度")
                                                .positiveText("确定")
                                                .show();
                                    } else {
                                        if (graduateCode != null) {
                                            start(Yd_EssentialInformation.newInstance(recruitPlanId, eduCenterId, specialtysId, recruitscheduleId, graduateCode, graduateSchool, graduateSpecialty, graduateDate, graduateCertificate, eduBackgroundId, eduBackgroundName,acknow));
                                        }
                                    }
                                }

                            }
                        }

                    }
                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            String eduCentersName = data.getStringExtra(EDUCENTERSNAME);
            // The centre name is saved under the key "xuexizhongxin". The id is kept only in
            // eduCenterId.
            SharedPreferencesUtil.setParam(getContext(),"xuexizhongxin",eduCentersName);
            eduCenterId = data.getStringExtra(EDUCENTERSID);
            yd_r_ll1_et.setText(eduCentersName);

        }
        // A new specialty re-runs the "专升本" test, so yd_r_ll_rl3 and the required graduation
        // fields follow the latest pick.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            zuanshengben = data.getStringExtra(SPECIALTYSNAME);
            // The name is also saved under the key "spname".
            SharedPreferencesUtil.setParam(getContext(),"spname",zuanshengben);
            specialtysId = data.getStringExtra(SPECIALTYSID);
            yd_r_ll2_et.setText(zuanshengben);
            if (zuanshengben.contains("专升本")) {
                yd_r_ll_rl3.setVisibility(View.VISIBLE);
            } else {
                yd_r_ll_rl3.setVisibility(View.GONE);
            }
        }
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            String recruitscheduleName = data.getStringExtra(RECRUITSCHEDULENAME);
            // The batch name is saved under the key "pici". The id goes only to recruitscheduleId.
            SharedPreferencesUtil.setParam(getContext(),"pici",recruitscheduleName);
            recruitscheduleId = data.getStringExtra(RECRUITSCHEDULEID);
            yd_r_ll4_et.setText(recruitscheduleName);
        }
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            eduBackgroundName = data.getStringExtra(EDUBACKGROUNDNAME);
            eduBackgroundId = data.getStringExtra(EDUBACKGROUNDID);
            yd_r_ll5_et.setText(eduBackgroundName);
        }
        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            // The school's "id" extra becomes graduateCode. If that extra is absent, graduateCode
            // becomes null and submit stops at its final check.
            graduateSchool = data.getStringExtra("school");
            graduateCode = data.getStringExtra("id");
            ydRRlXuexiaoTv1.setText(graduateSchool);
        }
        if (requestCode == 100) {
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                // Only the first item is used, which matches the single-select mode set in
                // findViewsById.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // The local file is previewed right away, before the upload. The preview stays
                // even if the upload fails, while filePath stays empty.
                Glide.with(getContext()).load(images.get(0).path).placeholder(R.drawable.zhengjianzhaopian)
                        .into(yd_r_rl_img);

                // Multipart POST of the chosen file to MyUrl.file_regis. The reply is handled by
                // the callbacks below.
                OkGo.post(MyUrl.file_regis)
                        .tag(this)
                        .isMultipart(true)       //强制使用 multipart/form-data 表单上传
                        .params("file", new File(images.get(0).path))
                        .execute(new StringCallback() {
                            @Override
                            public void onBefore(BaseRequest request) {
                                super.onBefore(request);
                                MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                        .content("正在上传请稍后")
                                        .progress(true, 0)
                                        .progressIndeterminateStyle(false);
                                dialog = builder.build();
                                dialog.show();
                            }

                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                try {
                                    // The dialog is dismissed before the status check, so it
                                    // closes even when the reply is not 201.
                                    dialog.dismiss();
                                    // Only HTTP 201 counts as success. Any other code in onSuccess
                                    // leaves filePath unchanged and shows nothing.
                                    if (response.code() == 201) {
                                        data_r = gson.fromJson(s, Registration.class);
                                        // The first entry of the reply's data list supplies the
                                        // name and path. An empty list throws, and the exception
                                        // is only printed here.
                                        fileName = data_r.getData().get(0).getFileName();
                                        filePath = data_r.getData().get(0).getFilePath();
                                        SharedPreferencesUtil.setParam(getContext(), "fileName", fileName);
                                        SharedPreferencesUtil.setParam(getContext(), "filePath", filePath);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                dialog.dismiss();
                                new MaterialDialog.Builder(getContext())
                                        .title("提示")
                                        .content("上传失败，请重试")
                                        .positiveText("确定")
                                        .show();

                            }
                        });

            } else {
                // Shown whenever the picker did not return items, including when the user cancels.
                new MaterialDialog.Builder(getContext())
                        .title("提示")
                        .content("没有选择图片")
                        .positiveText("确定")
                        .show();

            }
        }
        // ID-card upload: same request as the head photo but with its own dialog1. It fills
        // idCardFileName and idCardFile and shows no local preview.
        if (requestCode == 120) {
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                OkGo.post(MyUrl.file_regis)
                        .tag(this)
                        .isMultipart(true)       //强制使用 multipart/form-data 表单上传
                        .params("file", new File(images.get(0).path))
                        .execute(new StringCallback() {
                            @Override
                            public void onBefore(BaseRequest request) {
                                super.onBefore(request);
                                MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                        .content("正在上传请稍后")
                                        .progress(true, 0)
                                        .progressIndeterminateStyle(false);
                                dialog1 = builder.build();
                                dialog1.show();
                            }

                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                try {
                                    dialog1.dismiss();
                                    // On 201 the name and path are stored in fields and in
                                    // SharedPreferences, and a success notice is shown.
                                    if (response.code() == 201) {
                                        data_r = gson.fromJson(s, Registration.class);
                                        idCardFileName = data_r.getData().get(0).getFileName();
                                        idCardFile = data_r.getData().get(0).getFilePath();
                                        SharedPreferencesUtil.setParam(getContext(), "idCardFileName", idCardFileName);
                                        SharedPreferencesUtil.setParam(getContext(), "idCardFile", idCardFile);
                                        new MaterialDialog.Builder(getContext())
                                                .title("提示")
                                                .content("上传成功")
                                                .positiveText("确定")
                                                .show();
                                        // The label text changes to "重新上传", which tells the user
                                        // that picking again will replace this upload.
                                        yd_r_rl_idcardphoto_tv1.setText("重新上传");
                                    }
                                } catch (Exception e) {
                                    // A parse or list failure shows the same retry notice as a
                                    // network error.
                                    e.printStackTrace();
                                    new MaterialDialog.Builder(getContext())
                                            .title("提示")
                                            .content("上传失败，请重试")
                                            .positiveText("确定")
                                            .show();
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                dialog1.dismiss();
                                new MaterialDialog.Builder(getContext())
                                        .title("提示")
                                        .content("上传失败，请重试")
                                        .positiveText("确定")
                                        .show();

                            }
                        });

            } else {
                new MaterialDialog.Builder(getContext())
                        .title("提示")
                        .content("没有选择图片")
                        .positiveText("确定")
                        .show();

            }

        }
        // Certificate upload: the same flow as request code 120, using dialog2 and filling
        // certificateName and certificate.
        if (requestCode == 130) {
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                OkGo.post(MyUrl.file_regis)
                        .tag(this)
                        .isMultipart(true)       //强制使用 multipart/form-data 表单上传
                        .params("file", new File(images.get(0).path))
                        .execute(new StringCallback() {
                            @Override
                            public void onBefore(BaseRequest request) {
                                super.onBefore(request);
                                MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                        .content("正在上传请稍后")
                                        .progress(true, 0)
                                        .progressIndeterminateStyle(false);
                                dialog2 = builder.build();
                                dialog2.show();
                            }

                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                try {
                                    dialog2.dismiss();
                                    if (response.code() == 201) {
                                        data_r = gson.fromJson(s, Registration.class);
                                        certificateName = data_r.getData().get(0).getFileName();
                                        certificate = data_r.getData().get(0).getFilePath();
                                        SharedPreferencesUtil.setParam(getContext(), "certificateName", certificateName);
                                        SharedPreferencesUtil.setParam(getContext(), "certificate", certificate);
                                        new MaterialDialog.Builder(getContext())
                                                .title("提示")
                                                .content("上传成功")
                                                .positiveText("确定")
                                                .show();
                                        // The label changes to "重新上传" after a 201 reply, as in the
                                        // ID-card case.
                                        yd_r_rl_xueliphoto_tv1.setText("重新上传");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    new MaterialDialog.Builder(getContext())
                                            .title("提示")
                                            .content("上传失败，请重试")
                                            .positiveText("确定")
                                            .show();
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                dialog2.dismiss();
                                new MaterialDialog.Builder(getContext())
                                        .title("提示")
                                        .content("上传失败，请重试")
                                        .positiveText("确定")
                                        .show();

                            }
                        });

            } else {
                new MaterialDialog.Builder(getContext())
                        .title("提示")
                        .content("没有选择图片")
                        .positiveText("确定")
                        .show();

            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        if (isCanBack){
            return super.onBackPressedSupport();
        }else {
            return true;
        }

    }
}
