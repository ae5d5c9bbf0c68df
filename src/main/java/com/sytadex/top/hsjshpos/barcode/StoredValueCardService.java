/*
 * Talks to the server about member stored-value cards: readVipInfo looks a card up and
 * payByStoredValueCard charges an order to it. Each call rereads the shop and POS codes from the
 * cache, builds a form-encoded jsonStr and creates its own Retrofit service. It runs on the io
 * scheduler and hands the parsed bean or the error message to a StringCallback on the main thread.
 * The card number and password pass through jsonText before they go into the request.
 */
package com.sytadex.top.hsjshpos.barcode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.sytadex.top.hsjshpos.api.ShopService;
import com.sytadex.top.hsjshpos.bean.response.ReadVipInfoBean;
import com.sytadex.top.hsjshpos.bean.response.StoredValueCardBean;
import com.sytadex.top.hsjshpos.api2.ApiService;
import com.sytadex.top.hsjshpos.util.ApiClient;
import com.sytadex.top.hsjshpos.util.AppHelper;
import com.sytadex.top.hsjshpos.util.DateTimeUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StoredValueCardService implements ShopService {

   private static StoredValueCardService instance;

   private StoredValueCardService() {
   }

   /**
    * Double-checked locking; the instance holds no state, so all work happens inside the calls.
    */
   public static StoredValueCardService getInstance() {

      if (instance == null){

         synchronized (StoredValueCardService.class) {

            if (instance == null){

               instance = new StoredValueCardService();
            }
         }
      }

      return instance;
   }

   @Override
   public void readVipInfo(String cardFaceNo, final StringCallback callback) {

      String shopCode = (String) AppHelper.getCache("shopCode", "");

      String posCode = (String) AppHelper.getCache("posCode", "");

      // Same ReadVipInfo request as VipCardReader.readVipInfo, with the codes reread from the cache per
      // call.
      String jsonStr = "jsonStr={'TblName':'ReadVipInfo','CardFaceNo':'" + jsonText(cardFaceNo) + "','poscode':'" + posCode + "','shopcode':'" + shopCode + "','IsChuZhi ':''}";

      RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), jsonStr);

      ApiClient.getInstance().getRetrofit().create(ApiService.class).readVipInfo(body).subscribeOn(Schedulers.io()).
              observeOn(AndroidSchedulers.mainThread()).
              subscribe(new Observer<ReadVipInfoBean>() {
                 @Override
                 public void onSubscribe(Disposable d) {

                 }

                 @Override
                 public void onNext(ReadVipInfoBean o) {

                    // The bean is passed on as it is; any failure code inside it is left for the
                    // caller to check.
                    callback.onSuccess(o);
                 }

                 @Override
                 public void onError(Throwable e) {

                    // Only the message reaches the caller, and Throwable.getMessage may be null.
                    callback.onError(e.getMessage());
                 }

                 @Override
                 public void onComplete() {

                 }
              });
   }

   @Override
   public void payByStoredValueCard(String cardFaceNo,  String cardPwd, String orderTotal, String saleTotal, final StringCallback callback) {

      String shopCode = (String)AppHelper.getCache("shopCode", "");

      String posCode = (String)AppHelper.getCache("posCode", "");

      // TransFlag is the current time as DateTimeUtil formats it, taken when the request is built.
      String transFlag = DateTimeUtil.now();

      // PayOrderNo is the cached LsNo, read at call time.
      Object payOrderNo = AppHelper.getCache("LsNo", "");

      // OrderTotal and SaleTotal go in unquoted, so they must be numeric text. JfValue is fixed at
      // '0' for card payments.
      String jsonStr = "jsonStr={'TblName':'VipCardPay','PayOrderNo':'" + payOrderNo + "','CardPwd':'" + jsonText(cardPwd) + "','shopcode':'" + shopCode + "','poscode':'" + posCode + "','CardFaceNo':'" + jsonText(cardFaceNo) + "','OrderTotal':" + orderTotal + ",'SaleTotal':" + saleTotal + ",'JfValue':'0','TransFlag':'" + transFlag + "'}";

      RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), jsonStr);

      ApiClient.getInstance().getRetrofit().create(ApiService.class).payByStoredValueCard(body).subscribeOn(Schedulers.io()).
              observeOn(AndroidSchedulers.mainThread()).
              subscribe(new Observer<StoredValueCardBean>() {
                 @Override
                 public void onSubscribe(Disposable d) {

                 }

                 @Override
                 public void onNext(StoredValueCardBean o) {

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

      // Same escaping as in the other services: O'Neil turns into O\'Neil and is then URL-encoded
      // to O%5C%27Neil.
      String text = String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");

      try {
         return URLEncoder.encode(text, "UTF-8");
      } catch (UnsupportedEncodingException e) {
         // Every Java platform must support UTF-8, so this wrap is not expected to fire.
         throw new IllegalStateException(e);
      }
   }
}
