/*
 * Supplies canned data that RequestManager returns instead of making a network call.
 */
package com.welvovan.httpcore;

public interface MockService<T> {

    T getJsonData();

}
