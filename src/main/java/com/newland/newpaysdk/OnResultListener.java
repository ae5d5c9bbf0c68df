package com.newland.newpaysdk;

/**
 * <p>请求回调</p>
 *
 */
public interface OnResultListener<T> {

    /**
     * 请求成功.
     *
     * @param data 回调实体.
     */
    void onSuccess(T data);

    /**
     * 失败回调.
     *
     * @param code        错误码.
     * @param msg         描述.
     */
    void onFailure(int code, String msg);
}
