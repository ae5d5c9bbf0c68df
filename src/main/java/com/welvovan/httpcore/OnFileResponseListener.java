package com.welvovan.httpcore;

/**
 * Success delivers a String; onProgress adds total and current counts.
 */
public interface OnFileResponseListener extends OnResponseListener<String> {

    void onProgress(long total, long current);
}
