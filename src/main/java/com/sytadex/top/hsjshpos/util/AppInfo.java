/*
 * Reads the app's own versionCode from PackageManager. The lookup uses the app's own package name,
 * and NameNotFoundException is the only failure caught.
 */
package com.sytadex.top.hsjshpos.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息类
 */
public class AppInfo {
    /**
     * 当前安装版本号，取不到时为0
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
