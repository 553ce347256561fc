/*
 * Shows the signed-in user's profile screen and its menu. Name, account and avatar are read from
 * mPreferences, and onItemClick maps list rows to other screens, cache clearing or a version
 * check. Tapping the avatar button opens the ImagePicker grid. Its result passes through
 * onActivityResult into uploadFile, which uploads the file, logs in again to fetch the new icon
 * path and broadcasts it on the shared send Intent. Logout posts to the server and, on status 204,
 * clears stored session values and restarts at the login screen. A receiver registered in initData
 * and unregistered in onDestroy triggers a re-login when a matching broadcast arrives.
 */
package com.veltabex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.veltabex.adapter.Yd_MyAdapter;
import com.veltabex.bean.Login;
import com.veltabex.bean.NewVersion;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.db.DataCleanManager;
import com.veltabex.util.ActivityCollector;
import com.veltabex.util.BaseActivity;
import com.veltabex.utils.AppVersionUtil;
import com.veltabex.utils.GlideImageLoader;
import com.veltabex.utils.SpUtils;
import com.veltabex.view.ToastUtil;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Acts as its own click and list-item listener; addListener attaches it to the header views and
 * the list.
 */
public class Yd_My extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    //返回按钮
    private ImageView retuer_img;
    //姓名
    private TextView yd_my_rl_rl_tv;
    //账号
    private TextView yd_my_rl_rl_tv2;
    //登录信息头像
    private ImageView yd_my_rl_rl_rl_img;
    //登出按钮
    private TextView yd_my_tv;
    /**
     * Tapping this image opens the image picker that starts an avatar upload (see onClick).
     */
    private ImageView yd_my_rl_rl_rl_img1;
    //下拉加载
    private ScrollView yd_my_sv;
    //右边图标
    private ImageView yd_my_ll_img;
    /**
     * Tapping this icon opens Yd_HearBack.
     */
    private ImageView yd_my_ll_img1;
    //功能列表
    private ListView yd_my_listview;
    //上传图片的工具ImagePicker
    private ImagePicker imagePicker;
    //数据绑定
    private Yd_MyAdapter myAdapter;
    //登录返回数据
    private Login login;
    /**
     * Holds the "Result" extra of the last received broadcast; only the value "Yd_Change" causes a
     * refresh.
     */
    private String Result;
    //发送广播
    private Intent send;
    // 新版app版本信息
    private NewVersion newVersion;
    // 最新app版本号
    private int latestServerVersionCode;
    // 应用当前版本号
    private int localHostVersionCode;
    /**
     * Upload progress dialog: created in the upload request's onBefore and dismissed in its
     * onError or onSuccess.
     */
    private MaterialDialog dialog = null;
    /**
     * Receives broadcasts with the action filtered in BroadcastReceiverAcceptor; it re-logs in and
     * refreshes the name label only when the extra matches.
     */
    private BroadcastReceiver recevier = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // If the extra is absent, Result becomes null and the equals check below is false, so
            // nothing happens.
            Result = (String) intent.getSerializableExtra("Result");
            if ("Yd_Change".equals(Result)) {
                initYd_Login();
                initSET();
            }
        }
    };

    @Override
    protected void initLayout() {
        //隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        setContentView(R.layout.yd_my);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        yd_my_rl_rl_tv = (TextView) findViewById(R.id.yd_my_rl_rl_tv);
        yd_my_rl_rl_rl_img = (ImageView) findViewById(R.id.yd_my_rl_rl_rl_img);
        yd_my_rl_rl_rl_img1 = (ImageView) findViewById(R.id.yd_my_rl_rl_rl_img1);
        yd_my_ll_img = (ImageView) findViewById(R.id.yd_my_ll_img);
        yd_my_ll_img1 = (ImageView) findViewById(R.id.yd_my_ll_img1);
        yd_my_listview = (ListView) findViewById(R.id.yd_my_listview);
        yd_my_rl_rl_tv2 = (TextView) findViewById(R.id.yd_my_rl_rl_tv2);
        yd_my_tv = (TextView) findViewById(R.id.yd_my_tv);
        yd_my_sv = (ScrollView) findViewById(R.id.yd_my_sv);
        // Starts the scroll view at the top.
        yd_my_sv.smoothScrollTo(0, 0);
        // Row positions of this list are what onItemClick switches on (0 to 7), so reordering
        // MyData.Yd_My_Head_tv changes which action each row triggers.
        myAdapter = new Yd_MyAdapter(this, MyData.Yd_My_Head_tv);
        // One Intent with action "pic" is reused for every broadcast from this screen; each send
        // overwrites its "Result" extra first.
        send = new Intent();
        send.setAction("pic");
        //头像选择与裁剪设置
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        // Single selection means the returned list holds one image, which is why onActivityResult
        // reads only index 0.
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        Integer focusWidth = Integer.valueOf("280");
        Integer focusHeight = Integer.valueOf("280");
        // Converts the 280dp crop frame to pixels, for example 280 × 2.0 density = 560 px; the int
        // cast drops any fraction.
        Integer focusWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, focusWidth, getResources().getDisplayMetrics());
        Integer focusHeightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, focusHeight, getResources().getDisplayMetrics());
        imagePicker.setFocusWidth(focusWidthPx);
        imagePicker.setFocusHeight(focusHeightPx);
        // The cropped image is saved at 800 × 800 pixels, whatever the on-screen frame size.
        imagePicker.setOutPutX(Integer.valueOf("800"));
        imagePicker.setOutPutY(Integer.valueOf("800"));
    }

    @Override
    protected void initData() {
        // The avatar URL is BaseUrl followed by the stored icon path; the "deft" drawable shows
        // while it loads.
        Glide.with(this).load(MyUrl.BaseUrl + mPreferences.getpic()).placeholder(R.drawable.deft).into(yd_my_rl_rl_rl_img);
        yd_my_listview.setAdapter(myAdapter);
        yd_my_rl_rl_tv.setText(mPreferences.getUsernames());
        yd_my_rl_rl_tv2.setText(mPreferences.getUsername());
        // Registering here is paired with unregisterReceiver in onDestroy.
        BroadcastReceiverAcceptor();
    }

    private void BroadcastReceiverAcceptor() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.veltabex.activity.Yd_Change");
        registerReceiver(recevier, filter);
    }

    /**
     * Refreshes only the display name; account and avatar are left as they are.
     */
    private void initSET() {
        yd_my_rl_rl_tv.setText(mPreferences.getUsernames());
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
        yd_my_ll_img.setOnClickListener(this);
        yd_my_ll_img1.setOnClickListener(this);
        yd_my_rl_rl_rl_img1.setOnClickListener(this);
        yd_my_listview.setOnItemClickListener(this);
        yd_my_tv.setOnClickListener(this);
        yd_my_rl_rl_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.retuer_img:
                finish();
                break;
            //收到的点赞
            case R.id.yd_my_ll_img:
                openActivity(Yd_ShoudaodianzanActivity.class);
                break;
            case R.id.yd_my_ll_img1:
                openActivity(Yd_HearBack.class);
                break;
            //点击上传图片
            case R.id.yd_my_rl_rl_rl_img1:
                Intent mphoto = new Intent(this, ImageGridActivity.class);
                // Request code 100 must match the check in onActivityResult, or the picked image
                // is ignored.
                startActivityForResult(mphoto, 100);
                break;
            case R.id.yd_my_tv:
                initYd_my_tv();
                break;
        }
    }

    /**
     * 上传图片或拍照回来后的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 is handled; any other result code, including a cancel, returns
        // without a message.
        if (resultCode == 1004) {//如果是图片类型返回，直接进行展示和上传
            if (data != null && requestCode == 100)//相册选择
            {
                // "extra_result_items" carries the picked images; with multi mode off, the first
                // entry is the chosen avatar.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                uploadFile(images.get(0).path);
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 传到后台
     */
    private void uploadFile(String path) {
        // Uploads with a PUT carrying the auth token header, the user id and the file; if the
        // stored token is null, concatenation with "" sends the text "null".
        PutRequest request = OkGo.put(MyUrl.update_icon)
                .tag(this)
                .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                .params("id", mPreferences.getid())
                .params("iconFile", new File(path));
        request.execute(new StringCallback() {
            //请求前显示上传进度
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                MaterialDialog.Builder dialogLogin = new MaterialDialog.Builder(Yd_My.this.getContext())
                        .content("正在上传请稍后")//内容
                        .progress(true, 0)
                        .progressIndeterminateStyle(false);
                dialog = dialogLogin.build();
                dialog.show();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                dialog.dismiss();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    // Closes the progress dialog one second after any successful response,
                    // whatever the status code.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                        }
                    }, 1000);
                    // Only status 201 counts as an accepted upload; other success codes just close
                    // the progress dialog after the delay.
                    if (response.code() == 201) {
                        dialog.dismiss();
                        //重新登录以获取新的头像地址
                        PostRequest loginRequest = OkGo.post(MyUrl.login)
                                .tag(this)
                                .params("username", mPreferences.getUsername())
                                .params("password", mPreferences.getPassword())
                                .params("organizationId", mPreferences.getOrganizations());
                        // Logs in again so the response carries the new icon path along with a
                        // fresh token and id.
                        loginRequest.execute(new StringCallback() {
                            @Override
                            public void onSuccess(String json, Call loginCall, Response loginResponse) {
                                try {
                                    login = gson.fromJson(json, Login.class);
                                    // A parsed body with no error marks a successful login;
                                    // otherwise nothing is stored or broadcast.
                                    if (login != null && login.getError() == null) {
                                        mPreferences.setxauthtoken(loginResponse.headers().get("x-auth-token"));
                                        mPreferences.setid(login.getData().getId());
                                        // Shows the new avatar right away, so this screen does not
                                        // wait for its own broadcast.
                                        Glide.with(Yd_My.this.getContext())
                                                .load(MyUrl.BaseUrl + login.getData().getIcon())
                                                .into(yd_my_rl_rl_rl_img);
                                        mPreferences.setpic(login.getData().getIcon());
                                        // Broadcasts "pic" so other screens listening on this
                                        // action can reload the avatar.
                                        send.putExtra("Result", "pic");
                                        sendBroadcast(send);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // The success dialog is shown as soon as the upload returns 201, before
                        // the re-login finishes.
                        new MaterialDialog.Builder(Yd_My.this.getContext())
                                .title("提示")
                                .content("图片上传成功")
                                .positiveText("确定")
                                .show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 重新访问登录的接口
     */
    private void initYd_Login() {
        // Skips the re-login entirely when no username is stored.
        if (mPreferences.getUsername() != null) {
            PostRequest request = OkGo.post(MyUrl.login)
                    .tag(this)
                    .params("username", mPreferences.getUsername())
                    .params("password", mPreferences.getPassword())
                    .params("organizationId", mPreferences.getOrganizations());
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    // On any successful response this stores the header token, sets user mode "1",
                    // broadcasts "Yd_QuestionsFragment" and closes this screen.
                    mPreferences.setxauthtoken(response.headers().get("x-auth-token"));
                    mPreferences.setUserMode("1");
                    send.putExtra("Result", "Yd_QuestionsFragment");
                    sendBroadcast(send);
                    finish();
                }
            });
        }
    }

    private void initYd_my_tv() {
        // Logout reads the organization and user name from SpUtils rather than mPreferences;
        // missing keys are sent as null.
        PostRequest request = OkGo.post(MyUrl.logout)
                .tag(this)
                .params("organizationId", SpUtils.getInstance(this).getString("organizationId", null))
                .params("username", SpUtils.getInstance(this).getString("userName", null));
        request.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                MaterialDialog.Builder builder = new MaterialDialog.Builder(Yd_My.this.getContext())
                        .content("正在退出请稍后")
                        .progress(true, 0)
                        .progressIndeterminateStyle(false);
                logoutDialog = builder.build();
                logoutDialog.show();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Only status 204 completes the logout; other success codes change nothing stored.
                if (204 == response.code()) {
                    send.putExtra("Result", "false");
                    sendBroadcast(send);
                    // Clears the token, switches user mode to "2", removes five SpUtils keys and
                    // tells listeners through the "false" broadcast.
                    mPreferences.setxauthtoken("");
                    mPreferences.setUserMode("2");
                    SpUtils.getInstance(Yd_My.this.getContext()).remove("studyStatus");
                    SpUtils.getInstance(Yd_My.this.getContext()).remove("studentType");
                    SpUtils.getInstance(Yd_My.this.getContext()).remove("freezing");
                    SpUtils.getInstance(Yd_My.this.getContext()).remove("organizationId");
                    SpUtils.getInstance(Yd_My.this.getContext()).remove("userName");
                    logoutDialog.dismiss();
                    //关闭当前所有活动，包括主页
                    ActivityCollector.finishAll();
                    // Opens the login screen after ActivityCollector has finished the collected
                    // activities, using this activity as the context.
                    startActivity(new Intent(Yd_My.this, LoginAcitivity.class));
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                logoutDialog.dismiss();
                Toast.makeText(Yd_My.this, "异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Positions follow the order of MyData.Yd_My_Head_tv, which feeds the adapter.
        switch (i) {
            //进入个人信息界面
            case 0:
                openActivity(Yd_PersonalDetails.class);
                break;
            //进入修改后的手机号界面
            case 1:
                openActivity(Yd_ChangeContactInformation.class);
                break;
            case 2:
                openActivity(Yd_DetailActivity.class);
                break;
            //清理缓存
            case 3:
                new MaterialDialog.Builder(getContext()).content("确定清空应用缓存吗？").positiveText("确定").negativeText("取消").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Clears the cache and then calls notifyDataSetChanged so the list redraws
                        // with the new state.
                        DataCleanManager.clearAllCache(Yd_My.this.getContext());
                        myAdapter.notifyDataSetChanged();
                        new MaterialDialog.Builder(getContext()).title("提示").content("缓存清理完毕").positiveText("确定").show();
                    }
                }).show();
                break;
            //重设密码
            case 4:
                openActivity(Yd_ForgetPassword.class);
                break;
            //版本检测更新
            case 5:
                isHaveNewVersion();
                break;
            //意见反馈
            case 6:
                openActivity(Yd_AdviceFeedback.class);
                break;
            //关于我们
            case 7:
                openActivity(Yd_AboutUs.class);
                break;

        }
    }

    /**
     * Logout progress dialog: assigned in the logout request's onBefore and dismissed on 204 or on
     * error.
     */
    MaterialDialog logoutDialog = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in initData, so it stops receiving once this
        // activity is destroyed.
        unregisterReceiver(recevier);
    }

    /**
     * 检查服务器上是否有新版本
     */
    public void isHaveNewVersion() {
        // Asks the server for the latest app version, sending the current auth token.
        GetRequest request = OkGo.get(MyUrl.appVersionNew)
                .tag(this)
                .headers("x-auth-token", mPreferences.getxauthtoken() + "");
        request.execute(new StringCallback() {
            // Kept per request so onAfter can dismiss the dialog that onBefore showed.
            MaterialDialog requestAppVersionDialog;

            @Override
            public void onSuccess(String s, Call call, Response response) {
                newVersion = gson.fromJson(s, NewVersion.class);
                // With no version data in the response, no prompt or toast is shown.
                if (newVersion.getData() != null) {
                    PackageInfo info = null;
                    try {
                        // 获得服务器最新版本号
                        latestServerVersionCode = newVersion.getData()
                                .getVersionCode();
                        // 本地的版本信息
                        info = getPackageManager().getPackageInfo(
                                getPackageName(), 0);
                        // 本地版本号
                        localHostVersionCode = info.versionCode;
                        // Example: server code 12 and local code 10 prompt a download; 10 against
                        // 10 shows the up-to-date toast, and a server code of 0 never prompts.
                        if (latestServerVersionCode != 0
                                && latestServerVersionCode > localHostVersionCode) {
                            // 弹出对话框，提示用户是否下载
                            AppVersionUtil.downloadNewVersion(Yd_My.this, newVersion);
                        } else {
                            // 不用升级
                            ToastUtil.showShort(Yd_My.this, "当前已经是最新版本");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // 显示查询进度
                requestAppVersionDialog = new MaterialDialog.Builder(Yd_My.this)
                        .progress(true, 0).progressIndeterminateStyle(false)
                        .content("正在查询版本信息").canceledOnTouchOutside(false).build();
                requestAppVersionDialog.show();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showShort(Yd_My.this, "版本更新数据异常！");
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                // 消除loading蒙版 表示请求完毕
                if (requestAppVersionDialog != null) {
                    requestAppVersionDialog.dismiss();
                }
            }
        });

    }
}
