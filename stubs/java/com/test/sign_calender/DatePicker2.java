// Stand-in for the sign_calender library's DatePicker2 (a month calendar), written from this app's callers.
package com.test.sign_calender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One month as a grid of day cells, Sunday first. Days set with DPCManager.setDecorBG get the
 * DPDecor background; in SINGLE mode a tap on a day selects it and reports it as "yyyy-MM-dd".
 */
public class DatePicker2 extends LinearLayout {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    /** Fixed-date festivals, shown under the day number when festival display is on. */
    private static final Map<String, String> FESTIVALS = new HashMap<>();

    static {
        FESTIVALS.put("01-01", "元旦");
        FESTIVALS.put("02-14", "情人节");
        FESTIVALS.put("03-08", "妇女节");
        FESTIVALS.put("03-12", "植树节");
        FESTIVALS.put("05-01", "劳动节");
        FESTIVALS.put("05-04", "青年节");
        FESTIVALS.put("06-01", "儿童节");
        FESTIVALS.put("07-01", "建党节");
        FESTIVALS.put("08-01", "建军节");
        FESTIVALS.put("09-10", "教师节");
        FESTIVALS.put("10-01", "国庆节");
        FESTIVALS.put("12-25", "圣诞节");
    }

    private final LinearLayout mGrid;
    private final Paint mDecorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mYear;
    private int mMonth;
    private DPMode mMode;
    private DPDecor mDPDecor;
    private DatePicker.OnDatePickedListener mOnDatePickedListener;
    private boolean mFestivalDisplay = true;
    private boolean mHolidayDisplay = true;
    private boolean mDeferredDisplay = true;
    private String mSelectedDate;

    public DatePicker2(Context context) {
        this(context, null);
    }

    public DatePicker2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout week = new LinearLayout(context);
        for (String name : WEEK) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setText(name);
            week.addView(label, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);
        mGrid = new LinearLayout(context);
        mGrid.setOrientation(VERTICAL);
        addView(mGrid);
        Calendar now = Calendar.getInstance();
        setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
    }

    /** Shows the month (1 to 12) of year. */
    public void setDate(int year, int month) {
        mYear = year;
        mMonth = month;
        buildMonth();
    }

    public void setMode(DPMode mode) {
        mMode = mode;
    }

    public void setDPDecor(DPDecor decor) {
        mDPDecor = decor;
        refreshDecor();
    }

    public void setOnDatePickedListener(DatePicker.OnDatePickedListener onDatePickedListener) {
        mOnDatePickedListener = onDatePickedListener;
    }

    public void setFestivalDisplay(boolean display) {
        mFestivalDisplay = display;
        buildMonth();
    }

    /** Public holidays are not known to this calendar, so nothing more is shown either way. */
    public void setHolidayDisplay(boolean display) {
        mHolidayDisplay = display;
    }

    /** Adjusted working days are not known to this calendar, so nothing more is shown either way. */
    public void setDeferredDisplay(boolean display) {
        mDeferredDisplay = display;
    }

    private void buildMonth() {
        mGrid.removeAllViews();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYear, mMonth - 1, 1);
        int offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int cell = 0; cell < offset + days || cell % 7 != 0; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                mGrid.addView(row);
            }
            int day = cell - offset + 1;
            DayView dayView = new DayView(getContext(), day >= 1 && day <= days ? day : 0);
            row.addView(dayView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Redraws the day cells, e.g. after the marked days changed. */
    void refreshDecor() {
        for (int i = 0; i < mGrid.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) mGrid.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                DayView dayView = (DayView) row.getChildAt(j);
                dayView.setBackgroundColor(dayView.mDate != null && dayView.mDate.equals(mSelectedDate)
                        ? Color.LTGRAY : Color.TRANSPARENT);
                dayView.invalidate();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        DPCManager.getInstance().addPicker(this);
        refreshDecor();
    }

    @Override
    protected void onDetachedFromWindow() {
        DPCManager.getInstance().removePicker(this);
        super.onDetachedFromWindow();
    }

    /** A square day cell; day 0 is an empty cell before the 1st or after the last day. */
    private class DayView extends TextView {

        final String mDate;
        private final Rect mRect = new Rect();

        DayView(Context context, int day) {
            super(context);
            setGravity(Gravity.CENTER);
            if (day == 0) {
                mDate = null;
                return;
            }
            mDate = String.format(Locale.US, "%04d-%02d-%02d", mYear, mMonth, day);
            String festival = mFestivalDisplay ? FESTIVALS.get(mDate.substring(5)) : null;
            if (festival == null) {
                setText(String.valueOf(day));
            } else {
                SpannableString text = new SpannableString(day + "\n" + festival);
                text.setSpan(new RelativeSizeSpan(0.6f), text.length() - festival.length(), text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                setText(text);
            }
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mMode != DPMode.SINGLE) {
                        return;
                    }
                    mSelectedDate = mDate;
                    refreshDecor();
                    if (mOnDatePickedListener != null) {
                        mOnDatePickedListener.onDatePicked(mDate);
                    }
                }
            });
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (mDate != null && mDPDecor != null && DPCManager.getInstance().isDecorBG(mDate)) {
                mRect.set(0, 0, getWidth(), getHeight());
                mDPDecor.drawDecorBG(canvas, mRect, mDecorPaint);
            }
            super.onDraw(canvas);
        }
    }
}
