/*
 * Asks the bind service whether the binding is still in place. When the response's retcode is
 * anything other than 1, it deletes all product rows, clears AppHelper's cache, shows a toast and
 * calls view.onUnbound with an empty string. A retcode of 1 and a failure both do nothing.
 */
package com.sytadex.top.hsjshpos.presenter;

import com.sytadex.top.hsjshpos.api.DataLoader;
import com.sytadex.top.hsjshpos.barcode.DbSession;
import com.sytadex.top.hsjshpos.barcode.ShopBindService;
import com.sytadex.top.hsjshpos.bean.response.ResponseBean;
import com.sytadex.top.hsjshpos.util.AppHelper;
import com.sytadex.top.hsjshpos.view.ResultCallback;

public class UnbindPresenter extends BasePresenter<ResultCallback> {

    private DataLoader bindRepository;

    public UnbindPresenter(ResultCallback view) {
        super.attachView(view);
        bindRepository = ShopBindService.getInstance();
    }

    /**
     * 检测是否解绑
     */
    public void checkBindStatus() {
        bindRepository.load(new DataLoader.ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                // The result is cast to ResponseBean, and any other retcode, for example 0 or -1,
                // is treated as unbound.
                if (1 != ((ResponseBean) result).getRetcode()) {
                    DbSession.getInstance().getDaoSession().getProductBeanDao().deleteAll();
                    AppHelper.clearCache();
                    AppHelper.showToast("当前机构已解绑,请重新绑定");
                    view.onUnbound("");
                }
            }

            @Override
            public void onFailure(Object result) {

            }
        });
    }

}
