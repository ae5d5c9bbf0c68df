/*
 * Pays from a stored-value member card in two presenter requests. A throttled click stores the
 * card number in cardNo and asks VipCardPresenter for member info. onVipInfo checks the balance
 * against amount, hashes the password with MD5 and asks the presenter to charge the card.
 * onCardPaid builds a PayMethodBean from the paid record and the local PayInfoBean for code "01"
 * and hands it to the PayResultListener. The presenter gets this dialog as its ItemCallback, and
 * dismiss detaches it.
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
import com.sytadex.top.hsjshpos.barcode.DbSession;
import com.sytadex.top.hsjshpos.base.CancelableProgressDialog;
import com.sytadex.top.hsjshpos.bean.PayMethodBean;
import com.sytadex.top.hsjshpos.bean.db.PayInfoBean;
import com.sytadex.top.hsjshpos.bean.response.ReadVipInfoBean;
import com.sytadex.top.hsjshpos.bean.response.StoredValueCardBean;
import com.sytadex.top.hsjshpos.dao.PayInfoBeanDao;
import com.sytadex.top.hsjshpos.presenter.VipCardPresenter;
import com.sytadex.top.hsjshpos.util.AppHelper;
import com.sytadex.top.hsjshpos.util.Md5Util;
import com.sytadex.top.hsjshpos.util.NumberParser;
import com.sytadex.top.hsjshpos.util.StringUtil2;
import com.sytadex.top.hsjshpos.util.ViewUtil;
import com.sytadex.top.hsjshpos.view.ItemCallback;
import com.top.sytadex.hsjshpos.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class PayDialog extends Dialog implements ItemCallback {

    @Bind(R.id.vip_pay_code)
    EditText memeberCode;
    @Bind(R.id.memeber_pwd)
    EditText pwdEt;
    @Bind(R.id.dialog_member_pay_but)
    Button dialogMemberPayBut;
    private PayResultListener payListener;

    private String amount;
    /**
     * Created in onCreate with this dialog; dismiss calls detachView on it, so dismiss relies on
     * onCreate having run.
     */
    private VipCardPresenter presenter;
    /**
     * Set by submitCardNo and reused by onVipInfo for the charge; onCardPaid re-reads the field
     * text instead.
     */
    private String cardNo;

    private CancelableProgressDialog loadingDialog;

    public PayDialog(Context context, String amount) {
        super(context);
        this.amount = amount;
    }


    // Runs the database lookup on a worker thread and waits for its result
    private synchronized PayInfoBean queryPayInfo(final String payCode) {
        Callable<PayInfoBean> payInfoBeanCallable = new Callable<PayInfoBean>() {
            private PayInfoBean query() {
                return DbSession.getInstance().getDaoSession().getPayInfoBeanDao().queryBuilder()
                        .where(PayInfoBeanDao.Properties.PayCode.eq(payCode)).unique();
            }

            @Override
            public PayInfoBean call() {
                return query();
            }
        };

        // Each call creates a new cached pool and blocks on get, so the query runs on another
        // thread while the caller waits; synchronized lets only one lookup per dialog run at a
        // time.
        ExecutorService executorService = Executors.newCachedThreadPool();
        Future<PayInfoBean> future = executorService.submit(payInfoBeanCallable);
        try {
            // An interruption or a failed query is logged and yields the null below; greenDAO's
            // unique() also yields null when no row matches.
            return future.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void submitCardNo() {
        // Stored before the empty check, so an empty entry leaves cardNo empty and sends no
        // request.
        cardNo = ViewUtil.getTrimmedText(memeberCode);
        if (TextUtils.isEmpty(cardNo)) {
            return;
        }
        presenter.queryVipInfo(cardNo);
    }

    public void setPayListener(PayResultListener payListener) {
        this.payListener = payListener;
    }

    @Override
    public void showMessage(Object t) {
        // The payload must be a String; both fields are cleared so the next attempt starts blank.
        String value = (String) t;
        AppHelper.showToast(value);
        memeberCode.setText("");
        pwdEt.setText("");
    }

    @Override
    public void onCardPaid(Object t) {
        String cardNoStr = ViewUtil.getTrimmedText(memeberCode);
        String pwdStr = ViewUtil.getTrimmedText(pwdEt);
        StoredValueCardBean.TblRowBean tblRowBean = (StoredValueCardBean.TblRowBean) t;
        // The display name is a fixed literal; the price comes from the paid record's RetcurrJF.
        PayMethodBean item = new PayMethodBean("\u50a8\u503c\u5361", tblRowBean.getRetcurrJF());
        // The pay code and pid are copied from the PayInfoBean whose pay code is "01".
        PayInfoBean payInfoBean = queryPayInfo("01");
        item.setPayCode(payInfoBean.getPayCode());
        item.setPayId(payInfoBean.getPid());
        item.setTendPayCode(cardNoStr);
        item.setReferenceNo(tblRowBean.getReferenceNo());
        item.setRetZjf(tblRowBean.getRetZjf() + "");
        // The password is copied as typed, while onVipInfo sent only its MD5.
        item.setPassWord(pwdStr);
        payListener.onPayResult(item);
        // Closed after the presenter has hidden the loading, as the scan-to-pay dialogs close.
        AppHelper.post2(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        });
    }

    @Override
    public void onVipInfo(Object data) {
        ReadVipInfoBean.TblRowBean bean = (ReadVipInfoBean.TblRowBean) data;
        // Example: a balance of 50.0 against amount "60" gives 50.0 < 60.0, so a toast is shown
        // and nothing is charged; this check runs before the blank-amount check.
        if (bean.getBalanceTotal() < NumberParser.parse(amount)) {
            AppHelper.showToast("\u4f59\u989d\u4e0d\u8db3!");
            return;
        }
        String pwd = ViewUtil.getTrimmedText(pwdEt);
        String pwdMd5 = Md5Util.md5(pwd);
        if (StringUtil2.isBlank(amount)) {
            AppHelper.showToast("\u4ef7\u683c\u4e0d\u80fd\u4e3a0!");
            return;
        }
        // amount is passed as both of the last two arguments.
        presenter.payByStoredValueCard(cardNo, pwdMd5, amount, amount);

    }

    @Override
    public void dismiss() {
        // The presenter is detached on every dismiss, including the one onCardPaid posts.
        super.dismiss();
        presenter.detachView();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Adds nothing; with no Enter handling here, the button is the only way to start a
        // payment.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void showLoading() {
        // loadingDialog exists only after onCreate; showLoading and hideLoading are ItemCallback
        // overrides.
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);
        ButterKnife.bind(this);
        presenter = new VipCardPresenter(this);
        loadingDialog = new CancelableProgressDialog(getContext());
        loadingDialog.setMessage("\u6b63\u5728\u652f\u4ed8...");
        // Only the first click in each one-second window submits the card number.
        RxView.clicks(dialogMemberPayBut).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                submitCardNo();
            }
        });
    }

    public interface PayResultListener {
        void onPayResult(PayMethodBean payMethodBean);
    }
}
