/*
 * Shows an assignment book by chaining two GET requests: the first fetches the student's state,
 * and its success calls indata, which uses the parsed selectTopicId to fetch the assignment. The
 * second response fills ydAbcRlTv with the paper name and builds the list adapter from it. Both
 * requests carry the stored x-auth-token header, and one progress dialog held in a field spans
 * both. The back image finishes the screen and head_tv1 opens Yd_Remark.
 */
package com.veltabex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.adapter.Yd_AssignmentBook_ContentAdapter;
import com.veltabex.bean.biyesheji;
import com.veltabex.bean.pingyu;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_AssignmentBook_Content extends BaseActivity implements View.OnClickListener {
	private ImageView retuer_img;
	private TextView head_tv;
	private TextView head_tv1;
	/**
	 * Parsed from the first response; indata reads getData().getSelectTopicId() from it, so it has
	 * to be set before indata runs.
	 */
	private biyesheji studentInfo;
	private pingyu paperInfo;
	private ListView yd_abc_listview;
	private Yd_AssignmentBook_ContentAdapter mAdapter;
    /**
     * Null until the first request's onBefore builds it, which is why every cancel checks for null
     * first.
     */
    private MaterialDialog requestAssignBookDialog;

    @Override
	protected void initLayout() {
		setContentView(R.layout.yd_assignmentbook_content);
	}

	@Override
	protected void initViews() {
		retuer_img = (ImageView) findViewById(R.id.retuer_img);
		head_tv = (TextView) findViewById(R.id.head_tv);
		head_tv1 = (TextView) findViewById(R.id.head_tv1);
		yd_abc_listview = (ListView) findViewById(R.id.yd_abc_listview);

	}

	@Override
	protected void initData() {
		head_tv.setText(MyData.Yd_AssignmentBook_Content_Head_tv);
        head_tv1.setText(MyData.Yd_Remark_Head_tv);
        // The empty-string concatenation turns a null token into the text "null" rather than
        // passing null as the header value.
        OkGo.<String>get(MyUrl.checkStudentState).tag(this)
                .headers("x-auth-token",""+mPreferences.getxauthtoken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            studentInfo = gson.fromJson(s,biyesheji.class);
                            indata();
						}catch (Exception e){
                            // Reached on parse failures and on anything indata throws before its
                            // request starts; the second request's onAfter then never runs, so the
                            // dialog is cancelled here.
                            e.printStackTrace();
                            if (requestAssignBookDialog!=null){
                                requestAssignBookDialog.cancel();
                            }
						}
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // On a failed first request indata is never called, so nothing else would
                        // close the dialog.
                        if (requestAssignBookDialog!=null){
                            requestAssignBookDialog.cancel();
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // The dialog opened here is cancelled in the second request's onAfter, so
                        // it covers both requests; if the first request fails, it is cancelled here.
                        MaterialDialog.Builder builder1=new MaterialDialog.Builder(getContext())
                                .progress(true, 0)
                                .progressIndeterminateStyle(false)
                                .content("加载中...")
                                .canceledOnTouchOutside(false);
                        requestAssignBookDialog=builder1.build();
                        requestAssignBookDialog.show();
                    }
                });


    }

    /**
     * Called only from the first request's success; a null studentInfo or getData() throws here
     * and is caught by that caller.
     */
    private void indata(){
        OkGo.<String>get(MyUrl.viewAssignment).tag(this)
                .params("selectTopicId", studentInfo.getData().getSelectTopicId())
                .headers("x-auth-token",""+mPreferences.getxauthtoken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            paperInfo = gson.fromJson(s,pingyu.class);
                            // The paper name is shown after a fixed title prefix; a null getData()
                            // throws and skips the adapter setup below.
                            ydAbcRlTv.setText("论文题目:"+paperInfo.getData().getPaperName());
                            // A new adapter is built on each success from the context, the fixed
                            // MyData value, the token and the whole parsed paperInfo.
                            mAdapter = new Yd_AssignmentBook_ContentAdapter(getContext(),MyData.Yd_AssignmentBook_ContentAdapter,mPreferences.getxauthtoken(),paperInfo);
                            yd_abc_listview.setAdapter(mAdapter);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        if (requestAssignBookDialog!=null){
                            requestAssignBookDialog.cancel();
                        }
                    }
                });
    }

	@Override
	protected void addListener() {
		retuer_img.setOnClickListener(this);
		head_tv1.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.retuer_img://返回
			finish();
			break;
		case R.id.head_tv1://查看评语
			openActivity(Yd_Remark.class);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills ydAbcRlTv through the generated ViewBinder; the other views are looked up by hand
		// in initViews.
		ButterKnife.bind(this);
	}

	/**
	 * Left package-private because the generated binder assigns it directly.
	 */
	TextView ydAbcRlTv;

}
