/*
 * Asks the server whether this shop and POS are bound. It posts the cached shop code, POS code and
 * SysGuid as a form body with one jsonStr field holding a single-quoted object with TblName
 * ChkPosShopBind. The request runs on the IO scheduler and its result arrives on the Android main
 * thread. The Retrofit ApiService is created once, in the constructor of the double-checked
 * singleton.
 */
package com.sytadex.top.hsjshpos.barcode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.sytadex.top.hsjshpos.api.DataLoader;
import com.sytadex.top.hsjshpos.bean.response.ResponseBean;
import com.sytadex.top.hsjshpos.api2.ApiService;
import com.sytadex.top.hsjshpos.util.ApiClient;
import com.sytadex.top.hsjshpos.util.AppHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShopBindService implements DataLoader {
    /**
     * Static, but assigned only in the private constructor, so it exists only after getInstance
     * has run.
     */
    private static ApiService api;
    private static ShopBindService instance;

    private ShopBindService() {
        api = ApiClient.getInstance().getRetrofit().create(ApiService.class);
    }

    public static ShopBindService getInstance() {
        if (instance == null) {
            synchronized (ShopBindService.class) {
                if (instance == null) {
                    instance = new ShopBindService();
                }
            }
        }
        return instance;
    }

    @Override
    public void load(final DataLoader.ResultCallback callback) {
        String shopCode = (String) AppHelper.getCache("shopCode", "");
        String posCode = (String) AppHelper.getCache("posCode", "");
        String SysGuid = (String) AppHelper.getCache("SysGuid", "");
        // BindMAC is always sent empty, and missing cache entries become empty strings.
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), "jsonStr={'TblName':'ChkPosShopBind','ShopCode':'" + shopCode + "','PosCode':'" + posCode + "','BindMAC':'','SysGuid':'" + SysGuid + "'}");
        // The Observer is raw, so onNext receives Object and casts it to ResponseBean; any other
        // type throws in onNext.
        api.postCommonRequest(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            public void handleResponse(ResponseBean value) {
                callback.onSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                // Only the exception message reaches the callback, and it may be null.
                callback.onFailure(e.getMessage());
            }

            @Override
            public void onNext(Object value) {
                // The callback's onSuccess runs once for each emitted response, and nothing is
                // sent on completion.
                handleResponse((ResponseBean) value);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
