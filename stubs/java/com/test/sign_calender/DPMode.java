// Stand-in for the sign_calender library's DPMode, written from this app's callers.
package com.test.sign_calender;

/** How DatePicker2 picks dates: SINGLE picks one day per tap. */
public enum DPMode {
    SINGLE
}
