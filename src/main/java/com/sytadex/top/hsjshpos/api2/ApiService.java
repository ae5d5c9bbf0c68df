package com.sytadex.top.hsjshpos.api2;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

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
    @GET
    Call<ResponseBody> downloadFile(@Url String url);
    //获取门店信息
    @POST("FMJsonInterfaceByDownToPos")
    Observable<ShopInfoBean> getShopInfo(@Body RequestBody body);

    //通用响应
    @POST("FMJsonInterfaceByDownToPos")
    Observable<ResponseBean> postResponse(@Body RequestBody body);

    //自定义请求用这个
    @POST("FMJsonInterfaceByDownToPos")
    Observable<JsonObject> postJsonObject(@Body RequestBody body);

    //自定义请求用这个
    @POST("FMJsonInterfaceByDownToPos")
    Observable<JsonObject> postJsonObjectSecond(@Body RequestBody body);

    /**
     * 支付接口
     */
    @POST("FMJsonInterfaceByDownToPos")
    Observable<JsonObject> postPayment(@Body RequestBody body);

    /**
     * 退款接口
     */
    @POST("FMJsonInterfaceByDownToPos")
    Observable<JsonObject> postRefund(@Body RequestBody body);

    /**
     * 结算接口
     */
    @POST("FMJsonInterfaceByDownToPos")
    Observable<JsonObject> postSettlement(@Body RequestBody body);

    /**
     * 流水单号查询接口
     */
    @POST("FMJsonInterfaceByDownToPos")
    Observable<JsonObject> postOrderQuery(@Body RequestBody body);

    /**
     * 结班接口
     */
    @POST("FMJsonInterfaceByDownToPos")
    Observable<JsonObject> postShiftReport(@Body RequestBody body);

    //返回JsonArray的接口
    @POST("FMJsonInterfaceByDownToPos")
    Observable<JsonArray> postJsonArray(@Body RequestBody body);

    //读会员卡接口
    @POST("FMJsonInterfaceByDownToPos")
    Observable<ReadVipInfoBean> readVipInfo(@Body RequestBody body);

    //读储值卡接口
    @POST("FMJsonInterfaceByDownToPos")
    Observable<StoredValueCardBean> getStoredValueCard(@Body RequestBody body);

    //批量上报接口
    @POST("FMJsonInterfaceByDownToPos")
    Observable<ResponseBean> postBatchRequest(@Body RequestBody body);

    //通用请求接口
    @POST("FMJsonInterfaceByDownToPos")
    Observable<ResponseBean> postCommonRequest(@Body RequestBody body);

}
