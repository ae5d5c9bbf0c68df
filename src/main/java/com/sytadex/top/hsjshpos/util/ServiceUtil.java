/*
 * Scans every entry that ActivityManager.getRunningServices returns (Integer.MAX_VALUE lifts the
 * count limit) and compares each component's class name exactly with the given name.
 */
package com.sytadex.top.hsjshpos.util;

import android.app.ActivityManager;
import android.content.Context;

/**
 * 服务工具类
 */
public class ServiceUtil {
    /**
     * 判断服务是否在运行，className 为服务类的全名
     */
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : am.getRunningServices(Integer.MAX_VALUE)) {
            if (className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
