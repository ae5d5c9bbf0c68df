/*
 * Adapts an OkHttp callback so results arrive on the main thread. onFailure and onResponse turn
 * the outcome into a Message and post it to a ResultHandler bound to the main looper, which then
 * calls this object's IResultCallback methods. The parser chosen by the constructor converts a
 * successful response. A failed call, a non-2xx status or a parse exception each becomes a
 * ResponseException carried in a FAILED message. The message codes are shared with the handler,
 * and with FileOutputParser for PROGRESS, and they decide which method runs.
 */
package com.welvovan.httpcore;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.squareup.okhttp.Response;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.welvovan.httpcore.parser.FileOutputParser;
import com.welvovan.httpcore.parser.IResponseParser;
import com.welvovan.httpcore.parser.StringParser;

import java.io.IOException;

/**
 * Callback that parses the server response and delivers the result on the main thread.
 */
public abstract class ResultCallback<T> implements Callback, IResultCallback<T> {

    public static final int FAILED = 2;
    public static final int PROGRESS = 3;
    public static final int SUCCESSFUL = 1;
    public static final String TAG = "ResultCallback";
    private ResultHandler mHandler;
    private IResponseParser<T> mParser;

    /**
     * Uses a string parser, which fits only when T is String.
     */
    public ResultCallback() {
        mHandler = new ResultHandler<T>(this);
        mParser = (IResponseParser<T>) new StringParser();
    }

    public ResultCallback(IResponseParser<T> parser) {
        if (parser == null) throw new IllegalArgumentException("Respnose Parser can't be null");
        this.mParser = parser;
        mHandler = new ResultHandler<T>(this);
    }

    /**
     * The handler is created first because the file parser receives it and posts PROGRESS messages
     * through it while writing.
     */
    public ResultCallback(String fileName, String exportPath) {
        mHandler = new ResultHandler<T>(this);
        mParser = (IResponseParser<T>) new FileOutputParser(fileName, exportPath, mHandler);
    }

    public Handler getHandler() {
        return mHandler;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        // No HTTP code exists here, so -1 marks a transport failure.
        mHandler.sendMessage(mHandler.obtainMessage(FAILED,
                new ResponseException(-1, "IOException:" + e.getMessage())));
    }

    /**
     * Empty by default; subclasses override it to see download progress.
     */
    @Override
    public void onProgress(long rawBytes, long totalBytes) {

    }

    @Override
    public void onResponse(Response response) {

        if (response.isSuccessful()) {

            try {
                T data = mParser.parse(response);
                mHandler.sendMessage(mHandler.obtainMessage(SUCCESSFUL, data));
            } catch (Exception e) {
                //数据转化失败
                mHandler.sendMessage(mHandler.obtainMessage(FAILED,
                        new ResponseException(response.code(), e.getMessage())));
            }

        } else {

            // Non-2xx responses skip the parser and report the status code and reason phrase, for
            // example 404 with its message.
            mHandler.sendMessage(mHandler.obtainMessage(FAILED,
                    new ResponseException(response.code(), response.message())));
        }

    }

    static class ResultHandler<T> extends Handler {
        private ResultCallback<T> mResultCallback;

        public ResultHandler(ResultCallback<T> resultCallback) {
            super(Looper.getMainLooper());
            mResultCallback = resultCallback;
        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                case SUCCESSFUL:
                    T t = (T) msg.obj;
                    if (mResultCallback != null) mResultCallback.onResponse(t);
                    else Log.d(TAG, "resultcallback success is null!");

                    break;
                case FAILED:
                    ResponseException resposeError = (ResponseException) msg.obj;
                    if (mResultCallback != null)
                        mResultCallback.onFailure(resposeError.getErrCode(),
                                resposeError.getMessage());
                    else Log.d(TAG, "resultcallback success is null!");
                    break;
                case PROGRESS:
                    // Expects {bytes written so far, total}. The total is the body's content
                    // length, which can be -1 when it is unknown.
                    long[] p = (long[]) msg.obj;

                    if (mResultCallback != null)
                        mResultCallback.onProgress(p[0], p[1]);
                    break;
                default:
                    // Other codes fall through to Handler's default handling.
                    super.handleMessage(msg);

            }

        }
    }

}
