/*
 * Shows the graduation-registration instructions screen and controls entry into registration. On
 * load it sets fixed instruction texts and fetches the tip record with the stored auth token. That
 * record supplies a photo and the action button's label, chosen from its view, create and edit
 * flags. Tapping the button fetches the student's basic details; if they are not yet confirmed,
 * all five lines of a checklist dialog must be checked before a confirmation POST is sent. After
 * that POST succeeds, or when the details are already confirmed, the tip record's view flag picks
 * the activity that opens, so the button does nothing until the tip request has stored its data.
 */
package com.veltabex.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.bean.shili;
import com.veltabex.bean.xueji;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.view.ToastUtil;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Yd_RegistrationInstructions extends BaseActivity implements View.OnClickListener {

    private ImageView retuer_img;
    /**
     * Each progress dialog belongs to one request and is kept in a field so that request's onAfter
     * can dismiss it.
     */
    private MaterialDialog requestGraduationTipDialog;
    private MaterialDialog requestAllMessageDialog;

    private MaterialDialog requestAskgraduateDialog;
    /**
     * Tip record parsed in initData; it stays null until that request succeeds in parsing, and
     * both onClick and saveStuConfirmInfo read it.
     */
    private shili data;
    private xueji xjdata;
    /**
     * Label prefixes for the confirmation checklist; each graduateTable response replaces them
     * with prefix plus value, so between taps they hold the last fetched values.
     */
    String studentName = "姓名 : ";
    String nationName = "民族 : ";
    String sexName = "性别 : ";
    String identifyCard = "身份证号 : ";
    String birthday = "出生年月 : ";

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_registrationinstructions);
        // Must follow setContentView, because the generated binder looks its views up in the
        // layout just set and throws for any missing id.
        ButterKnife.bind(this);
        IApplication.addActivity(this);
    }

    @Override
    protected void initViews() {
        // These views are found by hand rather than through the binder, and initData needs head_tv
        // and tex6 to be set here first.
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        tex6 = (TextView) findViewById(R.id.tex6);
    }

    ImageView ydGRlImg;
    TextView tex1;
    TextView tex2;
    TextView tex3;
    TextView tex4;
    TextView tex5;
    TextView ydRiTv2;
    private TextView head_tv;
    private TextView tex6;

    @Override
    protected void initData() {
        // Only the heading comes from MyData; the instruction texts below are fixed in code.
        head_tv.setText(MyData.Yd_RegistrationInstructions_Head_tv);
        tex1.setText("1 .本表中所列项目，要求全部填写，不留空白。如有情况不明无法填写时，应写“不清”、“不详”及其原因，或填写“无”。");
        tex2.setText("2 .“自我鉴定”要求字数300~600字以内。");
        tex3.setText("3 .填写时请确认好系统自动生成项目中的内容，有问题请先在个人空间中修改后，再填表。个人无法修改的项目请联系学习中心负责老师修改。");
        tex4.setText("4 .本表请务必在第四学期内填写完成，以免影响毕业。");
        tex5.setText("5 .毕业照片要求：图像务必清晰，在正规照相馆拍摄的蓝色背景免冠证件二寸照电子版，照片大小：照片文件在500K以上，2MB以下，文件格式为.jpg，本照片为毕业证张贴及教育部毕业备案照片，将不可更改，请严格按照片要求上传。请参照：证件照文本。");
        tex6.setText("（注：按教育部规定，报考网络教育高起专、专升本的学生，必须按照规定的相应学历条件报名入学（含免试入学））。");
        // tag(this) ties the request to this activity so it can be cancelled by tag. The token is
        // concatenated with an empty string, so a null token is sent as the text null.
        OkGo.<String>get(MyUrl.showTip)
                .tag(this)
                .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        try {
                            data = gson.fromJson(body, shili.class);
                            // No payload means the server reported an error. The dialog closes the
                            // screen both from its button and from any other dismissal, such as
                            // back.
                            if (data.getData()==null||data.getData().equals("null")){
                                new MaterialDialog.Builder(getContext())
                                        .title("提示")
                                        .content(data.getError().toString() + "")
                                        .positiveText("确定")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                                finish();
                                            }
                                        })
                                        .dismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                finish();
                                            }
                                        })
                                        .show();
                            }else {
                                // The photo is optional; when present, its path is appended to
                                // PhotoUrl and the image is loaded at 130x170 into the bound image
                                // view.
                                if (data.getData().getBenchmark() != null && !data.getData().getBenchmark().isEmpty()) {
                                    Glide.with(getContext())
                                            .load(MyUrl.PhotoUrl + data.getData().getBenchmark())
                                            .override(130, 170)
                                            .into(ydGRlImg);
                                }
                                // The flags are checked in the order view, create, edit, so the
                                // first true one wins; if none is true, the label stays as laid
                                // out.
                                if (data.getData().isView()) {
                                    ydRiTv2.setText("查看毕业登记");
                                } else if (data.getData().isCreate()) {
                                    ydRiTv2.setText("毕业登记");
                                } else if (data.getData().isEdit()) {
                                    ydRiTv2.setText("修改毕业登记");
                                }
                            }
                        } catch (Exception e) {
                            // Parse or access failures are only printed, leaving the image and
                            // label untouched.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // Outside touches cannot cancel this dialog; onAfter dismisses it after
                        // success or failure alike.
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                .progress(true, 0)
                                .progressIndeterminateStyle(false)
                                .canceledOnTouchOutside(false)
                                .content("正在请求...");
                        requestGraduationTipDialog = builder.build();
                        requestGraduationTipDialog.show();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        if (requestGraduationTipDialog != null) {
                            requestGraduationTipDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
        ydRiTv2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img:
                finish();
                break;
            case R.id.yd_ri_tv2://毕业登记
                // Ignore taps until the tip request has produced data.
                if (data == null) break;
                // Server error from the tip request: show it, but unlike initData, keep the screen
                // open.
                if (data.getData()==null||data.getData().equals("null")){
                    new MaterialDialog.Builder(getContext())
                            .title("提示")
                            .content(data.getError().toString() + "")
                            .positiveText("确定")
                            .show();
                }else {
                    OkGo.<String>get(MyUrl.graduateTable)
                            .tag(this)
                            .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String body, Call call, Response response) {
                                    try {
                                        // A body that cannot be parsed ends the callback here,
                                        // without any dialog.
                                        xjdata = gson.fromJson(body, xueji.class);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return;
                                    }
                                    try {
                                        if (xjdata.getData()!=null){
                                            studentName = "姓名 : " + xjdata.getData().getStudentName();
                                            nationName = "民族 : " + xjdata.getData().getNationName();
                                            sexName = "性别 : " + xjdata.getData().getSexName();
                                            identifyCard = "身份证号 : " + xjdata.getData().getIdentifyCard();
                                            birthday = "出生年月 : " + getDateToString(xjdata.getData().getBirthday());
                                        // Exactly five lines in this order; the checklist test
                                        // below depends on that count.
                                        String[] items = {studentName, nationName, sexName, identifyCard, birthday};
                                        // Students who have not confirmed must tick every line;
                                        // confirmed ones go straight to the next screen.
                                        if (!xjdata.getData().getConfirmInfo()) {
                                            // autoDismiss(false) keeps the dialog open after
                                            // button presses, so it closes only through the
                                            // explicit dismiss in onSelection.
                                            new MaterialDialog.Builder(getContext())
                                                    .title("基础信息确认")
                                                    .autoDismiss(false)
                                                    .items(items)
                                                    .itemsCallbackMultiChoice(null, new MaterialDialog.ListCallbackMultiChoice() {

                                                        @Override
                                                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                                                            // which holds the indices of checked rows, so fewer
                                                            // than five means some line is unchecked; a toast
                                                            // then asks for confirmation and the dialog stays
                                                            // open. With all five checked, the confirmation POST
                                                            // is sent and the dialog is closed.
                                                            if (which.length < 5) {
                                                                showToast("请确认基础信息");
                                                                return false;
                                                            }
                                                            saveStuConfirmInfo();
                                                            dialog.dismiss();
                                                            return true;
                                                        }
                                                    })
                                                    .positiveText("确定")
                                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                        // Does nothing itself; the checklist result is
                                                        // handled in onSelection.
                                                        @Override
                                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                                        }
                                                    })
                                                    .show();
                                        } else {
                                            // Same routing as after a successful
                                            // saveStuConfirmInfo: the tip record's view flag opens
                                            // Yd_AllGraduationMessage, otherwise
                                            // Yd_AffirmEssentialInformation opens.
                                            if (data.getData().isView()) {
                                                openActivity(Yd_AllGraduationMessage.class);
                                            } else {
                                                openActivity(Yd_AffirmEssentialInformation.class);
                                            }
                                        }
                                    }else {
                                            // No details payload: show the error and close the
                                            // screen whether the button or any other dismissal
                                            // ends the dialog.
                                            new MaterialDialog.Builder(getContext())
                                                    .title("提示")
                                                    .content(xjdata.getError() + "")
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
                                    } catch (Exception e) {
                                        // Failures while reading details or building dialogs are
                                        // only printed.
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onBefore(BaseRequest request) {
                                    super.onBefore(request);
                                    // Unlike the other two progress dialogs, this builder does not
                                    // turn off cancelling by an outside touch.
                                    MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                            .content("加载中...")
                                            .progress(true, 0)
                                            .progressIndeterminateStyle(false);
                                    requestAllMessageDialog = builder.build();
                                    requestAllMessageDialog.show();
                                }

                                @Override
                                public void onAfter(String s, Exception e) {
                                    super.onAfter(s, e);
                                    if (requestAllMessageDialog != null) {
                                        requestAllMessageDialog.dismiss();
                                    }
                                }
                            });
                }
                break;
        }
    }


    /**
     * Formats epoch milliseconds as year年month月day日 in the device's default time zone; for
     * example, 0 gives 1970年01月01日 when that zone is UTC. A null value yields an empty string, so
     * the birthday line ends right after its label. Each call builds a new formatter and stores it
     * in sf.
     */
    public String getDateToString(Long time) {
        if (time == null) return "";
        Date d = new Date(time);
        sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(d);
    }

    private SimpleDateFormat sf = null;

    /**
     * getDeclaredField looks only at the dialog's direct superclass, so if mShowing is declared
     * elsewhere in the hierarchy the lookup throws. Every failure is caught and printed.
     */
    private void distoryDialog(DialogInterface dialog) {
        try {
            Field field = dialog.getClass().getSuperclass()
                    .getDeclaredField("mShowing");
            field.setAccessible(true);
            // 将mShowing变量设为false，表示对话框已关闭
            field.set(dialog, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交基础信息确认，成功后进入毕业登记页面
     */
    public void saveStuConfirmInfo() {
        // NO_CACHE makes each confirmation go to the server instead of being answered from the
        // OkGo cache.
        OkGo.<String>post(MyUrl.graduateStuConfirmInfo)
                .tag(this)
                .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // A null body gets a generic error toast and no navigation.
                        if (s == null) {
                            ToastUtil.showLong(getContext(), "发生未知错误！");
                            return;
                        }
                        try {
                            JSONObject root = new JSONObject(s);
                            String result = root.getString("data");
                            // Success is judged only by data being present and not JSON null; its
                            // content is not examined.
                            if (!root.isNull("data")) {
                                ToastUtil.showLong(getContext(), "确认成功");
                                // Reads the tip record stored by initData, which onClick has
                                // already required to be non-null before this request could start.
                                if (data.getData().isView()) {
                                    openActivity(Yd_AllGraduationMessage.class);
                                } else {
                                    openActivity(Yd_AffirmEssentialInformation.class);
                                }
                            } else {
                                ToastUtil.showShort(getContext(), "确认失败");
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is only printed; no toast appears and the screen
                            // stays as it is.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                .content("正在请求...")
                                .progressIndeterminateStyle(false)
                                .progress(true, 0);
                        // The dialog is shown before the request is sent and dismissed in onAfter.
                        requestAskgraduateDialog = builder.build();
                        requestAskgraduateDialog.show();

                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        if (requestAskgraduateDialog != null) {
                            requestAskgraduateDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A network or server failure gets a short toast, and onAfter still closes
                        // the progress dialog.
                        ToastUtil.showShort(getContext(), "提交失败");
                    }
                });
    }

}
