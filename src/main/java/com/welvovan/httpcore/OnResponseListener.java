/*
 * Receives a RequestManager call's parsed result, or its failure status and message.
 */
package com.welvovan.httpcore;

public interface OnResponseListener<T> {

    void onSuccess(T response);

    void onFailure(int statusCode, String msg);

}
