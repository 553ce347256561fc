/*
 * Lists unified-exam course rows from the fragment arguments, lets the user toggle chosen rows,
 * and posts the chosen course ids to MyUrl.studentCourse. newInstance writes the list and a plan
 * id into a Bundle, and onCreate reads them back before the view is built. findViewsById depends
 * on viewRoot and ydCfSvRlTv1, both set in loadViewLayout, so that call must come first. Row taps
 * flip ismy on shared courseList1 entries, which openclassAdapter6 redraws and the save click
 * scans. CourseChoiceSaveCallback receives the save response along with this fragment.
 */
package com.veltabex.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.veltabex.adapter.openclassAdapter6;
import com.veltabex.bean.CourseContent;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseFragment;
import com.veltabex.view.RoundImageView;
import com.veltabex.view.ToastUtil;

import java.io.Serializable;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OpenClassFrament5 extends BaseFragment {

    @Bind(R.id.yd_cf_sv_rl_tv1)
    TextView ydCfSvRlTv1;
    /**
     * The adapter shows these exact objects; taps change their ismy flag and the save click reads
     * it.
     */
    List<CourseContent.DataBean.UnifyExamBean.CourseListBean> courseList1;
    private View viewRoot;
    private RoundImageView hp_head_img;
    private TextView head_tv;
    private TextView head_tv1;
    private RelativeLayout head_rl;
    private openclassAdapter6 mAdapter;
    private ListView listview;
    /**
     * Each row tap appends "id," without any reset here, so tapping rows with ids 1, 1 and 6 gives
     * "1,1,6,".
     */
    private StringBuilder str = new StringBuilder();
    private OnDateGetListener7 onDateGetListener;
    private String ID;

    public OnDateGetListener7 getOnDateGetListener() {
        return onDateGetListener;
    }

    /**
     * The cast requires a Serializable list. The arguments Bundle stays with the fragment across
     * system recreation.
     */
    public static OpenClassFrament5 newInstance(List<CourseContent.DataBean.UnifyExamBean.CourseListBean> list, String id) {
        Bundle args = new Bundle();
        OpenClassFrament5 fragment = new OpenClassFrament5();
        args.putSerializable("list", (Serializable) list);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        // If arguments are missing, courseList1 and ID stay null, so the list gets no adapter and
        // the save click does nothing.
        if (args != null) {
            courseList1 = (List<CourseContent.DataBean.UnifyExamBean.CourseListBean>) args.getSerializable("list");
            ID = args.getString("id");
        }
    }

    @Nullable
    @Override
    protected View loadViewLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        viewRoot = inflater.inflate(R.layout.openframent_content, container, false);
        ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }

    @Override
    protected void findViewsById(View view) {
        super.findViewsById(view);
        hp_head_img = (RoundImageView) viewRoot.findViewById(R.id.hp_head_img);
        head_tv = (TextView) viewRoot.findViewById(R.id.head_tv);
        head_tv1 = (TextView) viewRoot.findViewById(R.id.head_tv1);
        head_rl = (RelativeLayout) viewRoot.findViewById(R.id.head_rl);
        listview = (ListView) viewRoot.findViewById(R.id.yd_cf_sv_rl_listview);
        // For a null or empty list no adapter or tap handler is set, though the save button below
        // is still hooked up.
        if (courseList1 != null && !courseList1.isEmpty()) {
            mAdapter = new openclassAdapter6(getActivity(), courseList1);
            listview.setAdapter(mAdapter);
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Rows that are not selectable keep their state, yet their id is still
                    // appended below.
                    if (courseList1.get(position).isSelectable()) {
                        courseList1.get(position).setIsmy(!courseList1.get(position).ismy());
                        mAdapter.notifyDataSetChanged();
                    }

                    str.append(courseList1.get(position).getCourseId() + ",");
                    if (onDateGetListener != null) {
                        onDateGetListener.getDate(str);
                    }
                }
            });
        }
        // Builds the ids whose ismy is true at click time: with ids 10 and 12 chosen this gives
        // "10,12,", and the last comma is dropped to send "10,12".
        ydCfSvRlTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder stringBuilder = new StringBuilder();
                if (courseList1 != null) {
                    for (int i = 0; i < courseList1.size(); i++) {
                        if (courseList1.get(i).ismy()) {
                            stringBuilder.append(courseList1.get(i).getCourseId() + ",");
                        }
                    }
                    if (stringBuilder.length() != 0) {
                        // tag(this) tags the request with the click listener, not the fragment.
                        // The "" + makes a null token into the text "null".
                        OkGo.<String>post(MyUrl.studentCourse)
                                .tag(this)
                                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                                .params("courseChoicePlanId", ID)
                                .params("eduPlanCourseList", stringBuilder.toString().substring(0, stringBuilder.length() - 1))
                                .params("specialtyDirectionId", "")
                                .execute(new CourseChoiceSaveCallback(OpenClassFrament5.this));
                    } else {
                        // Reached only when nothing is chosen; the text asks the user to choose
                        // courses to save.
                        ToastUtil.showShort(getContext(), "请选择课程保存");
                    }
                }


            }
        });
    }

    /**
     * The listener is handed the live str builder itself, so later appends show up in what it
     * holds.
     */
    interface OnDateGetListener7 {
        void getDate(StringBuilder Str);
    }
}
