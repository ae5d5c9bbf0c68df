/*
 * Encodes a string in two passes: a running XOR over the characters, then a fold that turns each
 * pair of characters taken from both ends into three characters. The result's bytes can optionally
 * be output as hexadecimal.
 */
package com.sytadex.top.hsjshpos.util;

/**
 * 字符串转码
 *
 */
public class StringEncoder {
    /**
     * 字符串转码
     *
     * @param str    要转码的字符串
     * @param isUpper true:返回十六进制形式 false：返回转码后的原始字符串
     */
    public static String encode(String str, Boolean isUpper) {
        int pad_char = 28;
        char[] chars = str.toCharArray();
        String buff = "";

        for (char aChar : chars) {
            char temper = (char) (aChar ^ pad_char);
            buff += temper;
            // The XOR key for the next character adds the current unencoded character, kept within
            // 0..255.
            pad_char = (pad_char + aChar) % 256;
        }
        // An odd-length result is padded with the final key value so the pairing below uses every
        // character.
        if (buff.length() % 2 != 0) {
            buff += (char) pad_char;
        }
        String buff_2 = "";
        int len = buff.length();
        // Pairs the i-th character with its mirror from the end, so only the first half of the
        // indexes is walked.
        for (int i = 0; i <= len / 2 - 1; i++) {
            buff_2 += encodePair(buff.charAt(i), buff.charAt(len - i - 1));
        }
        String result = buff_2;
        if (isUpper) {
            result = toHex(buff_2);
        }
        return result;
    }

    /**
     * 字符转码
     *
     * @param p_char1 要转码的字符1
     * @param p_char2 要转码的字符2
     */
    private static String encodePair(char p_char1, char p_char2) {
        Integer char1 = (p_char1 / 8);
        Integer char1_res = p_char1 % 8;
        Integer char2 = (p_char2 / 64);
        Integer char2_res = (p_char2 % 64);
        String buff = "";
        buff += (char) (50 + char1);
        buff += (char) (45 + char2 + char1_res * 4);
        buff += (char) (40 + char2_res);
        return buff;
    }

    private static String toHex(String str) {
        String hexString = "0123456789ABCDEF";
        char[] hex = hexString.toCharArray();
        StringBuilder sb = new StringBuilder("");
        // Uses the platform default charset, so non-ASCII characters may become several bytes,
        // each written as two hex digits.
        byte[] bs = str.getBytes();
        int bit;
        for (int i = 0; i < bs.length; i++) {
            bit = (bs[i] & 0x0f0) >> 4;
            sb.append(hex[bit]);
            bit = bs[i] & 0x0f;
            sb.append(hex[bit]);
        }
        return sb.toString();
    }

}
