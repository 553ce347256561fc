/*
 * Lists ExaminationOfNationalUnityBean course entries in a NestedListView with the same argument
 * flow as DegreeFrament: newInstance stores the list under the key "list", onCreate reads it back,
 * and it becomes a DerqcontentAdapter1 once the view is found.
 */
package com.veltabex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beiyou.veltabex.R;
import com.veltabex.adapter.DerqcontentAdapter1;
import com.veltabex.bean.studyinfo;
import com.veltabex.util.BaseFragment;
import com.veltabex.view.NestedListView;

import java.io.Serializable;
import java.util.List;

public class DegreeFrament1 extends BaseFragment{

    private View viewRoot;
    private List<studyinfo.DataBean.ExaminationOfNationalUnityBean.CourseListBean> list;
    private NestedListView listview;
    private DerqcontentAdapter1 adapter;

    public static DegreeFrament1 newInstance(List<studyinfo.DataBean.ExaminationOfNationalUnityBean.CourseListBean> mylist) {
        Bundle args = new Bundle();
        // Throws ClassCastException if the given list's class does not implement Serializable.
        args.putSerializable("list",(Serializable)mylist);
        DegreeFrament1 fragment = new DegreeFrament1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Unchecked cast; the element type is only as correct as what newInstance stored.
            list=(List<studyinfo.DataBean.ExaminationOfNationalUnityBean.CourseListBean>) bundle.getSerializable("list");
        }
    }

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        viewRoot = inflater.inflate(R.layout.openframent_content1, container, false);
        return viewRoot;
    }

    /**
     * findViewsById
     */
    @Override
    protected void findViewsById(View view) {
        super.findViewsById(view);
        // viewRoot is set in loadViewLayout, which must precede this call.
        listview = (NestedListView) viewRoot.findViewById(R.id.yd_cf_sv_rl_listview);

        // Skips the adapter for a null or empty list, leaving the view blank.
        if (list != null &&!list.isEmpty()) {
            adapter=new DerqcontentAdapter1(getActivity(),list);
            listview.setAdapter(adapter);
        }

    }

}
