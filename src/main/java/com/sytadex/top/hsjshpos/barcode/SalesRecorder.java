/*
 * Records a paid sale on the device and uploads the member points that go with it. payOrder stamps
 * a new SumBean head and every DetailBean line with the current LsNo, an inner number, the cashier
 * and a timestamp, and stores them in one transaction. It then remembers that LsNo in paidLsNo and
 * advances to the next one. uploadVipPoints, called after that, sends paidLsNo as PayOrderNo. One
 * instance, built on first use, holds the shop and POS codes read from the cache at that point.
 */
package com.sytadex.top.hsjshpos.barcode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.sytadex.top.hsjshpos.api.OrderService;
import com.sytadex.top.hsjshpos.bean.PayMethodBean;
import com.sytadex.top.hsjshpos.bean.db.DetailBean;
import com.sytadex.top.hsjshpos.bean.db.SumBean;
import com.sytadex.top.hsjshpos.bean.response.ResponseBean;
import com.sytadex.top.hsjshpos.api2.ApiService;
import com.sytadex.top.hsjshpos.util.ApiClient;
import com.sytadex.top.hsjshpos.util.AppHelper;
import com.sytadex.top.hsjshpos.util.DateTimeUtil;
import com.sytadex.top.hsjshpos.util.LsNoUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SalesRecorder implements OrderService {

    private static SalesRecorder instance;
    private final String shopCode ;
    private final String posCode ;
    /**
     * Suffix for generateOrderNo; it cycles from 1 to 8 and is shared by every caller in the
     * process.
     */
    private static int sequence = 1;
    private final ApiService api;
    /**
     * LsNo of the sale payOrder stored last. payOrder moves the cached LsNo on to the next sale, so
     * the points upload that follows it takes the paid sale's number from here.
     */
    private String paidLsNo = "";

    private SalesRecorder() {

      shopCode = (String)AppHelper.getCache("shopCode", "");

      posCode = (String)AppHelper.getCache("posCode", "");

      api = ApiClient.getInstance().getRetrofit().create(ApiService.class);
   }

   /**
    * Double-checked: the lock is taken only while instance is still null, and the second check
    * stops a thread that waited on the lock from building a second instance.
    */
   public static SalesRecorder getInstance() {

      if (instance == null){

         synchronized (SalesRecorder.class) {

            if (instance == null){

               instance = new SalesRecorder();
            }
         }
      }

      return instance;
   }

   public static String generateOrderNo(){

      String orderNo = DateTimeUtil.now().replace(":", "").replace("-","").replace(" ", "");

      // Keeps the characters from index 2 up to, but not including, the last one, then appends the
      // sequence. A 14-character stamp yields 11 characters plus one digit, 12 in all.
      orderNo = orderNo.substring(2, orderNo.length() - 1) + sequence;

      sequence ++;

      // Resetting at 9 means the appended digit is never 9 and never 0.
      if (sequence == 9){

         sequence = 1;
      }

      return orderNo;
   }

   @Override
   public void uploadVipPoints(String reqCode, String cardFaceNo, String orderTotal, String saleTotal, String jfValue, final ObjectCallback callback) {

      // PayOrderNo is the LsNo of the sale just paid, not the next one that is cached by now.
      Object payOrderNo = paidLsNo;

      String transFlag = DateTimeUtil.now();

      // Card number and reqCode go through jsonText. The totals and JfValue are inserted unquoted,
      // so they must already be numeric text.
      String jsonStr = "jsonStr={'TblName':'VipJF','reqCode':'" + jsonText(reqCode) + "','PayOrderNo':'" + payOrderNo + "','shopcode':'" + shopCode + "','poscode':'" + posCode + "','CardFaceNo':'" + jsonText(cardFaceNo) + "','OrderTotal':" + orderTotal + ",'SaleTotal':" + saleTotal + ",'JfValue':" + jfValue + ",'TransFlag':'" + transFlag + "'}";

      RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), jsonStr);

      api.postVipPoints(body).subscribeOn(Schedulers.io()).
              observeOn(AndroidSchedulers.mainThread()).
              subscribe(new Observer<ResponseBean>() {
                 @Override
                 public void onSubscribe(Disposable d) {

                 }

                 @Override
                 public void onNext(ResponseBean o) {

                    // A retcode other than 1 only shows a toast with the server message; the
                    // callback is still told of success.
                    if (1 != o.getRetcode()) {

                       AppHelper.showToast("积分上传:" + o.getMsg());
                    }
                 }

                 @Override
                 public void onError(Throwable e) {

                    // Errors are swallowed: onSuccess("") fires on failure as on completion.
                    // RxJava ends a stream with exactly one of the two, so it fires once per
                    // upload.
                    callback.onSuccess("");
                 }

                 @Override
                 public void onComplete() {
                    callback.onSuccess("");
                 }
              });
   }

   @Override
   public void payOrder(final List<DetailBean> details, final double autoDscTotal, final PayMethodBean payMethod, final double dscTotal, final double total, final String custType, final String custCode, PayCallback callback) {

      // Cashier fields come from the cache of the logged-in user; UserPid defaults to 0.
      int cashierId = (int)AppHelper.getCache("UserPid", 0);

      String cashierCode = (String)AppHelper.getCache("UserCode", "");

      String cashierName = (String)AppHelper.getCache("UserName", "");

      final String innerNo = generateOrderNo(); //生成内部订单号

      final String lsNo = LsNoUtil.getLsNo();

      final String sDateTime = DateTimeUtil.now();

      final SumBean sumBean = new SumBean();

      sumBean.setLsNo(lsNo);

      sumBean.setsDateTime(sDateTime);

      sumBean.setCashierId(cashierId);

      sumBean.setCashierCode(cashierCode);

      sumBean.setIno(1);

      sumBean.setCashierName(cashierName);

      sumBean.setDscTotal(dscTotal);

      sumBean.setAutoDscTotal(autoDscTotal);

      sumBean.setTotal(total);

      sumBean.setTotalPay(total);

      sumBean.setChange(0.0); //找零目前默认为0

      sumBean.setTradeFlag("T");

      sumBean.setCustType(custType);

      sumBean.setCustCode(custCode);

      sumBean.setPayId(payMethod.getPayId());

      sumBean.setPayCode(payMethod.getPayCode());

      double payPrice = payMethod.getPrice();

      sumBean.setAmount(payPrice);

      sumBean.setOldAmount(payPrice);

      sumBean.setTendPayCode(payMethod.getTendPayCode());

      sumBean.setInnerNo(innerNo);

      // Lines are changed in place, so the caller's DetailBean objects carry the sale stamps
      // afterwards. OrderNo numbers them from 1, so three lines get "1", "2" and "3".
      for (int i = 0; i < details.size(); i++) {

         DetailBean detail = details.get(i);

         detail.setLsNo(lsNo);

         detail.setsDateTime(sDateTime);

         detail.setTradeFlag("T");

         detail.setCashierId(cashierId);

         detail.setCashierCode(cashierCode);

         detail.setCashierName(cashierName);

         detail.setClerkId(-999);

         detail.setClerkCode("");

         detail.setClerkName("");

         detail.setInnerNo(innerNo);

         detail.setOrderNo(String.valueOf(i + 1));

         detail.setAutoDscTotal(detail.getAutoDscTotal());

      }

      try {

         // store the order head and its lines together
         DbSession.getInstance().getDaoSession().callInTx(new Callable<Object>() {
            @Override
            public Object call() {

               AppHelper.getDaoSession().getSumBeanDao().insert(sumBean);

               AppHelper.getDaoSession().getDetailBeanDao().insertInTx(details);

               return "";
            }
         });

      } catch (Exception e) {

         e.printStackTrace();

         // Returning here leaves paidLsNo and the cached LsNo unchanged, so a retry uses the same
         // LsNo.
         return;
      }

      paidLsNo = lsNo;

      LsNoUtil.generateLsNo(); //生成新的单号
   }

   private static String jsonText(String value) {

      // Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
      // not doubled again; a null value becomes "null".
      String text = String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");

      try {
         // URL-encoding keeps the text intact in the form body: O'Neil becomes O\'Neil, then
         // O%5C%27Neil.
         return URLEncoder.encode(text, "UTF-8");
      } catch (UnsupportedEncodingException e) {
         throw new IllegalStateException(e);
      }
   }
}
