/*
 * Collects a graduate's school, specialty, graduation date, certificate number, one reward or
 * exemption condition and two uploaded photos, then sends them all in one PUT request. Every click
 * goes through onClick. Picker screens report back to onActivityResult under request codes 1, 2,
 * 5, 100 and 110, and the date row opens a dialog instead. Picker results and upload responses are
 * kept in fields that the save branch reads later. A broadcast with action "qu" clears both
 * conditions so the user can choose again.
 */
package com.veltabex.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.bean.Registration;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.utils.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_ApplyForSchoolRoll extends BaseActivity implements View.OnClickListener {


    private RelativeLayout yd_afcr_ll_rl;
    private RelativeLayout yd_afcr_ll_rl2;
    private RelativeLayout yd_afcr_ll_rl4;
    private RelativeLayout yd_afcr_ll_rl5;
    private ImageView retuer_img;
    private TextView head_tv;


    /**
     * School name returned by the school picker under request code 5. It is sent as
     * graduateSchool, while the text in tex1 is used only for the empty check.
     */
    private java.lang.String stringExtra;
    TextView tex1;
    EditText tex2;
    TextView tex3;

    EditText tex4;
    TextView tex5;
    TextView tex6;
    /**
     * Set only by the date picker dialog and sent as graduateDate. It stays null if the date was
     * never picked through the picker.
     */
    private String Time;
    /**
     * Id of the reward condition from request code 1. When it is non-empty, the save sends it and
     * leaves nonExamItemId empty.
     */
    private String jiafentiaojian;
    /**
     * Id of the exemption condition from request code 2. It is sent only when jiafentiaojian is
     * null or empty.
     */
    private String mianshitiaojian;
    TextView ydAfcrTv;
    /**
     * Picker inside the date dialog. It is looked up after the dialog is shown, and the positive
     * button reads it.
     */
    private DatePicker datePicker;
    TextView yd_r_rl_IDcardPhoto_tv1;
    TextView yd_r_rl_xueliPhoto_tv1;
    /**
     * Server path and name of the uploaded ID card photo, filled from the upload response. They
     * stay empty strings until an upload returns 201, and the save sends whatever they hold.
     */
    private String idCardFile ="";
    private String idCardFileName ="";
    /**
     * Server path and name of the uploaded certificate photo, filled the same way by the request
     * code 110 upload.
     */
    private String certificate ="";
    private String certificateName ="";


    /**
     * 图片选择器
     */
    private ImagePicker imagePicker;

    /**
     * dialog is the date dialog. dialog1 and dialog2 hold the progress dialogs of the ID card and
     * certificate uploads, so those uploads' callbacks can dismiss them.
     */
    private MaterialDialog dialog;
    private MaterialDialog dialog1;
    private MaterialDialog dialog2;

    @Override
    protected void initLayout() {
        // Binding must follow setContentView, because it looks up tex1 to tex6 and ydAfcrTv in
        // this layout. addListener uses ydAfcrTv, so it relies on this binding.
        setContentView(R.layout.yd_applyforschoolroll);
        ButterKnife.bind(this);
    }


    @Override
    protected void initViews() {
        // These views are not covered by the binder, so they are looked up by id here.
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        yd_afcr_ll_rl = (RelativeLayout) findViewById(R.id.yd_afcr_ll_rl);
        yd_afcr_ll_rl2 = (RelativeLayout) findViewById(R.id.yd_afcr_ll_rl2);
        yd_afcr_ll_rl4 = (RelativeLayout) findViewById(R.id.yd_afcr_ll_rl4);
        yd_afcr_ll_rl5 = (RelativeLayout) findViewById(R.id.yd_afcr_ll_rl5);
        yd_r_rl_IDcardPhoto_tv1 = (TextView)findViewById(R.id.yd_r_rl_IDcardPhoto_tv1);
        yd_r_rl_xueliPhoto_tv1 = (TextView)findViewById(R.id.yd_r_rl_xueliPhoto_tv1);
    }

    @Override
    protected void initData() {

        // The picker is a shared instance, configured for single selection with a rectangular crop
        // box.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        Integer i = new Integer("350");
        Integer i1 = new Integer("280");
        // The crop box is 350 by 280 dp, converted to pixels for the screen density. At density
        // 2.0 that gives 700 by 560 pixels.
        Integer i2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, getResources().getDisplayMetrics());
        Integer i3 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i1, getResources().getDisplayMetrics());
        imagePicker.setFocusWidth(i2);     //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(i3);    //裁剪框的高度。单位像素（圆形自动取宽高最小值）

        // The output size is set in pixels on its own, apart from the crop box size.
        imagePicker.setOutPutX(new Integer("1080"));//保存文件的宽度。单位像素
        imagePicker.setOutPutY(new Integer("800"));//保存文件的高度。单位像素

        head_tv.setText("申请学籍");


    }

    @Override
    protected void addListener() {
        // Every listener is this activity, so all clicks land in onClick, which switches on the
        // view id.
        retuer_img.setOnClickListener(this);
        yd_afcr_ll_rl.setOnClickListener(this);
        yd_afcr_ll_rl2.setOnClickListener(this);
        yd_afcr_ll_rl4.setOnClickListener(this);
        yd_afcr_ll_rl5.setOnClickListener(this);
        ydAfcrTv.setOnClickListener(this);
        yd_r_rl_IDcardPhoto_tv1.setOnClickListener(this);
        yd_r_rl_xueliPhoto_tv1.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img:
                finish();
                break;

            case R.id.yd_afcr_ll_rl:
                // Request code 5. The result's "school" extra becomes stringExtra and the text of
                // tex1.
                startActivityForResult(new Intent(Yd_ApplyForSchoolRoll.this, Yd_SelectSchool.class), 5);
                break;
            case R.id.yd_afcr_ll_rl2:

            // The date dialog writes Time and tex3 in two cases: when the positive button is
            // pressed, and on every change the user makes in the picker. A dialog closed without
            // the button still keeps the last date scrolled to.
            this.dialog = new MaterialDialog.Builder(this)
                    .customView(R.layout.dialog_datepicker, false)
                    .positiveText("确定")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            DatePicker picker = Yd_ApplyForSchoolRoll.this.datePicker;
                            // DatePicker months are zero-based, hence the +1. No zero padding is
                            // added, so month index 2 and day 5 give "-3-5" after the year.
                            Yd_ApplyForSchoolRoll.this.Time = picker.getYear() + "-" + (picker.getMonth() + 1) + "-" + picker.getDayOfMonth();
                            Yd_ApplyForSchoolRoll.this.tex3.setText(Yd_ApplyForSchoolRoll.this.Time);
                        }
                    })
                    .build();

            this.dialog.show();
            // The custom view exists only once the dialog is built. The picker is fetched here and
            // then set to today's date from the calendar.
            this.datePicker = ((DatePicker) dialog.getCustomView().findViewById(R.id.datePicker));
            // 获取一个日历对象
            Calendar c = Calendar.getInstance();

            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);

            // 绑定监听器
            datePicker.init(year, month, dayOfMonth, new DatePicker.OnDateChangedListener() {
              public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Yd_ApplyForSchoolRoll.this.Time = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    Yd_ApplyForSchoolRoll.this.tex3.setText(Yd_ApplyForSchoolRoll.this.Time);
             
            }});
                break;
            case R.id.yd_afcr_ll_rl4:// 加分条件
                // Request codes 1 and 2 open the two condition pickers. Choosing one disables the
                // other row in onActivityResult.
                startActivityForResult(new Intent(Yd_ApplyForSchoolRoll.this, YD_SELECTJ.class), 1);
                break;
            case R.id.yd_afcr_ll_rl5:// 免试条件
                startActivityForResult(new Intent(Yd_ApplyForSchoolRoll.this, YD_SELECTM.class), 2);
                break;

            case R.id.yd_afcr_tv:// 保存
            // The six fields are read trimmed. A field holding only spaces counts as empty.
            String s = tex1.getText().toString().trim();  //毕业学校
            String s2 = tex2.getText().toString().trim();  //毕业专业
            String s3 = tex3.getText().toString().trim();  //毕业时间
            String s4 = tex4.getText().toString().trim();  //毕业证书
            String s5 = tex5.getText().toString().trim();  //加分条件
            String s6 = tex6.getText().toString().trim();  //豁免条件


                // The checks run in order, and only the first empty field is reported. Nothing is
                // sent until every check passes.
                if ("".equals(s)) {

                    new MaterialDialog.Builder(getContext()).title("提示").content("请选择毕业学校").positiveText("确定").show();
                } else if ("".equals(s2)) {
                    new MaterialDialog.Builder(getContext()).title("提示").content("请输入毕业专业").positiveText("确定").show();
                } else if ("".equals(s3)) {
                    new MaterialDialog.Builder(getContext()).title("提示").content("请选择毕业时间").positiveText("确定").show();
                } else if ("".equals(s4)) {
                    new MaterialDialog.Builder(getContext()).title("提示").content("请输入毕业编号").positiveText("确定").show();
                } else if ("".equals(s5)
                        ||
                        "".equals(s6)) {
                    // Choosing either condition fills the other field with a placeholder text, so
                    // both fields are non-empty after one choice. Both are empty only before any
                    // choice or after the reset broadcast, which is what this check catches.
                    new MaterialDialog.Builder(getContext()).title("提示").content("请选择加分或者免试条件其中之一").positiveText("确定").show();
                } else {
                    // A reward id takes precedence and is sent with an empty exemption id.
                    // Otherwise the exemption id is sent with an empty reward id. The two requests
                    // differ only in these two params.
                    if(!TextUtils.isEmpty(jiafentiaojian)){
                        // PUT to MyUrl.transform, carrying the stored token in the x-auth-token
                        // header, with the request tagged with this activity.
                        OkGo.put(MyUrl.transform).tag(this)//
                                .headers("x-auth-token", ""+mPreferences.getxauthtoken())//
                                .params("graduateSchool",stringExtra)//毕业学校
                                .params("graduateSpecialty",s2)//毕业专业
                                .params("graduateCertificate",s4)//毕业编号
                                .params("graduateDate",Time)//毕业时间
                                .params("rewardItemId",jiafentiaojian)//加分条件
                                .params("nonExamItemId","")//免试条件
                                .params("idCardFile",idCardFile)//本人身份证照片
                                .params("idCardFileName",idCardFileName)//名字
                                .params("certificate",certificate)//毕业证书
                                .params("certificateName",certificateName)//名字
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        try {
                                            int code=response.code();
                                            // Only HTTP 201 counts as saved. Any other code
                                            // returned through onSuccess shows the failure
                                            // dialog, and the screen stays open.
                                            if(code==201) {
                                                // cancelable(false) leaves the button as the only
                                                // way out of the dialog, and the button closes the
                                                // screen.
                                                new MaterialDialog.Builder(Yd_ApplyForSchoolRoll.this.getContext()).title("提示").content("保存成功").positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                                                    @Override
                                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                                        Yd_ApplyForSchoolRoll.this.finish();
                                                    }
                                                }).cancelable(false).show();
                                            } else {
                                                new MaterialDialog.Builder(Yd_ApplyForSchoolRoll.this.getContext()).title("提示").content("保存失败，请重试").positiveText("确定").show();
                                            }
                                        } catch (Exception e) {
                                            // An exception while showing the result is only
                                            // printed, so the user sees no dialog in that case.
                                            e.printStackTrace();
                                        }
                                    }
                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        // A failed request shows the same retry dialog as a
                                        // non-201 answer, and the screen stays open.
                                        super.onError(call, response, e);
                                        new MaterialDialog.Builder(Yd_ApplyForSchoolRoll.this.getContext()).title("提示").content("保存失败，请重试").positiveText("确定").show();
                                    }

                                });
                    }else{
                        OkGo.put(MyUrl.transform).tag(this)//
                                .headers("x-auth-token", ""+mPreferences.getxauthtoken())//
                                .params("graduateSchool",stringExtra)//毕业学校
                                .params("graduateSpecialty",s2)//毕业专业
                                .params("graduateCertificate",s4)//毕业编号
                                .params("graduateDate",Time)//毕业时间
                                .params("rewardItemId","")//加分条件
                                .params("nonExamItemId",mianshitiaojian)//免试条件
                                .params("idCardFile",idCardFile)//本人身份证照片
                                .params("idCardFileName",idCardFileName)//名字
                                .params("certificate",certificate)//毕业证书
                                .params("certificateName",certificateName)//名字
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        try {
                                            int code=response.code();
                                            // Same handling as the reward branch: 201 closes the
                                            // screen after confirmation, and any other code asks
                                            // the user to retry.
                                            if(code==201) {
                                                new MaterialDialog.Builder(Yd_ApplyForSchoolRoll.this.getContext()).title("提示").content("保存成功").positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                                                    @Override
                                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                                        Yd_ApplyForSchoolRoll.this.finish();
                                                    }
                                                }).cancelable(false).show();
                                            } else {
                                                new MaterialDialog.Builder(Yd_ApplyForSchoolRoll.this.getContext()).title("提示").content("保存失败，请重试").positiveText("确定").show();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        super.onError(call, response, e);
                                        // Network or server errors end here, with the same retry
                                        // dialog as the reward branch.
                                        new MaterialDialog.Builder(Yd_ApplyForSchoolRoll.this.getContext()).title("提示").content("保存失败，请重试").positiveText("确定").show();
                                    }
                                });
                    }



         }
                break;

            case R.id.yd_r_rl_IDcardPhoto_tv1://身份证照片
                // Both photo rows open the same image grid. Only the request code, 100 or 110,
                // decides which pair of fields the upload fills.
                startActivityForResult(new Intent(getContext(), ImageGridActivity.class),100);
                break;

            case R.id.yd_r_rl_xueliPhoto_tv1://毕业证照片
                startActivityForResult(new Intent(getContext(), ImageGridActivity.class),110);
                break;
        }
    }

    /*选择结果回调*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Each request code is tested in its own if, so at most one block matches a given result.
        // A cancelled picker leaves everything unchanged for codes 1, 2 and 5.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {//加分条件
            String name = data.getStringExtra("name");
            jiafentiaojian = data.getStringExtra("id");
            tex5.setText(name);
            // Disabling the exemption row and putting a placeholder in tex6 keeps only one
            // condition selectable, and lets the save check pass for tex6.
            yd_afcr_ll_rl5.setClickable(false);
            tex6.setText("已选择加分条件");
        }
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {//免试条件
            String name = data.getStringExtra("name");
            mianshitiaojian = data.getStringExtra("id");
            tex6.setText(name);
            // Mirror of the reward case: the reward row is disabled, and tex5 gets a placeholder
            // so the save check passes.
            yd_afcr_ll_rl4.setClickable(false);
            tex5.setText("已选择免试条件");
        }

        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {//毕业学校
            // The school name is kept for sending, and tex1 only shows it.
            stringExtra = data.getStringExtra("school");
            tex1.setText(stringExtra);
        }

//上传身份证图片
        if (requestCode == 100){
            // Only result code 1004 leads to an upload. Any other result, including leaving the
            // grid without a choice, shows the no-image dialog.
            if (resultCode == 1004) {
                // Only the first selected item is uploaded, as the multipart field "file".
                ArrayList<ImageItem> items=(ArrayList<ImageItem>)data.getSerializableExtra("extra_result_items");
                OkGo.post(MyUrl.file_regis).tag(this)
                        .isMultipart(true)//
                        .params("file",new File(items.get(0).path))
                        .execute(new StringCallback() {


                            @Override
                            public void onBefore(BaseRequest request) {
                                super.onBefore(request);

                                // The progress dialog is built before the request goes out and
                                // kept in dialog1, so both onSuccess and onError can dismiss it.
                                MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                        .content("正在上传请稍后")
                                        .progress(true, 0)
                                        .progressIndeterminateStyle(false);
                              Yd_ApplyForSchoolRoll.this.dialog1 = builder.build();
                                dialog1.show();
                            }

                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                try {
                                    dialog1.dismiss();
                                    int code = response.code();
                                    // On 201 the JSON body is parsed, and its first data entry
                                    // supplies the name and path that the save later sends. Any
                                    // other code only closes the progress dialog, with no message.
                                    if (code == 201) {

                                        Registration schedule5 = gson.fromJson(s, Registration.class);
                                        idCardFileName= schedule5.getData().get(0).getFileName();
                                        idCardFile =schedule5.getData().get(0).getFilePath();
                                        new MaterialDialog.Builder(getContext()).title("提示").content("上传成功").positiveText("确定").show();
                                        // The label changes to a re-upload prompt. A later upload
                                        // overwrites both stored values.
                                        yd_r_rl_IDcardPhoto_tv1.setText("重新上传");



                                    }

                                } catch (Exception e) {
                                    // A parse failure or an empty data list lands here and shows
                                    // the retry dialog.
                                    e.printStackTrace();
                                    new MaterialDialog.Builder(getContext()).title("提示").content("上传失败，请重试").positiveText("确定").show();
                                }
                            }
                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                // The progress dialog is closed before the retry message, so the
                                // two never overlap.
                                dialog1.dismiss();
                                new MaterialDialog.Builder(getContext()).title("提示").content("上传失败，请重试").positiveText("确定").show();
                            }

                        });
            }else {
                new MaterialDialog.Builder(getContext()).title("提示").content("没有选择图片").positiveText("确定").show();
            }

        }

//上传毕业证
        if (requestCode == 110){
            // Same flow as the ID card upload, but the result fills certificate and
            // certificateName, and the progress dialog is kept in dialog2.
            if (resultCode == 1004) {
                ArrayList<ImageItem> items=(ArrayList<ImageItem>)data.getSerializableExtra("extra_result_items");
                OkGo.post(MyUrl.file_regis).tag(this)
                        .isMultipart(true)//
                        .params("file",new File(items.get(0).path))
                        .execute(new StringCallback() {


                            @Override
                            public void onBefore(BaseRequest request) {
                                super.onBefore(request);

                                MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                        .content("正在上传请稍后")
                                        .progress(true, 0)
                                        .progressIndeterminateStyle(false);
                              Yd_ApplyForSchoolRoll.this.dialog2 = builder.build();
                                dialog2.show();
                            }

                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                try {
                                    dialog2.dismiss();
                                    int code = response.code();
                                    if (code == 201) {

                                        // The first data entry of the parsed body gives the
                                        // certificate's file name and path. An empty list throws
                                        // and shows the retry dialog.
                                        Registration schedule5 = gson.fromJson(s, Registration.class);
                                        certificateName= schedule5.getData().get(0).getFileName();
                                        certificate =schedule5.getData().get(0).getFilePath();
                                        new MaterialDialog.Builder(getContext()).title("提示").content("上传成功").positiveText("确定").show();
                                        yd_r_rl_xueliPhoto_tv1.setText("重新上传");

                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    new MaterialDialog.Builder(getContext()).title("提示").content("上传失败，请重试").positiveText("确定").show();
                                }
                            }
                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                dialog2.dismiss();
                                new MaterialDialog.Builder(getContext()).title("提示").content("上传失败，请重试").positiveText("确定").show();
                            }

                        });
            }else {
                new MaterialDialog.Builder(getContext()).title("提示").content("没有选择图片").positiveText("确定").show();
            }

        }
    }

    /*广播*/
    private MyBroadcastReceiver myBroadcastReceiver = new MyBroadcastReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        // Registered in onCreate and unregistered in onDestroy, so the receiver listens for the
        // screen's whole life, not only while it is visible.
        intentFilter.addAction("qu");
        registerReceiver(myBroadcastReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(myBroadcastReceiver);
    }

    /**
     * Undoes a condition choice. Both rows become clickable again, both ids are cleared, and both
     * fields go empty with a prompt hint, so the save check asks for a condition again.
     */
    class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            yd_afcr_ll_rl4.setClickable(true);
            yd_afcr_ll_rl5.setClickable(true);
            // With both ids null, the empty tex5 and tex6 stop the save at the condition check
            // before any request is built.
            jiafentiaojian = null;
            mianshitiaojian = null;
            tex6.setText("");
            tex6.setHint("请选择");
            tex5.setText("");
            tex5.setHint("请选择");

        }
    }
}
