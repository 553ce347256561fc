/*
 * Shows a month calendar with a list of reminders below it. myCalendar fetches the reminders,
 * formats each non-zero end time as a yyyy-MM-dd string into tmp, and collects each reminder's
 * text into mlist for the list. It then passes tmp to DPCManager so those days get the red circle
 * decoration. Picking a day compares it with every reminder's end date and toasts the text of each
 * match. The request is asynchronous while the picker is set up right away, so picks made before
 * the response arrives find tmp empty and do nothing.
 */
package com.veltabex.activity;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.test.sign_calender.DPCManager;
import com.test.sign_calender.DPDecor;
import com.test.sign_calender.DPMode;
import com.test.sign_calender.DatePicker;
import com.test.sign_calender.DatePicker2;
import com.veltabex.adapter.TextAdapter;
import com.veltabex.bean.tixing;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.util.NumberHelper;
import com.veltabex.utils.DateUtils;
import com.veltabex.view.MyListView;
import com.veltabex.view.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_Calendar extends BaseActivity implements View.OnClickListener {
    private ImageView retuer_img;
    private TextView head_tv;
    private TextView head_tv1;
    private MyListView myListView;
    private tixing data;
    private List<tixing.DataBean> list = new ArrayList<>();
    private SimpleDateFormat sf = null;
    /**
     * Holds the formatted end dates of reminders with a non-zero end time, so it can be shorter
     * than list. It is used only as a has-dates check and for decoration, never indexed against
     * list.
     */
    List<String> tmp = new ArrayList<>();
    private TextAdapter adapter;
    private List<String> mlist = new ArrayList<>();
    private Calendar calStartDate = Calendar.getInstance();

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_calendar);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        head_tv1 = (TextView) findViewById(R.id.head_tv1);
        myListView = (MyListView) findViewById(R.id.myListView);
    }

    @Override
    protected void initData() {
        String year = calStartDate.get(Calendar.YEAR) + "年";
        // Calendar.MONTH counts from 0 (January is 0), so the +1 gives the month number shown in
        // the header. The same adjustment is made before picker.setDate.
        String month = NumberHelper.LeftPad_Tow_Zero((calStartDate.get(Calendar.MONTH) + 1)) + "月";
        String s = year + month;
        head_tv.setText(s);
        head_tv1.setText("星期" + MyData.StringData());
        myCalendar();
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.retuer_img:
                finish();
                break;
        }
    }

    public String getDateToString(long time) {
        // A time of 0 counts as no date and returns an empty string, which onSuccess uses to leave
        // that reminder out of tmp. Other values are epoch milliseconds, formatted in the device's
        // default time zone.
        if (time == 0) {
            return "";
        } else {
            Date d = new Date(time);
            sf = new SimpleDateFormat("yyyy-MM-dd");
            return sf.format(d);
        }
    }

    private void myCalendar() {
        OkGo.get(MyUrl.reminds).tag(this)
                .headers("x-auth-token", mPreferences.getxauthtoken() + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            Log.e("Gee_calendar", "onSuccess: " + s);
                            data = gson.fromJson(s, tixing.class);
                            list = data.getData();
                            if (list.size() != 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (!TextUtils.isEmpty(getDateToString(list.get(i).getEndDate())))
                                        tmp.add(getDateToString(list.get(i).getEndDate()));
                                    // The text is added even when the end date is missing, so
                                    // mlist stays index-aligned with list.
                                    mlist.add(list.get(i).getRemindEndContent());
                                }
                                adapter = new TextAdapter(mlist, Yd_Calendar.this);
                                myListView.setAdapter(adapter);
                                if (tmp.size() > 0) {
                                    // Decoration is set only when at least one reminder has a
                                    // date.
                                    DPCManager.getInstance().setDecorBG(tmp);
                                }
                            } else {
                                mlist.add("暂无日历提醒");
                                adapter = new TextAdapter(mlist, Yd_Calendar.this);
                                myListView.setAdapter(adapter);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // mlist may already hold entries added before the failure, so it is
                            // cleared before the placeholder goes in.
                            mlist.clear();
                            mlist.add("暂无日历提醒");
                            adapter = new TextAdapter(mlist, Yd_Calendar.this);
                            myListView.setAdapter(adapter);
                            ToastUtil.showShort(getContext(), "日历提醒加载失败");
                        }
                    }
                });
        DatePicker2 picker = (DatePicker2) findViewById(R.id.main_dp);
        picker.setFestivalDisplay(true); //显示节日
        picker.setHolidayDisplay(false); //不显示节假日
        picker.setDeferredDisplay(false); //不显示调休
        Calendar ca = Calendar.getInstance();
        int nowYear = ca.get(Calendar.YEAR);
        int nowMonth = ca.get(Calendar.MONTH) + 1;
        picker.setDate(nowYear, nowMonth); //设为当前年月
        picker.setMode(DPMode.SINGLE);     //单选
        picker.setDPDecor(new DPDecor() {
            @Override
            public void drawDecorBG(Canvas canvas, Rect rect, Paint paint) {
                paint.setColor(Color.RED);
                // Draws a red circle centred in each decorated day's cell, with a diameter equal
                // to the cell width.
                canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2.0F, paint);
            }
        });
        picker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
            @Override
            public void onDatePicked(String date) {
                // Loops over list rather than tmp, so each reminder's own text can be shown. A
                // compare_date result of 0 counts as the same day, and each matching reminder
                // gives its own toast.
                if (tmp.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        int i1 = DateUtils.compare_date(date, getDateToString(list.get(i).getEndDate()));
                        if (i1 == 0) {
                            ToastUtil.showShort(getContext(), list.get(i).getRemindEndContent());
                        }
                    }
                }
            }
        });
    }
}
