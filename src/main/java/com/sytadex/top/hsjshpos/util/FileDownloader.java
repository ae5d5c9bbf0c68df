/*
 * Downloads a URL into a given directory with one shared OkHttp client, naming the file after the
 * last path segment. It reports progress, success or failure through DownloadCallback. The request
 * is enqueued, so each callback runs on an OkHttp background thread rather than the caller's.
 */
package com.sytadex.top.hsjshpos.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {
    private final OkHttpClient httpClient = new OkHttpClient();//okhttp 客户端
    private static FileDownloader instance;

    private FileDownloader() {
    }

    public static FileDownloader getInstance() {
        if (instance == null) {
            instance = new FileDownloader();
        }

        return instance;
    }

    private String getFileName(String path) {
        // Takes the text after the last "/", e.g. ".../pkg/app.apk" gives "app.apk"; any query
        // string stays in the name, and a path without "/" is used whole.
        return path.substring(path.lastIndexOf("/") + 1);
    }

    public void download(final String path, final String dir, final DownloadCallback callback) {
        Request request = new Request.Builder().url(path).build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                FileOutputStream fileOutputStream = null;

                try{
                    byte[] buffer = new byte[2048];//缓冲区
                    is = response.body().byteStream();//从response获取输入流
                    // A non-2xx status throws before the file is created, so the error body is
                    // never saved and onFailure is called.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());//服务端返回错误，不保存为文件
                    long total = response.body().contentLength();//获取文件总长度 如果获取不到则-1
                    int len = 0;
                    long sum = 0;
                    File file = new File(dir, getFileName(path));//目标文件存储的路径

                    fileOutputStream = new FileOutputStream(file);
                    while ((len = is.read(buffer)) != -1) {//循环从输入流读取 buffer字节
                        fileOutputStream.write(buffer, 0, len);//将读取的输入流写入到输出流
                        sum = sum + len;//累加每次读取的字节大小
                        // Progress is the percent of the known length, e.g. 512 of 2048 bytes
                        // gives 25; when the length is unknown (-1), progress stays 0.
                        callback.onProgress(total > 0 ? (int) (sum * 1.0f / total* 100) : 0,total);
                    }

                    fileOutputStream.flush();//刷新缓冲区
                    callback.onSuccess();//下载完成
                }catch (Exception e){
                    e.printStackTrace();
                    // Any exception, including the HTTP error above or a failed write, ends in
                    // onFailure.
                    callback.onFailure();
                }finally {
                    // Both streams are closed whether the copy finished or not.
                    try{
                        if(is != null)
                            is.close();//关闭io流
                        if(fileOutputStream != null)
                            fileOutputStream.close();//关闭文件输出流
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public interface DownloadCallback {
        /**
         * 下载成功
         */
        void onSuccess();

        /**
         * 下载进度
         * @param progress 进度百分比
         * @param total 文件总长度
         */
        void onProgress(int progress,long total);

        /**
         * 下载失败
         */
        void onFailure();
    }
}
