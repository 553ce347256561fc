/*
 * Shows a paged list of questions for one target, whose id and name come from the launching
 * intent, and lets the user praise them, open them or play their voice recordings. onRefresh
 * fetches page 0 and replaces the list, and onLoadMoreRequested fetches page currentPage and
 * appends to it. Both keep data2 in step with the adapter, so click handlers can look items up by
 * position. Praise taps send PUT or DELETE depending on praisedIds. Audio taps toggle one
 * MediaPlayer through onPlay, asking for RECORD_AUDIO first on Android M and later. A receiver
 * registered in initData and unregistered in onDestroy reloads the avatar or the list on
 * broadcasts.
 */
package com.veltabex.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.activity.NewProblem;
import com.veltabex.activity.PersonalRemark;
import com.veltabex.adapter.QuickAdapter;
import com.veltabex.bean.Y_PageData2;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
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
 * 课程详情问题列表
 */

public class KeChengQuestionActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView head_tv;
    private TextView head_tv1;
    private QuickAdapter quickAdapter;
    private RoundImageView hp_head_img;
    private TextView tv_noquestion;
    /**
     * Holds the same items as the adapter's list, in the same order. Load-more appends to both, so
     * a click position from the adapter is also an index into this list.
     */
    private List<Y_PageData2.DataBean.ContentBean> data2 = new ArrayList<>();
    private boolean isInitCache = false;
    /**
     * Index of the next page onLoadMoreRequested asks for. A refresh, which loads page 0, sets it
     * to 1, and each load-more success adds 1.
     */
    private int currentPage;
    /**
     * Ids of the questions praised on this screen: a tap on a listed item's praise button sends a
     * DELETE, and a tap on any other item sends a PUT.
     */
    private final Set<String> praisedIds = new HashSet<>();
    /**
     * Null when no recording is loaded. startPlaying creates it, and stopPlaying, playFailed and
     * onDestroy release it and set it back to null.
     */
    private MediaPlayer mPlayer = null;
    /**
     * True means the next tap on an audio button starts playback and false means it stops it. The
     * flag is flipped after every onPlay call, and ends up true when playback fails.
     */
    boolean mStartPlaying = true;
    /**
     * Checked before playing a recording; when it is missing, the request screen is opened with
     * request code 10, which onActivityResult answers.
     */
    String[] permsy = new String[]{Manifest.permission.RECORD_AUDIO};//录音
    private int resolved;
    private String targetId;
    private String mFileName;
    private String Result;
    /**
     * While true, the list's touch listener consumes every touch, so the list cannot be scrolled
     * or tapped.
     */
    private boolean mIsRefreshing = false;

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.yd_kechengquestionsfragment);
    }

    @Override
    protected void initViews() {
        super.initViews();

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        head_tv = (TextView) findViewById(R.id.head_tv);
        head_tv1 = (TextView) findViewById(R.id.head_tv1);
        hp_head_img = (RoundImageView) findViewById(R.id.hp_head_img);
        tv_noquestion = (TextView) findViewById(R.id.tv_noquestion);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        quickAdapter = new QuickAdapter(null);
        quickAdapter.openLoadAnimation(2);
        quickAdapter.isFirstOnly(false);
        recyclerView.setAdapter(quickAdapter);
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);

        //数据加载监听
        quickAdapter.setOnLoadMoreListener(this);
        quickAdapter.loadComplete();
        // Returning true consumes the event before the RecyclerView handles it; returning false
        // lets scrolling and clicks proceed.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        //数据监听
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                PersonalRemark.runActivity(getContext(), data2.get(position).getId());
            }

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter,final View view, final int position) {
                super.onItemChildClick(adapter, view, position);

                switch (view.getId()) {
                    //点赞
                    case R.id.ias_ll2:
                        // Kept in a final local so both callbacks test and update the set with the
                        // id of the item that was tapped.
                        final String praiseId = data2.get(position).getId();
                        // praisedIds starts empty for each activity instance, so the first tap on
                        // an item in a new screen always sends PUT, whatever the server already
                        // holds.
                        if (!praisedIds.contains(praiseId)) {
                            //点赞数据上传
                            OkGo.<String>put(MyUrl.praise + data2.get(position).getId() + "/praise")//
                                    .headers("x-auth-token", "" + mPreferences.getxauthtoken())//
                                    .tag(this)//
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(String body, Call call, Response response) {
                                            try {
                                                // Rechecked in the callback because the item's state
                                                // can change between sending the request and getting
                                                // the response.
                                                if (!praisedIds.contains(praiseId)) {
                                                    ((TextView)view.findViewById(R.id.ias_ll2_tv)).setText("" + (data2.get(position).getPraiseCount() + 1));
                                                    praisedIds.add(praiseId);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                        } else{
                            if (praisedIds.contains(praiseId)){
                                //取消点赞
                                OkGo.<String>delete(MyUrl.praise + data2.get(position).getId() + "/praise")//
                                        .headers("x-auth-token", "" + mPreferences.getxauthtoken())//
                                        .tag(this)//
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(String body, Call call, Response response) {
                                                try {
                                                    if (praisedIds.contains(praiseId)) {
                                                        ((TextView)view.findViewById(R.id.ias_ll2_tv)).setText("" + data2.get(position).getPraiseCount());
                                                        praisedIds.remove(praiseId);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                            }
                        }

                        break;
                    case R.id.ias_ll3://评论
                        PersonalRemark.runActivity(getContext(), data2.get(position).getId());
                        break;
                    case R.id.ias_tv1://音频

                        if (data2.get(position).getVoice() != null) {
                            // Stored in a field before the permission check so onActivityResult
                            // can play the same URL once the request screen returns.
                            mFileName = data2.get(position).getVoice().getFileUrl();

                            // From Android M on, permissions are granted at run time, so the check
                            // is needed; below M the permission is granted at install and playback
                            // starts at once.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                PermissionsChecker mPermissionsChecker = PermissionsChecker.getInstance(KeChengQuestionActivity.this);
                                if (mPermissionsChecker.lacksPermissions(permsy)) {
                                    startActivityForResult(RequestPermissionActivity.getIntent(KeChengQuestionActivity.this, permsy, "此功能需打开媒体权限"), 10);
                                } else {
                                    // Toggle: with the flag true this starts playback, shows the
                                    // toast and sets the flag to false; the next tap on any audio
                                    // button then stops playback instead of starting that item's
                                    // recording.
                                    onPlay(mStartPlaying);
                                    if (mStartPlaying) {
                                        ToastUtil.showShort(getContext(), "开始播放录音");
                                    }
                                    mStartPlaying = !mStartPlaying;
                                }
                            } else {
                                onPlay(mStartPlaying);
                                if (mStartPlaying) {
                                    ToastUtil.showShort(getContext(), "开始播放录音");
                                }
                                mStartPlaying = !mStartPlaying;
                            }
                        } else {
                            Toast.makeText(KeChengQuestionActivity.this, "音频不存在", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case R.id.ias_tv2://评论
                        PersonalRemark.runActivity(getContext(), data2.get(position).getId());
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        head_tv.setText(getIntent().getStringExtra("name"));
        // Used both as the targetId query parameter of every page request and as the target passed
        // to NewProblem.
        targetId = getIntent().getStringExtra("ID");
        head_tv1.setText(MyData.Yd_QuestionsFragment_Head_tv1);
        head_tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(KeChengQuestionActivity.this, NewProblem.class);
                // The same targetType "0" is sent with the page requests, so new questions go to
                // the target this list shows.
                intent.putExtra("targetType", "0");
                intent.putExtra("targetId", targetId);
                intent.putExtra("targetName", getIntent().getStringExtra("name"));
                startActivity(intent);
            }
        });
        // Registered once here; onDestroy unregisters it.
        BroadcastReceiverAcceptor();
        // Loads the first page directly; the swipe spinner is not turned on by this call.
        onRefresh();
    }

    /**
     * 数据加载
     */
    @Override
    public void onRefresh() {
        // Page index 0 is in the path and the page size is 10. onLoadMoreRequested sends the same
        // parameters with currentPage as the page index.
        OkGo.<String>get(MyUrl.page + "0")//
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())//
                .params("time", 0, new boolean[0])//
                .params("size", 10, new boolean[0])//
                .params("targetType", "0", new boolean[0])//
                .params("targetId", targetId, new boolean[0])//
                .params("resolved", "", new boolean[0])//
                .cacheMode(CacheMode.NO_CACHE)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        try {
                            // Reset before parsing, so the next load-more asks for page 1 even if
                            // this response turns out to be empty or unreadable.
                            currentPage = 1;
                            Y_PageData2 data = gson.fromJson(body, Y_PageData2.class);
                            if (data != null) {
                                // On an empty page only the toast and the empty notice appear. The
                                // items shown before stay in data2 and in the adapter.
                                if (data.getData() != null && data.getData().getContent().size() > 0) {
                                    mIsRefreshing = true;
                                    if (data2 != null) {
                                        data2.clear();
                                        mIsRefreshing =false;
                                    }
                                    data2.addAll(data.getData().getContent());
                                    tv_noquestion.setVisibility(View.GONE);
                                    // The adapter gets the response list itself, while data2 is a
                                    // separate list holding the same items.
                                    quickAdapter.setNewData(data.getData().getContent());
                                } else {
                                    ToastUtil.showShort(KeChengQuestionActivity.this, "没有数据");
                                    tv_noquestion.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onCacheSuccess(String body, Call call) {
                        if (!isInitCache) {
                            onSuccess(body, call, null);
                            isInitCache = false;
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // onAfter stops the spinner as well; both paths go through setRefreshing,
                        // which only ever turns it off.
                        setRefreshing(false);
                    }

                    @Override
                    public void onAfter(String body, Exception e) {
                        setRefreshing(false);
                    }

                    @Override
                    public void onCacheError(Call call, Exception e) {
                    }
                });
    }

    /**
     * true starts a new player and false stops the current one; callers flip mStartPlaying after
     * each call.
     */
    private void onPlay(boolean start) {
        if (start) {
            startPlaying();
        } else {
            stopPlaying();
        }
    }


    private void startPlaying() {
        // A new player is created on every start and released in stopPlaying. prepareAsync()
        // loads the URL in mFileName without blocking, and playback starts once it is prepared.
        mPlayer = new MediaPlayer();
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Playback finished normally, so the player is released and the next tap starts
                // playback again.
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
                playFailed();
                mStartPlaying = true;
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener, which would release the player again.
                return true;
            }
        });
        try {
            mPlayer.setDataSource(mFileName);
            mPlayer.prepareAsync();
        } catch (IOException e) {
            playFailed();
            // The caller flips this after onPlay, so the next tap starts playback again.
            mStartPlaying = false;
        }
    }

    /**
     * Releases the player and leaves mPlayer null, so stopPlaying must not run before the next
     * startPlaying.
     */
    private void playFailed() {
        mPlayer.release();
        mPlayer = null;
        ToastUtil.showShort(getContext(), "音频播放失败");
    }

    /**
     * Expects a live player; mStartPlaying keeps it from being called after the player has been
     * released.
     */
    private void stopPlaying() {
        mPlayer.release();
        mPlayer = null;
    }

    private void BroadcastReceiverAcceptor() {
        IntentFilter filter = new IntentFilter();
        // The actions select which broadcasts arrive, but onReceive decides what to do from the
        // Result extra, not from the action.
        filter.addAction("pic");//用于接收头像变化的广播接收器
        filter.addAction("pas");//接收修改密码的广播
        registerReceiver(recevier, filter);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // Same query as onRefresh except for the page index. Example with totalPages 3: refresh
        // loads page 0 and sets currentPage to 1, then load-more fetches page 1 (currentPage 2)
        // and page 2 (currentPage 3).
        OkGo.<String>get(MyUrl.page + currentPage)//
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())//
                .params("time", 0, new boolean[0])//
                .params("size", 10, new boolean[0])//
                .params("targetType", "0", new boolean[0])//
                .params("targetId", targetId, new boolean[0])//
                .params("resolved", "", new boolean[0])//
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        try {
                            // Incremented before parsing, so an empty or unreadable page still
                            // moves the index on.
                            currentPage += 1;
                            Y_PageData2 data = gson.fromJson(body, Y_PageData2.class);
                            if (data != null) {
                                if (data.getData() != null && data.getData().getContent().size() > 0) {
                                    quickAdapter.addData(data.getData().getContent());
                                    data2.addAll(data.getData().getContent());
                                    // Ends paging when the server's reported page number equals
                                    // its page count.
                                    if (data.getData().getTotalPages() == data.getData().getNumber()) {
                                        quickAdapter.loadComplete();
                                    }

                                } else {
                                    ToastUtil.showShort(getContext(), "加载完成");
                                    quickAdapter.loadComplete();
                                }
                            }
                            if (data.getData().getTotalPages() == 0) {
                                setRefreshing(false);
                                quickAdapter.loadComplete();
                            }
                            // Ends paging once currentPage reaches totalPages: in the example
                            // above, after page 2 arrives currentPage is 3, which equals 3.
                            if (data.getData().getTotalPages() == currentPage) {
                                quickAdapter.loadComplete();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (quickAdapter != null) {
                            // Shows the adapter's retry footer for the failed page.
                            quickAdapter.showLoadMoreFailedView();
                        }

                    }

                    @Override
                    public void onAfter(String body, Exception e) {
                        super.onAfter(body, e);

                        // Runs after success and after failure alike, so loadComplete is also
                        // called after the failed view is shown.
                        quickAdapter.removeAllFooterView();
                        setRefreshing(false);
                        quickAdapter.loadComplete();

                    }
                });
    }

    /**
     * The change is posted to the layout's message queue, so it runs on the UI thread. It applies
     * only while the layout is refreshing, so a call with true never starts the spinner, and a
     * call with false when nothing is refreshing does nothing.
     */
    public void setRefreshing(final boolean refreshing) {
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(refreshing);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData; the player is released here in case a recording
        // is still loaded.
        unregisterReceiver(recevier);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    private BroadcastReceiver recevier = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Read as a serializable extra and compared as text; any other value, or a missing
            // extra, does nothing.
            Result = (String) intent.getSerializableExtra("Result");
            if ("pic".equals(Result)) {
                // Loads the avatar from the base URL joined with the stored picture path, showing
                // the default drawable until it arrives.
                Glide.with(getContext()).load(MyUrl.BaseUrl + mPreferences.getpic()).placeholder(R.drawable.deft).into(hp_head_img);
            }
            if ("pas".equals(Result)) {
                Log.e("TAG", " pas ----");
                // Reloads page 0, which resets currentPage to 1 and replaces the list.
                onRefresh();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 is the one used when opening the permission screen. On RESULT_OK the
        // recording saved in mFileName is toggled exactly as a tap would toggle it.
        if (resultCode == RESULT_OK && requestCode == 10) {
            onPlay(mStartPlaying);
            if (mStartPlaying) {
                ToastUtil.showShort(getContext(), "开始播放录音");
            }
            mStartPlaying = !mStartPlaying;
        }
    }
}
