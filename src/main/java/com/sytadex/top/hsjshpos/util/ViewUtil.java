package com.sytadex.top.hsjshpos.util;

import android.view.View;
import android.widget.TextView;

/**
 * 视图工具类
 */
public class ViewUtil {
    /**
     * 获取视图修剪过的文字
     *
     * @param view 视图
     * @return 去除首尾空格
     */
    public static String getTrimmedText(View view) {
        // view must be a TextView or a subclass of it; null gives "".
        return view != null ? ((TextView) view).getText().toString().trim() : "";
    }
}
