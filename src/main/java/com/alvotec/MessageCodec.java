/*
 * Encodes and decodes messages made of hex-text TLV fields. packFields turns each non-null map
 * entry into tag, byte-count length and GBK hex value through buildField, lookupFieldCode and
 * stringToHex. unpackFields reads a 4-digit packet length and skips a header. It then walks the
 * fields, using the tag's high hex digit to choose a 2- or 4-digit length and how the value is
 * decoded. Finally it maps tag numbers back to names.
 */
package com.alvotec;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MessageCodec {

	/**
	 * For "ab" under VERSION the value is "6162", two bytes, so the length is "2" padded to "02",
	 * giving "02026162".
	 */
	public static String buildField(String key, String value) throws java.io.UnsupportedEncodingException {

		String transValue = stringToHex(value);// 每个字节转成两位16进制数

		String length = "";// 内容长度

		if ((transValue.length() / 2) < 10)
			length += Integer.toHexString(transValue.length() / 2);
		else
			length += Integer.toHexString(transValue.length() / 2);

		// More than two length digits (over 255 bytes) marks an extended field, and padding to
		// even width turns 300 bytes, "12c", into the 4-digit "012c" the decoder reads;
		// toHexString gives lowercase digits.
		boolean isExtend = (length.length() > 2 ? true : false);

		if (length.length() % 2 == 1)
			length = "0" + length;

		String res = lookupFieldCode(key, isExtend).toString() + length + transValue;

		return res;

	}

	/**
	 * 根据名称找到对应的字段号， 字段号满足TLV字段的T的二进制位的规范
	 * 
	 * @param fieldName
	 * @param isExtend
	 * @return
	 */
	public static String lookupFieldCode(String fieldName, boolean isExtend) {
		// The table is rebuilt on each call; only F1 changes code when extended, to "BC", whose
		// high digit B makes the decoder read a 4-digit length.
		Map ht = new HashMap();
		ht.put("RETCODE", "00");
		ht.put("RETMSG", "01");
		ht.put("VERSION", "02");
		ht.put("TRCODE", "03");
		ht.put("SAASID", "04");
		ht.put("NUMID", "05");
		ht.put("USERID", "06");
		ht.put("PAYMENTPLATFORM", "07");
		ht.put("SERVEICETYPE", "08");
		ht.put("OUT_TRADE_NO", "09");
		ht.put("SUBJECT", "0A");
		ht.put("PRODUCT_CODE", "0B");
		ht.put("TOTAL_FEE", "0C");
		ht.put("DYNAMIC_ID_TYPE", "0D");
		ht.put("DYNAMIC_ID", "0E");
		ht.put("OUT_REQUEST_NO", "0F");
		ht.put("TRADE_NO", "10");
		ht.put("TRANSTIME", "11");
		ht.put("GOODSTAG", "12");

		ht.put("F1", "3C");
		if (isExtend && fieldName.equals("F1"))
			ht.put("F1", "BC");

		ht.put("F1B", "3D");
		ht.put("F2", "3E");
		ht.put("F2B", "3F");

		ht.put("OPERATOR_ID", "18");
		ht.put("OUT_DISCOUNT_FEE", "17");
		ht.put("COUPONS", "19");
		ht.put("COUNT", "21");
		ht.put("RETURN_TOTAL_FEE", "22");
		ht.put("RETURN_COUNT", "23");
		ht.put("CANCEL_COUNT", "24");
		ht.put("ACT_TOTAL_FEE", "16");
		ht.put("PAYMENT_TYPE", "20");
		ht.put("SINGLE_PRODUCT", "3B");

		return (String) ht.get(fieldName);

	}

	/**
	 * byte[]按半字节转换成十进制数字字符串，去掉开头的一个0
	 * 
	 * @param mybyte
	 * @return
	 */
	public static String bcdToString(byte[] mybyte) {
		// Each nibble is appended as a decimal number, so byte 0x31 gives "31"; only the single
		// leading "0", if present, is then dropped.
		StringBuffer result = new StringBuffer(2 * mybyte.length);
		for (int i = 0; i < mybyte.length; i++) {
			result.append(Byte.valueOf((byte) ((mybyte[i] & 0xf0) >>> 4)));
			result.append(Byte.valueOf((byte) (mybyte[i] & 0xf)));
		}

		if (result.toString().substring(0, 1).equalsIgnoreCase("0")) {
			return result.toString().substring(1);
		}
		return result.toString();

	}

	/**
	 * A null map gives an empty buffer, null values are skipped, and field order follows the map's
	 * iteration order.
	 */
	public static StringBuffer packFields(Map fields) throws java.io.UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();

		if (fields == null) {
			return buffer;
		}

		Iterator ite = fields.entrySet().iterator();

		while (ite.hasNext()) {
			java.util.Map.Entry entry = (java.util.Map.Entry) ite.next();
			if (entry.getValue() != null) {
				String res = buildField(entry.getKey().toString(), entry.getValue().toString());
				buffer.append(res);
			}

		}

		return buffer;
	}

	public static Map unpackFields(String buffer) throws java.io.UnsupportedEncodingException {
		if (buffer == null) {
			return null;
		}
		Map fields = new HashMap();

		// The first four hex digits give the packet length in bytes; fieldsEnd turns it into hex
		// characters, adds the 4 length digits and leaves out the last 16, so length 32 gives 52
		// and fields span characters 24 to 52.
		int packetLength = Integer.parseInt(buffer.substring(0, 4), 16);

		int fieldsEnd = packetLength * 2 - 16 + 4;

		String tmp = buffer.substring(24, fieldsEnd);
		int remain = tmp.length();

		while (tmp.length() > 0) {
			String fieldName;
			// 解析TLV字段T的二进制位
			// TLV字段是否是紧缩的
			boolean compactFlag = isCompactTag(tmp.substring(0, 1));
			// The tag is the first two hex digits, but only its high digit sets the flags: 0x45 is
			// compact, and 0xBC is extended.
			int fieldCode = Integer.parseInt(tmp.substring(0, 2), 16);

			// TLV字段是否是扩展的
			boolean extendedFlag = isExtendedTag(tmp.substring(0, 1));

			int contentLen = 0;
				
			// Extended fields have a 4-digit length with the value at offset 6, and others have a
			// 2-digit length with the value at offset 4.
			if (extendedFlag) {
				contentLen = Integer.parseInt(tmp.substring(2, 6), 16);
			} else {
				contentLen = Integer.parseInt(tmp.substring(2, 4), 16);
			}

			String fieldValue;
			if (compactFlag) {
				
				// A compact value goes through its own hex text: "3132" has ASCII bytes 0x33 0x31
				// 0x33 0x32, bcdToString gives "33313332", and hexToBytes with GB2312 gives "3132"
				// back, so the value stays as hex digits.
				byte[] hexByte = extendedFlag ? tmp.substring(6, 6 + contentLen * 2).getBytes()
						: tmp.substring(4, 4 + contentLen * 2).getBytes();
				fieldValue = new String(hexToBytes(bcdToString(hexByte)),"GB2312");
				// A trailing "F" pad digit is removed, so "12345F" becomes "12345".
				if (fieldValue.substring(fieldValue.length() - 1, fieldValue.length()).equals("F"))
				{
					fieldValue = fieldValue.substring(0, fieldValue.length() - 1);
				}
			} else {
				if (extendedFlag){
					
					fieldValue = new String(hexToBytes(tmp.substring(6, 6 + contentLen * 2)),"GB2312");
					
				}else{
					fieldValue = new String(hexToBytes(tmp.substring(4, 4 + contentLen * 2)),"GB2312");
				}
					
					
			}

			// Moves past tag, length and value, while remain tracks tmp's length so the substring
			// end stays in range.
			if (extendedFlag) {
				tmp = tmp.substring(6 + contentLen * 2, remain);
				remain = remain - (6 + contentLen * 2);
			} else {
				tmp = tmp.substring(4 + contentLen * 2, remain);
				remain = remain - (4 + contentLen * 2);
			}

			// Codes 69, 73 and 188 are 5, 9 and 60 with high tag bits set, so compact or extended
			// forms map to the same names.
			if (fieldCode == 0) {
				fieldName = "RETCODE";
			} else if (fieldCode == 1) {
				fieldName = "RETMSG";
			} else if (fieldCode == 2) {
				fieldName = "VERSION";
			} else if (fieldCode == 3) {
				fieldName = "TRCODE";
			} else if (fieldCode == 4) {
				fieldName = "SAASID";
			} else if ((fieldCode == 5) || (fieldCode == 69)) {
				fieldName = "NUMID";
			} else if (fieldCode == 6) {
				fieldName = "USERID";
			} else if (fieldCode == 7) {
				fieldName = "PAYMENTPLATFORM";
			} else if (fieldCode == 8) {
				fieldName = "SERVEICETYPE";
			} else if ((fieldCode == 9) || (fieldCode == 73)) {
				fieldName = "OUT_TRADE_NO";
			} else if (fieldCode == 10) {
				fieldName = "SUBJECT";
			} else if (fieldCode == 11) {
				fieldName = "PRODUCT_CODE";
			} else if (fieldCode == 12) {
				fieldName = "TOTAL_FEE";
			} else if (fieldCode == 13) {
				fieldName = "DYNAMIC_ID_TYPE";
			} else if (fieldCode == 14) {
				fieldName = "DYNAMIC_ID";
			} else if (fieldCode == 15) {
				fieldName = "OUT_REQUEST_NO";
			} else if (fieldCode == 16) {
				fieldName = "TRADE_NO";
			} else if (fieldCode == 17) {
				fieldName = "TRANSTIME";
			} else if (fieldCode == 18) {
				fieldName = "GOODSTAG";
			} else if (fieldCode == 20) {
				fieldName = "QR_CODE";
			} else if (fieldCode == 22) {
				fieldName = "ACT_TOTAL_FEE";
			} else if (fieldCode == 23) {
				fieldName = "OUT_DISCOUNT_FEE";
			} else if (fieldCode == 24) {
				fieldName = "OPERATOR_ID";
			} else if (fieldCode == 25) {
				fieldName = "COUPONS";
			} else if (fieldCode == 27) {
				fieldName = "COUNT";
			} else if (fieldCode == 28) {
				fieldName = "RETURN_TOTAL_FEE";
			} else if (fieldCode == 29) {
				fieldName = "RETURN_COUNT";
			} else if (fieldCode == 30) {
				fieldName = "CANCEL_COUNT";
			} else if (fieldCode == 32) {
				fieldName = "PAYMENT_TYPE";
			} else if (fieldCode == 59) {
				fieldName = "SINGLE_PRODUCT";
			} else if ((fieldCode == 60) || (fieldCode == 188)) {
				fieldName = "F1";
			} else if (fieldCode == 61) {
				fieldName = "F1B";
			} else if (fieldCode == 62) {
				fieldName = "F2";
			} else if (fieldCode == 63) {
				fieldName = "F2B";
			} else {
				// An unknown code is dropped, and because tmp has already advanced, the loop goes
				// on to the next field.
				continue;
			}

			fields.put(fieldName, fieldValue);
		}

		return fields;
	}

	/**
	 * Writes each GBK byte of s as two uppercase hex digits, so "a" gives "61".
	 */
	public static String stringToHex(String s) throws UnsupportedEncodingException {
		char[] HexChar = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

		StringBuffer sb = new StringBuffer("");
		byte[] ba = s.getBytes("GBK");
		for (int h = 0; h < ba.length; h++) {
			sb.append(HexChar[(ba[h] & 0xF0) >> 4]);
			sb.append(HexChar[ba[h] & 0x0F]);
		}
		return sb.toString();
	}

	/**
	 * Reads two characters per output byte, so "6162" gives 0x61 0x62.
	 */
	public static byte[] hexToBytes(String str) {      
        byte[] bytes = str.getBytes();  
        int len=bytes.length;
        	
        
        byte[] str2 = new byte[len/2];
        
        for (int i = 0; i < len; i+=2)  
        {  
            String single= new String(bytes,i,2);
	   
            str2[i/2] = (byte)Integer.parseInt(single,16);  
        }
        return str2;  
	}  
	 
	
	
	public static boolean isCompactTag(String tag){
		if(tag.equals("B")) 
			return false;
		
		// The digit is parsed as decimal, its binary form is read back as a decimal number, and
		// /100%10 picks bit 2: "4" gives "100", so it is compact, while "3" gives "11", so it is
		// not.
		int btb = Integer.parseInt(tag);
		if (Integer.parseInt(Integer.toBinaryString(btb))/100%10 == 1)
			return true;
		else
			return false;
		 
	}
	
	/**
	 * The same trick with /1000%10 picks bit 3, so "8" gives "1000" and is extended, and "B"
	 * counts as extended at once.
	 */
	private static boolean isExtendedTag(String tag){
		
		if(tag.equals("B")) 
			return true;
		
		int btb =  Integer.parseInt(tag);
		if (Integer.parseInt(Integer.toBinaryString(btb))/1000%10 == 1)
			return true;
		
		return false;
		
	}

}
