/*
 * Drives the checkout screen for one sale. The item list arrives as a sticky EventBus event in
 * onEvent, while onCreate reads totals and customer fields from the launching Intent. A pool
 * thread then applies the automatic discount and recomputes total and dscTotal before they are
 * displayed. A pay button opens a dialog, and its result runs submitPayment, printReceipt and
 * submitPay in that order on the shared payService. submitPay either uploads VIP points using the
 * sums from calculateGatherTotals or moves on through showPayInfo, and these steps share their
 * state through fields rather than parameters.
 */
package com.sytadex.top.hsjshpos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytadex.top.hsjshpos.base.BaseActivity;
import com.sytadex.top.hsjshpos.bean.PayMethodBean;
import com.sytadex.top.hsjshpos.bean.db.DetailBean;
import com.sytadex.top.hsjshpos.dialog.HuiPayDialog;
import com.sytadex.top.hsjshpos.dialog.MiYaPayDialog;
import com.sytadex.top.hsjshpos.dialog.PayDialog;
import com.sytadex.top.hsjshpos.executor.ThreadPools;
import com.sytadex.top.hsjshpos.presenter.CashierPresenter;
import com.sytadex.top.hsjshpos.util.AppHelper;
import com.sytadex.top.hsjshpos.util.DecimalUtil;
import com.sytadex.top.hsjshpos.util.EventBusHelper;
import com.sytadex.top.hsjshpos.util.StringUtil2;
import com.sytadex.top.hsjshpos.view.DrawButton;
import com.sytadex.top.hsjshpos.view.Refreshable;
import com.top.sytadex.hsjshpos.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity implements Refreshable {

    @Bind(R.id.activity_scanner_pay_but)
    Button activityScannerPayBut;
    @Bind(R.id.member_pay_but)
    DrawButton memberPayBut;
    @Bind(R.id.member_pay_close)
    Button payClose;

    @Override
    protected void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @OnClick({R.id.activity_scanner_pay_but, R.id.member_pay_but, R.id.member_pay_close})
    public void onClick(View v) {
        switch (v.getId()) {
            // Member pay always uses PayDialog, whatever payMethod holds.
            case R.id.member_pay_but:
                PayDialog dialog = new PayDialog(this, StringUtil2.toSafeString(total));
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                dialog.setPayListener(new PayDialog.PayResultListener() {
                    @Override
                    public void onPayResult(PayMethodBean methodBean) {
                        // The three steps run in order inside one try, so if submitPayment throws,
                        // nothing is printed and submitPay is skipped; any exception from any step
                        // ends in the same failure toast, and the screen stays open.
                        try {
                            payService.submitPayment(details, payAmount, methodBean, dscTotal, total, custType, cardFaceNo);
                            payService.printReceipt(details);
                            submitPay();
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppHelper.showToast("结账失败!");
                        }
                    }
                });
                break;
            case R.id.activity_scanner_pay_but:
                // payMethod selects the scanner dialog: "A" opens MiYaPayDialog, "B" opens
                // HuiPayDialog, and any other value makes this button do nothing.
                if ("A".equals(payMethod)) {
                    MiYaPayDialog miYaPayDialog = new MiYaPayDialog(this, StringUtil2.toSafeString(total));
                    if (!miYaPayDialog.isShowing()) {
                        miYaPayDialog.show();
                    }
                    miYaPayDialog.setPayListener(new MiYaPayDialog.PayResultListener() {
                        @Override
                        public void onPayResult(PayMethodBean methodBean) {
                            try {
                                payService.submitPayment(details, payAmount, methodBean, dscTotal, total, custType, cardFaceNo);
                                payService.printReceipt(details);
                                submitPay();
                            } catch (Exception e) {
                                e.printStackTrace();
                                AppHelper.showToast("结账失败!");
                            }
                        }
                    });
                } else if ("B".equals(payMethod)) {
                    // HuiPayDialog is passed the same total string for both of its string
                    // arguments.
                    HuiPayDialog huiPayDialog = new HuiPayDialog(this, StringUtil2.toSafeString(total), StringUtil2.toSafeString(total));
                    if (!huiPayDialog.isShowing()) {
                        huiPayDialog.show();
                    }
                    huiPayDialog.setPayListener(new HuiPayDialog.PayResultListener() {
                        @Override
                        public void onPayResult(PayMethodBean methodBean) {
                            try {
                                payService.submitPayment(details, payAmount, methodBean, dscTotal, total, custType, cardFaceNo);
                                payService.printReceipt(details);
                                submitPay();
                            } catch (Exception e) {
                                e.printStackTrace();
                                AppHelper.showToast("结账失败!");
                            }
                        }
                    });
                }
                break;
            case R.id.member_pay_close:
                // Close returns to MainActivity and finishes this activity without submitting
                // anything.
                AppHelper.startIntent(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }

    /**
     * 有卡面号且有汇总金额时提交, 否则显示支付信息
     */
    private void submitPay() {
        // percentGatherTotal is not part of this check. In the else branch, showPayInfo() starts
        // ShowPayInfo and finishes this activity.
        if (!TextUtils.isEmpty(cardFaceNo) && (gatherTotal != 0 || fixedGatherTotal != 0)) {
            // Unlike the else branch, this path does not call showPayInfo or finish here.
            payService.uploadVipPoints(gatherCode, cardFaceNo, StringUtil2.toSafeString(gatherTotal), StringUtil2.toSafeString(total), StringUtil2.toSafeString(fixedGatherTotal));
        } else {
            showPayInfo();
        }
    }

    private CashierPresenter payService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payService = new CashierPresenter(this);
        Intent intent = getIntent();
        // Missing double extras fall back to 0.00, and missing string extras are null. The key
        // here is "Total", while showPayInfo() sends "TOTAL".
        dscTotal = intent.getDoubleExtra("dscTotal", 0.00);
        total = intent.getDoubleExtra("Total", 0.00);
        amount = intent.getDoubleExtra("AMOUNT", 0.00);
        custType = intent.getStringExtra("custType");
        custCode = intent.getStringExtra("custCode");
        cardFaceNo = intent.getStringExtra("cardFaceNo");
        // The discount pass reads details, which onEvent sets, and writes payAmount, total and
        // dscTotal from a ThreadPools worker thread.
        ThreadPools.getLargePool().execute(new Runnable() {
            @Override
            public void run() {
                //自动策略
                payAmount = payService.calculateAutoDiscount(details, total);
                // payAmount holds calculateAutoDiscount's result and is the amount later passed to
                // submitPayment; the total and dscTotal extras are then replaced by sums taken
                // over the items.
                double temTotal = 0.00;
                double temDscTotal = 0.00;
                for (DetailBean detailBean : details) {
                    // Each item's own dscTotal is overwritten with its autoDscTotal combined with
                    // its existing dscTotal, so the shared list that submitPayment and
                    // printReceipt receive already carries the combined value.
                    detailBean.setDscTotal(DecimalUtil.add2(detailBean.getAutoDscTotal(), detailBean.getDscTotal(), 3));
                    temTotal = DecimalUtil.add2(detailBean.getTotal(), temTotal, 3);
                    temDscTotal = DecimalUtil.add2(detailBean.getDscTotal(), temDscTotal, 3);
                }
                total = temTotal;
                dscTotal = temDscTotal;
                // Only the label updates are handed to AppHelper.post2, because this runnable runs
                // on a pool thread and Android views may only be changed on the main thread.
                AppHelper.post2(new Runnable() {
                    @Override
                    public void run() {
                        showTotal.setText(StringUtil2.toSafeString(total));
                        showDscTotal.setText(StringUtil2.toSafeString(dscTotal));
                    }
                });
            }
        });
    }

    /**
     * The item list from the sticky event, shared by the pool thread, the payment calls and
     * calculateGatherTotals.
     */
    private List<DetailBean> details;
    private String payMethod;
    private double payAmount;
    private double total;
    private double amount;
    private double dscTotal;
    @Bind(R.id.show_total)
    TextView showTotal;
    @Bind(R.id.show_dsctotal)
    TextView showDscTotal;

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        // Cached PAY_METHOD value, with "A" used when nothing is cached.
        payMethod = (String) AppHelper.getCache("PAY_METHOD", "A");
        // Registering delivers an already posted sticky List<DetailBean> to onEvent on the main
        // thread, which is what sets details before calculateGatherTotals reads it.
        EventBusHelper.register(this);
        // This runs when either customer field is anything other than the empty string, null
        // included.
        if (!"".equals(custCode) || !"".equals(custType)) {
            calculateGatherTotals();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sticky events are removed before unregistering, so this sale's item list is not
        // delivered again to the next subscriber.
        EventBusHelper.removeStickyEvents();
        EventBusHelper.unregister(this);
    }

    /**
     * Sticky delivery lets the list be posted before this activity exists; the reference is stored
     * rather than copied, so changes made to the items here are visible to whoever posted them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(List<DetailBean> details) {
        this.details = details;
    }

    /**
     * The extras are sent under TOTAL, DSCTOTAL and lower-case amount, so ShowPayInfo must read
     * exactly these keys.
     */
    @Override
    public void showPayInfo() {
        Intent intent = new Intent(this, ShowPayInfo.class);
        intent.putExtra("TOTAL", total);
        intent.putExtra("DSCTOTAL", dscTotal);
        intent.putExtra("amount", amount);
        AppHelper.startIntent(intent);
        finish();
    }

    private String custType;
    private String custCode;
    private String cardFaceNo;
    /**
     * gatherTotal sums the item totals of every type "0" or "1" item, and fixedGatherTotal and
     * percentGatherTotal hold the per-type sums built in calculateGatherTotals.
     */
    private double gatherTotal, fixedGatherTotal;
    private double percentGatherTotal;
    /**
     * Ends as V001 or V002 according to the last item of type "0" or "1", and stays null when no
     * item matches.
     */
    private String gatherCode;

    /**
     * 计算汇总金额
     */
    private void calculateGatherTotals() {
        // The three sums are reset first, so a repeated call does not add onto earlier results.
        fixedGatherTotal = 0.00;
        percentGatherTotal = 0.00;
        gatherTotal = 0.00;
        for (int i = 0; i < details.size(); i++) {
            DetailBean detailBean = details.get(i);
            String gatherType = detailBean.getGatherType();
            // Type "0" adds multiply2(total, divide2(rate, 100)) to fixedGatherTotal, type "1"
            // adds multiply2(amount, rate) to percentGatherTotal, and any other type hits continue
            // and so stays out of gatherTotal.
            if ("0".equals(gatherType)) {
                gatherCode = "V001";
                double gatherRate = detailBean.getGatherRate();
                if (TextUtils.isEmpty(String.valueOf(gatherRate))) {
                    return;
                }
                fixedGatherTotal = DecimalUtil.add2(fixedGatherTotal, DecimalUtil.multiply2(detailBean.getTotal(), DecimalUtil.divide2(gatherRate, 100, 2), 2), 2);
            } else if ("1".equals(gatherType)) {
                gatherCode = "V002";
                double gatherRate = detailBean.getGatherRate();
                if (TextUtils.isEmpty(String.valueOf(gatherRate))) {
                    return;
                }
                percentGatherTotal = DecimalUtil.add2(percentGatherTotal, DecimalUtil.multiply2(detailBean.getAmount(), gatherRate, 2), 2);
            } else {
                continue;
            }
            // Reached only for items of type "0" or "1".
            gatherTotal = DecimalUtil.add2(gatherTotal, detailBean.getTotal(), 2);
        }
    }
}
