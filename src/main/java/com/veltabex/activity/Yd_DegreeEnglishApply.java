/*
 * Runs the screen where a student signs up for one degree-English exam schedule whose id arrives
 * in the intent extras. With an id, initData fires two independent GETs: one takes the first exam
 * place for the schedule (its id is kept for submission, its name is shown), the other fills the
 * student's details and any photo already on record. Tapping the photo opens the single-image
 * picker, and the picked file is uploaded at once; a 201 reply stores the server's fileName and
 * filePath. Tapping the submit view posts the schedule id, the place id and, if an upload has
 * succeeded, the photo fields. The place id and photo fields are set by asynchronous callbacks, so
 * a submit sends whatever values they hold at that moment.
 */
package com.veltabex.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.veltabex.bean.DegEngSuccessModel;
import com.veltabex.bean.Registration;
import com.veltabex.bean.Y_TestCenter;
import com.veltabex.bean.Y_degEngReg;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.utils.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_DegreeEnglishApply extends BaseActivity implements View.OnClickListener {
    private TextView yd_dea_rl_rl_tv, yd_dea_rl_rl_tv1, yd_dea_rl_rl_tv2, yd_dea_rl_rl_tv3, yd_dea_rl1_tv1, head_tv;
    private TextView yd_dea_tv, make_ll_tv, make_ll_tv1;
    private ImageView yd_dea_rl_img;
    private ImageView retuer_img;
    private Bitmap bitmap;
    /**
     * id is the first exam place's id, filled by init() and sent as examPlaceId; fileName and
     * filePath stay null until an upload returns 201, and whether both are set decides which
     * Submit branch runs.
     */
    private String id, address, fileName, filePath, degEnglishScheduleId;
    /**
     * Each request type has its own progress dialog, so every onAfter dismisses only the dialog
     * its own onBefore showed.
     */
    private MaterialDialog dialog, queryInfoDialog, queryPlaceDialog,picDialog;
    private ImagePicker imagePicker;
    /**
     * Parsed body of the most recent upload that returned 201.
     */
    private Registration data_r;
    private Y_degEngReg degEng_user;
    private String Base64_Re;
    private Object fileBase64, isUploadPic;
    /**
     * Parsed exam-place response; only its first entry is ever read.
     */
    private Y_TestCenter testCenter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_degreeenglishapply);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);

        yd_dea_rl_rl_tv = (TextView) findViewById(R.id.yd_dea_rl_rl_tv);
        yd_dea_rl_rl_tv1 = (TextView) findViewById(R.id.yd_dea_rl_rl_tv1);
        yd_dea_rl_rl_tv2 = (TextView) findViewById(R.id.yd_dea_rl_rl_tv2);
        yd_dea_rl_rl_tv3 = (TextView) findViewById(R.id.yd_dea_rl_rl_tv3);
        yd_dea_rl1_tv1 = (TextView) findViewById(R.id.yd_dea_rl1_tv1);
        yd_dea_tv = (TextView) findViewById(R.id.yd_dea_tv);
        yd_dea_rl_img = (ImageView) findViewById(R.id.yd_dea_rl_img);
        // ImagePicker is a shared instance, so the settings below are the ones ImageGridActivity
        // uses when it is started from onClick.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        // The crop frame is defined as 280 x 350 dp (a 4:5 box) and converted to pixels below; on
        // a screen with density 2.0 it becomes 560 x 700 px.
        String STANDARD_WIDTH = "280";
        String STANDARD_HEIGHT = "350";
        Integer mFocusWidth = Integer.valueOf(STANDARD_WIDTH);
        Integer mFocusHeight = Integer.valueOf(STANDARD_HEIGHT);
        mFocusWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mFocusWidth, getResources().getDisplayMetrics());
        mFocusHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mFocusHeight, getResources().getDisplayMetrics());
        imagePicker.setFocusWidth(mFocusWidth);
        imagePicker.setFocusHeight(mFocusHeight);
        // Size in pixels of the image the picker saves after cropping: 1000 wide, 1500 high.
        imagePicker.setOutPutX(Integer.valueOf("1000"));
        imagePicker.setOutPutY(Integer.valueOf("1500"));

    }

    @Override
    protected void initData() {
        // Reads the schedule id from the extras; this line and the next use views set in
        // initViews, so initViews must have run first.
        degEnglishScheduleId = getIntent().getExtras().getString("degEnglishScheduleId");
        head_tv.setText(MyData.Yd_DegreeEnglish_Head_tv);
        // Only a non-empty schedule id starts the two requests; otherwise a notice dialog is shown
        // and the screen closes whether the user taps the button or dismisses the dialog some
        // other way.
        if (degEnglishScheduleId != null && degEnglishScheduleId.length() > 0) {
            init();
            indata();
        } else {
            new MaterialDialog.Builder(getContext())
                    .title("提示")
                    .content("暂时不能报名")
                    .positiveText("确定")
                    .dismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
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

    }

    /**
     * Loads the exam places for the schedule with the stored auth token. The first place becomes
     * the one submitted and its name is shown; a loading dialog covers the request from onBefore
     * to onAfter.
     */
    private void init() {
        ((GetRequest) OkGo.get(MyUrl.examPlaces + degEnglishScheduleId)
                .tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // If the reply has no places, get(0) throws, the catch prints it, and
                            // id stays null, so a later submit carries no place id.
                            testCenter = gson.fromJson(s, Y_TestCenter.class);
                            id = testCenter.getData().get(0).getId();
                            address = testCenter.getData().get(0).getName();
                            yd_dea_rl1_tv1.setText(address);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // progress(true, 0) makes the dialog an indeterminate spinner with no
                        // maximum.
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                .content("加载中...")
                                .progress(true, 0)
                                .progressIndeterminateStyle(false);
                        queryPlaceDialog = builder.build();
                        queryPlaceDialog.show();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        if (queryPlaceDialog != null) {
                            queryPlaceDialog.dismiss();
                        }
                    }
                });



    }

    /**
     * Loads the current student's record for this schedule and shows name, sex, student number and
     * ID-card number, each with a fixed label prefix.
     */
    private void indata() {
        ((GetRequest) OkGo.get(MyUrl.degengregs_user + degEnglishScheduleId)
                .tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            degEng_user = gson.fromJson(s, Y_degEngReg.class);
                            if (degEng_user != null) {
                                yd_dea_rl_rl_tv.setText("学生名称:" + degEng_user.getData().getStudentName());
                                yd_dea_rl_rl_tv1.setText("学生性别:" + degEng_user.getData().getSexName());
                                yd_dea_rl_rl_tv2.setText("学生学号:" + degEng_user.getData().getStudentNum());
                                yd_dea_rl_rl_tv3.setText("证件号码:" + degEng_user.getData().getIdentifyCard());
                                // If the server already holds a photo, it is shown and the image
                                // is made non-clickable so no new one can be picked; with no photo
                                // path the image stays clickable as the way to add one.
                                if (!TextUtils.isEmpty(degEng_user.getData().getPhotoPath())) {
                                    Glide.with(getContext())
                                            .load(degEng_user.getData().getPhotoPath())
                                            .placeholder(R.drawable.zhengjianzhaopian)
                                            .into(yd_dea_rl_img);
                                    yd_dea_rl_img.setClickable(false);
                                } else {
                                    yd_dea_rl_img.setClickable(true);
                                }
                            }

                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                .content("加载中...")
                                .progress(true, 0)
                                .progressIndeterminateStyle(false);
                        queryInfoDialog = builder.build();
                        queryInfoDialog.show();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        if (queryInfoDialog != null) {
                            queryInfoDialog.dismiss();
                        }
                    }
                });
    }


    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
        yd_dea_tv.setOnClickListener(this);
        // The photo view is the entry point to picking and uploading an image; whether it responds
        // also depends on the clickable state set in indata.
        yd_dea_rl_img.setOnClickListener(this);
    }

    /**
     * Three views share this handler: back closes the screen, the photo opens the picker, and the
     * submit view sends the registration.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img:
                finish();
                break;
            case R.id.yd_dea_rl_img:
                Intent intent = new Intent(Yd_DegreeEnglishApply.this, ImageGridActivity.class);
                // Request code 100 is what onActivityResult matches to recognise the picker's
                // reply.
                startActivityForResult(intent, 100);
                break;
            case R.id.yd_dea_tv:
                //报名
                if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(fileName)) {
                    Log.e("Gee_english_degree","新上传照片");
                    Submit("Reloadtrue");
                } else {
                    Log.e("Gee_english_degree","未上传照片");
                    Submit("Reloadfalse");
                }

                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies to the picker launched with code 100 are handled; other request codes pass
        // through untouched.
        if (requestCode == 100) {
            // RESULT_CODE_ITEMS means an image was chosen; any other result, including backing out
            // of the picker, shows a no-image dialog and nothing is uploaded.
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                //添加图片展示
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // The preview changes before the upload finishes, so it can show a new image while
                // fileName and filePath still hold an earlier upload's values or none.
                Glide.with(getContext())
                        .load(images.get(0).path)
                        .placeholder(R.drawable.meinvkeai)
                        .into(yd_dea_rl_img);
                //upload pic
                PostRequest postRequest = OkGo.post(MyUrl.file_regis)
                        .tag(this)
                        .isMultipart(true);
                File file = new File(images.get(0).path);
                postRequest.params("file", file);
                postRequest.execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {

                                }
                            }, 1000);
                            // Only HTTP 201 counts as an accepted upload; any other status leaves
                            // fileName and filePath unchanged.
                            if (response.code() == 201) {
                                data_r = gson.fromJson(s, Registration.class);
                                fileName = data_r.getData().get(0).getFileName();
                                filePath = data_r.getData().get(0).getFilePath();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                .title("提示")
                                .content("正在上传请稍后")
                                .progress(true, 0)
                                .progressIndeterminateStyle(false);
                        picDialog = builder.build();
                        picDialog.show();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        if (picDialog != null) {
                            picDialog.dismiss();
                        }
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


    /**
     * Builds and posts the registration body. The argument is a marker: "Reloadtrue" adds
     * isUploadPic "true" with the stored path and name, "Reloadfalse" adds "false" with empty file
     * and fileName, and any other value adds no photo fields. After an upload, for example, the
     * body holds the schedule id, the place id, "true", and the filePath and fileName from the 201
     * reply.
     */
    private void Submit(String yd_isUploadPic) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("degEnglishScheduleId", degEnglishScheduleId);
        jsonObject.put("examPlaceId", id);
        if (yd_isUploadPic.equals("Reloadtrue")) {
            jsonObject.put("isUploadPic", "true");
            jsonObject.put("file", filePath);
            jsonObject.put("fileName", fileName);
        } else if (yd_isUploadPic.equals("Reloadfalse")) {
            jsonObject.put("isUploadPic", "false");
            jsonObject.put("file", "");
            jsonObject.put("fileName", "");
        }

        ((PostRequest) OkGo.post(MyUrl.degEngReg_sub)
                .tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken()))
                .upJson(jsonObject.toString()).
                execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                .content("请稍后...")
                                .progress(true, 0)
                                .progressIndeterminateStyle(false);
                        dialog = builder.build();
                        dialog.show();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // The reply is checked in order: a non-null data object means success;
                            // otherwise the first action error is shown, then the first field
                            // error's message, and a toast if neither is present.
                            DegEngSuccessModel successModel = gson.fromJson(s, DegEngSuccessModel.class);
                            if (successModel.getData() != null) {
                                new MaterialDialog.Builder(getContext())
                                        .title("提示")
                                        .content("报名成功,请前往中心缴费。")
                                        .positiveText("知道了")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                                Intent intent = new Intent();
                                                // The broadcast action lets a screen that listens
                                                // for it reload its list before this one closes.
                                                intent.setAction("refreshDegEngList");//发送广播刷新该页面化
                                                sendBroadcast(intent);
                                                finish();
                                            }
                                        })
                                        .show();
                            } else if (successModel.getError() != null && successModel.getError().getActionError() != null && !successModel.getError().getActionError().isEmpty()) {
                                new MaterialDialog.Builder(getContext())
                                        .title("错误")
                                        .content(successModel.getError().getActionError().get(0))
                                        .positiveText("知道了")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            } else if (successModel.getError() != null && successModel.getError().getFieldError() != null && !successModel.getError().getFieldError().isEmpty()) {
                                new MaterialDialog.Builder(getContext())
                                        .title("错误")
                                        .content(successModel.getError().getFieldError().get(0).getError())
                                        .positiveText("知道了")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            } else {
                                Toast.makeText(Yd_DegreeEnglishApply.this, "提交失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    // Network or HTTP failures reach this toast instead of onSuccess.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(Yd_DegreeEnglishApply.this, "提交失败", Toast.LENGTH_SHORT).show();
                    }

                    // Runs after both success and error, so the spinner shown in onBefore is
                    // always closed.
                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                    }
                });
    }


}
