/*
 * Lists a student's course plan from a shared list of Course.DataBean and lets removable courses
 * be withdrawn. Each row shows the name, bracketed status, optional selection plan, category,
 * type, credits, direction and date, with name and status colored by status. Removable courses
 * show a withdraw icon. Tapping it opens a confirmation dialog, and confirming sends an HTTP
 * DELETE for that course's studentCourseId with the saved auth token. A 204 reply removes the
 * course and redraws the list, so the list object the caller passed in shrinks too.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.DeleteRequest;
import com.veltabex.bean.Course;
import com.veltabex.data.MySharedPreferences;
import com.veltabex.data.MyUrl;
import com.veltabex.view.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 学计划
 */
public class Yd_CourseFragmentAdapter extends BaseAdapter {
    private Context context;
    private List<Course.DataBean> dataBeen;
    private SimpleDateFormat sf = null;
    /**
     * Supplies the x-auth-token header for withdraw requests.
     */
    private MySharedPreferences mySharedPreferences;

    public Yd_CourseFragmentAdapter(Context context, List<Course.DataBean> dataBeen, MySharedPreferences mySharedPreferences) {
        this.context = context;
        this.dataBeen = dataBeen;
        this.mySharedPreferences = mySharedPreferences;
    }

    @Override
    public int getCount() {
        return dataBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        huodongViewHolder holder = null;
        if (convertView == null) {
            holder = new huodongViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.yd_cf_sv_rl_listview2, null);
            holder.plan = (TextView) convertView.findViewById(R.id.plan);
            holder.jihua = (TextView) convertView.findViewById(R.id.jihua);
            holder.zhuangtai = (TextView) convertView.findViewById(R.id.zhuangtai);
            holder.leibie = (TextView) convertView.findViewById(R.id.leibie);
            holder.leixing = (TextView) convertView.findViewById(R.id.leixing);
            holder.xuefei = (TextView) convertView.findViewById(R.id.xuefei);
            holder.zuanyefangxiang = (TextView) convertView.findViewById(R.id.zuanyefangxiang);
            holder.time = (TextView) convertView.findViewById(com.lzy.ninegrid.R.id.time);
            holder.im_jinru = (ImageView) convertView.findViewById(R.id.im_jinru);
            holder.ll_plan = (LinearLayout) convertView.findViewById(R.id.ll_plan);
            holder.ll_time = (LinearLayout) convertView.findViewById(R.id.ll_time);
            convertView.setTag(holder);
        } else {
            holder = (huodongViewHolder) convertView.getTag();
        }

        // The listener is rebuilt on every bind so it captures the position this view now shows;
        // after a removal, notifyDataSetChanged rebinds the visible rows and refreshes these
        // captured positions.
        holder.im_jinru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removability is read again from the list at click time, and non-removable
                // courses ignore the tap.
                if (dataBeen.get(position).isCanRemove()) {
                    // The element itself is captured before the dialog opens, so the request and
                    // the later removal target this course even if positions shift meanwhile.
                    final Course.DataBean item = dataBeen.get(position);
                    new MaterialDialog.Builder(context)
                            .content("确定退课吗？")
                            .positiveText("确定")
                            .negativeText("取消")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    ((DeleteRequest) OkGo.delete(MyUrl.studentCourse1 + item.getStudentCourseId())
                                            .tag(this)
                                            .headers("x-auth-token", mySharedPreferences.getxauthtoken() + ""))
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(String s, Call call, Response response) {
                                                    // Only 204 counts as withdrawn; any other status
                                                    // code leaves the list and the row untouched.
                                                    if (response.code() == 204) {
                                                        ToastUtil.showShort(context, "退课成功");
                                                        // The course is removed from the shared list as an
                                                        // object and the list redrawn, so the row disappears
                                                        // without a reload.
                                                        dataBeen.remove(item);
                                                        notifyDataSetChanged();
                                                    }
                                                }
                                            });
                                }
                            })
                            .show();
                }

            }
        });
        holder.jihua.setText(dataBeen.get(position).getCourseName());
        holder.zhuangtai.setText("[" + dataBeen.get(position).getStatusName() + "]");
        // The withdraw icon is GONE for non-removable courses, so they offer nothing to tap.
        if (dataBeen.get(position).isCanRemove()) {
            holder.im_jinru.setVisibility(View.VISIBLE);
        } else {
            holder.im_jinru.setVisibility(View.GONE);
        }
        holder.plan.setText("选课计划 :" + dataBeen.get(position).getCourseChoicePlanName());
        // The plan text is set even when the name is null, but the whole plan line is then hidden,
        // so the null text is never seen.
        if (dataBeen.get(position).getCourseChoicePlanName() == null) {
            holder.ll_plan.setVisibility(View.GONE);
        } else {
            holder.ll_plan.setVisibility(View.VISIBLE);
        }
        holder.leibie.setText("课程类别 :" + dataBeen.get(position).getRequired());
        holder.leixing.setText("课程类型 :" + dataBeen.get(position).getCourseTypeName());
        holder.xuefei.setText("课程学分 :" + dataBeen.get(position).getCreditHour());
        holder.zuanyefangxiang.setText("专业方向 :" + dataBeen.get(position).getSpecialtyDirectionName());
        holder.time.setText("选课时间 :" + getDateToString(dataBeen.get(position).getCreateTime()));
        // Three status names get the lightgreen, orangered and head_lan colors. Other statuses set
        // no color, so a recycled row keeps the color of the course it showed before.
        if ("已通过".equals(dataBeen.get(position).getStatusName())) {
            holder.jihua.setTextColor(context.getResources().getColor(R.color.lightgreen));
            holder.zhuangtai.setTextColor(context.getResources().getColor(R.color.lightgreen));
        } else if ("未通过".equals(dataBeen.get(position).getStatusName())) {
            holder.jihua.setTextColor(context.getResources().getColor(R.color.orangered));
            holder.zhuangtai.setTextColor(context.getResources().getColor(R.color.orangered));
        } else if ("在学".equals(dataBeen.get(position).getStatusName())) {
            holder.jihua.setTextColor(context.getResources().getColor(R.color.head_lan));
            holder.zhuangtai.setTextColor(context.getResources().getColor(R.color.head_lan));
        }

        return convertView;
    }

    /**
     * Caches one row's child views so findViewById runs only when a row is first inflated.
     */
    class huodongViewHolder {
        TextView plan;
        TextView jihua;
        TextView zhuangtai;
        TextView leibie;
        TextView leixing;
        TextView xuefei;
        TextView zuanyefangxiang;
        TextView time;
        ImageView im_jinru;
        LinearLayout ll_plan;
        LinearLayout ll_time;


    }

    /**
     * Epoch milliseconds become year-month-day text in the default time zone; 0 means no date and
     * yields an empty string, so the row then reads just the label 选课时间 :.
     */
    public String getDateToString(long time) {
        if (time == 0) {
            return "";
        }
        Date d = new Date(time);
        sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(d);
    }
}
