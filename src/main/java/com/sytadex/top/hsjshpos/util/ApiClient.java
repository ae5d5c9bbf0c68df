/*
 * Holds one process-wide Retrofit instance for the web service, built by init. The OkHttp client
 * behind it has 10-second connect, read and write timeouts, a 10 MiB response cache in the app
 * cache directory and full body logging. The base URL comes from setBaseUrl, or else from the
 * cached "Url" value, and "/WEBSERVICE/FTRENDWS.ASMX/" is appended either way. Only init builds
 * the Retrofit object, so setBaseUrl must run before init to take effect. Until init succeeds,
 * getRetrofit returns null.
 */
package com.sytadex.top.hsjshpos.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private Retrofit retrofit;
    private String baseUrl;

    public static ApiClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void init(Context context) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .writeTimeout(10000, TimeUnit.MILLISECONDS)
                .cache(new Cache(context.getCacheDir(), 1024 * 1024 * 10))
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Forwards each request unchanged.
                        return chain.proceed(chain.request());
                    }
                })
                .addInterceptor(logging).build();

        // A base URL set through setBaseUrl before init takes precedence over the cached "Url"
        // value. With neither there is no server yet, and getRetrofit stays null.
        if (TextUtils.isEmpty(baseUrl)) {
            String savedUrl = (String) AppHelper.getCache("Url", "");
            if (TextUtils.isEmpty(savedUrl)) {
                return;
            }
            baseUrl = savedUrl + "/WEBSERVICE/FTRENDWS.ASMX/";
        }

        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public void setBaseUrl(String url) {
        baseUrl = url + "/WEBSERVICE/FTRENDWS.ASMX/";
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    private static class SingletonHolder {
        /**
         * Built the first time getInstance touches the holder class, so JVM class initialisation
         * creates the singleton lazily and only once.
         */
        private final static ApiClient INSTANCE = new ApiClient();
    }
}
