/*
 * Holds the constants the SDK shares with its callers: single-letter terminal types, payment
 * channel names and numeric error codes. The ErrorCode values are the keys that
 * MessagesManager.getMessage turns into Chinese text. NldPaySDK uses SDK_NOT_INIT to build the
 * exception it throws when a request comes before init.
 */
package com.newland.newpaysdk;

/**
 * Only nested classes are declared here. Their members are static final compile-time constants, so
 * callers read them as NldPayConstant.TrmTyp.TYPE_A without creating any instance, even though the
 * nested classes are not static.
 */
public final class NldPayConstant {

    /**
     * Each terminal type is a single upper-case letter string, compared as text rather than as an
     * enum.
     */
    public class TrmTyp {
        /**
         * Android系统
         */
        public static final String TYPE_A = "A";

        /**
         * 微信公众账号支付
         */
        public static final String TYPE_C = "C";

        /**
         * Unlike the other three values, this one carries no description. It follows the same
         * single-letter form.
         */
        public static final String TYPE_P = "P";

        /**
         * 手机wap支付
         */
        public static final String TYPE_T = "T";
    }

    /**
     * Two constant names differ from the strings they hold: UNIONPAY holds "YLPAY" and WEICHAT
     * holds "WXPAY". Code that compares against the string must use the held value, not the name.
     */
    public class PayChannel {
        /** 支付宝 */
        public static final String ALIPAY = "ALIPAY";
        /** 银联 */
        public static final String UNIONPAY = "YLPAY";
        /** 微信 */
        public static final String WEICHAT = "WXPAY";
    }

    /**
     * Parameter codes run from 10000 to 10023, and 10005 is not assigned. SDK and network codes
     * are derived by offset from 20000: RESPONSE_SIGN_VALUE_ERROR is 20001, NET_IO_ERROR 20003,
     * NET_SERVER_ERROR 20004 and SERVER_RETURN_CODE 20005, so 20002 is not assigned.
     * MessagesManager has no text for the last two, so getMessage returns null for them.
     */
    public class ErrorCode {
        /**
         * 参数为空
         */
        public static final int PARAM_IS_NULL = 10000;

        /**
         * 参数格式非法
         */
        public static final int PARAM_IS_ILLEGAL = 10001;

        /**
         * sdk未初始化
         */
        public static final int SDK_NOT_INIT = 10002;
        /**
         * 机构号错误
         */
        public static final int PARAM_ORGNO_ERROR = 10003;
        /**
         * 商户号错误
         */
        public static final int PARAM_MERID_ERROR = 10004;
        /**
         * 时间错误
         */
        public static final int PARAM_TIME_ERROR = 10006;
        /**
         * 支付渠道错误
         */
        public static final int PARAM_PAYCHANNEL_ERROR = 10007;
        /**
         * 设备类型错误
         */
        public static final int PARAM_TRMTYP_ERROR = 10008;
        /**
         * 设备号错误
         */
        public static final int PARAM_TRMTNO_ERROR = 10009;
        /**
         * 操作员错误
         */
        public static final int PARAM_OPRID_ERROR = 10010;
        /**
         * 标题错误
         */
        public static final int PARAM_SUBJECT_VALUE_NULL_ERROR = 10011;
        /**
         * 订单号错误
         */
        public static final int PARAM_SELORDERNO_VALUE_NULL_ERROR = 10012;
        /**
         * 优惠信息null
         */
        public static final int PARAM_GOODS_TAG_VALUE_NULL_ERROR = 10013;

        /**
         * 附加信息null
         */
        public static final int PARAM_ATTACH_VALUE_NULL_ERROR = 10014;

        /**
         * 经度null
         */
        public static final int PARAM_LONGITUDE_VALUE_NULL_ERROR = 10015;
        /**
         * 纬度null
         */
        public static final int PARAM_LATUTUDE_VALUE_NULL_ERROR = 10016;

        /**
         * 支付码长度错误
         */
        public static final int PARAM_AUTHCODE_VALUE_LENGTH_ERROR = 10017;

        /**
         * 退款订单号错误
         */
        public static final int PARAM_REFUND_ORDERNO_ERROR = 10018;
        /**
         * 查询订单号错误
         */
        public static final int PARAM_QUERY_QRYNO_ERROR = 10019;
        /**
         * 实付金额null
         */
        public static final int PARAM_AMOUNT_ERROR = 10020;
        /**
         * 商品总金额null
         */
        public static final int PARAM_TOTAL_AMOUNT_ERROR = 10021;
        /**
         * 退款金额
         */
        public static final int PARAM_REFUND_AMOUNT_ERROR = 10022;

        /**
         * 商户单号格式错误
         */
        public static final int PARAM_TRADENO_ERROR = 10023;

        /**
         * 获取客户端签名数据错误
         */
        public static final int GET_CLIENT_SIGN_VALUE_ERROR = 20000;
        /**
         * 验证服务器传递的签名数据失败
         */
        public static final int RESPONSE_SIGN_VALUE_ERROR = GET_CLIENT_SIGN_VALUE_ERROR + 1;
        /**
         * 网络请求IO错误
         */
        public static final int NET_IO_ERROR = RESPONSE_SIGN_VALUE_ERROR + 2;
        /**
         * 网络请求服务器无响应
         */
        public static final int NET_SERVER_ERROR = RESPONSE_SIGN_VALUE_ERROR + 3;
        /**
         * 服务器返回错误信息
         */
        public static final int SERVER_RETURN_CODE = RESPONSE_SIGN_VALUE_ERROR + 4;
    }
}
