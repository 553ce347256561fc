/*
 * Lets a student pick a thesis topic from a server list, filter it by search text, and submit the
 * choice with a yes/no answer on applying for a degree. getData fetches the full list when the
 * screen opens and after every text change. It filters the list without regard to case into
 * mDataSubs and highlights the chosen topic, falling back to the topic the server has on record. A
 * row can become the selection only once its task document exists in the public Downloads folder,
 * and the row's download action fetches it under the name docFileName builds. Tapping the header
 * text checks both answers, asks for confirmation and posts the topic id and degree flag, then
 * closes with RESULT_OK on HTTP 201.
 */
package com.veltabex.activity;

import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.adapter.Yd_ChangeThePaperAdapter;
import com.veltabex.bean.lunwenlist;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.view.ClearEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

// 修改论文题目
public class Yd_ChangeThePaper extends BaseActivity implements View.OnClickListener {

    /**
     * Back button; a click finishes the activity.
     */
    private ImageView retuer_img;
    /**
     * Header text that also works as the submit button, handled in onClick.
     */
    private TextView head_tv1;
    private ClearEditText shousuo_et;
    private ListView yd_ctp_listview;
    /**
     * The two degree-application answers in rg_shi_fou: rb_shi means apply (isAttendAnswer 1) and
     * rb_fou means not (0).
     */
    private RadioButton rb_shi;
    private RadioButton rb_fou;
    private RadioGroup rg_shi_fou;

    /**
     * 服务器返回的列表数据
     */
    private List<lunwenlist.DataBean.PaperTitlesBean> paperTitles = new ArrayList<>();
    /** 给listView数据源 */
    private List<lunwenlist.DataBean.PaperTitlesBean> mDataSubs = new ArrayList<>();
    /** listview的适配器 */
    private Yd_ChangeThePaperAdapter mAdapter;
    /**
     * 已选择的论文题目id
     */
    private String mSelectedPaperTitleId = null;
    /**
     * 已选择的论文题目name
     */
    private String mSelectedPaperTitleName = null;

    /**
     * Last parsed list response; besides the titles it carries the previously saved topic id and
     * name, which serve as the default selection.
     */
    private lunwenlist data;

    /** File name for a topic's task document; path separators in the title become "_". */
    private String docFileName(String title) {
        // String.valueOf turns a null title into "null"; for example "A/B\C" becomes "A_B_C.doc".
        return String.valueOf(title).replace('/', '_').replace('\\', '_') + ".doc";
    }


    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_changethepaper);
    }

    @Override
    protected void initViews() {
        // 打开页面时默认不弹出输入法
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv1 = (TextView) findViewById(R.id.head_tv1);
        shousuo_et = (ClearEditText) findViewById(R.id.shousuo_et);
        yd_ctp_listview = (ListView) findViewById(R.id.yd_ctp_listview);
        rb_shi = (RadioButton) findViewById(R.id.rb_shi);
        rb_fou = (RadioButton) findViewById(R.id.rb_fou);
        rg_shi_fou = (RadioGroup) findViewById(R.id.rg_shi_fou);

    }

    /** 是否申请学位：1 是，0 否 */
    private int isAttendAnswer;

    /**
     * Indeterminate progress dialog for a running task-document download; it is created in
     * onBefore and dismissed in onAfter.
     */
    private MaterialDialog TopicDialog;

    @Override
    protected void initData() {
        head_tv1.setText(MyData.Yd_ChangeThePaper_Head_tv);

        //初始化数据
        getData("");
    }

    /**
     * Fetches all topics and appends to mDataSubs those whose name contains temp. An empty temp
     * keeps every topic. A response is ignored unless temp still matches the search text, and
     * mDataSubs is cleared before it is refilled.
     */
    private void getData(final String temp) {
        // Each call re-fetches the complete list and filters it locally; the search text is never
        // sent to the server.
        OkGo.get(MyUrl.viewSelectTopic)
                .tag(this)
                .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // A response for an older search text is ignored.
                        if (!temp.equals(shousuo_et.getText().toString().toUpperCase())) {
                            return;
                        }

                        data = gson.fromJson(s, lunwenlist.class);

                        paperTitles = data.getData().getPaperTitles();
                        // 获取列表数据成功
                        if (paperTitles != null) {
                            // Clearing here as well as in afterTextChanged keeps rows unique when
                            // two responses pass the check for the same text, e.g. typing "a",
                            // "ab", then deleting back to "a" sends getData("A") twice.
                            mDataSubs.clear();

                            // 模糊查询
                            if (TextUtils.isEmpty(temp)) {
                                // With no search text every title is copied in server order.
                                for (int i = 0; i < paperTitles.size(); i++) {
                                    mDataSubs.add(paperTitles.get(i));
                                }
                            } else {
                                // 按题目名称模糊搜索
                                for (int i = 0; i < paperTitles.size(); i++) {
                                    // Matching ignores case. afterTextChanged uppercases the
                                    // query and the title is uppercased here, so typing "java"
                                    // matches a title spelled "Java".
                                    if (paperTitles.get(i).getPaperTitleName().toUpperCase().indexOf(temp) != -1) {
                                        mDataSubs.add(paperTitles.get(i));
                                    }
                                }
                            }

                            // The adapter and its click handlers are built once, on the first
                            // response that has a list; later responses only refresh it.
                            if (mAdapter == null) {
                                mAdapter = new Yd_ChangeThePaperAdapter(getContext(), mDataSubs);

                                // 设置点击事件
                                mAdapter.setTitleItemClickedListener(new Yd_ChangeThePaperAdapter.TitleItemClickedListener() {
                                    @Override
                                    public void clickAssign(int position) {
                                        // clickAssign is the row's task-document action: if the
                                        // file already exists it is reported and the row becomes
                                        // the selection, otherwise a download starts and nothing
                                        // is selected.
                                        File downloadFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

                                        // Uses the same file name the download below saves under,
                                        // so a finished download is found here next time. The
                                        // title, with path separators replaced, is the file name.
                                        File file = new File(downloadFolder.toString() + File.separator + docFileName(mDataSubs.get(position).getPaperTitleName()));
                                        if (file.exists()) {
                                            // Highlights the row at once, so it shows as chosen
                                            // while the dialog is open; the id and name are
                                            // recorded after the dialog call.
                                            mAdapter.setSelectedPosition(position);//记录当前点击的条目位置
                                            mAdapter.notifyDataSetChanged();

                                            new MaterialDialog.Builder(Yd_ChangeThePaper.this)
                                                    .title("提示")
                                                    .content("该任务书已下载，请到手机【文件管理】-【DOWNLOAD】文件夹查看")
                                                    .positiveText("好的")
                                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                        @Override
                                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                                            dialog.dismiss();
                                                        }
                                                    })
                                                    .show();
                                        } else {
                                            // Sends the topic id and its task-paper value; the
                                            // file is saved under docFileName of the title, the
                                            // same name checked above.
                                            OkGo.post(MyUrl.downLoad)
                                                    .tag(this)
                                                    .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                                                    .params("paperTitleId", mDataSubs.get(position).getPaperTitleId())
                                                    .params("assignmentAnnex", mDataSubs.get(position).getTaskPaper())
                                                    .execute(new FileCallback(docFileName(mDataSubs.get(position).getPaperTitleName())) {

                                                        @Override
                                                        public void onSuccess(File file, Call call, Response response) {
                                                            // Success only reports completion; the row becomes
                                                            // the selection on a later tap, when the file is
                                                            // found.
                                                            new MaterialDialog.Builder(Yd_ChangeThePaper.this)
                                                                    .title("提示")
                                                                    .content("下载完成请到手机【文件管理】-【DOWNLOAD】文件夹查看")
                                                                    .positiveText("好的")
                                                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                                        @Override
                                                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                                                            dialog.dismiss();
                                                                        }
                                                                    })
                                                                    .show();
                                                        }

                                                        @Override
                                                        public void onBefore(BaseRequest request) {
                                                            super.onBefore(request);
                                                            // The dialog cannot be cancelled or closed by an
                                                            // outside touch, so the user waits until onAfter
                                                            // closes it.
                                                            MaterialDialog.Builder builder = new MaterialDialog.Builder(Yd_ChangeThePaper.this)
                                                                    .content("正在下载请稍后")
                                                                    .progress(true, 0)
                                                                    .progressIndeterminateStyle(false)
                                                                    .cancelable(false)
                                                                    .canceledOnTouchOutside(false);
                                                            TopicDialog = builder.build();
                                                            TopicDialog.show();
                                                        }

                                                        // Left empty because the dialog is indeterminate and
                                                        // shows no percentage.
                                                        @Override
                                                        public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                                                        }

                                                        @Override
                                                        public void onAfter(File file, Exception e) {
                                                            // Dismissing here covers both a finished and a
                                                            // failed download, since onAfter receives either the
                                                            // file or the exception.
                                                            super.onAfter(file, e);
                                                            if (TopicDialog != null) {
                                                                TopicDialog.dismiss();
                                                            }
                                                        }
                                                    });
                                            // The row is selected only once the document exists.
                                            return;
                                        }

                                        //如果列表数据不为空
                                        if (!mAdapter.getAdapterData().isEmpty()) {
                                            //记录当前选择的名称 和 对应的ID
                                            mSelectedPaperTitleId = mAdapter.getAdapterData().get(position).getPaperTitleId();
                                            // Reached only when the document already exists.
                                            mSelectedPaperTitleName = mAdapter.getAdapterData().get(position).getPaperTitleName();
                                        }

                                        //记录当前点击的条目位置
                                        mAdapter.setSelectedPosition(position);

                                        //刷新适配器
                                        mAdapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void clickItem(int position) {

                                        // clickItem is a tap on the row itself; it applies the
                                        // same downloaded-file rule before the row can become the
                                        // selection.
                                        File downloadFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

                                        File file = new File(downloadFolder.toString() + File.separator + docFileName(mDataSubs.get(position).getPaperTitleName()));
                                        if (!file.exists()) {
                                            // Without the document the tap changes nothing:
                                            // neither the highlight nor the stored id and name.
                                            new MaterialDialog.Builder(getContext())
                                                    .title("提示")
                                                    .content("请务必下载任务书后在进行选题")
                                                    .positiveText("好的")
                                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                        @Override
                                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                                                dialog.dismiss();
                                                            }
                                                        })
                                                        .show();
                                            return;
                                        }


                                        //如果列表数据不为空
                                        if (!mAdapter.getAdapterData().isEmpty()) {
                                            //记录当前选择的名称 和 对应的ID
                                            mSelectedPaperTitleId = mAdapter.getAdapterData().get(position).getPaperTitleId();
                                            // The id is what submit posts; the name is only shown
                                            // in the confirmation dialog.
                                            mSelectedPaperTitleName = mAdapter.getAdapterData().get(position).getPaperTitleName();
                                        }

                                        //记录当前点击的条目位置
                                        mAdapter.setSelectedPosition(position);

                                        //刷新适配器
                                        mAdapter.notifyDataSetChanged();
                                    }
                                });
                                // Attached once; the selection loop below still runs on every
                                // response.
                                yd_ctp_listview.setAdapter(mAdapter);
                            } else {
                                mAdapter.notifyDataSetChanged();
                            }

                            // A topic picked during this visit takes priority; only while none is
                            // picked does the server's saved topic become the selection, so submit
                            // can resend it unchanged.
                            if (TextUtils.isEmpty(mSelectedPaperTitleId)
                                    || TextUtils.isEmpty(mSelectedPaperTitleName)) {
                                //如果没有获取到已经选择选题的ID和名称，则获取默认选择的选题ID和名称
                                mSelectedPaperTitleId = data.getData().getPaperTitleIdOld();
                                mSelectedPaperTitleName = data.getData().getPaperTitleNameOld();
                            }
                            //遍历列表，设置默认选中
                            for (int i = 0; i < mDataSubs.size(); i++) {
                                // Rows move when the filter changes, so the highlight is found
                                // again by id: a chosen topic at row 5 of the full list might be
                                // row 0 under the filter "AB". If it is filtered out, no row is
                                // highlighted; if ids repeat, the last match wins.
                                if (mDataSubs.get(i).getPaperTitleId().equals(mSelectedPaperTitleId)) {
                                    mAdapter.setSelectedPosition(i);
                                }
                            }
                        } else {

                            // A response without a title list leaves nothing to choose, so
                            // confirming this dialog closes the activity.
                            new MaterialDialog.Builder(Yd_ChangeThePaper.this)
                                    .title("提示")
                                    .content("论题列表为空，暂时无法修改。如有问题，请联系学院！")
                                    .canceledOnTouchOutside(false)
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
                });
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
        head_tv1.setOnClickListener(this);
        // Radio clicks go to onClick, where a dialog confirms or clears the answer.
        rb_shi.setOnClickListener(this);
        rb_fou.setOnClickListener(this);

        // Every edit triggers a full re-fetch of the list through afterTextChanged.
        shousuo_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clear before getData so old rows vanish at once. The highlight is reset because row
                // positions change with the filter.
                mDataSubs.clear();
                if (mAdapter != null) {
                    // -1 is no valid row position; getData highlights the chosen topic again once
                    // the results arrive.
                    mAdapter.setSelectedPosition(-1);
                    mAdapter.notifyDataSetChanged();
                }

                // 根据输入的内容模糊查询论题，并更新界面
                if ("".equals(s.toString())) {
                    getData("");
                } else {
                    // Uppercased so getData compares it with uppercased titles; the stale-response
                    // check also expects this form.
                    String content = s.toString().toUpperCase();

                    getData(content);
                }

            }
        });
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {


            case R.id.retuer_img:

                finish();
                break;
            case R.id.head_tv1://提交
                // The degree answer must be given first; isAttendAnswer holds the value posted
                // below.
                if (rb_shi.isChecked()) {
                    isAttendAnswer = 1;
                } else if (rb_fou.isChecked()) {
                    isAttendAnswer = 0;
                } else {
                    // Neither radio is checked, for example after cancelling a radio dialog.
                    new MaterialDialog.Builder(getContext())
                            .content("请先选择是否申请学位后提交")
                            .positiveText("好的")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {

                                    dialog.dismiss();
                                }
                            })
                            .show();
                    return;
                }

                // The selection may be the saved topic that getData filled in, so submit works
                // without tapping a row.
                if (TextUtils.isEmpty(mSelectedPaperTitleId) || TextUtils.isEmpty(mSelectedPaperTitleName)) {
                    new MaterialDialog.Builder(getContext())
                            .content("请先选题后提交")
                            .positiveText("好的")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {

                                    dialog.dismiss();
                                }
                            })
                            .show();
                    return;
                }

                // The confirmation shows the title; only the positive button sends the request.
                new MaterialDialog.Builder(getContext())
                        .content("确定选择该题目【" + mSelectedPaperTitleName + "】吗？")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {

                                OkGo.post(MyUrl.saveSelectTopic)
                                        .tag(this)
                                        .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                                        .params("paperTitleId", mSelectedPaperTitleId)
                                        .params("isAttendAnswer", isAttendAnswer)
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(String s, Call call, Response response) {

                                                // Only status 201 counts as saved; any other code
                                                // that reaches onSuccess shows no message and the
                                                // screen stays open.
                                                if (response.code() == 201) {
                                                    new MaterialDialog.Builder(getContext())
                                                            .content("修改论文选题成功")
                                                            .positiveText("好的")
                                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                                @Override
                                                                public void onClick(MaterialDialog dialog, DialogAction which) {

                                                                    // RESULT_OK tells the caller the topic was changed.
                                                                    setResult(RESULT_OK);
                                                                    finish();
                                                                }
                                                            })
                                                            .show();
                                                }
                                            }
                                        });
                            }
                        })
                        .show();


                break;
            case R.id.rb_shi://是
                // The click has already checked rb_shi; this dialog states the degree conditions
                // and then either keeps the check or clears the group.
                new MaterialDialog.Builder(getContext())
                        .content("您已选择了申请学士学位，需参加论文答辩。\n申请学位的条件：\n" +
                                "1. 达到毕业条件，且考试课程成绩平均70分以上；\n" +
                                "2. 通过学位英语考试或取得PETS三级合格证;\n" +
                                "3. 论文答辩成绩良好以上。")
                        .positiveText("确定")
                        .negativeText("取消")
                        .canceledOnTouchOutside(false)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                rb_shi.setChecked(true);
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // Cancel leaves neither answer chosen, so submit asks for one
                                // again.
                                rg_shi_fou.clearCheck();
                            }
                        })
                        .show();
                break;
            case R.id.rb_fou://否
                // Same confirm-or-clear flow for not applying; isAttendAnswer becomes 0 only when
                // the user submits.
                new MaterialDialog.Builder(getContext())
                        .content("您没有选择申请学士学位。")
                        .positiveText("确定")
                        .negativeText("取消")
                        .canceledOnTouchOutside(false)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                rb_fou.setChecked(true);
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                rg_shi_fou.clearCheck();
                            }
                        })
                        .show();
                break;
        }
    }
}
