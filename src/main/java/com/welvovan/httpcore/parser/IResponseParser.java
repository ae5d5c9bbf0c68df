package com.welvovan.httpcore.parser;

import com.d.a.aa;

/**
 * ResultCallback reports exceptions thrown by parse as failures.
 */
public interface IResponseParser<T> {

    T parse(aa response);
}
