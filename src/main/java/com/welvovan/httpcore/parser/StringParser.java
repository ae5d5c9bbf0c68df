package com.welvovan.httpcore.parser;

import android.util.Log;

import com.squareup.okhttp.Response;

import java.io.IOException;

public final class StringParser implements IResponseParser<String> {

    @Override
    public String parse(Response response) {


        String data = null;
        try {
            // An IOException is thrown on, so ResultCallback reports it as a failure.
            data =  response.body().string();

            Log.i("StringParser","response data--->"+data);

        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        return data;

    }
}
