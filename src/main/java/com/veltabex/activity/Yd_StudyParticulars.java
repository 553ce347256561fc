/*
 * Loads the user's study information with the saved auth token and shows its courses in a tabbed
 * pager, one category per page. A progress dialog is opened in onBefore and closed in onAfter
 * around the request. On success, each of seven course lists is replaced by the server's list only
 * when its category object is present. All seven lists are then handed in a fixed order to the
 * pager adapter, and after that the tab strip is tied to the pager. The back image closes the
 * screen.
 */
package com.veltabex.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.bean.studyinfo;
import com.veltabex.data.MyUrl;
import com.veltabex.fragment.PagerFragmentAdapetr;
import com.veltabex.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_StudyParticulars extends BaseActivity implements View.OnClickListener {
    private studyinfo content;
    private ImageView retuer_img;              //返回
    private TextView yd_sp_il_head_ll_tv, yd_sp_il_head_ll_tv1, xiangqing_tv;
    /**
     * All seven lists start empty, so a category missing from the response reaches the pager as an
     * empty list.
     */
    private List<studyinfo.DataBean.PubReqBean.CourseListBean> list = new ArrayList<>();
    private List<studyinfo.DataBean.SpeReqBean.CourseListBean> list1 = new ArrayList<>();
    private List<studyinfo.DataBean.DegreeBean.CourseListBean> list2 = new ArrayList<>();
    private List<studyinfo.DataBean.PubOptBean.CourseListBean> list3 = new ArrayList<>();
    private List<studyinfo.DataBean.SpeOptBean.CourseListBean> list4 = new ArrayList<>();
    private List<studyinfo.DataBean.ExaminationOfNationalUnityBean.CourseListBean> list5 = new ArrayList<>();
    private List<studyinfo.DataBean.PracBean.CourseListBean> list6 = new ArrayList<>();

    /**
     * Created in onBefore and dismissed in onAfter, so onAfter relies on onBefore having run for
     * the same request.
     */
    private MaterialDialog dialog;//加载progressBar实例
    private ViewPager mViewPager;
    private TabLayout mTabLayout;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_studyparticulars);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        yd_sp_il_head_ll_tv = (TextView) findViewById(R.id.head_tv);
        yd_sp_il_head_ll_tv1 = (TextView) findViewById(R.id.head_tv1);
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        // Scrollable mode lets the strip hold all seven tabs by scrolling instead of squeezing
        // them.
        mTabLayout.setTabGravity(mTabLayout.GRAVITY_FILL);
        mTabLayout.setTabMode(mTabLayout.MODE_SCROLLABLE);
        // The request starts only after every view above is found, since the callbacks write to
        // mViewPager and mTabLayout.
        indata();
    }

    private void indata() {
        // tag(this) groups the request under this activity, so it can be cancelled by that tag.
        OkGo.<String>get(MyUrl.studyInfo)
                .tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, okhttp3.Response response) {
                        try {
                            content = gson.fromJson(s, studyinfo.class);
                            // A null body leaves the tabs unset. A response without a data object
                            // throws, is logged and a load-failure message is shown.
                            if (content != null) {
                                if (content.getData().getPubReq() != null) {
                                    list = content.getData().getPubReq().getCourseList();
                                }
                                if (content.getData().getSpeReq() != null) {
                                    list1 = content.getData().getSpeReq().getCourseList();
                                }
                                if (content.getData().getDegree() != null) {
                                    list2 = content.getData().getDegree().getCourseList();
                                }
                                if (content.getData().getPubOpt() != null) {
                                    list3 = content.getData().getPubOpt().getCourseList();
                                }
                                if (content.getData().getSpeOpt() != null) {
                                    list4 = content.getData().getSpeOpt().getCourseList();
                                }
                                if (content.getData().getExaminationOfNationalUnity() != null) {
                                    list5 = content.getData().getExaminationOfNationalUnity().getCourseList();
                                }
                                if (content.getData().getPrac() != null) {
                                    list6 = content.getData().getPrac().getCourseList();
                                }
                                // Arguments follow the fixed order pubReq, speReq, degree, pubOpt,
                                // speOpt, examinationOfNationalUnity, prac; the pager gets an
                                // adapter only on a successful parse.
                                mViewPager.setAdapter(new PagerFragmentAdapetr(getSupportFragmentManager(), list, list1, list2, list3, list4, list5, list6));
                                // Called after setAdapter so the tabs are built from the adapter's
                                // page titles.
                                mTabLayout.setupWithViewPager(mViewPager);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Also reached when the pager adapter or tab setup throws, not only on
                            // parsing.
                            Toast.makeText(getContext(), "加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // An indeterminate spinner with no maximum, shown for the whole request.
                        MaterialDialog.Builder builderInner = new MaterialDialog.Builder(getContext())
                                .content("正在加载")
                                .progress(true, 0)
                                .progressIndeterminateStyle(false);
                        dialog = builderInner.build();
                        dialog.show();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // onAfter runs after success or failure, so the dialog closes in both
                        // cases.
                        dialog.dismiss();
                    }
                });
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
        // The two header texts are registered as well, but onClick acts only on the back image.
        yd_sp_il_head_ll_tv.setOnClickListener(this);
        yd_sp_il_head_ll_tv1.setOnClickListener(this);
    }

    /**
     * 定义控件被点击时触发的方法
     */
    @Override
    public void onClick(View v) {
        // Clicks from the header texts match no case and are ignored.
        switch (v.getId()) {
            case R.id.retuer_img:               //返回
                finish();
                break;
        }
    }
}
