/*
 * Regex and hashing helpers behind AssertUtil's format checks. Each is* method returns false for
 * null or empty input before matching, and String.matches must cover the whole string, so patterns
 * without ^ and $ still test the full length. getMd5 hashes a string to lowercase hex.
 */
package com.newland.newpaysdk.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StringUtil {
    private StringUtil() {

    }

    /**
     * 获取MD5
     */
    public static String getMd5(String key) {
        // key must not be null. Its bytes come from the platform default charset, so non-ASCII
        // text can hash differently under another charset. Each digest byte becomes two hex
        // digits, with a 0 added when toHexString gives one (0x0A gives "0a"), so the result is
        // always 32 characters; null is returned only when MD5 is unavailable.
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] byteArray = md5.digest(key.getBytes());
            StringBuffer md5StrBuff = new StringBuffer();
            for (int i = 0; i < byteArray.length; i++) {
                if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                    md5StrBuff.append("0").append(
                            Integer.toHexString(0xFF & byteArray[i]));
                } else {
                    md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
                }
            }
            return md5StrBuff.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 非首字符为0的13位数字字符串检测
     *
     * @param digital 待检测的数字字符创
     */
    public static boolean isDigitalNoStartZero(String digital) {
        if (!TextUtils.isEmpty(digital)) {
            // A first digit from 1 to 9 followed by up to 12 more gives 1 to 13 digits in all.
            String pattern = "[1-9][0-9]{0,12}";
            return digital.matches(pattern);
        }
        return false;
    }

    /**
     * 数字字母组合检测
     */
    public static boolean isDigitalOrLetter(String str) {
        if (!TextUtils.isEmpty(str)) {
            // The * quantifier would allow an empty match, but empty input is rejected above, so
            // at least one character is required.
            String format = "[0-9A-Za-z]*";
            return str.matches(format);
        }
        return false;
    }

    /**
     * 数字字母组合检测,英文二下划线检测
     */
    public static boolean isDigitalOrLetterOrLine(String str) {
        if (!TextUtils.isEmpty(str)) {
            // The hyphen at the end of the class is literal, so letters, digits, "_" and "-" are
            // allowed.
            String format = "[0-9A-Za-z_-]*";
            return str.matches(format);
        }
        return false;
    }

    /**
     * 为经纬度数字（非负数，可带小数）
     */
    public static boolean isLaAndLong(String la) {
        if (!TextUtils.isEmpty(la)) {
            // A non-negative number with an optional fraction: "12" and "12.5" pass, "12." and
            // "-1" fail.
            String format = "^\\d+(\\.\\d+)?$";
            return la.matches(format);
        }
        return false;
    }

    /**
     * 判断字符串是否为有效的纬度 正负90内，1到5位小数
     */
    public static boolean isLatitude(String la) {
        if (!TextUtils.isEmpty(la)) {
            // A fraction is required: the first branch covers 0.x to 89.xxxxx, and the second
            // allows 90 only with zeros after the point.
            String format1 = "^[\\-\\+]?([0-8]?\\d{1}\\.\\d{1,5}|90\\.0{1,5})$";
            return la.matches(format1);
        }
        return false;
    }

    /**
     * 经度合法性校验
     */
    public static boolean isLongitude(String li) {
        if (!TextUtils.isEmpty(li)) {
            // The branches are up to two digits (with an optional leading 0), three-digit values
            // from 100 to 179, or 180 followed only by zeros; every branch needs a fraction.
            String format = "^[\\-\\+]?(0?\\d{1,2}\\.\\d{1,5}|1[0-7]?\\d{1}\\.\\d{1,5}|180\\.0{1,5})$";
            // 匹配经度，0到180，小数点后1到5位
            return li.matches(format);
        }
        return false;
    }

    /**
     * 商户号规范判断（15位数字）
     */
    public static boolean isMercIdDigital(String mercId) {
        if (!TextUtils.isEmpty(mercId)) {
            // Exactly 15 digits.
            String pattern = "[0-9]{15}";
            return mercId.matches(pattern);
        }
        return false;
    }

    /**
     * 组织号合规性检查
     */
    public static boolean isOrgNoDigital(String orgNo) {
        if (!TextUtils.isEmpty(orgNo)) {
            // One or more digits with no length limit; the 15-character cap is applied by
            // AssertUtil.
            String format = "[0-9]+";
            return orgNo.matches(format);
        }
        return false;
    }

    /**
     * 1到14位数字的时间检测
     */
    public static boolean isTimeDigital(String time) {
        if (!TextUtils.isEmpty(time)) {
            // Only the digit count is checked, from 1 to 14.
            String pattern = "[0-9]{1,14}";
            return time.matches(pattern);
        }
        return false;
    }
}
