/*
 * Installs a process-wide handler for uncaught exceptions on threads that have no handler of their
 * own. The handler prints the trace, writes a crash report to a crash folder on external storage,
 * and ends the process. getInstance returns one lazily created instance, init registers it as the
 * default handler, and uncaughtException calls buildCrashReport before System.exit.
 */
package com.sytadex.top.hsjshpos.crash;

import android.content.Context;
import android.os.Environment;

import com.sytadex.top.hsjshpos.util.DateTimeUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance;
    private Map<String, String> deviceInfo = new HashMap<>();

    private CrashHandler() {}

    /**
     * This method is synchronized so two threads calling it at once cannot create two instances.
     */
    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context) {
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 构造错误报告并保存到文件，返回文件名，失败时返回 null
     */
    private String buildCrashReport(Throwable ex) {
        StringBuffer buffer = new StringBuffer();

        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            buffer.append(entry.getKey() + "=" + entry.getValue() + "\r\n");
        }


        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);

        // Each throwable in the cause chain is printed in turn, outermost first, until getCause
        // returns null.
        do {
            ex.printStackTrace(printWriter);
            ex = ex.getCause();
        } while (ex != null);

        printWriter.close();

        buffer.append(writer.toString());

        String formatDateTime = DateTimeUtil.getDateTimeString();
        // Colons in the time text become underscores because some file systems reject them in file
        // names.
        String fileName = formatDateTime.replace(":", "_") + "android_error.log";

        // With no mounted external storage, nothing is written and null is returned.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "crash");

                if (!dir.exists())
                    dir.mkdir();

                FileOutputStream fos = new FileOutputStream(new File(dir, fileName));

                fos.write((formatDateTime + "\n").getBytes());
                fos.write(buffer.toString().getBytes());
                fos.close();
                return fileName;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        return null;
    }


    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        ex.printStackTrace();

        buildCrashReport(ex);
        // The report is written before this call because the process ends here with status 0.
        System.exit(0);
    }
}
