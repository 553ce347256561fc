/*
 * Password-change entry screen: it reuses the forgot-password layout and sets the title from
 * MyData. The back image closes the screen, and yd_fp_ll_tv opens Yd_ResetPassword1 through the
 * base class's openActivity helper.
 */
package com.veltabex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.data.MyData;
import com.veltabex.util.BaseActivity;

public class Yd_ChangePassword extends BaseActivity implements View.OnClickListener {

	private ImageView retuer_img; // 返回键
	private TextView head_tv; // 标题
	private TextView yd_fp_ll_tv;
	
	@Override
	protected void initLayout() {
		// Shares the yd_forgetpassword layout, so the ids looked up in initViews must stay in that
		// layout; a missing one leaves a null view that addListener then dereferences.
		setContentView(R.layout.yd_forgetpassword);
	}

	@Override
	protected void initViews() {
		retuer_img = (ImageView) findViewById(R.id.retuer_img);
		head_tv = (TextView) findViewById(R.id.head_tv);
		
		yd_fp_ll_tv = (TextView) findViewById(R.id.yd_fp_ll_tv);
	}

	@Override
	protected void initData() {
		
		//标题
		head_tv.setText(MyData.Yd_ChangePassword_Head_tv);
	}

	@Override
	protected void addListener() {
		retuer_img.setOnClickListener(this);
		yd_fp_ll_tv.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.retuer_img:
			finish();
			break;
		case R.id.yd_fp_ll_tv:
			openActivity(Yd_ResetPassword1.class);
			break;
		}
	}
}
