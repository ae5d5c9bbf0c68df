package com.sytadex.top.hsjshpos.view;

public interface ProgressCallback extends BaseCallback {
    /**
     * Reports the total first and the amount done second, both as longs.
     */
    void onProgress(long total, long progress);

    <T> void onSuccess(Object data);

    <T> void onFailure(Object error);

    void onCancel();
}
