/*
 * Lets a student pick exam courses and an exam place, then submit a booking to the server. Two GET
 * requests run in a chain: the place list loads first, and the course request starts only when
 * that list has at least one entry; the course request then fills the list, the header texts and
 * the broadcast intent. A select-all checkbox and the course list are kept in step through
 * broadcasts: this screen sends one with action com.veltabex.adapter.Yd_AboutExamineAdapter when
 * the checkbox is clicked, and it listens for com.veltabex.activity.Yd_AboutExamine to update the
 * checkbox. The submit text opens a confirmation dialog, and a confirmed booking is sent as a
 * POST, after which the activity returns RESULT_OK and finishes.
 */
package com.veltabex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.veltabex.adapter.Yd_AboutExamineAdapter;
import com.veltabex.bean.SaveYueKaoBackBean;
import com.veltabex.bean.eduCenters;
import com.veltabex.bean.jihualist;
import com.veltabex.bean.kaodianlist;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.utils.StringNullUtils;
import com.veltabex.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Holds the booking state shared by the two requests, the item clicks and the submit step; most of
 * these fields stay empty or null until the course request succeeds.
 */
public class Yd_AboutExamine extends BaseActivity implements View.OnClickListener {

    private StringBuffer ids = new StringBuffer();

    private ImageView retuer_img;

    private TextView head_tv;

    private CheckBox yd_ae_rl2_cb;

    private MyListView yd_ae_rl1_listview;

    private ImageView yd_ae_rl1_listview_img;

    private TextView yd_ae_ll_rl1_tv1;

    private TextView yd_ae_ll_rl_tv1;

    private TextView yd_ae_ll1_rl_tv;

    /**
     * Filled by the generated view binder during ButterKnife.bind in initLayout.
     */
    RelativeLayout selected;

    private TextView yd_ae_rl2_tv;

    /**
     * Selected icon, set on the select-all checkbox whenever it becomes checked.
     */
    private Drawable drawable;
    /**
     * Unselected icon, used for the unchecked state of the select-all checkbox.
     */
    private Drawable drawable1;
    /**
     * Holds the Result string of the last received broadcast until the next broadcast overwrites
     * it.
     */
    private String Result;
    private kaodianlist data;
    /**
     * Parsed course response; showMessage and commintData read the plan name and plan id from it,
     * so both depend on the course request having succeeded.
     */
    private jihualist data1;
    private eduCenters eduCenter;

    /**
     * Pre-exam id sent as preExamId; it becomes an empty string when the server returns none, and
     * an empty string still passes the null check in commintData.
     */
    private String id;
    private String planname;
    /**
     * Id of the first exam place returned by the server; showMessage refuses to continue while it
     * is null or empty.
     */
    private String seid;

    /**
     * Courses from the server; each item's isMy flag marks whether it is chosen for booking, and
     * showMessage reads those flags.
     */
    private List<jihualist.DataBean.CourseListBean> list = new ArrayList<>();
    private Yd_AboutExamineAdapter mAdapter;
    /**
     * Progress dialogs for the place, course and booking requests, kept so that the matching
     * onAfter can dismiss them.
     */
    private MaterialDialog requestPlaceDialog;
    private MaterialDialog requestSubjectsDialog;
    private MaterialDialog requestYuYueExamDialog;
    /**
     * Course names passed in by the caller; only the size is used, compared with the number of
     * courses to choose the initial select-all state.
     */
    private ArrayList<String> courseList = new ArrayList<>();
    /**
     * Broadcast intent created once the courses load; it is null before then, so a checkbox click
     * at that point only swaps the icon.
     */
    private Intent send;

    private List<eduCenters.DataEntity> se_list = new ArrayList<>();

    /**
     * Reads planname and courseList from the starting intent only when planname is present;
     * otherwise courseList stays empty and the select-all checkbox starts unchecked.
     */
    @Override
    protected void initLayout() {

        setContentView(R.layout.yd_aboutexamine);

        // Binds the selected field through the generated view binder; the other views are looked
        // up by hand in initViews.
        ButterKnife.bind(this);

        if (getIntent().getStringExtra("planname") != null) {
            planname = getIntent().getStringExtra("planname");
            courseList = getIntent().getStringArrayListExtra("courseList");
        }

    }

    /**
     * Looks up views by id, which works only after initLayout has set the layout. Then loads both
     * icons and registers the broadcast receiver, which onDestroy unregisters.
     */
    @Override
    protected void initViews() {

        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        yd_ae_rl2_cb = (CheckBox) findViewById(R.id.yd_ae_rl2_cb);

        yd_ae_rl1_listview = (MyListView) findViewById(R.id.yd_ae_rl1_listview);
        yd_ae_ll_rl1_tv1 = (TextView) findViewById(R.id.yd_ae_ll_rl1_tv1);
        yd_ae_ll_rl_tv1 = (TextView) findViewById(R.id.yd_ae_ll_rl_tv1);

        yd_ae_ll1_rl_tv = (TextView) findViewById(R.id.yd_ae_ll1_rl_tv);

        yd_ae_rl2_tv = (TextView) findViewById(R.id.yd_ae_rl2_tv);

        drawable = (Drawable) getResources().getDrawable(R.drawable.xuanze);
        drawable1 = (Drawable) getResources().getDrawable(R.drawable.weixuanze);

        BroadcastReceiverAcceptor();

    }

    /**
     * Starts the chained loading: the places request, which in turn triggers the course request.
     */
    @Override
    protected void initData() {

        // ------------预约地点----------
        indata1();


    }

    /**
     * Requests the exam places with the stored auth token and, once that request finishes, chains
     * the course request; each request shows a progress dialog that cannot be cancelled while it
     * runs.
     */
    private void indata1() {

        ((GetRequest) OkGo.get(MyUrl.stuExamPlaces).tag(this).headers("x-auth-token", ""+mPreferences.getxauthtoken()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // A parse or null error is caught and only printed, which leaves seid null
                        // and eduCenter possibly null, so the course request in onAfter is
                        // skipped.
                        try
                        {
                            Log.e("GEE_yue", "onSuccess: "+s );
                            eduCenter = gson.fromJson(s,eduCenters.class);
                            // Only the first place is used: its id becomes seid and its name is
                            // shown. An empty or missing list shows the server's error and
                            // message, and the screen closes when that dialog is dismissed or
                            // confirmed.
                            if(eduCenter.getData() !=null && eduCenter.getData().size() > 0)
                            {
                                seid = eduCenter.getData().get(0).getId();
                                yd_ae_ll_rl1_tv1.setText(eduCenter.getData().get(0).getName());
                            }else
                            {
                                new MaterialDialog.Builder(getContext())
                                        .title("提示")
                                        .content(StringNullUtils.isNullShow(eduCenter.getError()+"")+"\n"+StringNullUtils.isNullShow(eduCenter.getMessage()+""))
                                        .positiveText("确定")
                                        .dismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialogInterface) {
                                                finish();
                                            }
                                        })
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                finish();
                                            }
                                        }).show();
                            }

                        }
                        catch (Exception e){e.printStackTrace();}
                    }

                    // Builds a fresh progress dialog on each call and keeps it in
                    // requestPlaceDialog so onAfter can dismiss it.
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        final MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                .content("正在加载").progress(true, 0).canceledOnTouchOutside(false)
                                .cancelable(false).progressIndeterminateStyle(false);
                        requestPlaceDialog = builder.build();
                        requestPlaceDialog.show();
                    }

                    // Runs after either success or failure, so the progress dialog is dismissed
                    // here; the course request starts only if at least one place was parsed.
                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        if(requestPlaceDialog !=null)
                        {
                            requestPlaceDialog.dismiss();
                        }

                        if(eduCenter !=null && eduCenter.getData() !=null && eduCenter.getData().size() > 0)
                        {
                            // -------- 初始化预约科目数据 ----------
                            ((GetRequest) OkGo.get(MyUrl.stuPrepareExam).tag(this).headers("x-auth-token", ""+mPreferences.getxauthtoken())).execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    try
                                    {
                                        data1 = gson.fromJson(s,jihualist.class);
                                            if(data1.getData()!=null && !data1.getData().equals("null"))
                                            {
                                                // A missing preExamId becomes an empty string rather
                                                // than staying null, so a later submit still sends
                                                // the parameter.
                                                if(data1.getData().getPreExamId()!=null)
                                                {
                                                    id = data1.getData().getPreExamId().toString();
                                                    Log.e("Geeouo_id", "走1这里 id值===" + id );
                                                }else
                                                {
                                                    id ="";
                                                    Log.e("Geeouo_id", "走2这里 id值===" + id );
                                                }

                                                // Everything needed for selection and submit
                                                // (adapter, headers, broadcast intent and item
                                                // clicks) is set up only in this branch. With no
                                                // courses, a dialog shows the server message or a
                                                // default text and finishes the activity.
                                                if(data1.getData().getCourseList()!=null && data1.getData().getCourseList().size()>0)
                                                {
                                                    // The list field now points to the server's list,
                                                    // and that same reference is given to the adapter.
                                                    list = data1.getData().getCourseList();

                                                    mAdapter = new Yd_AboutExamineAdapter(getContext(),list);

                                                    // 初始化标头数据
                                                    head_tv.setText(MyData.Yd_AboutExamine_Head_tv);
                                                    yd_ae_ll_rl_tv1.setText(data1.getData().getConcreteExamPlanName());
                                                    // 初始化预约科目数据
                                                    yd_ae_ll1_rl_tv.setText("预约科目");
                                                    // Reused for every select-all broadcast; only its
                                                    // Result extra changes between sends.
                                                    send = new Intent();
                                                    send.setAction("com.veltabex.adapter.Yd_AboutExamineAdapter");

                                                    // Marks as chosen every course that the server
                                                    // flagged with isCheck. The outer loop repeats this
                                                    // once per passed-in course name, so with an empty
                                                    // courseList nothing is pre-marked.
                                                    for(int i=0;i<courseList.size();i++)
                                                    {
                                                        for(int j=0; j<list.size();j++)
                                                        {
                                                            if(list.get(j).isCheck() ==true)
                                                            {
                                                                list.get(j).setMy(true);
                                                            }
                                                        }
                                                    }

                                                    // The select-all checkbox starts checked when the
                                                    // passed-in count equals the course count, for
                                                    // example 3 names and 3 courses; only the sizes are
                                                    // compared, not the names.
                                                    if(courseList.size() == list.size() )
                                                    {
                                                        yd_ae_rl2_cb.setButtonDrawable(drawable);
                                                        yd_ae_rl2_cb.setChecked(true);
                                                    }

                                                    yd_ae_rl1_listview.setAdapter(mAdapter);
                                                    // Tapping a row flips that course's isMy flag and
                                                    // redraws the list; on API 16 and above the row
                                                    // image first gets the selected icon, before the
                                                    // adapter redraws the row.
                                                    yd_ae_rl1_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                        @Override
                                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                            yd_ae_rl1_listview_img = (ImageView) view.findViewById(R.id.yd_ae_rl1_listview_img);

                                                            Drawable drawable = getContext().getResources().getDrawable(R.drawable.xuanze);
                                                            if (Build.VERSION.SDK_INT >= 16) {
                                                                yd_ae_rl1_listview_img.setBackground(drawable);
                                                            }
                                                            list.get(position).setMy(!list.get(position).isMy());
                                                            mAdapter.notifyDataSetChanged();
                                                        }
                                                    });

                                                }else
                                                {
                                                    String message = "没有可预约的课程!";
                                                    if(data1.getMessage() !=null)
                                                    {
                                                        message = data1.getMessage().toString();
                                                    }

                                                    new MaterialDialog.Builder(getContext())
                                                            .title("提示")
                                                            .content(""+message)
                                                            .positiveText("确定")
                                                            .dismissListener(new DialogInterface.OnDismissListener() {
                                                                @Override
                                                                public void onDismiss(DialogInterface dialogInterface) {
                                                                    finish();
                                                                }
                                                            })
                                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                                @Override
                                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                                    finish();
                                                                }
                                                            }).show();
                                                }


                                            }else
                                            {
                                                // With no data object in the response the booking
                                                // cannot go on, and pressing the button closes the
                                                // screen.
                                                new MaterialDialog.Builder(Yd_AboutExamine.this)
                                                        .title("提示")
                                                        .content("无可预约科目，无法完成考试预约！如有问题请联系学院！")
                                                        .positiveText("知道了")
                                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                            @Override
                                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                                finish();
                                                            }
                                                        })
                                                        .show();
                                            }

                                    }
                                    catch (Exception e){e.printStackTrace();}
                                }

                                // Shown until onAfter below dismisses it, whether the course
                                // request succeeds or fails.
                                @Override
                                public void onBefore(BaseRequest request) {
                                    super.onBefore(request);
                                    final MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                            .content("正在加载").progress(true, 0).canceledOnTouchOutside(false)
                                            .cancelable(false).progressIndeterminateStyle(false);
                                    requestSubjectsDialog = builder.build();
                                    requestSubjectsDialog.show();
                                }

                                @Override
                                public void onAfter(String s, Exception e) {
                                    super.onAfter(s, e);
                                    if(requestSubjectsDialog !=null)
                                    {
                                        requestSubjectsDialog.dismiss();
                                    }
                                }
                            });

                        }

                    }
                });

    }

    /**
     * Listens for broadcasts with action com.veltabex.activity.Yd_AboutExamine; the registration
     * lasts until onDestroy.
     */
    private void BroadcastReceiverAcceptor()
    {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.veltabex.activity.Yd_AboutExamine");
        this.registerReceiver(recevier, filter);
    }

    /**
     * 接收器
     *
     */
    private BroadcastReceiver recevier = new BroadcastReceiver()
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {

            // Broadcasts without a String under "Result", or arriving before the adapter exists,
            // are ignored, since each comparison below calls equals on it directly.
            Result = intent.getStringExtra("Result");
            if(Result == null || mAdapter == null)
            {
                return;
            }

            // B checks the select-all box with the selected icon and Y unchecks it. YY only swaps
            // in the unselected icon and leaves the checked state alone, and cancel_back unchecks
            // it. Every case reattaches the same adapter and redraws the list; any other value
            // changes nothing.
            if(Result.equals("B"))
            {
                yd_ae_rl2_cb.setButtonDrawable(drawable);
                yd_ae_rl2_cb.setChecked(true);
                yd_ae_rl1_listview.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }

            if(Result.equals("Y"))
            {
                yd_ae_rl2_cb.setButtonDrawable(drawable1);
                yd_ae_rl2_cb.setChecked(false);
                yd_ae_rl1_listview.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }

            if(Result.equals("YY"))
            {
                yd_ae_rl2_cb.setButtonDrawable(drawable1);
                yd_ae_rl1_listview.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }

            if(Result.equals("cancel_back")) {

                yd_ae_rl2_cb.setChecked(false);
                yd_ae_rl2_cb.setButtonDrawable(drawable1);
                yd_ae_rl1_listview.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * All three clicks go to onClick below, which tells them apart by view id.
     */
    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
        yd_ae_rl2_cb.setOnClickListener(this);
        yd_ae_rl2_tv.setOnClickListener(this);
    }

    /**
     * Validates the choice and asks for confirmation before anything is sent. Selected courses are
     * joined into three comma lists of ids, names and check modes, each ending with a comma; for
     * example, two chosen courses with ids 12 and 15 give "12,15,". If nothing is selected or no
     * exam place is set, a prompt is shown and the method returns early.
     */
    private void showMessage() {
        StringBuilder str = new StringBuilder();
        StringBuilder stringBuilder1 = new StringBuilder();
        StringBuilder stringBuilder2 = new StringBuilder();
        if (list!=null) {
            for (int i=0;i<list.size();i++) {
                if (list.get(i).isMy()) {
                    str.append(list.get(i).getCourseId() + ",");
                    stringBuilder1.append(list.get(i).getCourseName()+",");
                    stringBuilder2.append(list.get(i).getCheckModeName()+",");

                }
            }
            if (str.length() > 0) {
            }
        }
        if(str.length() == 0)
        {
            new MaterialDialog.Builder(getContext())
                    .title("提示")
                    .content("请选择考试科目")
                    .positiveText("确定")
                    .show();
            return;
        }

        if(seid==null || seid.equals(""))
        {
            new MaterialDialog.Builder(getContext())
                    .title("提示")
                    .content("请选择考点")
                    .positiveText("确定")
                    .show();
            return;
        }

        // The id builder is handed to the confirm callback, which sends the booking only when the
        // user presses the positive button; the negative button just closes the dialog.
        final StringBuilder finalStr = str;

        View dialog_check_insurance = View.inflate(this, R.layout.yuekaoqueren, null);

        TextView tv_title = (TextView) dialog_check_insurance.findViewById(R.id.tv_title);
        TextView tv_time = (TextView) dialog_check_insurance.findViewById(R.id.tv_time);
        TextView tv_course = (TextView) dialog_check_insurance.findViewById(R.id.tv_course);
        TextView tv_mode = (TextView) dialog_check_insurance.findViewById(R.id.tv_mode);
        TextView tv_address = (TextView) dialog_check_insurance.findViewById(R.id.tv_address);

        // Title comes from the course response; the time shown is that of the first course in the
        // list, whichever courses are selected.
        tv_title.setText(data1.getData().getConcreteExamPlanName());
        tv_time.setText(list.get(0).getExamTime());
        tv_address.setText(yd_ae_ll_rl1_tv1.getText().toString());
        // Dropping the last character removes the trailing comma, so names A and B show as "A,B";
        // this relies on the earlier return having ruled out an empty selection.
        tv_course.setText(stringBuilder1.toString().substring(0,stringBuilder1.toString().length()-1));
        tv_mode.setText(stringBuilder2.toString().substring(0,stringBuilder2.toString().length()-1));

        new MaterialDialog.Builder(this)
                .title("请确认您的约考信息")
                .customView(dialog_check_insurance, false)
                .positiveText("确认")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which)
                    {
                        commintData(finalStr);
                    }
                })
                .negativeText("取消")
                .onNegative(null)
                .show();
    }

    /**
     * Posts the booking with the token header and four parameters: the pre-exam id, the place id
     * seid, the plan id from the course response, and the course ids with the trailing comma cut,
     * so "12,15," is sent as "12,15". When str or id is null it only asks the user to choose
     * courses.
     */
    private void commintData(StringBuilder str) {

        if (str!=null && id !=null) {
            Log.e("Geeouo_id", "commintData: "+id );
            ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(MyUrl.stuPrepareExam).tag(this)
            .headers("x-auth-token", ""+mPreferences.getxauthtoken()))
            .params("preExamId",id))
            .params("preExamExamPlaceId",seid))
            .params("concreteExamPlanId",data1.getData().getConcreteExamPlanId()))
            .params("selectedCourseList",str.toString().substring(0, str.length()-1))


            .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // A non-empty data string counts as success, and confirming that dialog
                        // sets RESULT_OK with an intent for Yd_YueKao and finishes. Otherwise each
                        // non-empty actionError entry is shown followed by a newline; with no
                        // error object nothing is shown.
                        SaveYueKaoBackBean Data = gson.fromJson(s, SaveYueKaoBackBean.class);
                        if (!TextUtils.isEmpty(Data.getData())) {
                            new MaterialDialog.Builder(getContext())
                                    .title("提示")
                                    .content("选择约考成功")
                                    .positiveText("确定")
                                   .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            Intent intent = new Intent(Yd_AboutExamine.this, Yd_YueKao.class);
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }
                                    })
                                    .show();

                        } else if (TextUtils.isEmpty(Data.getData())) {
                            if (Data.getError() != null) {
                                String error = "";
                                for (int i = 0; i < Data.getError().getActionError().size(); i++) {
                                    if (!TextUtils.isEmpty(Data.getError().getActionError().get(i))) {
                                        error = error + Data.getError().getActionError().get(i) + "\n";
                                    }
                                }
                                new MaterialDialog.Builder(getContext())
                                        .title("提示")
                                        .content(error)
                                        .positiveText("确定")
                                        .show();
                            }
                        }
                    }


                    // This progress dialog does not close on an outside touch; onAfter dismisses
                    // it when the request ends either way.
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                .content("正在请求...").progressIndeterminateStyle(false).progress(true, 0).canceledOnTouchOutside(false);
                        requestYuYueExamDialog = builder.build();
                        requestYuYueExamDialog.show();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        if (requestYuYueExamDialog != null) {
                            requestYuYueExamDialog.dismiss();
                        }
                    }
                });
        } else {
            new MaterialDialog.Builder(getContext())
                    .title("提示")
                    .content("请选择约考课程")
                    .positiveText("确定")
                    .show();

        }

    }

    /**
     * The back image finishes the screen and the submit text runs showMessage.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img:
                finish();
                break;
            case R.id.yd_ae_rl2_cb:
                // The checkbox has already toggled when this listener runs, so isChecked is the
                // new state. Checked sends Result N and shows the selected icon; unchecked sends
                // cancel_choose and shows the unselected icon. Before the courses load, send is
                // null and only the icon changes.
                if(yd_ae_rl2_cb.isChecked())
                {
                    Log.e("Gee_broad","走这里false --> true");
                    if(send !=null)
                    {
                        send.putExtra("Result","N");
                        sendBroadcast(send);
                    }

                    yd_ae_rl2_cb.setButtonDrawable(drawable);
                }
                else
                {
                    Log.e("Gee_broad","走这里true --> false");
                    if(send !=null)
                    {
                        send.putExtra("Result","cancel_choose");
                        sendBroadcast(send);
                    }
                    yd_ae_rl2_cb.setButtonDrawable(drawable1);
                }
                break;

            case R.id.yd_ae_rl2_tv:
                showMessage();
                break;


        }
    }

    /**
     * Unregisters the receiver registered in initViews and, if the course request built an
     * adapter, calls its unregister as well.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.unregisterReceiver(recevier);
        if (mAdapter != null) {
            mAdapter.unregister();
        }
    }
}
