/*
 * Runs a timed machine exam. It counts down a remaining time kept in static fields, fetches the
 * exam paper, hands the paper to a web exam page, and lets that page submit answers back through a
 * JavaScript bridge. View setup configures the WebView and starts a one-second Timer whose task
 * posts a message to handler, which decrements and shows the time. initData reads session values
 * from shared preferences and posts for the paper. On success it loads the exam page, registers
 * the bridge named "obj", and passes the paper content to writeData, which uploads it and then
 * calls dataReady() in the page.
 */
package com.veltabex.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.bean.JSON_LIST;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseFragment;
import com.veltabex.utils.MD5;
import com.veltabex.utils.SharedPreferencesUtil;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 机考页
 */
public class Yd_Computer extends BaseFragment {

    private View viewRoot;
    private TextView yd_se_rl1_tv;
    private TextView yd_se_rl1_tv1;
    private TextView mTVTime;
    private MaterialDialog dialog;
    private WebView webView;
    private int mCount = 0;
    private TimerTask mTimerTask = null;
    /**
     * Static, so the remaining time outlives one fragment instance, for example across a rotation.
     * -1 in both fields means no countdown is running, and findViewsById then starts a fresh
     * 45:00.
     */
    static int minute = -1;
    static int second = -1;
    static final String tag = "tag";
    private String token;

    private JSON_LIST data;
    private String paperContent;
    private String path;
    private String exampaper;
    private String recruitScheduleid;
    private String stuId;
    private String username;
    private String password;
    private String netCode;

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        viewRoot = inflater.inflate(R.layout.yd_computer, container, false);

        return viewRoot;
    }

    @Override
    protected void findViewsById(View root) {
        super.findViewsById(root);
        webView = (WebView) viewRoot.findViewById(R.id.webview);
        // With no HTTP cache and no app cache, each load fetches the exam page again. DOM storage
        // and JavaScript are enabled for the page's scripts.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);

        yd_se_rl1_tv = (TextView) viewRoot.findViewById(R.id.yd_se_rl1_tv);
        yd_se_rl1_tv.setText(MyData.Yd_StartExamination_Head_tv1);

        yd_se_rl1_tv1 = (TextView) viewRoot.findViewById(R.id.yd_se_rl1_tv1);

        mTVTime = (TextView) viewRoot.findViewById(R.id.yd_se_rl1_rl_tv1);

        if (minute == -1 && second == -1) {
            minute = 45;
            second = 0;
        }
        // This first text has no zero padding, so 45 minutes and 0 seconds shows as "45:0". The
        // first tick runs at once and replaces it with "44:59".
        mTVTime.setText(minute + ":" + second);

        // The Timer runs off the main thread, so the task only posts a message; all field changes
        // and view updates happen in handler.
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                handler.sendMessage(message);
            }
        };
        // A new Timer is made each time the view is set up; onDestroyView cancelled the previous
        // one.
        mTimer = new Timer();
        // 第一次为0则是立即执行，以后是每一秒执行一次
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    @Override
    protected void initData() {
        super.initData();

        // A missing key gives an empty string.
        token = SharedPreferencesUtil.getParam(getContext(), "token", "").toString();
        path = SharedPreferencesUtil.getParam(getContext(), "path3", "").toString();//文件路径
        exampaper = SharedPreferencesUtil.getParam(getContext(), "exid3", "").toString(); //考试号
        recruitScheduleid = SharedPreferencesUtil.getParam(getContext(), "relid", "").toString();//考试计划的id
        stuId = SharedPreferencesUtil.getParam(getContext(), "studentid", "").toString();
        username = SharedPreferencesUtil.getParam(getContext(), "username", "").toString();
        password = SharedPreferencesUtil.getParam(getContext(), "password", "").toString();
        // netCode is read from the same "username" key as username, so both fields hold the same
        // value.
        netCode = SharedPreferencesUtil.getParam(getContext(), "username", "").toString();
        // The body carries the paper file path and the exam number, and the JSON response holds
        // the paper content.
        OkGo.<String>post(MyUrl.exampaper).tag(this)
                .headers("x-auth-token", token)
                .params("path", path)
                .params("exampaper", exampaper)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The page is loaded first, with the exam number, net code and schedule id
                        // as query parameters. The paper data itself reaches the page later,
                        // through writeData.
                        try {
                            //加载考试页面
                            webView.loadUrl("http://exam.example/index.html?exampaper=" + exampaper + "&netCode=" + netCode + "&recruitScheduleid=" + recruitScheduleid + "&platform=android");
                            //供js调用交卷
                            webView.addJavascriptInterface(new Object() {
                                // The page calls bridge methods on a WebView background thread, so
                                // the dialog is posted to the view's thread through webView.post.
                                // The answers, schedule id and net code come from the page; these
                                // parameters hide the fields of the same name.
                                @JavascriptInterface
                                public void keepSession(final String clientAnswerValue, final String recruitScheduleid, final String netCode, String exampaper) {
                                    webView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                    new MaterialDialog.Builder(getContext())
                                            .title("提示")
                                            .content("确定交卷吗？")
                                            .positiveText("确定")
                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                                    // Inside the button callback, this is the callback
                                                    // object, so this request is tagged with it rather
                                                    // than with the fragment.
                                                    OkGo.<String>post(MyUrl.keep).tag(this)
                                                            .headers("x-auth-token", token)
                                                            .params("netCode", netCode)
                                                            .params("recruitScheduleid", recruitScheduleid)
                                                            .params("answerString", clientAnswerValue)
                                                            .execute(new StringCallback() {
                                                                @Override
                                                                public void onSuccess(String s, Call call, Response response) {
                                                                    // The message follows response.isSuccessful(), which
                                                                    // is true for HTTP status 200 to 299.
                                                                    Toast.makeText(webView.getContext(), response.isSuccessful() ? "交卷成功" : "交卷失败，请重试", Toast.LENGTH_SHORT).show();
                                                                }

                                                                @Override
                                                                public void onError(Call call, Response response, Exception e) {
                                                                    super.onError(call, response, e);
                                                                    Toast.makeText(webView.getContext(), "交卷失败，请重试", Toast.LENGTH_SHORT).show();
                                                                }
                                                            });

                                                }
                                            }).show();
                                        }
                                    });

                                }
                            }, "obj");
                            // Parsing comes after the page load and the bridge setup. A JSON
                            // failure therefore leaves the page loaded, shows the load-failed
                            // toast, and never calls writeData.
                            data = gson.fromJson(s, JSON_LIST.class);
                            paperContent = data.getData().getPaperContent();
                            writeData(paperContent, exampaper);


                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getContext(), "试卷加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(getContext(), "试卷加载失败", Toast.LENGTH_SHORT).show();
                    }
                });


    }


    /**
     * Uploads the paper content under paperid. token is the MD5 of the exampaper field joined with
     * a fixed suffix. token reads the field while paperid uses the argument; both hold the same
     * value at the call in initData.
     */
    public void writeData(String paperContent, String exampaper) {
        //提交试卷内容
        OkGo.<String>post("http://exam.example/data.php").tag(this)
                .params("papercontent", paperContent)
                .params("paperid", exampaper)
                .params("token", MD5.md5Password(this.exampaper + "YOUR_PAPER_TOKEN_SALT"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        try {

                            // The dialog shown in onBefore is dismissed five seconds after
                            // success, not at once.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.dismiss();
                                }
                            }, 5000);

                            // Both paths are needed. If the exam page is still loading,
                            // onPageFinished calls dataReady() when it ends. If the page already
                            // finished (progress 100) before this client was set, that event has
                            // passed, so dataReady() is called directly.
                            webView.setWebViewClient(new WebViewClient() {

                                @Override
                                public void onPageFinished(WebView view, String url) {
                                    super.onPageFinished(view, url);
                                    view.loadUrl("javascript:dataReady()");
                                }
                            });
                            if (webView.getProgress() == 100) {
                                webView.loadUrl("javascript:dataReady()");
                            }

                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                .content("正在加载考题数据，请稍等")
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

    @Override
    protected void setListener() {
        super.setListener();
        // Both labels are handled by onClick below.
        yd_se_rl1_tv.setOnClickListener(this);
        yd_se_rl1_tv1.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.yd_se_rl1_tv:
                // The remaining-time request only prints the response; it does not change minute
                // or second.
                OkGo.<String>get(MyUrl.remainTime)
                        .tag(this)
                        .headers("x-auth-token", token)
                        .execute(new StringCallback() {

                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                System.out.print(response);
                            }
                        });
                break;
            case R.id.yd_se_rl1_tv1:
                // Runs submitPaper() in the exam page.
                webView.loadUrl("javascript:submitPaper()");
                break;
        }
    }
    @Override
    public void onDestroyView() {
        // Cancelling the timer and removing queued messages stops ticks from touching mTVTime
        // after the view is gone. The static minute and second keep the remaining time for the
        // next view.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Resets to the -1 sentinel unless the activity is only being recreated for a
        // configuration change. A rotation keeps the countdown, and a real exit makes the next
        // exam start at 45:00.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            minute = -1;
            second = -1;
        }
        super.onDestroy();
    }

    /**
     * The handler is bound to the looper of the thread that builds the fragment. Each message
     * takes one second off the clock.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            //时间到，结束
            if (minute == 0) {
                if (second == 0) {
                    mTVTime.setText("考试时间到，请及时提交试卷，否则作废。");
                    if (mTimer != null) {
                        mTimer.cancel();
                        mTimer = null;
                    }
                    if (mTimerTask != null) {
                        mTimerTask = null;
                    }
                } else {
                    second--;
                    if (second >= 10) {
                        mTVTime.setText("0" + minute + ":" + (second));
                    } else {
                        mTVTime.setText("0" + minute + ":0" + (second));
                    }
                }
            } else {
                if (second == 0) {
                    second = 59;
                    minute--;
                    if (minute >= 10) {
                        mTVTime.setText(minute + ":" + second);
                    } else {
                        mTVTime.setText("0" + minute + ":" + second);
                    }
                } else {
                    // Minutes and seconds below 10 each get a leading zero, so 12:08 then shows
                    // "12:07" and 9:09 shows "09:08".
                    second--;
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

            }
        }
    };
    /**
     * Assigned only in findViewsById and cleared in onDestroyView or when time runs out, so null
     * means no timer is running.
     */
    private Timer mTimer = null;
}
