package com.sytadex.top.hsjshpos.view;

public interface ProgressCallback extends BaseCallback {
    /**
     * Reports the amount done against the total, both as longs.
     */
    void onProgress(long progress, long total);

    <T> void onSuccess(Object data);

    <T> void onFailure(Object error);

    void onCancel();
}
