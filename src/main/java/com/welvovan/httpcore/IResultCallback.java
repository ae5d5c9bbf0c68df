package com.welvovan.httpcore;

/**
 * onResponse carries the parsed result; onFailure carries a status code and a message; onProgress
 * reports total and current counts.
 */
public interface IResultCallback<T> {

    void onFailure(int statusCode, String msg);

    void onProgress(long total, long current);

    void onResponse(T response);
}
