/*
 * Parses text to a double with spaces removed, e.g. " 1 2.5" gives 12.5; null, blank or unparsable
 * input gives 0.
 */
package com.sytadex.top.hsjshpos.util;

import android.text.TextUtils;

/**
 * 格式化数字工具类
 *
 */
public class NumberParser {

    /**
     * 数字处理
     * @param src
     * @return  数字或者0.0
     */
    public static double parse(String src) {
        try {
        	if(TextUtils.isEmpty(src.trim()))
        		return  0.0;
            return Double.valueOf(src.replace(" ", ""));
        } catch (Exception e) {
            return 0;
        }
    }

}
