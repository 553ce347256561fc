// Stand-in for the sign_calender library's DPCManager, written from this app's callers.
package com.test.sign_calender;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Holds the days ("yyyy-MM-dd") that the calendars shown mark with their DPDecor. */
public class DPCManager {

    private static DPCManager sManager;

    private final Set<String> mDecorBG = new HashSet<>();
    private final List<DatePicker2> mPickers = new ArrayList<>();

    private DPCManager() {
    }

    public static synchronized DPCManager getInstance() {
        if (sManager == null) {
            sManager = new DPCManager();
        }
        return sManager;
    }

    /** Marks exactly these days and redraws the calendars on screen. */
    public void setDecorBG(List<String> dates) {
        mDecorBG.clear();
        mDecorBG.addAll(dates);
        for (DatePicker2 picker : mPickers) {
            picker.refreshDecor();
        }
    }

    boolean isDecorBG(String date) {
        return mDecorBG.contains(date);
    }

    void addPicker(DatePicker2 picker) {
        mPickers.add(picker);
    }

    void removePicker(DatePicker2 picker) {
        mPickers.remove(picker);
    }
}
