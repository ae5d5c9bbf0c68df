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
 * The JsonObject methods are declared identically, and downloadFile has no fixed path, taking its
 * target as an argument.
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

    //下载折扣表
    @POST("FMJsonInterfaceByDownToPos")
    Observable<JsonObject> postDiscounts(@Body RequestBody body);

    /**
     * 下载门店商品表
     */
    @POST("FMJsonInterfaceByDownToPos")
    Observable<JsonObject> postShopItems(@Body RequestBody body);

    /**
     * 下载用户表
     */
    @POST("FMJsonInterfaceByDownToPos")
    Observable<JsonObject> postUsers(@Body RequestBody body);

    /**
     * 下载POS设置表
     */
    @POST("FMJsonInterfaceByDownToPos")
    Observable<JsonObject> postPosItems(@Body RequestBody body);

    /**
     * 下载条码表
     */
    @POST("FMJsonInterfaceByDownToPos")
    Observable<JsonObject> postBarCodes(@Body RequestBody body);

    /**
     * 下载商品表第一页
     */
    @POST("FMJsonInterfaceByDownToPos")
    Observable<JsonObject> postProducts(@Body RequestBody body);

    //返回JsonArray的接口
    @POST("FMJsonInterfaceByDownToPos")
    Observable<JsonArray> postJsonArray(@Body RequestBody body);

    //读会员卡接口
    @POST("FMJsonInterfaceByDownToPos")
    Observable<ReadVipInfoBean> readVipInfo(@Body RequestBody body);

    //储值卡支付接口
    @POST("FMJsonInterfaceByDownToPos")
    Observable<StoredValueCardBean> payByStoredValueCard(@Body RequestBody body);

    //会员积分上传接口
    @POST("FMJsonInterfaceByDownToPos")
    Observable<ResponseBean> postVipPoints(@Body RequestBody body);

    //通用请求接口
    @POST("FMJsonInterfaceByDownToPos")
    Observable<ResponseBean> postCommonRequest(@Body RequestBody body);

}
