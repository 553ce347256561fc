/*
 * Shows one student's record so it can be checked. When started with an "id" extra it fetches the
 * record from MyUrl.studentNormal, fills the ButterKnife-bound views and photo, and pops up a
 * dialog with the net code and password. The fetched Acknow in data is what the modify button
 * later hands to RegisterActivity. Because the back key is swallowed and the back arrow is hidden,
 * the screen moves on only through the modify button, which reopens registration, or the finish
 * button, which blanks saved preferences and returns to login.
 */
package com.veltabex.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.adapter.Yd_AcknowledgmentMessageAdapter;
import com.veltabex.adapter.Yd_AcknowledgmentMessageAdapter2;
import com.veltabex.bean.Acknow;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.ActivityCollector;
import com.veltabex.util.BaseActivity;
import com.veltabex.utils.SharedPreferencesUtil;
import com.veltabex.utils.StringNullUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_AcknowledgmentMessage extends BaseActivity implements View.OnClickListener {


    private TextView head_tv;
    private RelativeLayout yd_r_ll_rl2;

    private boolean isReg = true;
    private SimpleDateFormat sf = null;

    private ImageView retuer_img;
    Button button;
    ImageView zhengjianzhaopian;
    TextView xuexizhongxin;
    TextView zhuanye;
    TextView pici;
    TextView weihuanchengdu;
    TextView xingming;
    TextView sex;
    TextView minzu;
    TextView shengri;
    TextView shenfenzhenghao;
    TextView zhengzhimianmao;
    TextView gongzuodanwei;
    TextView jiafentiaojian;
    TextView shengshi;
    TextView dizhi;
    TextView youbian;
    TextView dianziyouxiang;
    TextView lianxidianhua;
    TextView next;
    TextView biyeyuanxiao;
    TextView biyzhuanye;
    TextView biyeshijian;
    TextView bianhao;



    private Yd_AcknowledgmentMessageAdapter mAdapter;
    private Yd_AcknowledgmentMessageAdapter2 mAdapter1;


    private TextView wancheng;
    private String id;
    private TextView wangbaohao;
    private RelativeLayout yd_rl_wangbao;

    private String flag;

    /**
     * Record parsed from the last successful fetch; it stays null until then, and the modify
     * button passes it as the "Acknow" extra either way.
     */
    private Acknow data;

    private TextView tv_shijian;
    private TextView tv_tishi;
    private LinearLayout yd_r_ll_rl3;
    private Acknow data2;


    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_acknowledgmentmessage);
        // ButterKnife.bind must come after setContentView because the bound views are looked up in
        // the layout just set, and addListener depends on those bound fields being non-null.
        IApplication.addActivity(this);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        retuer_img.setVisibility(View.GONE);
        head_tv = (TextView) findViewById(R.id.head_tv);
        yd_r_ll_rl3 = (LinearLayout) findViewById(R.id.yd_r_ll_rl3);
        yd_r_ll_rl2 = (RelativeLayout) findViewById(R.id.yd_r_ll_rl2);
        wangbaohao = (TextView) findViewById(R.id.wangbaohao);
        yd_rl_wangbao = (RelativeLayout) findViewById(R.id.yd_rl_wangbao);
        wancheng = (TextView) findViewById(R.id.wancheng);
        tv_tishi = (TextView) findViewById(R.id.tv_tishi);
        tv_shijian = (TextView) findViewById(R.id.tv_shijian);
    }

    @Override
    protected void initData() {
        // Without an "id" extra nothing is fetched and the header text is left as the layout sets
        // it.
        if (getIntent().getStringExtra("id")!=null){
            id=getIntent().getStringExtra("id");
            head_tv.setText(MyData.Yd_AcknowledgmentMessage_Head_tv);
            getHttp();//通过id获取
        }else {
            data2 = (Acknow) getIntent().getSerializableExtra("Acknow");
        }
    }


    /**
     * Copies fields of data.getData() into the bound views, passing most through
     * StringNullUtils.isNullShow; the birthday and audit times are millisecond values formatted by
     * getDateToString, so 0 shows as an empty string.
     */
    private void initEditView(Acknow data) {
        xuexizhongxin.setText(StringNullUtils.isNullShow(data.getData().getEduCenterName()));
        zhuanye.setText(StringNullUtils.isNullShow(data.getData().getSpecialtyName()));
        pici.setText(StringNullUtils.isNullShow(data.getData().getRecruitScheduleName()));
        weihuanchengdu.setText(StringNullUtils.isNullShow(data.getData().getEduBackgroundName()));
        xingming.setText(StringNullUtils.isNullShow(data.getData().getCnName()));
        sex.setText(StringNullUtils.isNullShow(data.getData().getSexName()));
        minzu.setText(StringNullUtils.isNullShow(data.getData().getNationName()));
        shengri.setText(getDateToString(data.getData().getBirthday()));
        // The +"" turns the value into a string first, so a null value reaches isNullShow as the
        // text "null".
        shenfenzhenghao.setText(StringNullUtils.isNullShow(data.getData().getIdentifyCard()+""));
        zhengzhimianmao.setText(StringNullUtils.isNullShow(data.getData().getPoliticalStatusName()+""));
        gongzuodanwei.setText(StringNullUtils.isNullShow(data.getData().getWorkplace()+""));
        // The extra-points view prefers the reward item name; if that is empty it tests
        // getNonExamItem but shows getNonExamItemName, and if both are empty the view is cleared.
        if (!TextUtils.isEmpty(StringNullUtils.isNullShow(data.getData().getRewardItemName()))) {
            jiafentiaojian.setText(data.getData().getRewardItemName());
        }else if (!TextUtils.isEmpty(StringNullUtils.isNullShow(data.getData().getNonExamItem()))){
            jiafentiaojian.setText(data.getData().getNonExamItemName());
        }else {
            jiafentiaojian.setText("");
        }
        shengshi.setText(StringNullUtils.isNullShow(data.getData().getProvinceName())+" "+StringNullUtils.isNullShow(data.getData().getCity()));
        dizhi.setText(StringNullUtils.isNullShow(data.getData().getAddress()));
        youbian.setText(StringNullUtils.isNullShow(data.getData().getZipCode()+""));
        dianziyouxiang.setText(StringNullUtils.isNullShow(data.getData().getEmail()+""));
        lianxidianhua.setText(StringNullUtils.isNullShow(data.getData().getCellphone()+""));

        // Puts the start and end dates between the fixed words; with an AuditStartTime of 0 the
        // start part is empty.
        tv_shijian.setText("请于"+getDateToString(data.getData().getAuditStartTime())+"至"+getDateToString(data.getData().getAuditEndTime()));
        tv_tishi.setText(StringNullUtils.isNullShow(data.getData().getStuNormalSuccessTip()));

    }


    /**
     * Sends a GET with the record id and the organisation id from mPreferences, tagged with this
     * activity; only onSuccess is overridden, so the views are filled only once a body arrives.
     */
    private void getHttp() {//获取某一学生数据
        OkGo.get(MyUrl.studentNormal)
                .tag(this)
                .params("id",id)
                .params("orgId",mPreferences.getOrganizations())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // A body that does not parse throws into the outer catch, which shows
                            // the failure toast.
                            data = gson.fromJson(s, Acknow.class);
                            if (data!=null){
                                // Errors while filling the views are swallowed here, so the dialog
                                // below still runs; if getData() is null the dialog then throws
                                // and the outer catch shows the toast.
                                try {
                                    // Glide shows the zhengjianzhaopian drawable until the photo
                                    // from getEnterPhoto loads into the bound image view.
                                    Glide.with(getContext()).load(data.getData().getEnterPhoto()).placeholder(R.drawable.zhengjianzhaopian).into(zhengjianzhaopian);
                                    initEditView(data);
                                    wangbaohao.setText(data.getData().getNetCode());
                                } catch (Exception e) {

                                }
                                new MaterialDialog.Builder(Yd_AcknowledgmentMessage.this)
                                        .title("提示")
                                        .content(data.getData().getCnName()+"同学："+"报名信息已提交，请再次确认，若有误可以修改。"+"\n请牢记入学考试网报号:"+data.getData().getNetCode()+"\n密码："+data.getData().getPassword())
                                        .positiveText("知道了")
                                        .show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(Yd_AcknowledgmentMessage.this, "获取报名信息失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }




    @Override
    protected void addListener() {
        // Uses button and next, which only ButterKnife.bind in initLayout sets, so this must run
        // after it; next and wancheng are forced visible and relabelled here.
        button.setOnClickListener(this);
        yd_r_ll_rl2.setOnClickListener(this);
        next.setVisibility(View.VISIBLE);
        wancheng.setVisibility(View.VISIBLE);
        next.setOnClickListener(this);
        wancheng.setOnClickListener(this);


        next.setText("修改");
        wancheng.setText("完成");
        button.setText("复制网报号");
    }


    //毫秒值转化成正常时间格式
    public String getDateToString(long time) {

        // Zero is treated as no date and gives "" instead of the epoch date; any other value is
        // formatted as yyyy-MM-dd in the device's default time zone, with a new formatter stored
        // in sf on each call.
        if (time == 0)
            return "";
        Date d = new Date(time);
        sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(d);
    }




    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.button:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever wangbaohao shows now, so before a fetch succeeds it copies the
                // text the layout gave that view.
                clipboard.setPrimaryClip(ClipData.newPlainText("Label",wangbaohao.getText().toString()));
                Toast.makeText(this, "复制网报号成功！", Toast.LENGTH_SHORT).show();
                break;
            case R.id.next:
                // finishAll runs before startActivity, yet this activity still serves as the
                // Context; if no fetch has succeeded, data is null and so is the "Acknow" extra.
                Intent intent = new Intent(this,RegisterActivity.class);
                ActivityCollector.finishAll();
                intent.putExtra("Acknow",data);
                startActivity(intent);
                IApplication.finishActivity();
                break;
            case R.id.wancheng:
                // Blanks eight saved keys by writing empty strings rather than removing them, then
                // closes all tracked activities and opens LoginAcitivity.
                SharedPreferencesUtil.setParam(getContext(),"filePath","");
                SharedPreferencesUtil.setParam(getContext(),"fileName","");
                SharedPreferencesUtil.setParam(getContext(),"idCardFile","");
                SharedPreferencesUtil.setParam(getContext(),"idCardFileName","");
                SharedPreferencesUtil.setParam(getContext(),"certificate","");
                SharedPreferencesUtil.setParam(getContext(),"certificateName","");
                SharedPreferencesUtil.setParam(getContext(),"jiafentiaojian","");
                SharedPreferencesUtil.setParam(getContext(),"mianshitiaojian","");
                ActivityCollector.finishAll();
                IApplication.finishActivity();
                startActivity(new Intent(this, LoginAcitivity.class));

                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted; returning true consumes it so the activity is not
        // finished, and the dialog points the user to modify or finish.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        new MaterialDialog.Builder(this)
                .title("提示")
                .content("请点击 修改/完成 完成入学报名")
                .positiveText("知道了")
                .show();
        return true;
    }


}
