/*
 * Checks email and mobile-number syntax with precompiled patterns; null input returns false.
 */
package com.veltabex.util;

import java.util.regex.Pattern;

public class RegexValidateUtil {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    // 11位大陆手机号, 以1开头, 第二位3-9
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean checkMobileNumber(String mobileNumber) {
        return mobileNumber != null && MOBILE.matcher(mobileNumber).matches();
    }
}
