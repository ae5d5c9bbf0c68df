/*
 * Copies a directory tree or a single file from the APK assets to external storage on a background
 * thread and reports the outcome on the main thread. copyAssetsAsync resets the shared success
 * flag, runs the recursive copyAssets, then posts what 1 or 0 to a main-looper Handler that calls
 * the registered CopyListener. The single instance keeps the first Context it was given.
 */
package com.sytadex.top.hsjshpos.util;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class AssetCopier {
    private static AssetCopier instance;

    private Context context;
    private volatile boolean success;
    private String errorMessage;
    // what: 1 成功, 0 失败
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // With no listener set, the result is dropped; a failure with no message text arrives
            // as "null" through String.valueOf.
            if (listener != null) {
                if (msg.what == 1) {
                    listener.onSuccess();
                }

                if (msg.what == 0) {
                    listener.onFailure(String.valueOf(msg.obj));
                }
            }
        }
    };

    private AssetCopier(Context context) {
        this.context = context;
    }

    /**
     * Not synchronized; later calls return the existing instance and ignore their context
     * argument.
     */
    public static AssetCopier getInstance(Context context) {
        if (instance == null) {
            instance = new AssetCopier(context);
        }

        return instance;
    }

    /**
     * 从Assets拷贝文件 path需要相对路径
     * @param context 上下文
     * @param path 路径
     * @param targetPath 目标路径
     */
    private void copyAssets(Context context, String path, String targetPath) {
        try {
            String[] fileNames = context.getAssets().list(path);//获取assets目录下的所有文件及目录名
            // A path that lists entries is treated as a directory and recreated under external
            // storage. A path with no entries, which also covers an empty asset directory, is
            // opened as a file.
            if (fileNames.length > 0) {//如果是目录
                File file = new File(Environment.getExternalStorageDirectory(), targetPath);

                if (!file.exists()) {
                    file.mkdirs();
                }

                for (String fileName : fileNames) {
                    // At the asset root the path is empty, so child names are used without a
                    // leading separator.
                    if (!path.equals("")) {
                        copyAssets(context, path + File.separator + fileName, targetPath + File.separator + fileName);
                    } else {//assets根目录
                        copyAssets(context, fileName, targetPath + File.separator + fileName );
                    }
                }
            } else {//如果是文件
                File file  = new File(Environment.getExternalStorageDirectory(), targetPath);
                InputStream inputStream = context.getAssets().open(path);
                FileOutputStream fileOutputStream = new FileOutputStream(file);

                int byteCount = 0;
                byte[] buffer = new byte[1024];

                while ((byteCount = inputStream.read(buffer)) != -1) {//循环从输入流读取 buffer字节
                    fileOutputStream.write(buffer, 0, byteCount);//将读取的输入流写入到输出流
                }

                fileOutputStream.flush();//刷新缓冲区
                inputStream.close();
                fileOutputStream.close();
            }
        } catch (Exception e) {
            // Each recursive call has its own catch, so one failed file clears success and stores
            // its message while sibling files keep copying; only the last error message survives.
            e.printStackTrace();
            success = false;
            errorMessage = e.getMessage();
        }
    }

    public AssetCopier copyAssetsAsync(final String path, final String targetPath) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                success = true;//任一文件拷贝失败则置为false
                copyAssets(context, path, targetPath);

                Message message = success ? handler.obtainMessage(1) : handler.obtainMessage(0, errorMessage);
                message.sendToTarget();
            }
        });
        thread.start();

        // Returning this lets setListener be chained; when the chain runs on the main thread, the
        // listener is set before the Handler can deliver the result.
        return this;
    }

    private CopyListener listener;

    public void setListener(CopyListener listener) {
        this.listener = listener;
    }

    public interface CopyListener {
        void onSuccess();

        void onFailure(String msg);
    }
}
