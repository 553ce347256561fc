/*
 * Shows a home screen with the user's avatar, a title, a grid of entries, four shortcut buttons, a
 * swipeable ViewFlipper, and two sets of four progress bars that compare passed and selected
 * credits with the credits due. loadViewLayout inflates and binds the layout, findViewsById looks
 * up the other views, initData fills them, loads the avatar and starts the credit request, and
 * setListener wires clicks and swipes. The credit request sends the stored token; on a 401 it logs
 * in once with stored credentials and retries. onDestroyView cancels pending requests, unbinds the
 * views and unregisters the avatar receiver.
 */
package com.veltabex.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.veltabex.activity.Yd_ApplyForSchoolRoll;
import com.veltabex.activity.Yd_DegreeEnglish;
import com.veltabex.activity.Yd_GraduationDesignGuidance;
import com.veltabex.activity.LoginAcitivity;
import com.veltabex.activity.Yd_My;
import com.veltabex.activity.Yd_StudyParticulars;
import com.veltabex.adapter.Yd_HomeFragmentAdapter;
import com.veltabex.bean.Login;
import com.veltabex.bean.Over;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseFragment;
import com.veltabex.utils.SpUtils;
import com.veltabex.view.MyGridView;
import com.veltabex.view.RoundImageView;
import com.veltabex.view.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_HomeFragment extends BaseFragment implements View.OnTouchListener {
    /**
     * Inflated root kept from loadViewLayout; every manual lookup in findViewsById reads from it.
     */
    private View viewRoot;
    private TextView head_tv;//UI.Title
    private RoundImageView hp_head_img;//头像
    private MyGridView yd_hf_gv;//GridView
    private Yd_HomeFragmentAdapter mAdapter;
    private Login mData;


    private RadioButton yd_hf2_rg_rb;//学习详情
    private RadioButton yd_hf2_rg_rb1;//入学申请
    private RadioButton yd_hf2_rg_rb2;//毕业设计
    private RadioButton yd_hf2_rg_rb3;//学位英语
    private LinearLayout yd_hf_rl;

    //进度条
    @Bind(R.id.shijianke)
    TextView shijianke;
    @Bind(R.id.pb_progressbar0)
    ProgressBar pbProgressbar0;
    @Bind(R.id.pb_progressbar1)
    ProgressBar pbProgressbar1;
    @Bind(R.id.pb_progressbar2)
    ProgressBar pbProgressbar2;
    @Bind(R.id.pb_progressbar3)
    ProgressBar pbProgressbar3;
    @Bind(R.id.bixiuke)
    TextView bixiuke;
    @Bind(R.id.xuanxiuke)
    TextView xuanxiuke;
    @Bind(R.id.zongxuefen)
    TextView zongxuefen;
    /**
     * Last parsed schedule response, replaced on each non-401 reply.
     */
    private Over over;
    /**
     * Set when a 401 starts a re-login and cleared by the next non-401 response, so a second 401
     * in a row is ignored instead of triggering another login.
     */
    private boolean reLoginTried;

    private ViewFlipper viewFlipper;
    /**
     * X position of the last ACTION_DOWN on the flipper, compared with the ACTION_UP position in
     * onTouch to detect a swipe.
     */
    private float startX;

    //修改头像
    private String Result;
    /**
     * Registered for the "pic" action in BroadcastReceiverAcceptor and unregistered in
     * onDestroyView. When the intent's "Result" extra is "pic", it reloads the avatar from BaseUrl
     * plus the stored picture path; otherwise it only records the extra in Result.
     */
    private BroadcastReceiver recevier = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Result = (String) intent.getSerializableExtra("Result");
            if ("pic".equals(Result)) {
                Glide.with(getContext()).load(MyUrl.BaseUrl + mPreferences.getpic())
                        .placeholder(R.drawable.deft).into(hp_head_img);
            }
        }
    };

    //已报
    @Bind(R.id.pb_progressbar0_rc)
    ProgressBar pbProgressbar0_rc;
    @Bind(R.id.pb_progressbar1_rc)
    ProgressBar pbProgressbar1_rc;
    @Bind(R.id.pb_progressbar2_rc)
    ProgressBar pbProgressbar2_rc;
    @Bind(R.id.pb_progressbar3_rc)
    ProgressBar pbProgressbar3_rc;

    @Bind(R.id.bixiuke_rc)
    TextView bixiuke_rc;
    @Bind(R.id.xuanxiuke_rc)
    TextView xuanxiuke_rc;
    @Bind(R.id.shijianke_rc)
    TextView shijianke_rc;
    @Bind(R.id.zongxuefen_rc)
    TextView zongxuefen_rc;

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads the
     * arguments.
     */
    public static Yd_HomeFragment newInstance() {
        Bundle bundle = new Bundle();
        Yd_HomeFragment Yd_HomeFragment = new Yd_HomeFragment();
        Yd_HomeFragment.setArguments(bundle);
        return Yd_HomeFragment;
    }

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        // ButterKnife.bind fills the @Bind fields through the generated ViewBinder, so those
        // fields are valid from here until ButterKnife.unbind in onDestroyView.
        viewRoot = inflater.inflate(R.layout.yd_homefragment, container, false);
        ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }


    @Override
    protected void findViewsById(View view) {
        // Looks up views through viewRoot rather than the view parameter, so it depends on
        // loadViewLayout having already stored the inflated layout. The adapter is built here from
        // MyData arrays but is only attached to the grid in initData.
        super.findViewsById(view);
        hp_head_img = (RoundImageView) viewRoot.findViewById(R.id.hp_head_img);
        head_tv = (TextView) viewRoot.findViewById(R.id.head_tv);
        yd_hf_gv = (MyGridView) viewRoot.findViewById(R.id.yd_hf_gv);
        mAdapter = new Yd_HomeFragmentAdapter(getActivity(), MyData.Yd_HomeFragmentAdapterImg, MyData.Yd_HomeFragmentAdapter);//实例化


        yd_hf2_rg_rb = (RadioButton) viewRoot.findViewById(R.id.yd_hf2_rg_rb);
        yd_hf2_rg_rb1 = (RadioButton) viewRoot.findViewById(R.id.yd_hf2_rg_rb1);
        yd_hf2_rg_rb2 = (RadioButton) viewRoot.findViewById(R.id.yd_hf2_rg_rb2);
        yd_hf2_rg_rb3 = (RadioButton) viewRoot.findViewById(R.id.yd_hf2_rg_rb3);
        yd_hf_rl = (LinearLayout) viewRoot.findViewById(R.id.yd_hf_rl);


        viewFlipper = (ViewFlipper) viewRoot.findViewById(R.id.yd_hf_vf);
    }

    @Override
    protected void initData() {
        super.initData();

        head_tv.setText(MyData.Yd_HomeFragment_Head_tv);
        yd_hf_gv.setAdapter(mAdapter);

        // The avatar is fetched only for user mode "1" with a non-empty token. In every other case
        // Glide is given an empty path with the deft placeholder. The same mode and token check
        // decides where an avatar click leads in onClickEvent.
        if ("1".equals(mPreferences.getUserMode())) {
            if (!mPreferences.getxauthtoken().isEmpty()) {
                Glide.with(this).load(MyUrl.BaseUrl + mPreferences.getpic()).placeholder(R.drawable.deft).into(hp_head_img);

            } else {
                Glide.with(this).load("").placeholder(R.drawable.deft).into(hp_head_img);
            }
        } else {
            Glide.with(this).load("").placeholder(R.drawable.deft).into(hp_head_img);
        }

        // The credit request is made only when both username and organizations are stored; the
        // single & calls both getters before combining the results.
        if (!(mPreferences.getUsername() == null) & !(mPreferences.getOrganizations() == null)) {
            indata();
        }
        // Registration happens on each initData call and is undone in onDestroyView. The two must
        // stay paired, since unregisterReceiver throws for a receiver that is not registered.
        BroadcastReceiverAcceptor();
    }

    private void BroadcastReceiverAcceptor() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("pic");//接收头像
        getContext().registerReceiver(recevier, intentFilter);
    }

    private void indata() {
        // Requests the study schedule with the stored token in the x-auth-token header. The
        // request is tagged with this fragment, so cancelTag in onDestroyView drops it if the view
        // goes away first.
        OkGo.get(MyUrl.studySchedule)
                .tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Any exception from parsing or from the data getters is caught and
                        // dropped. Views updated before the throw keep their new values, and the
                        // rest keep their old ones.
                        try {
                            // Any status other than 401 is treated as a usable body and resets
                            // reLoginTried. A 401 starts one re-login through initYd_Login, which
                            // calls indata again with the new token.
                            if (response.code() != 401) {
                                reLoginTried = false;
                                over = gson.fromJson(s, Over.class);
                                if (over != null) {
                                    // The graduation design and degree English buttons are hidden
                                    // unless eduLevel is "2"; nothing in this class makes them
                                    // visible again.
                                    if (!over.getData().getEduLevel().equals("2")) {
                                        yd_hf2_rg_rb3.setVisibility(View.GONE);
                                        yd_hf2_rg_rb2.setVisibility(View.GONE);
                                    }
                                    // The enrollment button is made visible only for studentType
                                    // "2" with freezing stored as false. A missing freezing key
                                    // reads as true here, so the button is left as it is.
                                    if ("2".equals(SpUtils.getInstance(getContext()).getString("studentType", "")) && !SpUtils.getInstance(getContext()).getBoolean("freezing", true)) {
                                        yd_hf2_rg_rb1.setVisibility(View.VISIBLE);
                                    }
                                    //必修课
                                    pbProgressbar0.setMax(over.getData().getDueReqCredit());
                                    pbProgressbar0.setProgress(over.getData().getPassedReqCredit());
                                    // Each bar uses the due credits as max and the passed credits
                                    // as progress; for example, due 40 and passed 30 shows the bar
                                    // three quarters full. Values under 10 get two extra spaces
                                    // after the colon, so 7 gives "已修学分:  7" while 12 gives
                                    // "已修学分:12". The same pattern repeats for the other three
                                    // credit types.
                                    if (over.getData().getPassedReqCredit() < 10) {
                                        bixiuke.setText("已修学分:  " + over.getData().getPassedReqCredit());
                                    } else {
                                        bixiuke.setText("已修学分:" + over.getData().getPassedReqCredit());
                                    }
                                    //选修课
                                    pbProgressbar1.setMax(over.getData().getDueOptCredit());
                                    pbProgressbar1.setProgress(over.getData().getPassedOptCredit());
                                    if (over.getData().getPassedOptCredit() < 10) {
                                        xuanxiuke.setText("已修学分:  " + over.getData().getPassedOptCredit());
                                    } else {
                                        xuanxiuke.setText("已修学分:" + over.getData().getPassedOptCredit());
                                    }
                                    //实践课
                                    pbProgressbar2.setMax(over.getData().getDuePracticeCredit());
                                    pbProgressbar2.setProgress(over.getData().getPassedPracticeCredit());
                                    if (over.getData().getPassedPracticeCredit() < 10) {
                                        shijianke.setText("已修学分:  " + over.getData().getPassedPracticeCredit());
                                    } else {
                                        shijianke.setText("已修学分:" + over.getData().getPassedPracticeCredit());
                                    }
                                    //总学分
                                    pbProgressbar3.setMax(over.getData().getDueTotalCredit());
                                    pbProgressbar3.setProgress(over.getData().getPassedTotalCredit());
                                    if (over.getData().getPassedTotalCredit() < 10) {
                                        zongxuefen.setText("已修学分:  " + over.getData().getPassedTotalCredit());
                                    } else {
                                        zongxuefen.setText("已修学分:" + over.getData().getPassedTotalCredit());
                                    }
                                    //已报
                                    pbProgressbar0_rc.setMax(over.getData().getDueReqCredit());
                                    // The _rc bars reuse the due credits as max but show selected
                                    // credits as progress. For example, with due 40, selected 40
                                    // and passed 30, this bar is full while the passed bar above
                                    // it sits at three quarters.
                                    pbProgressbar0_rc.setProgress(over.getData().getAllSelectReqCredit());
                                    if (over.getData().getAllSelectReqCredit() < 10) {
                                        bixiuke_rc.setText("已选学分:  " + over.getData().getAllSelectReqCredit());
                                    } else {
                                        bixiuke_rc.setText("已选学分:" + over.getData().getAllSelectReqCredit());
                                    }
                                    //选修课
                                    pbProgressbar1_rc.setMax(over.getData().getDueOptCredit());
                                    pbProgressbar1_rc.setProgress(over.getData().getAllSelectOptCredit());
                                    if (over.getData().getAllSelectOptCredit() < 10) {
                                        xuanxiuke_rc.setText("已选学分:  " + over.getData().getAllSelectOptCredit());
                                    } else {
                                        xuanxiuke_rc.setText("已选学分:" + over.getData().getAllSelectOptCredit());
                                    }
                                    //实践课
                                    pbProgressbar2_rc.setMax(over.getData().getDuePracticeCredit());
                                    pbProgressbar2_rc.setProgress(over.getData().getAllSelectPracticeCredit());
                                    if (over.getData().getAllSelectPracticeCredit() < 10) {
                                        shijianke_rc.setText("已选学分:  " + over.getData().getAllSelectPracticeCredit());
                                    } else {
                                        shijianke_rc.setText("已选学分:" + over.getData().getAllSelectPracticeCredit());
                                    }
                                    //总学分
                                    pbProgressbar3_rc.setMax(over.getData().getDueTotalCredit());
                                    pbProgressbar3_rc.setProgress(over.getData().getAllSelectTotalCredit());
                                    if (over.getData().getAllSelectTotalCredit() < 10) {
                                        zongxuefen_rc.setText("已选学分:  " + over.getData().getAllSelectTotalCredit());
                                    } else {
                                        zongxuefen_rc.setText("已选学分:" + over.getData().getAllSelectTotalCredit());
                                    }
                                }
                            } else if (!reLoginTried) {
                                reLoginTried = true;
                                initYd_Login();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Registers the fragment itself as the click listener for the four buttons, the avatar and
        // the yd_hf_rl row, and as the touch listener for the flipper. The switch in onClickEvent
        // has a case for each of these click ids.
        yd_hf2_rg_rb.setOnClickListener(this);
        yd_hf2_rg_rb1.setOnClickListener(this);
        yd_hf2_rg_rb2.setOnClickListener(this);
        yd_hf2_rg_rb3.setOnClickListener(this);
        hp_head_img.setOnClickListener(this);
        yd_hf_rl.setOnClickListener(this);
        viewFlipper.setOnTouchListener(this);
    }

    @Override
    protected void onClickEvent(View v) {
        switch (v.getId()) {
            // Uses the same mode and token check as the avatar load in initData: a logged-in user
            // opens the profile screen, and anyone else is sent to the login screen.
            case R.id.hp_head_img:
                if ("1".equals(mPreferences.getUserMode())) {
                    if (!mPreferences.getxauthtoken().isEmpty()) {
                        startActivity(new Intent(getActivity(), Yd_My.class));//个人信息
                    } else {
                        startActivity(new Intent(getActivity(), LoginAcitivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginAcitivity.class));
                }
                break;
            case R.id.yd_hf2_rg_rb:
                startActivity(new Intent(getActivity(), Yd_StudyParticulars.class));
                break;
            case R.id.yd_hf2_rg_rb1:
                startActivity(new Intent(getActivity(), Yd_ApplyForSchoolRoll.class));
                break;
            case R.id.yd_hf2_rg_rb2:
                // Graduation design and degree English are blocked with a toast when freezing is
                // stored as true. Here a missing key reads as false, so an account with no stored
                // flag can open them.
                if (!SpUtils.getInstance(getContext()).getBoolean("freezing", false)) {
                    startActivity(new Intent(getActivity(), Yd_GraduationDesignGuidance.class));//毕业设计
                } else {
                    ToastUtil.showShort(getContext(), "账号已冻结");
                }
                break;
            case R.id.yd_hf2_rg_rb3:
                if (!SpUtils.getInstance(getContext()).getBoolean("freezing", false)) {
                    startActivity(new Intent(getActivity(), Yd_DegreeEnglish.class));//学位英语
                } else {
                    ToastUtil.showShort(getContext(), "账号已冻结");
                }
                break;
            // The yd_hf_rl row opens the same study details screen as the yd_hf2_rg_rb button.
            case R.id.yd_hf_rl:
                startActivity(new Intent(getActivity(), Yd_StudyParticulars.class));//学习详情
                break;
        }
        // The base handler runs after the switch for every id, including ids not listed.
        super.onClickEvent(v);
    }

    private void initYd_Login() {
        // Posts the stored username, password and organization to the login URL, tagged like
        // indata so onDestroyView can cancel it.
        PostRequest postRequest = OkGo.post(MyUrl.login);
        postRequest.tag(this);
        postRequest.params("username", mPreferences.getUsername());
        postRequest.params("password", mPreferences.getPassword());
        postRequest.params("organizationId", mPreferences.getOrganizations());
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // On success, the new token is read from the response's x-auth-token header and
                // user mode is set to "1" before indata repeats the credit request.
                mPreferences.setxauthtoken(response.headers().get("x-auth-token"));
                mPreferences.setUserMode("1");
                indata();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling every request tagged with this fragment stops the indata and initYd_Login
        // callbacks from touching views after ButterKnife.unbind nulls the bound fields.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.unbind(this);//注销
        // Pairs with the registration made in initData through BroadcastReceiverAcceptor.
        getContext().unregisterReceiver(recevier);//注销广播
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        System.out.print("==========" + event);
        switch (event.getAction()) {
            // ACTION_DOWN only records the start position; the swipe itself is decided on
            // ACTION_UP.
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                break;
            // A move of more than 100 pixels decides the direction. Down at 50 and up at 200 gives
            // 150, so showNext runs with left_in and right_out; down at 200 and up at 50 shows the
            // previous view instead. Moves of 100 or less, and all other actions, change nothing.
            case MotionEvent.ACTION_UP:
                //向右滑动
                if (event.getX() - startX > 100) {
                    viewFlipper.setInAnimation(getActivity(), R.anim.left_in);
                    viewFlipper.setOutAnimation(getActivity(), R.anim.right_out);
                    //调用下一个View
                    viewFlipper.showNext();
                }
                //向左滑动
                if (startX - event.getX() > 100) {
                    viewFlipper.setInAnimation(getActivity(), R.anim.right_in);
                    viewFlipper.setOutAnimation(getActivity(), R.anim.left_out);
                    //调用上一个View
                    viewFlipper.showPrevious();
                }
                break;
        }
        // Returning true consumes every event, including ACTION_DOWN, which is what lets this
        // listener receive the ACTION_UP that follows.
        return true;
    }
}
