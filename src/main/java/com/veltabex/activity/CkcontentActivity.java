/*
 * Course video screen. It reads the course name and ID from the launching intent and lays the
 * player out for the current orientation. It then requests the course's videos with the stored
 * auth token, fills a two-tab pager, and loads the first video. Playback starts only when the
 * cover image is tapped. Fragments can switch the video through SendMessageValue, and on rotation
 * the two layouts are reapplied and playback pauses. initViews depends on initLayout having set
 * the content view and bound retuerImg.
 */
package com.veltabex.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.adapter.videoAdapter;
import com.veltabex.bean.videos;
import com.veltabex.data.MyUrl;
import com.veltabex.fragment.IntroductionFrament;
import com.veltabex.fragment.KeChengQuestionActivity;
import com.veltabex.fragment.PagerAdapetr;
import com.veltabex.util.BaseActivity;
import com.veltabex.utils.DensityUtil;
import com.veltabex.utils.StringNullUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/*
* 查看视频页面
* */
public class CkcontentActivity extends BaseActivity implements IntroductionFrament.CallBackValue {

    /*返回和头部文本字样*/
    TextView headTv;
    /**
     * Set by the generated binder; the head_tv1 field below is looked up from the same id, so both
     * refer to the same view.
     */
    TextView headTv1;
    /*返回图标*/
    ImageView retuerImg;

    /**
     * The player; its layout params are swapped between full screen and a 200dp top strip
     * depending on orientation.
     */
    private VideoView videoView;
    /**
     * Container shown in portrait and hidden in landscape, so the video can take the whole screen.
     */
    private FrameLayout layout;
    private videoAdapter videoAdaper;

    /**
     * imageView is the tap-to-play cover over the video; novideo stays visible until the server
     * returns at least one video.
     */
    private ImageView imageView,novideo;
    /*加载数据对话框*/
    private MaterialDialog dialog;
    /*返回数据*/
    private videos data;

    /*定义标签选项*/
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * head_tv and head_tv1 use the same ids the binder fills into headTv and headTv1; head_tv2 is
     * only found here.
     */
    private TextView head_tv1,head_tv2,head_tv;
    /*定义一个集合数组*/
    List<videos.DataBean.CourseVideosBean> courseVideos=new ArrayList<>();

    /*传递的课程名称*/
    private String name="";
    /*传递进来的课程id*/
    private String ID ="";
    /*定义的id*/
    private String id;

    /**
     * Binding here fills retuerImg, which initViews later gives a click listener, so this has to
     * run first.
     */
    @Override
    protected void initLayout() {
        setContentView(R.layout.videos_activity);
        ButterKnife.bind(this);

    }

    @Override
    protected void initViews() {
        videoView = (VideoView) findViewById(R.id.videoView);
        layout= (FrameLayout) findViewById(R.id.yd_cv_il1);
        imageView = (ImageView) findViewById(R.id.imageView);
        novideo= (ImageView) findViewById(R.id.novideo);

        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);

        head_tv1= (TextView) findViewById(R.id.head_tv1);

        head_tv2 = (TextView) findViewById(R.id.head_tv2);
        head_tv = (TextView) findViewById(R.id.head_tv);
        //添加标签文本
        mTabLayout.addTab(mTabLayout.newTab());
        // Two placeholder tabs; setupWithViewPager in initData later rebuilds the tabs from the
        // pager adapter.
        mTabLayout.addTab(mTabLayout.newTab());

        //获取课程名字和id
        name = getIntent().getStringExtra("name");
        // The same "ID" extra is read again into id in initData; ID and name are what the feedback
        // and detail screens receive.
        ID = getIntent().getStringExtra("ID");

        head_tv.setText(name);
       //更改布局对应的形式
        Configuration mConfiguration = this.getResources().getConfiguration();

        int ori = mConfiguration.orientation; //2：横向；1：竖向

        // Landscape hides the frame and stretches the video to all four parent edges; portrait
        // shows the frame and pins a 200dp-high video to the top. Any other orientation value
        // leaves the XML layout unchanged.
        if (ori == mConfiguration.ORIENTATION_LANDSCAPE) {
            layout.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            videoView.setLayoutParams(params);
        } else if (ori == mConfiguration.ORIENTATION_PORTRAIT) {
            layout.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            // Height is 200dp, converted to pixels by DensityUtil for this screen.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(CkcontentActivity.this, 200));
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            videoView.setLayoutParams(params);

        }

        /*问题反馈按钮的点击事件*/
        head_tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the question feedback screen for this course.
                Intent intent = new Intent(CkcontentActivity.this,KeChengQuestionActivity.class);
                intent.putExtra("name",name);
                intent.putExtra("ID",ID);
                startActivity(intent);
            }
        });
        /*课程详情的点击事件*/
        head_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the course detail screen for this course.
                Intent intent = new Intent(CkcontentActivity.this,KechengActivity.class);
                intent.putExtra("name",name);
                intent.putExtra("ID",ID);
                startActivity(intent);
            }
        });

        /*设置点击事件*/
        retuerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        /*获取课程id*/
        id=getIntent().getStringExtra("ID");
        // An empty id sends no request, so the pager and player stay empty.
        if(id.equals("")){

        }else{
            // GET to courses2 with the id appended, sending the saved token as x-auth-token; the
            // activity is used as the request tag.
            OkGo.get(MyUrl.courses2+id)
                    .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onBefore(BaseRequest request) {
                            super.onBefore(request);
                            // Indeterminate progress dialog that Back can cancel but an outside
                            // touch cannot; it is kept in the dialog field so onSuccess, the catch
                            // and onError can dismiss it.
                            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                    .content("正在加载")
                                    .progress(true, 0)
                                    .canceledOnTouchOutside(false)
                                    .cancelable(true)
                                    .progressIndeterminateStyle(false);
                            dialog = builder.build();
                            dialog.show();
                        }

                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            try {
                                // If parsing or any step below throws, the catch dismisses the
                                // progress dialog instead of this line.
                                data = gson.fromJson(s,videos.class);
                                dialog.dismiss();
                                // No data block: show the server error text, and close the screen
                                // when the dialog is dismissed or confirmed.
                                if(data.getData()==null){
                                    new MaterialDialog.Builder(getContext())
                                            .title("提示")
                                            .content(""+data.getError())
                                            .positiveText("确定")
                                            .dismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialogInterface) {
                                                    finish();
                                                }
                                            })
                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                                    finish();
                                                }
                                            })
                                            .show();
                                }
                                else {
                                    String data2="未找到资源！";
                                    if(data.getData()!=null) {
                                        if (data.getData().getCourseVideos() != null) {
                                            courseVideos=data.getData().getCourseVideos();
                                            // The pager receives the video list, the course name
                                            // and the id, and builds its pages from them.
                                            mViewPager.setAdapter(new PagerAdapetr(getSupportFragmentManager(), courseVideos,name,id));
                                            //默认选中第二个
                                            mViewPager.setCurrentItem(1);
                                            // Keeps up to two pages on each side of the current
                                            // one alive, so both tabs' fragments survive
                                            // switching.
                                            mViewPager.setOffscreenPageLimit(2);
                                            // Rebuilds the tabs from the adapter, replacing the
                                            // two placeholders added in initViews.
                                            mTabLayout.setupWithViewPager(mViewPager);

                                            // Only the first video is loaded, and it is not
                                            // started; tapping the cover hides it and starts
                                            // playback. With an empty list the cover gets no
                                            // listener and novideo stays visible.
                                            if(courseVideos.size()>0){
                                                novideo.setVisibility(View.GONE);
                                                Uri uri = Uri.parse(courseVideos.get(0).getVideoUrl());
                                                videoView.setMediaController(new MediaController(CkcontentActivity.this.getContext()));
                                                videoView.setVideoURI(uri);
                                                imageView.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        imageView.setVisibility(View.GONE);
                                                        videoView.start();
                                                    }
                                                });

                                            }

                                        } else {
                                            String msg="";
                                            // The message and error are joined after isNullShow;
                                            // if the result is empty, the fixed not-found text is
                                            // shown instead. Pressing the button closes the
                                            // screen.
                                            msg=StringNullUtils.isNullShow(""+data.getMessage())+StringNullUtils.isNullShow(""+data.getError());
                                            if(!TextUtils.isEmpty(msg)){
                                                data2=StringNullUtils.isNullShow(""+data.getMessage())+StringNullUtils.isNullShow(""+data.getError());
                                            }else{
                                                data2="未找到资源！";
                                            }
                                            new MaterialDialog.Builder(getContext())
                                                    .content(data2)
                                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                        @Override
                                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                                            finish();
                                                        }
                                                    })
                                                    .positiveText("知道了")
                                                    .show();
                                        }

                                    }else {
                                        String msg="";
                                        // Same message building as above: message plus error,
                                        // falling back to the fixed not-found text when empty, and
                                        // the screen closes on the button.
                                        msg=StringNullUtils.isNullShow(""+data.getMessage())+StringNullUtils.isNullShow(""+data.getError());
                                        if(!TextUtils.isEmpty(msg)){
                                            data2=StringNullUtils.isNullShow(""+data.getMessage())+StringNullUtils.isNullShow(""+data.getError());
                                        }else{
                                            data2="未找到资源！";
                                        }
                                        new MaterialDialog.Builder(getContext())
                                                .content(data2)
                                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                    @Override
                                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                                        finish();
                                                    }
                                                })
                                                .positiveText("知道了")
                                                .show();
                                    }
                                }
                            } catch (Exception e) {
                                // Parse or setup failure: dismiss the progress dialog and show a
                                // not-found notice; this notice does not close the screen.
                                e.printStackTrace();
                                dialog.dismiss();
                                new MaterialDialog.Builder(getContext())
                                        .content("未找到资源！")
                                        .positiveText("知道了")
                                        .show();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // A network error only dismisses the progress dialog; no message is
                            // shown.
                            dialog.dismiss();
                        }

                        @Override
                        public void onAfter(String s, Exception e) {
                            super.onAfter(s, e);

                        }
                    });
        }

    }

    @Override
    protected void addListener() {

    }

    /**
     * Android calls this instead of recreating the activity only for changes the activity declares
     * it handles. Both branches repeat initViews' layouts, pause the video and show the cover
     * again, so the next tap resumes playback.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == newConfig.ORIENTATION_PORTRAIT) {
            layout.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 200));
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            videoView.setLayoutParams(params);
            videoView.pause();

        }
        if (newConfig.orientation == newConfig.ORIENTATION_LANDSCAPE) {
            layout.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            videoView.setLayoutParams(params);
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    /**
     * Called from IntroductionFrament with a video URL. The current video is replaced but not
     * started; the cover listener is set again so a tap starts the new one.
     */
    @Override
    public void SendMessageValue(String data) {

        Uri uri = Uri.parse(data);
        //视频与控制条绑定
        videoView.setMediaController(new MediaController(CkcontentActivity.this.getContext()));
        videoView.setVideoURI(uri);
        videoView.requestFocus();

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView.setVisibility(View.GONE);
                videoView.start();

            }
        });

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
