/*
 * Shows a six-stage guidance screen. On load it asks the server for the student's state, then
 * colours, enables and fills the stages from the returned step, placing the matching fragment into
 * the yd_gdg_fl container. getData drives all of it: its callback stores the parsed response in
 * data, calls initBackground for the header and button backgrounds, sets which radio buttons can
 * be pressed, and calls display to swap the fragment. Afterwards onCheckedChanged lets the user
 * move between enabled stages, and tapping the second header text opens a dialog built from the
 * stored response. reFreshStep reruns the same request, and onDestroy cancels the requests tagged
 * with this activity.
 */
package com.veltabex.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.bean.biyesheji;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.util.BaseFragment;
import com.veltabex.util.FragTools;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Handles its own clicks (back image, second header text) and radio group changes; the buttons
 * yd_gdg_rg1 to yd_gdg_rg6 stand for steps 1 to 6 throughout.
 */
public class Yd_GraduationDesignGuidance extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private ImageView retuer_img;
    private TextView head_tv;
    private TextView head_tv1;
    private RadioGroup group;
    /**
     * Set only by the first display call and never changed after that, so it only marks whether
     * the container already holds a fragment: null means add, non-null means replace.
     */
    private BaseFragment currentFrag;
    /**
     * Initialized together with the activity object; every fragment lookup through FragTools and
     * every transaction in display goes through this one manager.
     */
    private FragmentManager manager = this.getSupportFragmentManager()   ;

    /**
     * Last parsed status response; it stays null until a request succeeds and parses, and onClick
     * checks it before opening the schedule dialog.
     */
    private biyesheji data;
    /**
     * Shared by the loading dialog from onBefore and the schedule dialog from onClick; onAfter
     * dismisses whatever this field holds when the request ends.
     */
    private MaterialDialog dialog;

    private RadioButton yd_gdg_rg1;
    private RadioButton yd_gdg_rg2;
    private RadioButton yd_gdg_rg3;
    private RadioButton yd_gdg_rg4;
    private RadioButton yd_gdg_rg5;
    private RadioButton yd_gdg_rg6;


    /**
     * These three are looked up again inside the schedule dialog's custom view each time that
     * dialog opens.
     */
    private TextView make_ll_tv;
    private TextView make_ll_tv1;
    private TextView make_ll_tv3;
    public  static final  int YD_SelectTopic_REQUEST_CODE =7;
    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_graduationdesignguidance);
    }

    /**
     * Binds the header and the six step buttons; getData's callback writes to all of them, so they
     * must be bound before any response arrives.
     */
    @Override
    protected void initViews() {
        retuer_img = findViewById(R.id.retuer_img);
        head_tv = findViewById(R.id.head_tv);
        head_tv1 = findViewById(R.id.head_tv1);
        group = findViewById(R.id.yd_gdg_rg);
        yd_gdg_rg1 = findViewById(R.id.yd_gdg_rg1);
        yd_gdg_rg2 = findViewById(R.id.yd_gdg_rg2);
        yd_gdg_rg3 = findViewById(R.id.yd_gdg_rg3);
        yd_gdg_rg4 = findViewById(R.id.yd_gdg_rg4);
        yd_gdg_rg5 = findViewById(R.id.yd_gdg_rg5);
        yd_gdg_rg6 = findViewById(R.id.yd_gdg_rg6);
    }

    @Override
    protected void initData() {
        // initBackground later overwrites head_tv for steps 1 to 6 and for the locked state.
        head_tv.setText(MyData.Yd_GraduationDesignGuidance_Head_tv);
        head_tv1.setText(MyData.Yd_GraduationDesignGuidance_Head_tv1);
        getData();
    }

    private void getData() {
        // The request is tagged with this activity. onDestroy cancels the requests with this tag,
        // so no callback touches the views after the screen is gone.
        OkGo.get(MyUrl.checkStudentState)
                .tag(this)
                .headers("x-auth-token", ""+mPreferences.getxauthtoken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // Gson parses the body into biyesheji; a parse failure throws into the
                            // catch below, and a null result skips all handling, leaving the
                            // screen unchanged apart from the loading dialog closing in onAfter.
                            data = gson.fromJson(s,biyesheji.class);
                            if (data!=null){
                                //首先判断弹窗
                                if (data.getData()!=null){
                                    // This tip is shown whenever present, before the flag is read,
                                    // so it also appears for a "fail" status and can be shown
                                    // together with the step 0 dialog.
                                    if (data.getData().getStepAfterAssignTip()!=null){
                                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                                .content(data.getData().getStepAfterAssignTip().toString())
                                                .positiveText("确定");
                                                builder.show();
                                    }if (data.getData()!=null) {
                                        // A "fail" flag locks the screen: the header gets the case
                                        // 7 text, all six buttons are disabled and the generic
                                        // fragment yd_hp_rg_rb is shown. If getFlag() returns
                                        // null, equals throws and the catch skips the rest.
                                        if (data.getData().getFlag().equals("fail")) {
                                            initBackground(7);
                                            yd_gdg_rg1.setEnabled(false);
                                            yd_gdg_rg2.setEnabled(false);
                                            yd_gdg_rg3.setEnabled(false);
                                            yd_gdg_rg4.setEnabled(false);
                                            yd_gdg_rg5.setEnabled(false);
                                            yd_gdg_rg6.setEnabled(false);
                                            display(FragTools.getInstance(manager, "yd_hp_rg_rb"), "yd_hp_rg_rb");
                                        } else {
                                            // Worked example: for curStep 3, initBackground(3)
                                            // sets the header to Head_tv3 with backgrounds
                                            // lvdian1, lvdian2, then landian3 to landian6; below,
                                            // fragment yd_hp_rg_rb3 is shown and buttons 1 to 3
                                            // are enabled, 4 to 6 disabled. curStep 0 falls into
                                            // initBackground's default and changes nothing.
                                            initBackground(data.getData().getCurStep());
                                            if (data.getData().getCurStep() == 0) {
                                                // The tip must be non-null: toString runs before the
                                                // emptiness test, and a null tip throws into the
                                                // catch, so no dialog is shown.
                                                String title = !TextUtils.isEmpty(data.getData().getStepSelectTitleTip().toString()) ? data.getData().getStepSelectTitleTip().toString() : "";
                                                // Step 0 shows no fragment, only a modal dialog that
                                                // neither back nor an outside touch can dismiss; its
                                                // single button closes the activity.
                                                MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                                        .title("提示")
                                                        .content(title)
                                                        .positiveText("知道了")
                                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                            @Override
                                                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                                                finish();
                                                            }
                                                        }).cancelable(false)
                                                        .canceledOnTouchOutside(false);
                                                builder.show();
                                            }
                                            if (data.getData().getCurStep() == 1) {
                                                display(FragTools.getInstance(manager, "yd_hp_rg_rb1"), "yd_hp_rg_rb1");
                                                // Buttons from 1 up to the current step are enabled
                                                // and the rest disabled, and steps 2 to 5 repeat
                                                // this pattern; a disabled button can't be tapped,
                                                // so the user can revisit past stages but not move
                                                // ahead of the server's step.
                                                if (data.getData().getCurStep() < 2) {
                                                    yd_gdg_rg1.setEnabled(true);
                                                    yd_gdg_rg2.setEnabled(false);
                                                    yd_gdg_rg3.setEnabled(false);
                                                    yd_gdg_rg4.setEnabled(false);
                                                    yd_gdg_rg5.setEnabled(false);
                                                    yd_gdg_rg6.setEnabled(false);
                                                }
                                            }
                                            if (data.getData().getCurStep() == 2) {
                                                display(FragTools.getInstance(manager, "yd_hp_rg_rb2"), "yd_hp_rg_rb2");
                                                if (data.getData().getCurStep() < 3) {
                                                    yd_gdg_rg1.setEnabled(true);
                                                    yd_gdg_rg2.setEnabled(true);
                                                    yd_gdg_rg3.setEnabled(false);
                                                    yd_gdg_rg4.setEnabled(false);
                                                    yd_gdg_rg5.setEnabled(false);
                                                    yd_gdg_rg6.setEnabled(false);
                                                }
                                            }
                                            if (data.getData().getCurStep() == 3) {
                                                display(FragTools.getInstance(manager, "yd_hp_rg_rb3"), "yd_hp_rg_rb3");
                                                if (data.getData().getCurStep() < 4) {
                                                    yd_gdg_rg1.setEnabled(true);
                                                    yd_gdg_rg2.setEnabled(true);
                                                    yd_gdg_rg3.setEnabled(true);
                                                    yd_gdg_rg4.setEnabled(false);
                                                    yd_gdg_rg5.setEnabled(false);
                                                    yd_gdg_rg6.setEnabled(false);
                                                }
                                            }
                                            if (data.getData().getCurStep() == 4) {
                                                //判断在那个阶段
                                                display(FragTools.getInstance(manager, "yd_hp_rg_rb4"), "yd_hp_rg_rb4");
                                                if (data.getData().getCurStep() < 5) {
                                                    yd_gdg_rg1.setEnabled(true);
                                                    yd_gdg_rg2.setEnabled(true);
                                                    yd_gdg_rg3.setEnabled(true);
                                                    yd_gdg_rg4.setEnabled(true);
                                                    yd_gdg_rg5.setEnabled(false);
                                                    yd_gdg_rg6.setEnabled(false);
                                                }
                                            }
                                            if (data.getData().getCurStep() == 5) {
                                                display(FragTools.getInstance(manager, "yd_hp_rg_rb5"), "yd_hp_rg_rb5");
                                                if (data.getData().getCurStep() < 6) {
                                                    yd_gdg_rg1.setEnabled(true);
                                                    yd_gdg_rg2.setEnabled(true);
                                                    yd_gdg_rg3.setEnabled(true);
                                                    yd_gdg_rg4.setEnabled(true);
                                                    yd_gdg_rg5.setEnabled(true);
                                                    yd_gdg_rg6.setEnabled(false);
                                                }
                                            }
                                            // Step 6 shows its fragment and enables all six
                                            // buttons. Steps outside 0 to 6 show no fragment at
                                            // all.
                                            if (data.getData().getCurStep() == 6) {
                                                display(FragTools.getInstance(manager, "yd_hp_rg_rb6"), "yd_hp_rg_rb6");
                                                yd_gdg_rg1.setEnabled(true);
                                                yd_gdg_rg2.setEnabled(true);
                                                yd_gdg_rg3.setEnabled(true);
                                                yd_gdg_rg4.setEnabled(true);
                                                yd_gdg_rg5.setEnabled(true);
                                                yd_gdg_rg6.setEnabled(true);
                                            }

                                        }


                                    } else {
                                        // Same locked state as the "fail" flag: header from case
                                        // 7, generic fragment, every button disabled.
                                        initBackground(7);
                                        display(FragTools.getInstance(manager, "yd_hp_rg_rb"), "yd_hp_rg_rb");
                                        yd_gdg_rg1.setEnabled(false);
                                        yd_gdg_rg2.setEnabled(false);
                                        yd_gdg_rg3.setEnabled(false);
                                        yd_gdg_rg4.setEnabled(false);
                                        yd_gdg_rg5.setEnabled(false);
                                        yd_gdg_rg6.setEnabled(false);
                                    }
                                    }else{
                                    // No data object: a non-empty error text is shown in a dialog
                                    // whose button closes the activity; without an error text the
                                    // screen falls back to the locked state.
                                    if (!TextUtils.isEmpty(data.getError())) {
                                        // Only outside touches are blocked here; the dialog is not
                                        // set non-cancelable, so dismissing it with back leaves
                                        // the activity open.
                                        new MaterialDialog.Builder(Yd_GraduationDesignGuidance.this)
                                                .title("提示")
                                                .content(data.getError())
                                                .positiveText("好的")
                                                .canceledOnTouchOutside(false)
                                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                    @Override
                                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                                        finish();
                                                    }
                                                }).show();
                                    }else {
                                        initBackground(7);
                                        display(FragTools.getInstance(manager, "yd_hp_rg_rb"), "yd_hp_rg_rb");
                                        yd_gdg_rg1.setEnabled(false);
                                        yd_gdg_rg2.setEnabled(false);
                                        yd_gdg_rg3.setEnabled(false);
                                        yd_gdg_rg4.setEnabled(false);
                                        yd_gdg_rg5.setEnabled(false);
                                        yd_gdg_rg6.setEnabled(false);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception from parsing or from the view updates is only printed;
                            // views changed before it stay changed, and the remaining steps are
                            // skipped.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // An indeterminate progress dialog that can't be cancelled is shown before
                        // the request goes out and kept in the shared dialog field for onAfter.
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                .content("正在加载")
                                .progress(true, 0)
                                .canceledOnTouchOutside(false)
                                .cancelable(false)
                                .progressIndeterminateStyle(false);
                        dialog = builder.build();
                        dialog.show();

                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // onAfter runs after both success and error, so the loading dialog closes
                        // either way.
                        dialog.dismiss();

                    }
                });
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
        head_tv1.setOnClickListener(this);
        group.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back image simply closes the activity; no state is handed back.
            case R.id.retuer_img:
                finish();
                break;
            case R.id.head_tv1:
                    // Needs a response that carries a data object; before the first successful
                    // load, or when the server sent none, a plain notice dialog is shown instead.
                    if (data != null && data.getData()!=null) {
                        // Reuses the dialog field, replacing its reference to the finished loading
                        // dialog.
                        dialog = new MaterialDialog.Builder(this)
                                .customView(R.layout.new_item, false)
                                .build();
                        // noinspection ConstantConditions
                        View v = dialog.getCustomView();
                        dialog.show();
                        // The text views are found in the custom view after show and are refilled
                        // each time the dialog opens.
                        make_ll_tv = v.findViewById(R.id.make_ll_tv);
                        make_ll_tv1 = v.findViewById(R.id.make_ll_tv1);
                        make_ll_tv3 = v.findViewById(R.id.make_ll_tv3);
                        // Each time string is parsed as HTML; an empty or null string gives null,
                        // which clears the text view.
                        make_ll_tv.setText(TextUtils.isEmpty(data.getData().getGraDesignCoachTime()) ? null : Html.fromHtml(data.getData().getGraDesignCoachTime()));
                        make_ll_tv1.setText(TextUtils.isEmpty(data.getData().getSelectTopicTime()) ? null : Html.fromHtml(data.getData().getSelectTopicTime()));
                        make_ll_tv3.setText(TextUtils.isEmpty(data.getData().getPapertime()) ? null : Html.fromHtml(data.getData().getPapertime()));
                    } else {
                        new MaterialDialog.Builder(getContext())
                                .content("毕业设计权限暂未开启")
                                .positiveText("确定")
                                .show();
                    }
                break;

        }

    }


    /**
     * Puts a fragment into yd_gdg_fl: the first call adds it and every later call replaces
     * whatever is there. A null fragment from FragTools is ignored and the container keeps its
     * content. commitAllowingStateLoss lets the commit run even after the activity's state has
     * been saved, for example when a response arrives in the background, but such a change may not
     * be restored with the state.
     */
    public void display(BaseFragment baseFragment, String tag) {
        if (baseFragment == null) {
            return;
        }
        if (currentFrag == null) {
            currentFrag = baseFragment;
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.yd_gdg_fl, baseFragment);
            transaction.commitAllowingStateLoss();
        } else if (currentFrag != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.yd_gdg_fl, baseFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Maps each checked button to its header text and fragment. It does not call initBackground,
     * so the background colours keep showing the server's step rather than the chosen tab. Unknown
     * ids do nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.yd_gdg_rg1:
                head_tv.setText(MyData.Yd_GraduationDesignGuidance_Head_tv);
                display(FragTools.getInstance(manager, "yd_hp_rg_rb1"), "yd_hp_rg_rb1");

                break;
            case R.id.yd_gdg_rg2:
                head_tv.setText(MyData.Yd_GraduationDesignGuidance_Head_tv2);
                display(FragTools.getInstance(manager, "yd_hp_rg_rb2"), "yd_hp_rg_rb2");

                break;
            case R.id.yd_gdg_rg3:
                head_tv.setText(MyData.Yd_GraduationDesignGuidance_Head_tv3);
                display(FragTools.getInstance(manager, "yd_hp_rg_rb3"), "yd_hp_rg_rb3");

                break;
            case R.id.yd_gdg_rg4:
                head_tv.setText(MyData.Yd_GraduationDesignGuidance_Head_tv4);
                display(FragTools.getInstance(manager, "yd_hp_rg_rb4"), "yd_hp_rg_rb4");

                break;
            case R.id.yd_gdg_rg5:
                head_tv.setText(MyData.Yd_GraduationDesignGuidance_Head_tv5);
                display(FragTools.getInstance(manager, "yd_hp_rg_rb5"), "yd_hp_rg_rb5");

                break;
            case R.id.yd_gdg_rg6:
                head_tv.setText(MyData.Yd_GraduationDesignGuidance_Head_tv6);
                display(FragTools.getInstance(manager, "yd_hp_rg_rb6"), "yd_hp_rg_rb6");

                break;
            default:
                break;
        }
    }

    /**
     * For count 1 to 6 it sets the header to that step's text; buttons before the step get a
     * lvdian drawable, and the step and the ones after it get a landian drawable. For example,
     * count 2 gives lvdian1, then landian2 to landian6. Passed buttons 3 to 5 reuse lvdian2. Count
     * 7 only sets the header; 0 and other values change nothing.
     */
    private void initBackground(int count) {
        switch (count) {
            case 1:
                head_tv.setText(MyData.Yd_GraduationDesignGuidance_Head_tv);
                yd_gdg_rg1.setBackground(getResources().getDrawable(R.drawable.landian1));
                yd_gdg_rg2.setBackground(getResources().getDrawable(R.drawable.landian2));
                yd_gdg_rg3.setBackground(getResources().getDrawable(R.drawable.landian3));
                yd_gdg_rg4.setBackground(getResources().getDrawable(R.drawable.landian4));
                yd_gdg_rg5.setBackground(getResources().getDrawable(R.drawable.landian5));
                yd_gdg_rg6.setBackground(getResources().getDrawable(R.drawable.landian6));
                break;
            case 2:
                head_tv.setText(MyData.Yd_GraduationDesignGuidance_Head_tv2);
                yd_gdg_rg1
                        .setBackground(getResources().getDrawable(R.drawable.lvdian1));
                yd_gdg_rg2
                        .setBackground(getResources().getDrawable(R.drawable.landian2));
                yd_gdg_rg3
                        .setBackground(getResources().getDrawable(R.drawable.landian3));
                yd_gdg_rg4
                        .setBackground(getResources().getDrawable(R.drawable.landian4));
                yd_gdg_rg5
                        .setBackground(getResources().getDrawable(R.drawable.landian5));
                yd_gdg_rg6
                        .setBackground(getResources().getDrawable(R.drawable.landian6));

                break;
            case 3:
                head_tv.setText(MyData.Yd_GraduationDesignGuidance_Head_tv3);
                yd_gdg_rg1
                        .setBackground(getResources().getDrawable(R.drawable.lvdian1));
                yd_gdg_rg2
                        .setBackground(getResources().getDrawable(R.drawable.lvdian2));
                yd_gdg_rg3
                        .setBackground(getResources().getDrawable(R.drawable.landian3));
                yd_gdg_rg4
                        .setBackground(getResources().getDrawable(R.drawable.landian4));
                yd_gdg_rg5
                        .setBackground(getResources().getDrawable(R.drawable.landian5));
                yd_gdg_rg6
                        .setBackground(getResources().getDrawable(R.drawable.landian6));
                break;
            case 4:
                head_tv.setText(MyData.Yd_GraduationDesignGuidance_Head_tv4);
                yd_gdg_rg1
                        .setBackground(getResources().getDrawable(R.drawable.lvdian1));
                yd_gdg_rg2
                        .setBackground(getResources().getDrawable(R.drawable.lvdian2));
                yd_gdg_rg3
                        .setBackground(getResources().getDrawable(R.drawable.lvdian2));
                yd_gdg_rg4
                        .setBackground(getResources().getDrawable(R.drawable.landian4));
                yd_gdg_rg5
                        .setBackground(getResources().getDrawable(R.drawable.landian5));
                yd_gdg_rg6
                        .setBackground(getResources().getDrawable(R.drawable.landian6));
                break;
            case 5:
                head_tv.setText(MyData.Yd_GraduationDesignGuidance_Head_tv5);
                yd_gdg_rg1
                        .setBackground(getResources().getDrawable(R.drawable.lvdian1));
                yd_gdg_rg2
                        .setBackground(getResources().getDrawable(R.drawable.lvdian2));
                yd_gdg_rg3
                        .setBackground(getResources().getDrawable(R.drawable.lvdian2));
                yd_gdg_rg4
                        .setBackground(getResources().getDrawable(R.drawable.lvdian2));
                yd_gdg_rg5
                        .setBackground(getResources().getDrawable(R.drawable.landian5));
                yd_gdg_rg6
                        .setBackground(getResources().getDrawable(R.drawable.landian6));
                break;
            case 6:
                head_tv.setText(MyData.Yd_GraduationDesignGuidance_Head_tv6);
                yd_gdg_rg1
                        .setBackground(getResources().getDrawable(R.drawable.lvdian1));
                yd_gdg_rg2
                        .setBackground(getResources().getDrawable(R.drawable.lvdian2));
                yd_gdg_rg3
                        .setBackground(getResources().getDrawable(R.drawable.lvdian2));
                yd_gdg_rg4
                        .setBackground(getResources().getDrawable(R.drawable.lvdian2));
                yd_gdg_rg5
                        .setBackground(getResources().getDrawable(R.drawable.lvdian2));
                yd_gdg_rg6
                        .setBackground(getResources().getDrawable(R.drawable.landian6));
                break;

            case 7:
                head_tv.setText("没有权限");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the pending OkGo requests tagged with this activity are stopped.
        OkGo.getInstance().cancelTag(this);
    }
    /**
     * Public way to rerun getData: the loading dialog, tip dialogs, button states and fragment
     * choice all repeat for the new response.
     */
    public void reFreshStep(){
        getData();
    }
}
