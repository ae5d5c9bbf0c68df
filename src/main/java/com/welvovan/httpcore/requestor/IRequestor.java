/*
 * Turns a requestor's stored URL, parameters and tag into an OkHttp Request.
 */
package com.welvovan.httpcore.requestor;

import com.squareup.okhttp.Request;

import java.io.IOException;

/**
 * Description : 定义生成Request构造函数的接口
 * <p>
 */
public interface IRequestor {

    abstract Request buildRequest() throws IOException;
}
