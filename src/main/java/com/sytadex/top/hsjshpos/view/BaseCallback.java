package com.sytadex.top.hsjshpos.view;

/**
 * Start and stop hooks extended by the callback interfaces here.
 */
public interface BaseCallback {
    void onStart();

    void onStop();
}
