// Stand-in for the sign_calender library's DatePicker; the app uses only its listener interface.
package com.test.sign_calender;

/** Home of the date-picked listener that DatePicker2 reports to. */
public final class DatePicker {

    private DatePicker() {
    }

    public interface OnDatePickedListener {
        /** date is the picked day as "yyyy-MM-dd", e.g. "2018-03-05". */
        void onDatePicked(String date);
    }
}
