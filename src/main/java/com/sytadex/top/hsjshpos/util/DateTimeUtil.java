package com.sytadex.top.hsjshpos.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具类
 * Every value is fixed-width text, so it compares as a string with the stored dates and times:
 * dates "yyyy-MM-dd", times "HH:mm:ss", date-times "yyyy-MM-dd HH:mm:ss".
 */
public class DateTimeUtil {

    private static String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    /**
     * 当前日期时间，如 2024-05-06 12:30:05
     */
    public static String now() {
        return format("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 当前日期，如 2024-05-06
     */
    public static String getCurrentDate() {
        return format("yyyy-MM-dd");
    }

    /**
     * 当前时间，如 12:30:05
     */
    public static String getCurrentTime() {
        return format("HH:mm:ss");
    }

    /**
     * 星期几：星期一为1 … 星期日为7，即七位有效星期串中的位置
     */
    public static int getDayOfWeek() {
        return (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
    }

    public static String getCurrentDateTime() {
        return now();
    }

    public static String getDateTimeString() {
        return now();
    }

    public static String getDateTime() {
        return now();
    }

    /**
     * 上传截止时间：当前时刻，此刻及以前的单据都可上传
     */
    public static String getCutoffDateTime() {
        return now();
    }
}
