/*
 * Loads the courses of one course-choice plan, whose id comes from the intent, and shows them in a
 * tabbed pager. indata shows a progress dialog, sends the plan id with the auth token, and on
 * success parses seven course categories into separate lists. The lists start empty and are
 * replaced only by non-null server lists. They go with the plan id to ZhihuPagerFragmentAdapter,
 * and the tab bar is tied to the pager. The dialog closes at once on a request error, and three
 * seconds after a response otherwise.
 */
package com.veltabex.activity;

import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.adapter.ZhihuPagerFragmentAdapter;
import com.veltabex.bean.CourseContent;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_CurriculaVariable extends BaseActivity implements View.OnClickListener {
    private ImageView retuer_img;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private CourseContent data;
    /**
     * Built in onBefore for each request, and closed by onError or by the delayed task after a
     * response.
     */
    private MaterialDialog dialog;
    /**
     * Plan id from the intent, sent as courseChoicePlanId and also handed to the adapter; it is
     * null when the extra is absent.
     */
    private String id;
    /**
     * One list per course category in the response. Each starts empty, so the adapter receives an
     * empty list rather than null when the server omits one.
     */
    private List<CourseContent.DataBean.PubOptBean.CourseListBean> courseList1 = new ArrayList<>();
    private List<CourseContent.DataBean.PubReqBean.CourseListBean> courseList2 = new ArrayList<>();
    private List<CourseContent.DataBean.SpeOptBean.CourseListBean> courseList3 = new ArrayList<>();
    private List<CourseContent.DataBean.SpeReqBean.CourseListBean> courseList4 = new ArrayList<>();
    private List<CourseContent.DataBean.DegreeBean.CourseListBean> courseList5 = new ArrayList<>();
    private List<CourseContent.DataBean.PracBean.CourseListBean> courseList6 = new ArrayList<>();
    private List<CourseContent.DataBean.UnifyExamBean.CourseListBean> courseList7 = new ArrayList<>();

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_curriculavariable);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Scrollable mode lets the tabs run past the screen width instead of being squeezed to
        // fit.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");

        indata();
    }

    private void indata() {
        OkGo.get(MyUrl.studentCourse).tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .params("courseChoicePlanId", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {

                            // Posted before parsing, so the dialog closes three seconds later even
                            // when the body fails to parse.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.dismiss();
                                }
                            }, 3000);

                            data = gson.fromJson(s, CourseContent.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A parse failure is only logged. The return skips the pager setup and
                            // shows no toast, leaving the pager without an adapter once the dialog
                            // closes.
                            return;
                        }
                        try {

                            // Only the course lists are null-checked. A null data or category
                            // object throws here, the catch logs it and says so, and the pager
                            // gets no adapter.
                            if (data.getData().getPubOpt().getCourseList() != null) {
                                // Each list field takes one category: courseList1 PubOpt, 2
                                // PubReq, 3 SpeOpt, 4 SpeReq, 5 Degree, 6 Prac, 7 UnifyExam. That
                                // order matches the argument order the adapter receives below.
                                courseList1 = data.getData().getPubOpt().getCourseList();
                            }
                            if (data.getData().getSpeOpt().getCourseList() != null) {
                                courseList3 = data.getData().getSpeOpt().getCourseList();
                            }
                            if (data.getData().getDegree().getCourseList() != null) {
                                courseList5 = data.getData().getDegree().getCourseList();
                            }
                            if (data.getData().getPrac().getCourseList() != null) {
                                courseList6 = data.getData().getPrac().getCourseList();
                            }
                            if (data.getData().getUnifyExam().getCourseList() != null) {
                                courseList7 = data.getData().getUnifyExam().getCourseList();
                            }
                            if (data.getData().getPubReq().getCourseList() != null) {
                                courseList2 = data.getData().getPubReq().getCourseList();
                            }
                            if (data.getData().getSpeReq().getCourseList() != null) {
                                courseList4 = data.getData().getSpeReq().getCourseList();
                            }

                            tabLayout.addTab(tabLayout.newTab());
                            tabLayout.addTab(tabLayout.newTab());

                            // Uses the support fragment manager. The seven lists go in
                            // field-number order, followed by the plan id.
                            viewPager.setAdapter(new ZhihuPagerFragmentAdapter(getSupportFragmentManager(),
                                    courseList1, courseList2, courseList3, courseList4, courseList5, courseList6, courseList7, id));

                            // Ties tab selection and page swipes together, with the tabs taken
                            // from the adapter's pages.
                            tabLayout.setupWithViewPager(viewPager);

                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("加载失败");
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Skips dismissal when no dialog has been built yet.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // An indeterminate progress dialog showing the 正在加载 text;
                        // progressIndeterminateStyle(false) turns off the horizontal bar style.
                        MaterialDialog.Builder builder =
                                new MaterialDialog.Builder(getContext())
                                        .content("正在加载")
                                        .progress(true, 0)
                                        .progressIndeterminateStyle(false);
                        dialog = builder.build();
                        dialog.show();
                    }
                });
    }

    @Override
    protected void addListener() {
        // Keeps any listeners the base class registers, then adds the back button's.
        super.addListener();
        retuer_img.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.retuer_img:
                finish();
                break;
        }
    }

}
