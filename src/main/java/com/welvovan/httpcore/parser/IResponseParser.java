/*
 * Converts an OkHttp Response into a typed result for a callback.
 */
package com.welvovan.httpcore.parser;

import com.squareup.okhttp.Response;

public interface IResponseParser<T> {

    T parse(Response response);
}
