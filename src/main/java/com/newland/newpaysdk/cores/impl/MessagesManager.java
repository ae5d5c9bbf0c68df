/*
 * Turns integer codes into Chinese text. NldPaySDK passes CODE values to log which request is
 * being made, and ErrorCode.SDK_NOT_INIT to build its not-initialized exception. The one-argument
 * getMessage delegates with no extra text, and any code without a case yields null.
 */
package com.newland.newpaysdk.cores.impl;

import android.text.TextUtils;

import com.newland.newpaysdk.NldPayConstant.ErrorCode;

public final class MessagesManager {
	/**
	 * Private constructor; the class is used only through its static methods.
	 */
	private MessagesManager() {

	}

	public static String getMessage(int code) {
		return getMessage(code, null);
	}

	/**
	 * ext is read only for PARAM_IS_NULL and PARAM_IS_ILLEGAL, where it is prefixed to the text.
	 * For example, ext "amount" with 10000 gives "amount参数null". A null or empty ext falls back to
	 * the bare text, because TextUtils.isEmpty covers both.
	 */
	public static String getMessage(int code, String ext) {
		// The switch mixes labels from CODE (1000 to 1008) and ErrorCode (10000 and up). All of
		// them are constant expressions, so labels like CODE_PARSE_ERROR + 1 compile. Keeping the
		// ranges apart keeps every label distinct.
		switch (code) {
		/*正常返回码*/
		case 0:
			// Code 0 maps to an empty string rather than null, which keeps it apart from unknown
			// codes.
			return "";
		/*程序内部错误*/
		case CODE.CODE_PARSE_ERROR:
			return "网络参数解析错误";
		case CODE.CODE_MESSAGE_PHONE_PAY:
			return "请求商户主扫接口";
		case CODE.CODE_MESSAGE_POS_PAY:
			return "请求客户主扫接口";
		case CODE.CODE_MESSAGE_REFUND_PAY:
			return "请求退款接口";
		case CODE.CODE_MESSAGE_QUERY_PAY:
			return "请求订单查询接口";
		case CODE.CODE_MESSAGE_ROLL_QUERY_PAY:
			return "请求轮询接口";
		case CODE.CODE_MESSAGE_REVOKE:
			return "请求撤销订单接口";
		case CODE.CODE_MESSAGE_VARIABLE_NULL:
			return "变量都未赋值";
		case CODE.CODE_MESSAGE_MD5_KEY_NULL:
			return "md5加签的key为空值";
		/*参数错误*/
		case ErrorCode.PARAM_IS_NULL:
			if (!TextUtils.isEmpty(ext)) return String.format("%s参数null", ext);
			return "参数null";
		case ErrorCode.PARAM_IS_ILLEGAL:
			if (!TextUtils.isEmpty(ext)) return String.format("%s参数非法", ext);
			return "参数非法";
		case ErrorCode.SDK_NOT_INIT:
			return "没有调用init方法";
		case ErrorCode.PARAM_ORGNO_ERROR:
			return "机构号格式有误，必须纯数字,最大位数为15";
		case ErrorCode.PARAM_MERID_ERROR:
			return "商户号格式有误，必须15位数字";
		case ErrorCode.PARAM_TIME_ERROR:
			return "时间格式有误，由1-15位数字组合";
		case ErrorCode.PARAM_PAYCHANNEL_ERROR:
			return "支付渠道有误";
		case ErrorCode.PARAM_TRMTYP_ERROR:
			return "设备类型有误";
		case ErrorCode.PARAM_TRMTNO_ERROR:
			return "设备号格式有误，由字母或者数字组合，最大字符为8位";
		case ErrorCode.PARAM_OPRID_ERROR:
			return "操作员格式有误，由字母或者数字组合,并且字符串的值不能是null,最大字符为6位";
		case ErrorCode.PARAM_SUBJECT_VALUE_NULL_ERROR:
			return "标题内容不能是null，最大字符为512位";
		case ErrorCode.PARAM_SELORDERNO_VALUE_NULL_ERROR:
			return "订货订单号格式有误，由字母或者数字或者横线组合,并且字符串的值不能是null,最大字符为50位";
		case ErrorCode.PARAM_GOODS_TAG_VALUE_NULL_ERROR:
			return "优惠信息格式有误，字符串的值不能是null,最大字符为512位";
		case ErrorCode.PARAM_ATTACH_VALUE_NULL_ERROR:
			return "附加信息格式有误，字符串的值不能是null，最大字符为512位";
		case ErrorCode.PARAM_LONGITUDE_VALUE_NULL_ERROR:
			return "经度整数部分为0～180，必须输出1到5位小数";
		case ErrorCode.PARAM_LATUTUDE_VALUE_NULL_ERROR:
			return "纬度整数部分为0～90，必须输出1到5位小数";
		case ErrorCode.PARAM_AUTHCODE_VALUE_LENGTH_ERROR:
			return "支付码的最大长度是256";
		case ErrorCode.PARAM_REFUND_ORDERNO_ERROR:
			return "退款流水有误，最大长度是64位";
		case ErrorCode.PARAM_QUERY_QRYNO_ERROR:
			return "查询流水有误，最大长度是64位";
		case ErrorCode.PARAM_AMOUNT_ERROR:
			return "实付金额格式有误，金额最大位数是13";
		case ErrorCode.PARAM_TOTAL_AMOUNT_ERROR:
			return "订单总金额格式有误，金额最大位数是13";
		case ErrorCode.PARAM_REFUND_AMOUNT_ERROR:
			return "退款金额格式有误，金额最大位数是13";
		case ErrorCode.PARAM_TRADENO_ERROR:
			return "商户单号格式有误，由字母或者数字或者横线组合,并且字符串的值不能是null,最大位数是64";
		/*SDK错误*/
		case ErrorCode.GET_CLIENT_SIGN_VALUE_ERROR:
			return "获取客户端签名数据错误";
		case ErrorCode.RESPONSE_SIGN_VALUE_ERROR:
			return "响应的签名数据错误";
		/*网络返回*/
		case ErrorCode.NET_IO_ERROR:
			return "服务器无响应";
		}
		// Reached for NET_SERVER_ERROR, SERVER_RETURN_CODE, 10005 and any other code without a
		// case. Callers that concatenate the result would get the text "null".
		return null;
	}

	/**
	 * Each value is an offset from 1000. Phone pay, POS pay, refund and query take 1001 to 1004,
	 * the variable-null and MD5-key messages take 1005 and 1006, and roll query and revoke take
	 * 1007 and 1008. They are declared out of numeric order, so check the offsets before adding a
	 * new one.
	 */
	public static class CODE {
		/* 程序内部错误 */
		public static final int CODE_PARSE_ERROR = 1000;
		public static final int CODE_MESSAGE_PHONE_PAY = CODE_PARSE_ERROR + 1;
		public static final int CODE_MESSAGE_POS_PAY = CODE_PARSE_ERROR + 2;
		public static final int CODE_MESSAGE_REFUND_PAY = CODE_PARSE_ERROR + 3;
		public static final int CODE_MESSAGE_QUERY_PAY = CODE_PARSE_ERROR + 4;
		public static final int CODE_MESSAGE_ROLL_QUERY_PAY = CODE_PARSE_ERROR + 7;
		public static final int CODE_MESSAGE_REVOKE = CODE_PARSE_ERROR + 8;
		public static final int CODE_MESSAGE_VARIABLE_NULL = CODE_PARSE_ERROR + 5;
		public static final int CODE_MESSAGE_MD5_KEY_NULL = CODE_PARSE_ERROR + 6;
	}
}
