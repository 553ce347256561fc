/*
 * Fetches one test for the course and test ids given in the launching Intent, shows each
 * question's HTML on its own ViewPager page, and posts the gathered answers back to the same
 * endpoint before opening the result screen. Scripts inside each question page write into the
 * shared answers map through the bridge object, keyed by the question's praxis id, while
 * partAnswers keeps the arrays for questions answered one piece at a time. initViewPager must seed
 * the map before any bridge call arrives, and answerBean must be filled from the load response
 * before submitHomework serializes it. In the second mode a server-rendered page is loaded into
 * the header WebView, and confirming the header button runs that page's own submit function.
 */
package com.veltabex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.bean.JSON_LIST;
import com.veltabex.data.MyUrl;
import com.veltabex.homework.AnswerBean;
import com.veltabex.homework.JXServiceLocal;
import com.veltabex.homework.ModelUtils;
import com.veltabex.homework.content.Praxis;
import com.veltabex.util.BaseActivity;
import com.veltabex.utils.SharedPreferencesUtil;
import com.veltabex.view.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one test. initData calls getWork, which builds one WebView per question and collects
 * answers through the JS bridge. getWork2 instead loads the whole test page into one WebView
 * that submits itself.
 */
public class Yd_DoWork extends BaseActivity implements View.OnClickListener {
    private Map<String, Object> mHomeWork;
    private TextView bt_next;
    private TextView bt_pre;
    private ViewPager pager;
    private List<View> pageViews = new ArrayList<>();
    /**
     * Index of the selected page as last reported by onPageSelected; it stays 0 until the user
     * moves, and bt_next compares it with the last index before submitting.
     */
    private int currentPage = 0;
    private TextView btCurrent;//当前页面
    private List<String> worklist;
    private AnswerBean answerBean;
    /**
     * One entry per question, keyed by the decimal string of its praxis id; seeded with a single
     * empty answer in initViewPager, overwritten by the bridge methods, then serialized whole into
     * answerContent.
     */
    private HashMap<String, AnswerBean.AnswerEntity> answers;
    /**
     * Arrays for short-answer and fill-in questions, keyed like answers, kept between bridge calls
     * so each call can set one slot; keptAnswer is the only place that creates or grows them.
     */
    private final HashMap<String, String[]> partAnswers = new HashMap<>();
    private List<Praxis> praxis;
    static final String tag = "tag";
    /**
     * id is the course id and testId the requested test; together they form the path for loading
     * and submitting, while testid holds the id returned in the load response.
     */
    private String username, id, name, token, testId,testid;
    private TextView headTv, head_tv1;
    private ImageView retuer_img;
    private WebView webView;
    private String url;
    private JSON_LIST jsondata,data;
    /**
     * Progress dialog shared by the load and submit requests; each onBefore replaces it, so
     * onSuccess and onAfter dismiss whichever one was built last.
     */
    private MaterialDialog dialog;
    /**
     * Praxis ids in question order, handed to the result screen under "ids".
     */
    private ArrayList<String> mHomeworkId = new ArrayList<String>();
    private boolean b = true;


    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.yd_dowork);
    }

    @Override
    protected void initViews() {
        super.initViews();
        headTv = (TextView) findViewById(R.id.head_tv);
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv1 = (TextView) findViewById(R.id.head_tv1);
        head_tv1.setText("提交");
        head_tv1.setVisibility(View.GONE);
        head_tv1.setOnClickListener(this);
        webView = (WebView) findViewById(R.id.webview);
        //加载方式: 不使用缓存, 仅从网络获取数据.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setInitialScale(200);

        //支持双击缩放，缺省值是true。
        webView.getSettings().setSupportZoom(true);
        //显示缩放按钮(wap网页不支持)
        webView.getSettings().setBuiltInZoomControls(true);
        //开启JavaScript支持。
        webView.getSettings().setJavaScriptEnabled(true);
        //缓存
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(false);
        // Shows the submit button only when a page finishes loading, so it can't fire before the
        // page that receives its javascript: call is there.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                head_tv1.setVisibility(View.VISIBLE);
            }
        });
        retuer_img.setOnClickListener(this);
        pager = (ViewPager) findViewById(R.id.pager);
        btCurrent = (TextView) findViewById(R.id.bt_current);
        bt_pre = (TextView) findViewById(R.id.bt_pre);
        bt_next = (TextView) findViewById(R.id.bt_next);
        answers = new HashMap<>();


    }


    @Override
    protected void initData() {
        super.initData();
        token = SharedPreferencesUtil.getParam(getContext(), "token", "").toString();
        username = SharedPreferencesUtil.getParam(getContext(), "username", "").toString();
        // ID, name and testId come from the launching Intent; name only fills the header title.
        id = getIntent().getStringExtra("ID");
        name = getIntent().getStringExtra("name");
        testId = getIntent().getStringExtra("testId");
        headTv.setText(name);
        getWork();

    }
    /* *
     * 做作业
     **/
    public void getWork2(){
        // The auth token travels in the query string here, unlike getWork, which sends it as the
        // x-auth-token header.
        String url = MyUrl.Yd_DoWorkUrlNoApi+mPreferences.getxauthtoken()
                +"&courseId="+id+"&testId="+testId;
        webView.loadUrl(url);
    }

    public void getWork() {
        // The same path receives the POST in submitHomework.
        OkGo.get(MyUrl.coursestest + id + "/tests/" + testId)
                .tag(this)
                .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jobj = new JSONObject(s.toString());
                            JSONObject data = jobj.getJSONObject("data");
                            // Dismissed early so the error toast or the built pages show without
                            // the progress dialog; onAfter dismisses it again.
                            if(dialog.isShowing()){
                                dialog.dismiss();
                            }
                            // A test whose testId or paperContent reads as the text "null" is
                            // treated as unavailable: the server's errorTip is shown and the
                            // screen closes.
                            if("null".equals(data.getString("testId"))||"null".equals(data.getString("paperContent"))){
                                Toast.makeText(Yd_DoWork.this,data.getString("errorTip"),Toast.LENGTH_SHORT).show();
                               finish();

                            }else{
                                testid= data.getString("testId");
                                // paperContent is itself a JSON string; it is parsed to a list of
                                // maps and turned back into a JSONArray, from which both the
                                // per-question HTML (worklist) and the question models (praxis)
                                // are built.
                                List<Map<String, String>> list = ModelUtils.getMapList(data.getString("paperContent"));
                                JSONArray array = ModelUtils.ListMap2JSONArray(list);
                                worklist = JXServiceLocal.getHomeworkDatails(array);
                                praxis = JXServiceLocal.praxisTOs(array);
                                // initViewPager needs worklist and praxis set first, and it seeds
                                // answers before any page script can report.
                                initViewPager();
                                // For five questions this shows "1/5"; onPageSelected writes the
                                // same format afterwards.
                                btCurrent.setText(String.format("1/%s", worklist.size()));
                               //submitt
                                answerBean = new AnswerBean();
                                answerBean.setPaperId(data.getString("paperId"));
                                answerBean.setStartTime(data.getString("startTime"));
                                answerBean.setStudyRecordId(data.getString("studyRecordId"));
                                answerBean.setTestRecordId(data.getString("testRecordId"));

                            }

                        } catch (JSONException e) {
                            // A body that isn't JSON or lacks any of the fields read above ends
                            // here; the screen stays open with a failure toast.
                            e.printStackTrace();
                            Toast.makeText(Yd_DoWork.this, "加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // Non-cancelable, indeterminate dialog stored in the shared dialog field
                        // for onSuccess and onAfter to dismiss.
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                .content("正在加载")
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
    }

    /**
     * 初始化试题页面数据
     */
    private void initViewPager() {
        //viewpager 的作用 左右滑动切换试题
        LayoutInflater inflater = getLayoutInflater();
        // All pages are built up front, one per question; the adapter only attaches and detaches
        // these views.
        for (int i = 0; i < worklist.size(); i++) {
            View v = inflater.inflate(R.layout.homework_item, null);
            WebView mWebView = (WebView) v.findViewById(R.id.mwebview);
            //支持双击缩放，缺省值是true。

            mWebView.getSettings().setSupportZoom(true);
            //显示缩放按钮(wap网页不支持)
            mWebView.getSettings().setBuiltInZoomControls(false);

            //开启JavaScript支持。
            mWebView.getSettings().setJavaScriptEnabled(true);
            //传递数据。
            mWebView.loadDataWithBaseURL(null, worklist.get(i % worklist.size()), "text/html", "utf-8", null);
            //注入js对象，在页面中用   "worklist"  当代码访问该类时。
            mWebView.addJavascriptInterface(new JS(), "worklist");
            Log.e("TAG", "data");
            // Inside this loop i % worklist.size() always equals i, so page i shows worklist entry
            // i and pageViews order matches pager positions.
            pageViews.add(v);
        }
        // Each praxis entry starts with the answer [""], so the submitted map has a key for every
        // question, answered or not; the bridge methods look entries up by id and expect them to
        // exist.
        if (praxis != null && praxis.size() > 0) {
            //初始化答案模型。
            answers.clear();
            mHomeworkId.clear();
            for (int i = 0; i < praxis.size(); i++) {
                AnswerBean.AnswerEntity entity = new AnswerBean.AnswerEntity();
                entity.setId(String.valueOf(praxis.get(i).getNPraxisID()));
                entity.setStudentAnswer(new String[]{""});
                answers.put(String.valueOf(praxis.get(i).getNPraxisID()), entity);
                // Added in the same order as praxis, so the result screen gets ids in question
                // order.
                mHomeworkId.add(String.valueOf(praxis.get(i).getNPraxisID()));
            }

        }
        // The adapter reads pageViews, so it is set only after every page is built.
        MyPagerAdapter adapter = new MyPagerAdapter();
        pager.setAdapter(adapter);
        //设置 页面切换监听器
        pager.addOnPageChangeListener(new MyPagerChangeListener());
        //上一题
        bt_pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pager.getCurrentItem() > 0) {
                    pager.setCurrentItem(pager.getCurrentItem() - 1);
                }
            }
        });
        //下一题，最后一题时提交
        bt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Advances until the last page; there it submits only if currentPage agrees. With
                // five questions, item 4 fails the first test and currentPage 4 equals 4, so
                // submitHomework runs.
                if (pager.getCurrentItem() < worklist.size() - 1) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                } else if (currentPage == worklist.size() - 1) {
                    submitHomework();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Handles the back image and the header submit button used by the whole-page mode.
        switch (v.getId()) {
            case R.id.retuer_img:
                finish();
                break;
            case R.id.head_tv1:
                new MaterialDialog.Builder(Yd_DoWork.this)
                        .content("您确定要提交吗？")
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // Runs the page's own view_test_student_submit function; nothing
                                // in this activity posts answers in this mode. The button
                                // reappears only when a page finishes loading again.
                                webView.loadUrl("javascript:view_test_student_submit()");
                                head_tv1.setVisibility(View.GONE);
                            }
                        })
                        .onNegative(null)
                        .negativeText("继续答题")
                        .show();
                break;
        }
    }

    /**
     * 提交作业答案
     */
    private void submitHomework() {
        Toast.makeText(Yd_DoWork.this, "提交中", Toast.LENGTH_SHORT).show();
        // answerContent is the whole answers map as a JSON string nested inside the body, with one
        // entry per praxis id.
        answerBean.setAnswerContent(new Gson().toJson(answers));
        String body = new Gson().toJson(answerBean);
        Log.e("TAG", "body " + body);
        // POSTs to the path getWork loaded from, with the same token header and the JSON body.
        OkGo.post(MyUrl.coursestest + id + "/tests/" + testId)
                .tag(this)
                .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                .upJson(body.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        //提交作业成功,跳转至结果页面
                        try {
                            JSONObject json = new JSONObject(s.toString());
                            // Success is judged only by a data object being present; its
                            // answerContent and the ordered ids go to HomeWorkResultActivity and
                            // this screen closes.
                            if (json.optJSONObject("data") != null) {
                                String answerContent = json.getJSONObject("data").getString("answerContent");
                                Intent intent = new Intent(Yd_DoWork.this, HomeWorkResultActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("answerContent", answerContent);
                                bundle.putStringArrayList("ids", mHomeworkId);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                finish();
                            }else{
                                ToastUtil.showShort(Yd_DoWork.this,"提交失败");
                            }

                        } catch (JSONException e) {
                            // A data object without answerContent also lands here.
                            e.printStackTrace();
                            ToastUtil.showShort(Yd_DoWork.this,"提交失败");
                        }

                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);

                        // Replaces the shared dialog field, so onAfter dismisses this submit
                        // dialog.
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                .content("正在提交作业")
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




    }


    /**
     * Returns the stored array for key if it already has at least size slots, otherwise a larger
     * copy that replaces it. Stored ["a"] with size 3 gives ["a", null, null]; a stored length-4
     * array with size 2 comes back unchanged.
     */
    private String[] keptAnswer(String key, int size) {
        String[] old = partAnswers.get(key);
        if (old != null && old.length >= size) {
            return old;
        }
        // The new array is stored before returning, so the caller's write and later calls share
        // it.
        String[] grown = new String[size];
        if (old != null) {
            System.arraycopy(old, 0, grown, 0, old.length);
        }
        partAnswers.put(key, grown);
        return grown;
    }

    /**
     * Methods called by the question pages' scripts; each takes index as a position in praxis,
     * whose id keys both answers and partAnswers.
     */
    public class JS {
        //试题答案提交，由页面中的js调用.
        @JavascriptInterface
        public void contactlist(int index, String mWorkTestStudentAnswer) {
            // Single-value questions: the answer becomes a one-element array replacing whatever
            // was there, and partAnswers is left untouched.
            String[] mAnswer = {mWorkTestStudentAnswer};
            AnswerBean.AnswerEntity answerBean = answers.get(String.valueOf(praxis.get(index).getNPraxisID()));
            answerBean.setStudentAnswer(mAnswer);
            answerBean.setId(String.valueOf(praxis.get(index).getNPraxisID()));
            answers.put(String.valueOf(praxis.get(index).getNPraxisID()), answerBean);
        }

        /**
         * contactlist2（简答）
         * @param index 		    当前题目索引。
         * @param single            简答第几行。
         * @param mWorkTestStudentAnswer  简答内容
         */
        @JavascriptInterface
        public void contactlist2(int index, int single, String mWorkTestStudentAnswer) {
            //简答答案初始化：
            String[] mAnswer = keptAnswer(String.valueOf(praxis.get(index).getNPraxisID()), single + 1);
            //单独对某一行赋值
            mAnswer[single] = mWorkTestStudentAnswer;
            // Calling contactlist2(0, 2, "x") on a fresh question asks for 3 slots and yields
            // [null, null, "x"]; a later call with single 0 keeps "x" and fills slot 0.
            AnswerBean.AnswerEntity answerBean = answers.get(String.valueOf(praxis.get(index).getNPraxisID()));
            answerBean.setStudentAnswer(mAnswer);
            answerBean.setId(String.valueOf(praxis.get(index).getNPraxisID()));
            answers.put(String.valueOf(praxis.get(index).getNPraxisID()), answerBean);
        }

        /**
         * contactlist3（填空题答案提交）
         * @param index 当前题目索引
         * @param point	第 几个空
         * @param pointcontent 填空内容
         * @param num	空格数目
         */
        @JavascriptInterface
        public void contactlist3(int index, int point, String pointcontent, int num) {
            //填空题答案初始化（数组大小为空格数目）：
            String[] mAnswer = keptAnswer(String.valueOf(praxis.get(index).getNPraxisID()), num);
            //单独对某一格赋值
            mAnswer[point] = pointcontent;
            // point must lie in 0..num-1. Only this blank is set; blanks filled earlier keep their
            // values, and unfilled slots are null.
            AnswerBean.AnswerEntity answerBean = answers.get(String.valueOf(praxis.get(index).getNPraxisID()));
            // On a fresh question, num 3, point 1 and "x" give [null, "x", null].
            answerBean.setStudentAnswer(mAnswer);
            answerBean.setId(String.valueOf(praxis.get(index).getNPraxisID()));
            answers.put(String.valueOf(praxis.get(index).getNPraxisID()), answerBean);
        }
    }


    /**
     * instantiateItem attaches the stored view and uses the view itself as the page key, which
     * isViewFromObject checks by identity.
     */
    class MyPagerAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {

            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            ((ViewPager) container).addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            ((ViewPager) container).removeView(pageViews.get(position));
            // Removed views stay referenced in pageViews, so a page scrolled back into range
            // returns with the same WebView and what its page held.
            pageViews.get(position).destroyDrawingCache();

        }

    }


    /**
     * Keeps the counter, currentPage and the two buttons in step with the selected page.
     */
    class MyPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {


        }

        @Override
        public void onPageSelected(int pagerPosition) {
            // Position 2 of 5 shows "3/5".
            btCurrent.setText((pagerPosition + 1) + "/" + worklist.size());
            currentPage = pagerPosition;
            if (pagerPosition == 0) {
                bt_pre.setVisibility(View.GONE);
            } else {
                bt_pre.setVisibility(View.VISIBLE);
            }
            // On the last page bt_next reads "提交" and its click submits instead of advancing.
            if (pagerPosition == worklist.size() - 1) {
                bt_next.setText("提交");
            } else {
                bt_next.setText("下一题");
            }

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {


        }
    }
}
