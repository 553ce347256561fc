/*
 * Shows questions in two lists: a paged list of all, resolved or unresolved questions, and the
 * user's own questions, with flag choosing which one getdata loads (1 or 2) and resolved filtering
 * the first. The header popup sets flag and resolved, swaps which RecyclerView is visible and
 * calls getdata; page 0 replaces data2 and the adapter, and onLoadMoreRequested appends pages from
 * currentPage. Row children toggle a praise with PUT or DELETE tracked in praisedIds, start or
 * stop a voice clip through one shared MediaPlayer behind the record-audio permission, or confirm
 * a question as solved. A receiver registered in initData and unregistered in onDestroy reloads
 * the avatar or the list on broadcasts.
 */
package com.veltabex.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.activity.NewProblem;
import com.veltabex.activity.PersonalRemark;
import com.veltabex.activity.LoginAcitivity;
import com.veltabex.activity.Yd_My;
import com.veltabex.adapter.MyQuestionAdapter;
import com.veltabex.adapter.QuickAdapter;
import com.veltabex.bean.Login;
import com.veltabex.bean.Y_MyQuestion;
import com.veltabex.bean.Y_PageData2;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseFragment;
import com.veltabex.utils.PermissionsChecker;
import com.veltabex.utils.RequestPermissionActivity;
import com.veltabex.view.RoundImageView;
import com.veltabex.view.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 问题列表碎片
 */
public class Yd_QuestionsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "Sample_Yd_QuesFrag";

    //Head控件数据
    private MaterialDialog dialog;
    private RelativeLayout title_layout;//弹窗依附的布局
    private TextView head_tv;//head的textview
    private TextView head_tv1;//head的编辑 问题还在问为新建
    private RoundImageView hp_head_img;
    private RelativeLayout head_rl;//head的整个激活区域
    /**
     * Holds the "Result" extra of the last broadcast; only the values "pic" and "pas" lead to any
     * action.
     */
    private String Result;
    private Login mData;
    private Y_MyQuestion myData;//我的问题

    private Y_PageData2 data;
    /**
     * Mirror of the rows shown by QuickAdapter; the main list's click handlers index it by adapter
     * position, so it has to hold the same rows in the same order as the adapter. getdata clears
     * and refills it, load more appends to it, and getMyQuestion empties it.
     */
    private List<Y_PageData2.DataBean.ContentBean> data2 = new ArrayList<>();
    /**
     * Rows of the "my questions" list, indexed by position in recyclerView2's click handlers; each
     * successful getMyQuestion replaces its contents with the reply's data in reply order.
     */
    private List<Y_MyQuestion.DataBean> questionsData = new ArrayList<>();
    private PopupWindow popupwindow;//popu
    private boolean isInitCache = false;

    private boolean isInit = false;//查询已解决问题
    private boolean Init = false;//查询我的问题
    /**
     * Sent as the resolved parameter by getdata and onLoadMoreRequested; the "all" popup item sets
     * null, the other two set "true" or "false".
     */
    private String resolved = null;//查询已解决问题
    /**
     * Question ids praised from this fragment instance; decides whether a tap on the praise area
     * sends PUT or DELETE. It starts empty with each new instance, so praises given earlier are
     * not known to it.
     */
    private Set<String> praisedIds = new HashSet<>();//已点赞的问题


    private RecyclerView recyclerView;//问题列表
    private RecyclerView recyclerView2;//问题列表
    private QuickAdapter QuickAdapter;//问题列表的适配器
    private MyQuestionAdapter myQuestionAdapter;//问题列表的适配器

    /**
     * Package-private so the generated ViewBinder can assign it during the bind in loadViewLayout;
     * it is null until then, and findViewsById uses it right away.
     */
    SwipeRefreshLayout refreshLayout;//刷新控件
    private View viewRoot;
    /**
     * Current player, or null when none exists. startPlaying creates it; stopPlaying, the error
     * listener, the IOException path in startPlaying and onDestroy release it and set it back to
     * null.
     */
    private MediaPlayer mPlayer = null;
    /**
     * Voice URL of the most recently tapped row with a voice; startPlaying reads it, as does the
     * playback resumed in onActivityResult.
     */
    private String mFileName;
    /**
     * Playback toggle shared by both lists: true means the next handled tap starts playback, false
     * means it stops it. Each handled tap calls onPlay with it and then flips it.
     */
    boolean mStartPlaying = true;
    /**
     * Next page number for load more: getdata's success sets it to 1 after fetching page 0, and
     * each load-more success adds one.
     */
    private int currentPage;

    private int flag = 1;//这个flag1表示已解决和未解决和全部,2表示我得问题

    /**
     * Checked before playback on API 23 and above; request code 10 links the permission activity's
     * result back to onActivityResult.
     */
    private String[] permsy = {Manifest.permission.RECORD_AUDIO};

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static Yd_QuestionsFragment newInstance() {
        Bundle args = new Bundle();
        Yd_QuestionsFragment fragment = new Yd_QuestionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching to the container, then binds through ButterKnife, which fills
        // refreshLayout; findViewsById calls refreshLayout directly, so this binding has to run
        // first.
        viewRoot = inflater.inflate(R.layout.yd_questionsfragment, container, false);
        butterknife.ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }

    @Override
    protected void findViewsById(View view) {
        super.findViewsById(view);
        //Head控件数据
        title_layout = (RelativeLayout) viewRoot.findViewById(R.id.yd_qf_il);//弹窗依附的布局
        hp_head_img = (RoundImageView) viewRoot.findViewById(R.id.hp_head_img);
        head_tv = (TextView) viewRoot.findViewById(R.id.head_tv);//head的textview
        head_tv1 = (TextView) viewRoot.findViewById(R.id.head_tv1);//head的编辑 问题还在问为新建
        head_rl = (RelativeLayout) viewRoot.findViewById(R.id.head_rl);//head的整个激活区域


        //问题列表
        recyclerView = (RecyclerView) viewRoot.findViewById(R.id.recyclerView);//问题列表
        // Replaces the list created by the field initializer with a fresh empty one.
        data2 = new ArrayList<>();
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with null data; rows arrive through setNewData when getdata succeeds.
        QuickAdapter = new QuickAdapter(null);
        //列表加载动画
        QuickAdapter.openLoadAnimation(2);
        // 打开或关闭第一个Item的显示动画
        QuickAdapter.isFirstOnly(false);
        recyclerView.setAdapter(QuickAdapter);
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);//设置进度条颜色

        recyclerView2 = (RecyclerView) viewRoot.findViewById(R.id.recyclerView2);//问题列表
        recyclerView2.setItemAnimator(new DefaultItemAnimator());
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
        myQuestionAdapter = new MyQuestionAdapter(null);
        myQuestionAdapter.openLoadAnimation(2);
        // 打开或关闭第一个Item的显示动画
        myQuestionAdapter.isFirstOnly(false);
        recyclerView2.setAdapter(myQuestionAdapter);
        // Starts hidden; only the "my questions" popup item makes it visible.
        recyclerView2.setVisibility(View.GONE);


        // Consumes touches while mIsRefreshing is true so the list ignores scrolls and taps;
        // mIsRefreshing is only changed inside getdata's success callback.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });


        // Handlers for the main list; every position here indexes data2, so data2 must line up
        // with the adapter's rows.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the row body opens the comment screen for that question's id.
                PersonalRemark.runActivity(getContext(), (data2.get(position)).getId());
            }


            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                super.onItemChildClick(adapter, view, position);

                switch (view.getId()) {
                    case R.id.ias_ll2:
                        //是否点赞了，
                        final String qid = data2.get(position).getId();
                        // Not praised from here yet, so PUT adds a praise; otherwise the else
                        // branch sends DELETE to withdraw it. For id "42" the URL is MyUrl.praise
                        // followed by "42/praise".
                        if (!praisedIds.contains(qid)) {
                            //访问数据
                            OkGo.<String>put(MyUrl.praise + (data2.get(position)).getId() + "/praise")
                                    .headers("x-auth-token", "" + mPreferences.getxauthtoken()).tag(this)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(String s, Call call, Response response) {
                                            //点赞一次数字加一
                                            if (!praisedIds.contains(qid)) {
                                                ((TextView) view.findViewById(R.id.ias_ll2_tv)).setText("" + (data2.get(position).getPraiseCount() + 1));
                                                praisedIds.add(qid);
                                            }
                                        }
                                    });
                        } else {
                            OkGo.<String>delete(MyUrl.praise + (data2.get(position)).getId() + "/praise")
                                    .headers("x-auth-token", "" + mPreferences.getxauthtoken()).tag(this)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(String s, Call call, Response response) {
                                            // Only a recorded praise is withdrawn; the count view
                                            // goes back to the count as loaded and the id leaves
                                            // the set.
                                            if (praisedIds.contains(qid)) {
                                                ((TextView) view.findViewById(R.id.ias_ll2_tv)).setText("" + (data2.get(position).getPraiseCount()));
                                                praisedIds.remove(qid);
                                            }
                                        }
                                    });
                        }

                        break;
                    case R.id.ias_ll3:
                        //显示评论界面
                        PersonalRemark.runActivity(getContext(), (data2.get(position)).getId());
                        break;
                    // Voice playback: take the row's voice URL, or show a toast and leave the
                    // switch when the row has no voice.
                    case R.id.ias_tv1:
                        if ((data2.get(position)).getVoice() != null) {
                            mFileName = (data2.get(position)).getVoice().getFileUrl();
                        } else {
                            Toast.makeText(getActivity(), "音频不存在", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        // From API 23 the permission is checked at runtime; if missing, the
                        // permission activity starts with request code 10 and this tap ends, with
                        // onActivityResult running the same toggle on success.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (PermissionsChecker.getInstance(getActivity()).lacksPermissions(permsy)) {
                                startActivityForResult(RequestPermissionActivity.getIntent(getActivity(), permsy, "此功能需打开媒体权限"), 10);
                                break;
                            }

                            // onPlay starts when mStartPlaying is true and stops otherwise, and
                            // the flip makes the next tap do the opposite. Example: true starts
                            // playback and becomes false; the next tap, on any row, stops it and
                            // becomes true.
                            onPlay(mStartPlaying);
                            if (mStartPlaying) {
                                ToastUtil.showShort(getContext(), "开始播放录音");
                            }

                            mStartPlaying = !mStartPlaying;
                        } else {
                            onPlay(mStartPlaying);
                            if (mStartPlaying) {
                                ToastUtil.showShort(getContext(), "开始播放录音");
                            }

                            mStartPlaying = !mStartPlaying;
                        }
                        break;
                    case R.id.ias_tv2:
                        //显示弹窗提示用户是否知道
                        showDialog(data2.get(position).getId());
                        break;
                }

            }


        });

        // Same handlers as the main list, but every position indexes questionsData, which must
        // match recyclerView2's adapter rows.
        recyclerView2.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                PersonalRemark.runActivity(getContext(), (questionsData.get(position)).getId());
            }


            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                super.onItemChildClick(adapter, view, position);

                switch (view.getId()) {
                    case R.id.ias_ll2:
                        //是否点赞了，
                        final String qid = questionsData.get(position).getId();
                        // Shares praisedIds with the main list, so a question praised in one list
                        // counts as praised in the other.
                        if (!praisedIds.contains(qid)) {
                            //访问数据
                            OkGo.<String>put(MyUrl.praise + (questionsData.get(position)).getId() + "/praise")
                                    .headers("x-auth-token", "" + mPreferences.getxauthtoken()).tag(this)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(String s, Call call, Response response) {
                                            //点赞一次数字加一
                                            if (!praisedIds.contains(qid)) {
                                                ((TextView) view.findViewById(R.id.ias_ll2_tv)).setText("" + (questionsData.get(position).getPraiseCount() + 1));
                                                praisedIds.add(qid);
                                            }
                                        }
                                    });
                        } else {
                            OkGo.<String>delete(MyUrl.praise + (questionsData.get(position)).getId() + "/praise")
                                    .headers("x-auth-token", "" + mPreferences.getxauthtoken()).tag(this)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(String s, Call call, Response response) {
                                            if (praisedIds.contains(qid)) {
                                                ((TextView) view.findViewById(R.id.ias_ll2_tv)).setText("" + (questionsData.get(position).getPraiseCount()));
                                                praisedIds.remove(qid);
                                            }
                                        }
                                    });
                        }

                        break;
                    case R.id.ias_ll3:
                        //显示评论界面
                        PersonalRemark.runActivity(getContext(), (questionsData.get(position)).getId());
                        break;
                    // Same toggle as the main list, sharing mStartPlaying and mPlayer, so a tap
                    // here stops a clip started from either list.
                    case R.id.ias_tv1:
                        if ((questionsData.get(position)).getVoice() != null) {
                            mFileName = (questionsData.get(position)).getVoice().getFileUrl();
                        } else {
                            Toast.makeText(getActivity(), "音频不存在", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (PermissionsChecker.getInstance(getActivity()).lacksPermissions(permsy)) {
                                startActivityForResult(RequestPermissionActivity.getIntent(getActivity(), permsy, "此功能需打开媒体权限"), 10);
                                break;
                            }

                            onPlay(mStartPlaying);
                            if (mStartPlaying) {
                                ToastUtil.showShort(getContext(), "开始播放录音");
                            }

                            mStartPlaying = !mStartPlaying;
                        } else {
                            onPlay(mStartPlaying);
                            if (mStartPlaying) {
                                ToastUtil.showShort(getContext(), "开始播放录音");
                            }

                            mStartPlaying = !mStartPlaying;
                        }
                        break;
                    case R.id.ias_tv2:
                        //显示弹窗提示用户是否知道
                        showDialog(questionsData.get(position).getId());
                        break;
                    }

            }
        });
        // Loads the first page now that both adapters exist; flag starts at 1, so this fetches the
        // main list.
        getdata();
        isNetworkAvailable(getContext());

        if ("1".equals(mPreferences.getUserMode())) {
            mPreferences.getxauthtoken().isEmpty();
        }

    }

    //显示弹窗提示用户是否知道
    private void showDialog(final String id) {

        // Blocks dismissal by back or outside taps, so the user has to choose; only "yes" calls
        // setsolve, and "not yet" just closes.
        new MaterialDialog.Builder(getContext())//创建builder
                .content("问题已经解决了吗？")//设置属性
                .positiveText("是的")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        setsolve(id);
                    }
                })
                .negativeText("还没")
                .onNegative(null)
                .canceledOnTouchOutside(false)//失去焦点不销毁
                .cancelable(false)//不可取消
                .progressIndeterminateStyle(false)
                .build()
                .show();//显示

    }

    //设置已解决问题
    private void setsolve(String id) {
        // Posts the id as a form parameter; the success callback does nothing, so the lists keep
        // showing the old state until the next load.
        OkGo.<String>post(MyUrl.Url + "/ua/question/setsolve")
                .tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                    }


                });
    }

    /**
     * Called by the swipe gesture and by the "pas" broadcast; getdata picks which list to reload
     * from flag.
     */
    @Override
    public void onRefresh() {
        //开始刷新
        getdata();
    }

    /**
     * Reloads the user's own questions whatever flag currently is.
     */
    public void onRefreshQuestion() {
        getMyQuestion(true);
    }


    //是否刷新了
    private boolean mIsRefreshing = false;

    /**
     * With flag 1 reloads page 0 of the filtered list and replaces data2 and the adapter rows;
     * with flag 2 hands off to getMyQuestion. Any other flag value does nothing.
     */
    private void getdata() {
        if (flag == 1) {
            // The page number is appended to the path, so this is always page 0; resolved filters
            // it.
            OkGo.<String>get(MyUrl.page + "0")
                    .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                    .params("resolved", resolved)
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(new StringCallback() {

                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            try {
                                Log.e("voice", "onSuccess: " + s);
                                //数字从第一页开始加载数据
                                currentPage = 1;
                                mIsRefreshing = true;
                                // Cleared before the new rows are added, so a refresh replaces the
                                // list rather than growing it.
                                if (data2 != null) {
                                    data2.clear();
                                    mIsRefreshing = false;
                                }
                                //刷新取消
                                if (refreshLayout.isRefreshing()) {
                                    refreshLayout.setRefreshing(false);
                                }
                                Log.e(TAG, "onSuccess: 得到的json字符串是：" + s);

                                // A failure in parsing or a missing data or content object throws
                                // here and ends in the catch, which shows the load-failure toast.
                                Y_PageData2 data = gson.fromJson(s, Y_PageData2.class);
                                // data2 and the adapter get the same content in the same order,
                                // which keeps position lookups in the click handlers aligned.
                                data2.addAll(data.getData().getContent());
                                QuickAdapter.setNewData(data.getData().getContent());
                                //数据绑定适配器
                                QuickAdapter.notifyDataSetChanged();

                                Log.e("TAG", " QuickAdapter " + data.getData().getContent().size());
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.showShort(getContext(), "加载失败");
                            }
                        }

                        // Cache errors are ignored; this request uses NO_CACHE.
                        @Override
                        public void onCacheError(Call call, Exception e) {
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            setRefreshing(false);
                        }

                        // Runs after success or error, so the footer is removed and the spinner
                        // stops in both cases.
                        @Override
                        public void onAfter(String s, Exception e) {
                            QuickAdapter.removeAllFooterView();//清除脚
                            setRefreshing(false);
                        }
                    });

        } else if (flag == 2) {
            getMyQuestion(true);
        }
    }

    private void onPlay(boolean start) {
        if (start) {
            startPlaying();
        } else {
            stopPlaying();
        }
    }

    /**
     * The listeners reset mStartPlaying to true on completion or error, so after playback ends by
     * itself the next tap starts again.
     */
    private void startPlaying() {
        // Each start allocates a new player. prepareAsync() returns at once, and playback starts
        // once the source at mFileName is ready.
        mPlayer = new MediaPlayer();
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlaying();
                mStartPlaying = true;
            }
        });
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so the completion listener is not
                // called on top of it.
                mp.release();
                mPlayer = null;
                mStartPlaying = true;
                ToastUtil.showShort(getContext(), "音频播放失败");
                return true;
            }
        });
        try {
            // mFileName is the URL taken from the tapped row; an IOException from either call
            // falls into the catch below.
            mPlayer.setDataSource(mFileName);
            mPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            mPlayer.release();
            mPlayer = null;
            // The caller flips the toggle after this, so it ends ready to start again.
            mStartPlaying = false;
            ToastUtil.showShort(getContext(), "音频播放失败");
        }
    }

    /**
     * Dereferences mPlayer without a check, so it relies on mStartPlaying being false only while a
     * player exists.
     */
    private void stopPlaying() {
        mPlayer.release();
        mPlayer = null;
    }


    /**
     * Returns true only when the connectivity service exists and its active network is both
     * connected and in state CONNECTED; a missing service or active network gives false.
     */
    public static boolean isNetworkAvailable(Context c) {

        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {

            NetworkInfo info = cm.getActiveNetworkInfo();

            if (info != null && info.isConnected()) {

                if (info.getState() == NetworkInfo.State.CONNECTED) {

                    return true;

                }

            }

        }

        return false;

    }

    /**
     * Both adapters register this fragment for load more, but only flag 1 fetches anything; with
     * flag 2 the request is ignored.
     */
    @Override
    public void onLoadMoreRequested() {
        //加载更多的实现
        Log.e("TAG", "onLoadMoreRequested");
        if (flag == 1) {
            // Right after a refresh currentPage is 1, so the first load more fetches page 1, the
            // next page 2, and so on.
            OkGo.<String>get(MyUrl.page + currentPage)
                    .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                    .params("resolved", resolved)
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(new StringCallback() {

                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            try {
                                // Incremented before parsing, so a reply that fails to parse still
                                // moves the next request on by one page.
                                currentPage++;
                                Y_PageData2 data = gson.fromJson(s, Y_PageData2.class);
                                QuickAdapter.removeAllFooterView();//清除脚
                                if (data != null) {
                                    // A reply with no data or empty content ends paging with a
                                    // "load complete" toast.
                                    if (data.getData() == null || data.getData().getContent().size() <= 0) {
                                        ToastUtil.showShort(getContext(), "加载完成");
                                        QuickAdapter.loadComplete();
                                    } else {
                                        QuickAdapter.addData(data.getData().getContent());
                                        data2.addAll(data.getData().getContent());
                                        // Paging ends when the reply's totalPages equals its
                                        // number; for example totalPages 3 with number 2 keeps
                                        // paging, while 3 with 3 stops.
                                        if (data.getData().getTotalPages() == data.getData().getNumber()) {
                                            QuickAdapter.loadComplete();//加载完成
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // Shows the adapter's retry view for a failed page and stops the
                            // spinner.
                            QuickAdapter.showLoadMoreFailedView();
                            setRefreshing(false);
                        }

                        @Override
                        public void onAfter(String s, Exception e) {
                            super.onAfter(s, e);
                            QuickAdapter.removeAllFooterView();
                            setRefreshing(false);
                        }
                    });

        }

    }

    //获取我的问题
    private void getMyQuestion(final boolean isRefresh) {
        // Fetches the whole list in one request without paging; isRefresh only nulls myData just
        // before it is reassigned from the reply.
        OkGo.<String>get(MyUrl.myquestions)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            Log.e(TAG, "getMyQuestion=====>onSuccess: 返回的字符串=" + s);
                            if (isRefresh) {
                                myData = null;
                            }

                            myData = gson.fromJson(s, Y_MyQuestion.class);
                            // The new rows replace the old, and loadComplete ends the load-more
                            // state because the whole list arrives at once.
                            myQuestionAdapter.setNewData(myData.getData());
                            recyclerView2.setAdapter(myQuestionAdapter);
                            myQuestionAdapter.loadComplete();

                            // Empties data2 while the hidden main list is not reloaded; switching
                            // back to it through the popup runs getdata, which refills data2
                            // together with its adapter.
                            data2.clear();

                            questionsData.clear();
                            // Copied in reply order so positions in recyclerView2 map to the same
                            // entries here.
                            questionsData.addAll(myData.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Shows the retry view in the own-questions list; the spinner is stopped
                        // in onAfter.
                        myQuestionAdapter.showLoadMoreFailedView();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        //完成刷新
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }

                    }
                });
    }

    //刷新加载
    public void setRefreshing(final boolean flag) {
        // Posts the change to the layout's message queue, so it runs on the view's thread after
        // work already queued there.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(flag);
            }
        });
    }

    /**
     * Reloads the avatar for "pic" and refreshes the current list for "pas"; any other value is
     * ignored.
     */
    private BroadcastReceiver recevier = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra is cast to String, so a non-String value under "Result" throws a
            // ClassCastException here.
            Result = (String) intent.getSerializableExtra("Result");

            if ("pic".equals(Result)) {
                Glide.with(getContext())
                        .load(MyUrl.BaseUrl + mPreferences.getpic())
                        .placeholder(R.drawable.deft)
                        .into(hp_head_img);
                return;
            }

            if ("pas".equals(Result)) {
                //刷新界面
                onRefresh();
                return;
            }
        }
    };

    /**
     * Listens for both actions on the hosting context; onDestroy unregisters the same receiver, so
     * it must be registered before the fragment is destroyed.
     */
    private void BroadcastReceiverAcceptor() {

        IntentFilter filter = new IntentFilter();
        filter.addAction("pic");
        filter.addAction("pas");

        getContext().registerReceiver(recevier, filter);
    }


    /**
     * Fills the header texts, loads the avatar from the stored picture path with a placeholder,
     * then starts listening for broadcasts.
     */
    @Override
    protected void initData() {
        super.initData();
        head_tv.setText(MyData.Yd_QuestionsFragment_Head_tv);
        head_tv1.setText(MyData.Yd_QuestionsFragment_Head_tv1);
        Glide.with(this).load(MyUrl.BaseUrl + mPreferences.getpic()).placeholder(R.drawable.deft).into(hp_head_img);

        BroadcastReceiverAcceptor();
    }

    /**
     * The header views get this fragment as click listener, for the ids handled in onClickEvent;
     * both adapters share this fragment as load-more listener, and the swipe layout calls
     * onRefresh.
     */
    @Override
    protected void setListener() {
        super.setListener();
        head_tv1.setOnClickListener(this);
        hp_head_img.setOnClickListener(this);
        head_rl.setOnClickListener(this);
        myQuestionAdapter.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        QuickAdapter.setOnLoadMoreListener(this);
    }

    @Override
    protected void onClickEvent(View view) {
        // Header area toggles the filter popup; the edit text opens the new-question screen; the
        // avatar opens the profile or the login screen.
        switch (view.getId()) {
            case R.id.head_rl:
                isinitPopup(title_layout);
                break;
            case R.id.head_tv1:
                // Opens the new-question screen with target type "1", the stored department id and
                // an empty target name.
                Intent intent = new Intent(getActivity(), NewProblem.class);
                intent.putExtra("targetType", "1");
                intent.putExtra("targetId", mPreferences.getDepId());
                intent.putExtra("targetName", "");

                startActivity(intent);
                break;
            case R.id.hp_head_img:
                // Only user mode "1" with a non-empty token reaches the profile screen; every
                // other case opens login.
                if ("1".equals(mPreferences.getUserMode())) {
                    if (!mPreferences.getxauthtoken().isEmpty()) {
                        Intent intent1 = new Intent(getActivity(), Yd_My.class);

                        startActivity(intent1);
                    } else {
                        Intent intent1 = new Intent(getActivity(), LoginAcitivity.class);
                        startActivity(intent1);
                    }
                } else {
                    Intent intent1 = new Intent(getActivity(), LoginAcitivity.class);
                    startActivity(intent1);
                }
                break;
        }
        super.onClickEvent(view);
    }

    /**
     * Requires popupwindow to be non-null; clearing it lets isinitPopup build a fresh popup on the
     * next tap.
     */
    public void onDismiss() {
        popupwindow.dismiss();
        popupwindow = null;
    }

    /**
     * Toggles the popup: the first tap builds it and shows it below the anchor, the next tap
     * dismisses it.
     */
    private void isinitPopup(View iv) {
        if (popupwindow == null) {
            initmPopupWindowView();
            popupwindow.showAsDropDown(iv);
        } else {
            onDismiss();
        }
    }

    /**
     * Builds a focusable popup as wide as the screen with height fitted to content. Each of the
     * four items sets the header text, resolved or flag, swaps which list is visible, reloads
     * through getdata and dismisses the popup.
     */
    public void initmPopupWindowView() {
        // 获取弹窗布局的视图
        View customView = getActivity().getLayoutInflater().inflate(R.layout.make_tanchu, null,
                false);
        // 屏幕宽度
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics dm;
        dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        int screenWidth = dm.widthPixels;
        // 屏幕高度
        int screenHeight = dm.heightPixels;
        // 创建PopupWindow实例，宽度为屏幕宽度，高度自适应
        popupwindow = new PopupWindow(customView, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        customView.findViewById(R.id.make_ll_tv).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        //全部问题
                        head_tv.setText("全部");
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView2.setVisibility(View.GONE);
                        // null resolved asks for every question regardless of state.
                        resolved = null;
                        if (flag != 1) {
                            flag = 1;
                        }
                        getdata();
                        onDismiss();
                    }
                });

        customView.findViewById(R.id.make_ll_tv1).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        head_tv.setText("已解决");
                        isInit = true;
                        resolved = "true";
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView2.setVisibility(View.GONE);
                        if (flag != 1) {
                            flag = 1;
                        }
                        getdata();
                        onDismiss();
                    }
                });

        customView.findViewById(R.id.make_ll_tv2).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        head_tv.setText("未解决");
                        isInit = false;
                        resolved = "false";
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView2.setVisibility(View.GONE);
                        if (flag != 1) {
                            flag = 1;
                        }
                        getdata();
                        onDismiss();
                    }
                });

        customView.findViewById(R.id.make_ll_tv3).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        head_tv.setText("我的问题");
                        Init = true;
                        recyclerView.setVisibility(View.GONE);
                        recyclerView2.setVisibility(View.VISIBLE);
                        if (flag != 2) {
                            flag = 2;
                        }
                        // flag is now 2, so getdata calls getMyQuestion instead of fetching a
                        // page.
                        getdata();
                        onDismiss();
                    }
                });


        // 触摸弹窗时关闭弹窗
        customView.setOnTouchListener(new View.OnTouchListener() {

            // Touches that reach the popup's root view dismiss it and clear the field, so the next
            // header tap builds a new popup; returning false leaves the event unconsumed.
            public boolean onTouch(View v, MotionEvent event) {
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                    popupwindow = null;
                }
                return false;
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any player still held so playback does not outlive the fragment.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        // Unregisters the receiver that initData registered.
        if (recevier != null) getContext().unregisterReceiver(recevier);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A granted permission (request code 10, RESULT_OK) continues the toggle the tap had
        // started, using the mFileName set by that tap.
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            onPlay(mStartPlaying);
            if (mStartPlaying) {
                ToastUtil.showShort(getContext(), "开始播放录音");
            }

            mStartPlaying = !mStartPlaying;
        }
    }
}
