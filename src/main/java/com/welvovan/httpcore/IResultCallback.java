package com.welvovan.httpcore;

/**
 * onResponse carries the parsed result; onFailure carries a status code and a message; onProgress
 * reports current and total counts.
 */
public interface IResultCallback<T> {

    void onFailure(int statusCode, String msg);

    void onProgress(long current, long total);

    void onResponse(T response);
}
