/*
 * Reports whether the device's active network is available, and returns false when there is no
 * active network at all.
 */
package com.sytadex.top.hsjshpos.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;

/**
 * 网络判断类
 */
public class NetworkUtil {
    /**
     * 判断网络是否可用
     */
    @SuppressLint("MissingPermission")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() != null) {
            return cm.getActiveNetworkInfo().isAvailable();
        }
        return false;
    }
}
