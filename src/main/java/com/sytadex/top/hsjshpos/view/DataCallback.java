package com.sytadex.top.hsjshpos.view;

/**
 * The shop list arrives through onShopInfo, the bind response through onBindResult.
 */
public interface DataCallback extends BaseCallback {
    void onShopInfo(Object shopInfo);

    void onBindResult(Object response);
}
