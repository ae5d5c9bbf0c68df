package com.sytadex.top.hsjshpos.view;

/**
 * The shop list arrives through onShopInfo, the bind response through onBindResult.
 */
public interface DataCallback extends BaseCallback {
    <T> void onShopInfo(Object event);

    <T> void onBindResult(Object event);
}
