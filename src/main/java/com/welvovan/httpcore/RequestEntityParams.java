/*
 * Request parameters that carry a typed body object. When the object is set,
 * RequestManager.syncPost sends it as a JSON body instead of form fields. The first constructor
 * passes no form map to the parent, and the second leaves the entity null.
 */
package com.welvovan.httpcore;

import com.welvovan.httpcore.parser.IResponseParser;

import java.util.HashMap;

public class RequestEntityParams<R, E> extends RequestParams<R> {

  private E entityParams;

  public RequestEntityParams(String tag, String url, E entityParams, IResponseParser parser) {
    super(tag, url, null, parser);
    setEntityParams(entityParams);
  }

  public RequestEntityParams(String tag, String url, HashMap<String, String> params,
      IResponseParser parser) {
    super(tag, url, params, parser);
  }

  public E getEntityParams() {
    return entityParams;
  }

  public void setEntityParams(E entityParams) {
    this.entityParams = entityParams;
  }
}
