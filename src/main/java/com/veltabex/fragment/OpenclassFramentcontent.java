/*
 * Displays a course list handed in through the fragment arguments, without any selection or
 * network work. newInstance stores the list in a Bundle and onCreate restores it. findViewsById
 * attaches a contentAdapter to the nested list view only when the list has items.
 */
package com.veltabex.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.veltabex.adapter.contentAdapter;
import com.veltabex.bean.studyinfo;
import com.veltabex.util.BaseFragment;
import com.veltabex.view.NestedListView;

import java.io.Serializable;
import java.util.List;

public class OpenclassFramentcontent extends BaseFragment {
    private List<studyinfo.DataBean.PubReqBean.CourseListBean> list;
    private View viewRoot;
    private NestedListView listview;
    private contentAdapter adapter;
    private MaterialDialog dialog;

    /**
     * The cast needs a Serializable list. A null list is stored as null and later leaves the view
     * without rows.
     */
    public static OpenclassFramentcontent newInstance(List<studyinfo.DataBean.PubReqBean.CourseListBean> list) {
        Bundle args = new Bundle();
        args.putSerializable("list",(Serializable) list);
        OpenclassFramentcontent fragment = new OpenclassFramentcontent();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args=getArguments();
        // With no arguments the list stays null and findViewsById sets no adapter.
        if (args!=null){
            list= (List<studyinfo.DataBean.PubReqBean.CourseListBean>) args.getSerializable("list");
        }

    }




    @Nullable
    @Override
    protected View loadViewLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        viewRoot = inflater.inflate(R.layout.openframent_content1, container, false);
        return viewRoot;
    }

    @Override
    protected void findViewsById(View view) {
        super.findViewsById(view);
        // This reads from viewRoot rather than the view argument, so loadViewLayout must have run
        // first.
        listview=(NestedListView)viewRoot.findViewById(R.id.yd_cf_sv_rl_listview);
        // A null or empty list leaves the list view without an adapter, so it shows nothing.
        if (list!=null&&!list.isEmpty()){
            adapter=new contentAdapter(getActivity(),list);
            listview.setAdapter(adapter);
        }
    }



}
