package com.sytadex.top.hsjshpos.api2;

import a.a.e_2;

import c.b_2;
import c.c.f;
import c.c.o;
import c.c.x;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sytadex.top.hsjshpos.bean.response.ReadVipInfoBean;
import com.sytadex.top.hsjshpos.bean.response.ResponseBean;
import com.sytadex.top.hsjshpos.bean.response.ShopInfoBean;
import com.sytadex.top.hsjshpos.bean.response.StoredValueCardBean;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Every method except downloadFile declares the same path, FMJsonInterfaceByDownToPos. Nothing in
 * the path tells them apart; only the body sent and the declared response type differ.
 * postJsonObject and postJsonObjectSecond are declared identically, and downloadFile has no fixed
 * path, taking its target as an argument.
 */
public interface ApiService {
    //下载文件
    @f
    b_2<ResponseBody> downloadFile(@x String url);
    //获取门店信息
    @o(a = "FMJsonInterfaceByDownToPos")
    e_2<ShopInfoBean> getShopInfo(@c.c.a_2 RequestBody body);

    //通用响应
    @o(a = "FMJsonInterfaceByDownToPos")
    e_2<ResponseBean> postResponse(@c.c.a_2 RequestBody body);

    //自定义请求用这个
    @o(a = "FMJsonInterfaceByDownToPos")
    e_2<JsonObject> postJsonObject(@c.c.a_2 RequestBody body);

    //自定义请求用这个
    @o(a = "FMJsonInterfaceByDownToPos")
    e_2<JsonObject> postJsonObjectSecond(@c.c.a_2 RequestBody body);

    /**
     * 支付接口
     */
    @o(a = "FMJsonInterfaceByDownToPos")
    e_2<JsonObject> postPayment(@c.c.a_2 RequestBody body);

    /**
     * 退款接口
     */
    @o(a = "FMJsonInterfaceByDownToPos")
    e_2<JsonObject> postRefund(@c.c.a_2 RequestBody body);

    /**
     * 结算接口
     */
    @o(a = "FMJsonInterfaceByDownToPos")
    e_2<JsonObject> postSettlement(@c.c.a_2 RequestBody body);

    /**
     * 流水单号查询接口
     */
    @o(a = "FMJsonInterfaceByDownToPos")
    e_2<JsonObject> postOrderQuery(@c.c.a_2 RequestBody body);

    /**
     * 结班接口
     */
    @o(a = "FMJsonInterfaceByDownToPos")
    e_2<JsonObject> postShiftReport(@c.c.a_2 RequestBody body);

    //返回JsonArray的接口
    @o(a = "FMJsonInterfaceByDownToPos")
    e_2<JsonArray> postJsonArray(@c.c.a_2 RequestBody body);

    //读会员卡接口
    @o(a = "FMJsonInterfaceByDownToPos")
    e_2<ReadVipInfoBean> readVipInfo(@c.c.a_2 RequestBody body);

    //读储值卡接口
    @o(a = "FMJsonInterfaceByDownToPos")
    e_2<StoredValueCardBean> getStoredValueCard(@c.c.a_2 RequestBody body);

    //批量上报接口
    @o(a = "FMJsonInterfaceByDownToPos")
    e_2<ResponseBean> postBatchRequest(@c.c.a_2 RequestBody body);

    //通用请求接口
    @o(a = "FMJsonInterfaceByDownToPos")
    e_2<ResponseBean> postCommonRequest(@c.c.a_2 RequestBody body);

}
