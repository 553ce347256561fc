/*
 * Runs a timed exam: a countdown shown as mm:ss, a WebView hosting the exam page, and the requests
 * that fetch the paper and submit answers. Loading goes from initData (paper from MyUrl.exampaper,
 * then the exam page and an "obj" bridge) to writeData (paper content posted to the exam data
 * endpoint) to a JavaScript dataReady() call once both the post and the page load are done. The
 * bridge's keepSession, callable from the page, asks the user to confirm and then posts the
 * answers to MyUrl.keep. The remaining time lives in static fields that outlive the view: a fresh
 * onCreate resets them, findViewsById turns the reset into 45:00 and starts a one-second Timer
 * whose ticks the handler turns into display updates, and onDestroyView stops the ticks.
 */
package com.veltabex.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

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
import com.veltabex.view.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_Mathematics extends BaseFragment {
    private View viewRoot;
    private TextView yd_se_rl1_tv, mTVTime, yd_se_rl1_tv1;
    private int mCount = 0;
    private TimerTask mTimerTask = null;
    private WebView webView;
    private String path, exampaper, stuId, recruitScheduleid,
            token, paperContent, username, password,
            netCode, filePath, filePath_test, clientAnswerValue, session;
    private JSON_LIST data;
    /**
     * Loading dialog shown while writeData's upload runs; built in onBefore and dismissed five
     * seconds after success, or at once on error.
     */
    private MaterialDialog dialog;
    static final String tag = "tag";

    /**
     * Static, so the remaining time is shared by every instance and survives a recreated fragment;
     * -1 in both means the countdown has not started.
     */
    static int minute = -1;
    static int second = -1;

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        viewRoot = inflater.inflate(R.layout.yd_computer, container, false);
        return viewRoot;
    }

    @Override
    protected void findViewsById(View view) {
        super.findViewsById(view);
        webView = (WebView) viewRoot.findViewById(R.id.webview);
        // JavaScript is needed for the exam page itself, for the "obj" bridge and for the
        // javascript: URLs that call dataReady() and submitPaper().
        webView.getSettings().setJavaScriptEnabled(true);
        yd_se_rl1_tv = (TextView) viewRoot.findViewById(R.id.yd_se_rl1_tv);
        yd_se_rl1_tv.setText(MyData.Yd_StartExamination_Head_tv1);
        yd_se_rl1_tv1 = (TextView) viewRoot.findViewById(R.id.yd_se_rl1_tv1);
        mTVTime = (TextView) viewRoot.findViewById(R.id.yd_se_rl1_rl_tv1);

        // Both are -1 only after a fresh onCreate or on first use of the class, so a restored
        // fragment keeps counting from where it stopped.
        if (minute == -1 && second == -1) {
            minute = 45;
            second = 0;
        }

        // The start value is shown unpadded, e.g. "45:0"; the first tick fires at once and
        // replaces it with "44:59".
        mTVTime.setText(minute+ ":" + second);
        mTimerTask = new TimerTask() {

            @Override
            public void run() {
                // The TimerTask runs on the timer's own thread, so it only sends a message and
                // leaves the TextView update to the handler.
                Message message = new Message();
                message.what = 0;
                handler.sendMessage(message);

            }
        };
        mTimer = new Timer();
        // Delay 0 and period 1000 ms: one tick immediately, then one per second.
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    @Override
    protected void initData() {
        super.initData();
        // Each value is the stored preference or the empty-string default, converted with
        // toString.
        token = SharedPreferencesUtil.getParam(getContext(), "token", "").toString();
        path = SharedPreferencesUtil.getParam(getContext(), "path1", "").toString();
        exampaper = SharedPreferencesUtil.getParam(getContext(), "exid", "").toString();
        recruitScheduleid = SharedPreferencesUtil.getParam(getContext(), "relid", "").toString();
        stuId = SharedPreferencesUtil.getParam(getContext(), "studentid", "").toString();
        username = SharedPreferencesUtil.getParam(getContext(), "username", "").toString();
        password = SharedPreferencesUtil.getParam(getContext(), "password", "").toString();
        // netCode is read from the "username" key, so it holds the same value as username.
        netCode = SharedPreferencesUtil.getParam(getContext(), "username", "").toString();
        OkGo.<String>post(MyUrl.exampaper)
                .tag(this)
                .headers("x-auth-token", token)
                .params("path", path)
                .params("exampaper", exampaper)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        // The page URL carries the paper id, netCode and recruitScheduleid as
                        // query parameters plus platform=android; it is loaded on every successful
                        // paper response, even one whose body carries an error.
                        webView.loadUrl("http://exam.example/index.html?" +
                                "exampaper=" + exampaper +
                                "&netCode=" + netCode +
                                "&recruitScheduleid=" + recruitScheduleid +
                                "&platform=android");
                        // Registers the bridge under the name "obj" on each successful paper
                        // response.
                        webView.addJavascriptInterface(new Object() {
                            // The parameters shadow the fields of the same names, so the submit
                            // request sends the answer string, netCode and recruitScheduleid
                            // handed over by the page, not the stored ones.
                            @JavascriptInterface
                            public void keepSession(final String clientAnswerValue, final String recruitScheduleid, final String netCode, String session) {
                                // Bridge methods are called on a WebView background thread, so the
                                // dialog is built on the UI thread.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                new MaterialDialog.Builder(getContext())
                                        .title("提示")
                                        .content("确定交卷吗？")
                                        .positiveText("确定")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(MaterialDialog dialog, DialogAction which) {

                                                OkGo.<String>post(MyUrl.keep).tag(this)
                                                        .headers("x-auth-token", token)
                                                        .params("netCode", netCode)
                                                        .params("recruitScheduleid", recruitScheduleid)
                                                        .params("answerString", clientAnswerValue)
                                                        .execute(new StringCallback() {
                                                            @Override
                                                            public void onSuccess(String s, Call call, Response response) {
                                                                // The toast follows the HTTP status: a 2xx reply
                                                                // reports success, anything else asks the user to
                                                                // retry.
                                                                ToastUtil.showShort(webView.getContext(), response.isSuccessful() ? "交卷成功" : "交卷失败，请重试");
                                                            }

                                                            @Override
                                                            public void onError(Call call, Response response, Exception e) {
                                                                super.onError(call, response, e);
                                                                ToastUtil.showShort(webView.getContext(), "交卷失败，请重试");
                                                            }
                                                        });
                                            }
                                        })
                                        .show();
                                    }
                                });
                            }
                        }, "obj");


                        // The body is parsed only after the page load and bridge setup; only a
                        // non-null data part goes on to writeData, and an error part is shown as a
                        // toast.
                        data = gson.fromJson(s, JSON_LIST.class);
                        if (data != null && data.getData() != null) {
                            paperContent = data.getData().getPaperContent();
                            writeData(paperContent, exampaper);
                        } else if (data != null && data.getError() != null) {
                            ToastUtil.showShort(getContext(),
                                    data.getError().toString());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showShort(webView.getContext(), "试卷加载失败，请重试");
                    }
                });
    }

    /**
     * Created with the looper of the thread that builds the fragment; each message it receives is
     * one second of countdown.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Cases: 0:00 stops the timer and shows the time-up text; 0:ss drops one second, e.g.
            // 00:10 becomes "00:09"; m:00 borrows a minute, e.g. 10:00 becomes "09:59"; otherwise
            // seconds drop by one with each part zero-padded below ten, e.g. 12:05 becomes
            // "12:04".
            if (minute == 0) {
                if (second == 0) {
                    mTVTime.setText("考试时间到，请及时提交试卷，否则作废。");
                    // Cancelling and clearing mTimer stops further ticks once the countdown
                    // reaches zero.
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
                        mTVTime.setText("0" + minute + ":" + second);
                    } else {
                        mTVTime.setText("0" + minute + ":0" + second);
                    }

                }
            }else {
                if (second == 0) {
                    second = 59;
                    minute--;
                    if (minute >= 10) {
                        mTVTime.setText(minute + ":" + second);
                    } else {
                        mTVTime.setText("0" + minute + ":" + second);
                    }
                    // Returning skips the decrement below, so a borrow tick uses up exactly one
                    // second.
                    return;
                }else{
                    second--;
                    if (second >= 10) {
                        if (minute >= 10) {
                            mTVTime.setText(minute + ":" + second);
                        }else{
                            mTVTime.setText("0" + minute + ":" + second);
                        }
                    } else {
                    if (minute >= 10) {
                        mTVTime.setText(minute + ":0" + second);
                    }else{
                        mTVTime.setText("0"+minute + ":0" + second);
                    }
                    }
                }

            }
        }
    };

    /**
     * Set in findViewsById; null means no countdown timer is running.
     */
    private Timer mTimer = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh creation resets the countdown; a restored fragment keeps the static minute
        // and second.
        if (savedInstanceState == null) {
            minute = -1;
            second = -1;
        }
    }

    @Override
    public void onDestroyView() {
        // Stops ticks and removes any tick message already queued, so the handler no longer
        // updates mTVTime after the view is gone; minute and second are left as they are.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mTimerTask = null;
        handler.removeMessages(0);
        super.onDestroyView();
    }

    public void writeData(final String json, String exampaperId) {
        // Sends the paper content and the exampaper id to the exam data endpoint, with a token
        // built by md5Password over that id followed by a fixed string.
        OkGo.<String>post("http://exam.example/data.php")
                .tag(this)
                .params("papercontent", json)
                .params("paperid", exampaper)
                .params("token", MD5.md5Password(exampaper + "SALT_PLACEHOLDER"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        // Dismisses the loading dialog five seconds after the upload succeeds,
                        // through a Handler on the thread running this callback.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        }, 5000);
                        // Every page that finishes loading from now on gets dataReady(); the
                        // progress check below covers a page that had already finished before this
                        // client was set and so fires no onPageFinished.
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
                    }

                    // Runs before the request is sent; the dialog it stores is the one onSuccess
                    // and onError dismiss.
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
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        ToastUtil.showShort(webView.getContext(), "考题数据加载失败，请重试");
                    }
                });
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Both header texts route to onClick: the first asks the server for the remaining time,
        // the second triggers submission in the page.
        yd_se_rl1_tv.setOnClickListener(this);
        yd_se_rl1_tv1.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.yd_se_rl1_tv:
                // Fetches the remaining time and only prints the response to standard output; the
                // countdown is not changed by it.
                OkGo.<String>get(MyUrl.remainTime).tag(this)
                        .headers("x-auth-token", token)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                System.out.print(response);
                            }
                        });
                break;
            case R.id.yd_se_rl1_tv1:
                // Calls the page's submitPaper() JavaScript function; nothing is sent to the
                // server from here directly.
                webView.loadUrl("javascript:submitPaper()");
                break;
        }
    }
}
