/*
 * Builds an OkHttp GET whose URL carries the parameter map as an encoded query string, with a JSON
 * Content-Type header plus any headers from RequestParams.
 */
package com.welvovan.httpcore.requestor;

import android.net.Uri;
import android.text.TextUtils;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.welvovan.httpcore.RequestParams;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Description : 定义HTTP的GET请求类，继承且实现抽象类{@link AbsRequestor}
 * <p>
 */
public final class GetRequestor extends AbsRequestor {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Passes no parameter map, so the built URL gets no query string.
     */
    public GetRequestor(String url, Object tag) {
        super(url, null, tag);
    }

    public GetRequestor(String url, Map params, Object tag) {
        super(url, params, tag);
    }

    public GetRequestor(RequestParams requestParams) {
        super(requestParams);
    }

    @Override
    public Request buildRequest() {
        Request.Builder requestBuilder = new Request.Builder();
        // An empty or null URL is rejected before any part of the request is built.
        if (TextUtils.isEmpty(getUrl()))
            throw new IllegalArgumentException("request url can't be empty or null!");

        StringBuilder urlSb = new StringBuilder();
        // url
        urlSb.append(getUrl());
        // url参数拼接
        if (getParams() != null) {
            // The question mark is added whenever a map is present, so an empty map yields the URL
            // followed by a bare ?.
            urlSb.append("?"); // 拼接问号
            // Keys and values must be Strings held in a HashMap, as the casts require.
            Map params = (HashMap) getParams();
            Iterator<Map.Entry> iter = params.entrySet().iterator();
            int count = params.size();
            int i = 1;
            while (iter.hasNext()) {
                Map.Entry entry = iter.next();
                urlSb.append(Uri.encode((String) entry.getKey()) + "=" + Uri.encode((String) entry.getValue()));
                // Joins entries as key=value, each URL-encoded, with & only between them, e.g.
                // three entries give a=1&b=2&c=3, and "1 2&3" gives 1%202%263.
                if (i < count) { // 如果不是最后一个参数，则需要拼接 &
                    urlSb.append("&");
                }
                i++;
            }
        }

        // addHeader appends rather than replaces, so a Content-Type among the RequestParams
        // headers is sent alongside this one.
        requestBuilder.addHeader("Content-Type", "application/json");
        if (getRequestParams() != null) {
            if (getRequestParams().getHeaders() != null) {
                Map entries = getRequestParams().getHeaders();
                for (Iterator it = entries.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry entry = (Map.Entry) it.next();
                    requestBuilder.addHeader((String) entry.getKey(), (String) entry.getValue());
                }
            }
        }
        // 设置请求地址
        requestBuilder.url(urlSb.toString());
        // The tag is set only when present; a requestor built from RequestParams always has one,
        // since the base class falls back to its URL.
        if (getTag() != null)
            requestBuilder.tag(getTag());
        return requestBuilder.build();
    }
}
