/*
 * Shows a tappable list of course entries and submits the chosen ones. newInstance stores the
 * course list and a plan id as arguments, and onCreate reads them back. loadViewLayout inflates
 * the layout and has ButterKnife fill ydCfSvRlTv1, and findViewsById wires the list and that
 * submit view. A tap on a selectable row flips its ismy flag. A tap on ydCfSvRlTv1 posts the
 * comma-joined ids of flagged courses, with the plan id and auth token, through OkGo, and the
 * outcome is shown in a toast.
 */
package com.veltabex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.adapter.openclassAdapter1;
import com.veltabex.bean.CourseContent;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseFragment;
import com.veltabex.view.RoundImageView;
import com.veltabex.view.ToastUtil;

import java.io.Serializable;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RequiredFrament extends BaseFragment{
	private View viewRoot;
	TextView ydCfSvRlTv1;
	/**
	 * Collects the course id of every row tap, each followed by a comma, and is passed whole to
	 * onDateGetListener. It is never cleared and is separate from the string built on submit.
	 */
	private StringBuilder str = new StringBuilder();
	private ListView listview;
	private OnDateGetListener2 onDateGetListener;
	List<CourseContent.DataBean.SpeReqBean.CourseListBean> courseList1;
	private openclassAdapter1 mAdapter;
	/**
	 * Callback that receives the running id string after each row tap.
	 */
	interface OnDateGetListener2{
		void getDate(StringBuilder str);
	}
	public OnDateGetListener2 getOnDateGetListener() {
		return onDateGetListener;
	}
	private RoundImageView hp_head_img;
	private TextView head_tv;
	private TextView head_tv1;
	private RelativeLayout head_rl;
	private String  ID;
	/**
	 * The list is cast to Serializable, so the list passed in must implement it or a
	 * ClassCastException is thrown. The id later goes out as courseChoicePlanId.
	 */
	public static RequiredFrament newInstance(List<CourseContent.DataBean.SpeReqBean.CourseListBean> list, String id) {
		Bundle args = new Bundle();
		RequiredFrament fragment = new RequiredFrament();
		args.putSerializable("list", (Serializable) list);
		args.putString("id", id);
		fragment.setArguments(args);
		return fragment;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			// Unchecked cast back from the Bundle; courseList1 and ID stay null when no arguments
			// were set.
			courseList1 = (List<CourseContent.DataBean.SpeReqBean.CourseListBean>) bundle.getSerializable("list");
			ID = bundle.getString("id");
		}
	}

	@Override
	protected View loadViewLayout(LayoutInflater inflater,
								  ViewGroup container) {
		viewRoot = inflater.inflate(R.layout.openframent_content, container, false);
		// Fills ydCfSvRlTv1 from viewRoot; findViewsById dereferences that field when it attaches
		// the submit listener.
		ButterKnife.bind(this,viewRoot);
		return viewRoot;
	}

	@Override
	protected void findViewsById(View view) {
		super.findViewsById(view);
		 // Lookups go through viewRoot, the layout kept by loadViewLayout, rather than through the
		 // view parameter.
		 hp_head_img = (RoundImageView)viewRoot. findViewById(R.id.hp_head_img);
		head_tv = (TextView) viewRoot.findViewById(R.id.head_tv);
		head_tv1 = (TextView) viewRoot.findViewById(R.id.head_tv1);
		head_rl = (RelativeLayout) viewRoot.findViewById(R.id.head_rl);
		listview = (ListView) viewRoot.findViewById(R.id.yd_cf_sv_rl_listview);
		// With a null or empty list, no adapter or row listener is set, but the submit listener
		// below is still attached.
		if (courseList1 !=null && !courseList1.isEmpty()) {
			 mAdapter = new openclassAdapter1(getActivity(), courseList1);
			listview.setAdapter(mAdapter);
			listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Only a selectable row has its flag flipped. The id is appended to str either
					// way, so tapping course 12 twice gives "12,12,".
					if (courseList1.get(position).isSelectable()) {
						courseList1.get(position).setIsmy(!courseList1.get(position).ismy());
						mAdapter.notifyDataSetChanged();
					}
					str.append(courseList1.get(position).getCourseId()+",");
					if (onDateGetListener != null) {
						onDateGetListener.getDate(str);
					}

				}
			});
		}

			ydCfSvRlTv1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					StringBuilder  stringBuilder = new StringBuilder();
					if (courseList1 !=null) {
						// The selection is rebuilt from the ismy flags on every tap; for example,
						// flagged courses 3 and 7 give "3,7,".
						for (int i =0;i<courseList1.size();i++){
							if (courseList1.get(i).ismy()) {
								String  str ="";
								str =courseList1.get(i).getCourseId()+",";
								stringBuilder.append(str);
							}

						}
						// The trailing comma is removed with substring before sending, so "3,7,"
						// goes out as "3,7". An empty builder sends nothing and shows a prompt
						// toast instead.
						if (stringBuilder.length()!=0) {
							// The request is tagged with the anonymous click listener, since this
							// refers to that listener here. specialtyDirectionId is always sent
							// empty.
							OkGo.post(MyUrl.studentCourse)
									.tag(this)
									.headers("x-auth-token",""+mPreferences.getxauthtoken())
									.params("courseChoicePlanId",ID)
									.params("eduPlanCourseList", stringBuilder.toString().substring(0, stringBuilder.length()-1))
									.params("specialtyDirectionId","")
									.execute(new StringCallback() {
										@Override
										public void onSuccess(String s, Call call, Response response) {
											try {
												JSONObject  jsonObject = new JSONObject(s);
												// The reply counts as success when its error key is
												// absent or null; otherwise the error text is shown.
												// A body that is not JSON only prints a stack trace
												// and shows no toast.
												if (jsonObject.isNull("error")) {
													ToastUtil.showShort(getContext(), "选课成功");
												}else {
													ToastUtil.showShort(getContext(), jsonObject.getString("error"));
												}
											} catch (JSONException e) {
												e.printStackTrace();
											}

										}

										@Override
										public void onError(Call call, Response response, Exception e) {
											super.onError(call, response, e);
											// A network or HTTP failure runs the default handling
											// and then shows a generic failure toast.
											ToastUtil.showShort(getContext(), "选课失败");
										}
									});
						}else {
							ToastUtil.showShort(getContext(), "请选择课程保存");
						}

					}
				}
			});


	}
}
