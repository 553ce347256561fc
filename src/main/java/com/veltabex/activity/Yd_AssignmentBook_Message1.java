/*
 * Edits a thesis task book in three steps: it loads the existing record for the assignment and
 * commit ids passed in the Intent, lets the user rewrite five fields (each on its own
 * Activity_input1 screen), and posts the edited values back as JSON. The rows re1 and re3 to re6
 * open the input screens with request codes 1 and 3 to 6. onActivityResult stores each returned
 * string in text or text3 to text6 and shows a matching marker label. onClick reads the
 * asynchronously loaded data_renwu, both for default field text and for the ids sent on save.
 */
package com.veltabex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.bean.renwu;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_AssignmentBook_Message1 extends BaseActivity implements View.OnClickListener {
    private ImageView retuer_img;
    private TextView head_tv;
    private TextView yd_abm_sv_rl_tv;
    private ListView yd_abm_sv_rl_listview;
    // The following views are bound by Yd_AssignmentBook_Message1$$ViewBinder
    RelativeLayout re1;
    RelativeLayout re2;
    RelativeLayout re3;
    RelativeLayout re4;
    RelativeLayout re5;
    RelativeLayout re6;
    TextView textView13;
    TextView textView15;
    TextView textView16;
    TextView textView17;
    TextView textView18;
    TextView textView19;
    /**
     * Both ids come from the launching Intent and are sent only as query parameters of the load
     * request. The save request uses the ids carried in the loaded record instead.
     */
    private String assignmentId;
    private String assignmentCommitId;
    /**
     * text and text3 to text6 stay null until the matching input screen returns RESULT_OK. Null
     * means "not edited yet", and onClick then falls back to the loaded value when opening an
     * input screen.
     */
    private String text;
    private String text1;
    private String text2;
    private String text3;
    private String text4;
    private String text5;
    private String text6;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_assignmentbook_message);
        // The bind call has to come after setContentView, since the binder looks the rows up in
        // the inflated layout. The re and textView fields stay null until it runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        yd_abm_sv_rl_tv = (TextView) findViewById(R.id.yd_abm_sv_rl_tv);

    }

    @Override
    protected void initData() {
        head_tv.setText("修改任务书");
        Intent in = getIntent();
        assignmentId = in.getStringExtra("assignmentId");
        assignmentCommitId = in.getStringExtra("assignmentCommitId");
        indata();
    }

    /**
     * Null until the load response has been parsed.
     */
    private renwu data_renwu;

    /**
     * Runs asynchronously, so data_renwu stays null until the response is parsed. A parse failure
     * is logged and shown to the user. The save and field handlers read data_renwu, so they rely on
     * this response having arrived.
     */
    private void indata() {
        OkGo.get(MyUrl.Yd_ModificationAssignmentBookUrl1)
                .tag(this)
                .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                .params("assignmentId", assignmentId)
                .params("assignmentCommitId", assignmentCommitId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            data_renwu = gson.fromJson(s, renwu.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(Yd_AssignmentBook_Message1.this, "任务书加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
        yd_abm_sv_rl_tv.setOnClickListener(this);
        re1.setOnClickListener(this);
        // re2 is hidden and gets no listener, so request code 2 is never started and
        // onActivityResult has no branch for it.
        re2.setVisibility(View.GONE);
        re3.setOnClickListener(this);
        re4.setOnClickListener(this);
        re5.setOnClickListener(this);
        re6.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Back and save pass this check even before the record has loaded, while every other row
        // needs data_renwu for its default text. Save reaches data_renwu.getData() only once all
        // five fields are filled. Those fields are filled only by returning from rows that pass
        // this check only after the record has loaded.
        if ((data_renwu == null || data_renwu.getData() == null) && view.getId() != R.id.retuer_img && view.getId() != R.id.yd_abm_sv_rl_tv) {
            Toast.makeText(this, "任务书尚未加载", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (view.getId()) {
            case R.id.retuer_img:
                finish();
                break;
            case R.id.yd_abm_sv_rl_tv:
                // Fields are checked in a fixed order, and only the first missing one is reported.
                // Because each field is null until edited, all five have to be opened and
                // confirmed even when unchanged. For example, if the user edits only the title,
                // text3 is still null and the dialog asks for the topic background.
                if (text == null || text.isEmpty()) {
                    new MaterialDialog.Builder(getContext())
                            .content("请输入论文题目")
                            .positiveText("确定")
                            .show();
                } else if (text3 == null || text3.isEmpty()) {
                    new MaterialDialog.Builder(getContext())
                            .content("请输入选题背景")
                            .positiveText("确定")
                            .show();
                } else if (text4 == null || text4.isEmpty()) {
                    new MaterialDialog.Builder(getContext())
                            .content("请输入设计内容")
                            .positiveText("确定")
                            .show();
                } else if (text5 == null || text5.isEmpty()) {
                    new MaterialDialog.Builder(getContext())
                            .content("请输入完成工作")
                            .positiveText("确定")
                            .show();
                } else if (text6 == null || text6.isEmpty()) {
                    new MaterialDialog.Builder(getContext())
                            .content("请输入参考资料")
                            .positiveText("确定")
                            .show();
                } else {
                    // The two ids come from the loaded record, not from the Intent. The five text
                    // values are the edited strings only, never the loaded ones.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("assignmentCommitId", data_renwu.getData().getAssignmentCommitId());
                    jsonObject.put("id", data_renwu.getData().getId());
                    jsonObject.put("paperName", text);
                    jsonObject.put("selectTopicbg", text3);
                    jsonObject.put("designContent", text4);
                    jsonObject.put("requiredCompleteWork", text5);
                    jsonObject.put("referenceMaterial", text6);
                    OkGo.post(MyUrl.saveAssign)
                            .tag(this)
                            .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                            .upJson(jsonObject.toString()).execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            Toast.makeText(Yd_AssignmentBook_Message1.this, "修改成功", Toast.LENGTH_SHORT).show();
                            // The screen closes only when the post succeeds. On error it stays
                            // open with the edits kept, so the user can submit again.
                            finish();
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            Toast.makeText(Yd_AssignmentBook_Message1.this, "提交失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
            case R.id.re1:
                // Each row sends its type and the current text under a type-specific key ("text",
                // "text3" to "text6"), while onActivityResult always reads the result back under
                // "text". A non-null edit, even an empty one, takes precedence over the loaded
                // value.
                Intent in = new Intent(this, Activity_input1.class);
                in.putExtra("type", "1");
                if (text != null) {
                    in.putExtra("text", text);
                } else {
                    in.putExtra("text", data_renwu.getData().getPaperName());
                }
                // The request code equals the type value, so onActivityResult can tell which field
                // the returned text belongs to.
                startActivityForResult(in, 1);
                break;
            case R.id.re3:
                Intent in2 = new Intent(this, Activity_input1.class);
                in2.putExtra("type", "3");
                if (text3 != null) {
                    in2.putExtra("text3", text3);
                } else {
                    in2.putExtra("text3", data_renwu.getData().getSelectTopicbg());
                }
                startActivityForResult(in2, 3);
                break;
            case R.id.re4:
                Intent in3 = new Intent(this, Activity_input1.class);
                in3.putExtra("type", "4");
                if (text4 != null) {
                    in3.putExtra("text4", text4);
                } else {
                    in3.putExtra("text4", data_renwu.getData().getDesignContent());
                }
                startActivityForResult(in3, 4);
                break;
            case R.id.re5:
                Intent in4 = new Intent(this, Activity_input1.class);
                in4.putExtra("type", "5");
                if (text5 != null) {
                    in4.putExtra("text5", text5);
                } else {
                    in4.putExtra("text5", data_renwu.getData().getRequiredCompleteWork());
                }
                startActivityForResult(in4, 5);
                break;
            case R.id.re6:
                Intent in5 = new Intent(this, Activity_input1.class);
                in5.putExtra("type", "6");
                if (text6 != null) {
                    in5.putExtra("text6", text6);
                } else {
                    in5.putExtra("text6", data_renwu.getData().getReferenceMaterial());
                }
                startActivityForResult(in5, 6);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code maps to one field and one marker label, and a cancelled input screen
        // leaves both unchanged. Example: returning from re4 with RESULT_OK gives requestCode 4,
        // stores the text in text4 and shows textView17.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            text = data.getStringExtra("text");
            textView13.setVisibility(View.VISIBLE);
        }
        if (requestCode == 3 && resultCode == RESULT_OK) {
            text3 = data.getStringExtra("text");
            textView16.setVisibility(View.VISIBLE);
        }
        if (requestCode == 4 && resultCode == RESULT_OK) {
            text4 = data.getStringExtra("text");
            textView17.setVisibility(View.VISIBLE);
        }
        if (requestCode == 5 && resultCode == RESULT_OK) {
            text5 = data.getStringExtra("text");
            textView18.setVisibility(View.VISIBLE);
        }
        if (requestCode == 6 && resultCode == RESULT_OK) {
            text6 = data.getStringExtra("text");
            textView19.setVisibility(View.VISIBLE);
        }
    }
}
