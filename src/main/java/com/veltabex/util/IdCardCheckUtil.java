/*
 * Checks an 18-digit resident ID in order: length, digits, birth date, then the weighted check
 * character. It returns the first failure message, or "" when the ID is valid.
 */
package com.veltabex.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 18位居民身份证号码校验
 */
public class IdCardCheckUtil {

    /**
     * Each of the first 17 digits is multiplied by the weight at the same position.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum mod 11. A sum of 35 gives 35 % 11 = 2, so the last character
     * must be 'X'.
     */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * @param IDStr 身份证号(末位X须为大写)
     * @return 有效时返回"", 否则返回错误信息
     */
    public static String IDCardValidate(String IDStr) {
        if (IDStr == null || IDStr.length() != 18) {
            return "身份证号码长度应该为18位";
        }
        String first17 = IDStr.substring(0, 17);
        for (int i = 0; i < 17; i++) {
            char c = first17.charAt(i);
            if (c < '0' || c > '9') {
                return "身份证号码除最后一位外，都应为数字";
            }
        }

        // 出生日期 yyyyMMdd
        String birth = IDStr.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects impossible dates such as 19900230 instead of rolling them
        // over.
        format.setLenient(false);
        Date birthday;
        try {
            birthday = format.parse(birth);
        } catch (ParseException e) {
            return "身份证生日无效";
        }
        int year = Integer.parseInt(birth.substring(0, 4));
        // Birth years before 1900 and birth dates in the future are both rejected.
        if (year < 1900 || birthday.after(new Date())) {
            return "身份证生日不在有效范围";
        }

        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (first17.charAt(i) - '0') * WEIGHTS[i];
        }
        // A lowercase 'x' never matches, because the comparison is with uppercase 'X'.
        if (IDStr.charAt(17) != CHECK_CODES[sum % 11]) {
            return "身份证无效，不是合法的身份证号码";
        }
        return "";
    }
}
