package com.veltabex.utils;

public class StringNullUtils {

    /**
     * null 或 "null" 显示为空串, 其余原样返回
     */
    public static String isNullShow(String str) {
        if (str == null || "null".equals(str)) {
            return "";
        }
        return str;
    }
}
