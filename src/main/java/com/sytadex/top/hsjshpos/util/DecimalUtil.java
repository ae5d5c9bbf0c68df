package com.sytadex.top.hsjshpos.util;

import java.math.BigDecimal;

/**
 * BigDecimal工具
 *
 */
public class DecimalUtil {

    /**
     * 提供精确的加法运算
     *
     * @param v1
     *            被加数
     * @param v2
     *            加数
     * @param scale 保留的小数位数  传入0或>=5时统一保留两位小数
     * @return 两个参数的和
     */
    public static synchronized double add2(double v1, double v2, int scale) {
        scale = (scale==0 || scale>=5) ? 2 : scale;
        BigDecimal b1 = new BigDecimal(StringUtil2.toSafeString(v1));
        BigDecimal b2 = new BigDecimal(StringUtil2.toSafeString(v2));
        return b1.add(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 加精确
     * @param v1
     * @param v2
     * @param scale 保留的小数位数
     * @return 两个参数的和
     */
    public synchronized static double add3(String v1, String v2, int scale) {
        scale = (scale==0 || scale>=5) ? 2 : scale;
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的减法运算
     *
     * @param v1
     *            被减数
     * @param v2
     *            减数
     * @param scale 保留的小数位数  传入0或>=5时统一保留两位小数
     * @return 两个参数的差
     */
    public synchronized static double subtract2(double v1, double v2, int scale) {
        scale = (scale==0 || scale>=5) ? 2 : scale;
        BigDecimal b1 = new BigDecimal(StringUtil2.toSafeString(v1));
        BigDecimal b2 = new BigDecimal(StringUtil2.toSafeString(v2));
        return b1.subtract(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的乘法运算
     *
     * @param v1
     *            被乘数
     * @param v2
     *            乘数
     * @param scale 保留的小数位数  传入0或>=5时统一保留两位小数
     * @return 两个参数的积
     */
    public synchronized static double multiply3(String v1, String v2, int scale) {
        scale = (scale==0 || scale>=5) ? 2 : scale;
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public synchronized static double multiply2(double v1, double v2, int scale) {
        scale = (scale==0 || scale>=5) ? 2 : scale;
        BigDecimal b1 = new BigDecimal(StringUtil2.toSafeString(v1));
        BigDecimal b2 = new BigDecimal(StringUtil2.toSafeString(v2));
        return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    /**
     * 提供精确的除法运算，两个参数相除，当发生除不尽的情况时，由scale参数指定精度
     *
     * @param v1
     *            被除数
     * @param v2
     *            除数
     * @param scale 保留的小数位数  传入0或>=5时统一保留两位小数
     * @return 两个参数的商，除数为0时返回0
     */
    public synchronized static double divide2(double v1, double v2, int scale) {
        if(v2 == 0) return 0;
        scale = (scale==0 || scale>=5) ? 2 : scale;
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }



}
