/*
 * Lets the user edit an entry with text, up to nine picked images and a voice recording, then
 * sends it to the server. A finished recording is uploaded at once and its length is shown in
 * iasTv1, which then toggles playback. Picked images go up in one multipart request, and its
 * parsed reply, held in data_list, supplies the image entries. Tapping title_tv1 checks the text,
 * waits for pendingUploads to reach zero, builds a PutBlem from intent extras, preferences and
 * data_list, and sends it with PUT as JSON. The play listener, the completion listener and
 * onActivityResult all share the playback state in mStartPlaying.
 */
package com.veltabex.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.bean.PutBlem;
import com.veltabex.bean.Y_PageData2;
import com.veltabex.bean.Y_Support;
import com.veltabex.bean.tupian;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.util.RecordButton;
import com.veltabex.utils.GlideImageLoader;
import com.veltabex.utils.PermissionsChecker;
import com.veltabex.utils.RequestPermissionActivity;
import com.veltabex.view.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Handles clicks on the back icon, the image area and the submit title. Request codes 10, 11 and
 * 100 tie its permission and picker launches to onActivityResult.
 */
public class PutProblem extends BaseActivity implements View.OnClickListener {


    private ImageView return_img;
    private TextView title_tv1;
    private RelativeLayout np_rl1_img;
    /**
     * npEt, npNoScrollgridview and iasTv1 are assigned directly by the view binder in onCreate, so
     * they must stay non-private.
     */
    EditText npEt;
    NineGridView npNoScrollgridview;//九宫格图片
    private ImagePicker imagePicker;

    /**
     * Holds the files of the current image selection; each pick clears and refills it, so it only
     * ever holds the latest batch.
     */
    ArrayList<File> files = new ArrayList<>();

    /**
     * True when the next tap on the duration should start playback, false when it should stop it.
     */
    boolean mStartPlaying = true;
    private RecordButton mRecordButton = null;
    private MediaPlayer mPlayer = null;
    /**
     * Set by the record listener and read by playback, which is why the play listener is attached
     * only after a recording.
     */
    private String mFileName;

    private Y_Support mSupport;


    private List<Y_PageData2.DataBean.ContentBean> data2;

    private Intent send;                                //修改成功后发送的广播
    private String id;
    private String targetType;
    private String targetId;
    private String targetName;

    /**
     * Checked before the picker opens; a missing grant goes through request code 11.
     */
    String[] permsp = {Manifest.permission.CAMERA};//所需权限——拍照
    /**
     * Checked before playback; a missing grant goes through request code 10.
     */
    String[] permsy = {Manifest.permission.RECORD_AUDIO};//所需权限——录音

    TextView iasTv1;                                    //时长

    /**
     * Parsed reply of the latest successful image upload, or null before any upload or after a
     * reply that failed to parse.
     */
    private tupian data_list;

    /**
     * Counts upload requests in flight, not images: a batch of five pictures adds one.
     */
    private int pendingUploads = 0;                         //未完成的图片上传数


    /**
     * Whole seconds of the last recording; it stays -1 until a recording finishes.
     */
    private long voice_time = -1;                           //录音时长


    /**
     * Only puts "id" in the intent, so when the screen is started this way, targetType, targetId
     * and targetName read in initViews are null.
     */
    public static void runActivity(Context context,String s){
        Intent intent = new Intent(context, PutProblem.class);
        intent.putExtra("id",s);
        context.startActivity(intent);
    }
    @Override
    protected void initLayout() {
        setContentView(R.layout.putproblem);
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setMultiMode(true);                       //多选
        imagePicker.setSelectLimit(9);                    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    @Override
    protected void initViews() {

        id = getIntent().getStringExtra("id");
        targetType = getIntent().getStringExtra("targetType");
        targetId =  getIntent().getStringExtra("targetId");
        targetName= getIntent().getStringExtra("targetName");

        return_img = (ImageView)findViewById(R.id.return_img);
        title_tv1 = (TextView)findViewById(R.id.title_tv1);
        np_rl1_img = (RelativeLayout)findViewById(R.id.np_rl1_img);
        mRecordButton = (RecordButton) findViewById(R.id.record_button);

        //录音
        String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/mmmm.wav";

        mRecordButton.setSavePath(savePath);
        mRecordButton.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord(String audioPath) {
                mFileName = audioPath; //获取到录音结束之后的路径

                // Integer division truncates: a value of 2500 gives 2 and the label " 2s".
                voice_time = mRecordButton.getVoiceTime()/1000;

                iasTv1.setVisibility(View.VISIBLE);
                iasTv1.setText(" "+voice_time+"s");
                // Because the play listener is attached only here, playback can never start while
                // mFileName is unset.
                iasTv1.setOnClickListener(clicker);

                // Here this is the record listener, not the activity, so that object is the
                // request's tag. The reply is ignored, and nothing from it goes into the later
                // PUT.
                OkGo.post(MyUrl.putProblemUrl)
                        .tag(this)
                        .headers("x-auth-token",mPreferences.getxauthtoken())
                        .params("file",new File(audioPath))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                            }
                        });

            }
        });


        // Built once, but sent only after the PUT succeeds; the Result extra is added at that
        // point.
        send = new Intent();
        send.setAction("pas");

    }


    //点击播放录音
    View.OnClickListener clicker = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // On Marshmallow and later, RECORD_AUDIO is checked at run time. If it is missing, the
            // permission screen opens and playback resumes in onActivityResult under request code
            // 10.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Marshmallow+ Permission APIs
                PermissionsChecker mPermissionsChecker = PermissionsChecker.getInstance(PutProblem.this);
                if(mPermissionsChecker.lacksPermissions(permsy)){

                    //需要动态获得权限。
                    Intent intent = RequestPermissionActivity.getIntent(PutProblem.this, permsy, "此功能需打开媒体权限");//给使用者发送一个需要媒体权限的通知
                    startActivityForResult(intent, 10);
                }else {

                    // Toggle: with mStartPlaying true this starts playback and the flag becomes
                    // false, so the next tap stops playback and sets the flag back to true.
                    onPlay(mStartPlaying);
                    if (mStartPlaying) {
                        ToastUtil.showShort(getContext(), "开始播放录音");

                    }
                    mStartPlaying = !mStartPlaying;
                }

            }else{
                // Before Marshmallow, permissions are granted at install time, so playback toggles
                // directly.
                onPlay(mStartPlaying);
                if (mStartPlaying) {
                    ToastUtil.showShort(getContext(), "开始播放录音");

                }
                mStartPlaying = !mStartPlaying;

            }
        }
    };

    //播放录音
    private void onPlay(boolean start) {
        // Dispatches on the flag passed in; callers flip mStartPlaying themselves afterwards.
        if (start) {
            startPlaying();
        } else {
            stopPlaying();

        }
    }
    private void startPlaying() {
        // A new player is made for each start; stopPlaying releases it and clears the field.
        mPlayer = new MediaPlayer();
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // When playback ends on its own, the player is released and the flag reset, so the
                // next tap starts again instead of stopping a null player.
                stopPlaying();
                mStartPlaying = true;
            }
        });
        try {
            mPlayer.setDataSource(mFileName);
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException e) {
            // After a failed start the flag is set to false. The caller then flips it to true, so
            // the next tap tries to start again.
            mPlayer.release();
            mPlayer = null;
            mStartPlaying = false;
            ToastUtil.showShort(getContext(), "播放失败");
        }
    }
    private void stopPlaying() {
        // Expects mPlayer to be non-null; onDestroy checks this before calling.
        mPlayer.release();
        mPlayer = null;
    }


    @Override
    protected void addListener() {

        return_img.setOnClickListener(this);
        title_tv1.setOnClickListener(this);
        np_rl1_img.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.return_img:
                finish();
                break;
            //图片
            case R.id.np_rl1_img:

                // Follows the same permission pattern as playback, with CAMERA and request code
                // 11; the picker itself answers under request code 100.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    PermissionsChecker mPermissionsChecker = PermissionsChecker.getInstance(PutProblem.this);
                    if(mPermissionsChecker.lacksPermissions(permsp)){

                        //需要动态获得权限。
                        Intent intent = RequestPermissionActivity.getIntent(PutProblem.this, permsp, "此功能需打开拍照权限");//给使用者发送一个需要拍照权限的通知
                        startActivityForResult(intent, 11);
                    }else {
                        //跳转到图片选择器界面
                        Intent intent = new Intent(PutProblem.this, ImageGridActivity.class);
                        startActivityForResult(intent, 100);
                    }
                }else{
                    Intent intent = new Intent(PutProblem.this, ImageGridActivity.class);
                    startActivityForResult(intent, 100);
                }

                break;
            case R.id.title_tv1:

                String string  = npEt.getText().toString().trim();
                // Text that is empty after trimming, for example only spaces, shows a dialog and
                // sends nothing.
                if(string.equals("")) {
                    if (string == null || string.isEmpty()) {
                        new MaterialDialog.Builder(this.getContext())
                                .content("输入内容不能为空")
                                .positiveText("确定")
                                .show();

                        return;
                    }
                }else {
                    // Blocks sending while an image upload is still running, since data_list would
                    // not yet hold its reply.
                    if (pendingUploads > 0) {
                        ToastUtil.showShort(PutProblem.this, "图片上传中，请稍候");
                        return;
                    }

                    PutBlem putBlem = new PutBlem();

                    putBlem.setOrganizationId(mPreferences.getOrganizations());
                    putBlem.setContent(string);
                    putBlem.setId(id);
                    putBlem.setMediaType("1");
                    putBlem.setTargetType(targetType);
                    putBlem.setTargetId(targetId);
                    putBlem.setTargetName(targetName);


                    List<PutBlem.images> images = new ArrayList<>();

                    // With no parsed upload reply, data_list is null and the entry goes out with
                    // an empty image list; otherwise each uploaded file becomes one entry.
                    if(data_list != null) {
                        for (int i = 0; i < data_list.getData().size(); i++) {
                            PutBlem.images images1 = new PutBlem.images();

                            images1.setId(data_list.getData().get(i).getId());
                            images1.setVersion(data_list.getData().get(i).getVersion());

                            images1.setCameraInfo(data_list.getData().get(i).getFileType());
                            images1.setFileName(data_list.getData().get(i).getFileName());
                            images1.setFilePath(data_list.getData().get(i).getFilePath());
                            images1.setFileUrl(data_list.getData().get(i).getFileUrl());
                            images1.setFileType(data_list.getData().get(i).getFileType());
                            images1.setMimeType(data_list.getData().get(i).getMimeType());

                            // Fixed at 1000, the output size set on the picker in initLayout.
                            images1.setWidth("1000");
                            images1.setHeight("1000");
                            images1.setId(data_list.getData().get(i).getId());


                            images.add(images1);
                        }
                    }
                    putBlem.setImages(images);

                    String s = gson.toJson(putBlem);

                    // PUT with the entry as the JSON body. Only on success is the toast shown, the
                    // broadcast sent, RESULT_OK set and the screen closed.
                    OkGo.put(MyUrl.putProblemUrl1)
                            .tag(this)
                            .headers("x-auth-token",mPreferences.getxauthtoken())
                            .upJson(s)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {

                                    ToastUtil.showShort(PutProblem.this, "修改成功");
                                    send.putExtra("Result","pas");
                                    sendBroadcast(send);
                                    PutProblem.this.setResult(RESULT_OK);
                                    finish();
                                }
                            });

                }
                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == 1004) {          //图片选择器返回的结果码
            // Request code 100 is the picker launch. A 1004 result with no intent, or with another
            // request code, shows the no-data toast.
            if (intent != null && requestCode == 100) {

                ArrayList<ImageItem> images = (ArrayList<ImageItem>) intent.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                // Clearing first means a new selection replaces the old one rather than adding to
                // it.
                if(files.size()>0){

                    files.clear();
                }

                for (int i = 0; i < images.size(); i++) {
                    File file = new File(images.get(i).path);

                    files.add(file);

                }

                // One request carries the whole batch, so the counter rises by one. Picking three
                // images takes it from 0 to 1, and the reply or error brings it back to 0.
                pendingUploads++;
                OkGo.post(MyUrl.putProblemUrl)
                        .tag(this)
                        .headers("x-auth-token", mPreferences.getxauthtoken())
                        .addFileParams("file", files)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                pendingUploads--;
                                try {
                                    // A reply that cannot be parsed leaves data_list null, so a
                                    // later send carries no images.
                                    data_list = gson.fromJson(s, tupian.class);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    data_list = null;
                                    ToastUtil.showShort(PutProblem.this, "图片上传失败");
                                }


                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                // An error also decrements the counter, so sending is not blocked
                                // afterwards. data_list keeps its value from any earlier
                                // successful batch.
                                pendingUploads--;
                            }
                        });

                // The grid previews the local files, with both thumbnail and full image taken from
                // the picked path, whether or not the upload succeeds.
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                if (images != null) {
                    for (ImageItem image : images) {
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(image.path);
                        info.setBigImageUrl(image.path);
                        imageInfo.add(info);
                    }
                }

                npNoScrollgridview.setAdapter(new NineGridViewClickAdapter(getContext(), imageInfo));

            } else {

                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == RESULT_OK) {

            //权限获得
            /**
             * 当请求权限的时候，在弹出dialog的时候用户点击了“确定”按钮的时候会被执行的返回。
             * 判断请求的requestcode，进行不同的请求方式
             */
            if (requestCode == 10) {
                // Playback permission granted: runs the same toggle as the play listener.
                onPlay(mStartPlaying);
                if (mStartPlaying) {
                    ToastUtil.showShort(getContext(), "开始播放录音");
                }
                mStartPlaying = !mStartPlaying;
            } else if (requestCode == 11) {

                // Camera permission granted: opens the picker just as a tap on the image area
                // would.
                Intent intent01 = new Intent(PutProblem.this, ImageGridActivity.class);
                startActivityForResult(intent01, 100);

            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills iasTv1, npNoScrollgridview and npEt through the view binder. The layout holding
        // their ids must be set before this line runs, or the required-view lookup fails.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Releases a player that is still running when the screen closes; the check avoids calling
        // stopPlaying with no player.
        if (mPlayer != null) {
            stopPlaying();
        }
        super.onDestroy();
    }



}
