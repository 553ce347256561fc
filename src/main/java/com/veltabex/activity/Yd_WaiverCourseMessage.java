/*
 * Collects an exam-exemption request and posts it to the server. Tapping each row fills one value:
 * the course comes back from YD_SELEC_KE, the old course name, score, level and issuing unit come
 * from input dialogs, the pass date comes from a date picker, and a proof image is uploaded as
 * soon as it is picked. The upload's response supplies fileName and filePath, which the submit
 * button sends as JSON together with the other values. Submission checks the values in a fixed
 * order and prompts for the first one that is still null. On success the activity returns
 * RESULT_OK and closes.
 */
package com.veltabex.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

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
import com.veltabex.bean.Registration;
import com.veltabex.bean.content;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.util.ReadImgToBinary2;
import com.veltabex.utils.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Response;

/**
 * One listener serves all nine clickable views, and onClick dispatches on the view id.
 */
public class Yd_WaiverCourseMessage extends BaseActivity implements View.OnClickListener {
    private ImageView retuer_img;
    private TextView head_tv;
    @Bind(R.id.re1)
    RelativeLayout re1;
    @Bind(R.id.re2)
    RelativeLayout re2;
    @Bind(R.id.re3)
    RelativeLayout re3;
    @Bind(R.id.re4)
    RelativeLayout re4;
    @Bind(R.id.re5)
    RelativeLayout re5;
    @Bind(R.id.re6)
    RelativeLayout re6;
    @Bind(R.id.yd_wcm_rl_img)
    ImageView ydWcmRlImg;
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.textView1)
    TextView textView1;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.textView3)
    TextView textView3;
    @Bind(R.id.textView4)
    TextView textView4;
    @Bind(R.id.textView5)
    TextView textView5;
    /**
     * Submit button, looked up by id rather than bound.
     */
    private TextView yd_wcm_tv;
    /**
     * Progress dialog shared by the upload and submit requests; each request's onBefore replaces
     * it, so only the latest dialog can be dismissed through this field.
     */
    private MaterialDialog dialog;
    /**
     * Filled from the course picker's result; id is sent as courseId, and while it is null
     * submission stops at the course prompt.
     */
    private String name;
    private String id;
    /**
     * text, text1, text2 and text3 hold the old course name, score, level and issuing unit from
     * the input dialogs; null means the value has not been entered yet.
     */
    private String text;
    private String text1;
    private String text2;
    private String text3;
    /**
     * Pass date text, set only by the date picker.
     */
    private String text4;
    /**
     * Parsed response of the submit request.
     */
    private content data;
    private DatePicker datePicker;
    private TextView make_ll_tv1;
    private TextView make_ll_tv;
    private TextView yd_wcm_listview_tv1;
    private ImagePicker imagePicker;
    /**
     * Base64 text of the picked bitmap, recomputed on each pick; the JSON sent on submit carries
     * filePath and fileName instead of this text.
     */
    private String Base64_Re;
    private Bitmap bitmap;
    /**
     * Parsed response of the image upload.
     */
    private Registration data_r;
    /**
     * filePath and fileName are set only when the upload answers with status 201; a null fileName
     * is the first thing submit checks, so the proof must be uploaded before anything else is
     * sent.
     */
    private String filePath;
    private String fileName;

    @Override
    protected void initLayout() {
        // The layout has to be set before binding so the bound ids exist; binding throws if any of
        // them is missing.
        setContentView(R.layout.yd_waivercoursemessage);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        yd_wcm_tv = (TextView) findViewById(R.id.yd_wcm_tv);
        // The picker is configured here so that single selection with a rectangular crop is in
        // effect when the image row opens ImageGridActivity.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(false);                      //设置单张还是多张选择
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状

        Integer FOCUS_WIDTH = 240;                            //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        Integer FOCUS_HEIGHT = 320;                          //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        // The crop box is given in dp and converted to pixels for this screen, so 240 dp becomes
        // 720 px at a density of 3; the output size of 800 by 800 is passed as raw pixels with no
        // conversion.
        FOCUS_WIDTH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, FOCUS_WIDTH, getResources().getDisplayMetrics());
        FOCUS_HEIGHT = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, FOCUS_HEIGHT, getResources().getDisplayMetrics());
        imagePicker.setFocusWidth(FOCUS_WIDTH);               //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(FOCUS_HEIGHT);             //裁剪框的高度。单位像素（圆形自动取宽高最小值）

        Integer OUTPUT_X = 800;                          //裁剪后生成图片的宽度。单位像素
        Integer OUTPUT_Y = 800;                          //裁剪后生成图片的高度。单位像素
        imagePicker.setOutPutX(OUTPUT_X);                     //保存文件的宽度。单位像素
        imagePicker.setOutPutY(OUTPUT_Y);
    }

    @Override
    protected void initData() {
        // Sets the header title to the exemption-request caption.
        head_tv.setText("申请免考");
    }

    @Override
    protected void addListener() {
        // Relies on initLayout having bound re1 to re6 and ydWcmRlImg, and on initViews having
        // looked up retuer_img and yd_wcm_tv; otherwise these calls fail on null.
        retuer_img.setOnClickListener(this);
        yd_wcm_tv.setOnClickListener(this);
        re1.setOnClickListener(this);
        re2.setOnClickListener(this);
        re3.setOnClickListener(this);
        re4.setOnClickListener(this);
        re5.setOnClickListener(this);
        re6.setOnClickListener(this);
        ydWcmRlImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case handles one of the views registered in addListener.
        switch (v.getId()) {
            case R.id.retuer_img:
                finish();
                break;
            case R.id.re1:
                // Request code 1 marks the course picker; onActivityResult reads name and id from
                // its result.
                Intent intent = new Intent(this, YD_SELEC_KE.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.re2:
                // The dialogs for re2, re3, re4 and re6 share one setup: the input must be 2 to 16
                // characters long, and the entered text is both stored and shown in the matching
                // row.
                new MaterialDialog.Builder(this)
                        .content("请输入原课程名称")
                        .inputType(0x00002061)
                        .inputRange(2, 16)
                        .positiveText("提交")
                        .input("", "", false, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                // Stored so that submit sends it as oldCourseName.
                                text = input.toString();
                                textView1.setText(text);
                            }
                        }).show();
                break;
            case R.id.re3:
                new MaterialDialog.Builder(this)
                        .content("请输入原课程成绩")
                        .inputType(0x00002061)
                        .inputRange(2, 16)
                        .positiveText("提交")
                        .input("", "", false, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                // Stored so that submit sends it as score.
                                text1 = input.toString();
                                textView2.setText(text1);
                            }
                        }).show();
                break;
            case R.id.re4:
                new MaterialDialog.Builder(this)
                        .content("请输入原课程层次")
                        .inputType(0x00002061)
                        .inputRange(2, 16)
                        .positiveText("提交")
                        .input("", "", false, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                // Stored so that submit sends it as eduLevel.
                                text2 = input.toString();
                                textView3.setText(text2);
                            }
                        }).show();
                break;
            case R.id.re5:
                // The picker opens on today's date.
                Calendar calendar = Calendar.getInstance();
                //初始化日期资源
                int year = calendar.get(Calendar.YEAR);
                int monthOfYear = calendar.get(Calendar.MONTH);
                int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                android.app.DatePickerDialog datePickerDialog = new android.app.DatePickerDialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog,
                        new android.app.DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int mYear,
                                                  int mMonthOfYear, int mDayOfMonth) {
                                // Writes the pick into the captured calendar, though only text4 is
                                // read afterwards.
                                calendar.set(Calendar.YEAR, mYear);
                                calendar.set(Calendar.MONTH, mMonthOfYear);
                                calendar.set(Calendar.DAY_OF_MONTH, mDayOfMonth);
                                // Calendar months are zero-based, so one is added: with
                                // mMonthOfYear 0 and mDayOfMonth 5 the text ends in -1-5, with no
                                // zero padding.
                                text4 = mYear + "-"
                                        + (mMonthOfYear +
                                        1) + "-" + mDayOfMonth;
                                textView4.setText(text4);
                            }
                        }, year, monthOfYear, dayOfMonth);
                datePickerDialog.show();
                break;

            case R.id.re6:
                new MaterialDialog.Builder(this)
                        .content("请输入签发单位")
                        .inputType(0x00002061)
                        .inputRange(2, 16)
                        .positiveText("提交")
                        .input("", "", false, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                // Stored so that submit sends it as unit.
                                text3 = input.toString();
                                textView5.setText(text3);
                            }
                        }).show();
                break;
            case R.id.yd_wcm_rl_img:
                // Request code 100 marks the image picker; its result is handled only when it
                // returns ImagePicker.RESULT_CODE_ITEMS.
                Intent intent1 = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent1, 100);
                break;
            case R.id.yd_wcm_tv:
                // The checks run in this order and stop at the first missing value: the uploaded
                // file, the course, name, score and level, then the date before the issuing unit.
                // Only null is tested, and the dialogs reject input shorter than two characters,
                // so an entered text is never empty.
                if (fileName == null) {
                    new MaterialDialog.Builder(getContext())
                            .title("提示")
                            .content("请上传原学校成绩单或相关证明")
                            .positiveText("确定")
                            .show();
                    return;
                }
                if (id == null) {
                    new MaterialDialog.Builder(getContext())
                            .title("提示")
                            .content("请选择课程")
                            .positiveText("确定")
                            .show();
                    return;
                }
                if (text == null) {
                    new MaterialDialog.Builder(getContext())
                            .title("提示")
                            .content("请输入原课程名称")
                            .positiveText("确定")
                            .show();
                    return;
                }
                if (text1 == null) {
                    new MaterialDialog.Builder(getContext())
                            .title("提示")
                            .content("请输入原课程成绩")
                            .positiveText("确定")
                            .show();
                    return;
                }
                if (text2 == null) {
                    new MaterialDialog.Builder(getContext())
                            .title("提示")
                            .content("请输入原课程层次")
                            .positiveText("确定")
                            .show();
                    return;
                }
                if (text4 == null) {
                    new MaterialDialog.Builder(getContext())
                            .title("提示")
                            .content("请选择通过时间")
                            .positiveText("确定")
                            .show();
                    return;
                }
                if (text3 == null) {
                    new MaterialDialog.Builder(getContext())
                            .title("提示")
                            .content("请输入签发单位")
                            .positiveText("确定")
                            .show();
                    return;
                }
                // file and fileName come from the earlier upload's response, not from the local
                // image.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("courseId", id);
                jsonObject.put("oldCourseName", text);
                jsonObject.put("score", text1);
                jsonObject.put("eduLevel", text2);
                jsonObject.put("passTime", text4);
                jsonObject.put("unit", text3);
                jsonObject.put("file", filePath);
                jsonObject.put("fileName", fileName);
                // The auth token is joined to an empty string, so a null token is sent as the text
                // null instead of failing the call.
                OkGo.<String>post(MyUrl.Yd_WaiverCourseMessageUrl)
                        .tag(this)
                        .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                        .upJson(jsonObject.toString())//jsonObject不要加双引号
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                try {
                                    data = gson.fromJson(s, content.class);
                                    // If parsing yields null, nothing is shown and the form stays
                                    // open.
                                    if (data != null) {
                                        // A non-empty action error list means the request was
                                        // refused; its first message is shown with a button that
                                        // closes the activity.
                                        if (data.getError() != null && data.getError().getActionError().size() > 0) {
                                            new MaterialDialog.Builder(getContext())
                                                    .title("提示")
                                                    .content(data.getError().getActionError().get(0).toString())
                                                    .positiveText("确定")
                                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                        @Override
                                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                            finish();
                                                        }
                                                    })
                                                    .show();
                                        } else {
                                            // RESULT_OK tells the caller the request went through;
                                            // the intent carries no extras.
                                            Toast.makeText(Yd_WaiverCourseMessage.this, "申请免考成功", Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent(Yd_WaiverCourseMessage.this, Yd_WaiverCourse.class);
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }
                                    }
                                } catch (Exception e) {
                                    // Parse or access failures are only logged, so the activity
                                    // stays open without any message.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onBefore(BaseRequest request) {
                                super.onBefore(request);
                                // Puts a new indeterminate progress dialog into the shared field;
                                // onAfter dismisses it once the call has ended.
                                MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                        .content("正在提交信息，请稍等")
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

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                // Only a toast is shown; the entered values stay, so the user can
                                // submit again.
                                Toast.makeText(Yd_WaiverCourseMessage.this, "提交失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // For request code 1, a cancelled course pick closes the whole form, not just the picker.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                name = intent.getStringExtra("name");
                id = intent.getStringExtra("id");
                textView.setText(name);
            } else {
                finish();
            }
        }
        // The image branch runs for any request code that returns RESULT_CODE_ITEMS, and then also
        // needs request code 100 and a non-null intent; any other result with that code shows the
        // no-data toast.
        if (resultCode != ImagePicker.RESULT_CODE_ITEMS) {
        } else {
            if (intent != null && requestCode == 100) {
                // In single-selection mode only the first item is used.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) intent.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // The bitmap is encoded into Base64_Re; the upload below sends the file from its
                // path instead.
                bitmap = ReadImgToBinary2.readBitmap(images.get(0).path);
                Base64_Re = Bitmap2StrByBase64(bitmap);
                // Shows the picked image in the image row at 100 by 160, with a placeholder until
                // it loads.
                Glide.with(getContext())
                        .load(images.get(0).path)
                        .placeholder(R.drawable.zhengjianzhaopian) // 默认图片
                        //缩略图宽高
                        .override(100, 160)
                        .into(ydWcmRlImg);
                // Sends the file as the multipart field file; its response, not the local path,
                // supplies the values that submit sends.
                OkGo.<String>post(MyUrl.file_regis)
                        .tag(this)
                        .isMultipart(true)
                        .params("file", new File(images.get(0).path))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                try {
                                    // Dismisses a second later; the dialog field is read when the
                                    // runnable runs, so it dismisses whichever dialog is current
                                    // at that moment.
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            //execute the task
                                            dialog.dismiss();
                                        }
                                    }, 1000);
                                    // Only status 201 records the file; any other success code
                                    // keeps the earlier fileName, so a first upload that gets
                                    // another code leaves submission blocked.
                                    if (response.code() == 201) {
                                        data_r = gson.fromJson(s, Registration.class);
                                        // Only the first entry of the returned data list is read.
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
                                        .content("正在上传请稍后")
                                        .progress(true, 0)
                                        .progressIndeterminateStyle(false);
                                // Stored in the shared field so that onSuccess and onError can
                                // dismiss it.
                                dialog = builder.build();
                                dialog.show();
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                // Dismisses at once, unlike the delayed dismissal on success, and
                                // keeps any file recorded by an earlier upload.
                                dialog.dismiss();
                                Toast.makeText(Yd_WaiverCourseMessage.this, "上传失败", Toast.LENGTH_SHORT).show();
                            }
                        });
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
