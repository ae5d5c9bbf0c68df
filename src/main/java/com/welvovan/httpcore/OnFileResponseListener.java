package com.welvovan.httpcore;

/**
 * Success delivers a String; onProgress adds current and total counts.
 */
public interface OnFileResponseListener extends OnResponseListener<String> {

    void onProgress(long current, long total);
}
