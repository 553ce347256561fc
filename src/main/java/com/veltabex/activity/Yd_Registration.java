/*
 * Runs a registration form screen: it loads the current recruit plan for the user's organization,
 * then lets the user pick an edu center, specialty, recruit schedule, education background,
 * graduate school and graduation date, and upload a photo. Each picker is a child activity started
 * for a result; onActivityResult stores the returned id in a field and shows the returned name,
 * and an empty id string means nothing is chosen yet. The pickers are gated in order: specialty
 * needs a center, schedule needs a specialty, education background needs a schedule. The next-step
 * button checks these ids, the uploaded photo path and, for specialties whose name contains 专升本,
 * the graduate fields, then hands them to a Yd_EssentialInformation fragment in a Bundle. The
 * single dialog field is shared by the date picker and the upload progress dialog.
 */
package com.veltabex.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.veltabex.adapter.Yd_RegistrationAdapter;
import com.veltabex.bean.Registration;
import com.veltabex.bean.Y_RecruitPlan;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.utils.GlideImageLoader;
import com.veltabex.utils.SharedPreferencesUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import butterknife.Bind;
import butterknife.ButterKnife;
import okhttp3.Call;
import okhttp3.Response;

/**
 * 报名
 */
public class Yd_Registration extends BaseActivity implements  View.OnClickListener{

    private boolean isReg=true;
    private ImageView retuer_img;
    private TextView head_tv;
    private TextView yd_r_ll_rl_tv ;
    private RelativeLayout yd_r_ll_rl3 ;
    private RelativeLayout yd_r_ll_rl2 ;
    private RelativeLayout yd_r_ll_rl1 ;
    private RelativeLayout yd_r_ll_rl4 ;
    private RelativeLayout yd_r_ll_rl5 ;
    private RelativeLayout yd_r_rl_xuexiao ;
    private RelativeLayout yd_r_rl_zhuanye ;
    private RelativeLayout yd_r_rl_shijian ;
    private RelativeLayout yd_r_rl_biyebianhao ;
    private TextView yd_r_tv ;
    private TextView yd_r_rl_zhuanye_tv1 ;
    private TextView yd_r_rl_shijian_tv1 ;
    private TextView yd_r_rl_biyebianhao_tv1 ;
    private TextView yd_r_ll5_et;
    private TextView yd_r_ll4_et;
    private TextView yd_r_ll2_et;
    private TextView yd_r_ll1_et;
    private String zuanshengben;
    private ImageView yd_r_rl_img;
    private Yd_RegistrationAdapter mAdapter;
    //选择图片
    private ImagePicker imagePicker;

    /**
     * Holds the server file path returned by the photo upload; while it is still empty, the
     * next-step button refuses to continue.
     */
    private String Base64_id ="";
    /**
     * This id and the other picker ids below start as empty strings, and every gate compares them
     * with "".equals, so a value counts as chosen only once a picker has returned it.
     */
    private String eduCenterId ="";
    private String specialtysId="";
    /**
     * Extra and Bundle keys shared with the picker activities and the Yd_EssentialInformation
     * fragment; the picker results are read back with these same keys.
     */
    public static final String EDUCENTERSNAME="eduCentersName";
    public static final String EDUCENTERSID="eduCentersId";
    public static final String SPECIALTYSNAME="specialtysName";
    public static final String SPECIALTYSID="specialtysId";
    public static final String RECRUITSCHEDULENAME="recruitschedulename";
    public static final String RECRUITSCHEDULEID="recruitscheduleid";
    public static final String EDUBACKGROUNDNAME="edubackgroundname";
    public static final String EDUBACKGROUNDID="edubackgroundid";
    //毕业院校编号
    public static final String GRAC="graduateCode";
    //毕业院校
    public static final String GRAS="graduateSchool";
    //毕业专业
    public static final String GRASY="graduateSpecialty";
    //毕业时间
    public static final String GRAD="graduateDate";
    //毕业证书编号
    public static final String GRADC="graduateCertificate";
    public static final String Base64id ="base64id";
    public static final String RECRUITPLANID="recruitPlanId";
    public static final String FileName="filename";
    private String recruitscheduleId="";
    private String eduBackgroundId="";
    private  String eduBackgroundName="";
    private String graduateCode="";
    private String graduateSchool="";
    private String graduateSpecialty="";
    private String graduateDate="";
    private String graduateCertificate="";
    private Registration data_r;
    private Y_RecruitPlan data;
    private String recruitPlanId;
    private String fileName="";
    private DatePicker datePicker;
    /**
     * Shared between the date-picker dialog and the upload progress dialog, so whichever was built
     * last is the one that dismiss() closes.
     */
    private MaterialDialog dialog;

   /**
    * Filled by the generated Yd_Registration$$ViewBinder when ButterKnife.bind runs in initLayout.
    */
   @Bind(R.id.yd_r_rl_xuexiao_tv1)
    EditText ydRRlXuexiaoTv1;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_registration);
        // Must run after setContentView, because the binder finds yd_r_rl_xuexiao_tv1 in the
        // layout that has just been set and fails when that view is absent.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        retuer_img=(ImageView) findViewById(R.id.retuer_img);
        head_tv=(TextView)findViewById(R.id.head_tv);
        yd_r_ll_rl_tv =(TextView)findViewById(R.id.yd_r_ll_rl_tv);
        yd_r_ll_rl3=(RelativeLayout)findViewById(R.id.yd_r_ll_rl3);
        yd_r_ll_rl2=(RelativeLayout)findViewById(R.id.yd_r_ll_rl2);
        yd_r_ll_rl1=(RelativeLayout)findViewById(R.id.yd_r_ll_rl1);
        yd_r_ll_rl4=(RelativeLayout)findViewById(R.id.yd_r_ll_rl4);
        yd_r_ll_rl5=(RelativeLayout)findViewById(R.id.yd_r_ll_rl5);
        yd_r_rl_xuexiao =(RelativeLayout)findViewById(R.id.yd_r_rl_xuexiao);
        yd_r_rl_zhuanye =(RelativeLayout)findViewById(R.id.yd_r_rl_zhuanye);
        yd_r_rl_shijian =(RelativeLayout)findViewById(R.id.yd_r_rl_shijian);
        yd_r_rl_biyebianhao =(RelativeLayout)findViewById(R.id.yd_r_rl_biyebianhao);
        yd_r_tv =(TextView)findViewById(R.id.yd_r_tv);
        // This view and yd_r_rl_biyebianhao_tv1 are cast to EditText but stored in TextView
        // fields, so the next-step handler reads whatever the user typed through getText().
        yd_r_rl_zhuanye_tv1=(EditText)findViewById(R.id.yd_r_rl_zhuanye_tv1);
        yd_r_rl_shijian_tv1 =(TextView)findViewById(R.id.yd_r_rl_shijian_tv1);
        yd_r_rl_biyebianhao_tv1 =(EditText)findViewById(R.id.yd_r_rl_biyebianhao_tv1);
        yd_r_ll5_et=(TextView)findViewById(R.id.yd_r_ll5_et);
        yd_r_ll4_et=(TextView)findViewById(R.id.yd_r_ll4_et);
        yd_r_ll2_et=(TextView)findViewById(R.id.yd_r_ll2_et);
        yd_r_ll1_et=(TextView)findViewById(R.id.yd_r_ll1_et);
        yd_r_rl_xuexiao =(RelativeLayout)findViewById(R.id.yd_r_rl_xuexiao);
        yd_r_rl_img=(ImageView)findViewById(R.id.yd_r_rl_img);

        // ImagePicker is used as a shared instance, so these settings apply to the
        // ImageGridActivity started later with request code 100.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(false);                      //单选模式
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪成矩形 还有方形

        Integer width=Integer.valueOf("280");
        Integer height=Integer.valueOf("350");

        // Converts the 280 dp crop width to pixels using the display density; at a density of 2.0
        // it becomes 560 px. The float result is truncated by the int cast.
        Integer hidth=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,width,getResources().getDisplayMetrics());
        Integer heights=(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,height,getResources().getDisplayMetrics());
        imagePicker.setFocusWidth(hidth);                    //裁剪宽度
        imagePicker.setFocusHeight(heights);                   //裁剪高度
        //裁剪图片输出大小
        imagePicker.setOutPutX(Integer.valueOf("800"));
        imagePicker.setOutPutY(Integer.valueOf("1080"));
    }

    @Override
    protected void initData() {
        getRecruitPlan();
        // The header text comes from a constant in MyData rather than from the loaded plan.
        head_tv.setText(MyData.Yd_Registration_Head_tv);
    }

    /**
     * Fetches the current recruit plan for the organization stored in mPreferences. When the plan
     * has a name, its id is kept for the pickers and the next step and is also saved in
     * SharedPreferences. When the plan has no name, a dialog closes the screen whether it is
     * confirmed or dismissed. A parse failure also closes the screen. A null data object is left
     * alone, so the screen stays open without a plan id.
     */
    private void getRecruitPlan() {
        OkGo.get(MyUrl.recruitPlan+"current")//
                .tag(this)//
                .params("orgId", mPreferences.getOrganizations())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            data = gson.fromJson(s,Y_RecruitPlan.class);
                            // Checking getName() before getId() means a plan with an id but no
                            // name is still treated as if there were no plan.
                            if(data.getData()!=null) {
                                if (data.getData().getName() != null) {
                                    recruitPlanId = data.getData().getId();
                                    String recruitPlanName = data.getData().getName();
                                    yd_r_ll_rl_tv.setText(recruitPlanName + "招生");
                                    // Saved under the same RECRUITPLANID key that is used for the
                                    // intent extras and the Bundle.
                                    SharedPreferencesUtil.setParam(getContext(), RECRUITPLANID, recruitPlanId);
                                } else {
                                    new MaterialDialog.Builder(getContext()).content("当前暂无招生计划").positiveText("确定")
                                            .dismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                    finish();
                                                }
                                            }).onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            finish();
                                        }
                                    }).show();
                                }
                            }
                        } catch (Exception e) {
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void addListener() {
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
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Closes the shared dialog and opens the same image grid as the photo view does, under
            // request code 100, so the result is handled by the upload branch.
            case R.id.make_ll_tv1:
                dialog.dismiss();
                Intent intent2 = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent2, 100);
                break;
            case R.id.retuer_img:
                finish();
                break;
            // The edu center picker needs only the recruit plan id; it replies under request code
            // 1.
            case R.id.yd_r_ll_rl1://学习中心
                Intent intent7 = new Intent(this, Yd_SelectEduCenters.class);
                intent7.putExtra(RECRUITPLANID, recruitPlanId);
                startActivityForResult( intent7,1);
                break;
            case R.id.yd_r_ll_rl2://专业
                // A specialty is only offered after a center has been chosen, because the
                // specialty picker is filtered by eduCenterId.
                if("".equals(eduCenterId)){
                    new MaterialDialog.Builder(getContext()).content("请先选择学习中心").positiveText("确定")
                            .show();
                    break;
                    }
                Intent intent8 = new Intent(this, Yd_SelectSpecialtys.class);
                intent8.putExtra(RECRUITPLANID, recruitPlanId);
                intent8.putExtra(EDUCENTERSID, eduCenterId);
                startActivityForResult( intent8,2);
                break;
            case R.id.yd_r_ll_rl4://批次
                // The schedule picker needs both a center and a specialty, but it is passed only
                // the plan and center ids. The literal "eduCentersId" is the same string as
                // EDUCENTERSID.
                if("".equals(eduCenterId)){
                    new MaterialDialog.Builder(getContext()).content("请先选择学习中心").positiveText("确定")
                            .show();
                    break;
                    }
                if("".equals(specialtysId)){
                    new MaterialDialog.Builder(getContext()).content("请先选择专业").positiveText("确定")
                            .show();
                    break;
                }
                Intent intent9 = new Intent(this, Yd_SelectPiCi.class);
                intent9.putExtra(RECRUITPLANID, recruitPlanId);
                intent9.putExtra("eduCentersId", eduCenterId);
                startActivityForResult( intent9,3);
                break;
            // Education background is gated on all three earlier picks, even though its picker is
            // started without any extras.
            case R.id.yd_r_ll_rl5:
                if("".equals(eduCenterId)){
                    new MaterialDialog.Builder(getContext()).content("请先选择学习中心").positiveText("确定")
                            .show();
                    break;
                }
                if("".equals(specialtysId)){
                    new MaterialDialog.Builder(getContext()).content("请先选择专业").positiveText("确定")
                            .show();
                    break;
                }
                if("".equals(recruitscheduleId)){
                    new MaterialDialog.Builder(getContext()).content("请选择批次").positiveText("确定")
                            .show();
                    break;
                }
                Intent intent10 = new Intent(this, Yd_SelectWenHuaChengDu.class);

                startActivityForResult(intent10,4);
                break;
            // Reads the typed graduate fields first, then checks, in order: photo, center,
            // specialty, the 专升本 graduate fields, schedule and education background. The first
            // missing item shows a dialog and breaks out of the switch. For example, with a photo
            // uploaded but no center chosen, only the center prompt appears and nothing further is
            // checked.
            case R.id.yd_r_tv://下一步
                graduateSpecialty=yd_r_rl_zhuanye_tv1.getText().toString().trim();//毕业专业
                graduateCertificate=yd_r_rl_biyebianhao_tv1.getText().toString().trim();
                graduateSchool=ydRRlXuexiaoTv1.getText().toString().trim();
                if("".equals(Base64_id)){
                    new MaterialDialog.Builder(getContext()).content("请上传头像").positiveText("确定")
                            .show();
                    break;
                }
                if("".equals(eduCenterId)){
                    new MaterialDialog.Builder(getContext()).content("请选择学习中心").positiveText("确定")
                            .show();
                    break;
                }
                if("".equals(specialtysId)){
                    new MaterialDialog.Builder(getContext()).content("请选择专业").positiveText("确定")
                            .show();
                    break;
                }
                // zuanshengben is set by the same specialty result that fills specialtysId, which
                // is checked just above. The same contains test decides whether the yd_r_ll_rl3
                // section is shown.
                if (zuanshengben.contains("专升本")){
                    if("".equals(graduateSchool)){
                        new MaterialDialog.Builder(getContext()).content("请选择毕业院校").positiveText("确定")
                                .show();
                        break;
                    }
                    if("".equals(graduateSpecialty)){
                        new MaterialDialog.Builder(getContext()).content("请输入毕业专业").positiveText("确定")
                                .show();
                        break;
                    }
                    // graduateDate has no input box and is filled only by the date picker's change
                    // listener.
                    if("".equals(graduateDate)){
                        new MaterialDialog.Builder(getContext()).content("请选择毕业时间").positiveText("确定")
                                .show();
                        break;
                    }
                    if("".equals(graduateCertificate)){
                        new MaterialDialog.Builder(getContext()).content("请输入毕业证书编号").positiveText("确定")
                                .show();
                        break;
                    }
                }
                if(  "".equals(recruitscheduleId) ){
                    new MaterialDialog.Builder(getContext()).content("请选择批次").positiveText("确定")
                            .show();
                    break;
                }
                if(  "".equals(eduBackgroundId)){
                    new MaterialDialog.Builder(getContext()).content("请选择文化程度").positiveText("确定")
                            .show();
                    break;
                }

                // All ids are passed through a Bundle to the fragment, which is then loaded into
                // android.R.id.content through BaseActivity's loadRootFragment.
                Yd_EssentialInformation essentialInformation=new Yd_EssentialInformation();
                Bundle bundle=new Bundle();
                bundle.putString(RECRUITPLANID, recruitPlanId);
                bundle.putString(EDUCENTERSID, eduCenterId);
                bundle.putString(SPECIALTYSID,specialtysId);
                bundle.putString(RECRUITSCHEDULEID, recruitscheduleId);
                bundle.putString(EDUBACKGROUNDID, eduBackgroundId);

                // graduateCode starts as an empty string and is replaced only by the school
                // picker's "id" extra. Both this block and the next write the same GRAS, GRASY,
                // GRAD and GRADC keys with the same values.
                if(graduateCode!=null){
                    bundle.putString(GRAC, graduateCode);
                    bundle.putString(GRAS, graduateSchool);
                    bundle.putString(GRASY, graduateSpecialty);
                    bundle.putString(GRAD, graduateDate);
                    bundle.putString(GRADC, graduateCertificate);
                }
                if(graduateSchool!=null){
                    bundle.putString(GRAS, graduateSchool);
                    bundle.putString(GRASY, graduateSpecialty);
                    bundle.putString(GRAD, graduateDate);
                    bundle.putString(GRADC, graduateCertificate);
                }
                essentialInformation.setArguments(bundle);
                loadRootFragment(android.R.id.content, essentialInformation);


                break;
            case R.id.yd_r_rl_xuexiao:
                // The school picker replies under request code 5 with "school" and "id" extras.
                Intent intent = new Intent(this,Yd_SelectSchool.class);
                startActivityForResult(intent,5);
                break;
            case R.id.yd_r_rl_shijian:
                // 时间选择器
                dialog = new MaterialDialog.Builder(this)
                        .customView(R.layout.dialog_datepicker,false).build();
                dialog.show();
                datePicker = (DatePicker)dialog.getCustomView().findViewById(R.id.datePicker);
                // Calendar.MONTH is zero-based, and DatePicker.init expects the same zero-based
                // month, so the picker opens on today's date without any adjustment.
                Calendar ca=Calendar.getInstance();
                int mYear=ca.get(Calendar.YEAR);
                int mMonth=ca.get(Calendar.MONTH);
                int mDay=ca.get(Calendar.DAY_OF_MONTH);
                //初始化
                datePicker.init(mYear, mMonth, mDay, new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Every date change is stored, so the last adjustment is kept.
                        // monthOfYear is zero-based, so June arrives as 5. The parts are not
                        // padded: 1 June 2015 becomes "2015-6-1".
                        graduateDate = year + "-" + (monthOfYear + 1) + "-"+dayOfMonth;
                        yd_r_rl_shijian_tv1.setText(graduateDate);
                    }
                });

                break;
            case  R.id.yd_r_rl_img://点击选择图片
                // Opens the image grid in the single-select, rectangle-crop mode set in initViews;
                // the result comes back under request code 100.
                Intent intent3 = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent3, 100);
                break;


        }

    }

    /**
     * Each branch checks its own request code. The picker branches also require RESULT_OK, so a
     * cancelled picker leaves the earlier id and text as they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1
                && resultCode == Activity.RESULT_OK){
            String eduCentersName = data.getStringExtra(EDUCENTERSNAME);
            // The center name is also saved in SharedPreferences under "xuexizhongxin", and the
            // specialty and schedule names below are saved under "spname" and "pici".
            SharedPreferencesUtil.setParam(this,"xuexizhongxin",eduCentersName);
            eduCenterId=data.getStringExtra(EDUCENTERSID);
            yd_r_ll1_et.setText(eduCentersName);
        }
        if(requestCode == 2
                && resultCode == Activity.RESULT_OK){
            zuanshengben = data.getStringExtra(SPECIALTYSNAME);
            SharedPreferencesUtil.setParam(this,"spname",zuanshengben);
            specialtysId=data.getStringExtra(SPECIALTYSID);
            yd_r_ll2_et.setText(zuanshengben);
            // Shows the yd_r_ll_rl3 section only for specialty names containing 专升本, the same test
            // the next-step handler uses to require the graduate fields.
            if(zuanshengben.contains("专升本")){
                yd_r_ll_rl3.setVisibility(View.VISIBLE);
            }else {
                yd_r_ll_rl3.setVisibility(View.GONE);
            }
        }
        if(requestCode ==3
                && resultCode == Activity.RESULT_OK){
            String name_pici = data.getStringExtra(RECRUITSCHEDULENAME);
            SharedPreferencesUtil.setParam(this,"pici",name_pici);
            recruitscheduleId=data.getStringExtra(RECRUITSCHEDULEID);
            yd_r_ll4_et.setText(name_pici);
        }
        if(requestCode == 4 && resultCode == Activity.RESULT_OK){
            eduBackgroundName=data.getStringExtra(EDUBACKGROUNDNAME);
            eduBackgroundId = data.getStringExtra(EDUBACKGROUNDID);
            yd_r_ll5_et.setText(eduBackgroundName);
        }
        // Keeps both the school name, which is shown in the bound EditText, and its code, which
        // goes into the Bundle under GRAC.
        if(requestCode ==5 && resultCode== Activity.RESULT_OK){
            graduateSchool = data.getStringExtra("school");
            graduateCode = data.getStringExtra("id");
            ydRRlXuexiaoTv1.setText(graduateSchool);
        }
        if (requestCode == 100) {
            // ImagePicker reports a selection with its own RESULT_CODE_ITEMS rather than
            // RESULT_OK; any other code, such as leaving the grid without picking, shows the
            // no-image dialog.
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                // Because multi mode is off, only the first item is used.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                images.get(0).path.split("\\/");
                // Shows the local image at once, before the upload finishes, so the preview can
                // appear even if the upload later fails.
                Glide.with(getContext()).load(images.get(0).path).placeholder(R.drawable.zhengjianzhaopian).into(
                        yd_r_rl_img);
                // Sends the chosen file as the "file" part of a multipart POST to
                // MyUrl.file_regis.
                PostRequest request = OkGo.post(MyUrl.file_regis)//
                        .tag(this)//
                        .isMultipart(true)       // 强制使用 multipart/form-data 表单上传
                        .params("file", new File(images.get(0).path));
                request.execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                                // The progress dialog is closed one second after the response
                                // arrives, whatever the status code.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                               dialog.dismiss();
                                    }
                                },1000);
                                // Only a 201 response is parsed. For any other success code,
                                // Base64_id keeps its earlier value, so a first upload that does
                                // not return 201 still blocks the next step.
                                if(response.code()==201) {

                                    data_r = gson.fromJson(s, Registration.class);
                                    // The first entry's file path becomes Base64_id, which
                                    // satisfies the photo check; the path and the file name are
                                    // also saved in SharedPreferences.
                                    fileName =  data_r.getData().get(0).getFileName();
                                    Base64_id =  data_r.getData().get(0).getFilePath();
                                    SharedPreferencesUtil.setParam(getContext(),"filePath",Base64_id);
                                    SharedPreferencesUtil.setParam(getContext(),"fileName",fileName);
                                }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        dialog.dismiss();
                    }
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(getContext())
                                .content("正在上传请稍后")
                                .progress(true,0)
                                .progressIndeterminateStyle(false);
                        dialog = dialogBuilder.build();
                        dialog.show();
                    }
                });
            } else {
                new MaterialDialog.Builder(getContext()).content("没有选择图片").positiveText("确定")
                        .show();
            }
        }
    }

}
