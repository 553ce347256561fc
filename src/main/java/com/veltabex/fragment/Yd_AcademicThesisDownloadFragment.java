/*
 * Shows one step of a student's thesis with up to seven actions, and runs whichever action the
 * user taps. initData fetches the student's state using the auth token and parses it into a
 * biyesheji object kept in data. It then fills the step tip and notice text and shows only the
 * action views the reply enables. onClickEvent either opens one of two activities or downloads a
 * document, reading the topic id and annex values from data, so a download tap needs an earlier
 * successful load. Every request shows a dialog in its onBefore callback and closes it in onAfter.
 */
package com.veltabex.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.activity.Yd_ChangeThePaper;
import com.veltabex.activity.Yd_ThePaperReviews;
import com.veltabex.bean.biyesheji;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseFragment;
import com.veltabex.utils.StringNullUtils;
import com.veltabex.view.ToastUtil;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Extends BaseFragment, which supplies mPreferences, gson and the loadViewLayout, initData,
 * setListener and onClickEvent hooks overridden here.
 */
public class Yd_AcademicThesisDownloadFragment extends BaseFragment {
    private View viewRoot;
    // Views below are bound by Yd_AcademicThesisDownloadFragment$$ViewBinder
    ScrollView rootLayout;
    TextView notice;
    TextView stepTip;
    TextView opt1;
    TextView opt2;
    TextView opt3;
    TextView opt4;
    TextView opt5;
    TextView opt6;
    TextView opt7;
    /**
     * Loading dialog for the state request. A new one is built in each onBefore and closed in the
     * matching onAfter.
     */
    private ProgressDialog progress;
    /**
     * Parsed state reply. It is null until a load has parsed, and each download case in
     * onClickEvent reads the topic id and annex values from it.
     */
    private biyesheji data;
    /**
     * Download dialogs. opt3 and opt4 both store theirs in assignmentDialog, opt5 uses
     * coverDialog, and opt6 and opt7 each have their own. Each is set in its request's onBefore
     * and dismissed in onAfter.
     */
    private MaterialDialog assignmentDialog, coverDialog, downloadStuDialog, downloadTeacDialog;

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflated tree is returned for the container to add rather
        // than attached here. Binding on this fresh tree fills the view fields from it.
        viewRoot = inflater.inflate(R.layout.yd_academicthesisdownload, container, false);
        ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }

    @Override
    protected void initData() {
        super.initData();
        // tag(this) marks the request with this fragment so it can be cancelled by that tag.
        // Appending an empty string turns the token into a String, so a null token is sent as the
        // text null.
        OkGo.get(MyUrl.checkStudentState).tag(this)
                .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String msg, Call call, Response response) {
                        // The scroll view becomes visible as soon as a successful reply arrives
                        // and before parsing starts, so it stays visible even when the parse below
                        // fails.
                        rootLayout.setVisibility(View.VISIBLE);
                        try {
                            // Any failure in this block lands in the catch below, which logs it
                            // and shows a load-failure toast. Examples are malformed JSON, a
                            // missing data object, or a steps list with fewer than six entries.
                            // Views changed before the failure keep their new state.
                            data = gson.fromJson(msg, biyesheji.class);
                            // Index 5 is the sixth step. Its tip goes through
                            // StringNullUtils.isNullShow before it is put on screen.
                            stepTip.setText(StringNullUtils.isNullShow(data.getData().getSteps().get(5).getTip()));
                            // The three tips are joined in a fixed order with no separator, and
                            // null ones are skipped. For example, a print tip A, no wait-publish
                            // tip and a failed-topic tip B give the notice AB.
                            StringBuilder stringBuilder = new StringBuilder();
                            if (data.getData().getStepPrintTip() != null) {
                                stringBuilder.append(data.getData().getStepPrintTip().toString());
                            }
                            if (data.getData().getStepWaitPublishTip() != null) {
                                stringBuilder.append(data.getData().getStepWaitPublishTip());
                            }
                            if (data.getData().getStepSelecttopicFalseTip() != null) {
                                // The cast selects the append(Object) overload, which appends
                                // String.valueOf of the value.
                                stringBuilder.append((Object) data.getData().getStepSelecttopicFalseTip());
                            }
                            notice.setText(stringBuilder);
                            // Each of opt1 to opt7 is visible only when its own flag in the reply
                            // is true. GONE also removes an option from the layout, so the visible
                            // options close up with no gaps.
                            if (data.getData().isStepPrint_viewPaperOpt()) {
                                opt1.setVisibility(View.VISIBLE);
                            } else {
                                opt1.setVisibility(View.GONE);
                            }
                            if (data.getData().isChangeTitleOpt()) {
                                opt2.setVisibility(View.VISIBLE);
                            } else {
                                opt2.setVisibility(View.GONE);
                            }
                            if (data.getData().isStepPrint_exportPaperCommitOpt()) {
                                opt3.setVisibility(View.VISIBLE);
                            } else {
                                opt3.setVisibility(View.GONE);
                            }
                            if (data.getData().isStepPrint_printAssignOpt()) {
                                opt4.setVisibility(View.VISIBLE);
                            } else {
                                opt4.setVisibility(View.GONE);
                            }
                            if (data.getData().isStepPrint_printPaperCoverOpt()) {
                                opt5.setVisibility(View.VISIBLE);
                            } else {
                                opt5.setVisibility(View.GONE);
                            }
                            if (data.getData().isStepPrint_downStuPaperOpt()) {
                                opt6.setVisibility(View.VISIBLE);
                            } else {
                                opt6.setVisibility(View.GONE);
                            }
                            if (data.getData().isStepPrint_downTeaPaperOpt()) {
                                opt7.setVisibility(View.VISIBLE);
                            } else {
                                opt7.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showShort(getContext(), "加载失败");
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // A fresh dialog is built for each load, so the field always refers to the
                        // latest request's dialog.
                        progress = new ProgressDialog(getContext());
                        progress.setMessage("正在加载...");
                        progress.show();
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        if (progress.isShowing()) {
                            progress.dismiss();
                        }
                    }
                });

    }

    @Override
    protected void setListener() {
        super.setListener();
        opt1.setOnClickListener(this);
        opt2.setOnClickListener(this);
        opt3.setOnClickListener(this);
        opt4.setOnClickListener(this);
        opt5.setOnClickListener(this);
        opt6.setOnClickListener(this);
        opt7.setOnClickListener(this);
    }

    @Override
    protected void onClickEvent(View v) {
        // opt1 and opt2 only open activities. opt3 to opt7 each start a file download whose
        // parameters come from data, so those five need a reply that has already loaded.
        switch (v.getId()) {
            case R.id.opt1:
                startActivity(new Intent(getActivity(), Yd_ThePaperReviews.class));
                break;
            case R.id.opt2:
                startActivity(new Intent(getActivity(), Yd_ChangeThePaper.class));
                break;
            case R.id.opt3:
                // GET with the auth header and selectTopicId. The name given to FileCallback is
                // the file name the download is saved under.
                OkGo.get(MyUrl.exportPaperCommit).tag(this)
                        .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                        .params("selectTopicId", data.getData().getSelectTopicId())
                        .execute(new FileCallback("论文评语.xls") {
                            @Override
                            public void onSuccess(File file, Call call, Response response) {
                                new MaterialDialog.Builder(getContext())
                                        .title("提示")
                                        .content("下载完成请到手机【文件管理】-【DOWNLOAD】文件夹查看")
                                        .positiveText("好的")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                            }

                            @Override
                            public void onBefore(BaseRequest request) {
                                super.onBefore(request);
                                // Indeterminate circular progress. Back presses and outside
                                // touches cannot dismiss it, so it stays up until onAfter closes
                                // it.
                                MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                        .content("正在下载请稍后")
                                        .progress(true, 0)
                                        .progressIndeterminateStyle(false)
                                        .cancelable(false)
                                        .canceledOnTouchOutside(false);
                                // Kept in a field so that onAfter, a separate callback, can reach
                                // and dismiss it.
                                assignmentDialog = builder.build();
                                assignmentDialog.show();
                            }

                            @Override
                            public void onAfter(@Nullable File file, @Nullable Exception e) {
                                super.onAfter(file, e);
                                // onAfter runs whether the download succeeded or failed, so the
                                // dialog closes in both cases. The null check covers a dialog that
                                // was never built.
                                if (assignmentDialog != null) {
                                    assignmentDialog.dismiss();
                                }
                            }
                        });
                break;
            case R.id.opt4:
                // Same flow as opt3, but against the assignment export endpoint and saved under
                // its own file name.
                OkGo.get(MyUrl.exportAssignment).tag(this)
                        .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                        .params("selectTopicId", data.getData().getSelectTopicId())
                        .execute(new FileCallback("任务书.xls") {
                            @Override
                            public void onSuccess(File file, Call call, Response response) {
                                new MaterialDialog.Builder(getContext())
                                        .title("提示")
                                        .content("下载完成请到手机【文件管理】-【DOWNLOAD】文件夹查看")
                                        .positiveText("好的")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                            }

                            @Override
                            public void onBefore(BaseRequest request) {
                                super.onBefore(request);
                                MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                        .content("正在下载请稍后")
                                        .progress(true, 0)
                                        .progressIndeterminateStyle(false)
                                        .cancelable(false)
                                        .canceledOnTouchOutside(false);
                                assignmentDialog = builder.build();
                                assignmentDialog.show();
                            }

                            @Override
                            public void onAfter(@Nullable File file, @Nullable Exception e) {
                                super.onAfter(file, e);
                                if (assignmentDialog != null) {
                                    assignmentDialog.dismiss();
                                }
                            }

                            @Override
                            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                            }
                        });
                break;
            case R.id.opt5:
                // Same flow again for the paper cover export, saved as a .docx file and shown with
                // coverDialog.
                OkGo.get(MyUrl.exportPaperCover).tag(this)
                        .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                        .params("selectTopicId", data.getData().getSelectTopicId())
                        .execute(new FileCallback("论文封面.docx") {
                            @Override
                            public void onSuccess(File file, Call call, Response response) {
                                new MaterialDialog.Builder(getContext())
                                        .title("提示")
                                        .content("下载完成请到手机【文件管理】-【DOWNLOAD】文件夹查看")
                                        .positiveText("好的")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                            }

                            @Override
                            public void onBefore(BaseRequest request) {
                                super.onBefore(request);
                                MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                        .content("正在下载请稍后")
                                        .progress(true, 0)
                                        .progressIndeterminateStyle(false)
                                        .cancelable(false)
                                        .canceledOnTouchOutside(false);
                                coverDialog = builder.build();
                                coverDialog.show();
                            }

                            @Override
                            public void onAfter(@Nullable File file, @Nullable Exception e) {
                                super.onAfter(file, e);
                                if (coverDialog != null) {
                                    coverDialog.dismiss();
                                }
                            }

                            @Override
                            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                            }
                        });
                break;
            case R.id.opt6:
                // POST rather than GET. Besides the topic id it sends paperAnnex, here the
                // student's annex value from the reply.
                OkGo.post(MyUrl.downLoad).tag(this)
                        .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                        .params("selectTopicId", data.getData().getSelectTopicId())
                        .params("paperAnnex", data.getData().getPaperAnnex())
                        .execute(new FileCallback("学生论文.doc") {
                            @Override
                            public void onSuccess(File file, Call call, Response response) {
                                new MaterialDialog.Builder(getContext())
                                        .title("提示")
                                        .content("下载完成请到手机【文件管理】-【DOWNLOAD】文件夹查看")
                                        .positiveText("好的")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                            }

                            @Override
                            public void onBefore(BaseRequest request) {
                                super.onBefore(request);
                                MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                        .content("正在下载请稍后")
                                        .progress(true, 0)
                                        .progressIndeterminateStyle(false)
                                        .cancelable(false)
                                        .canceledOnTouchOutside(false);
                                downloadStuDialog = builder.build();
                                downloadStuDialog.show();
                            }

                            @Override
                            public void onAfter(@Nullable File file, @Nullable Exception e) {
                                super.onAfter(file, e);
                                if (downloadStuDialog != null) {
                                    downloadStuDialog.dismiss();
                                }
                            }
                        });
                break;
            case R.id.opt7:
                // Same POST endpoint as opt6, but paperAnnex carries the teacher's annex value.
                // The file is saved under a different name, so the two downloads do not share a
                // file name.
                OkGo.post(MyUrl.downLoad).tag(this)
                        .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                        .params("selectTopicId", data.getData().getSelectTopicId())
                        .params("paperAnnex", data.getData().getTeacherPaperAnnex())
                        .execute(new FileCallback("教师论文.doc") {
                            @Override
                            public void onSuccess(File file, Call call, Response response) {
                                new MaterialDialog.Builder(getContext())
                                        .title("提示")
                                        .content("下载完成请到手机【文件管理】-【DOWNLOAD】文件夹查看")
                                        .positiveText("好的")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                            }

                            @Override
                            public void onBefore(BaseRequest request) {
                                super.onBefore(request);
                                MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                        .content("正在下载请稍后")
                                        .progress(true, 0)
                                        .progressIndeterminateStyle(false)
                                        .cancelable(false)
                                        .canceledOnTouchOutside(false);
                                downloadTeacDialog = builder.build();
                                downloadTeacDialog.show();
                            }

                            @Override
                            public void onAfter(@Nullable File file, @Nullable Exception e) {
                                super.onAfter(file, e);
                                if (downloadTeacDialog != null) {
                                    downloadTeacDialog.dismiss();
                                }
                            }
                        });
                break;
        }
        // Runs after the switch for every click, whether or not its id matched a case, so the base
        // class's own click handling still happens.
        super.onClickEvent(v);
    }
}
