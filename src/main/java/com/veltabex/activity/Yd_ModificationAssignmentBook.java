/*
 * Shows the latest assignment commit in seven label-and-value rows and offers a modify button.
 * indata fetches the commit list, fills the rows from its first entry and keeps the list in data.
 * It then calls indata1, which uses that entry's ids to fetch the paper name. onClick combines
 * data with the isStepAssignEditOpt flag from the starting intent to decide whether to open the
 * edit screen. initViews needs the fields bound in initLayout, and initData and addListener need
 * the views that initViews looks up.
 */
package com.veltabex.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.veltabex.bean.renwu;
import com.veltabex.bean.shenhe;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.view.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_ModificationAssignmentBook extends BaseActivity implements View.OnClickListener{
    ImageView retuerImg;
    TextView headTv;
    TextView tex1;
    ImageView imge1;
    TextView textView13;
    RelativeLayout re1;
    TextView tex2;
    ImageView imge2;
    TextView textView15;
    RelativeLayout re2;
    TextView tex3;
    ImageView imge3;
    TextView textView16;
    RelativeLayout re3;
    TextView tex4;
    ImageView imge4;
    TextView textView17;
    RelativeLayout re4;
    TextView tex5;
    ImageView imge5;
    TextView textView18;
    RelativeLayout re5;
    TextView tex6;
    ImageView imge6;
    TextView textView19;
    RelativeLayout re6;
    TextView tex7;
    ImageView imge7;
    TextView textView20;
    RelativeLayout re7;
    ScrollView ydAbmSv;
    TextView ydAbmSvRlTv;
    /**
     * These are looked up again with findViewById in initViews, using the same ids as retuerImg
     * and headTv; addListener and initData use these copies.
     */
    private ImageView retuer_img;
    private TextView head_tv;
    /**
     * Stays null until the first request succeeds, and onClick checks for that before reading it.
     */
    private shenhe data;
    private renwu data_renwu;
    private SimpleDateFormat sf = null;
    /**
     * False unless the starting intent carries the extra as true; it only gates the modify button.
     */
    private boolean isStepAssignEditOpt=false;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_assignmentbook_message);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        // Row seven is made visible here. Every row's icon is hidden while its value view is
        // shown, so each row reads as a label and a value.
        re7.setVisibility(View.VISIBLE);
        tex1.setText("任务书");
        tex2.setText("第几次");
        tex3.setText("审核时间");
        tex4.setText("审核状态");
        tex5.setText("任务书状态");
        tex6.setText("提交时间");
        tex7.setText("评价");
        imge1.setVisibility(View.INVISIBLE);
        imge2.setVisibility(View.INVISIBLE);
        imge3.setVisibility(View.INVISIBLE);
        imge4.setVisibility(View.INVISIBLE);
        imge5.setVisibility(View.INVISIBLE);
        imge6.setVisibility(View.INVISIBLE);
        imge7.setVisibility(View.INVISIBLE);
        textView13.setVisibility(View.VISIBLE);
        textView15.setVisibility(View.VISIBLE);
        textView16.setVisibility(View.VISIBLE);
        textView17.setVisibility(View.VISIBLE);
        textView18.setVisibility(View.VISIBLE);
        textView19.setVisibility(View.VISIBLE);
        textView20.setVisibility(View.VISIBLE);
        ydAbmSvRlTv.setText("修改");
        indata();
        // The flag is read after indata has started its request; only onClick reads it.
        if (getIntent()!=null){
            isStepAssignEditOpt=getIntent().getBooleanExtra("isStepAssignEditOpt",false);
        }
    }

    private void indata() {
        // The token is concatenated onto an empty string, so a null token is sent as the text null
        // instead of throwing.
        GetRequest request = (GetRequest) OkGo.get(MyUrl.Yd_ModificationAssignmentBookUrl).tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    data = gson.fromJson(s, shenhe.class);
                    // Only the first list entry is shown. An empty list throws at get(0), the
                    // catch below logs it, and every row stays unchanged.
                    if (data.getData()!=null){
                        // For an index of 2 the row reads 第2次.
                        textView15.setText("第" + data.getData().get(0).getIndex() + "次");
                        textView16.setText("无");
                        // An entry that has not been audited shows 审核中; an audited one shows 无.
                        if (!data.getData().get(0).isAuditState()) {
                            textView17.setText("审核中");
                        } else {
                            textView17.setText("无");
                        }
                        textView18.setText("无");
                        if (!TextUtils.isEmpty("" + data.getData().get(0).getAssignmentCommitTime())) {
                            textView19.setText("" + getDateToString(data.getData().get(0).getAssignmentCommitTime()));
                        } else {
                            textView19.setText("无");
                        }
                        // The literal string "null" counts as no comment too. Any other value
                        // is shown as the comment.
                        if (data.getData().get(0).getTeacherComments()==null
                                || data.getData().get(0).getTeacherComments().equals("null")){
                            textView20.setText("无");
                        } else {
                            textView20.setText(data.getData().get(0).getTeacherComments());
                        }
                        // The second request runs only here, after the first response has parsed,
                        // because it needs ids from the same entry.
                        indata1(data);
                    }else {
                        // When the response has no data field, the screen shows a notice, disables
                        // the button and closes itself.
                        ToastUtil.showShort(getContext(),"您暂时没有提交任务");
                        ydAbmSvRlTv.setClickable(false);
                        finish();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the entry's assignmentId, and its id as assignmentCommitId, then puts the returned
     * paper name in row one. A parse error is logged and row one is left unset.
     */
    private void indata1(shenhe data) {
        GetRequest request = (GetRequest) ((GetRequest) ((GetRequest) OkGo.get(MyUrl.Yd_ModificationAssignmentBookUrl1).tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken()))
                .params("assignmentId", data.getData().get(0).getAssignmentId()))
                .params("assignmentCommitId", data.getData().get(0).getId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    data_renwu = gson.fromJson(s, renwu.class);
                    textView13.setText(data_renwu.getData().getPaperName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initData() {
        head_tv.setText(MyData.Yd_ModificationAssignmentBook_Head_tv);
    }
    /**
     * Returns an empty string for 0; otherwise it formats the milliseconds in the device time
     * zone. For example, 86400000 in a UTC zone gives 1970年01月02日. A new formatter is built on
     * each call and stored in sf.
     */
    public String getDateToString(long time) {
        if (time==0) return "";
        Date d = new Date(time);
        sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(d);
    }
    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
        ydAbmSvRlTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.retuer_img:
                finish();
                break;
            case R.id.yd_abm_sv_rl_tv:
                // There are three outcomes, in order. Without the flag, a dialog refuses the edit.
                // With the flag but no loaded entry, a toast reports it. Otherwise the edit screen
                // opens for the first entry.
                if (!isStepAssignEditOpt){
                    new MaterialDialog.Builder(getContext())
                            .content("暂时不能修改任务书")
                            .positiveText("确定")
                            .show();
                }else if (data == null || data.getData() == null || data.getData().isEmpty()) {
                    ToastUtil.showShort(getContext(), "任务书尚未加载");
                }else {
                    Intent intent = new Intent(this, Yd_AssignmentBook_Message1.class);
                    // The extras pass type 1 and the same two ids that indata1 sends, and the
                    // result comes back under request code 1.
                    intent.putExtra("type", "1");
                    intent.putExtra("assignmentId", data.getData().get(0).getAssignmentId());
                    intent.putExtra("assignmentCommitId", data.getData().get(0).getId());
                    startActivityForResult(intent, 1);
                }
                break;
            default:
                break;
        }
    }
}
