// Stand-in for the uipickview library's TimePickerView, written from this app's callers.
package com.aituling.uipickview;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.aituling.uipickview.view.WheelTimeType;

import java.util.Calendar;
import java.util.Date;

/**
 * A dialog at the bottom of the screen with year, month and day wheels (WheelTimeType.YEAR_MONTH_DAY,
 * the only type). "确定" reports the chosen
 * day (at midnight) to the OnTimeSelectListener; "取消" just closes it.
 */
public class TimePickerView extends Dialog {

    private final TextView mTitle;
    private final NumberPicker mYear;
    private final NumberPicker mMonth;
    private final NumberPicker mDay;
    private boolean mCyclic;
    private OnTimeSelectListener mTimeSelectListener;

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    public TimePickerView(Context context, WheelTimeType type) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        Button submit = new Button(context);
        submit.setText("确定");
        bar.addView(cancel);
        bar.addView(mTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        mYear = new NumberPicker(context);
        mMonth = new NumberPicker(context);
        mDay = new NumberPicker(context);
        for (NumberPicker picker : new NumberPicker[]{mYear, mMonth, mDay}) {
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);
        mMonth.setMinValue(1);
        mMonth.setMaxValue(12);
        mDay.setMinValue(1);
        setRange(Calendar.getInstance().get(Calendar.YEAR) - 100, Calendar.getInstance().get(Calendar.YEAR) + 100);
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        mYear.setOnValueChangedListener(monthLength);
        mMonth.setOnValueChangedListener(monthLength);
        setTime(null);
        setCyclic(false);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTimeSelectListener != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.clear();
                    calendar.set(mYear.getValue(), mMonth.getValue() - 1, mDay.getValue());
                    mTimeSelectListener.onTimeSelect(calendar.getTime());
                }
                dismiss();
            }
        });
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle.setText(title);
        mTitle.setVisibility(TextUtils.isEmpty(title) ? View.INVISIBLE : View.VISIBLE);
    }

    /** The years the year wheel offers, inclusive. */
    public void setRange(int startYear, int endYear) {
        mYear.setMinValue(startYear);
        mYear.setMaxValue(endYear);
        mYear.setWrapSelectorWheel(mCyclic);
        updateDays();
    }

    /** Puts the wheels on date, or on today when it is null (within the year range). */
    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        mYear.setValue(calendar.get(Calendar.YEAR));
        mMonth.setValue(calendar.get(Calendar.MONTH) + 1);
        updateDays();
        mDay.setValue(calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** Whether the wheels wrap around from the last value to the first. */
    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        mYear.setWrapSelectorWheel(cyclic);
        mMonth.setWrapSelectorWheel(cyclic);
        mDay.setWrapSelectorWheel(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        mTimeSelectListener = timeSelectListener;
    }

    /** Limits the day wheel to the length of the chosen month. */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        mDay.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        mDay.setWrapSelectorWheel(mCyclic);
    }
}
