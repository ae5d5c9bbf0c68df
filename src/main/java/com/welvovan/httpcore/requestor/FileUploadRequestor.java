/*
 * Builds a multipart form POST that uploads files with optional string fields, and reports upload
 * progress to a Handler. buildRequest adds each field, then wraps each file in a
 * CountingRequestBody whose writeTo streams it in 2 KB pieces and calls the shared listener after
 * each piece. The listener adds those bytes to count and posts count and total to the handler.
 * Because buildRequest resets total and count, they are shared by all file bodies of one built
 * request.
 */
package com.welvovan.httpcore.requestor;

import android.os.Handler;
import android.text.TextUtils;

import com.squareup.okhttp.internal.Util;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.welvovan.httpcore.ResultCallback;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Description : 定义基于okhttp的单个多个文件上传
 * <p>
 */
public final class FileUploadRequestor extends AbsRequestor {

    /**
     * Receives the PROGRESS messages; it is read only when bytes are written, so setting it after
     * setOnProgressListener in the constructor is enough.
     */
    private Handler mHandler;
    public FileWrapper[] mFiles;
    /**
     * Progress state: total is set on each build to the files' lengths, and count adds up the
     * bytes reported by every file body.
     */
    long total;
    long count;

    /**
     * @param url     请求的url
     * @param files   请求参数文件，{@link FileWrapper}
     * @param tag     请求标志，主要用于网络的取消
     * @param handler 主要用于将事情转发到UI线程去执行
     */
    public FileUploadRequestor(String url, FileWrapper[] files, Object tag, Handler handler) {
        this(url, null, files, tag, handler);
    }

    public FileUploadRequestor(String url, Map params, FileWrapper[] files, Object tag, Handler handler) {
        super(url, params, tag);
        setmFiles(files);
        setOnProgressListener();
        mHandler = handler;
    }

    @Override
    public Request buildRequest() throws IOException {
        MultipartBuilder multipartBuilder = new MultipartBuilder().type(MultipartBuilder.FORM);
        if (getParams() != null) {
            // The params map must be a HashMap with String keys and values, as the casts require;
            // entries with an empty or null key are left out.
            Map entities = (HashMap) getParams();
            for (Map.Entry entity : (Set<Map.Entry>) entities.entrySet()) {
                if (!TextUtils.isEmpty((CharSequence) entity.getKey())) {
                    multipartBuilder.addPart(
                            Headers.of("Content-Disposition",
                                    "form-data; name=\"" + (String) entity.getKey() + "\""),
                            RequestBody.create(null, (String) entity.getValue()));
                }
            }
        }
        // Reset so each build restarts progress from zero. total counts only the files' bytes,
        // as count does, so a finished upload reaches it.
        count = 0L;
        total = 0L;
        if (getFiles() != null) {
            for (FileWrapper file : mFiles) {
                // Each file's path serves both to open it and, unchanged, as the filename in its
                // Content-Disposition header.
                String filePath = file.getFile();
                File localFile = new File(filePath);
                final CountingRequestBody fileBody = new CountingRequestBody(MediaType.parse(getMimeType(filePath)), localFile, mOnProgressListener);
                multipartBuilder.addPart(Headers.of("Content-Disposition", "form-data; name=\""
                        + file.getKey() + "\"; filename=\"" + filePath + "\""), fileBody);
                // File.length gives 0 for a file that does not exist, so such a file adds nothing
                // to total, and opening it later in writeTo fails.
                total += fileBody.contentLength();
            }
        }

        RequestBody requestBody = multipartBuilder.build();

        Request.Builder requestBuilder = new Request.Builder();
        return requestBuilder.url(getUrl()).post(requestBody).tag(getTag()).build();
    }

    /**
     * Picks the MIME type from the file name's extension through the JDK's file name map, and uses
     * application/octet-stream when the map has no match.
     */
    String getMimeType(String path) {
        String mimeType = URLConnection.getFileNameMap().getContentTypeFor(path);
        return mimeType == null ? "application/octet-stream" : mimeType;
    }

    OnProgressListener mOnProgressListener;

    public void setmFiles(FileWrapper[] files) {
        this.mFiles = files;
    }

    public FileWrapper[] getFiles() {
        return this.mFiles;
    }

    void setOnProgressListener() {
        mOnProgressListener = new OnProgressListener() {
            @Override
            public void onTransferred(long num) {
                count += num;
                // A PROGRESS message carries long[]{bytesSoFar, total}, e.g. {4096, 10000}, to the
                // handler's thread.
                mHandler.sendMessage(mHandler.obtainMessage(ResultCallback.PROGRESS, new long[]{count, total}));
            }
        };
    }

    public interface OnProgressListener {
        public void onTransferred(long size);
    }

    public class CountingRequestBody extends RequestBody {

        /**
         * Bytes read per loop turn in writeTo, and so the largest step that one progress report
         * covers.
         */
        private static final int SEGMENT_SIZE = 2 * 1024;

        private MediaType contentType;
        private File file;
        private OnProgressListener mOnProgressListener;

        public CountingRequestBody(MediaType contentType, File file, OnProgressListener mOnProgressListener) {
            this.contentType = contentType;
            this.file = file;
            this.mOnProgressListener = mOnProgressListener;
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public MediaType contentType() {
            return contentType;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            Source source = null;
            try {
                source = Okio.source(file);
                long read;

                // Each read moves up to 2048 bytes into the sink's buffer, then flush pushes them
                // on before the listener is told; a 5000-byte file reports 2048, 2048 and 904.
                while ((read = source.read(sink.buffer(), SEGMENT_SIZE)) != -1) {
                    sink.flush();
                    if (this.mOnProgressListener != null) {
                        this.mOnProgressListener.onTransferred(read);
                    }
                }
            } finally {
                // The file source is closed even when reading or writing throws.
                Util.closeQuietly(source);
            }
        }
    }
}
