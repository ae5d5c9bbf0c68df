package com.welvovan.httpcore.parser;

import android.util.Log;

import com.squareup.okhttp.Response;

import java.io.IOException;

public final class StringParser implements IResponseParser<String> {

    @Override
    public String parse(Response response) {


        String data = null;
        try {
            // On IOException this returns null, and ResultCallback still delivers that as success.
            data =  response.body().string();

            Log.i("StringParser","response data--->"+data);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;

    }
}
