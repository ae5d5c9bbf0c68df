/*
 * Looks up a member card on the server by its face number and returns the ReadVipInfoBean through
 * a StringCallback. The request is a form-encoded jsonStr carrying the escaped card number and the
 * shop and POS codes read from the cache at call time. It runs on the io scheduler and reports on
 * the main thread.
 */
package com.sytadex.top.hsjshpos.barcode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.sytadex.top.hsjshpos.api.LoginService;
import com.sytadex.top.hsjshpos.bean.response.ReadVipInfoBean;
import com.sytadex.top.hsjshpos.api2.ApiService;
import com.sytadex.top.hsjshpos.util.ApiClient;
import com.sytadex.top.hsjshpos.util.AppHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VipCardReader implements LoginService {

   private static VipCardReader instance;

   private VipCardReader() {
   }

   /**
    * Built lazily with double-checked locking; the instance keeps no fields.
    */
   public static VipCardReader getInstance() {

      if (instance == null){

         synchronized (VipCardReader.class) {

            if (instance == null){

               instance = new VipCardReader();
            }
         }
      }

      return instance;
   }

   @Override
   public void readVipInfo(String cardFaceNo, final StringCallback callback) {

      String shopCode = (String) AppHelper.getCache("shopCode", "");

      String posCode = (String) AppHelper.getCache("posCode", "");

      // The IsChuZhi entry is sent with an empty value; only the card number is escaped.
      String jsonStr = "jsonStr={'TblName':'ReadVipInfo','CardFaceNo':'" + jsonText(cardFaceNo) + "','poscode':'" + posCode + "','shopcode':'" + shopCode + "','IsChuZhi ':''}";

      RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), jsonStr);

      // A new Retrofit service is created for every lookup.
      ApiClient.getInstance().getRetrofit().create(ApiService.class).readVipInfo(body).subscribeOn(Schedulers.io()).
              observeOn(AndroidSchedulers.mainThread()).
              subscribe(new Observer<ReadVipInfoBean>() {
                 @Override
                 public void onSubscribe(Disposable d) {

                 }

                 @Override
                 public void onNext(ReadVipInfoBean o) {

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

   private static String jsonText(String value) {

      // Doubling backslashes first keeps a typed backslash from pairing with the quote escape: a\'
      // becomes a\\\' before URL-encoding.
      String text = String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");

      try {
         return URLEncoder.encode(text, "UTF-8");
      } catch (UnsupportedEncodingException e) {
         throw new IllegalStateException(e);
      }
   }
}
