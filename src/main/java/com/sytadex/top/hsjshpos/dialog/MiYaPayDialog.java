/*
 * Takes a barcode and charges the given amount through BarcodePayService on a pool thread, started
 * by Enter or by a throttled button click. startPay guards against overlap with the paying flag.
 * It builds a trade number from the cached user code, a timestamp-based serial and a two-digit
 * random suffix. A response whose F1 equals the success text becomes a PayMethodBean for the
 * PayResultListener, with the channel taken from PAYMENTPLATFORM.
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
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.sytadex.top.hsjshpos.api.MapCallback;
import com.sytadex.top.hsjshpos.barcode.BarcodePayService;
import com.sytadex.top.hsjshpos.base.CancelableProgressDialog;
import com.sytadex.top.hsjshpos.bean.PayMethodBean;
import com.sytadex.top.hsjshpos.executor.ThreadPools;
import com.sytadex.top.hsjshpos.util.AppHelper;
import com.sytadex.top.hsjshpos.util.DateTimeUtil;
import com.sytadex.top.hsjshpos.util.DecimalUtil;
import com.sytadex.top.hsjshpos.util.NumberParser;
import com.sytadex.top.hsjshpos.util.StringUtil2;
import com.sytadex.top.hsjshpos.util.ViewUtil;
import com.top.sytadex.hsjshpos.R;

import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class MiYaPayDialog extends Dialog {

    private PayResultListener payListener;
    /**
     * Kept only to pass to BarcodePayService.pay.
     */
    private Context context;
    private String amount;

    private CancelableProgressDialog loadingDialog;
    /**
     * compareAndSet on this flag lets only one of several overlapping pool-thread calls go on to
     * start a payment.
     */
    private final AtomicBoolean paying = new AtomicBoolean();

    @Bind(R.id.miya_pay_code)
    EditText miyaPayCode;
    @Bind(R.id.dialog_member_pay_but)
    Button dialogMemberPayBut;

    public MiYaPayDialog(Context context, String amount) {
        super(context);
        this.context = context;
        this.amount = amount;
    }

    /**
     * Called on a pool thread from Enter and from the button. An empty code, or a press while a
     * payment is under way, starts nothing.
     */
    private void startPay() {
        final String miyaCode = ViewUtil.getTrimmedText(miyaPayCode);
        if (TextUtils.isEmpty(miyaCode) || !paying.compareAndSet(false, true)) {
            return;
        }
        BarcodePayService payService = new BarcodePayService();
        // The serial is DateTimeUtil.now() without dashes, colons and spaces, followed by the
        // cached LsNo, the same scheme HuiPayDialog uses.
        String lsNo = DateTimeUtil.now().replace("-", "").replace(":", "").replace(" ", "") + AppHelper.getCache("LsNo", "");
        String userCode = (String) AppHelper.getCache("UserCode", "");
        // Math.random() * 100 truncates to 0..99 and values below 10 get 10 added, so i always
        // lies in 10..99; for example 3 becomes 13 and 42 stays 42.
        int i = (int) (Math.random() * 100);
        if (i < 10) {
            i += 10;
        }
        // amount is multiplied by "100" through DecimalUtil.multiply3, and the result is cast to
        // int before becoming the amount string.
        int cents = (int) DecimalUtil.multiply3(amount, "100", 2);
        // The trade number is userCode, then the serial, then the two-digit i.
        payService.pay(context, miyaCode, userCode + lsNo + i, StringUtil2.toSafeString(cents), new MapCallback.MapListener() {
            @Override
            public void onComplete() {
                // onComplete and onSuccess both post dismissAll; its isShowing check keeps the
                // second pass from touching an already closed loading.
                AppHelper.post2(new Runnable() {
                    @Override
                    public void run() {
                        dismissAll();
                    }
                });
            }

            @Override
            public void onSuccess(Map response) {

                // F1 is always shown as a toast; only an exact match with the success text builds
                // a payment.
                String f1 = (String) response.get("F1");
                AppHelper.showToast(f1);
                if ("\u652f\u4ed8\u6210\u529f".equals(f1)) {
                    String payName;
                    String payCode;
                    String paymentPlatform = (String) response.get("PAYMENTPLATFORM");
                    // "1" maps to Q1; any other or missing platform maps to Q3, each with its own
                    // display name.
                    if ("1".equals(paymentPlatform)) {
                        payCode = "Q1";
                        payName = "\u7c73\u96c5\u5fae\u4fe1\u652f\u4ed8";
                    } else {
                        payCode = "Q3";
                        payName = "\u7c73\u96c5\u652f\u4ed8\u5b9d\u652f\u4ed8";
                    }

                    PayMethodBean payMethodBean = new PayMethodBean();
                    String orderNo = (String) response.get("OUT_TRADE_NO");
                    payMethodBean.setName(payName);
                    payMethodBean.setPayCode(payCode);
                    payMethodBean.setPrice(NumberParser.parse(amount));
                    payMethodBean.setReferenceNo(orderNo);
                    // The tender code is the scanned code, and the price comes from the dialog's
                    // amount rather than from the response.
                    payMethodBean.setTendPayCode(miyaCode);
                    // payListener is not null-checked, so setPayListener must be called before a
                    // payment succeeds.
                    payListener.onPayResult(payMethodBean);
                }

                // Posted after both success and failure text, so every answer closes the dialog.
                AppHelper.post2(new Runnable() {
                    @Override
                    public void run() {
                        dismissAll();
                    }
                });
            }
        });
        paying.set(false);
    }

    public void showLoading() {
        // loadingDialog exists only after onCreate, so an earlier call does nothing.
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void setPayListener(PayResultListener payListener) {
        this.payListener = payListener;
    }

    /**
     * The loading is closed first, then this dialog.
     */
    public void dismissAll() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Each key event first pulls focus into the code field.
        if (!miyaPayCode.isFocused()) {
            miyaPayCode.requestFocus();
        }
        // Enter key-down is consumed even with an empty field; startPay then stops at its
        // empty-code check.
        if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Enter starts payment without showing loading, unlike the button; the socket call
            // runs on a pool thread, as Android allows no network on the UI thread.
            ThreadPools.getSmallPool().execute(new Runnable() {
                @Override
                public void run() {
                    startPay();
                }
            });
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_miya);
        ButterKnife.bind(this);

        // Created before the click subscription, which can reach showLoading through onClick.
        loadingDialog = new CancelableProgressDialog(getContext());
        loadingDialog.setMessage("\u6b63\u5728\u652f\u4ed8...");
        RxView.clicks(dialogMemberPayBut).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // This stream replaced the listener that bind set, so it shows the loading itself.
                if (!TextUtils.isEmpty(ViewUtil.getTrimmedText(miyaPayCode))) {
                    onClick();
                }
                // Queued on every throttled click, even with an empty code, which startPay rejects
                // itself.
                ThreadPools.getSmallPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        startPay();
                    }
                });
            }
        });

    }

    /**
     * Shows loading only; called from the click stream registered in onCreate, which also starts
     * startPay.
     */
    @OnClick(R.id.dialog_member_pay_but)
    public void onClick() {
        showLoading();
    }

    /**
     * Receives the PayMethodBean built from a successful payment.
     */
    public interface PayResultListener {
        void onPayResult(PayMethodBean payMethodBean);
    }
}
