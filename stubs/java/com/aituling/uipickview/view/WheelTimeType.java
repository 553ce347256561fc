// Stand-in for the uipickview library's view.WheelTimeType, written from this app's callers.
package com.aituling.uipickview.view;

/** Which wheels a TimePickerView shows. */
public enum WheelTimeType {
    YEAR_MONTH_DAY
}
