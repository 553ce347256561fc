/*
 * Shows a set of form values passed in through intent extras, with an auto-scrolling image
 * carousel on top, and lets the user save or submit them. initData copies the extras into string
 * fields and text views. addListener then asks the server, through a GET to MyUrl.showTip, which
 * of the two action views to reveal, and onClick posts the same JSON payload either to
 * MyUrl.graduateTable or to MyUrl.submitGraduateTable. The carousel is driven by a single-thread
 * scheduled executor whose ScrollTask advances currentItem and hands the page change to a Handler,
 * while MyPageChangeListener writes manual swipes back into currentItem. The executor is shut down
 * in onStop and recreated in onRestart.
 */
package com.veltabex.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.bean.shili;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.utils.SharedPreferencesUtil;
import com.veltabex.utils.StringNullUtils;
import com.veltabex.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;

public class Yd_GraduateRegistrationInformation1 extends BaseActivity implements View.OnClickListener {
    /**
     * Form values copied from the intent extras in initData; they are both shown on screen and
     * sent unchanged in the save and submit payloads.
     */
    private String graduateTableId;
    private String HomeTown;
    private shili data;
    private String eduBackgroundId;//学历Id
    private String Statehealth;
    private String Face;
    private String EntryTime;
    private String WorkUnit;
    private String Post;
    /**
     * Compared against the strings "false" and "true" to choose what conte7 shows, and sent to the
     * server as homeWhere1.
     */
    private String fiess;//状态
    private String Address;
    private String Marriage;
    private String Honor;
    private String Specialties;
    private String Language;
    private String Internships;
    private String PaperName;
    private String Appraisal;
    private String path;
    /**
     * Sent as the file value in both POST payloads; filled in initData from SharedPreferences.
     */
    private String base64;
    private String filename;
    private String homeWhere2 = "";
    /**
     * Progress dialog for the showTip request, kept in a field so onAfter can dismiss the same
     * instance that onBefore created.
     */
    private MaterialDialog requestGraduationTipDialog;
    /**
     * Shared by the save and submit requests, each of which replaces it in onBefore and dismisses
     * it in onAfter.
     */
    private MaterialDialog requestAskgraduateDialog;
    private TextView head_tv;
    /**
     * Filled by the ViewBinder rather than by findViewById, so these fields are package-private
     * and stay null until ButterKnife.bind runs.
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
    RelativeLayout re1;
    TextView conte12;
    RelativeLayout re2;
    TextView conte13;
    TextView conte14;
    TextView conte19;
    TextView conte16;
    TextView conte17;
    TextView conte18;
    TextView ydAeiSvRlTv1;
    TextView ydAeiSvRlTv2;
    RelativeLayout re3;
    TextView conte15;
    ImageView ydGri1RlRlImg;
    TextView headTv1;
    RelativeLayout re5;
    RelativeLayout re4;
    private ImageView retuer_img;
    private ViewPager adViewPager;

    private ScheduledExecutorService scheduledExecutorService;
    /**
     * Index of the carousel page to show. ScrollTask writes it on the executor thread,
     * MyPageChangeListener writes it on a swipe, and handler reads it.
     */
    private int currentItem = 0;
    private List<ImageView> imageViews;
    /**
     * Drawable resource ids for the carousel; its length fixes the page count and the number of
     * ImageViews built in addDynamicView.
     */
    private int[] img = MyData.Yd_GraduateRegistrationInformation1_img;

    @Override
    protected void initLayout() {
        // The layout must be set before ButterKnife.bind, because bind looks up the views in it.
        setContentView(R.layout.yd_graduateregistrationinformation1);
        ButterKnife.bind(this);
        IApplication.addActivity(this);
    }

    @Override
    protected void initViews() {

        // These views are not covered by the binder, so they are looked up here directly.
        retuer_img = (ImageView) this.findViewById(R.id.retuer_img);
        head_tv = (TextView) this.findViewById(R.id.head_tv);
        imageViews = new ArrayList<ImageView>();
        adViewPager = (ViewPager) findViewById(R.id.yd_gri1_vp);
        headTv1.setText("修改");
        // re4 starts hidden; initData shows it again only when fiess is "true".
        re4.setVisibility(View.GONE);
        MyAdapter adapter = new MyAdapter();
        // The adapter reads imageViews, so addDynamicView must fill the list before the pager asks
        // for pages. startAd then schedules the first automatic scroll.
        adViewPager.setAdapter(adapter);
        adViewPager.setOnPageChangeListener(new MyPageChangeListener());
        addDynamicView();
        startAd();
    }

    @Override
    protected void initData() {
        // Expects the launching intent to carry these extras; any absent key leaves null in the
        // matching field.
        Bundle mBundle = this.getIntent().getExtras();
        HomeTown = mBundle.getString("HomeTown");
        Statehealth = mBundle.getString("Statehealth");
        Face = mBundle.getString("Face");
        EntryTime = mBundle.getString("EntryTime");
        WorkUnit = mBundle.getString("WorkUnit");
        Post = mBundle.getString("Post");
        Address = mBundle.getString("Address");
        Marriage = mBundle.getString("Marriage");
        Honor = mBundle.getString("Honor");
        Specialties = mBundle.getString("Specialties");
        Language = mBundle.getString("Language");
        Internships = mBundle.getString("Internships");
        PaperName = mBundle.getString("PaperName");
        Appraisal = mBundle.getString("Appraisal");
        fiess = mBundle.getString("fiess");
        homeWhere2 = mBundle.getString("homeWhere2");
        eduBackgroundId = mBundle.getString("eduBackgroundId");
        graduateTableId = mBundle.getString("graduateTableId");
        // The file name, path and URL come from SharedPreferences with "" passed as the default
        // for each key.
        filename = SharedPreferencesUtil.getParam(Yd_GraduateRegistrationInformation1.this, "fileName", "").toString();
        path = SharedPreferencesUtil.getParam(Yd_GraduateRegistrationInformation1.this, "filePath", "").toString();
        base64 = SharedPreferencesUtil.getParam(Yd_GraduateRegistrationInformation1.this, "filePath", "").toString();
        String fileurl = SharedPreferencesUtil.getParam(Yd_GraduateRegistrationInformation1.this, "fileurl", "").toString();
        // Loads the picture at fileurl into the photo view, cropped to fill and resized to 140 by
        // 180 pixels.
        Glide.with(getContext())
                .load(fileurl)
                .centerCrop()
                .override(140, 180)
                .into(ydGri1RlRlImg);

        head_tv.setText(MyData.Yd_GraduateRegistrationInformation1_Head_tv);
        conte1.setText(StringNullUtils.isNullShow(HomeTown));
        conte2.setText(StringNullUtils.isNullShow(Statehealth));
        conte3.setText(StringNullUtils.isNullShow(Face));
        conte4.setText(StringNullUtils.isNullShow(EntryTime));
        conte5.setText(StringNullUtils.isNullShow(WorkUnit));
        conte6.setText(StringNullUtils.isNullShow(Post));
        // A null fiess, or any value other than "false" or "true", leaves conte7 and conte8 as the
        // layout set them and keeps re4 hidden.
        if (fiess != null) {
            if (fiess.equals("false")) {
                conte7.setText("否");
            } else if (fiess.equals("true")) {
                re4.setVisibility(View.VISIBLE);
                conte7.setText("是");
                conte8.setText(StringNullUtils.isNullShow(homeWhere2));

            }
        }
        // Address and Marriage are set directly, without the isNullShow call the other fields go
        // through.
        conte9.setText(Address);
        conte10.setText(Marriage);
        // These three rows are hidden on this screen whatever the extras contain.
        re1.setVisibility(View.GONE);
        re2.setVisibility(View.GONE);
        re3.setVisibility(View.GONE);
        conte14.setText(StringNullUtils.isNullShow(Honor));
        conte19.setText(StringNullUtils.isNullShow(Specialties));
        conte15.setText(StringNullUtils.isNullShow(Language));
        conte16.setText(StringNullUtils.isNullShow(Internships));
        conte17.setText(StringNullUtils.isNullShow(PaperName));
        conte18.setText(StringNullUtils.isNullShow(Appraisal));


    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
        headTv1.setOnClickListener(this);


        // Runs when listeners are attached, tagged with the activity and authenticated by the
        // stored token in the x-auth-token header. Its answer decides which action views become
        // visible.
        OkGo.<String>get(MyUrl.showTip)
                .tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            data = gson.fromJson(s, shili.class);
                            // A null data value, or one equal to "null", means no action is
                            // offered. The error text is shown, and both the positive button and
                            // dismissing the dialog finish the activity.
                            if (data.getData() == null || data.getData().equals("null")) {
                                new MaterialDialog.Builder(getContext())
                                        .title("提示")
                                        .content("" + data.getError().toString())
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
                            } else {
                                // isCreate takes priority. When it is true, both the save view
                                // (tv1) and the submit view (tv2) are shown and clickable. Only
                                // when it is false and isEdit is true is save hidden and submit
                                // kept. If both are false, nothing changes.
                                if (data.getData().isCreate() == true) {
                                    ydAeiSvRlTv1.setVisibility(View.VISIBLE);
                                    ydAeiSvRlTv2.setVisibility(View.VISIBLE);
                                    ydAeiSvRlTv1.setOnClickListener(Yd_GraduateRegistrationInformation1.this);
                                    ydAeiSvRlTv2.setOnClickListener(Yd_GraduateRegistrationInformation1.this);

                                } else if (data.getData().isEdit() == true) {
                                    ydAeiSvRlTv1.setVisibility(View.GONE);
                                    ydAeiSvRlTv2.setVisibility(View.VISIBLE);
                                    ydAeiSvRlTv2.setOnClickListener(Yd_GraduateRegistrationInformation1.this);

                                }
                            }
                        } catch (Exception e) {
                            // Any failure while parsing or reading the response ends here with a
                            // generic toast, including a body gson cannot map or a missing error
                            // object.
                            e.printStackTrace();
                            ToastUtil.showShort(getContext(), "发生未知错误！");
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // Shows an indeterminate progress dialog that an outside touch cannot
                        // cancel; it stays up until onAfter dismisses it.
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
                        // onAfter runs after success or failure, so the dialog is closed in both
                        // cases.
                        if (requestGraduationTipDialog != null) {
                            requestGraduationTipDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The back image and the headTv1 label both just close the screen.
        switch (v.getId()) {
            case R.id.retuer_img:
                finish();
                break;
            case R.id.head_tv1:
                finish();
                break;
            case R.id.yd_aei_sv_rl_tv1:
                // Save: posts every form value plus the file fields to MyUrl.graduateTable. The
                // keys are the server's names, so fiess goes out as homeWhere1.
                JSONObject jsonObjectdx = new JSONObject();
                jsonObjectdx.put("graduateTableId", graduateTableId);
                jsonObjectdx.put("homeTown", HomeTown);
                jsonObjectdx.put("statehealth", Statehealth);
                jsonObjectdx.put("face", Face);
                jsonObjectdx.put("entryTime", EntryTime);
                jsonObjectdx.put("workUnit", WorkUnit);
                jsonObjectdx.put("homeWhere1", fiess);
                jsonObjectdx.put("homeWhere2", homeWhere2);
                jsonObjectdx.put("post", Post);
                jsonObjectdx.put("address", Address);
                jsonObjectdx.put("marriage", Marriage);
                jsonObjectdx.put("honor", Honor);
                jsonObjectdx.put("specialties", Specialties);
                jsonObjectdx.put("language", Language);
                jsonObjectdx.put("internships", Internships);
                jsonObjectdx.put("paperName", PaperName);
                jsonObjectdx.put("appraisal", Appraisal);
                jsonObjectdx.put("file", base64);
                jsonObjectdx.put("fileName", filename);
                // NO_CACHE makes every save reach the server, and upJson sends the JSON string as
                // the request body.
                OkGo.<String>post(MyUrl.graduateTable)
                        .tag(this)
                        .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                        .cacheMode(CacheMode.NO_CACHE)
                        .upJson(jsonObjectdx.toString())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                if (s == null) {
                                    ToastUtil.showLong(getContext(), "发生未知错误！");
                                }
                                try {
                                    org.json.JSONObject jsonObject = new org.json.JSONObject(s);
                                    // isNull is true when "data" is absent or JSON null, which
                                    // counts as a failed save.
                                    if (!jsonObject.isNull("data")) {
                                        ToastUtil.showLong(getContext(), "保存成功");
                                        IApplication.finishActivity();
                                    } else {
                                        ToastUtil.showShort(getContext(), "保存失败");
                                    }
                                } catch (JSONException e) {
                                    // A body that is not valid JSON is only logged, and the user
                                    // sees no message.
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
                                // Network or HTTP failures show a failure toast; onAfter still
                                // dismisses the progress dialog.
                                ToastUtil.showShort(getContext(), "提交失败");

                            }
                        });


                break;
            case R.id.yd_aei_sv_rl_tv2:
                // Submit: sends the same payload as save, but posts it to
                // MyUrl.submitGraduateTable. The response is judged the same way, by whether it
                // has a non-null data value.
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("graduateTableId", graduateTableId);
                jsonObj.put("homeTown", HomeTown);
                jsonObj.put("statehealth", Statehealth);
                jsonObj.put("face", Face);
                jsonObj.put("entryTime", EntryTime);
                jsonObj.put("workUnit", WorkUnit);
                jsonObj.put("homeWhere1", fiess);
                jsonObj.put("homeWhere2", homeWhere2);
                jsonObj.put("post", Post);
                jsonObj.put("address", Address);
                jsonObj.put("marriage", Marriage);
                jsonObj.put("honor", Honor);
                jsonObj.put("specialties", Specialties);
                jsonObj.put("language", Language);
                jsonObj.put("internships", Internships);
                jsonObj.put("paperName", PaperName);
                jsonObj.put("appraisal", Appraisal);
                jsonObj.put("file", base64);
                jsonObj.put("fileName", filename);
                OkGo.<String>post(MyUrl.submitGraduateTable)
                        .tag(this)
                        .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                        .cacheMode(CacheMode.NO_CACHE)
                        .upJson(jsonObj.toString())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                if (s == null) {
                                    ToastUtil.showLong(getContext(), "发生未知错误！");
                                }
                                try {
                                    org.json.JSONObject jsonObject = new org.json.JSONObject(s);
                                    // As with save, a present and non-null data value counts as
                                    // success and leads to IApplication.finishActivity.
                                    if (!jsonObject.isNull("data")) {
                                        ToastUtil.showLong(getContext(), "提交成功");
                                        IApplication.finishActivity();
                                    } else {
                                        ToastUtil.showShort(getContext(), "提交失败");
                                    }
                                } catch (JSONException e) {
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
                                // The same failure toast is shown for any request error.
                                ToastUtil.showShort(getContext(), "提交失败");

                            }
                        });


                break;
        }
    }

    /**
     * The Handler is created while the activity is constructed, so handleMessage runs on the
     * thread that built the activity rather than on the executor thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            adViewPager.setCurrentItem(currentItem);

        }
    };

    private class ScrollTask implements Runnable {

        @Override
        public void run() {
            // Takes the pager object's lock while advancing the index and posting the message.
            synchronized (adViewPager) {

                // Wraps around the list: with three images the index goes 0, 1, 2, 0 and so on.
                currentItem = (currentItem + 1) % imageViews.size();
                // The pager is only changed through handler, so here the task only signals that a
                // new index is ready.
                handler.obtainMessage().sendToTarget();


            }

        }
    }

    private class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The page count comes from img, while the page views come from imageViews;
            // addDynamicView keeps both the same length.
            return img.length;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as its key, so the two match only when
            // they are the same object.
            return arg0 == arg1;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Reuses the prebuilt view for this position instead of creating one, so destroyItem
            // must remove it before it can be added again.
            final ImageView imageView = imageViews.get(position);

            container.addView(imageView);
            return imageView;
        }


        @Override
        public void destroyItem(View container, int position, Object object)  {

            ((ViewPager) container).removeView((View) object);

        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // Returning null means no pager adapter state is saved or restored.
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }
    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Keeps auto-scroll in step with manual swipes: after the user moves to page 2, the
            // next tick goes to page 3, or back to 0 if page 2 is the last page.
            currentItem = position;
        }

    }

    private void addDynamicView()

    {
        // Builds one ImageView per drawable id in img, in order, with the drawable set as its
        // background.
        for (int i = 0; i < img.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackground(getResources().getDrawable(img[i]));
            imageViews.add(imageView);
        }

    }

    private void startAd() {
        // Creates a fresh single-thread executor on each call and overwrites the field with it.
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        // The first scroll comes after one second, then one every two seconds from the start of
        // each run.
        scheduledExecutorService.scheduleAtFixedRate(new ScrollTask(), 1, 2, TimeUnit.SECONDS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Starts a new executor, because the one shut down in onStop cannot be restarted.
        startAd();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // shutdown stops further scroll runs while the screen is not visible, and onRestart starts
        // a new executor.
        scheduledExecutorService.shutdown();
    }
}
