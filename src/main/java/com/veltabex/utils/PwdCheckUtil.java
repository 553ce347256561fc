package com.veltabex.utils;

public class PwdCheckUtil {

    /**
     * true when every character is an ASCII letter or digit
     */
    public static boolean isLetterOrDigit(String str) {
        return str.matches("[A-Za-z0-9]*");
    }
}
