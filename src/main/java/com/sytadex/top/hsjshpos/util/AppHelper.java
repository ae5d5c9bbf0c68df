/*
 * Static shortcuts to application-wide services held by BaseApplication: the context, the
 * key-value config cache, the database session, the printer, and the main-thread handler and
 * thread id. Toasts and activity launches go through the activity currently on top, read from
 * BaseActivity. showToast compares the current thread id with the stored main thread id and posts
 * to the main handler when they differ. One Toast object is shared by every call.
 */
package com.sytadex.top.hsjshpos.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sytadex.top.hsjshpos.base.BaseActivity;
import com.sytadex.top.hsjshpos.base.BaseApplication;
import com.sytadex.top.hsjshpos.dao.PosDaoSession;
import com.top.sytadex.hsjshpos.R;
import com.wrp.printer.device.PrinterDevice;

/**
 * 辅助类，成员方法相互依赖，其中有一些快捷方法，用于显示Toast
 */
public class AppHelper {
    /**
     * Created by the first custom toast, with that call's activity as context, and reused
     * afterwards; each show swaps in a freshly inflated view.
     */
    private static Toast toast;

    /**
     * 获取上下文
     */
    public static Context getAppContext() {
        return BaseApplication.getInstance();
    }

    /**
     * 获取Cache
     */
    public static Object getCache(String key, Object defaultValue) {
        return BaseApplication.getConfig(key, defaultValue);
    }

    public static void startIntent(Intent intent) {
        BaseActivity baseActivity = (BaseActivity) BaseActivity.getTopActivity();
        if (baseActivity != null) {
            baseActivity.startActivity(intent);
        } else {
            // A context that is not an activity can only start an activity in a new task, so this
            // flag is needed when no activity is on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getAppContext().startActivity(intent);
        }
    }

    public static void showToast(final String text) {
        if (isMainThread()) {
            showToastOnUi(text);
        } else {
            post2(new Runnable() {
                @Override
                public void run() {
                    showToastOnUi(text);
                }
            });
        }
    }

    private static void showCustomToast(final String msg, Context context) {
        if (toast == null) {
            toast = new Toast(context);
        }
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.toast, null);

        TextView txt_toast = (TextView) linearLayout.findViewById(R.id.txt_toast);
        txt_toast.setText(msg);

        toast.setView(linearLayout);
        toast.show();
    }

    //通过主线程的handler执行
    public static boolean post2(Runnable r) {
        // Returns false when the runnable could not be queued, as Handler.post does when the main
        // looper is exiting.
        return getMainHandler().post(r);
    }

    public static PosDaoSession getDaoSession() {
        return BaseApplication.getDaoSession();
    }

    public static void putCache(String key, Object value) {
        BaseApplication.setConfig(key, value);
    }

    public static void clearCache() {
        BaseApplication.clearConfig();
    }

    //显示的Toast
    private static void showToastOnUi(final String text) {
        BaseActivity baseActivity = (BaseActivity) BaseActivity.getTopActivity();
        // With no activity on top, the message is dropped and no toast appears.
        if (baseActivity != null) {
            showCustomToast(text, baseActivity);
        }
    }

    public static PrinterDevice getPrinter() {
        return BaseApplication.getPrinter();
    }

    /**
     * 得到主线程ID
     */
    public static long getMainThreadId() {
        return BaseApplication.getMainThreadId();
    }


    /**
     * 得到主线程的handler
     */
    public static Handler getMainHandler() {
        return BaseApplication.getHandler();
    }

    /**
     * 判断当前代码是否运行在主线程
     */
    public static boolean isMainThread() {
        // Compares the kernel thread id from Process.myTid() with the stored main thread id, so
        // both values must be of the same kind.
        return android.os.Process.myTid() == getMainThreadId();
    }
}
