/*
 * Runs a point-of-sale basket screen: scanned or typed codes become DetailBean rows in
 * saleDetails, a DetailPresenter looks products up and reapplies discounts, and the footer shows
 * item count, pay total and discount total. Codes arrive through dispatchKeyEvent or the category
 * buttons, and the presenter answers through addProduct, chooseProduct or showMessage. Row buttons
 * and a member event also change the basket. Each change is made to the rows first, then the
 * presenter's discount steps run on a ThreadPools worker, which posts refreshList and
 * refreshTotals back. Pay hands the same list to PayActivity through a sticky EventBus post, and
 * cancel empties it and returns to MainActivity.
 */
package com.sytadex.top.hsjshpos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytadex.top.hsjshpos.adapter.SaleListViewAdapter;
import com.sytadex.top.hsjshpos.barcode.PriceBarcodeParser;
import com.sytadex.top.hsjshpos.barcode.WeightBarcodeParser;
import com.sytadex.top.hsjshpos.base.BaseActivity;
import com.sytadex.top.hsjshpos.bean.db.DetailBean;
import com.sytadex.top.hsjshpos.bean.response.ReadVipInfoBean;
import com.sytadex.top.hsjshpos.executor.ThreadPools;
import com.sytadex.top.hsjshpos.dialog.ReadVipInfoDialog;
import com.sytadex.top.hsjshpos.dialog.SelectDialog;
import com.sytadex.top.hsjshpos.presenter.DetailPresenter;
import com.sytadex.top.hsjshpos.util.DecimalUtil;
import com.sytadex.top.hsjshpos.util.NumberParser;
import com.sytadex.top.hsjshpos.util.EventBusHelper;
import com.sytadex.top.hsjshpos.util.StringUtil2;
import com.sytadex.top.hsjshpos.util.AppHelper;
import com.sytadex.top.hsjshpos.util.ViewUtil;
import com.sytadex.top.hsjshpos.view.MessageHandler;
import com.top.sytadex.hsjshpos.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaleActivity extends BaseActivity implements SaleListViewAdapter.OnClickCallback, MessageHandler {
    @Bind(R.id.activity_sale_help)
    ImageView activitySaleHelp;
    @Bind(R.id.activity_sale_doorcode)
    TextView activitySaleDoorcode;
    @Bind(R.id.product_lv)
    ListView productLv;
    @Bind(R.id.activity_sale_tvnum)
    TextView activitySaleTvnum;
    @Bind(R.id.sale_dis_total)
    TextView saleDisTotal;
    @Bind(R.id.sale_pay_total)
    TextView salePayTotal;
    @Bind(R.id.product_code)
    EditText productCode;
    @Bind(R.id.activity_sale_big)
    RadioButton activitySaleBig;
    @Bind(R.id.activity_sale_mid)
    RadioButton activitySaleMid;
    @Bind(R.id.activity_sale_small)
    RadioButton activitySaleSmall;
    @Bind(R.id.activity_sale_rg)
    RadioGroup activitySaleRg;
    @Bind(R.id.activity_sale_num)
    TextView activitySaleNum;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.activity_sale_cancel)
    Button activitySaleCancel;
    @Bind(R.id.activity_sale_pay)
    Button activitySalePay;
    @Bind(R.id.member_info)
    Button memberInfo;
    @Bind(R.id.vip_name)
    TextView vipName;
    @Bind(R.id.vip_jf)
    TextView vipJf;
    @Bind(R.id.vip_card)
    TextView vipCard;
    @Bind(R.id.vip_balance)
    TextView vipBalance;
    @Bind(R.id.activity_sale_tx)
    TextView saleTx;
    @Bind(R.id.ll_show)
    LinearLayout llShow;
    /**
     * The basket, shared by the adapter, the workers and the sticky pay event. It is created once
     * in initData and never replaced, so all of them see the same instance.
     */
    private List<DetailBean> saleDetails;
    private DetailPresenter presenter;
    private SaleListViewAdapter adapter;
    /**
     * isVip only decides whether initData opens the member dialog; member pricing depends on
     * vipInfo being non-null.
     */
    private boolean isVip;
    /**
     * cardTypeCode is passed to every discount step. initData sets it to "*" when it is blank, and
     * onMessage replaces it with the member card's type.
     */
    private String cardTypeCode;
    private ReadVipInfoDialog vipDialog;
    /**
     * vipInfo is written on the main thread by onMessage and read inside the worker runnables when
     * they apply member pricing.
     */
    private ReadVipInfoBean.TblRowBean vipInfo;

    /**
     * Cached category codes. The big, mid and small buttons send them to queryProduct as if they
     * had been scanned, and a blank code hides its button.
     */
    private String bigCode;
    private String midCode;
    private String smallCode;

    /**
     * The pay branch later parses these same label texts, so they must show the latest totals.
     */
    private void showTotals(String amount, String total) {
        activitySaleNum.setText(amount);
        salePayTotal.setText(total);
    }

    private SelectDialog selectDialog;

    /**
     * Uptimes of the last five help taps, oldest first; slots not yet filled hold 0.
     */
    long[] tapTimes = new long[5];

    private void logoutToInit() {
        //两秒内点击五次回到初始登录
        System.arraycopy(tapTimes, 1, tapTimes, 0, tapTimes.length - 1);
        tapTimes[tapTimes.length - 1] = SystemClock.uptimeMillis();
        // The shift leaves the fifth tap back in slot 0. Example: taps at 10000, 10300, 10600,
        // 10900 and 11200 ms give 10000 >= 11200 - 2000 = 9200, so the user code is cleared and
        // InitActivity starts. Five taps spread over more than 2000 ms fail the test and do
        // nothing.
        if (tapTimes[0] >= (SystemClock.uptimeMillis() - 2000L)) {
            // Resetting the window means another logout needs five fresh taps.
            tapTimes = new long[5];
            //清空用户编码
            AppHelper.putCache("UserCode", "");
            AppHelper.startIntent(new Intent(this, InitActivity.class));
            finish();
        }
    }

    /**
     * Recomputes the three footer figures from scratch by summing every row's amount, total and
     * discount total through DecimalUtil with scale 2; an empty basket gives zero sums. It reads
     * the rows as they are, so it is posted only after the workers' discount steps have written
     * them.
     */
    private void refreshTotals() {
        double totalAmount = 0;
        double total = 0;
        double dscTotal = 0;
        for (int i = 0; i < saleDetails.size(); i++) {
            DetailBean bean = saleDetails.get(i);
            totalAmount = DecimalUtil.add2(totalAmount, bean.getAmount(), 2);
            total = DecimalUtil.add2(total, bean.getTotal(), 2);
            dscTotal = DecimalUtil.add2(bean.getDscTotal(), dscTotal, 2);
        }
        saleDisTotal.setText(StringUtil2.toSafeString(dscTotal));
        showTotals(StringUtil2.toSafeString(totalAmount), StringUtil2.toSafeString(total));
    }

    private void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRowButtonClick(View view) {
        // The row's position comes from the button's tag. Position, row and amount are all read
        // before any removal below, so the worker keeps the right row object.
        final int position = (int) view.getTag();
        final DetailBean detail = saleDetails.get(position);
        final double amount = detail.getAmount();
        switch (view.getId()) {
            case R.id.sale_num_add:
                //点击+，修改数量、金额信息

                final double addAmount = DecimalUtil.add2(amount, 1, 2);

                //修改明细条数数量
                detail.setAmount(addAmount);
                //修改明细金额
                detail.setTotal(DecimalUtil.multiply2(detail.getPrice(), addAmount, 2));

                //启动子线程去保存明细
                ThreadPools.getLargePool().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Member pricing comes first, then the single-row steps on this row, then
                        // the steps over the whole list. addProduct, the - button and onMessage
                        // use the same order.
                        if (vipInfo != null) {
                            presenter.applyVipToDetail(detail, vipInfo);
                        }
                        presenter.applyDpDiscount(cardTypeCode, detail);
                        presenter.applyBgDiscount(cardTypeCode, detail);
                        presenter.applyMjDiscount(cardTypeCode, saleDetails);
                        presenter.applyGsDiscount(cardTypeCode, saleDetails);

                        presenter.applyEoDiscount(cardTypeCode, saleDetails);
                        //回到ui去刷新
                        AppHelper.post2(new Runnable() {
                            @Override
                            public void run() {
                                refreshList();
                                refreshTotals();
                            }
                        });
                    }
                });

                break;
            // Like +, the subtraction and any removal happen on the UI thread, using the position
            // captured at click time; the worker then writes the change out.
            case R.id.sale_num_sub:
                //点击-，数量减到0则从列表移除
                final double subAmount = DecimalUtil.subtract2(amount, 1, 2);
                // Example: amount 1 gives 0 and the row is removed. A weighed amount of 0.5 gives
                // -0.5 and is removed too, while 2.5 becomes 1.5 with its total recomputed from
                // the price.
                if (subAmount <= 0) {
                    saleDetails.remove(position);
                } else {
                    //减后大于0，修改这条明细的数量、金额
                    detail.setAmount(subAmount);

                    double total = DecimalUtil.multiply2(detail.getPrice(), subAmount, 2);

                    detail.setTotal(total);
                }
                ThreadPools.getLargePool().execute(new Runnable() {
                    @Override
                    public void run() {
                        // When the row was removed, the member and single-row steps are skipped
                        // and only the list-wide steps run over the rows that remain.
                        if (subAmount > 0) {
                            if (vipInfo != null) {
                                //进行vip折率计算
                                presenter.applyVipToDetail(detail, vipInfo);
                            }
                            presenter.applyDpDiscount(cardTypeCode, detail);
                            presenter.applyBgDiscount(cardTypeCode, detail);
                        }
                        //如果删除也就不存在这条记录了
                        //如果没删除也就不影响
                        presenter.applyMjDiscount(cardTypeCode, saleDetails);
                        presenter.applyGsDiscount(cardTypeCode, saleDetails);
                        presenter.applyEoDiscount(cardTypeCode, saleDetails);
                        //回到ui去刷新
                        AppHelper.post2(new Runnable() {
                            @Override
                            public void run() {
                                refreshList();
                                refreshTotals();
                            }
                        });
                    }
                });
                break;
            case R.id.sale_num_del:
                //点击删除，列表要移除这条记录

                saleDetails.remove(position);
                // No member pricing step runs on delete; the row's discounts and the list-wide
                // steps follow as in the other cases.
                ThreadPools.getLargePool().execute(new Runnable() {
                    @Override
                    public void run() {
                        //删除操作，这里仍然可以用这个detail
                        presenter.applyDpDiscount(cardTypeCode, detail);
                        presenter.applyBgDiscount(cardTypeCode, detail);
                        presenter.applyMjDiscount(cardTypeCode, saleDetails);
                        presenter.applyGsDiscount(cardTypeCode, saleDetails);

                        presenter.applyEoDiscount(cardTypeCode, saleDetails);
                        //回到ui去刷新
                        AppHelper.post2(new Runnable() {
                            @Override
                            public void run() {
                                refreshTotals();
                                refreshList();
                            }
                        });
                    }
                });
                break;
        }

    }

    @Override
    protected void initData() {
        // A blank card type becomes "*" before any discount step can run; onMessage overwrites it
        // when a member is read.
        if (StringUtil2.isBlank(cardTypeCode)) {
            cardTypeCode = "*";
        }
        isVip = getIntent().getBooleanExtra("isVip", false);
        if (isVip) {
            //弹出会员信息读取框
            vipDialog = new ReadVipInfoDialog(this);
            vipDialog.show();
        }
        // A cached MEMBER value of "0" hides the manual member-entry button; any other value shows
        // it.
        String value = (String) AppHelper.getCache("MEMBER", "0");
        if ("0".equals(value)) {
            memberInfo.setVisibility(View.INVISIBLE);
        } else {
            memberInfo.setVisibility(View.VISIBLE);
        }

        String shopName = (String) AppHelper.getCache("ShopName","门店号");

        activitySaleDoorcode.setText(shopName);

        // Workers iterate the basket while the UI thread changes it, so it is a copy-on-write list.
        saleDetails = new CopyOnWriteArrayList<>();
        // The presenter gets this activity as its MessageHandler, and the adapter gets the same
        // list instance and this activity as its row callback. memberInfo and productLv must
        // already be bound here, so initData depends on initViews having run ButterKnife.bind.
        presenter = new DetailPresenter(this);
        adapter = new SaleListViewAdapter(this, saleDetails, this);
        productLv.setAdapter(adapter);

    }

    @Override
    public void addProduct(Object obj) {
        // The code field is cleared at once so the next scan starts empty.
        productCode.setText("");
        DetailBean scanDetail = (DetailBean) obj;
        // The scanned amount and total are read before scanDetail is reassigned to the existing
        // row below. Reading them later would merge that row with itself.
        String paramNum = StringUtil2.toSafeString(scanDetail.getAmount());
        String paramTotal = StringUtil2.toSafeString(scanDetail.getTotal());

        // Matching relies on DetailBean equality. A scanned row whose sale type is "1" is never
        // merged and always gets its own line.
        int index = saleDetails.indexOf(scanDetail);
        if (index >= 0 && !"1".equals(scanDetail.getSaleType())) {
            //这个商品在原来购物单中已存在
            //修改内存中的明细列表，添加数量、金额，重新设值
            scanDetail = saleDetails.get(index);
            double amount = scanDetail.getAmount();
            double total = scanDetail.getTotal();

            // Example merge: an existing row at amount 2 and total 7.00, scanned with amount 1 and
            // total 3.50, becomes amount 3 and total 10.50; a label's 0.25 kg for 2.50 adds both.
            scanDetail.setAmount(DecimalUtil.add3(StringUtil2.toSafeString(amount), paramNum, 2));
            scanDetail.setTotal(DecimalUtil.add3(paramTotal, StringUtil2.toSafeString(total), 2));
        } else {
            //不存在，重新加入一条
            saleDetails.add(scanDetail);
        }
        // Here member pricing runs on the calling thread before the worker starts; the row buttons
        // run it on the worker.
        if (vipInfo != null) {
            presenter.applyVipToDetail(scanDetail, vipInfo);
        }
        // A final reference to the merged or new row, so the worker runnable can use it.
        final DetailBean detail = scanDetail;
        ThreadPools.getLargePool().execute(new Runnable() {
            @Override
            public void run() {
                //如果这里加入了一条商品、其他所有明细的相应内容都得保存、修改、删除
                presenter.applyDpDiscount(cardTypeCode, detail);
                presenter.applyBgDiscount(cardTypeCode, detail);
                presenter.applyMjDiscount(cardTypeCode, saleDetails);
                presenter.applyGsDiscount(cardTypeCode, saleDetails);
                presenter.applyEoDiscount(cardTypeCode, saleDetails);
                //回到ui去刷新
                AppHelper.post2(new Runnable() {
                    @Override
                    public void run() {
                        refreshTotals();
                        refreshList();
                    }
                });
            }
        });
    }

    @Override
    public void showMessage(String resp) {
        // A failed lookup also clears the code field, so its text does not join the next scan.
        AppHelper.showToast(resp);

        productCode.setText("");
    }

    @Override
    public void onVipApplied() {
        AppHelper.post2(new Runnable() {
            @Override
            public void run() {
                refreshList();
            }
        });
    }

    /**
     * Several products matched one code. The cashier picks one, which goes to addProduct like a
     * single match. Each call replaces selectDialog.
     */
    @Override
    public void chooseProduct(Object obj) {
        //查询得到的商品列表
        List<DetailBean> scanDetails = (List<DetailBean>) obj;
        selectDialog = new SelectDialog(SaleActivity.this, scanDetails);
        selectDialog.setListener(new SelectDialog.ProductPickListener() {
            @Override
            public void onProductSelected(DetailBean pickedBean) {
                addProduct(pickedBean);
                // The dialog closes only after addProduct has run, and only if it is still
                // showing.
                if (selectDialog.isShowing()) {
                    selectDialog.dismiss();
                }
            }
        });
        selectDialog.show();
    }

    @Override
    protected void initViews() {
        // EventBus registration happens before the views are bound. onMessage writes to the member
        // views, so a member event must not arrive before ButterKnife.bind finishes.
        EventBusHelper.register(this);
        ButterKnife.bind(this);
        //先得到收银分类码，以决定分类按钮是否显示
        bigCode = (String) AppHelper.getCache("BIGCODE", "");
        midCode = (String) AppHelper.getCache("MIDCODE", "");
        smallCode = (String) AppHelper.getCache("SMALLCODE", "");

        // A button with a blank code is removed from the layout (GONE). The saleTx label is only
        // made INVISIBLE, so it keeps its space, and only when all three codes are blank.
        if (StringUtil2.isBlank(bigCode)) {
            activitySaleBig.setVisibility(View.GONE);
        }
        if (StringUtil2.isBlank(midCode)) {
            activitySaleMid.setVisibility(View.GONE);
        }
        if (StringUtil2.isBlank(smallCode)) {
            activitySaleSmall.setVisibility(View.GONE);
        }
        if (StringUtil2.isBlank(bigCode) && StringUtil2.isBlank(midCode) && StringUtil2.isBlank(smallCode)) {
            saleTx.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_sale;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //先使商品条码获得焦点,然后再说
        if (!productCode.isFocused()) productCode.requestFocus();
        // Only Enter's key-down starts a lookup and is consumed; its key-up and all other keys go
        // to super.
        if (KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            String detailCode = productCode.getText().toString().trim();
            if (!StringUtil2.isBlank(detailCode)) {

                //13位或18位的称重条码按条码解析查询
                if (detailCode.length() == 13 || detailCode.length() == 18) {
                    boolean isPriceScale = new PriceBarcodeParser(detailCode).isScaleBarcode();
                    boolean isWeightScale = new WeightBarcodeParser(detailCode).isScaleBarcode();
                    if (isPriceScale || isWeightScale) {
                        presenter.queryScaleBarcode(detailCode);
                        return true;
                    }
                }
                //按条码查询商品
                presenter.queryProduct(detailCode);
            }
            // Enter is consumed even when the field is blank, so an empty Enter does nothing.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @OnClick({R.id.activity_sale_big, R.id.activity_sale_cancel, R.id.activity_sale_help, R.id.activity_sale_mid, R.id.activity_sale_num, R.id.activity_sale_pay, R.id.activity_sale_small, R.id.member_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_sale_big:
                //收银分类段
                presenter.queryProduct(bigCode);
                break;
            case R.id.activity_sale_mid:
                // The mid and small buttons work like big, each with its own cached code.
                presenter.queryProduct(midCode);
                break;
            case R.id.activity_sale_small:
                presenter.queryProduct(smallCode);
                break;
            case R.id.activity_sale_help:
                // Each help press counts as one tap toward the five-tap logout.
                logoutToInit();
                break;
            case R.id.activity_sale_cancel:
                // Cancel empties the member display and the basket before starting MainActivity.
                // Only the count and pay total labels are reset; the discount total label keeps
                // its text.
                vipName.setText("");
                vipJf.setText(StringUtil2.toSafeString(""));
                vipCard.setText("");
                vipBalance.setText(StringUtil2.toSafeString(""));
                llShow.setVisibility(View.INVISIBLE);
                memberInfo.setVisibility(View.VISIBLE);
                saleDetails.clear();
                showTotals("0", "0");
                refreshList();
                AppHelper.startIntent(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.activity_sale_num:
                break;
            case R.id.activity_sale_pay:
                //获取到收银详情
                if (saleDetails.size() == 0) {
                    return;
                }

                // The totals come from the labels, not a fresh sum, so they are the figures from
                // the last refreshTotals.
                String totalStr = ViewUtil.getTrimmedText(salePayTotal);
                // The list itself is posted sticky before PayActivity starts, so PayActivity can
                // receive it when it subscribes; it is the same instance this activity holds.
                EventBusHelper.postSticky(saleDetails);

                Intent intentPay = new Intent(this, PayActivity.class);
                //绑定消费金额
                intentPay.putExtra("dscTotal", NumberParser.parse(ViewUtil.getTrimmedText(saleDisTotal)));
                intentPay.putExtra("Total", NumberParser.parse(totalStr));
                intentPay.putExtra("AMOUNT",NumberParser.parse(ViewUtil.getTrimmedText(activitySaleNum)));

                // Without a member, custType and custCode go as empty strings. With one, custType
                // is "2" and custCode is the member's card type code. cardFaceNo is read from the
                // vipCard label.
                String custType = "";
                String custCode = "";
                if (vipInfo != null) {
                    custType = "2";
                    custCode = vipInfo.getCardTypeCode();
                }
                //再绑定消费会员信息
                intentPay.putExtra("custType", custType);
                intentPay.putExtra("custCode", custCode);
                intentPay.putExtra("cardFaceNo", ViewUtil.getTrimmedText(vipCard));
                AppHelper.startIntent(intentPay);
                finish();
                break;
            case R.id.member_info:
                //点击手动输入，弹出会员信息录入框
                vipDialog = new ReadVipInfoDialog(this);
                vipDialog.show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is created in initData, so detaching it here depends on initData having run.
        presenter.detachView();
        EventBusHelper.unregister(this);
    }

    /**
     * EventBus runs this on the main thread, so the member views are set directly. The worker then
     * applies member pricing and the single-row steps to every row, runs the list-wide steps and
     * posts the refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(final ReadVipInfoBean.TblRowBean info) {
        //得到会员信息
        vipInfo = info;
        String custName = info.getVipName();
        double point = info.getJfBal();
        String cardFaceNo = info.getCardFaceNo();
        // The member's card type replaces the "*" default and is used by every later discount step
        // in this sale.
        cardTypeCode = info.getCardTypeCode();
        double balanceTotal = info.getBalanceTotal();
        vipName.setText(custName);
        vipJf.setText(StringUtil2.toSafeString(point));
        vipCard.setText(cardFaceNo);
        vipBalance.setText(StringUtil2.toSafeString(balanceTotal));
        llShow.setVisibility(View.VISIBLE);
        memberInfo.setVisibility(View.INVISIBLE);

        //按会员信息重新计算每条明细并保存
        //循环遍历所有购物条目的实体
        ThreadPools.getLargePool().execute(new Runnable() {
            @Override
            public void run() {
                // The for-each loop walks a snapshot of the copy-on-write list. Rows that the UI
                // thread adds or removes meanwhile are not visited in this pass.
                for (DetailBean detail : saleDetails) {
                    presenter.applyVipToDetail(detail, info);
                    presenter.applyDpDiscount(cardTypeCode, detail);
                    presenter.applyBgDiscount(cardTypeCode, detail);
                }
                presenter.applyMjDiscount(cardTypeCode, saleDetails);
                presenter.applyGsDiscount(cardTypeCode, saleDetails);

                presenter.applyEoDiscount(cardTypeCode, saleDetails);
                //回到ui去刷新
                AppHelper.post2(new Runnable() {
                    @Override
                    public void run() {
                        refreshTotals();
                        refreshList();
                    }
                });
            }
        });
    }
}
