// Stand-in for the sign_calender library's DPDecor, written from this app's callers.
package com.test.sign_calender;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** Draws the background mark of the days set with DPCManager.setDecorBG; rect is the day's cell. */
public abstract class DPDecor {

    public abstract void drawDecorBG(Canvas canvas, Rect rect, Paint paint);
}
