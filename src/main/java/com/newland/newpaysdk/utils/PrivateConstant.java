package com.newland.newpaysdk.utils;

/**
 * 内部类，定义公共的常量
 */
public final class PrivateConstant {
    //请求成功返回值
    public static final String SUCCESS_CODE = "000000";

    /**
     * Holds constants only; instances are never created.
     */
    private PrivateConstant() {

    }

    /**
     * 请求头信息
     */
    public static class Header {
        /**
         * KEY and VALUE form one header pair; change them together.
         */
        public static final String KEY = "Content-Type";
        public static final String VALUE = "application/json";
    }

    /**
     * 请求相关
     */
    public static class Http {
        //接口根地址
        //One setting: the system property nldpay.baseUrl, or assigned before a call, e.g. "http://127.0.0.1:PORT/".
        public static String BASE_URL = System.getProperty("nldpay.baseUrl", "https://gateway.pay-service.example/adpweb/ehpspos3/");
        //被扫支付请求接口
        public static final String PHONE_PAY = "sdkBarcodePay.json";
        //主扫支付请求接口
        public static final String POS_PAY = "sdkBarcodePosPay.json";
        //订单查询接口
        public static final String QUERY_PAY = "sdkQryBarcodePay.json";
        //交易撤销接口
        public static final String REVOKE_ORDER = "RevokeBarcodepay.json";
        //退款请求接口
        public static final String REFUND_PAY = "sdkRefundBarcodePay.json";
    }
}
