package com.veltabex.utils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * 毫秒时间戳 → "yyyy年MM月dd日", 0 → ""
     */
    public static String getDateToString(long time) {
        if (time == 0) {
            return "";
        }
        return new SimpleDateFormat("yyyy年MM月dd日").format(new Date(time));
    }

    /**
     * 毫秒时间戳 → "yyyy-MM-dd", 0 → ""
     */
    public static String getDateToString2(long time) {
        if (time == 0) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    /**
     * 毫秒时间戳 → "yyyy-MM-dd HH:mm:ss", the form testDiffDate reads
     */
    public static String getDateToString3(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" → how long ago: 刚刚, n分钟前, n小时前, n天前; older than 30 days
     * (or in the future) shows the date itself.
     */
    public static String testDiffDate(String date) {
        Date then;
        try {
            then = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date);
        } catch (ParseException e) {
            return date;
        }
        long diff = System.currentTimeMillis() - then.getTime();
        long minutes = diff / 60000L;
        long hours = minutes / 60;
        long days = hours / 24;
        if (diff < 0 || days > 30) {
            return date.substring(0, 10);
        } else if (minutes < 1) {
            return "刚刚";
        } else if (hours < 1) {
            return minutes + "分钟前";
        } else if (days < 1) {
            return hours + "小时前";
        }
        return days + "天前";
    }

    /**
     * 毫秒时间戳文本 → "yyyy-MM-dd HH:mm"
     */
    public static String stampToDate(String ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(toMillis(ms)));
    }

    /**
     * 毫秒时间戳(Long, or a number that Gson read as Double) → "yyyy-MM-dd", the date picker's form
     */
    public static String stampToDate2(Object ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(toMillis(String.valueOf(ms))));
    }

    /**
     * Compares two days given as "yyyy-MM-dd" (single-digit month/day also accepted):
     * 1 when date1 is later, -1 when earlier, 0 on the same day.
     */
    public static int compare_date(String date1, String date2) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d1 = df.parse(date1);
            Date d2 = df.parse(date2);
            return d1.compareTo(d2) > 0 ? 1 : d1.compareTo(d2) < 0 ? -1 : 0;
        } catch (ParseException e) {
            // Not a date: never the same day.
            return -1;
        }
    }

    // "1512345678900" and "1.5123456789E12" both give the same millis
    private static long toMillis(String ms) {
        return new BigDecimal(ms.trim()).longValue();
    }
}
