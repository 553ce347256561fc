/*
 * Shows one group of course entries in a NestedListView. The list travels in the fragment
 * arguments as a Serializable, is read back in onCreate, and becomes an adapter once the layout is
 * inflated; because arguments survive recreation, the list comes back too.
 */
package com.veltabex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beiyou.veltabex.R;
import com.veltabex.adapter.DerqcontentAdapter;
import com.veltabex.bean.studyinfo;
import com.veltabex.util.BaseFragment;
import com.veltabex.view.NestedListView;

import java.io.Serializable;
import java.util.List;

public class DegreeFrament extends BaseFragment{

    private View viewRoot;
    private List<studyinfo.DataBean.DegreeBean.CourseListBean> list;
    private NestedListView listview;
    private DerqcontentAdapter adapter;

    public static DegreeFrament newInstance(List<studyinfo.DataBean.DegreeBean.CourseListBean> mylist) {
        Bundle args = new Bundle();
        // The cast needs a Serializable list class such as ArrayList, or it throws
        // ClassCastException.
        args.putSerializable("list",(Serializable)mylist);
        DegreeFrament fragment = new DegreeFrament();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            list=(List<studyinfo.DataBean.DegreeBean.CourseListBean>) bundle.getSerializable("list");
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
        // Uses viewRoot, so loadViewLayout must run before this.
        listview = (NestedListView) viewRoot.findViewById(R.id.yd_cf_sv_rl_listview);

        // A null or empty list leaves the list view without an adapter, so it shows nothing.
        if (list != null &&!list.isEmpty()) {
            adapter=new DerqcontentAdapter(getActivity(),list);
            listview.setAdapter(adapter);
        }
    }
}
