/*
 * An HTTP front end built on one OkHttpClient, which getInstance creates lazily; its timeouts,
 * in-memory cookie store and hostname verifier are shared by every request. get and post validate
 * parameters, return data from a MockService class when one is named, and otherwise let a
 * requestor build the OkHttp Request and enqueue it with a ResultCallback that forwards results to
 * the caller's listener. downFile and uploadFiles enqueue directly, syncPost builds its own body
 * and blocks, and setTimeout and setCertificates change the shared client for all later calls.
 */
package com.welvovan.httpcore;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.squareup.okhttp.Response;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.welvovan.httpcore.requestor.FileUploadRequestor;
import com.welvovan.httpcore.requestor.FileWrapper;
import com.welvovan.httpcore.requestor.GetRequestor;
import com.welvovan.httpcore.requestor.PostRequestor;

import java.io.IOException;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class RequestManager {

  public static final String TAG = "RequestManager";

  /**
   * The lock and the volatile field support double-checked locking in getInstance; volatile lets
   * other threads see a fully constructed instance.
   */
  private static final Object mLock = new Object();
  private static volatile RequestManager mInstance;

  /**
   * One client serves every request, so the cookies it stores and any timeout or certificate
   * changes apply to all callers.
   */
  private OkHttpClient mOkHttpClient;

  /**
   * Package-private, so callers outside com.welvovan.httpcore must go through getInstance.
   */
  RequestManager() {
    // Connect, read and write timeouts all start at 10 seconds, which setTimeout can change later.
    mOkHttpClient = new OkHttpClient();
    //设置超时
    mOkHttpClient.setConnectTimeout(10L, TimeUnit.SECONDS);
    mOkHttpClient.setReadTimeout(10L, TimeUnit.SECONDS);
    mOkHttpClient.setWriteTimeout(10L, TimeUnit.SECONDS);

    //设置manager,以便使用session
    mOkHttpClient.setCookieHandler(new CookieManager(null, CookiePolicy.ACCEPT_ORIGINAL_SERVER));

    // The default HttpsURLConnection verifier is looked up on each check, so the current default
    // decides every hostname.
    mOkHttpClient.setHostnameVerifier(new HostnameVerifier() {
      @Override
      public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
      }
    });
  }

  /**
   * 获取请求管理器实例
   *
   * @return RequestManager
   */
  public static RequestManager getInstance() {
    // The first check skips the lock once the instance exists, and the second, inside the lock,
    // stops two threads from both creating one.
    if (mInstance == null) {
      synchronized (mLock) {
        if (mInstance == null) {
          mInstance = new RequestManager();
        }
      }
    }
    return mInstance;
  }

  /**
   * Instantiates the class named by getMockClass, which must implement MockService and have a
   * public no-argument constructor. onSuccess is called on the calling thread before get or post
   * returns.
   */
  @SuppressWarnings("unchecked")
  private <T> void getMockData(RequestParams params, OnResponseListener<T> listener) {
    try {
      MockService<T> service = (MockService<T>) Class.forName(params.getMockClass()).newInstance();
      listener.onSuccess(service.getJsonData());
    } catch (InstantiationException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    }
  }

  /**
   * Throws IllegalArgumentException for null params or an empty URL instead of returning false.
   */
  private boolean validateParams(RequestParams params) {

    if (params == null) {
      throw new IllegalArgumentException("params can't be empty,at last has a url");
    }
    if (TextUtils.isEmpty(params.getUrl())) {
      throw new IllegalArgumentException("request url can't be empty");
    }
    return true;
  }

  /**
   * 添加请求
   */
  void addRequest(Request request, ResultCallback callback) {
    // enqueue returns at once; OkHttp calls the callback when the call completes or fails.
    Log.v(TAG, "request url:" + request);
    mOkHttpClient.newCall(request).enqueue(callback);
  }

  /**
   * 取消请求
   */
  public void cancle(final Object tag) {
    // Runs OkHttpClient.cancel on an AsyncTask, which cancels the queued or running calls tagged
    // with tag. The length check covers an empty parameter array.
    AsyncTask<Object, Void, Void> task = new AsyncTask<Object, Void, Void>() {
      @Override protected Void doInBackground(Object... params) {
        if (params.length > 0) {
          mOkHttpClient.cancel(params[0]);
        }
        return null;
      }
    };
    task.execute(tag);
  }

  /**
   * 下载文件请求
   *
   * @param tag 标签
   * @param url 下载地址
   * @param dir 文件夹名
   * @param filename 文件名称
   * @param listener 请求回调
   */
  public void downFile(Object tag, String url, final String dir, final String filename,
      final OnFileResponseListener listener) {
    // Skips validateParams and mock lookup. The callback receives filename and dir, and its String
    // result is passed to onSuccess; a null listener is allowed because every forward checks for
    // it.
    GetRequestor requestor = new GetRequestor(url, tag);
    ResultCallback<String> callback = new ResultCallback<String>(filename, dir) {
      @Override public void onFailure(int status, String msg) {
        if (listener != null) {
          listener.onFailure(status, msg);
        }
      }

      @Override public void onProgress(long current, long total) {
        if (listener != null) {
          listener.onProgress(current, total);
        }
      }

      @Override public void onResponse(String response) {
        if (listener != null) {
          listener.onSuccess(response);
        }
      }
    };
    addRequest(requestor.buildRequest(), callback);
  }

  /**
   * 异步get请求
   */
  public <T> void get(RequestParams params, final OnResponseListener<T> listener) {
    // The order matters: validation throws first, then a named mock class short-circuits before
    // any request is built.
    if (!validateParams(params)) {
      return;
    }

    if (!TextUtils.isEmpty(params.getMockClass())) {//使用mock
      getMockData(params, listener);
      return;
    }
    GetRequestor requestor = new GetRequestor(params);
    Log.v(TAG, "new get request:" + params.toString());
    // The parser from params turns the response body into T before onResponse is called.
    ResultCallback<T> callback = new ResultCallback<T>(params.getParser()) {
      @Override public void onFailure(int status, String msg) {
        if (listener != null) {
          listener.onFailure(status, msg);
        }
      }

      @Override public void onResponse(T response) {
        if (listener != null) {
          listener.onSuccess(response);
        }
      }
    };
    addRequest(requestor.buildRequest(), callback);
  }

  /**
   * 使用Post方法请求entity实体请求参数
   */
  public <T> void post(RequestEntityParams params, final OnResponseListener<T> listener) {
    if (!validateParams(params)) {
      return;
    }

    if (!TextUtils.isEmpty(params.getMockClass())) {//使用mock
      getMockData(params, listener);
      return;
    }
    PostRequestor requestor = new PostRequestor(params);
    Log.v(TAG, "request-params:" + params.toString());
    ResultCallback<T> callback = new ResultCallback<T>(params.getParser()) {
      @Override public void onFailure(int status, String msg) {
        if (listener != null) {
          listener.onFailure(status, msg);
        }
      }

      @Override public void onResponse(T response) {
        if (listener != null) {
          listener.onSuccess(response);
        }
      }
    };
    addRequest(requestor.buildRequest(), callback);
  }

  /**
   * 异步post请求
   */
  public <T> void post(RequestParams params, final OnResponseListener<T> listener) {
    if (!validateParams(params)) {
      return;
    }

    if (!TextUtils.isEmpty(params.getMockClass())) {//使用mock
      getMockData(params, listener);
      return;
    }
    PostRequestor requestor = new PostRequestor(params);
    Log.v(TAG, "new post request:" + params.toString());
    ResultCallback<T> callback = new ResultCallback<T>(params.getParser()) {
      @Override public void onFailure(int status, String msg) {
        if (listener != null) {
          listener.onFailure(status, msg);
        }
      }

      @Override public void onResponse(T response) {
        if (listener != null) {
          listener.onSuccess(response);
        }
      }
    };
    addRequest(requestor.buildRequest(), callback);
  }

  /**
   * 私有证书
   */
  public void setCertificates(InputStream... certificates) {
    // Installs the certificates on the shared client, so every later request uses them.
    SetHttpCertificate certificate = new SetHttpCertificate(mOkHttpClient);
    certificate.setCertificates(certificates);
  }

  /**
   * 设置请求超时时间，负数时使用默认的10秒
   *
   * @param connectTimeout 连接超时秒数
   * @param readTimeout 读取超时秒数
   * @param writeTimeout 写入超时秒数
   */
  public void setTimeout(long connectTimeout, long readTimeout, long writeTimeout) {
    // A negative value falls back to 10 seconds, while 0 passes through and means no timeout in
    // OkHttp; for example, setTimeout(-1, 30, 0) gives 10, 30 and 0.
    mOkHttpClient.setConnectTimeout((connectTimeout < 0) ? 10L : connectTimeout,
        TimeUnit.SECONDS);
    mOkHttpClient.setReadTimeout((readTimeout < 0) ? 10L : readTimeout,
        TimeUnit.SECONDS);
    mOkHttpClient.setWriteTimeout((writeTimeout < 0) ? 10L : writeTimeout,
        TimeUnit.SECONDS);
  }

  /**
   * 同步请求
   */
  public String syncPost(RequestParams params) {
    // Blocks the calling thread until the response arrives; Android rejects network calls on the
    // main thread. "" is returned for non-2xx responses and for IOExceptions.
    if (!validateParams(params)) {
      throw new IllegalArgumentException("params invalidate");
    }

    // If the mock class cannot be loaded or instantiated, the stack trace is printed and a real
    // request is sent.
    if (!TextUtils.isEmpty(params.getMockClass())) {//使用mock
      try {
        MockService<String> service =
            (MockService<String>) Class.forName(params.getMockClass()).newInstance();
        return service.getJsonData();
      } catch (InstantiationException e) {
        e.printStackTrace();
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      } catch (ClassNotFoundException e) {
        e.printStackTrace();
      }
    }
    //参数构建
    FormEncodingBuilder formBuilder = new FormEncodingBuilder();
    if (params.getParams() != null) {
      // Entries with an empty key are skipped, and keys and values are cast to String.
      for (Map.Entry en : (Set<Map.Entry>) params.getParams().entrySet()) {
        if (!TextUtils.isEmpty((CharSequence) en.getKey())) {
          formBuilder.add((String) en.getKey(), (String) en.getValue());
        }
      }
    }

    RequestBody requestBody;
    // A non-null entity is serialized to JSON and replaces the form fields entirely; a String
    // entity is sent unchanged.
    if (params instanceof RequestEntityParams) {
      RequestEntityParams rep = (RequestEntityParams) params;
      if (rep.getEntityParams() != null) {
        String paramStr = JsonHelper.serializeObject(rep.getEntityParams());
        Log.d(TAG, "request entity params:" + paramStr);
        requestBody = RequestBody.create(PostRequestor.JSON, paramStr);
      } else {
        requestBody = formBuilder.build();
      }
    } else {
      requestBody = formBuilder.build();
    }
    //头部构建
    Request.Builder builder = new Request.Builder();
    if (params.getHeaders() != null) {
      // addHeader appends, so repeated names keep every value.
      for (Map.Entry en : (Set<Map.Entry>) params.getHeaders().entrySet()) {
        builder.addHeader((String) en.getKey(), (String) en.getValue());
      }
    }
    builder.url(params.getUrl()).post(requestBody);

    Log.v(TAG, "new sync post request:" + params.toString());
    try {
      Response response = mOkHttpClient.newCall(builder.build()).execute();
      Log.v(TAG, response.toString());
      // isSuccessful means a status from 200 to 299. string() reads the whole body and closes it,
      // and on other statuses the body is closed so the connection is released.
      if (response.isSuccessful()) {
        return response.body().string();//比较耗时
      }
      response.body().close();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * 上传文件
   *
   * @param tag 标签
   * @param url 上传地址
   * @param files FileWrapper文件集合
   * @param listener 上传回调
   */
  public void uploadFiles(Object tag, String url, FileWrapper[] files,
      final OnFileResponseListener listener) throws IOException {
    // Skips validateParams and mock lookup; like downFile, it forwards failure, progress and
    // success to a listener that may be null.
    ResultCallback<String> callback = new ResultCallback<String>() {
      @Override public void onFailure(int status, String msg) {
        if (listener != null) {
          listener.onFailure(status, msg);
        }
      }

      @Override public void onProgress(long current, long total) {
        if (listener != null) {
          listener.onProgress(current, total);
        }
      }

      @Override public void onResponse(String response) {
        if (listener != null) {
          listener.onSuccess(response);
        }
      }
    };

    // The requestor gets the callback's handler, so the requestor and the callback share it.
    FileUploadRequestor requestor = new FileUploadRequestor(url, files, tag, callback.getHandler());

    addRequest(requestor.buildRequest(), callback);
  }
}
