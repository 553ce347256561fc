/*
 * Static helpers for an Android app: they format and parse date strings, compare times, round
 * percentages, encode URLs, convert text to JSON and integers, and trim or clean strings. Most
 * methods are independent and, on bad input, return a fallback such as "", 0, -1, false or null
 * instead of throwing. The refresh helpers share one SharedPreferences file, "refresh_time_sp",
 * which maps a key to the last refresh time in milliseconds. A caller stores that time with
 * updateRefreshTime after refreshing and later asks isNeedRefresh whether enough minutes have
 * passed. clearRefreshTime removes the key, so the next check reports a refresh is due.
 */
package com.veltabex.homework;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 字符串工具类
 */
public class StringUtil {

    public static String getCurrnetDate(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date()).toString();
    }

    public static String getToadyDate() {
        // The hour, minute and second fields are the literal text "00:00:00", so the result is
        // always today's date at midnight in the default time zone.
        return (new SimpleDateFormat("yyyy-MM-dd 00:00:00")).format(new Date(System.currentTimeMillis()));
    }

    public static String getMMddmmss(String str) {
        // Stays empty when parsing fails, so a bad input returns "" instead of throwing.
        String result = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date basicDate = sdf.parse(str);
            sdf = new SimpleDateFormat("MM-dd HH:mm");
            result = sdf.format(basicDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static float getPercent(int num, long count) {
        float result = 0.0f;
        if (count == 0)
            return result;
        // The cast makes this a floating-point division; the count == 0 guard above returns 0
        // before any division by zero.
        result = (float) num / count;
        try {
            // 解决result为四位数的情况|例如0.2510--->>>0.25
            DecimalFormat df = new DecimalFormat("0.00");
            // Rounds to two decimals as text and parses it back, e.g. num 1 and count 3 give
            // 0.3333, then "0.33", then 0.33f. DecimalFormat rounds half-even by default. If
            // anything here throws, the unrounded quotient is returned.
            String s = df.format(result);
            result = Float.parseFloat(s);
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * 获取"00:00"格式时间
     */
    public static String getHourSecond(Date date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timestr = sdf.format(date);
        // In the "yyyy-MM-dd HH:mm:ss" text, characters 11 to 15 hold the "HH:mm" part.
        timestr = timestr.substring(11, 16);
        return timestr;
    }

    /**
     * 获取"00"格式时间
     */
    public static String getHour(Date date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timestr = sdf.format(date);
        // Characters 11 and 12 hold the two-digit hour.
        timestr = timestr.substring(11, 13);
        return timestr;
    }

    /**
     * 获取"yyyy-MM-dd"格式时间字符串
     */
    public static String getYMD(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String timestr = sdf.format(date);
        return timestr;
    }

    public static boolean compareDate(String date0, String date1) {
        boolean result = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date basicDate = sdf.parse(date1);
            long macroBasicDate = basicDate.getTime();
            Date anotherDate = sdf.parse(date0);
            long macroAnotherDate = anotherDate.getTime();
            // True only when date0 is strictly later than date1; equal times and unparseable input
            // both give false.
            if ((macroAnotherDate - macroBasicDate) > 0) {
                result = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    private static final long MIN = 1000 * 60;
    private static final int DAY_MIN = 24 * 60;

    /**
     * Returns true when anotherTime is at least comparedTime whole days after date1, and false
     * when it is earlier.
     */
    public static boolean compareDate(long anotherTime, long date1,
                                      int comparedTime) {
        boolean result = false;
        if (anotherTime < date1) {
            return result;
        }
        long compare = anotherTime - date1;
        // Whole days, rounded down: a 36-hour gap is 129,600,000 ms divided by 86,400,000, which
        // gives 1. That passes for comparedTime 1 but not for 2.
        compare = Math.abs(compare / (DAY_MIN * MIN));
        result = (int) compare >= comparedTime;
        return result;
    }

    /**
     * Moves the calendar day offsets ahead of today, then sets the given time of day. If that time
     * has already passed on the offset day, one more day is added first, so with day 0 the result
     * is the next time hour:min occurs.
     */
    public static long getFixedTimeInMillis(int day, int hour, int min, int sec) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, day);
        if ((calendar.get(Calendar.HOUR_OF_DAY) > hour)
                || (calendar.get(Calendar.HOUR_OF_DAY) == hour && calendar.get(Calendar.MINUTE) > min))
            calendar.add(Calendar.DAY_OF_MONTH, 1);

        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, min);
        calendar.set(Calendar.SECOND, sec);
        return calendar.getTimeInMillis();
    }

    /**
     * @Description: 将时间精确到分钟链成String, 以-分隔不足两位补零
     */
    public static void getTimeSpliteMinute(String time, String[] result) {

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // parse(String) reads from the start of the text and may ignore trailing characters,
            // so a string that also has seconds still parses.
            Date date = sdf.parse(time);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH) + 1;
            int day = cal.get(Calendar.DATE);
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);
            String yearStr = String.valueOf(year);
            String monthStr = (month < 10 ? "0" : "") + month;
            String dayStr = (day < 10 ? "0" : "") + day;
            String md = monthStr + "-" + dayStr;
            String HH = (hour < 10 ? "0" : "") + hour;
            String mm = (minute < 10 ? "0" : "") + minute;
            String HHmm = HH + ":" + mm;

            // The array is written only when it has room for all three parts: year, "MM-dd" and
            // "HH:mm". On a parse failure it is left untouched.
            if (result != null && (result.length >= 3)) {
                result[0] = yearStr;
                result[1] = md;
                result[2] = HHmm;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * @Description: 将时间精确到天, 以-分隔不足两位补零
     */
    public static void getTimeSpliteDay(String time, String[] result) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(time);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH) + 1;
            int day = cal.get(Calendar.DATE);
            String yearStr = String.valueOf(year);
            String monthStr = (month < 10 ? "0" : "") + month;
            String dayStr = (day < 10 ? "0" : "") + day;
            String yymmdd = monthStr + "-" + dayStr;

            // Fills a two-slot array with the year and the zero-padded "MM-dd"; a null or shorter
            // array is left as it is.
            if (result != null && (result.length >= 2)) {
                result[0] = yearStr;
                result[1] = yymmdd;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public static long getTimestamp(String date) {
        // Reads the string as time in GMT+8, not the device's default zone.
        return getTimestamp(date, "GMT+8");
    }

    /**
     * 转换时间字符串为时间戳
     *
     * @param date        时间字符串
     * @param gmtTimeZone 时区：GMT+8
     */
    public static long getTimestamp(String date, String gmtTimeZone) {
        SimpleDateFormat dataFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        // An empty zone name keeps the formatter's default time zone.
        if (!TextUtils.isEmpty(gmtTimeZone)) {
            dataFormat.setTimeZone(TimeZone.getTimeZone(gmtTimeZone));
        }
        long res = getTimestamp(date, dataFormat);

        return res;
    }

    /**
     * 转换时间字符串为时间戳
     *
     * @param date       时间字符串 格式:"yyyy-MM-dd HH:mm:ss"
     * @param dataFormat 需要转换的时间格式对象
     * @return 时间戳，失败时为-1
     */
    public static long getTimestamp(String date, SimpleDateFormat dataFormat) {
        // -1 is the failure value. It is returned for empty text, a null formatter or text that
        // fails to parse.
        long res = -1;
        try {
            if (!TextUtils.isEmpty(date) && dataFormat != null) {
                Date d = dataFormat.parse(date);
                res = d.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 以utf-8编码url参数
     */
    public static String URLEncode(String url) {
        // null and a failing encode both give "", so callers never receive null.
        if (url == null) {
            return "";
        }
        try {
            return URLEncoder.encode(url, "utf-8");
        } catch (Exception e) {
        }
        return "";
    }

    public static String replaceEnter(String name) {
        // Removes single quotes and turns each newline into a space. A null name throws here;
        // valideEventParam checks for null before calling.
        return name.replace("\'", "").replace('\n', ' ');
    }
    /**
     * 报表参数< 64
     */
    public static String valideEventParam(String name) {
        if (name != null) {
            // Names longer than 64 characters keep only their first 63 characters before quotes
            // and newlines are cleaned.
            if (name.length() > 64) {
                name = name.substring(0, 63);
            }
            return replaceEnter(name);
        }
        // A null name is reported as this fixed placeholder.
        return "nodefine";
    }

    /**
     * 是否需要刷新
     *
     * @param key  sharepreference的key
     * @param time 时间间隔（分钟）
     */
    public static boolean isNeedRefresh(Context mContext, String key, int time) {
        if (TextUtils.isEmpty(key))
            return false;
        SharedPreferences sp = mContext.getSharedPreferences(
                "refresh_time_sp", 0);
        boolean isNeedRefresh = false;
        // -1 marks a key that has never been stored, so a refresh is always due the first time.
        long lastRefreshTime = sp.getLong(key, -1L);
        if (lastRefreshTime == -1L) {
            isNeedRefresh = true;
        } else {
            // time is in minutes, e.g. 60 becomes 3,600,000 ms. The 1000L multiplier makes the
            // last step a long multiplication.
            if ((System.currentTimeMillis() - lastRefreshTime) >= (time * 60 * 1000L)) {
                isNeedRefresh = true;
            }
        }
        return isNeedRefresh;
    }

    /**
     * 是否需要刷新
     *
     * @param key sharepreference的key
     */
    public static boolean isNeedRefresh(Context mContext, String key) {
        int time = 60;// 分钟
        return isNeedRefresh(mContext, key, time);
    }

    /**
     * 距上次离线下载超过12小时则需要再次下载
     */
    public static boolean isNeedOfflineDownload(Context mContext) {
        // Shares the "autoDownTime" key with isTipsAfterOfflineDownload: one stored time is
        // checked against 12 hours here and 2 hours there.
        return isNeedRefresh(mContext, "autoDownTime", 12 * 60);
    }

    public static boolean isTipsAfterOfflineDownload(Context mContext) {
        return isNeedRefresh(mContext, "autoDownTime", 2 * 60);
    }

    public static void clearOfflineDownloadRefreshTime(Context mContext) {
        clearRefreshTime(mContext, "autoDownTime");
    }

    public static void updateRefreshTime(Context mContext, String key) {
        if (TextUtils.isEmpty(key))
            return;
        SharedPreferences sp = mContext.getSharedPreferences(
                "refresh_time_sp", 0);
        // commit writes synchronously, so the stored time is visible as soon as this returns.
        sp.edit().putLong(key, System.currentTimeMillis()).commit();
    }

    public static void clearRefreshTime(Context mContext, String key) {
        if (TextUtils.isEmpty(key))
            return;
        SharedPreferences sp = mContext.getSharedPreferences(
                "refresh_time_sp", 0);
        sp.edit().remove(key).commit();
    }

    public static String GetString(Object obj) {
        return obj != null ? obj.toString() : "";
    }

    /*
     * JSONObject -> JSOn 转换函数
     */
    public static String JsonToString(JSONObject obj) {
        return obj != null ? obj.toString() : "";
    }

    /*
     * String -> JSONObject 转换函数
     */
    public static JSONObject StringToJson(String jsonString) {
        JSONObject obj = null;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                // A malformed string returns null, the same as an empty one, so callers must check
                // for null.
                obj = new JSONObject(jsonString);
            } catch (JSONException e) {
                return obj;
            }
        }
        return obj;
    }

    /*
     * String -> JSONArray 转换函数
     */
    public static JSONArray StringToJsonArray(String jsonString) {
        JSONArray obj = null;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                // Same contract as StringToJson: null for empty or malformed array text.
                obj = new JSONArray(jsonString);
            } catch (JSONException e) {
                return obj;
            }
        }
        return obj;
    }

    public static int findRegexCount(StringBuilder sb, String p) {
        int count = 0;
        Pattern pattern = Pattern.compile(p, Pattern.CASE_INSENSITIVE);// 不区分大小写
        Matcher matcher = pattern.matcher(sb);
        // Counts every case-insensitive match of p in the builder.
        while (matcher.find()) {
            count++;
        }
        // An even count, zero included, removes whitespace before each match in sb. The returned
        // count is the one taken before that change.
        if (count % 2 == 0) {
            replaceSpace(sb, p);// 去掉对称标签间多余的空行
        }
        return count;
    }

    public static void replaceSpace(StringBuilder sb, String p) {
        Pattern.compile(p).matcher(sb);
        // Matching here is case-insensitive, like the count above.
        Pattern pattern = Pattern.compile(p, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(sb);
        while (matcher.find()) {
            int i;
            try {
                i = matcher.start();
            } catch (Exception e) {
                return;
            }
            try {
                // Walks backward from the match start and deletes each whitespace character
                // directly before it. Rebuilding the matcher after each deletion keeps it bound to
                // the shortened text; the next find() then rescans from the start of the builder.
                while (--i >= 0 && isSpaceChar(sb.charAt(i))) {
                    sb.replace(i, i + 1, "");
                    matcher = pattern.matcher(sb);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static boolean isSpaceChar(char c) {
        // Matches when the single character is whitespace, as \s defines it.
        Pattern p = Pattern.compile("^\\s*$", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(String.valueOf(c));
        if (m.find()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @param value
     * @Description: 将字符串转换为int类型。 0为出错时默认值
     */
    public static int getInteger(String value) {
        return getInteger(value, 0);
    }

    /**
     * @param value
     * @param defaultValue 出错时默认值
     * @Description: 将字符串转换为int类型
     */
    public static int getInteger(String value, int defaultValue) {
        int result = defaultValue;
        try {
            // null, empty or non-numeric text such as "12a" throws NumberFormatException, which
            // leaves defaultValue as the result.
            result = Integer.valueOf(value);
        } catch (NumberFormatException e) {

        }
        return result;
    }

    public static String trimAllSpace(String str) {
        if (str != null) {// 去掉全角半角空格
            // Strips leading and trailing ASCII whitespace and full-width spaces; spaces inside
            // the string are kept.
            String regEx = "^[\\s　]*|[\\s　]*$";
            return str.replaceAll(regEx, "");
        }
        return str;
    }

    /**
     * 字符串为null或长度为0时返回true
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

}
