/*
 * Fetches the student's course data for the plan id given to newInstance and, when it arrives,
 * links a TabLayout to a ViewPager and adds two tabs. onCreate reads the id back from the
 * arguments, and findViewsById caches both views before starting the OkGo request. The callbacks
 * show an indeterminate dialog before the request and dismiss it on success or error. On success
 * the JSON is parsed with gson into CourseContent, and the lists under getPubOpt and getSpeOpt are
 * kept in courseList1 and courseList3.
 */
package com.veltabex.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.bean.CourseContent;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_ProfessionalCoursesFragment extends BaseFragment {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private View viewRoot;


    /**
     * Set in onCreate from the "id" argument, null when the fragment has no arguments, and sent as
     * courseChoicePlanId.
     */
    private String id;
    private MaterialDialog dialog;
    private CourseContent data;
    private List<CourseContent.DataBean.PubOptBean.CourseListBean> courseList1 = new ArrayList<>();//公共选修课
    private List<CourseContent.DataBean.SpeOptBean.CourseListBean> courseList3 = new ArrayList<>();

    public static Yd_ProfessionalCoursesFragment newInstance(String id) {
        Bundle args = new Bundle();
        Yd_ProfessionalCoursesFragment fragment = new Yd_ProfessionalCoursesFragment();
        // Stored under the same "id" key that onCreate reads.
        args.putString("id",id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        viewRoot = inflater.inflate(R.layout.xiangqing_cv_kecheng, container, false);
        ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null) {
            id = bundle.getString("id");
        }
    }

    @Override
    protected void findViewsById(View _view) {
        super.findViewsById(_view);
        tabLayout = (TabLayout) viewRoot.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) viewRoot.findViewById(R.id.viewPager);
        // Started only after tabLayout and viewPager are assigned, because onSuccess uses both.
        indata();
    }

    private void indata() {
        // The token is joined to an empty string, so a null token is sent as the text "null"
        // rather than omitted.
        OkGo.get(MyUrl.studentCourse)
                .tag(this)
                .headers("x-auth-token", "" + BaseFragment.mPreferences.getxauthtoken())
                .params("courseChoicePlanId",id)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // An indeterminate spinner is shown before the request. It is dismissed
                        // in onSuccess or onError.
                        MaterialDialog.Builder builder2 = new MaterialDialog.Builder(getContext())
                                .content("正在加载")
                                .progress(true, 0)
                                .progressIndeterminateStyle(false);
                        dialog=builder2.build();
                        dialog.show();
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Null check covers a failure where the dialog was never built.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        // Any exception while dismissing, parsing or reading a missing data,
                        // pubOpt or speOpt object is only printed, and the tabs are then not
                        // added.
                        try {
                            dialog.dismiss();
                            data = gson.fromJson(s,CourseContent.class);
                            // These assignments replace the list objects created at the fields
                            // instead of adding to them.
                            courseList1= data.getData().getPubOpt().getCourseList();
                            courseList3= data.getData().getSpeOpt().getCourseList();
                            // Both tabs are added after setupWithViewPager links tabLayout to
                            // viewPager.
                            tabLayout.setupWithViewPager(viewPager);
                            tabLayout.addTab(tabLayout.newTab());
                            tabLayout.addTab(tabLayout.newTab());
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });

    }

}
