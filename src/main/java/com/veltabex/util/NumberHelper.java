/*
 * Left-pads an int with zero to two digits; 123 stays "123".
 */
package com.veltabex.util;

public class NumberHelper {

    /**
     * 左补零到两位: 3 → "03"
     */
    public static String LeftPad_Tow_Zero(int str) {
        return String.format(java.util.Locale.US, "%02d", str);
    }
}
