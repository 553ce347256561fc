/*
 * Clears the field's focus when the back key is released. onKeyPreIme receives keys before the
 * input method handles them, so this runs even while the soft keyboard is open.
 */
package com.veltabex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * An EditText that gives up its focus when the back key closes the soft keyboard.
 */
public class KeyboardListenEdittext extends EditText {

    public KeyboardListenEdittext(Context context) {
        super(context);
    }

    public KeyboardListenEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardListenEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key release acts, so one press clears focus once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            clearFocus();
        }
        // The superclass result is returned, so this override itself does not consume back.
        return super.onKeyPreIme(keyCode, event);
    }
}
