package com.sytadex.top.hsjshpos.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytadex.top.hsjshpos.base.CancelableProgressDialog;
import com.sytadex.top.hsjshpos.presenter.VipInfoPresenter;
import com.sytadex.top.hsjshpos.util.EventBusHelper;
import com.sytadex.top.hsjshpos.util.StringUtil2;
import com.sytadex.top.hsjshpos.util.AppHelper;
import com.sytadex.top.hsjshpos.util.ViewUtil;
import com.sytadex.top.hsjshpos.view.EventCallback;
import com.top.sytadex.hsjshpos.R;

import java.util.ArrayList;

/**
 * Dialog that reads a member number and asks VipInfoPresenter to look it up. It acts as the
 * presenter's EventCallback for messages, member rows and the loading indicator.
 */
public class ReadVipInfoDialog extends Dialog implements EventCallback {
    @Bind(R.id.memeber_code)
    EditText memeberCode;
    @Bind(R.id.request_memeber_info)
    Button requestMemeberInfo;
    private VipInfoPresenter memberPresenter;
    public CancelableProgressDialog loadingDialog;

    public ReadVipInfoDialog(Context context) {
        super(context);
    }

    /**
     * Messages arrive as a string and are only shown as a toast. Any other result type
     * fails the cast.
     */
    @Override
    public void showMessage(Object result) {
        AppHelper.showToast((String) result);
    }

    /**
     * Member rows come as an ArrayList. Only the first element is posted on the event bus, and only
     * then does the dialog close. A null or empty list leaves the dialog open.
     */
    @Override
    public void onVipInfo(Object rows) {
        if (rows != null && ((ArrayList) rows).size() != 0) {
            EventBusHelper.post(((ArrayList) rows).get(0));
            dismiss();
        }
    }

    /**
     * The presenter is detached on every close so it stops calling back into this dialog.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        memberPresenter.detachView();
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @OnClick(2131165314)
    public void onClick(View view) {
        // A blank or whitespace-only member number sends no request.
        switch (view.getId()) {
            case R.id.request_memeber_info:
                String memberNo = ViewUtil.getTrimmedText(memeberCode);
                if (!StringUtil2.isBlank(memberNo)) {
                    memberPresenter.readVipInfo(memberNo);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_member_info);
        // Views must be bound before anything touches memeberCode.
        ButterKnife.bind(this);
        loadingDialog = new CancelableProgressDialog(getContext());
        loadingDialog.setMessage("请求中....");
        // Passes this dialog as the callback, so messages, rows and loading calls all come back
        // here.
        memberPresenter = new VipInfoPresenter(this);
    }
}
