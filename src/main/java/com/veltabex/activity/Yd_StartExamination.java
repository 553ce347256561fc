/*
 * Runs a timed exam: a WebView shows the paper and exposes JavaScript hooks, while native code
 * keeps a countdown and, when enabled, asks the candidate for front-camera photos at points in the
 * exam given by the server. When the page finishes loading, two requests fetch the remaining
 * seconds and the photo points; two Timers then post messages to the main-thread handler, one
 * every second for the countdown and one every five minutes for a monitor status poll. Countdown
 * ticks move the static minute and second fields and open the photo prompt once elapsed time
 * reaches the next point. The prompt launches the camera, and the result is scaled, rotated,
 * uploaded and registered, with any failure reopening the prompt. The isPicture flag ties these
 * together by swallowing the back key and locking the exit button while a photo is owed.
 */
package com.veltabex.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.veltabex.bean.examinfo;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.util.BaseFragment;
import com.veltabex.util.FragTools;
import com.veltabex.utils.PhotoBitmapUtils;
import com.veltabex.utils.RomUtil;
import com.veltabex.utils.SharedPreferencesUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_StartExamination extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    public static final String TIME_STYLE = "yyyyMMddHHmmssSSS";
    private TextView head_tv;
    private TextView head_tv1;
    private ImageView retuer_img;
    private WebView mWebView;
    private examinfo data;
    private RelativeLayout yd_se_rl1;//左侧包含滚动文字的RelativeLayout
    private TextView mTVTime;//显示考试时间控件
    private RadioGroup group;//存放科目的RadioGroup
    private RadioButton yd_se_rl_rg_rb, yd_se_rl_rg_rb1, yd_se_rl_rg_rb2;//科目单选
    private TextView yd_se_rl1_tv1;//右侧交卷
    private TextView yd_se_rl1_tv;//右侧纸基本注意事项
    /**
     * Fragment manager for the subject panes; display, addOtherFragment and removeother place
     * fragments into the frame layout through it.
     */
    private FragmentManager manager = getSupportFragmentManager();
    /**
     * Stack of shown fragments with the visible one at index 0. It stays null until the first
     * display call, so addOtherFragment and removeother need display to have run first.
     */
    private List<Fragment> currentFragList;
    /**
     * Countdown task, rebuilt on each page load; kept in a field so onDestroy and the monitor
     * dialogs can cancel it.
     */
    private TimerTask mTimerTask = null;
    private Timer mTimer; //计时器

    private TimerTask monitorTimerTask = null;//监控任务
    private Timer monitorTimer; //监控计时器
    /**
     * Elapsed-second marks at which a photo is due, kept in the order the server sent them;
     * handleExamTime compares only the first entry and removes it when it fires. Example: marks
     * [600, 3600] with 900 s already gone leave only [3600].
     */
    private List<Integer> monitorPhotoTime = new ArrayList<Integer>();//监控拍照时间点
    /**
     * Seconds used out of a fixed 7200-second exam, derived as 7200 minus the remaining minutes
     * and seconds; e.g. 75:30 left gives 7200 - 4530 = 2670.
     */
    private int passedTime = 0;//已经过去的考试时间
    /**
     * Read from shared preferences once the remaining time arrives; while false, handleExamTime
     * neither recomputes passedTime nor opens the photo prompt.
     */
    private boolean openMonitor = false;//是否开启监控
    /**
     * True while a photo is owed; dispatchKeyEvent then consumes the back key.
     */
    private boolean isPicture = false;//是否是拍照窗口打开时
    private static final int TAKE_PICTURE = 101;
    /**
     * Where the camera app writes the full-size photo; set just before the capture intent is sent
     * and read back in onActivityResult.
     */
    private Uri imageUri;
    /**
     * Non-cancelable prompt built in initData; its button launches the front camera. It is opened
     * by the countdown, by askPhotoAgain, by a cancelled capture and after submission.
     */
    private MaterialDialog monitorDialog;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_startexamination);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        head_tv1 = (TextView) findViewById(R.id.head_tv1);
        yd_se_rl1 = (RelativeLayout) findViewById(R.id.yd_se_rl1);
        group = (RadioGroup) findViewById(R.id.yd_se_rl_rg);
        yd_se_rl_rg_rb = (RadioButton) findViewById(R.id.yd_se_rl_rg_rb);
        yd_se_rl_rg_rb1 = (RadioButton) findViewById(R.id.yd_se_rl_rg_rb1);
        yd_se_rl_rg_rb2 = (RadioButton) findViewById(R.id.yd_se_rl_rg_rb2);
        yd_se_rl1_tv1 = (TextView) findViewById(R.id.yd_se_rl1_tv1);
        yd_se_rl1_tv = (TextView) findViewById(R.id.yd_se_rl1_tv);
        mTVTime=(TextView)findViewById(R.id.yd_se_rl1_rl_tv1);
        mWebView = (WebView) findViewById(R.id.webview);
        //不使用缓存
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setInitialScale(200);//设置页面的初始缩放值
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAppCacheEnabled(false);
        // JavaScript must be on for the keepSession, submitAnswer and matters calls made from
        // native code, and for the page to reach the callbackAndroid bridge.
        mWebView.getSettings().setJavaScriptEnabled(true);

        // Timers start only after the page has loaded, so the countdown never runs ahead of the
        // exam page; each new page load repeats the whole setup.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);


                //获取考试时间（秒）
                //mTimerTask 定时任务，计时
                mTimerTask = new TimerTask() {
                    public void run() {
                        Message message = new Message();
                        message.what = 0;
                        handler.sendMessage(message);
                    }
                };
                // The local copy pins the task made by this load, so the nested callback schedules
                // that exact task even if a later load replaces mTimerTask. A TimerTask can be
                // scheduled only once, so each load needs a fresh one.
                final TimerTask countdownTask = mTimerTask;
                ((GetRequest) OkGo.get(MyUrl.remainTime).tag(this)//
                        .headers("x-auth-token", SharedPreferencesUtil.getParam(Yd_StartExamination.this, "token", "").toString()))//
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                try {
                                    // The server gives remaining seconds under data.time; for
                                    // example, 4530 splits into minute 75 and second 30.
                                    Integer remainTimeBySecond = JSONObject.parseObject(s).getJSONObject("data").getInteger("time");
                                    // With no time in the reply the clock restarts at the full
                                    // 120:00, which leaves passedTime at 0.
                                    if (remainTimeBySecond == null) {
                                        minute = 120;
                                        second = 00;
                                        passedTime = 7200 - (60 * minute + second);
                                    } else {
                                        minute = remainTimeBySecond/60;
                                        second = remainTimeBySecond%60;
                                        passedTime = 7200 - (60 * minute + second);
                                    }
                                    // Read here, before the countdown starts, so the first tick
                                    // already knows whether to check photo marks.
                                    openMonitor = (boolean) SharedPreferencesUtil.getParam(getContext(), "openMonitor", false);

                                    monitorTimerTask = new TimerTask() {
                                        public void run() {
                                            Message message = new Message();
                                            message.what = 1;
                                            handler.sendMessage(message);
                                        }
                                    };

                                    // Same pinning as countdownTask, for the five-minute status
                                    // poll.
                                    final TimerTask pollTask = monitorTimerTask;
                                    ((GetRequest) OkGo.get(MyUrl.monitorPhotoTime).tag(this)//
                                            .headers("x-auth-token", SharedPreferencesUtil.getParam(Yd_StartExamination.this, "token", "").toString()))//
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(String s, Call call, Response response) {
                                                    try {
                                                        // Marks already behind the candidate are dropped; a
                                                        // mark equal to passedTime is kept, so it fires on
                                                        // the next tick.
                                                        JSONArray jsonArray = JSONObject.parseObject(s).getJSONArray("data");
                                                        if (jsonArray != null && jsonArray.size() > 0) {
                                                            for (int i = 0; i < jsonArray.size(); i++) {
                                                                if(passedTime <= jsonArray.getInteger(i)) {
                                                                    monitorPhotoTime.add(jsonArray.getInteger(i));
                                                                }
                                                            }
                                                        }
                                                        // Timers from a previous page load are stopped
                                                        // before new ones start, so two countdowns do not
                                                        // both decrement the shared minute and second.
                                                        if (mTimer != null) {
                                                            mTimer.cancel();        //停止计时器
                                                        }
                                                        if (monitorTimer != null) {
                                                            monitorTimer.cancel();        //停止监控计时器
                                                        }
                                                        mTimer = new Timer();
                                                        // The first tick is immediate and then once per
                                                        // second; each tick only posts message 0, so the
                                                        // handler does the UI work on the main thread.
                                                        mTimer.schedule(countdownTask, 0, 1000);

                                                        monitorTimer = new Timer();
                                                        // The period is 1000 * 60 * 5 = 300000 ms; the first
                                                        // poll also runs immediately.
                                                        monitorTimer.schedule(pollTask, 0, 1000 * 60 * 5);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });

                                } catch (Exception e) {
                                    // Parse failures, such as a reply without a data object, leave
                                    // the timers unstarted for this load.
                                    e.printStackTrace();
                                }
                            }
                        });

            }
        });
    }


    /**
     * Created on the main thread by the field initializer, so Timer threads hand off here: what 0
     * drives the countdown and what 1 the monitor poll, while other values are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    handleExamTime();//处理考试时间
                    break;
                case 1:
                    handleMonitor();//处理拍照监控
                    break;
            }
        }
    };

    /**
     * Polls the monitor endpoint; only the values abnormal and noStuinfo in data cause action, and
     * anything else leaves the exam running. Both cases show a blocking dialog whose button asks
     * the page to save through keepSession and stops every timer, and whose dismissal opens
     * RecruitExamActivity.
     */
    private void handleMonitor() {
        ((GetRequest) OkGo.get(MyUrl.monitor).tag(this)//
                .headers("x-auth-token", SharedPreferencesUtil.getParam(Yd_StartExamination.this, "token", "").toString()))//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = JSONObject.parseObject(s);
                            // parseObject gives null for an empty body, so an empty reply is
                            // skipped quietly.
                            if (jsonObject == null) {
                                return;
                            }

                            String data = jsonObject.getString("data");
                            String message = jsonObject.getString("message");
                            // The server's message is appended to the text so the candidate sees
                            // the reason.
                            if ("abnormal".equals(data)) {//监控异常
                                new MaterialDialog.Builder(getContext())
                                        .title("提示")
                                        .content("监控异常：" + message)
                                        .canceledOnTouchOutside(false)
                                        .cancelable(false)
                                        .autoDismiss(true)
                                        .positiveText("确定")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(final MaterialDialog dialog, DialogAction which) {
                                                // Saves the page state first; the timers are then
                                                // stopped so neither the countdown nor the poll
                                                // fires again on the way out.
                                                mWebView.loadUrl("javascript:keepSession()");
                                                if (mTimerTask != null) {
                                                    mTimerTask.cancel();        //停止计时器
                                                }
                                                if (mTimer != null) {
                                                    mTimer.cancel();        //停止计时器
                                                }
                                                if (monitorTimerTask != null) {
                                                    monitorTimerTask.cancel();        //停止监控计时器
                                                }
                                                if (monitorTimer != null) {
                                                    monitorTimer.cancel();        //停止监控计时器
                                                }
                                            }
                                        }).dismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        // autoDismiss closes the dialog after the button is
                                        // pressed, and this listener then leaves for the exam
                                        // list.
                                        openActivity(RecruitExamActivity.class);//返回列表页面
                                    }
                                }).show();
                            } else if ("noStuinfo".equals(data)) {
                                // Same exit path as the abnormal case, with a fixed sign-in-again
                                // message.
                                new MaterialDialog.Builder(getContext())
                                        .title("提示")
                                        .content("已掉线，请重新登录")
                                        .canceledOnTouchOutside(false)
                                        .cancelable(false)
                                        .autoDismiss(true)
                                        .positiveText("确定")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(final MaterialDialog dialog, DialogAction which) {
                                                mWebView.loadUrl("javascript:keepSession()");
                                                if (mTimerTask != null) {
                                                    mTimerTask.cancel();        //停止计时器
                                                }
                                                if (mTimer != null) {
                                                    mTimer.cancel();        //停止计时器
                                                }
                                                if (monitorTimerTask != null) {
                                                    monitorTimerTask.cancel();        //停止监控计时器
                                                }
                                                if (monitorTimer != null) {
                                                    monitorTimer.cancel();        //停止监控计时器
                                                }
                                            }
                                        }).dismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        openActivity(RecruitExamActivity.class);//返回列表页面
                                    }
                                }).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Static, so the clock outlives this activity: onDestroy does not reset it, and initData
     * applies 120:00 only while both are still -1. Both reach 0 when time runs out.
     */
    static int minute = -1, second = -1;

    /**
     * Called once a second on the main thread; each call moves the clock back one second, renders
     * it as MM:SS and then checks photo marks.
     */
    private void handleExamTime() {

        // Time is up: the text changes, the Timer is cancelled and both references are dropped, so
        // no further ticks arrive.
        if (minute == 0 && second == 0) {
            mTVTime.setText("考试时间到，请及时提交试卷，否则作废。");
            if (mTimer != null) {
                mTimer.cancel();        //停止计时器
                mTimer = null;
            }
            if (mTimerTask != null) {
                mTimerTask = null;
            }
        } else if (minute != 0 && second == 0) {
            second = 59;
            minute -= 1;
            //考试时间，计时器
            if (minute >= 10) {
                mTVTime.setText(minute + ":" + second);
            } else {
                mTVTime.setText("0" + minute + ":" + second);
            }
        } else {
            // Normal tick; each part gets a leading zero below 10. Example: 5:08 becomes 05:07,
            // and 12:10 becomes 12:09.
            second = second - 1;
            if (second >= 10) {
                if (minute >= 10) {
                    mTVTime.setText(minute + ":" + second);
                } else {
                    mTVTime.setText("0" + minute + ":" + second);
                }
            } else {
                if (minute >= 10) {
                    mTVTime.setText(minute + ":0" + second);
                } else {
                    mTVTime.setText("0" + minute + ":0" + second);
                }
            }
        }

        // passedTime is recomputed from the clock on each tick; e.g. 119:00 left gives 60, which
        // fires a head mark of 60 or less. At most one mark fires per tick.
        if (openMonitor) {
            passedTime = 7200 - (60 * minute + second);
            //判断是否要拍照监控
            if (monitorPhotoTime.size() > 0) {
                int nextMonitorPhotoTime = monitorPhotoTime.get(0);
                if (passedTime >= nextMonitorPhotoTime) {
                    // Removing the mark before opening the prompt stops the same mark from firing
                    // again a second later.
                    monitorPhotoTime.remove(0);
                    // The flag and the disabled exit button stay in place until a photo comes
                    // back.
                    isPicture = true;
                    retuer_img.setEnabled(false);//锁定左上角退出按钮
                    monitorDialog.show();
                }
            }
        }
    }

    /**
     * Handles the camera result. On success the prompt closes, and a worker thread decodes,
     * rotates and uploads the photo in two steps, file upload and then registration; each failed
     * step calls askPhotoAgain.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK) {
            monitorDialog.dismiss();
            isPicture = false;
            retuer_img.setEnabled(true);//恢复退出按钮
            File fileFilesDir = this.getCacheDir();
            // Decoding and rotating run off the main thread; askPhotoAgain touches views, so the
            // null path below posts it back with runOnUiThread.
            Thread thread = new Thread(new Runnable() {
                public void run() {
                    try {
                        Bitmap newBitmap = getBitmapFromUri(getContext(), imageUri);
                        String savePath = "";
                        // On MIUI the photo is corrected from the bitmap alone; elsewhere the file
                        // at imageUri is also passed.
                        if (RomUtil.isMiui()) {
                            savePath = PhotoBitmapUtils.amendRotatePhoto(newBitmap, getContext());
                        }else {
                            savePath = PhotoBitmapUtils.amendRotatePhotoByUri(imageUri,newBitmap, getContext());
                        }
                        // A null path from the rotation helper means there is no file to upload,
                        // so the prompt returns.
                        if (savePath == null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    askPhotoAgain();
                                }
                            });
                            return;
                        }
                        File file = new File(savePath);
                        ((PostRequest) OkGo.post(MyUrl.file_regis).tag(this).isMultipart(true).params("file", file)).execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                try {
                                    // Only status 201 counts as a stored upload; the first entry
                                    // of data gives the name and path that register the photo.
                                    if (response.code() == 201) {
                                        JSONObject jsonObject = JSONObject.parseObject(s);
                                        String fileName = jsonObject.getJSONArray("data").getJSONObject(0).getString("fileName");
                                        String filePath = jsonObject.getJSONArray("data").getJSONObject(0).getString("filePath");
                                        ((PostRequest) OkGo.post(MyUrl.saveExamPhoto).tag(this)//
                                                .params("photoFile", filePath)//
                                                .params("photoFileName", fileName)//
                                                .params("photoType", 2)//
                                                .headers("x-auth-token", SharedPreferencesUtil.getParam(Yd_StartExamination.this.getContext(), "token", "").toString()))//
                                                .execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(String s, Call call, Response response) {
                                                        try {
                                                            JSONObject jsonObject = JSONObject.parseObject(s);
                                                            // A data value of false means the server refused the
                                                            // photo, so the prompt reappears; a true value ends
                                                            // the cycle until the next mark.
                                                            boolean success = jsonObject.getBoolean("data");
                                                            if (!success) {
                                                                askPhotoAgain();
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Call call, Response response, Exception e) {
                                                        super.onError(call, response, e);
                                                        // A network failure on registration also asks for
                                                        // the photo again.
                                                        askPhotoAgain();
                                                    }
                                                });
                                    } else {
                                        askPhotoAgain();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                // An upload failure asks again as well.
                                askPhotoAgain();
                            }
                        });
                    } catch (IOException e) {
                        // An IOException, for instance while opening the photo, is only logged
                        // here; the prompt is not reopened.
                        e.printStackTrace();
                    }
                }
            });
            thread.start();
        }else {
            // Any other result, including a cancelled capture or another request code, reopens the
            // prompt at once, so the photo cannot be skipped.
            monitorDialog.show();
        }
    }

    /**
     * Puts the activity back into the photo-owed state: back key swallowed, exit disabled, prompt
     * shown. It touches views, so it must run on the main thread.
     */
    private void askPhotoAgain() {
        isPicture = true;
        retuer_img.setEnabled(false);//锁定左上角退出按钮
        monitorDialog.show();
    }

    /**
     * 获取照片的Uri
     */
    public android.net.Uri getOutputMediaFileUri(Context context) {
        // The file name comes from PhotoBitmapUtils; the form of the returned uri depends on the
        // platform level.
        File photoFile = new File(PhotoBitmapUtils.getPhotoFileName(getContext()));
        String fileName = photoFile.getAbsolutePath();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri（android 7.0需要这样的方法跨应用访问）
            return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", photoFile);
        }else {
            return Uri.fromFile(photoFile);
        }
    }

    /**
     * Decodes in two passes: the first reads only the size, and the second decodes with a sample
     * size that brings the width down toward 289 pixels. The stream is opened twice because the
     * first decode consumes it. Returns null when the size cannot be read.
     */
    public Bitmap getBitmapFromUri(Context context, Uri uri) throws FileNotFoundException, IOException {
        InputStream input = context.getContentResolver().openInputStream(uri);
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;//optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.RGB_565;//optional
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();
        int originalWidth = onlyBoundsOptions.outWidth;
        int originalHeight = onlyBoundsOptions.outHeight;
        // A width or height of -1 means the data could not be decoded as an image.
        if ((originalWidth == -1) || (originalHeight == -1))
            return null;
        //期望分辨率
        float wishWidth = 289f;
        int i = 0;
        // Integer division of width by 289: 1200 gives 4, 600 gives 2, and any width of 289 or
        // less leaves 0, which becomes 1 below. BitmapFactory rounds a sample size down to a power
        // of two, so 3 acts as 2.
        if (originalWidth > wishWidth) {
            i = (int) (originalWidth / wishWidth);
        }

        int be = i;
        if (be <= 0)
            be = 1;
        //比例压缩
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inSampleSize = be;//be=1表示不缩放
        bitmapOptions.inDither = true;//optional
        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;//optional
        input = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
        input.close();
        return bitmap;
    }

    /**
     * Re-encodes as JPEG, lowering quality in steps of ten until the output is at most 100 KB in
     * whole kilobytes, then decodes the bytes back into a bitmap.
     */
    public Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中

        int options = 100;

        // length / 1024 is integer division, so anything up to 102399 bytes counts as 100 and ends
        // the loop.
        while (baos.toByteArray().length / 1024>100) {	//循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            // The first pass inside the loop repeats quality 100; later passes use 90, 80 and so
            // on. After the quality-10 pass options reaches 0 and the loop stops, whatever the
            // size.
            options -= 10;//每次都减少10
            if(options<=0){
                break;
            }
        }

        //把压缩后的数据生成图片
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
    }

    /**
     * Loads the paper info. It labels the three subject buttons, saves the paths, paper ids and
     * schedule id to shared preferences, and hides any button whose paper id is null or empty. For
     * a hidden button no id is written, so a value stored earlier under that key stays. Failures
     * are only logged.
     */
    private void indata(){
        ((GetRequest) OkGo.get(MyUrl.examInfo).tag(this)//
                .headers("x-auth-token", SharedPreferencesUtil.getParam(this, "token", "").toString()))//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            data = gson.fromJson(s, examinfo.class);
                            yd_se_rl_rg_rb.setText(data.getData().getExampaperName1());
                            yd_se_rl_rg_rb1.setText(data.getData().getExampaperName2());
                            yd_se_rl_rg_rb2.setText(data.getData().getExampaperName3());
                            SharedPreferencesUtil.setParam(getContext(), "path1", data.getData().getPath1());
                            SharedPreferencesUtil.setParam(getContext(), "path2", data.getData().getPath2());
                            SharedPreferencesUtil.setParam(getContext(), "path3", data.getData().getPath3());
                            if (data.getData().getExampaper1() == null || data.getData().getExampaper1().equals("")) {
                                yd_se_rl_rg_rb.setVisibility(View.GONE);
                            } else {
                                SharedPreferencesUtil.setParam(getContext(), "exid", data.getData().getExampaper1());
                            }
                            if (data.getData().getExampaper2() == null || data.getData().getExampaper2().equals("")) {
                                yd_se_rl_rg_rb1.setVisibility(View.GONE);
                            } else {
                                SharedPreferencesUtil.setParam(getContext(), "exid2", data.getData().getExampaper2());
                            }
                            if (data.getData().getExampaper3() == null || data.getData().getExampaper3().equals("")) {
                                yd_se_rl_rg_rb2.setVisibility(View.GONE);
                            } else {
                                SharedPreferencesUtil.setParam(getContext(), "exid3", data.getData().getExampaper3());
                            }
                            SharedPreferencesUtil.setParam(getContext(), "relid", data.getData().getRecruitScheduleid());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    @Override
    protected void initData() {
        // Sets the headers, starts the paper-info request, loads the exam page with the saved
        // token appended to the url, registers the bridge and builds the photo prompt.
        head_tv.setText(MyData.Yd_StartExamination_Head_tv);
        head_tv1.setText("暂存");
        indata();//试卷信息

        String url = MyUrl.Yd_StartExaminationUrlNoApi + SharedPreferencesUtil.getParam(this, "token", "").toString();
        mWebView.loadUrl(url);

        //webview方法调用
        mWebView.addJavascriptInterface(new WebEvent(this), "callbackAndroid");


        //考试时间动态变化，默认
        if (minute == -1 && second == -1) {
            // The default applies only on the first start in the process; after that the static
            // clock keeps its last value until the server reply overwrites it.
            minute = 120;
            second = 00;
        }
        // No padding here, so 120:00 shows as 120:0 until the first tick reformats it.
        mTVTime.setText(minute + ":" + second);

        monitorDialog = new MaterialDialog.Builder(getContext())
                .title("提示")
                .content("考试过程监控，请上传拍照！")
                .autoDismiss(true)
                .positiveText("确定")
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .keyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            int repeat = event.getRepeatCount();
                        }
                        return false;
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(final MaterialDialog dialog, DialogAction which) {
                        //拍照
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        //设置为前置摄像头
                        if (RomUtil.isMiui()) {
                            intent.putExtra("camerasensortype", 2); // 调用前置摄像头
                            intent.putExtra("android.intent.extras.CAMERA_FACING", 1); // 调用前置摄像头
                            intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1); // 调用前置摄像头
                            intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
                        } else {
                            intent.putExtra("android.intent.extras.CAMERA_FACING", 1); // 调用前置摄像头
                            intent.putExtra("camerasensortype", 2); // 调用前置摄像头
                        }
                        imageUri = getOutputMediaFileUri(getContext());//输出照片
                        // With EXTRA_OUTPUT the camera writes the full image to imageUri, so
                        // onActivityResult reads the photo from that uri rather than from the
                        // result intent.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        intent.putExtra("autofocus", false); //自动对焦
                        intent.putExtra("fullScreen", false);  //全屏
                        intent.putExtra("showActionIcons", false);
                        // Write permission on the content uri lets the camera app store into this
                        // app's FileProvider file.
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        startActivityForResult(intent, TAKE_PICTURE);
                    }
                }).build();

    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
        head_tv1.setOnClickListener(this);
        yd_se_rl1_tv.setOnClickListener(this);
        yd_se_rl1_tv1.setOnClickListener(this);
        group.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img:
                // The exit image is disabled while a photo is owed, so this cannot finish the
                // activity then.
                finish();
                break;
            case R.id.head_tv1:
                mWebView.loadUrl("javascript:keepSession()");
                break;
            case R.id.yd_se_rl1_tv://注意事项
                mWebView.evaluateJavascript("matters()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // evaluateJavascript returns a JSON value, so a string result arrives
                        // wrapped in quotes and escaped. The quotes are cut here, and literal \n
                        // and \r sequences become real line breaks below; e.g. "a\nb" shows as a
                        // and b on two lines.
                        final String val = value.substring(1, value.length() - 1);
                        if (android.os.Build.VERSION.SDK_INT > 19) {
                            Log.e("Exam_value", "onReceiveValue: " + val);
                            LayoutInflater mInflater = getLayoutInflater();
                            View customView = mInflater.inflate(R.layout.dialog_text, null);
                            TextView textview = (TextView) customView.findViewById(R.id.textview);
                            textview.setText(val.replace("\\n", "\n").replace("\\r", "\r"));

                            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                    .customView(customView, false);

                            dialog = builder.build();
                            dialog.show();

                        } else {
                            UnicodeUtils utils = new UnicodeUtils();
                            String str = utils.unicode2String(val);

                            Log.e("Exam_value", "onReceiveValue: " + str);
                            LayoutInflater mInflater = getLayoutInflater();
                            View customView = mInflater.inflate(R.layout.dialog_text, null);
                            TextView textview = (TextView) customView.findViewById(R.id.textview);
                            textview.setText(str.replace("\\n", "\n").replace("\\r", "\r"));

                            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                    .customView(customView, false);

                            dialog = builder.build();
                            dialog.show();
                        }
                    }
                });
                break;
            case R.id.yd_se_rl1_tv1://提交
                mWebView.loadUrl("javascript:submitAnswer()");
                break;
        }

    }

    /**
     * The latest notes dialog; it is replaced on every click of the notes button.
     */
    private MaterialDialog dialog;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.yd_se_rl_rg_rb:
                display(FragTools.getInstance(manager, "shuxue"), "shuxue");
                InitRG(yd_se_rl_rg_rb);
                break;
            case R.id.yd_se_rl_rg_rb1:
                display(FragTools.getInstance(manager, "yingyu"), "yingyu");
                InitRG(yd_se_rl_rg_rb1);
                break;
            case R.id.yd_se_rl_rg_rb2:
                display(FragTools.getInstance(manager, "jisuanji"), "jisuanji");
                InitRG(yd_se_rl_rg_rb2);
                break;
        }
    }

    /**
     * Clears the indicator from all three buttons, then draws it below the chosen one.
     * setCompoundDrawables uses the drawable's bounds, so they are set to its minimum size first
     * or it would not show.
     */
    private void InitRG(RadioButton button) {
        yd_se_rl_rg_rb.setCompoundDrawables(null, null, null, null);
        yd_se_rl_rg_rb1.setCompoundDrawables(null, null, null, null);
        yd_se_rl_rg_rb2.setCompoundDrawables(null, null, null, null);

        Drawable drawable = getResources().getDrawable(R.drawable.kaoshixuanze);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                .getMinimumHeight());
        button.setCompoundDrawables(null, null, null, drawable);
    }

    /**
     * Pops the top fragment: removes f, shows the one beneath at index 1 and drops index 0. It
     * needs at least two entries, and f should be the top one for the list to match the screen.
     */
    public void removeother(Fragment f) {
        FragTools.removeFragmet(manager, f);
        FragTools.showFragment(manager, currentFragList.get(1));
        currentFragList.remove(0);
    }

    /**
     * Switches the subject pane. The first call adds f and creates the stack. Later calls with a
     * different fragment show or add it, hide the current top and reset the stack to f alone,
     * which drops any fragments pushed by addOtherFragment from the list. A null f or the fragment
     * already on top does nothing.
     */
    public void display(BaseFragment f, String genre) {
        if (f == null) {
            return;
        }

        if (currentFragList == null) {//currentFragList为空或对比不一样则进入代码块
            FragTools.addFragmet(manager, f, R.id.yd_se_rl_framelayout, genre);
            currentFragList = new ArrayList<Fragment>();
            currentFragList.add(f);
        } else if (currentFragList.get(0) != f) {
            if (f.isAdded()) {
                FragTools.showFragment(manager, f);
            } else {
                FragTools.addFragmetWithAnim(manager, f, R.id.yd_se_rl_framelayout, genre);
            }

            FragTools.hideFragment(manager, currentFragList.get(0));
            currentFragList.clear();
            currentFragList.add(f);
        }
    }

    /**
     * Pushes f over the current pane: adds it with animation, hides the old top and inserts f at
     * index 0 so removeother can pop it.
     */
    public void addOtherFragment(Fragment f) {
        if (f == null) {
            return;
        }

        FragTools.addFragmetWithAnim(manager, f, R.id.yd_se_rl_framelayout);
        FragTools.hideFragment(manager, currentFragList.get(0));
        currentFragList.add(0, f);
    }


    //webview的调用方法
    class WebEvent {
        Context mContext;

        public WebEvent(Context context) {
            mContext = context;
        }

        /**
         * Called by the page's script on a background thread, hence the hop to the UI thread.
         * After submission the side panel, clock and save button disappear, exit is locked and the
         * photo prompt opens, so a final photo is requested.
         */
        @JavascriptInterface
        public void submitPaper() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    yd_se_rl1.setVisibility(View.GONE);
                    mTVTime.setVisibility(View.GONE);
                    head_tv1.setVisibility(View.GONE);
                    retuer_img.setEnabled(false);
                    isPicture = true;
                    monitorDialog.show();
                }
            });
        }
    }

    /**
     * Unicode 转中文 String 中文转Unicode
     */
    public class UnicodeUtils {

        /**
         * 将字符串转成 unicode
         *
         * @param str 待转字符串
         * @return unicode字符串
         */
        public String string2Unicode(String str) {
            if (TextUtils.isEmpty(str)) {
                return null;
            }

            StringBuffer unicode = new StringBuffer();

            for (int i = 0; i < str.length(); i++) {

                // 取出每一个字符
                char c = str.charAt(i);

                // 转换为unicode
                unicode.append("\\u" + Integer.toHexString(c));
            }

            return unicode.toString();
        }

        /**
         * 将 unicode 转成字符串
         *
         * @param unicode 包含 unicode的字符串
         * @return 转换后的字符串
         */
        public String unicode2String(String unicode) {

            if (TextUtils.isEmpty(unicode)) {
                return null;
            }

            StringBuilder sb = new StringBuilder();

            int i = -1;
            int pos = 0;

            while ((i = unicode.indexOf("\\u", pos)) != -1) {

                sb.append(unicode.substring(pos, i));

                // i + 5 < length means all four digits, at i+2 through i+5, exist.
                if (i + 5 < unicode.length()) {

                    pos = i + 6;

                    sb.append((char) Integer.parseInt(unicode.substring(i + 2, i + 6), 16));
                } else {
                    // 末尾不完整的转义原样保留
                    pos = i;
                    break;
                }
            }

            sb.append(unicode.substring(pos));

            return sb.toString();
        }

    }

    /**
     * Stops all timers so no tick reaches the handler after the activity is gone; minute and
     * second are left as they are.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimerTask != null) {
            mTimerTask.cancel();        //停止计时器
        }
        if (mTimer != null) {
            mTimer.cancel();        //停止计时器
        }
        if (monitorTimerTask != null) {
            monitorTimerTask.cancel();        //停止监控计时器
        }
        if (monitorTimer != null) {
            monitorTimer.cancel();        //停止监控计时器
        }
    }

    /**
     * While a photo is owed, the back key is consumed on both press and release, so the activity
     * cannot be left; otherwise it passes through normally.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if(isPicture)
                return true;
            else
                return super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }
}
