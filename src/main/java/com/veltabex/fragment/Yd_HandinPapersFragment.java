/*
 * Shows the thesis step of a student's workflow and offers up to four actions on it.
 * loadViewLayout inflates the layout and binds the view fields, and initData then calls
 * initUserInfo. That request fetches the student's state, fills the step tip and a joined notice,
 * shows or hides opt1 to opt4 from server flags, and stores selectTopicId. Clicks go through
 * onClickEvent: opt1 and opt4 show a dialog, opt2 loads and edits the defense choice for the
 * stored topic, and opt3 opens another screen whose OK result makes the host activity refresh its
 * steps.
 */
package com.veltabex.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.activity.Yd_ChangeThePaper;
import com.veltabex.activity.Yd_GraduationDesignGuidance;
import com.veltabex.bean.biyesheji;
import com.veltabex.bean.viewAnswer;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseFragment;
import com.veltabex.view.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_HandinPapersFragment extends BaseFragment {

    /**
     * These view fields are package-visible so the binder in the same package can assign them in
     * bind and clear them in unbind.
     */
    ScrollView rootLayout;
    TextView notice;
    TextView stepTip;
    TextView opt1;
    TextView opt2;
    TextView opt3;
    TextView opt4;
    private View viewRoot;
    private ProgressDialog progress;
    /**
     * Parsed state response, replaced on each successful load.
     */
    private biyesheji data;
    /**
     * Topic ID from the last state response that parsed fully; it is null until then, and both the
     * answer lookup and the modify request send whatever it holds.
     */
    private String selectTopicId;
    private viewAnswer viewAnsewerBean;
    /**
     * Choice sent by the modify request: "1" when the yes radio is checked, "0" for no; if neither
     * is checked it keeps its previous value, starting at null.
     */
    private String isAttendAnswer;

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        // 解析布局文件
        viewRoot = inflater.inflate(R.layout.yd_handinpapers, container, false);
        // The binder fills the view fields here, so this must run before any code reads them.
        ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }

    @Override
    protected void initData() {
        super.initData();
        // The only startup request; its callback writes to every view the binder assigned.
        initUserInfo();
    }

    private void initUserInfo() {
        // GET with no parameters: the student is identified only by the token in the x-auth-token
        // header, and tag(this) lets the request be cancelled by the fragment as tag.
        OkGo.get(MyUrl.checkStudentState)
                .tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response2) {
                        // Made visible before parsing, so the content shows even when parsing then
                        // fails.
                        rootLayout.setVisibility(View.VISIBLE);
                        try {
                            data = gson.fromJson(response, biyesheji.class);
                            // Uses the tip of the fifth entry (index 4) of the steps list; a
                            // shorter list, or a null anywhere along the chain, throws and ends in
                            // the catch below.
                            stepTip.setText(data.getData().getSteps().get(4).getTip());
                            // Joins whichever of the nine optional tips are non-null, in this
                            // fixed order and with no separator: with only the first and third
                            // present as "A" and "C" the notice reads "AC", and with none present
                            // it is empty.
                            StringBuilder builder = new StringBuilder();
                            if (data.getData().getStepUnPaperTip() != null) {
                                builder.append(data.getData().getStepUnPaperTip().toString());
                            }
                            if (data.getData().getStepUnPaper_secondTip() != null) {
                                builder.append(data.getData().getStepUnPaper_secondTip().toString());
                            }
                            if (data.getData().getStepPaperCommitTip() != null) {
                                builder.append(data.getData().getStepPaperCommitTip().toString());
                            }
                            if (data.getData().getStepWaitTip() != null) {
                                builder.append(data.getData().getStepWaitTip().toString());
                            }
                            if (data.getData().getStepPaperFailTip() != null) {
                                builder.append(data.getData().getStepPaperFailTip().toString());
                            }
                            if (data.getData().getStepPaperFinalFialTip() != null) {
                                builder.append(data.getData().getStepPaperFinalFialTip().toString());
                            }

                            if (data.getData().getStepResultTip() != null) {
                                builder.append(data.getData().getStepResultTip().toString());
                            }
                            if (data.getData().getStepPaperFlaseTip() != null) {
                                builder.append(data.getData().getStepPaperFlaseTip().toString());
                            }
                            if (data.getData().getStepPaperFinalFlaseTip() != null) {
                                builder.append(data.getData().getStepPaperFinalFlaseTip().toString());
                            }
                            notice.setText(builder);

                            // Each server flag controls one option: true shows it, false sets GONE
                            // so the option takes no space in the layout.
                            if (data.getData().isStepUnPaper_paperOpt()) {
                                opt1.setVisibility(View.VISIBLE);
                            } else {
                                opt1.setVisibility(View.GONE);
                            }

                            if (data.getData().isAnswerOpt()) {
                                opt2.setVisibility(View.VISIBLE);
                            } else {
                                opt2.setVisibility(View.GONE);
                            }

                            if (data.getData().isChangeTitleOpt()) {
                                opt3.setVisibility(View.VISIBLE);
                            } else {
                                opt3.setVisibility(View.GONE);
                            }
                            if (data.getData().isStepPaperCommit_paperOpt()) {
                                opt4.setVisibility(View.VISIBLE);
                            } else {
                                opt4.setVisibility(View.GONE);
                            }
                            // Assigned last, so if any step above throws, selectTopicId keeps its
                            // previous value.
                            selectTopicId = data.getData().getSelectTopicId();
                        } catch (Exception e) {
                            // Any parse or view failure above lands here; views already updated
                            // before the failure keep their new values.
                            ToastUtil.showShort(getContext(), "加载失败");
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // 显示进度条
                        progress = new ProgressDialog(getContext());
                        progress.setMessage("正在加载...");
                        progress.show();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // 取消进度条
                        if (progress.isShowing()) {
                            progress.dismiss();
                        }
                    }
                });
    }

    @Override
    protected void onClickEvent(View v) {
        // Handles the four options registered in setListener; any other ID only reaches the base
        // handler after the switch.
        switch (v.getId()) {
            case R.id.opt1:
                // No request here, only a notice dialog; opt4 shows the same dialog.
                new MaterialDialog.Builder(getContext())
                        .title("提示！")
                        .content("请在PC端完成论文提交！")
                        .positiveText("确定")
                        .show();
                break;
            case R.id.opt2:
                // Sends the stored selectTopicId; the answer view and its dialog are built only
                // once this response arrives.
                OkGo.get(MyUrl.viewAnswer)
                        .tag(this)
                        .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                        .params("selectTopicId", selectTopicId)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String response, Call call, Response response2) {
                                try {
                                    viewAnsewerBean = gson.fromJson(response, viewAnswer.class);
                                    // Inflated without a parent and then handed to the dialog as
                                    // its custom view.
                                    View answerView = View.inflate(getContext(), R.layout.yd_view_answer, null);
                                    final TextView tipText = (TextView) answerView.findViewById(R.id.viewanswer_tip);
                                    final TextView nameText = (TextView) answerView.findViewById(R.id.viewanswer_name);
                                    final TextView studyIdText = (TextView) answerView.findViewById(R.id.viewanswer_study_id);
                                    final RadioButton RadioTrue = (RadioButton) answerView.findViewById(R.id.viewanswer_true);
                                    final RadioButton RadioFalse = (RadioButton) answerView.findViewById(R.id.viewanswer_false);
                                    nameText.setText("姓名：" + viewAnsewerBean.getData().getStudentName());
                                    studyIdText.setText("学号：" + viewAnsewerBean.getData().getStuNum());
                                    // Compares strings: "true" checks yes, "false" checks no, and
                                    // any other value, null included, leaves the tip text and both
                                    // radio buttons as the layout defines them.
                                    if ("true".equals(viewAnsewerBean.getData().getIsAttendAnswer())) {
                                        tipText.setText("您已选择申请学位论文答辩，如需修改请重新选择并提交");
                                        RadioTrue.setChecked(true);
                                        RadioFalse.setChecked(false);
                                    } else if ("false".equals(viewAnsewerBean.getData().getIsAttendAnswer())) {
                                        tipText.setText("您已选择不申请学位论文答辩，如需修改请重新选择并提交");
                                        RadioTrue.setChecked(false);
                                        RadioFalse.setChecked(true);
                                    }
                                    new MaterialDialog.Builder(getContext())
                                            .title("修改是否答辩信息")
                                            .customView(answerView, false)
                                            .positiveText("确认修改")
                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                    // Turns the radio state into the form the modify
                                                    // request sends: yes gives "1" and no gives "0".
                                                    if (RadioTrue.isChecked()) {
                                                        isAttendAnswer = "1";
                                                    } else if (RadioFalse.isChecked()) {
                                                        isAttendAnswer = "0";
                                                    }

                                                    // PUT with the same topic ID and the chosen value;
                                                    // the outcome is reported only by a toast, and the
                                                    // screen's state is not reloaded.
                                                    OkGo.put(MyUrl.modifyAnswer)
                                                            .tag(this)
                                                            .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                                                            .params("selectTopicId", selectTopicId)
                                                            .params("isAttendAnswer", isAttendAnswer)
                                                            .execute(new StringCallback() {
                                                                @Override
                                                                public void onSuccess(String response, Call call, Response response2) {
                                                                    ToastUtil.showShort(getContext(), "修改成功");
                                                                }

                                                                @Override
                                                                public void onError(Call call, Response response, Exception e) {
                                                                    super.onError(call, response, e);
                                                                    ToastUtil.showShort(getContext(), "修改失败");
                                                                }
                                                            });
                                                }
                                            })
                                            .negativeText("取消修改")
                                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                // Nothing is sent when the change is cancelled.
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                }

                                            })
                                            .show();
                                } catch (Exception e) {
                                    // Covers parse errors and any null in the response chain; no
                                    // dialog is shown in that case.
                                    ToastUtil.showShort(getContext(), "获取答辩信息失败");
                                }
                            }
                        });
                break;
            case R.id.opt3:
                // Request code 7 is the value onActivityResult checks for.
                startActivityForResult(new Intent(getActivity(), Yd_ChangeThePaper.class), 7);
                break;
            case R.id.opt4:
                new MaterialDialog.Builder(getContext())
                        .title("提示！")
                        .content("请在PC端完成论文提交！")
                        .positiveText("确定")
                        .show();
                break;
        }
        // The base handler runs for every click, after the switch.
        super.onClickEvent(v);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // The fragment itself is the click listener for all four options, so their clicks land in
        // the switch in onClickEvent.
        opt1.setOnClickListener(this);
        opt2.setOnClickListener(this);
        opt3.setOnClickListener(this);
        opt4.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 7 triggers the refresh, and the cast requires the
        // host activity to be a Yd_GraduationDesignGuidance.
        if (requestCode == 7 && resultCode == Activity.RESULT_OK) {
            ((Yd_GraduationDesignGuidance) getActivity()).reFreshStep();
        }
    }

}
