/*
 * Byte helpers: XOR of single bytes and of equal-length arrays, an 8-byte check value made by
 * XOR-folding a message's zero-padded 8-byte blocks, and uppercase hex text.
 */
package com.alvotec;

public class ByteUtils {

	/**
	 * 异或操作
	 * 
	 * @param first
	 * @param second
	 * @return
	 */
	public static byte xorByte(byte first, byte second) {
		int i = first & 0xFF;
		int j = second & 0xFF;
		return (byte) (i ^ j);
	}

	/**
	 * 生成MAC
	 * 
	 * @param message
	 * @return
	 */
	public static byte[] computeMac(byte[] message) {
		int srclen = message.length;
		// The message is padded up to the next multiple of 8, so 13 bytes gives mod 5 and
		// padLength 3, for 16 bytes in two blocks.
		int mod = srclen % 8;
		int padLength = 0;
		if (mod != 0)
			padLength = 8 - mod;

		// 不足8字节的倍数的话，右补0
		byte[] result = new byte[srclen + padLength];
		byte[] tmp = new byte[8];
		int i = 0, j = 8;
		System.arraycopy(message, 0, result, 0, srclen);
		System.arraycopy(result, 0, tmp, 0, 8);
		// Starts from block 0 and XORs in each later block, with j holding that block's offset, so
		// a 16-byte input yields block0 XOR block1.
		for (i = 1; i < result.length / 8; i++) {
			byte[] tmp2 = new byte[8];
			System.arraycopy(result, j, tmp2, 0, 8);
			tmp = xorBytes(tmp, tmp2);
			j = j + 8;
		}

		byte[] r = new byte[8];
		System.arraycopy(tmp, 0, r, 0, 8);

		return r;
	}

	/**
	 * 字节数组异或，长度不同时返回null
	 * 
	 * @param src1
	 * @param src2
	 * @return
	 */
	public static byte[] xorBytes(byte[] src1, byte[] src2) {
		int srclen = src1.length;
		int descLength = src2.length;
		byte[] result;
		if (srclen != descLength)
			return null;
		result = new byte[srclen];
		for (int i = 0; i < srclen; i++)
			result[i] = xorByte(src1[i], src2[i]);

		return result;
	}

	/**
	 * byte[]转换成大写16进制字符串
	 * 
	 * @param b
	 * @return
	 */
	public static String toHexString(byte[] b) {

		String hexString = "";

		for (int i = 0; i < b.length; i++) {

			// Masking stops negative bytes turning into "ffffff.." text, and single digits get a
			// leading zero, so 0x0A becomes "0A".
			String hex = Integer.toHexString(b[i] & 0xFF);

			if (hex.length() == 1) {

				hex = '0' + hex;

			}

			hexString += hex.toUpperCase();

		}

		return hexString;

	}

}
