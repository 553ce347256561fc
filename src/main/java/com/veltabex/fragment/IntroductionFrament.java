/*
 * Shows a course's videos in a list and reports the tapped video's URL to the host activity.
 * newInstance stores the list in the arguments and onCreate reads it back. loadViewLayout inflates
 * the layout and binds the header text view, and findViewsById hides that view and wires the
 * adapter and click listener. The host activity must implement CallBackValue.
 */
package com.veltabex.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;
import com.veltabex.adapter.videoAdapter;
import com.veltabex.bean.videos;
import com.veltabex.util.BaseFragment;

import java.io.Serializable;
import java.util.List;

/**
 * 课程介绍fragment，显示课程视频列表
 */
public class IntroductionFrament extends BaseFragment {

    TextView ydCfSvRlTv1;
    private ListView listview;
    private videoAdapter adapter;
    private List<videos.DataBean.CourseVideosBean>
            courseVideos;
    private View viewRoot;
    private String postionurl;
    public static IntroductionFrament newInstance(List<videos.DataBean.CourseVideosBean>
                                                          courseVideos) {
        Bundle args = new Bundle();
        IntroductionFrament fragment = new IntroductionFrament();
        // The cast needs a list type that is Serializable, such as ArrayList; any other type
        // throws ClassCastException here.
        args.putSerializable("list", (Serializable) courseVideos);
        fragment.setArguments(args);
        return fragment;
    }
    CallBackValue callBackValue;
    @Override
    public void onAttach(Activity activity) {//首先得到activity对象
        super.onAttach(activity);
        // A host activity that does not implement CallBackValue makes this cast throw when the
        // fragment attaches.
        callBackValue=(CallBackValue)getActivity();//得到activity中方法的接口
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            courseVideos = (List<videos.DataBean.CourseVideosBean>) arguments.getSerializable("list");
        }
    }

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
         viewRoot = inflater.inflate(R.layout.openframent_content, container, false);
        ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }

    @Override
    protected void findViewsById(View mRoot) {
        super.findViewsById(mRoot);
        ydCfSvRlTv1.setVisibility(View.GONE);
        // Uses viewRoot rather than mRoot, so loadViewLayout must already have run.
        listview = (ListView) viewRoot.findViewById(R.id.yd_cf_sv_rl_listview);
        adapter = new videoAdapter(getActivity(), courseVideos);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes courseVideos directly, matching the adapter built from the same
                // list.
                postionurl = courseVideos.get(position).getVideoUrl();
                callBackValue.SendMessageValue(postionurl);
                // Passes the tapped row to the adapter, then refreshes the list so it redraws with
                // that row marked.
                adapter.setSelectedColor(position);
                adapter.notifyDataSetChanged();

            }
        });
    }
    /**
     * Implemented by the host activity to receive the URL of each tapped video.
     */
    public interface CallBackValue{
        public void SendMessageValue(String strValue);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets ydCfSvRlTv1 back to null, so it must not be used after the view is
        // destroyed.
        ButterKnife.unbind(this);
    }


}
