package com.sytadex.top.hsjshpos.view;

/**
 * Receives messages through showMessage and member rows through onVipInfo.
 */
public interface EventCallback extends BaseCallback {
    void showMessage(Object message);

    void onVipInfo(Object rows);
}
