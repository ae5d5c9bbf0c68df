/*
 * Holds the URL, parameter map and tag that a concrete requestor reads back through the getters
 * when it builds its OkHttp request; the RequestParams form also keeps the whole params object for
 * its headers.
 */
package com.welvovan.httpcore.requestor;

import com.welvovan.httpcore.RequestParams;

import java.util.Map;

/**
 * Description : 定义HTTP请求的抽象类，继承{@link IRequestor}接口
 * <p>
 */
public abstract class AbsRequestor implements IRequestor {

    private String url;

    private Object tag;

    private Map params;

    private RequestParams requestParams;

    public AbsRequestor(String url, Map params, Object tag) {
        this.url = url;
        this.tag = tag;
        this.params = params;
    }

    public AbsRequestor(RequestParams requestParams) {
        this(requestParams.getUrl(), requestParams.getParams(), requestParams.getTag());
        this.requestParams = requestParams;
        // A missing tag falls back to the URL, so a requestor built from RequestParams always
        // carries a tag.
        if(requestParams.getTag() == null){
            this.tag = requestParams.getUrl();
        }
    }

    public Map getParams() {
        return params;
    }

    public RequestParams getRequestParams() {
        return requestParams;
    }

    public Object getTag() {
        return this.tag;
    }

    public String getUrl() {
        return url;
    }
}
