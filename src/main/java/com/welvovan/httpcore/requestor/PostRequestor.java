package com.welvovan.httpcore.requestor;

import android.text.TextUtils;
import android.util.Log;

import com.d.a.p;
import com.d.a.u;
import com.d.a.y;
import com.d.a.z;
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

    public static final u JSON = u.a("application/json; charset=utf-8");

    public PostRequestor(String url, Map params, Object tag) {
        super(url, params, tag);
    }

    public PostRequestor(RequestParams requestParams) {
        super(requestParams);
    }

    private RequestEntityParams mRequestEntityParams;

    public PostRequestor(RequestEntityParams requestEntityParams) {
        // RequestEntityParams is passed on as RequestParams, so url, tag and headers come from it
        // too.
        super(requestEntityParams);
        mRequestEntityParams = requestEntityParams;
    }

    public static final String TAG = "PostRequestor";

    @Override
    public y buildRequest() {
        if (TextUtils.isEmpty(getUrl()))
            throw new IllegalArgumentException("request url can't be empty or null!");

        z requestBody;
        // 初始化Form表单参数
        p formBuilder = new p();
        // Entries with an empty key are skipped. Keys and values must be Strings in a HashMap.
        if (getParams() != null) {
            Map params = (HashMap) getParams();
            for (Object entrie : params.entrySet()) {
                Map.Entry entry = (Map.Entry) entrie;
                if (!TextUtils.isEmpty((CharSequence) entry.getKey()))
                    formBuilder.a((String) entry.getKey(), (String) entry.getValue());
            }
        }

        // Entity params win: when present, the body is their JSON with the JSON media type, and
        // the form params are built but not sent.
        if (mRequestEntityParams == null || mRequestEntityParams.getEntityParams() == null) {
            requestBody = formBuilder.a();
        } else {
            String jsonString = JsonHelper.serializeObject(mRequestEntityParams.getEntityParams());
            Log.d(TAG, "request entity params:" + jsonString);
            requestBody = z.create(JSON, jsonString);
        }

        y.a_2 requestBuilder = new y.a_2();
        // Only RequestParams supplies headers; the url/params/tag constructor sends none.
        if (getRequestParams() != null) {
            if (getRequestParams().getHeaders() != null) {
                Map entries = getRequestParams().getHeaders();
                for (Iterator it = entries.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry entry = (Map.Entry) it.next();
                    requestBuilder.b((String) entry.getKey(), (String) entry.getValue());
                }
            }
        }
        // 若是有Tag的话，也put进请求中
        requestBuilder.a(getUrl()).a(requestBody);
        // A null tag is left unset. RequestParams-based requests always have one, because it falls
        // back to the URL.
        if (getTag() != null)
            requestBuilder.a(getTag());
        return requestBuilder.a();
    }
}
