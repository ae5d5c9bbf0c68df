/*
 * Sends the two requests that set a till up against a shop. checkUpdate fetches shop information
 * as a ShopInfoBean, and submitOrder posts a PosShopBind request for a chosen shop and POS code.
 * Both run on the io scheduler and pass the result or the error message to a StringCallback on the
 * main thread.
 */
package com.sytadex.top.hsjshpos.barcode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.sytadex.top.hsjshpos.api.NetService;
import com.sytadex.top.hsjshpos.bean.response.DownShopBean;
import com.sytadex.top.hsjshpos.bean.response.ResponseBean;
import com.sytadex.top.hsjshpos.bean.response.ShopInfoBean;
import com.sytadex.top.hsjshpos.api2.ApiService;
import com.sytadex.top.hsjshpos.util.ApiClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShopRepository implements NetService {

   /**
    * Assigned by checkUpdate on each call. submitOrder uses whatever checkUpdate left here, so
    * checkUpdate has to run first.
    */
   private static ApiService api;

   private static ShopRepository instance;

   private ShopRepository() {

   }

   public static synchronized ShopRepository getInstance() {

      if (null == instance){

         instance = new ShopRepository();
      }

      return instance;
   }

   @Override
   public void checkUpdate(final StringCallback callback) {

      // A fresh Retrofit service is created for each check and replaces the shared one.
      api = ApiClient.getInstance().getRetrofit().create(ApiService.class);

      DownShopBean bean = new DownShopBean();

      bean.setTblName("DownPosShop");

      // The body is the bean's toString text, with only TblName set on the bean.
      RequestBody body = RequestBody.create
              (MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), bean.toString());

      api.getShopInfo(body).subscribeOn(Schedulers.io()) .
              observeOn(AndroidSchedulers.mainThread()).
              subscribe(new Observer<ShopInfoBean>() {
                 @Override
                 public void onSubscribe(Disposable d) {

                 }

                 @Override
                 public void onNext(ShopInfoBean o) {

                    callback.onSuccess(o);
                 }

                 @Override
                 public void onError(Throwable e) {

                    callback.onError(e.getMessage());
                 }

                 @Override
                 public void onComplete() {

                 }
              });
   }

   @Override
   public void submitOrder(String shopCode, String posCode, String sysGuid, final StringCallback callback) {

      // BindMAC is always sent empty, and the three arguments are inserted as given.
      String jsonStr = "jsonStr={'TblName':'PosShopBind','poscode':'" + posCode + "','shopcode':'" + shopCode + "','BindMAC':'','SysGuid':'" + sysGuid + "'}";

      RequestBody body = RequestBody.create
              (MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), jsonStr);

      api.postResponse(body).subscribeOn(Schedulers.io()) .
              observeOn(AndroidSchedulers.mainThread()).
              subscribe(new Observer<ResponseBean>() {
                 @Override
                 public void onSubscribe(Disposable d) {

                 }

                 @Override
                 public void onNext(ResponseBean o) {

                    callback.onSuccess(o);
                 }

                 @Override
                 public void onError(Throwable e) {

                    callback.onError(e.getMessage());
                 }

                 @Override
                 public void onComplete() {

                 }
              });
   }
}
