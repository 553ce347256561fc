/*
 * Collects five texts for an assignment book through Activity_input and saves them in one POST.
 * Each of the clickable rows re1, re3, re4, re5 and re6 launches the input screen with a type
 * string and a request code equal to its row number, passing any earlier text back;
 * onActivityResult stores the returned text in the matching field and reveals that row's marker
 * view. The submit view checks the five fields in order and posts them as JSON with the auth
 * token, and a confirmed save sets RESULT_OK and finishes once its dialog is dismissed.
 */
package com.veltabex.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_AssignmentBook_Message extends BaseActivity implements
        View.OnClickListener {
    private ImageView retuer_img;
    private TextView head_tv;
    private TextView yd_abm_sv_rl_tv;
    private ListView yd_abm_sv_rl_listview;

    /**
     * text holds row 1's result and text3 to text6 hold rows 3 to 6; each stays null until its
     * input screen returns RESULT_OK.
     */
    private String text, text3, text4, text5,text6;
    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_assignmentbook_message);
        // Binding right after setContentView fills re1 to re6 and the marker text views, which
        // addListener dereferences, so it has to have run before addListener.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        // 左上角返回键
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        yd_abm_sv_rl_tv = (TextView) findViewById(R.id.yd_abm_sv_rl_tv);
    }

    @Override
    protected void initData() {
        head_tv.setText(MyData.Yd_AssignmentBook_Message_Head_tv);

    }

    @Override
    protected void addListener() {
        // 返回键事件
        retuer_img.setOnClickListener(this);
        yd_abm_sv_rl_tv.setOnClickListener(this);
        re1.setOnClickListener(this);
        // Row 2 is hidden and gets no listener, so request code 2 is never issued and
        // onActivityResult has no branch for it.
        re2.setVisibility(View.GONE);
        re3.setOnClickListener(this);
        re4.setOnClickListener(this);
        re5.setOnClickListener(this);
        re6.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img:// 返回键
                finish();
                break;
            case R.id.re1:
                Intent intent1=new Intent(Yd_AssignmentBook_Message.this,Activity_input.class);
                // The extra key for the earlier text differs by row: "content" here, "content3" to
                // "content6" below, and it is left out while the field is still null.
                intent1.putExtra("type","1");
                if(text!=null){
                    intent1.putExtra("content",text);
                }
                // The request code equals the row number; onActivityResult relies on it to pick
                // the field to fill.
                startActivityForResult(intent1,1);
                break;
            case R.id.re3:
                Intent intent3=new Intent(Yd_AssignmentBook_Message.this,Activity_input.class);
                intent3.putExtra("type","3");
                if(text3!=null){
                    intent3.putExtra("content3",text3);
                }
                startActivityForResult(intent3,3);
                break;
            case R.id.re4:
                Intent intent4=new Intent(Yd_AssignmentBook_Message.this,Activity_input.class);
                intent4.putExtra("type","4");
                if(text4!=null){
                    intent4.putExtra("content4",text4);
                }
                startActivityForResult(intent4,4);
                break;
            case R.id.re5:
                Intent intent5=new Intent(Yd_AssignmentBook_Message.this,Activity_input.class);
                intent5.putExtra("type","5");
                if(text5!=null){
                    intent5.putExtra("content5",text5);
                }
                startActivityForResult(intent5,5);
                break;
            case R.id.re6:
                Intent intent6=new Intent(Yd_AssignmentBook_Message.this,Activity_input.class);
                intent6.putExtra("type","6");
                if(text6!=null){
                    intent6.putExtra("content6",text6);
                }
                startActivityForResult(intent6,6);
                break;
            case R.id.yd_abm_sv_rl_tv:{
                // Fields are checked in a fixed order (title, background, design, work,
                // references) and the first empty one shows its prompt and returns without
                // sending; for example, text set but text3 null shows only the background prompt.
                // A string of spaces counts as filled, since only isEmpty is tested.
                if(text == null || text.isEmpty()){
                    new MaterialDialog.Builder(getContext())
                            .content("请输入论文题目")
                            .positiveText("确定")
                            .show();
                    return;
                }
                if(text3 == null || text3.isEmpty()){
                    new MaterialDialog.Builder(getContext())
                            .content("请输入选题背景")
                            .positiveText("确定")
                            .show();
                    return;
                }
                if(text4 == null || text4.isEmpty()){
                    new MaterialDialog.Builder(getContext())
                            .content("请输入设计内容")
                            .positiveText("确定")
                            .show();
                    return;
                }
                if(text5 == null || text5.isEmpty()){
                    new MaterialDialog.Builder(getContext())
                            .content("请输入完成工作")
                            .positiveText("确定")
                            .show();
                    return;
                }
                if(text6 == null || text6.isEmpty()){
                    new MaterialDialog.Builder(getContext())
                            .content("请输入参考资料")
                            .positiveText("确定")
                            .show();
                    return;
                }
                JSONObject params = new JSONObject();
                // Both ids go out as empty strings alongside the five collected texts.
                params.put("assignmentCommitId","");
                params.put("id","");
                params.put("paperName",text);
                params.put("selectTopicbg",text3);
                params.put("designContent",text4);
                params.put("requiredCompleteWork",text5);
                params.put("referenceMaterial",text6);
                // The fastjson object is serialized and sent as the request body, with the token
                // header built the same way as on the content screen.
                OkGo.<String>post(MyUrl.saveAssign).tag(this)
                        .upJson(params.toString())
                        .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {

                                new MaterialDialog.Builder(getContext())
                                        .content("保存成功")
                                        .positiveText("确定")
                                        .dismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                finish();
                                            }
                                        })
                                        .show();
                                // The result is set right after the dialog is shown, so it is
                                // already in place when dismissing the dialog finishes the
                                // activity.
                                setResult(RESULT_OK);
                            }
                        });
            }
            break;
            default:
                break;
        }
    }

    /**
     * Package-private so the generated ViewBinder can assign them directly; re2 is bound only to
     * be hidden.
     */
    RelativeLayout re1;
    RelativeLayout re2;
    RelativeLayout re3;
    RelativeLayout re4;
    RelativeLayout re5;

    RelativeLayout re6;
    /**
     * Marker views made visible when a row's text arrives; textView15 is bound but never changed
     * here.
     */
    TextView textView13;
    TextView textView15;
    TextView textView16;
    TextView textView17;

    TextView textView18;
    TextView textView19;


    /**
     * Each request code maps to one field and one marker: 1 to text and textView13, 3 to text3 and
     * textView16, 4 to text4 and textView17, 5 to text5 and textView18, 6 to text6 and textView19.
     * Any other result code leaves the field and marker as they were, and every branch reads the
     * same "text" extra.
     */
    @Override
    protected void onActivityResult ( int requestCode, int resultCode, Intent data){
        super.onActivityResult( requestCode, resultCode, data );
        if(requestCode==1){
            if(resultCode==RESULT_OK){
                // With RESULT_OK the data intent is read without a null check, and a later return
                // for the same row overwrites the earlier text.
                text=data.getStringExtra("text");
                textView13.setVisibility(View.VISIBLE);
            }
        }
        if(requestCode==3){
            if(resultCode==RESULT_OK){
                text3=data.getStringExtra("text");
                textView16.setVisibility(View.VISIBLE);
            }
        }
        if(requestCode==4){
            if(resultCode==RESULT_OK){
                text4=data.getStringExtra("text");
                textView17.setVisibility(View.VISIBLE);
            }
        }
        if(requestCode==5){
            if(resultCode==RESULT_OK){
                text5=data.getStringExtra("text");
                textView18.setVisibility(View.VISIBLE);
            }
        }
        if(requestCode==6){
            if(resultCode==RESULT_OK){
                text6=data.getStringExtra("text");
                textView19.setVisibility(View.VISIBLE);
            }
        }
    }
}
