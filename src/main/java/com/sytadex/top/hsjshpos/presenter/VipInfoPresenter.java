package com.sytadex.top.hsjshpos.presenter;

import com.sytadex.top.hsjshpos.api.VipInfoService;
import com.sytadex.top.hsjshpos.barcode.VipCardReader;
import com.sytadex.top.hsjshpos.bean.response.ReadVipInfoBean;
import com.sytadex.top.hsjshpos.view.EventCallback;

public class VipInfoPresenter extends BasePresenter<EventCallback> {

    private final VipInfoService vipRepository;

    public VipInfoPresenter(EventCallback view) {
        super.attachView(view);
        vipRepository = VipCardReader.getInstance();
    }

    public void readVipInfo(String cardId) {
        // hideLoading comes first in both paths, so the loading indicator ends before the view
        // reacts to the result.
        view.showLoading();
        vipRepository.readVipInfo(cardId, new VipInfoService.StringCallback() {
            @Override
            public void onSuccess(Object result) {
                view.hideLoading();
                final ReadVipInfoBean readVipInfoBean = (ReadVipInfoBean) result;
                // A retcode of 1 sends the row data to view.onError. Any other retcode sends the
                // message to view.onNext. A null result only hides loading.
                if (readVipInfoBean != null && readVipInfoBean.getRetcode() == 1) {
                    view.onError(readVipInfoBean.getTblRow());
                } else if (readVipInfoBean != null && readVipInfoBean.getRetcode() != 1) {
                    view.onNext(readVipInfoBean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                view.hideLoading();
                // Request errors reach onNext, just like a retcode other than 1.
                view.onNext(msg);
            }
        });
    }
}
