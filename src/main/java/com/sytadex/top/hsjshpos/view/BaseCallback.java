package com.sytadex.top.hsjshpos.view;

/**
 * Loading start and stop hooks extended by the callback interfaces here.
 */
public interface BaseCallback {
    void showLoading();

    void hideLoading();
}
