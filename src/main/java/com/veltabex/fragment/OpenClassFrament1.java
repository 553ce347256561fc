/*
 * Shows the PubOptBean course list with the same toggle-and-save flow as OpenClassFrament, reading
 * its list under the "list1" argument key. onCreate restores courseList1 and ID, and
 * loadViewLayout inflates the shared openframent_content layout and binds ydCfSvRlTv1.
 * findViewsById then attaches openclassAdapter2 and the click handlers. Row clicks flip each
 * bean's ismy flag, and the save click collects the flagged ids, posts them, and passes the
 * response to CourseChoiceSaveCallback.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.adapter.openclassAdapter2;
import com.veltabex.bean.CourseContent;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseFragment;
import com.veltabex.view.RoundImageView;
import com.veltabex.view.ToastUtil;

import java.io.Serializable;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OpenClassFrament1 extends BaseFragment {

    /**
     * Created only when courseList1 has items; unlike OpenClassFrament's adapter, it receives just
     * the context and the list.
     */
    private openclassAdapter2 mAdapter;
    private View viewRoot;
    /**
     * The ismy flags on these beans hold the selection that the save click reads.
     */
    List<CourseContent.DataBean.PubOptBean.CourseListBean> courseList1;
    /**
     * Gains "courseId," on each row click; the save handler does not read it and uses a local
     * builder instead.
     */
    private StringBuilder str = new StringBuilder();
    private String ID;
    private RoundImageView hp_head_img;
    private TextView head_tv;
    private TextView head_tv1;
    private RelativeLayout head_rl;
    private ListView listview;
    /**
     * Assigned by OpenClassFrament1$$ViewBinder during ButterKnife.bind; this class does no
     * separate findViewById lookup for it.
     */
    @Bind(R.id.yd_cf_sv_rl_tv1)
    TextView ydCfSvRlTv1;
    private OnDateGetListener3 onDateGetListener;

    public OnDateGetListener3 getOnDateGetListener() {
        return onDateGetListener;
    }


    interface OnDateGetListener3 {
        void getDate(StringBuilder str);
    }

    /**
     * The list must be Serializable or the cast throws ClassCastException; the "list1" key must
     * match what onCreate reads.
     */
    public static OpenClassFrament1 newInstance(List<CourseContent.DataBean.PubOptBean.CourseListBean> list, String ID) {
        Bundle args = new Bundle();
        OpenClassFrament1 fragment = new OpenClassFrament1();
        args.putSerializable("list1", (Serializable) list);
        args.putString("id", ID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "list1" key leaves courseList1 null, so findViewsById skips the adapter
            // and the save click does nothing.
            courseList1 = (List<CourseContent.DataBean.PubOptBean.CourseListBean>) bundle.getSerializable("list1");
            ID = bundle.getString("id");
        }

    }

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        viewRoot = inflater.inflate(R.layout.openframent_content, container, false);
        ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }


    @Override
    protected void findViewsById(View view) {
        super.findViewsById(view);
        // Reads viewRoot rather than the parameter, so loadViewLayout must have run first.
        hp_head_img = (RoundImageView) viewRoot.findViewById(R.id.hp_head_img);
        head_tv = (TextView) viewRoot.findViewById(R.id.head_tv);
        head_tv1 = (TextView) viewRoot.findViewById(R.id.head_tv1);
        head_rl = (RelativeLayout) viewRoot.findViewById(R.id.head_rl);
        listview = (ListView) viewRoot.findViewById(R.id.yd_cf_sv_rl_listview);

        if ((courseList1 != null) && (!courseList1.isEmpty())) {
            mAdapter = new openclassAdapter2(getActivity(), courseList1);
            listview.setAdapter(mAdapter);
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A non-selectable row keeps its flag, but the click still appends its id and
                    // notifies the listener.
                    if (courseList1.get(position).isSelectable()) {

                        courseList1.get(position).setIsmy(!courseList1.get(position).ismy());
                        mAdapter.notifyDataSetChanged();

                    }
                    // Appends on every click, including one that deselects, so str can repeat an
                    // id.
                    str.append(courseList1.get(position).getCourseId() + ",");

                    if (onDateGetListener != null) {
                        onDateGetListener.getDate(str);
                    }

                }

            });
        }
        /**
         * 保存选课
         */
        ydCfSvRlTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh builder per save, so the request lists only the beans whose ismy flag is
                // currently true.
                StringBuilder str = new StringBuilder();
                if (courseList1 != null) {
                    for (int i = 0; i < courseList1.size(); i++) {
                        if (courseList1.get(i).ismy()) {
                            str.append(courseList1.get(i).getCourseId() + ",");
                        }
                    }
                    if (str.length() != 0) {
                        OkGo.<String>post(MyUrl.studentCourse)
                                .tag(this)
                                .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                                .params("courseChoicePlanId", ID)
                                .params("eduPlanCourseList", str.toString().substring(0, str.length() - 1))
                                .params("specialtyDirectionId", "")

                                .execute(new CourseChoiceSaveCallback(OpenClassFrament1.this));
                    } else {
                        // Shown when no bean is marked, and nothing is posted.
                        ToastUtil.showShort(getContext(), "请选择课程保存");
                    }

                }
            }
        });
    }


}
