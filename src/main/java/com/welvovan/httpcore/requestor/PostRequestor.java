/*
 * Builds an OkHttp POST whose body is either a URL-encoded form made from the parameter map or,
 * when entity params are present, their JSON serialization; headers from RequestParams are added
 * in both cases.
 */
package com.welvovan.httpcore.requestor;

import android.text.TextUtils;
import android.util.Log;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.welvovan.httpcore.JsonHelper;
import com.welvovan.httpcore.RequestEntityParams;
import com.welvovan.httpcore.RequestParams;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Description : 定义HTTP的POST请求类，继承且实现抽象类{@link AbsRequestor}
 * <p>
 */
public final class PostRequestor extends AbsRequestor {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public PostRequestor(String url, Map params, Object tag) {
        super(url, params, tag);
    }

    public PostRequestor(RequestParams requestParams) {
        super(requestParams);
    }

    private RequestEntityParams mRequestEntityParams;

    /**
     * RequestEntityParams goes to the base class's RequestParams constructor, so it also supplies
     * the URL, params, tag and headers.
     */
    public PostRequestor(RequestEntityParams requestEntityParams) {
        super(requestEntityParams);
        mRequestEntityParams = requestEntityParams;
    }

    public static final String TAG = "PostRequestor";

    @Override
    public Request buildRequest() {
        if (TextUtils.isEmpty(getUrl()))
            throw new IllegalArgumentException("request url can't be empty or null!");

        RequestBody requestBody;
        // 初始化Form表单参数
        FormEncodingBuilder formBuilder = new FormEncodingBuilder();
        if (getParams() != null) {
            // Form fields need String keys and values in a HashMap; entries with an empty or null
            // key are skipped.
            Map params = (HashMap) getParams();
            for (Object entrie : params.entrySet()) {
                Map.Entry entry = (Map.Entry) entrie;
                if (!TextUtils.isEmpty((CharSequence) entry.getKey()))
                    formBuilder.add((String) entry.getKey(), (String) entry.getValue());
            }
        }

        // The form body is used only without entity params; once they exist, the form fields built
        // above are dropped and the JSON body replaces them.
        if (mRequestEntityParams == null || mRequestEntityParams.getEntityParams() == null) {
            requestBody = formBuilder.build();
        } else {
            String jsonString = JsonHelper.serializeObject(mRequestEntityParams.getEntityParams());
            // The full serialized body goes to the debug log before it is sent.
            Log.d(TAG, "request entity params:" + jsonString);
            requestBody = RequestBody.create(JSON, jsonString);
        }

        Request.Builder requestBuilder = new Request.Builder();
        if (getRequestParams() != null) {
            if (getRequestParams().getHeaders() != null) {
                Map entries = getRequestParams().getHeaders();
                for (Iterator it = entries.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry entry = (Map.Entry) it.next();
                    requestBuilder.addHeader((String) entry.getKey(), (String) entry.getValue());
                }
            }
        }
        // 若是有Tag的话，也put进请求中
        requestBuilder.url(getUrl()).post(requestBody);
        // When built from RequestParams the tag is never null here, since the base class falls
        // back to the URL; the map constructor may leave it null, and then no tag is set.
        if (getTag() != null)
            requestBuilder.tag(getTag());
        return requestBuilder.build();
    }
}
