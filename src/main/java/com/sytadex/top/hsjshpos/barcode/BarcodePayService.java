/*
 * Sends a barcode payment through PosPaymentService.processPayment. pay reads the cached shop, POS
 * and operator codes and four MiYa* option rows from the database. It builds a request map and a
 * connection-settings map from them and hands the processor's result to the listener's onSuccess.
 * Early exits and exceptions call onComplete instead of onSuccess.
 */
package com.sytadex.top.hsjshpos.barcode;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.alvotec.PosPaymentService;
import com.sytadex.top.hsjshpos.api.MapCallback;
import com.sytadex.top.hsjshpos.bean.db.PosOptBean;
import com.sytadex.top.hsjshpos.dao.PosOptBeanDao;
import com.sytadex.top.hsjshpos.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class BarcodePayService implements MapCallback {
    /**
     * Any exception, including a missing MiYaMerchID row, is printed, and the listener then gets
     * onComplete.
     */
    public void pay(Context context, String authCode, String orderNo, String money, final MapCallback.MapListener listener) {
        try {
            // Sent to the processor as the "path" entry of the request map.
            String directory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/miyajpos/";
            String shopCode = (String) AppHelper.getCache("shopCode", "");
            String posCode = (String) AppHelper.getCache("posCode", "");
            String userCode = (String) AppHelper.getCache("UserCode", "");
            // unique() gives the one row whose OptName matches, or null when there is none; IP and
            // port rows are optional because of the fallbacks below.
            PosOptBean ipBean = DbSession.getInstance().getDaoSession().getPosOptBeanDao().queryBuilder().where(PosOptBeanDao.Properties.OptName.eq("MiYaIP")).unique();
            PosOptBean merchBean = DbSession.getInstance().getDaoSession().getPosOptBeanDao().queryBuilder().where(PosOptBeanDao.Properties.OptName.eq("MiYaMerchID")).unique();
            PosOptBean keyCodeBean = DbSession.getInstance().getDaoSession().getPosOptBeanDao().queryBuilder().where(PosOptBeanDao.Properties.OptName.eq("MiYaKeyCode")).unique();
            PosOptBean portBean = DbSession.getInstance().getDaoSession().getPosOptBeanDao().queryBuilder().where(PosOptBeanDao.Properties.OptName.eq("MiYaPort")).unique();
            Map<String, String> requestMap = new HashMap<>();
            Map<String, String> paySettingsMap = new HashMap<>();
            requestMap.put("VERSION", "1.5");
            requestMap.put("TRCODE", "1001");
            requestMap.put("SAASID", merchBean.getOptValue());
            requestMap.put("NUMID", shopCode);
            requestMap.put("USERID", posCode);
            requestMap.put("OPERATOR_ID", userCode);
            requestMap.put("PAYMENTPLATFORM", "A");
            requestMap.put("SERVEICETYPE", "A");
            requestMap.put("OUT_TRADE_NO", orderNo);
            requestMap.put("TOTAL_FEE", money);
            // F1 carries the scanned auth code, and F2 (added after the key check) carries the
            // merchant key.
            requestMap.put("F1", authCode);
            // The key is checked before any request is sent: a missing row and an empty value both
            // show the same toast and stop with onComplete.
            if (keyCodeBean == null) {
                AppHelper.showToast("请配置商户key!");
                listener.onComplete();
                return;
            }
            String keyCode = keyCodeBean.getOptValue();
            if (TextUtils.isEmpty(keyCode)) {
                AppHelper.showToast("请配置商户key!");
                listener.onComplete();
                return;
            }
            requestMap.put("F2", keyCode);
            // The key goes into both maps, as F2 in the request and as KEY in the settings.
            paySettingsMap.put("KEY", keyCode);
            requestMap.put("path", directory);
            // A missing or empty MiYaIP row falls back to a fixed host, and the port does the same
            // with 9191.
            if (ipBean == null || TextUtils.isEmpty(ipBean.getOptValue())) {
                paySettingsMap.put("HOST", "203.0.113.10");
            } else {
                paySettingsMap.put("HOST", ipBean.getOptValue());
            }
            if (portBean == null || TextUtils.isEmpty(portBean.getOptValue())) {
                paySettingsMap.put("PORT", "9191");
            } else {
                paySettingsMap.put("PORT", portBean.getOptValue());
            }
            paySettingsMap.put("NUMID", shopCode);
            paySettingsMap.put("USERID", posCode);
            paySettingsMap.put("OPERATOR_ID", userCode);
            // Timeout, subject and merchant id are passed as strings, like every other value in
            // both maps.
            paySettingsMap.put("TIMEOUT", "60");
            paySettingsMap.put("SUBJECT", "支付条码");
            paySettingsMap.put("SAASID", merchBean.getOptValue());
            // Whatever processPayment returns goes straight to onSuccess; if the call throws, the
            // catch below calls onComplete instead.
            listener.onSuccess(PosPaymentService.processPayment(requestMap, paySettingsMap));
        } catch (Exception e) {
            e.printStackTrace();
            listener.onComplete();
        }
    }
}
