/*
 * Shows the courses of one course-choice plan. A factory stores the plan id in the arguments and
 * onCreate reads it back. View setup inflates the layout, finds the tab bar and pager, and then
 * requests the plan's courses at once. The request shows a loading dialog in onBefore. On success
 * it dismisses the dialog, parses the JSON into the public-requirement and special-requirement
 * course lists, and adds two tabs; on error it only dismisses the dialog.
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

public class Yd_CommonalityBasisFragment extends BaseFragment {

    private View viewRoot;
    private String id;
    private CourseContent data;
    private List<CourseContent.DataBean.PubReqBean.CourseListBean> courseList2 = new ArrayList<>();
    private List<CourseContent.DataBean.SpeReqBean.CourseListBean> courseList4 = new ArrayList<>();
    private MaterialDialog dialog;


    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * The id travels in the arguments Bundle under the key "id", so it survives the system
     * recreating the fragment; onCreate is its only reader.
     */
    public static Yd_CommonalityBasisFragment newInstance(String id) {
        Bundle args = new Bundle();
        Yd_CommonalityBasisFragment fragment = new Yd_CommonalityBasisFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View loadViewLayout(LayoutInflater inflater ,ViewGroup container) {
        viewRoot = inflater.inflate(R.layout.xiangqing_cv_kecheng, container, false);
        ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, id stays null.
        if (getArguments() != null) {
            id =  getArguments().getString("id");
        }
    }

    @Override
    protected void findViewsById(View root) {
        super.findViewsById(root);

        // Lookups go through viewRoot, which loadViewLayout must already have set; the root
        // parameter is not used.
        tabLayout = (TabLayout) viewRoot.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) viewRoot.findViewById(R.id.viewPager);
        indata();

    }

    private void indata() {

        // The request is tagged with the fragment so it can be cancelled by tag. Appending ""
        // turns a null token into the text "null" instead of throwing.
        OkGo.<String>get(MyUrl.studentCourse)
                .tag(this)
                .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                .params("courseChoicePlanId", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // dialog was built in onBefore, which runs before this callback. It is
                            // dismissed before parsing, so a parse failure still closes it.
                            dialog.dismiss();
                            data = gson.fromJson(s, CourseContent.class);
                            // A missing level in the JSON, such as no data object, throws here and
                            // the catch logs it. A failure at speReq leaves courseList2 already
                            // replaced and adds no tabs.
                            courseList2 = data.getData().getPubReq().getCourseList();
                            courseList4 = data.getData().getSpeReq().getCourseList();

                            // Two tabs are added on every successful response, with no text set
                            // here.
                            tabLayout.addTab(tabLayout.newTab());
                            tabLayout.addTab(tabLayout.newTab());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);


                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                .content("正在加载")
                                .progress(true, 0)
                                .progressIndeterminateStyle(false);
                        dialog = builder.build();
                        dialog.show();

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // dialog is null only if onBefore never built it.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });


    }
}
