/*
 * Builds serial order numbers from a cached counter: the counter is padded to eight digits,
 * prefixed with the cached posCode and saved as "LsNo". getLsNo reuses the saved number and
 * generates a new one only when it is blank.
 */
package com.sytadex.top.hsjshpos.util;

/**
 * 流水单号生成类
 */
public class LsNoUtil {
    public static String generateLsNo() {
        int lsnonum = (int)AppHelper.getCache("LsNoNum", 1);//流水号

        String lsno;
        String posCode = (String)AppHelper.getCache("posCode", "");
        lsno = String.format("%08d", lsnonum);

        // For example, counter 100000000 has nine digits, so numbering restarts: the number is
        // "00000001" and the stored counter becomes 2.
        if (lsnonum > 99999999) {
            lsnonum = 1;
            lsno = String.format("%08d", lsnonum);
            lsnonum += 1;
        } else {
            lsnonum += 1;
        }

        //存储流水号计数
        AppHelper.putCache("LsNoNum", lsnonum);

        lsno = posCode + lsno;

        //存储流水单号
        AppHelper.putCache("LsNo", lsno);

        return lsno;
    }

    public static String getLsNo() {
        String lsnoString = (String)AppHelper.getCache("LsNo", "");
        if (StringUtil2.isBlank(lsnoString)) {
            lsnoString = generateLsNo();
        }
        return lsnoString;
    }
}
