/*
 * Edits the signed-in student's contact details through the MyUrl.contactl endpoint. initData
 * sends a GET with the stored auth token and fills the bound views and the political-status id
 * from the reply. The three picker rows open Yd_City, Yd_CitySelection and YD_selectzz for a
 * result, and onActivityResult copies the chosen names into the views and the chosen ids into
 * text3, text4 and text_zzmm. The submit view validates the fields and PUTs them as JSON to the
 * same URL. A non-empty data field in the reply makes the screen return RESULT_OK. Both requests
 * show a lazily built progress dialog until OkGo's onAfter.
 */
package com.veltabex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.bean.contactl;
import com.veltabex.bean.resonpse;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.view.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_ChangeContactInformation extends BaseActivity implements View.OnClickListener {
	private ImageView retuer_img;
	/**
	 * Holds the political-status id, not the shown name. It is set from the GET reply or from
	 * request 3, and submit is refused while it is empty.
	 */
	private String text_zzmm;
	/**
	 * text3 is the province id from the request 1 result. text4 is overwritten from
	 * conte25 on submit.
	 */
	private String text1,text2,text3,text4,text5,text6,text7,text8,text9;
	private TextView head_tv; // 标题
	private TextView yd_cci_sv_rl_tv; // 提交
	// Views below are bound by Yd_ChangeContactInformation$$ViewBinder
	EditText conte22;
	EditText conte23;
	EditText conte26;
	EditText conte27;
	EditText conte28;
	EditText conte29;
	RelativeLayout re1;
	RelativeLayout re2;
	TextView conte24;
	TextView conte25;
	EditText conte30;
	LinearLayout li3;
	RelativeLayout ydCciSvRl;//提交
	ScrollView ydCciSv;//主布局
	RelativeLayout re3;//政治面貌
	TextView tv_zzmm ;
	TextView tvTip ;

	/**
	 * Each dialog is built on its first request and then reused, so repeated loads or submits show
	 * the same instance.
	 */
	private MaterialDialog getDialog = null;
	private MaterialDialog putDialog = null;
	private resonpse data2;
	private contactl data;
	@Override
	protected void initLayout() {
		setContentView(R.layout.yd_changecontactinformation);
		ButterKnife.bind(this);
	}

	@Override
	protected void initViews() {
		retuer_img = (ImageView) findViewById(R.id.retuer_img);
		head_tv = (TextView) findViewById(R.id.head_tv);
		yd_cci_sv_rl_tv = (TextView) findViewById(R.id.yd_cci_sv_rl_tv);
	}

	@Override
	protected void initData() {
		head_tv.setText(MyData.Yd_ChangeContactInformation_Head_tv);
		// Tagged with the activity so OkGo can cancel it by that tag. Appending "" to the token
		// sends the literal text null when no token is stored.
		OkGo.get(MyUrl.contactl).tag(this)
				.headers("x-auth-token",mPreferences.getxauthtoken()+"")
				.execute(new StringCallback() {
					@Override
					public void onBefore(BaseRequest request) {
						super.onBefore(request);
						if (getDialog == null) {
							getDialog =new MaterialDialog.Builder(getContext())
									.content("加载中...").progress(true, 0).progressIndeterminateStyle(false).build();

						}

						getDialog.show();
					}

					@Override
					public void onAfter(String s, Exception e) {
						if (getDialog != null && getDialog.isShowing()) {
							getDialog.dismiss();
						}

					}

					@Override
					public void onSuccess(String response, Call call, Response response1) {


						data = gson.fromJson(response, contactl.class);
							// A reply without a data object leaves every view at its layout text
							// and text_zzmm null, so submit cannot pass the political-status check
							// until a status is picked.
							if (data!=null && data.getData()!=null){
								// Prepends the name to the layout's own tip text; a second
								// successful load would prepend it again.
								tvTip.setText(data.getData().getStudentName()+tvTip.getText().toString());
									// Concatenating with "" shows the word null for a missing
									// value, while conte25 to conte27 get null passed straight to
									// setText and show empty.
									conte22.setText(""+data.getData().getCellphone());
									conte23.setText(""+data.getData().getTelephone());
									// The province is not filled from the reply; it stays as the
									// prompt, and text3 stays null until request 1 returns.
									conte24.setText("请选择");
									conte25.setText(data.getData().getCity());
									conte26.setText(data.getData().getAddress());
									conte27.setText(data.getData().getEmail());
									conte28.setText(""+data.getData().getWorkplace());
									conte29.setText(""+data.getData().getZipCode());
									conte30.setText(""+data.getData().getStudentName());
									tv_zzmm.setText(""+data.getData().getPoliticalStatusName());
									text_zzmm=data.getData().getPoliticalStatus();
							}
					}

					@Override
					public void onError(Call call, Response response, Exception e) {
						super.onError(call, response, e);
						Toast.makeText(Yd_ChangeContactInformation.this, "请求失败，请重试！", Toast.LENGTH_SHORT).show();
					}
				});

	}

	@Override
	protected void addListener() {
		retuer_img.setOnClickListener(this);
		yd_cci_sv_rl_tv.setOnClickListener(this);
		re1.setOnClickListener(this);
		re2.setOnClickListener(this);
		re3.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.re1:
				Intent i1 = new Intent(Yd_ChangeContactInformation.this, Yd_City.class);
				// Request codes 1, 2 and 3 select the branch in onActivityResult that stores the
				// picked province, city or political status.
				startActivityForResult(i1, 1);
				break;
			case R.id.re2:
				Intent i5 = new Intent(Yd_ChangeContactInformation.this, Yd_CitySelection.class);
				startActivityForResult(i5, 2);
				break;
			case R.id.re3:
				Intent i3 = new Intent(Yd_ChangeContactInformation.this, YD_selectzz.class);
				startActivityForResult(i3, 3);
				break;
			case R.id.retuer_img:
				finish();
				break;
			case R.id.yd_cci_sv_rl_tv:
				text1=conte22.getText().toString().trim();
				text2=conte23.getText().toString().trim();
				// The city sent is whatever conte25 shows at submit time, taken from the GET reply
				// or from the last city pick.
				text4=conte25.getText().toString().trim();
				text5=conte26.getText().toString().trim();
				text6=conte27.getText().toString().trim();
				text7=conte28.getText().toString().trim();
				text8=conte29.getText().toString().trim();
				text9=conte30.getText().toString().trim();
				// Checks run in order and stop at the first failure, so with both phone and email
				// empty only the phone toast appears. Telephone, address, zip code, name and
				// province may be empty.
				if (TextUtils.isEmpty(text1)) {
					 Toast.makeText(Yd_ChangeContactInformation.this, "手机号码不能为空", Toast.LENGTH_SHORT).show();
					return;
				} else if (TextUtils.isEmpty(text6)) {
					 Toast.makeText(Yd_ChangeContactInformation.this, "电子邮件不能为空", Toast.LENGTH_SHORT).show();
					return;
				} else if (TextUtils.isEmpty(text7)) {
					 Toast.makeText(Yd_ChangeContactInformation.this, "工作单位不能为空", Toast.LENGTH_SHORT).show();
					return;
				} else if (TextUtils.isEmpty(text_zzmm)) {
					 Toast.makeText(Yd_ChangeContactInformation.this, "政治面貌不能为空", Toast.LENGTH_SHORT).show();
					return;
				}
				JSONObject jo=new JSONObject();
				jo.put("studentName",text9);
				jo.put("cellphone",text1);//手机号码
				jo.put("telephone",text2);//固定电话
				jo.put("address",text5);//地址
				// province is text3, which stays null unless a province was picked in this
				// session.
				jo.put("province",text3);//省份
				jo.put("city",text4);//城市
				jo.put("zipCode",text8);//邮编
				jo.put("email",text6);//电子邮件
				jo.put("workplace",text7);//工作单位
				jo.put("politicalStatus",text_zzmm);
				OkGo.put(MyUrl.contactl).tag(this)
						.headers("x-auth-token",mPreferences.getxauthtoken()+"")
						.upJson(jo.toString())
						.execute(new StringCallback() {
							@Override
							public void onBefore(BaseRequest request) {
								super.onBefore(request);
								if (putDialog == null) {
									putDialog =new MaterialDialog.Builder(getContext())
											.content("加载中...").progress(true, 0).progressIndeterminateStyle(false).build();

								}

								putDialog.show();
							}

							@Override
							public void onAfter(String s, Exception e) {
								super.onAfter(s, e);
								if (putDialog != null && putDialog.isShowing()) {
									putDialog.dismiss();
								}

							}

							@Override
							public void onSuccess(String response, Call call, Response response1) {


								try {
										data2 = gson.fromJson(response, resonpse.class);

									// Success is judged by a non-empty data field in the reply. A
									// reply that parses to null lands in the catch, which reports
									// the failure.
									if (!TextUtils.isEmpty(data2.getData())){
										new MaterialDialog.Builder(getContext())
												.content("修改成功")
												.positiveText("确定")
												.onPositive(new MaterialDialog.SingleButtonCallback() {
													@Override
													public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
														// RESULT_OK tells the screen that started this one
														// that the details changed; it is set only after the
														// user confirms the success dialog.
														setResult(RESULT_OK);
														myFinish();

													}
												})
												.show();
									}else {
										new MaterialDialog.Builder(getContext())
												.content("修改失败，请重试！")
												.positiveText("确定")
												.onPositive(new MaterialDialog.SingleButtonCallback() {
													@Override
													public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {

													}
												})
												.show();
									}
								} catch (Exception e) {
									// Any exception thrown while parsing or building the dialogs
									// ends here as a short toast, leaving the screen open for
									// another try.
									e.printStackTrace();
									ToastUtil.showShort(getContext(), "修改失败，请重试！");
								}
							}

							@Override
							public void onError(Call call, Response response, Exception e) {
								super.onError(call, response, e);
								// On a network or HTTP failure only a toast appears, and the
								// entered values stay in the views.
								ToastUtil.showShort(getContext(), "稍后请重试...");
							}
						});


				break;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Each branch acts only on RESULT_OK, so backing out of a picker keeps the earlier choice;
		// a RESULT_OK without an Intent would throw here.
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				String name = data.getStringExtra("name");
				text3 = data.getStringExtra("id");
				conte24.setText(name);
			}
		}
		if (requestCode == 2) {
			if (resultCode == RESULT_OK) {
				String name2 = data.getStringExtra("city");
				// The shown text and the stored value are the same city extra, unlike the province
				// and status pickers, which return a separate id.
				text4 = data.getStringExtra("city");
				conte25.setText(name2);
			}
		}
		if (requestCode == 3) {
			if (resultCode == RESULT_OK) {
				String name = data.getStringExtra("name");
				text_zzmm = data.getStringExtra("id");
				tv_zzmm.setText(name);
			}
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds again after the base onCreate; ButterKnife.bind is also called in initLayout, and
		// a second bind only reassigns the same fields from the current content view.
		ButterKnife.bind(this);
	}
}
