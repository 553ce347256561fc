/*
 * Shows one question with its answers and lets the viewer post an answer, praise the question and
 * play its voice clip; buttons on the answer rows mark an answer best or delete it. onRefresh is
 * the centre: it fetches the question by the id from the launching intent, stores the parsed
 * result in data, fills the header views and replaces the list held by the adapter. Each
 * successful change calls onRefresh and sends the shared broadcast, and most handlers read data,
 * so they rely on one fetch having completed. Requests are tagged with the activity so onDestroy
 * can cancel them along with the player.
 */
package com.veltabex.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.veltabex.adapter.PerAdapter;
import com.veltabex.bean.personal;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.utils.DateUtils;
import com.veltabex.utils.PermissionsChecker;
import com.veltabex.utils.RequestPermissionActivity;
import com.veltabex.view.RoundImageView1;
import com.veltabex.view.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Acts as its own click listener for the header and footer controls, and as the refresh listener
 * whose onRefresh is also called directly after every successful change.
 */
public class PersonalRemark extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener{


    @Bind(R.id.retuer_img)
    ImageView retuerImg;
    @Bind(R.id.head_tv)
    TextView headTv;
    @Bind(R.id.head_tv1)
    TextView headTv1;
    @Bind(R.id.yd_pr_il)
    RelativeLayout ydPrIl;
    @Bind(R.id.ias_rl_img)
    RoundImageView1 iasRlImg;
    @Bind(R.id.ias_rl_tv)
    TextView iasRlTv;
    @Bind(R.id.ias_rl)
    RelativeLayout iasRl;
    @Bind(R.id.ias_rl1_tv)
    TextView iasRl1Tv;
    @Bind(R.id.ias_rl1_tv1)
    TextView iasRl1Tv1;
    @Bind(R.id.ias_rl1)
    LinearLayout iasRl1;
    @Bind(R.id.ias_tv)
    TextView iasTv;
    @Bind(R.id.ias_tv1)
    TextView iasTv1;
    @Bind(R.id.ias_gl)
    NineGridView iasGl;
    @Bind(R.id.ias_ll2_img)
    ImageView iasLl2Img;
    @Bind(R.id.ias_ll2_tv)
    TextView iasLl2Tv;
    @Bind(R.id.ias_ll2)
    LinearLayout iasLl2;
    @Bind(R.id.ias_ll3_img)
    ImageView iasLl3Img;
    @Bind(R.id.ias_ll3_tv)
    TextView iasLl3Tv;
    @Bind(R.id.ias_ll3)
    LinearLayout iasLl3;
    @Bind(R.id.ias_ll)
    LinearLayout iasLl;
    @Bind(R.id.ias_tv2)
    TextView iasTv2;
    @Bind(R.id.pl_listview)
    RecyclerView plListview;
    @Bind(R.id.pl_rl_lv_et)
    EditText plRlLvEt;
    @Bind(R.id.pl_rl_lv_tv)
    TextView plRlLvTv;
    @Bind(R.id.pl_rl_lv_rl)
    RelativeLayout plRlLvRl;

    /**
     * Looked up again by id in initLayout, so it refers to the same view as iasRl1Tv1; it is the
     * field that shows the update time.
     */
    private TextView ias_rl1_tv1;
    /**
     * Rows shown by perAdapter; after a refresh it is the same list passed to setNewData, so a row
     * position indexes it directly when building answer URLs.
     */
    private List<personal.DataBean.AnswersBean> answers = new ArrayList<>();
    /**
     * Intent extra key under which runActivity stores the question id and initViews reads it back.
     */
    public static final String id = "id";
    /**
     * Question id from the launching intent, used to build the fetch URL and the answer-post URL.
     */
    public String ID1;
    /**
     * Whether this screen has praised the question since it opened; it starts false, flips only
     * inside a successful praise or unpraise callback and is not reset by onRefresh.
     */
    private boolean praise = false;
    private RecyclerView pl_listview;
    private PerAdapter perAdapter;
    private TextView ias_rl_tv;
    /**
     * Last parsed question response; it is null until the first fetch succeeds, and the praise,
     * voice and row handlers all dereference it.
     */
    private personal data;

    /**
     * Starts the screen for one question; the id is the only extra the screen reads.
     */
    public static void runActivity(Context context, String id) {
        Intent intent = new Intent(context, PersonalRemark.class);
        intent.putExtra(PersonalRemark.id, id);
        context.startActivity(intent);
    }

    /**
     * Binds the annotated fields right after the content view is set, because every binding is
     * required and would fail before inflation.
     */
    @Override
    protected void initLayout() {
        setContentView(R.layout.personalremark);
        ButterKnife.bind(this);
        // These plain fields point at the same views as iasRl1Tv1 and iasRlTv.
        ias_rl1_tv1=(TextView) findViewById(R.id.ias_rl1_tv1);
ias_rl_tv=(TextView) findViewById(R.id.ias_rl_tv);
    }


    @Override
    protected void initViews() {
        ID1 = getIntent().getStringExtra(id);

        pl_listview = (RecyclerView) findViewById(R.id.pl_listview);
        //添加动画
        pl_listview.setItemAnimator(new DefaultItemAnimator());

        pl_listview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        // The adapter is created without a list and gets its rows only through setNewData in
        // onRefresh.
        perAdapter = new PerAdapter(null);
        perAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // With first-only off, the scale-in animation plays each time a row appears, not just the
        // first time.
        perAdapter.isFirstOnly(false);
        pl_listview.setAdapter(perAdapter);



            // Only child clicks are handled; tapping the body of a row does nothing.
            pl_listview.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {


                }

                @Override
                public void onItemChildClick(final BaseQuickAdapter adapter,
                                             View view, final int position) {
                    super.onItemChildClick(adapter, view, position);
                    switch (view.getId()) {
                        // Best-answer button: after confirmation it sends a GET to the setBest
                        // path of the answer at this position, e.g. question 7 and answer 42 give
                        // the praise base plus "7/answers/42/setBest".
                        case R.id.item_zuijia:

                            new MaterialDialog.Builder(getContext())
                                    .content("设置该回答为最佳答案吗？")
                                    .positiveText("确定")
                                    .negativeText("取消")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {

                                            // The question id comes from data and the answer id
                                            // from answers, so both reflect the last refresh; the
                                            // position matches the list only while it has not been
                                            // replaced since the row was drawn.
                                            GetRequest stringGetRequest = OkGo.get(MyUrl.praise+data.getData().getId()+"/answers/"+answers.get(position).getId()+"/setBest")
                                                    .headers("x-auth-token", "" + mPreferences.getxauthtoken())//
                                                    .tag(PersonalRemark.this);
                                            stringGetRequest.execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(String s, Call call, Response response) {
                                                    ToastUtil.showShort(getContext(), "设置成功");
                                                    // Refetching reloads the best flag on every row, and
                                                    // the broadcast with action "pas" announces the
                                                    // change to any registered receiver.
                                                    onRefresh();

                                                    send.putExtra("Result", "pas");

                                                    sendBroadcast(send);
                                                }

                                                @Override
                                                public void onError(Call call, Response response, Exception e) {
                                                    super.onError(call, response, e);
                                                    ToastUtil.showShort(getContext(), "提交失败");

                                                }
                                            });


                                        }
                                    })
                                    .show();
                            break;
                        // Delete button: after confirmation it sends a DELETE to the answer's
                        // path, and on success it refetches the list and sends the same broadcast.
                        case R.id.item_shanchu:

                            new MaterialDialog.Builder(getContext())
                                    .content("确定删除该条评论吗？")
                                    .positiveText("确定")
                                    .negativeText("取消")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {

                                            DeleteRequest stringDeleteRequest = OkGo.delete(MyUrl.praise+data.getData().getId()+"/answers/"+answers.get(position).getId())
                                                    .headers("x-auth-token", "" + mPreferences.getxauthtoken())//
                                                    .tag(PersonalRemark.this);
                                            stringDeleteRequest.execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(String s, Call call, Response response) {
                                                    ToastUtil.showShort(getContext(), "删除成功");
                                                    onRefresh();

                                                    send.putExtra("Result", "pas");
                                                    sendBroadcast(send);


                                                }
                                            });


                                        }
                                    })
                                    .show();




                            break;
                        default:
                            break;
                    }
                }
            });




        // Loads the question at once; send is assigned on the next line, and the request's
        // callbacks arrive on the main thread only after this method returns, so they see it set.
        onRefresh();
        // One Intent with action "pas" is reused for every change broadcast; its Result extra is
        // set to "pas" before each send.
        send = new Intent();
        send.setAction("pas");

    }
    private Intent send;

    /**
     * headTv1 gets this activity as its listener, but onClick has no branch for it; for the
     * question's author, onRefresh replaces it with a listener that opens the editor.
     */
    @Override
    protected void addListener() {

        retuerImg.setOnClickListener(this);
        plRlLvTv.setOnClickListener(this);
        iasLl2.setOnClickListener(this);
        iasLl3.setOnClickListener(this);
        headTv1.setOnClickListener(this);
        iasTv1.setOnClickListener(this);

    }

    /**
     * Permissions the voice button checks on API 23 and later.
     */
    private String[] permsy = {Manifest.permission.RECORD_AUDIO,


    };
    /**
     * URL of the voice clip, copied from data just before playback starts.
     */
    private String mFileName;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img:
                finish();
                break;
            case R.id.pl_rl_lv_tv:
                // The text is trimmed, so input made only of whitespace counts as empty and is
                // rejected with a dialog before any request is sent.
                final String trim = plRlLvEt.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    new MaterialDialog.Builder(getContext())
                            .content("输入内容不能为空")
                            .positiveText("确定")
                            .show();
                    return;
                }


                // The body is {"content": text, "mediaType": "1"}, posted to the answers path of
                // the question identified by ID1.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("content", trim);
                jsonObject.put("mediaType", "1");
                PostRequest stringPostRequest = OkGo.post(MyUrl.questions1 + ID1 + "/answers")
                        .tag(this)
                        .headers("x-auth-token", "" + mPreferences.getxauthtoken())//
                        .cacheMode(CacheMode.NO_CACHE);
                stringPostRequest.upJson(jsonObject.toString()).execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The status is checked again here; only a successful one clears the
                        // input, refetches the question and broadcasts.
                        if (!response.isSuccessful()) {
                            ToastUtil.showShort(getContext(), "评论失败");
                            return;
                        }
                        ToastUtil.showShort(getContext(), "评论成功");
                        onRefresh();
                        plRlLvEt.setText("");
                        send.putExtra("Result", "pas");
                        sendBroadcast(send);


                    }
                });

                break;
            case R.id.ias_ll2:
                // praise chooses the request: false sends a PUT to add a praise, true sends a
                // DELETE to remove it.
                if (praise == false) {
                    PutRequest stringPutRequest = OkGo.put(MyUrl.praise+data.getData().getId()+"/praise")

                            .headers("x-auth-token", "" + mPreferences.getxauthtoken())//
                            .tag(this);
                    stringPutRequest.execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // The flag is rechecked in the callback so that overlapping taps flip
                            // it only once. The shown count comes from the last fetched value:
                            // with praiseCount 5, praising shows 6 and unpraising shows 5 again,
                            // without a refetch.
                            if (praise == false) {
                                send.putExtra("Result", "pas");
                                sendBroadcast(send);
                                iasLl2Tv.setText((data.getData().getPraiseCount() + 1) + "");
                                praise = true;
                            }


                        }
                    });
                } else if (praise) {

                    DeleteRequest stringDeleteRequest = OkGo.delete(MyUrl.praise+data.getData().getId()+"/praise")
                            .headers("x-auth-token", "" + mPreferences.getxauthtoken())//
                            .tag(this);
                    stringDeleteRequest.execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            if (praise) {
                                send.putExtra("Result", "pas");
                                sendBroadcast(send);
                                iasLl2Tv.setText((data.getData().getPraiseCount()) + "");
                                praise = false;
                            }


                        }
                    });

                }
                break;
            case R.id.ias_tv1:
                // Playback needs both a voice object and a file URL; if either is missing a toast
                // is shown instead.
                if (data.getData().getVoice() != null) {
                    if (data.getData().getVoice().getFileUrl() != null) {
                        mFileName = data.getData().getVoice().getFileUrl();
                        // On API 23 and later, a missing RECORD_AUDIO permission opens the request
                        // screen with code 10. onActivityResult handles only code 3, so after
                        // granting the user taps again to play.
                        if (android.os.Build.VERSION.SDK_INT >= 23) {
                            PermissionsChecker permissionsChecker = PermissionsChecker.getInstance(this);//6.0 以上版本
                            if (permissionsChecker.lacksPermissions(permsy)) {
                                Intent intent = RequestPermissionActivity.getIntent(this, permsy, "此功能需打开媒体权限");
                                startActivityForResult(intent, 10);

                            } else {
                                // mStartPlaying alternates the taps: true starts a new player and
                                // shows a toast, false stops the current one. The flag is flipped
                                // after the call either way.
                                onPlay(mStartPlaying);
                                if (mStartPlaying) {
                                    ToastUtil.showShort(getContext(),"开始播放录音");
                                }
                                mStartPlaying = !mStartPlaying;

                            }
                        } else {//6.0以下版本
                            onPlay(mStartPlaying);
                            if (mStartPlaying) {
                                ToastUtil.showShort(getContext(),"开始播放录音");
                            }
                            mStartPlaying = !mStartPlaying;

                        }

                    } else {
                        Toast.makeText(PersonalRemark.this, "音频不存在", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(PersonalRemark.this, "音频不存在", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }

    }
    /**
     * Routes a tap to start or stop according to the flag the caller passes in.
     */
    private void onPlay(boolean start) {
        if (start) {
            startPlaying();
        } else {
            stopPlaying();
        }
    }

    /**
     * Current player; it is null when nothing is playing or after release.
     */
    private MediaPlayer   mPlayer = null;
    /**
     * A new player is created for each start. The source at mFileName is prepared in the
     * background and playback starts once it is ready. On failure the player is released and
     * the next tap starts playback again.
     */
    private void startPlaying() {

        mPlayer = new MediaPlayer();
        // When the clip ends, the player is released and the flag reset, so the next tap plays
        // from the beginning with a fresh player.
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlaying();
                mStartPlaying = true;
            }
        });
        try {
            mPlayer.setDataSource(mFileName);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts here rather than right after prepareAsync, because the
                    // player is not ready until this callback runs.
                    mp.start();
                }
            });
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error as handled, so the completion listener is not
                    // called afterwards.
                    mp.release();
                    mPlayer = null;
                    mStartPlaying = true;
                    ToastUtil.showShort(getContext(), "音频播放失败");
                    return true;
                }
            });
            mPlayer.prepareAsync();
        } catch (IOException e) {
            mPlayer.release();
            mPlayer = null;
            // The caller flips this back to true, so the next tap starts again.
            mStartPlaying = false;
            ToastUtil.showShort(getContext(), "音频播放失败");
        }
    }



    /**
     * Releases and clears the current player. It expects a player to exist, which holds because it
     * is reached only while mStartPlaying is false, after a start that has not yet completed or
     * failed.
     */
    private void stopPlaying() {
        mPlayer.release();
        mPlayer = null;
    }



    /**
     * true means the next tap starts playback; false means a player is active and the next tap
     * stops it.
     */
    boolean mStartPlaying = true;

    /**
     * Fetches the question with caching off, so edits, praises and new answers appear; on success
     * it rebuilds the whole screen from the response.
     */
    @Override
    public void onRefresh() {
        GetRequest stringGetRequest1 = OkGo.get(MyUrl.questions1 + ID1)
                .tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())//
                .cacheMode(CacheMode.NO_CACHE);

        stringGetRequest1.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // A response that parses to null or has no data closes the screen after a toast.
                data = gson.fromJson(s, personal.class);
                if (data != null && data.getData() != null) {


                    // Only the question's author sees the edit button. It opens PutProblem with
                    // request code 3, and onActivityResult refetches when that screen returns
                    // RESULT_OK.
                    if (data.getData().getAuthorUserName().equals(mPreferences.getUsername())) {
                        headTv1.setVisibility(View.VISIBLE);
                        headTv1.setText("修改");
                        headTv1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), PutProblem.class);
                                intent.putExtra("id", data.getData().getId());
                                intent.putExtra("targetType", data.getData().getTargetType());
                                intent.putExtra("targetId", data.getData().getTargetId());
                                intent.putExtra("targetName", data.getData().getTargetName());
                                startActivityForResult(intent, 3);
                            }
                        });
                    } else {
                        headTv1.setVisibility(View.GONE);
                    }
                    // The voice button shows only when a clip URL exists, which matches the check
                    // in onClick.
                    if (data.getData().getVoice() == null) {
                        iasTv1.setVisibility(View.GONE);
                    } else {
                        if (data.getData().getVoice().getFileUrl() == null) {
                            iasTv1.setVisibility(View.GONE);
                        } else {
                            iasTv1.setVisibility(View.VISIBLE);
                        }

                    }

                    // Sets the best flag on each answer whose id equals the best answer's id;
                    // answers with no match keep the flag parsed from the response.
                    if (data.getData().getBestAnswer() != null) {
                        for (int i2 = 0; i2 < data.getData().getAnswers().size(); i2++) {

                            if (data.getData().getAnswers().get(i2).getId().equals(data.getData().getBestAnswer().getId())) {
                                data.getData().getAnswers().get(i2).setBest(true);
                            }

                        }
                    }


                    if (data.getData().getAnswers() != null) {
                        for (int i = 0; i < data.getData().getAnswers().size(); i++) {
                            // Every answer is given the question author's user name, which the
                            // adapter receives as part of each row.
                            data.getData().getAnswers().get(i).setAnswerAuthorUserName(data.getData().getAuthorUserName());
                        }

                    }

                    iasRl1Tv.setText(data.getData().getAccount().getName());
             // The duration is shown with a leading space and a trailing s, e.g. 12 becomes "
             // 12s".
             if(data.getData().getVoice()!=null){   if(!TextUtils.isEmpty(data.getData().getVoice().getDuration()+"")) {
                 iasTv1.setText(" " + data.getData().getVoice().getDuration() + "s");
             }}
                    iasTv.setText(data.getData().getContent());
                    headTv.setText(data.getData().getAccount().getName());
                    iasLl2Tv.setText(data.getData().getPraiseCount() + "");
                    iasLl3Tv.setText(data.getData().getAnswerCount() + "");
                    // The status label comes from the resolved flag: one text for resolved,
                    // another for unresolved.
                    if (data.getData().isResolved()) {
                        iasRlTv.setText("已解决");
                    } else {
                        iasRlTv.setText("未解决");
                    }

                    // The update time is formatted by DateUtils from the raw value in the
                    // response.
                    ias_rl1_tv1.setText(DateUtils.getDateToString(data.getData().getUpdateTime()));
                    // Icon paths are prefixed with the base URL, and a placeholder shows until the
                    // image loads.
                    Glide.with(PersonalRemark.this).load(MyUrl.BaseUrl + data.getData().getAccount().getIcon()).placeholder(R.drawable.deft).crossFade().into(iasRlImg);
                    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                    List<personal.DataBean.ImagesBean> images = data.getData().getImages();

                    if (images != null) {
                        for (personal.DataBean.ImagesBean imagesBean : images) {
                            ImageInfo info = new ImageInfo();
                            // The same URL serves as both thumbnail and full image in the preview.
                            info.setThumbnailUrl(imagesBean.getFileUrl());
                            info.setBigImageUrl(imagesBean.getFileUrl());
                            imageInfo.add(info);
                        }
                    }

                    iasGl.setAdapter(new NineGridViewClickAdapter(getContext(), imageInfo));
                    if (images != null && images.size() == 1) {
                        // With exactly one image, the grid uses that image's aspect ratio.
                        // Multiplying by 1.0f forces float division, e.g. 800 by 600 gives about
                        // 1.33 rather than 1.
                        iasGl.setSingleImageRatio((images.get(0).getWidth()) * 1.0f / (images.get(0).getHeight()));

                    }

                    try {
                        // A null or empty answer list clears the adapter's rows.
                        if (data.getData().getAnswers() != null && data.getData().getAnswers().size() > 0) {
                            if (answers != null) {
                                // Empties the previous list, which the adapter still holds, before
                                // the reference moves to the new list handed to setNewData.
                                answers.clear();
                            }
                            answers = data.getData().getAnswers();
                            perAdapter.setNewData(answers);
                            perAdapter.notifyDataSetChanged();


                        } else {
                            answers = new ArrayList<>();
                            perAdapter.setNewData(answers);
                        }

                    } catch (NullPointerException e) {
                        // A NullPointerException in the answer block is printed, and the header
                        // views already filled stay as they are.
                        e.printStackTrace();
                    }


                } else {
                    Toast.makeText(PersonalRemark.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

    }
    /**
     * Only the editor's request code 3 with RESULT_OK triggers a refetch; the permission request
     * code 10 has no branch here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3:
                    onRefresh();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Stops image loading into the avatar, releases a player that is still active, and cancels
     * every request tagged with this activity, so pending results are dropped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Glide.clear(iasRlImg);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        OkGo.getInstance().cancelTag(this);
    }
}
