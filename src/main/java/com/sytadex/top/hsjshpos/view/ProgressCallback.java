package com.sytadex.top.hsjshpos.view;

public interface ProgressCallback extends BaseCallback {
    /**
     * Reports the total first and the amount done second, both as longs.
     */
    void onProgress(long total, long progress);

    void showMessage(Object message);

    void onServerVersion(Object version);

    void onLoggedIn();
}
