/*
 * Parses a String to an int and returns 0 for null, empty, non-numeric or non-String input; "42"
 * gives 42 and "4a" gives 0.
 */
package com.sytadex.top.hsjshpos.util;

import android.text.TextUtils;

/**
 * 字符串转整型
 */
public class StringToIntParser {
    public static int toInt(Object o) {
        try {
            String str = (String) o;
            if (!TextUtils.isEmpty(str)) {
                return Integer.valueOf((String) o);
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
