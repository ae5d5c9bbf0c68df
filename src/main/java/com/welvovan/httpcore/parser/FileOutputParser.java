package com.welvovan.httpcore.parser;

import android.os.Handler;

import com.squareup.okhttp.Response;
import com.welvovan.httpcore.ResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileOutputParser implements IResponseParser<String> {

    private String destDir;//输出文件的目录

    private String filename;//输出文件名

    private Handler mHandler;


    public FileOutputParser(String filename, String destDir,Handler handler) {
        this.destDir = destDir;
        this.filename = filename;
        mHandler = handler;
    }

    @Override
    public String parse(Response response) {

        byte[] buf = new byte[2048];

        String destPath = null;
        InputStream is = null;
        FileOutputStream os = null;

        // Any exception is thrown on, so ResultCallback reports it as a failure. Otherwise the
        // result is the absolute path of the written file.
        try {

            is = response.body().byteStream();
            File dest = new File(destDir);
            // Creates the directory if it is missing. If that fails, nothing is written and the
            // download fails.
            boolean exists = dest.exists() || dest.mkdirs();

            if (!exists) throw new IOException("can't create " + dest);
            File outFile = new File(dest, filename);

            // An existing file with the same name is overwritten.
            os = new FileOutputStream(outFile);

            int len;
            long sum = 0;
            long total = response.body().contentLength();

            while ((len = is.read(buf)) != -1) {

                os.write(buf, 0, len);

                sum += len;

                // Sends one progress message per chunk read, each chunk up to 2048 bytes, holding
                // {bytes written so far, total}.
                mHandler.sendMessage(mHandler.obtainMessage(ResultCallback.PROGRESS, new long[]{sum ,total}));

            }

            os.flush();

            destPath = outFile.getAbsolutePath();

        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage(), e);
        } finally {
            try {
                if (os != null){
                    os.close();
                }
                if (is != null){
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return destPath;
    }
}
