/*
 * Takes a payment barcode, by Enter or by a throttled button click, and charges the dialog's price
 * and discount amount through NldPhonePayClient. The channel is chosen from the code's first two
 * digits. payByCode checks the cached configuration and the code, shows the loading dialog, builds
 * an NldPhonePay request and stores the channel code in payChannelCode for the callback. On an "S"
 * result, the callback looks up the local PayInfoBean for that channel, fills a PayMethodBean and
 * passes it to the PayResultListener. Every onSuccess answer ends by closing the loading and this
 * dialog.
 */
package com.sytadex.top.hsjshpos.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.newland.newpaysdk.NldPaySDK;
import com.newland.newpaysdk.model.NldPhonePay;
import com.newland.newpaysdk.model.NldPhoneResult;
import com.sytadex.top.hsjshpos.api.ObjectCallback;
import com.sytadex.top.hsjshpos.barcode.DbSession;
import com.sytadex.top.hsjshpos.barcode.NldPhonePayClient;
import com.sytadex.top.hsjshpos.base.CancelableProgressDialog;
import com.sytadex.top.hsjshpos.bean.PayMethodBean;
import com.sytadex.top.hsjshpos.bean.db.PayInfoBean;
import com.sytadex.top.hsjshpos.dao.PayInfoBeanDao;
import com.sytadex.top.hsjshpos.util.AppHelper;
import com.sytadex.top.hsjshpos.util.DateTimeUtil;
import com.sytadex.top.hsjshpos.util.NumberParser;
import com.sytadex.top.hsjshpos.util.StringUtil2;
import com.sytadex.top.hsjshpos.util.ViewUtil;
import com.top.sytadex.hsjshpos.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class HuiPayDialog extends Dialog {

    /**
     * price becomes the request's order amount and amount its discount amount; each is a decimal
     * string converted to whole cents.
     */
    private String price;
    private String amount;

    private PayResultListener payListener;
    /**
     * Created in onCreate; hideLoading and payByCode use it without a null check, so both need
     * onCreate to have run.
     */
    private CancelableProgressDialog loadingDialog;

    @Bind(R.id.hui_pay_code)
    EditText huiPayCode;
    @Bind(R.id.dialog_hui_pay_but)
    Button dialogHuiPayBut;

    public HuiPayDialog(Context context, String price, String amount) {
        super(context);
        this.amount = amount;
        this.price = price;
    }

    private void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Written by each payByCode and read by that request's success callback to find the matching
     * PayInfoBean; payChannelName is written alongside it.
     */
    private String payChannelCode;
    private String payChannelName;

    /**
     * Returns early with a toast, before any loading is shown, when the cached devKey, the code,
     * the merchant id or the terminal id is empty, or when the code is shorter than two
     * characters; the organization number is not checked.
     */
    private void payByCode(final String payCode) {
        String devKey = (String) AppHelper.getCache("devKey", "");
        if (TextUtils.isEmpty(devKey)) {
            AppHelper.showToast("\u8bf7\u914d\u7f6eKEY\u503c!");
            return;
        }
        // The SDK is initialised with the key on every call, before the code itself is checked.
        NldPaySDK.getInstance().init(devKey);
        if (TextUtils.isEmpty(payCode)) {
            AppHelper.showToast("\u652f\u4ed8\u6761\u7801\u4e0d\u80fd\u4e3a\u7a7a!");
            return;
        }

        // Needed because substring(0, 2) below would throw on a one-character code.
        if (payCode.length() < 2) {
            AppHelper.showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u6761\u7801");
            return;
        }

        String mchtId = (String) AppHelper.getCache("organizationNo", "");
        String merchId = (String) AppHelper.getCache("merchantId2", "");
        String deviceId = (String) AppHelper.getCache("terminalId", "");

        if (TextUtils.isEmpty(merchId)) {
            AppHelper.showToast("\u8bf7\u914d\u7f6e\u5546\u6237\u53f7!");
            return;
        }

        if (TextUtils.isEmpty(deviceId)) {
            AppHelper.showToast("\u8bf7\u914d\u7f6e\u8bbe\u5907\u53f7!");
            return;
        }

        if (!loadingDialog.isShowing())
            loadingDialog.show();

        String startNo = payCode.substring(0, 2);

        // Codes starting with "13" go to WeChat pay, all others to Alipay
        String firstPayChannelCode = "13".equals(startNo) ? "X1"
                : "X2";

        payChannelCode = firstPayChannelCode;

        String firstPayChannelName = "13".equals(startNo) ? "WXPAY"
                : "ALIPAY";
        payChannelName = firstPayChannelName;
        // Example: price "12.34" parses to 12.34, times 100 gives 1234.0, rounds to 1234 and is
        // sent as "1234"; rounding before the cast keeps a product like 1233.9999 from truncating
        // to 1233.
        String orderAmount = StringUtil2.toSafeString((int) Math.round(NumberParser.parse(price) * 100));
        String discountAmount = StringUtil2.toSafeString((int) Math.round(NumberParser.parse(amount) * 100));
        // The last two arguments are a millisecond timestamp string and DateTimeUtil.now() with
        // dashes, colons and spaces removed, followed by the cached LsNo.
        NldPhonePay nldPhonePay = new NldPhonePay(mchtId, merchId, deviceId, orderAmount, discountAmount,
                payCode, firstPayChannelName, "" + System.currentTimeMillis(), DateTimeUtil.now().replace("-", "").replace(":", "").replace(" ", "") + AppHelper.getCache("LsNo", ""));

        NldPhonePayClient.getInstance().requestPay(nldPhonePay, new ObjectCallback.Listener() {
            @Override
            public void onComplete() {
                // The finally block below hides the loading again; the isShowing check in
                // hideLoading makes the second call harmless.
                hideLoading();
            }

            @Override
            public void onSuccess(Object res) {
                try {
                    NldPhoneResult result = (NldPhoneResult) res;
                    // The finally block still runs after this return, so a null result also closes
                    // the dialog.
                    if (null == result) {
                        hideLoading();
                        AppHelper.showToast("\u652f\u4ed8\u5931\u8d25!");
                        return;
                    }

                    // Only "S" counts as success; any other result shows its message and the
                    // dialog still closes.
                    if ("S".equals(result.getResult())) {
                        String payAmount = result.getAmount();

                        PayMethodBean payMethodBean = new PayMethodBean();
                        // Looks up the row for the channel chosen in payByCode; greenDAO's
                        // unique() yields null when no row matches.
                        PayInfoBean payInfo = DbSession.getInstance().getDaoSession().getPayInfoBeanDao().queryBuilder()
                                .where(PayInfoBeanDao.Properties.PayCode.eq(payChannelCode)).unique();

                        // When payInfo is null, name, pay code and pay id stay unset on the bean.
                        if (null != payInfo) {
                            String channelName = payInfo.getPayName();
                            String payCode = payInfo.getPayCode();
                            int pid = payInfo.getPid();
                            payMethodBean.setName(channelName);
                            payMethodBean.setPayCode(payCode);
                            payMethodBean.setPayId(pid);
                        }

                        // The price comes from the dialog's own price, not from payAmount;
                        // payAmount only decides whether price, reference and tender code are
                        // filled.
                        if (!TextUtils.isEmpty(payAmount)) {
                            payMethodBean.setPrice(NumberParser.parse(price));
                            payMethodBean.setReferenceNo(result.getOrderNo());
                            // payCode here is the scanned barcode passed to payByCode, since the
                            // block-local payCode above is out of scope.
                            payMethodBean.setTendPayCode(payCode);
                        }

                        // payListener is not null-checked, so setPayListener must be called before
                        // a payment succeeds.
                        payListener.onPayResult(payMethodBean);
                    } else {
                        AppHelper.showToast(result.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs after every onSuccess, including a thrown exception or the null-result
                    // return, so each answer from the client closes both the loading and this
                    // dialog.
                    AppHelper.post2(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            dismiss();
                        }
                    });
                }

            }
        });


    }

    public void setPayListener(PayResultListener payListener) {
        this.payListener = payListener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Each key event first moves focus to the code field, so typed characters land there
        // whatever view had focus.
        if (!huiPayCode.isFocused()) {
            huiPayCode.requestFocus();
        }
        // Only Enter key-down pays; it is consumed even when the field is empty, while the key-up
        // goes to default handling.
        if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
            String payCode = ViewUtil.getTrimmedText(huiPayCode);
            if (!TextUtils.isEmpty(payCode)) {
                payByCode(payCode);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hui);
        ButterKnife.bind(this);
        // Outside touches cannot close the loading while a payment is pending.
        loadingDialog = new CancelableProgressDialog(getContext());
        loadingDialog.setMessage("\u6b63\u5728\u652f\u4ed8...");
        loadingDialog.setCanceledOnTouchOutside(false);

        // throttleFirst passes the first click and drops the rest for one second; Enter presses
        // are not throttled.
        RxView.clicks(dialogHuiPayBut).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                String payCode = ViewUtil.getTrimmedText(huiPayCode);
                if (!TextUtils.isEmpty(payCode)) {
                    payByCode(payCode);
                }
            }
        });


    }

    /**
     * Receives the PayMethodBean built from a successful payment.
     */
    public interface PayResultListener {
        void onPayResult(PayMethodBean payMethodBean);
    }
}
