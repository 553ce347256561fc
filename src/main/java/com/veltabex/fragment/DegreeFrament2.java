/*
 * Lists PracBean course entries from the fragment arguments in a NestedListView through
 * DerqcontentAdapter2. newInstance stores the list as a Serializable under "list" and onCreate
 * reads it back, so it also returns when the system recreates the fragment.
 */
package com.veltabex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beiyou.veltabex.R;
import com.veltabex.adapter.DerqcontentAdapter2;
import com.veltabex.bean.studyinfo;
import com.veltabex.util.BaseFragment;
import com.veltabex.view.NestedListView;

import java.io.Serializable;
import java.util.List;

public class DegreeFrament2 extends BaseFragment{

    private View viewRoot;
    private List<studyinfo.DataBean.PracBean.CourseListBean> list;
    private NestedListView listview;
    private DerqcontentAdapter2 adapter;

    public static DegreeFrament2 newInstance(List<studyinfo.DataBean.PracBean.CourseListBean> mylist) {
        Bundle args = new Bundle();
        // The list must be Serializable at runtime, for example an ArrayList, or the cast throws.
        args.putSerializable("list",(Serializable)mylist);
        DegreeFrament2 fragment = new DegreeFrament2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Stays null when there are no arguments, which findViewsById tolerates.
            list=(List<studyinfo.DataBean.PracBean.CourseListBean>) bundle.getSerializable("list");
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
        listview = (NestedListView) viewRoot.findViewById(R.id.yd_cf_sv_rl_listview);

        // An empty or missing list sets no adapter, so nothing is shown.
        if (list != null &&!list.isEmpty()) {
            adapter=new DerqcontentAdapter2(getActivity(),list);
            listview.setAdapter(adapter);
        }

    }

}
