/*
 * Small string helpers: random numeric codes, bounded substrings, null-tolerant conversion, blank
 * checks, and int parsing that falls back to 0.
 */
package com.sytadex.top.hsjshpos.util;

import java.util.Random;

/**
 * 字符串处理类
 */
public class StringUtil2 {
    public static String randomCode() {
        String s = "";
        Random random = new Random(System.currentTimeMillis());
        for (int i = 0; i < 5; i++) {
            // Each step appends a number from 0 to 99 without padding, so the code has 5 to 10
            // digits; 7, 42, 0, 99 and 3 give "7420993".
            s = s + random.nextInt(100);
        }
        return s;
    }

    /**
     * 字符串安全截取
     *
     * @param start  开始位置
     * @param end    结束位置
     * @param source 源字符串
     * @return 截取的字符串，无法截取时返回"-1"
     */
    public static String safeSubstring(int start, int end, String source) {
        if (source == null || source.length() <= 0) {
            return "-1";
        }
        // Only these cases return "-1"; source "abc" with end 5 gives "-1", but a negative start,
        // or a start past end, still throws.
        if (end > source.length()) {
            return "-1";
        }
        return source.substring(start, end);
    }

    /**
     * 安全转字符串，可以用来转化基本类型，包括Integer,Boolean,Double,Long,Byte,Char,Float,Number。
     */
    public static String toSafeString(Object obj) {
        try {
            if (null == obj) {
                // null becomes the four-character string "null".
                return String.valueOf(obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return String.valueOf(obj);
    }

    /**
     * 判断字符串是否为空
     *
     * @param str 源字符串
     * @return 是否为空
     */
    public static boolean isBlank(String str) {
        // After trimming, the text "null" in any letter case also counts as blank, so " NULL " is
        // blank.
        return str == null || "".equalsIgnoreCase(str.trim()) || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * 字符串转整型（安全）
     */
    public static int parseIntSafe(String intString) {
        if (intString == null || intString == "")
            return 0;
        try {
            return Integer.parseInt(intString);
        } catch (Exception e) {
            e.getMessage();
        }
        return 0;
    }
}
