/*
 * Sends an order submission and a shop info request through the ShopRepository singleton and shows
 * a loading state around each. Each success goes to a view method and each error to a toast, and
 * hideLoading runs on both paths.
 */
package com.sytadex.top.hsjshpos.presenter;

import com.sytadex.top.hsjshpos.api.NetService;
import com.sytadex.top.hsjshpos.barcode.ShopRepository;
import com.sytadex.top.hsjshpos.util.AppHelper;
import com.sytadex.top.hsjshpos.view.DataCallback;

public class SubmitPresenter extends BasePresenter<DataCallback> {

    private NetService repository;

    public SubmitPresenter(DataCallback view) {
        super.attachView(view);
        repository = ShopRepository.getInstance();
    }

    /**
     * Returns before showLoading when the repository or the view is missing, so no hideLoading
     * call is owed in that case.
     */
    public void submit(String accountId, String money, String sessionKey) {
        if (repository == null || view == null)
            return;
        view.showLoading();
        repository.submitOrder(accountId, money, sessionKey, new NetService.StringCallback() {
            @Override
            public void onSuccess(Object result) {
                // The result reaches the view before loading is hidden.
                view.onBindResult(result);
                view.hideLoading();
            }
            @Override
            public void onError(String msg) {
                AppHelper.showToast(msg);
                view.hideLoading();
            }
        });
    }

    /**
     * Same flow as submit, but it calls checkUpdate and passes the result to onShopInfo.
     */
    public void fetch() {
        if (repository == null || view == null)
            return;
        view.showLoading();
        repository.checkUpdate(new NetService.StringCallback() {
            @Override
            public void onSuccess(Object result) {
                view.onShopInfo(result);
                view.hideLoading();
            }
            @Override
            public void onError(String msg) {
                AppHelper.showToast(msg);
                view.hideLoading();
            }
        });
    }
}
