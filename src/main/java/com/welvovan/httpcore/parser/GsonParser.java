package com.welvovan.httpcore.parser;

import com.google.gson.Gson;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Parses the response body with Gson into the class it was given. A body that cannot be read or
 * parsed throws, so ResultCallback reports it as a failure.
 */
public final class GsonParser<T> implements IResponseParser<T> {

    private Class<T> mClass;

    public GsonParser(Class<T> clazz) {
        mClass = clazz;
    }

    @Override
    public T parse(Response response) {
        try {
            return new Gson().fromJson(response.body().string(), mClass);
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
