/*
 * Carries the description of one HTTP request: tag, URL, form params, headers, a mock class name
 * and the parser that turns the response into T. The constructor fills four fields and the setters
 * fill headers and mockClass. Builder gathers all six fields and build() fills them in the same
 * two steps. The maps are kept by reference, so a caller's later changes to a map show up here.
 * toString renders the whole request as text for logging.
 */
package com.welvovan.httpcore;

import com.welvovan.httpcore.parser.IResponseParser;

import java.util.HashMap;
import java.util.Map;

public class RequestParams<T> {

    /**
     * Null unless set through setHeaders or the Builder; toString then skips the header section.
     */
    private HashMap<String, String> headers;//请求头
    private String mockClass; //mock类名
    private HashMap<String, String> params;//请求参数
    private IResponseParser<T> parser;
    private String tag; //request tag
    private String url; //请求url


    /**
     * Takes a raw parser, so any IResponseParser is stored as IResponseParser<T> without a type
     * check.
     */
    public RequestParams(String tag, String url, HashMap<String, String> params,
                          IResponseParser parser) {
        this.tag = tag;
        this.url = url;
        this.params = params;
        this.parser = parser;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public String getMockClass() {
        return mockClass;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public IResponseParser<T> getParser() {
        return parser;
    }

    /**
     * Returns the String tag, typed as Object.
     */
    public Object getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }


    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }

    public void setMockClass(String mockClass) {
        this.mockClass = mockClass;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }

    public void setParser(IResponseParser<T> parser) {
        this.parser = parser;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * A mutable, chainable collector; any field left unset stays null in the built object.
     */
    public static class Builder {

        private HashMap<String, String> headers;//请求头
        private String mockClass; //mock类名
        private HashMap<String, String> params;//请求参数
        private IResponseParser parser;
        private String tag; //request tag
        private String url; //请求url

        /**
         * Returns a raw RequestParams because the builder keeps the parser untyped. Headers and
         * mockClass go in through setters after construction, since the constructor takes only
         * four values.
         */
        public RequestParams build() {
            RequestParams requestParams = new RequestParams(tag, url, params, parser);
            requestParams.setHeaders(headers);
            requestParams.setMockClass(mockClass);
            return requestParams;
        }

        public Builder setHeaders(HashMap<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder setMockClass(String mockClass) {
            this.mockClass = mockClass;
            return this;
        }

        public Builder setParams(HashMap<String, String> params) {
            this.params = params;
            return this;
        }

        /**
         * The method-level T only checks the argument; the stored parser loses its type.
         */
        public <T> Builder setParser(IResponseParser<T> parser) {
            this.parser = parser;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
    }


    /**
     * Writes url and tag lines, then a request-headers block and a request-params block, each only
     * when its map is non-null, with one key->value line per entry in the map's iteration order.
     * With params {q=1} and no headers, the output ends "request-params:\nq->1\n".
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("\nurl:").append(getUrl()).append("\n tag:").append(getTag()).append("\n");

        if(getHeaders()!=null){
            sb.append("\r\nrequest-headers:\n");
            for (Map.Entry<String, String> entry : getHeaders().entrySet()) {
                sb.append(entry.getKey()).append("->").append(entry.getValue()).append("\n");
            }
        }

        if(getParams()!=null){
            sb.append("\r\nrequest-params:\n");
            for (Map.Entry<String, String> entry : getParams().entrySet()) {
                sb.append(entry.getKey()).append("->").append(entry.getValue()).append("\n");
            }
        }

        return sb.toString();
    }
}
