/*
 * Shows one course list read-only in the same way as RequiredFramentcontent, but for SpeOptBean
 * course entries with ReqcontentAdapter1. The list travels as a Serializable argument from
 * newInstance to onCreate. loadViewLayout inflates openframent_content1, and findViewsById binds
 * the adapter only when entries exist.
 */
package com.veltabex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beiyou.veltabex.R;
import com.veltabex.adapter.ReqcontentAdapter1;
import com.veltabex.bean.studyinfo;
import com.veltabex.util.BaseFragment;
import com.veltabex.view.NestedListView;

import java.io.Serializable;
import java.util.List;

public class RequiredFramentcontent1 extends BaseFragment{
	private View viewRoot;
	private ReqcontentAdapter1 adapter;
	private NestedListView listview;
	private List<studyinfo.DataBean.SpeOptBean.CourseListBean> list;

	public static RequiredFramentcontent1 newInstance(List<studyinfo.DataBean.SpeOptBean.CourseListBean> list) {
		Bundle args = new Bundle();
		// A list that does not implement Serializable makes this cast throw ClassCastException.
		args.putSerializable("list", (Serializable) list);
		RequiredFramentcontent1 fragment = new RequiredFramentcontent1();
		fragment.setArguments(args);
		return fragment;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			// Unchecked cast from the arguments; list stays null when no arguments exist.
			list = (List<studyinfo.DataBean.SpeOptBean.CourseListBean>) bundle.getSerializable("list");
		}
	}

	@Override
	protected View loadViewLayout(LayoutInflater inflater,
								  ViewGroup container) {
		viewRoot = inflater.inflate(R.layout.openframent_content1, container, false);
		return viewRoot;
	}

	@Override
	protected void findViewsById(View view) {
		super.findViewsById(view);
		// Found through viewRoot, so loadViewLayout must have stored it before this runs.
		listview = (NestedListView) viewRoot.findViewById(R.id.yd_cf_sv_rl_listview);
		// A null or empty list leaves the view with no adapter and no rows.
		if (list !=null && !list.isEmpty()) {
			 adapter = new ReqcontentAdapter1(getActivity(), list);
			listview.setAdapter(adapter);
		}
	}
}
