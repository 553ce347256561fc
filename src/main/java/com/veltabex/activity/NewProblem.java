/*
 * Screen for composing and publishing a new entry with text, optional pictures and an optional
 * voice clip, addressed to the target type, id and name passed in its starting intent. A finished
 * recording is uploaded at once and its parsed reply is kept in data_voice. Picked images are
 * uploaded as one batch whose reply lands in data_list, while pendingUploads counts the image
 * requests still in flight. Tapping the title builds a tijiao from the text and those two replies,
 * posts it as JSON, and on success broadcasts an intent with action "pas" and closes. The duration
 * label doubles as a play/stop toggle for the recording, behind a runtime permission check on
 * Android M and later.
 */
package com.veltabex.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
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
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.veltabex.bean.Y_PageData2;
import com.veltabex.bean.Y_Support;
import com.veltabex.bean.tijiao;
import com.veltabex.bean.tupian;
import com.veltabex.bean.voice;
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

public class NewProblem extends BaseActivity implements View.OnClickListener {


    private ImagePicker imagePicker;
    private List<String> listpic = new ArrayList<String>();
    private ImageView return_img;
    private TextView title_tv1;
    private RelativeLayout np_rl1_img;
    /**
     * True means the next tap on iasTv1 starts playback; it flips after every start or stop, and
     * is true again once playback ends.
     */
    boolean mStartPlaying = true;
    private RecordButton mRecordButton = null;
    private MediaPlayer mPlayer = null;
    private String mFileName;
    /**
     * Files of the latest image selection; emptied and refilled on each pick, then sent together
     * in one upload request.
     */
    ArrayList<File> files = new ArrayList<>();
    /**
     * Recorded length in whole seconds; -1 until a recording finishes, and sent as the voice
     * duration.
     */
    private long voice_time = -1;
    /**
     * Parsed reply of the voice upload; when non-null, its first data entry becomes the post's
     * voice.
     */
    private voice data_voice;
    /**
     * Parsed reply of the latest image upload; each data entry becomes one image of the post, and
     * a reply that fails to parse resets it to null.
     */
    private tupian data_list;
    /**
     * Image uploads still running: raised before each request, lowered in its success or error
     * callback, and publishing is refused while it is above zero.
     */
    private int pendingUploads = 0;
    private Y_Support mSupport;
    private List<Y_PageData2.DataBean.ContentBean> data2;
    private MaterialDialog dialog;
    /**
     * Broadcast sent after a successful publish; built once in initViews with action "pas".
     */
    private Intent send;
    private String targetType;
    private String targetId;
    // bound by NewProblem$$ViewBinder
    TextView iasTv1;
    NineGridView npNoScrollgridview;
    EditText npEt;
    private String targetName;

    @Override
    protected void initLayout() {
        // Configures the picker instance for multi-select of up to nine images with a camera tile;
        // the picker is opened later from np_rl1_img.
        setContentView(R.layout.newproblem);
        // 获取图片选择器实例
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //不允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(9);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);                     //裁剪框的高度。单位像素
        // The 1000-pixel output size here is also what publishing reports as every image's width
        // and height.
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素

    }

    @Override
    protected void initViews() {
        return_img = (ImageView) findViewById(R.id.return_img);
        title_tv1 = (TextView) findViewById(R.id.title_tv1);
        np_rl1_img = (RelativeLayout) findViewById(R.id.np_rl1_img);
        mRecordButton = (RecordButton) findViewById(R.id.record_button);
        // Recordings go to one fixed path on external storage, so each new recording reuses the
        // same file name.
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "mmmm" + ".wav";

        // These extras are copied unchanged into the post; a missing extra leaves its field null.
        targetType = getIntent().getStringExtra("targetType");
        targetId = getIntent().getStringExtra("targetId");
        targetName = getIntent().getStringExtra("targetName");

        send = new Intent();
        send.setAction("pas");
        mRecordButton.setSavePath(filePath);
        // When a recording ends, its path is kept for playback, its length is shown on iasTv1,
        // which becomes the play toggle, and the file is uploaded right away.
        mRecordButton.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord(String audioPath) {
                mFileName = audioPath;

                // Integer division drops the remainder, so 3500 becomes 3 and the label reads "
                // 3s".
                voice_time = mRecordButton.getVoiceTime() / 1000L;

                iasTv1.setVisibility(View.VISIBLE);
                iasTv1.setText(" " + voice_time + "s");
                iasTv1.setOnClickListener(clicker);

                // The reply is parsed into data_voice; a reply that fails to parse is only logged,
                // so data_voice keeps its earlier value.
                PostRequest request = OkGo.post(MyUrl.putProblemUrl)//
                        .tag(this)//
                        .headers("x-auth-token", mPreferences.getxauthtoken())
                        .params("file", new File(audioPath));
                request.execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        try {
                            data_voice = BaseActivity.gson.fromJson(s, voice.class);
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }

                });
            }
        });

    }

    /**
     * Without RECORD_AUDIO on M and later, the permission screen opens with request code 10, and
     * onActivityResult repeats this toggle once it returns RESULT_OK; otherwise the tap plays or
     * stops and flips mStartPlaying.
     */
    View.OnClickListener clicker = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (PermissionsChecker.getInstance(NewProblem.this).lacksPermissions(permsy)) {
                    startActivityForResult(RequestPermissionActivity.getIntent(NewProblem.this, permsy, "此功能需打开媒体权限"), 10);
                } else {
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
        }
    };
    /**
     * Permission sets for picking images and for playing the recording, passed to
     * PermissionsChecker and RequestPermissionActivity.
     */
    String[] permsp = new String[]{Manifest.permission.CAMERA};
    String[] permsy = new String[]{Manifest.permission.RECORD_AUDIO};

    private void onPlay(boolean start) {
        if (start) {
            startPlaying();
        } else {
            stopPlaying();
        }
    }

    /**
     * A fresh player is built on every start; on completion it is released and mStartPlaying is
     * reset, so the next tap plays from the beginning.
     */
    private void startPlaying() {
        mPlayer = new MediaPlayer();
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlaying();
                mStartPlaying = true;
            }
        });
        try {
            // prepare runs synchronously, so a missing or unreadable file shows up as IOException
            // in this block.
            mPlayer.setDataSource(mFileName);
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException e) {
            mPlayer.release();
            mPlayer = null;
            // The caller flips this back to true, so the next tap tries to start again.
            mStartPlaying = false;
            ToastUtil.showShort(getContext(), "录音播放失败");
        }
    }

    /**
     * The toggle keeps a player present whenever this runs: a successful start leaves
     * mStartPlaying false, while completion and failed starts leave it true.
     */
    private void stopPlaying() {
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
        switch (v.getId()) {
            case R.id.return_img:
                finish();
                break;
            // Publishing refuses empty text, then refuses while images are still uploading, then
            // assembles the post from the text, the target fields and whatever upload replies
            // exist.
            case R.id.title_tv1:
                // Trimming makes whitespace-only input count as empty.
                String content = npEt.getText().toString().trim();
                if (content.equals("") || content == null) {
                    new MaterialDialog.Builder(getContext())
                            .content("输入文字内容不能为空")
                            .positiveText("确定")
                            .show();
                    return;
                }
                if (pendingUploads > 0) {
                    ToastUtil.showShort(NewProblem.this, "图片上传中，请稍候");
                    return;
                }

                tijiao post_data = new tijiao();
                post_data.setOrganizationId(mPreferences.getOrganizations());
                post_data.setContent(content);
                post_data.setMediaType("1");
                post_data.setTargetType(targetType);
                post_data.setTargetId(targetId);
                post_data.setTargetName(targetName);

                // With no image reply, the post carries an empty images list rather than none.
                List<tijiao.images> arr_images = new ArrayList<tijiao.images>();
                if (data_list != null) {
                    for (int i = 0; i < data_list.getData().size(); i++) {
                        tijiao.images image = new tijiao.images();
                        image.setId(data_list.getData().get(i).getId());
                        image.setVersion(data_list.getData().get(i).getVersion());
                        image.setCameraInfo(data_list.getData().get(i).getFileType());
                        image.setFileName(data_list.getData().get(i).getFileName());
                        image.setFilePath(data_list.getData().get(i).getFilePath());
                        image.setFileUrl(data_list.getData().get(i).getFileUrl());
                        image.setFileType(data_list.getData().get(i).getFileType());
                        image.setMimeType(data_list.getData().get(i).getMimeType());
                        // Width and height are always sent as 1000, the picker's configured output
                        // size, not measured from the files.
                        image.setWidth("1000");
                        image.setHeight("1000");
                        image.setId(data_list.getData().get(i).getId());
                        arr_images.add(image);
                    }
                }

                // Only the first entry of the voice reply is used; duration is the rounded-down
                // seconds from the recorder and encode is left empty.
                if (data_voice != null) {
                    tijiao.Voices voices = new tijiao.Voices();
                    voices.setId(data_voice.getData().get(0).getId());
                    voices.setVersion("" + data_voice.getData().get(0).getVersion());
                    voices.setFileName(data_voice.getData().get(0).getFileName());
                    voices.setFilePath(data_voice.getData().get(0).getFilePath());
                    voices.setFileUrl(data_voice.getData().get(0).getFileUrl());
                    voices.setFileSize("" + data_voice.getData().get(0).getFileSize());
                    voices.setFileType(data_voice.getData().get(0).getFileType());
                    voices.setMimeType(data_voice.getData().get(0).getMimeType());

                    voices.setDuration(String.valueOf(voice_time));
                    voices.setEncode("");
                    post_data.setVoice(voices);
                }

                post_data.setImages(arr_images);
                // Serialized with the same gson instance that parses the upload replies.
                String json = gson.toJson(post_data);

                PostRequest request = OkGo.post(MyUrl.putProblemUrl1)//
                        .tag(this)//
                        .headers("x-auth-token", mPreferences.getxauthtoken())
                        .upJson(json);

                // onBefore shows a progress dialog that can't be cancelled, and onAfter dismisses
                // it after success or failure, so the screen is blocked only while the request
                // runs.
                request.execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        Log.e("Gee_sendQues", "onSuccess: " + s);

                        ToastUtil.showShort(NewProblem.this, "发布成功");
                        // Receivers registered for action "pas" learn of the new post; the Result
                        // extra repeats the action string.
                        send.putExtra("Result", "pas");
                        sendBroadcast(send);
                        finish();

                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                .content("正在发布")
                                .progress(true, 0)
                                .canceledOnTouchOutside(false)
                                .cancelable(false)
                                .progressIndeterminateStyle(false);
                        dialog = builder.build();
                        dialog.show();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.np_rl1_img:
                // Picking images needs CAMERA on M and later; without it the permission screen
                // opens with code 11, and onActivityResult starts the picker after RESULT_OK.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (PermissionsChecker.getInstance(this).lacksPermissions(permsp)) {
                        startActivityForResult(RequestPermissionActivity.getIntent(this, permsp, "此功能需打开拍照权限"), 11);
                    } else {
                        Intent intent = new Intent(this, ImageGridActivity.class);
                        startActivityForResult(intent, 100);
                    }
                } else {
                    Intent intent = new Intent(this, ImageGridActivity.class);
                    startActivityForResult(intent, 100);
                }
                break;
        }
    }


    /**
     * Three sources arrive here: the picker (code 100), matched on ImagePicker's result code, and
     * the two permission screens (10 for playback, 11 for the picker), matched on RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // A new pick replaces the previous one: the file list is emptied here, and
                // data_list is replaced when this upload's reply comes back.
                if (files.size() > 0) {
                    files.clear();
                }
                for (int i = 0; i < images.size(); i++) {
                    File file = new File(images.get(i).path);
                    files.add(file);
                }
                // Counted before the request starts, so a publish tap made right after picking is
                // already refused.
                pendingUploads++;
                PostRequest request = OkGo.post(MyUrl.file_imge)//
                        .tag(this)//
                        .headers("x-auth-token", mPreferences.getxauthtoken())
                        .addFileParams("file", files);

                request.execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        pendingUploads--;
                        try {
                            data_list = BaseActivity.gson.fromJson(s, tupian.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            data_list = null;
                            ToastUtil.showShort(NewProblem.this, "图片上传失败");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        pendingUploads--;
                    }
                });
                // The preview uses local paths for both thumbnail and full image, so it appears
                // without waiting for the upload.
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();

                if (images != null) {
                    for (ImageItem imageItem : images) {
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(imageItem.path);
                        info.setBigImageUrl(imageItem.path);
                        imageInfo.add(info);
                    }
                }

                NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(getContext(), imageInfo);
                npNoScrollgridview.setAdapter(adapter);

            } else {
                // Any picker result without data or with another request code ends here.
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }

        } else if (resultCode == RESULT_OK) {
            if (requestCode == 10) {
                onPlay(mStartPlaying);
                if (mStartPlaying) {
                    ToastUtil.showShort(getContext(), "开始播放录音");
                }
                mStartPlaying = !mStartPlaying;
            } else if (requestCode == 11) {
                Intent intent = new Intent(NewProblem.this, ImageGridActivity.class);
                startActivityForResult(intent, 100);
            }
        }
    }


    /**
     * ButterKnife.bind fills iasTv1, npNoScrollgridview and npEt through NewProblem$$ViewBinder;
     * until it runs those fields are null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Releases a player still running if the screen closes during playback.
     */
    @Override
    protected void onDestroy() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }
}
