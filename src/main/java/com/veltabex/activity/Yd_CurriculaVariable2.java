/*
 * Loads the courses of one course choice plan, lets the student tick courses, and submits the
 * ticked set. initData reads the plan id from the launching intent, and indata fetches the plan
 * and fills seven category lists, each backing one MyListView stacked inside a ScrollView; tapping
 * a tab scrolls to that category's list. Tapping a selectable row flips its ismy flag in the
 * shared list, and saveData later reads those same flags to build a comma-joined id string. Saving
 * first calls the credit check endpoint, may ask the student to confirm extra paid electives, and
 * then posts the selection; on success a dialog broadcasts a refresh action and closes the screen.
 */
package com.veltabex.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.adapter.openclassAdapter;
import com.veltabex.adapter.openclassAdapter1;
import com.veltabex.adapter.openclassAdapter2;
import com.veltabex.adapter.openclassAdapter3;
import com.veltabex.adapter.openclassAdapter4;
import com.veltabex.adapter.openclassAdapter5;
import com.veltabex.adapter.openclassAdapter6;
import com.veltabex.bean.CourseContent;
import com.veltabex.bean.CourseScoreCheckBean;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.view.MyListView;
import com.veltabex.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Category data, adapters and list views are paired by hand rather than by index, so a change to
 * one category must be made consistently in initViews, getListItem, indata and saveData.
 */
public class Yd_CurriculaVariable2 extends BaseActivity implements View.OnClickListener {
    private ImageView retuer_img;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ScrollView scrollView;
    private TextView tv_save, tv_title;
    /**
     * getListItem assumes the seven lists are stacked in this order: myListView1 shows public
     * required (courseList2), myListView2 professional required (courseList4), myListView3 public
     * elective (courseList1), myListView4 professional elective (courseList3), myListView5 unified
     * exam (courseList7), myListView6 degree (courseList5) and myListView7 practice (courseList6).
     */
    private MyListView myListView1, myListView2, myListView3, myListView4, myListView5, myListView6, myListView7;
    /**
     * Each list starts empty and non-null, so a category the server omits stays empty: its section
     * gets no adapter, its tab does not scroll, and saveData adds nothing from it. indata replaces
     * these with the parsed bean's own lists, so row flag changes land on the parsed objects.
     */
    private List<CourseContent.DataBean.PubOptBean.CourseListBean> courseList1 = new ArrayList<>();
    private List<CourseContent.DataBean.PubReqBean.CourseListBean> courseList2 = new ArrayList<>();
    private List<CourseContent.DataBean.SpeOptBean.CourseListBean> courseList3 = new ArrayList<>();
    private List<CourseContent.DataBean.SpeReqBean.CourseListBean> courseList4 = new ArrayList<>();
    private List<CourseContent.DataBean.DegreeBean.CourseListBean> courseList5 = new ArrayList<>();
    private List<CourseContent.DataBean.PracBean.CourseListBean> courseList6 = new ArrayList<>();
    private List<CourseContent.DataBean.UnifyExamBean.CourseListBean> courseList7 = new ArrayList<>();
    /**
     * Parsed plan response; assigned only in indata's success callback and read only there.
     */
    private CourseContent data;
    /**
     * Progress dialog for the plan fetch, created in onBefore and dismissed in onAfter as well as
     * by a task posted 3000 ms after a successful response.
     */
    private MaterialDialog dialog;
    /**
     * Plan id taken from the intent extra "id" and sent as courseChoicePlanId on the fetch, the
     * credit check and the submission; it is null if the extra is absent.
     */
    private String id;
    /**
     * Each adapter stays null until its category arrives with a course list, and getListItem
     * treats a null adapter as "section not loaded".
     */
    private openclassAdapter2 mAdapter;
    private openclassAdapter mAdapter2;
    private openclassAdapter3 mAdapter3;
    private openclassAdapter1 mAdapter4;
    private openclassAdapter4 mAdapter5;
    private openclassAdapter5 mAdapter6;
    private openclassAdapter6 mAdapter7;
    /**
     * Tab labels in display order: public required, professional required, public elective,
     * professional elective, unified exam, degree course, practice course. The tab position passed
     * to getListItem is an index into this array.
     */
    private String[] mTab = new String[]{"公共必修", "专业必修", "公共选修", "专业选修", "统考课", "学位课", "实践课"};
    /**
     * Progress dialog for the credit check request; dismissed in that request's onAfter.
     */
    private MaterialDialog checkCourseScoredialog;
    /**
     * Progress dialog for the submission post; it is reassigned by whichever of the two submission
     * paths runs, and dismissed in its onAfter.
     */
    private MaterialDialog requestChooseSubjectDialog;
    /**
     * Success dialog whose button broadcasts the refresh action and finishes the activity.
     */
    private MaterialDialog chooseSubjectSuccessedDialog;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_curriculavariable2);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // With seven labels the strip can exceed the screen width, so tabs scroll sideways instead
        // of being squeezed.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        scrollView = (ScrollView) findViewById(com.lzy.ninegrid.R.id.scrollView);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_save = (TextView) findViewById(R.id.tv_save);
        myListView1 = (MyListView) findViewById(R.id.myListView1);
        myListView2 = (MyListView) findViewById(R.id.myListView2);
        myListView3 = (MyListView) findViewById(R.id.myListView3);
        myListView4 = (MyListView) findViewById(R.id.myListView4);
        myListView5 = (MyListView) findViewById(R.id.myListView5);
        myListView6 = (MyListView) findViewById(R.id.myListView6);
        myListView7 = (MyListView) findViewById(R.id.myListView7);
        // Tabs are added in mTab order, so tab position i always carries mTab[i] and matches case
        // i in getListItem.
        for (int i = 0; i < mTab.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(mTab[i]));
        }

        // Selection and reselection both scroll, so tapping the current tab again jumps back to
        // the start of its section after the user has scrolled by hand; unselection needs no
        // action.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                getListItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                getListItem(position);
            }
        });
        // The save button is routed to onClick here, while the back image is registered in
        // addListener.
        tv_save.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The id must be read before indata runs because the fetch sends it as a parameter.
        id = getIntent().getStringExtra("id");
        indata();
    }

    /**
     * Scrolls the ScrollView so the section for the given tab position is at the top. The y offset
     * is the sum of the heights of every list above the target plus one header allowance of
     * tv_title's height plus 20 pixels per preceding section. Nothing happens when the target
     * section has no adapter or an empty list, or for a position outside 0 to 6.
     */
    private void getListItem(int position) {
        switch (position) {
            // Public required is the first section, so its top is y 0.
            case 0://课程内容第一项
                if (mAdapter2 != null && courseList2.size() > 0)
                    scrollView.smoothScrollTo(0, 0);
                break;
            case 1://课程内容第二项
                if (mAdapter4 != null && courseList4.size() > 0)
                    scrollView.smoothScrollTo(0, myListView1.getHeight() + (tv_title.getHeight() + 20));
                break;
            case 2:
                if (mAdapter != null && courseList1.size() > 0)
                    scrollView.smoothScrollTo(0, myListView1.getHeight() + myListView2.getHeight() + (tv_title.getHeight() + 20) * 2);
                break;
            case 3:
                if (mAdapter3 != null && courseList3.size() > 0)
                    scrollView.smoothScrollTo(0, myListView1.getHeight() + myListView2.getHeight() + myListView3.getHeight() + (tv_title.getHeight() + 20) * 3);
                break;
            case 4:
                // Position 4 is unified exam, shown in myListView5, so its guard checks mAdapter7
                // and courseList7 rather than mAdapter5.
                if (mAdapter7 != null && courseList7.size() > 0)
                    scrollView.smoothScrollTo(0, myListView1.getHeight() + myListView2.getHeight() + myListView3.getHeight() + myListView4.getHeight() + (tv_title.getHeight() + 20) * 4);
                break;
            case 5:
                // Heights are read at click time, so the offsets follow whatever row counts the
                // lists currently show; a list that has not been laid out yet reports height 0.
                if (mAdapter5 != null && courseList5.size() > 0)
                    scrollView.smoothScrollTo(0, myListView1.getHeight() + myListView2.getHeight() + myListView3.getHeight() + myListView4.getHeight() + myListView5.getHeight() + (tv_title.getHeight() + 20) * 5);
                break;
            case 6:
                if (mAdapter6 != null && courseList6.size() > 0)
                    scrollView.smoothScrollTo(0, myListView1.getHeight() + myListView2.getHeight() + myListView3.getHeight() + myListView4.getHeight() + myListView5.getHeight() + myListView6.getHeight() + (tv_title.getHeight() + 20) * 6);
                break;

        }
    }

    /**
     * Fetches the plan contents with a GET to studentCourse and binds each category that is
     * present to its list view. onBefore shows the loading dialog, onSuccess parses and binds, and
     * onAfter dismisses the dialog.
     */
    private void indata() {
        OkGo.<String>get(MyUrl.studentCourse)
                .tag(this)
                .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                .params("courseChoicePlanId", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // Schedules a second dismissal of the loading dialog 3000 ms after a
                            // successful response, in addition to the one in onAfter.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    dialog.dismiss();
                                }
                            }, 3000);
                            // If parsing throws, the failure toast ("load failed") is shown and
                            // the method returns, so no list is bound and every tab stays inert.
                            data = gson.fromJson(s, CourseContent.class);
                            Log.e("TAG", "data " + s.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showShort(getContext(), "加载失败");
                            return;
                        }

                        // All seven categories share one try block, bound in the order public
                        // elective, professional elective, degree, practice, unified exam, public
                        // required, professional required; an exception in one stops every later
                        // one. For example, a response whose data object is missing makes
                        // getData() return null, the first check throws, and no section is bound.
                        try {
//                    公共选修
                            if (data.getData().getPubOpt() != null && data.getData().getPubOpt().getCourseList() != null) {
                                // The field now points at the bean's list, so the adapter, the
                                // click handler and saveData all see the same row objects.
                                courseList1 = data.getData().getPubOpt().getCourseList();
                                mAdapter = new openclassAdapter2(Yd_CurriculaVariable2.this, courseList1);
                                myListView3.setAdapter(mAdapter);
                                // A tap on a selectable row flips its ismy flag and redraws the
                                // list; taps on rows whose isSelectable is false change nothing.
                                // The listener's id parameter shadows the plan id field inside
                                // this method.
                                myListView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        if (courseList1.get(position).isSelectable()) {
                                            courseList1.get(position).setIsmy(!courseList1.get(position).ismy());
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                            }
//                    专业选修
                            if (data.getData().getSpeOpt() != null && data.getData().getSpeOpt().getCourseList() != null) {
                                // Professional elective binds to myListView4, the fourth section.
                                courseList3 = data.getData().getSpeOpt().getCourseList();
                                mAdapter3 = new openclassAdapter3(Yd_CurriculaVariable2.this, courseList3);
                                myListView4.setAdapter(mAdapter3);
                                myListView4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        if (courseList3.get(position).isSelectable()) {
                                            courseList3.get(position).setIsmy(!courseList3.get(position).ismy());
                                            mAdapter3.notifyDataSetChanged();
                                        }
                                    }
                                });
                            }
                            //学位课
                            if (data.getData().getDegree() != null && data.getData().getDegree().getCourseList() != null) {
                                // Degree courses bind to myListView6, the sixth section, with
                                // openclassAdapter4.
                                courseList5 = data.getData().getDegree().getCourseList();
                                mAdapter5 = new openclassAdapter4(Yd_CurriculaVariable2.this, courseList5);
                                myListView6.setAdapter(mAdapter5);
                                myListView6.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        if (courseList5.get(position).isSelectable()) {
                                            courseList5.get(position).setIsmy(!courseList5.get(position).ismy());
                                            mAdapter5.notifyDataSetChanged();
                                        }
                                    }
                                });
                            }
//                    实践课
                            if (data.getData().getPrac() != null && data.getData().getPrac().getCourseList() != null) {
                                // Practice courses bind to myListView7, the last section.
                                courseList6 = data.getData().getPrac().getCourseList();
                                mAdapter6 = new openclassAdapter5(Yd_CurriculaVariable2.this, courseList6);
                                myListView7.setAdapter(mAdapter6);
                                myListView7.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        if (courseList6.get(position).isSelectable()) {
                                            courseList6.get(position).setIsmy(!courseList6.get(position).ismy());
                                            mAdapter6.notifyDataSetChanged();
                                        }
                                    }
                                });
                            }
//                    统考课
                            if (data.getData().getUnifyExam() != null && data.getData().getUnifyExam().getCourseList() != null) {
                                // Unified exam binds to myListView5 even though its fields carry
                                // the number 7.
                                courseList7 = data.getData().getUnifyExam().getCourseList();
                                mAdapter7 = new openclassAdapter6(Yd_CurriculaVariable2.this, courseList7);
                                myListView5.setAdapter(mAdapter7);
                                myListView5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        if (courseList7.get(position).isSelectable()) {
                                            courseList7.get(position).setIsmy(!courseList7.get(position).ismy());
                                            mAdapter7.notifyDataSetChanged();
                                        }
                                    }
                                });
                            }
//                    公共必修
                            if (data.getData().getPubReq() != null && data.getData().getPubReq().getCourseList() != null) {
                                courseList2 = data.getData().getPubReq().getCourseList();
                                // This adapter alone is also given an empty string and the auth
                                // token.
                                mAdapter2 = new openclassAdapter(Yd_CurriculaVariable2.this, courseList2, "", mPreferences.getxauthtoken());
                                myListView1.setAdapter(mAdapter2);
                                myListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        if (courseList2.get(position).isSelectable()) {
                                            courseList2.get(position).setIsmy(!courseList2.get(position).ismy());
                                            mAdapter2.notifyDataSetChanged();
                                        }
                                    }
                                });
                            }
                            //专业必修
                            if (data.getData().getSpeReq() != null && data.getData().getSpeReq().getCourseList() != null) {
                                // Professional required binds to myListView2, the second section.
                                courseList4 = data.getData().getSpeReq().getCourseList();
                                mAdapter4 = new openclassAdapter1(Yd_CurriculaVariable2.this, courseList4);
                                myListView2.setAdapter(mAdapter4);
                                myListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        if (courseList4.get(position).isSelectable()) {
                                            courseList4.get(position).setIsmy(!courseList4.get(position).ismy());
                                            mAdapter4.notifyDataSetChanged();
                                        }
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showShort(getContext(), "加载失败");
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                .content("正在加载...")
                                .progress(true, 0)
                                .progressIndeterminateStyle(false);
                        dialog = builder.build();
                        dialog.show();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        if (dialog != null)
                            dialog.dismiss();
                    }
                });
    }

    @Override
    protected void addListener() {
        super.addListener();
        retuer_img.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.retuer_img:
                finish();
                break;
            case R.id.tv_save:
                saveData();
                break;
        }
    }

    /**
     * 保存所选课程
     */
    private void saveData() {
        // Collects the course ids of every row whose ismy flag is set, each followed by a comma.
        // Lists are walked in field order, courseList1 to courseList7, which is not the on-screen
        // order; ids found in two categories are appended twice, since nothing removes duplicates.
        StringBuilder ids = new StringBuilder();
        //公共选修
        if (courseList1 != null)
            for (int i = 0; i < courseList1.size(); i++) {
                if (courseList1.get(i).ismy())
                    ids.append(courseList1.get(i).getCourseId() + ",");
            }
        //公共必修
        if (courseList2 != null)
            for (int i = 0; i < courseList2.size(); i++) {
                if (courseList2.get(i).ismy())
                    ids.append(courseList2.get(i).getCourseId() + ",");
            }
//        专业选修
        if (courseList3 != null)
            for (int i = 0; i < courseList3.size(); i++) {
                if (courseList3.get(i).ismy())
                    ids.append(courseList3.get(i).getCourseId() + ",");
            }
//        专业必修
        if (courseList4 != null)
            for (int i = 0; i < courseList4.size(); i++) {
                if (courseList4.get(i).ismy())
                    ids.append(courseList4.get(i).getCourseId() + ",");
            }
//        学位课
        if (courseList5 != null)
            for (int i = 0; i < courseList5.size(); i++) {
                if (courseList5.get(i).ismy())
                    ids.append(courseList5.get(i).getCourseId() + ",");
            }
//        实践课
        if (courseList6 != null)
            for (int i = 0; i < courseList6.size(); i++) {
                if (courseList6.get(i).ismy())
                    ids.append(courseList6.get(i).getCourseId() + ",");
            }
//        统考课
        if (courseList7 != null)
            for (int i = 0; i < courseList7.size(); i++) {
                if (courseList7.get(i).ismy())
                    ids.append(courseList7.get(i).getCourseId() + ",");
            }
        // An empty builder means no row was ticked; then the "please select courses to save" toast
        // is shown and no request is sent.
        if (ids.length() != 0) {
            // substring drops the trailing comma: a builder holding "12,15," yields "12,15".
            Log.e("TAG", "str  " + ids.toString().substring(0, ids.length() - 1));
            // First asks the server to check the selected credits; the actual submission happens
            // only from this request's success callback.
            OkGo.<String>get(MyUrl.checkCourseScore)
                    .tag(this)
                    .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                    .params("courseChoicePlanId", id)
                    .params("eduPlanCourseList", ids.toString().substring(0, ids.length() - 1))
                    .params("specialtyDirectionId", "")
                    .execute(new StringCallback() {
                        @Override
                        public void onBefore(BaseRequest request) {
                            super.onBefore(request);
                            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                    .content("正在加载...")
                                    .progress(true, 0)
                                    .progressIndeterminateStyle(false);
                            checkCourseScoredialog = builder.build();
                            checkCourseScoredialog.show();
                        }

                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            try {
                                Log.e("GeeCheckScore", "onSuccess: " + s);
                                CourseScoreCheckBean courseScoreCheckBean = gson.fromJson(s, CourseScoreCheckBean.class);
                                // "pass".equals is null-safe, so a missing overOptCredit value
                                // takes the direct-submit branch. On "pass" the dialog tells the
                                // student the elective credits already meet the basic requirement
                                // and extra electives need additional tuition, and asks to
                                // confirm.
                                if ("pass".equals(courseScoreCheckBean.getData().getOverOptCredit())) {
                                    new MaterialDialog.Builder(getContext())
                                            .title("提示")
                                            .content("你选择的选修课学分已达到基本要求，如超标准选择选修课，需额外交纳学费，是否确认选择?")
                                            .positiveText("确认")
                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                    // Submits the selection by POST to the same
                                                    // studentCourse path that indata reads by GET.
                                                    OkGo.<String>post(MyUrl.studentCourse)
                                                            .tag(this)
                                                            .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                                                            .params("courseChoicePlanId", id)
                                                            .params("eduPlanCourseList", ids.toString().substring(0, ids.length() - 1))
                                                            .params("specialtyDirectionId", "")
                                                            .execute(new StringCallback() {
                                                                @Override
                                                                public void onBefore(BaseRequest request) {
                                                                    super.onBefore(request);
                                                                    // The progress dialog ignores taps outside it, so it
                                                                    // stays until onAfter dismisses it.
                                                                    MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                                                            .content("正在请求...")
                                                                            .progressIndeterminateStyle(false)
                                                                            .progress(true, 0)
                                                                            .canceledOnTouchOutside(false);
                                                                    requestChooseSubjectDialog = builder.build();
                                                                    requestChooseSubjectDialog.show();
                                                                }

                                                                @Override
                                                                public void onSuccess(String s, Call call, Response response) {
                                                                    try {
                                                                        JSONObject jsonObject = new JSONObject(s);
                                                                        // With org.json, a JSON null "error" is returned by
                                                                        // getString as the text "null", so both a JSON null
                                                                        // and the literal string "null" count as success. A
                                                                        // missing "error" key throws JSONException, which
                                                                        // shows a failure toast.
                                                                        if ("null".equals(jsonObject.getString("error"))) {
                                                                            // The success dialog ("course selection succeeded")
                                                                            // cannot be closed by tapping outside, and its "got
                                                                            // it" button is its only button.
                                                                            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                                                                    .title("提示")
                                                                                    .content("选课成功！")
                                                                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                                                        @Override
                                                                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                                                            // Sends the implicit broadcast action
                                                                                            // "refreshChoosedSubject" before closing, so
                                                                                            // receivers registered for it can reload the chosen
                                                                                            // courses.
                                                                                            Intent intent = new Intent();
                                                                                            intent.setAction("refreshChoosedSubject");
                                                                                            sendBroadcast(intent);
                                                                                            finish();
                                                                                        }
                                                                                    })
                                                                                    .positiveText("知道了")
                                                                                    .canceledOnTouchOutside(false);
                                                                            chooseSubjectSuccessedDialog = builder.build();
                                                                            chooseSubjectSuccessedDialog.show();
                                                                        } else {
                                                                            // Any other "error" value is shown to the user as a
                                                                            // toast.
                                                                            ToastUtil.showShort(getContext(), jsonObject.getString("error"));
                                                                        }
                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                        // A body that is not JSON, or has no "error" key,
                                                                        // ends here with the "request failed" toast.
                                                                        ToastUtil.showShort(getContext(), "请求失败");
                                                                    }
                                                                }

                                                                @Override
                                                                public void onAfter(String s, Exception e) {
                                                                    // Runs after success or error, so the submission
                                                                    // progress dialog never stays open.
                                                                    super.onAfter(s, e);
                                                                    if (requestChooseSubjectDialog != null)
                                                                        requestChooseSubjectDialog.dismiss();
                                                                }
                                                            });
                                                }
                                            })
                                            .negativeText("取消选择")
                                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                // Choosing "cancel selection" submits nothing; the
                                                // flags stay as ticked, so the student can change
                                                // them and save again.
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                }
                                            }).show();
                                } else {
                                    // When overOptCredit is not "pass", the selection is submitted
                                    // without asking, using the same request and result handling
                                    // as the confirmed path.
                                    OkGo.<String>post(MyUrl.studentCourse)
                                            .tag(this)
                                            .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                                            .params("courseChoicePlanId", id)
                                            .params("eduPlanCourseList", ids.toString().substring(0, ids.length() - 1))
                                            .params("specialtyDirectionId", "")
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onBefore(BaseRequest request) {
                                                    super.onBefore(request);
                                                    MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                                            .content("正在请求...")
                                                            .progressIndeterminateStyle(false)
                                                            .progress(true, 0)
                                                            .canceledOnTouchOutside(false);
                                                    requestChooseSubjectDialog = builder.build();
                                                    requestChooseSubjectDialog.show();
                                                }

                                                @Override
                                                public void onSuccess(String s, Call call, Response response) {
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(s);
                                                        // Same success test as in the confirmed path: an
                                                        // "error" whose string form is "null" counts as
                                                        // success.
                                                        if ("null".equals(jsonObject.getString("error"))) {
                                                            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                                                    .title("提示")
                                                                    .content("选课成功！")
                                                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                                        @Override
                                                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                                            // Broadcasts the refresh action and then finishes,
                                                                            // as in the confirmed path.
                                                                            Intent intent = new Intent();
                                                                            intent.setAction("refreshChoosedSubject");
                                                                            sendBroadcast(intent);
                                                                            finish();
                                                                        }
                                                                    })
                                                                    .positiveText("知道了")
                                                                    .canceledOnTouchOutside(false);
                                                            chooseSubjectSuccessedDialog = builder.build();
                                                            chooseSubjectSuccessedDialog.show();
                                                        } else {
                                                            // Shows the server's error text as a toast.
                                                            ToastUtil.showShort(getContext(), jsonObject.getString("error"));
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                        ToastUtil.showShort(getContext(), "请求失败");
                                                    }
                                                }

                                                @Override
                                                public void onAfter(String s, Exception e) {
                                                    super.onAfter(s, e);
                                                    if (requestChooseSubjectDialog != null)
                                                        requestChooseSubjectDialog.dismiss();
                                                }
                                            });
                                }
                            } catch (Exception e) {
                                // Also catches a check response whose data object is missing,
                                // since getData() then returns null and the call on it throws; the
                                // "request failed" toast is shown and nothing is submitted.
                                e.printStackTrace();
                                ToastUtil.showShort(getContext(), "请求失败");
                            }
                        }

                        @Override
                        public void onAfter(String s, Exception e) {
                            // onAfter follows onSuccess, so the check dialog closes only once the
                            // submission request has started or the confirmation dialog is up.
                            super.onAfter(s, e);
                            if (checkCourseScoredialog != null)
                                checkCourseScoredialog.dismiss();
                        }
                    });
        } else {
            // Shown when no course in any category is ticked.
            ToastUtil.showShort(getContext(), "请选择课程保存");
        }
    }
}
