/*
 * Hashes a string with MD5 and returns the 32-character lowercase hex digest, or null for null
 * input.
 */
package com.sytadex.top.hsjshpos.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static String md5(String string) {
        // The empty charset name selects the platform default encoding, so non-ASCII text hashes
        // according to that default.
        return md5(string, "");
    }

    /**
     * MD5加密
     */
    private static String md5(String s, String charsetName) {
        if (s == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            if (charsetName != null && !"".equals(charsetName)) {
                try {
                    digest.update(s.getBytes(charsetName));
                } catch (Exception e) {
                    digest.update(s.getBytes());
                }

            } else {
                digest.update(s.getBytes());
            }
            return toHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    private static String toHex(byte[] bytes) {
        String md5str = "";
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];
            if (digital < 0) {
                // Java bytes are signed; adding 256 maps, for example, -1 to 255, which prints as
                // "ff".
                digital += 256;
            }
            if (digital < 16) {
                // Pads values below 16, so 10 becomes "0a" and every byte yields exactly two
                // characters.
                md5str += "0";
            }
            md5str += Integer.toHexString(digital);
        }
        return md5str;
    }
}
