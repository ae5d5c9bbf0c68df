package com.sytadex.top.hsjshpos.presenter;

import com.sytadex.top.hsjshpos.api.LoginService;
import com.sytadex.top.hsjshpos.barcode.VipCardReader;
import com.sytadex.top.hsjshpos.bean.response.ReadVipInfoBean;
import com.sytadex.top.hsjshpos.view.EventCallback;

public class VipInfoPresenter extends BasePresenter<EventCallback> {

    private final LoginService vipRepository;

    public VipInfoPresenter(EventCallback view) {
        super.attachView(view);
        vipRepository = VipCardReader.getInstance();
    }

    public void readVipInfo(String cardId) {
        // hideLoading comes first in both paths, so the loading indicator ends before the view
        // reacts to the result.
        view.showLoading();
        vipRepository.readVipInfo(cardId, new LoginService.StringCallback() {
            @Override
            public void onSuccess(Object result) {
                view.hideLoading();
                final ReadVipInfoBean readVipInfoBean = (ReadVipInfoBean) result;
                // A retcode of 1 sends the row data to view.onVipInfo. Any other retcode sends the
                // message to view.showMessage. A null result only hides loading.
                if (readVipInfoBean != null && readVipInfoBean.getRetcode() == 1) {
                    view.onVipInfo(readVipInfoBean.getTblRow());
                } else if (readVipInfoBean != null && readVipInfoBean.getRetcode() != 1) {
                    view.showMessage(readVipInfoBean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                view.hideLoading();
                // Request errors reach showMessage, just like a retcode other than 1.
                view.showMessage(msg);
            }
        });
    }
}
