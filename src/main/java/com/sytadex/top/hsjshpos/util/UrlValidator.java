package com.sytadex.top.hsjshpos.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 验证是否为网络地址
 */
public class UrlValidator {
    /**
     * The scheme is optional, so "://x" also matches. Any whitespace after the slashes fails the
     * match.
     */
    private static String urlPattern = "^((https|http|ftp|rtsp|mms)?:\\/\\/)[^\\s]+";

    public static boolean isUrl(String urls) {
        Pattern p = Pattern.compile(urlPattern);
        Matcher m = p.matcher(urls);
        return m.matches();
    }
}
