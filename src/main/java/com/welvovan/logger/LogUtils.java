package com.welvovan.logger;

import com.c.a.c_2;
import com.c.a.f;
import com.c.a.i;

/**
 * Description : 日志打印的工具类
 * <p>
 */
public final class LogUtils {

    /**
     * Every method forwards its arguments to f unchanged. This class adds no filtering or
     * formatting of its own, so the output depends entirely on f.
     */
    public static void addLogAdapter(c_2 adapter) {
        f.a(adapter);
    }

    public static i t(String tag) {
        return f.a(tag);
    }

    public static void printer(i tempPrinter) {
        f.a(tempPrinter);
    }

    public static void clearLogAdapters() {
        f.a();
    }

    public static void d(String message, Object... args) {
        f.a(message, args);
    }

    public static void d(Object object) {
        f.a(object);
    }

    public static void e(String message, Object... args) {
        // Passes a null throwable, so it reaches the same f overload as the throwable variant.
        f.a(null, message, args);
    }

    public static void e(Throwable throwable, String message, Object... args) {
        f.a(throwable, message, args);
    }

    public static void w(String message, Object... args) {
        f.d(message, args);
    }

    public static void i(String message, Object... args) {
        f.b(message, args);
    }

    public static void v(String message, Object... args) {
        f.c(message, args);
    }

    public static void wtf(String message, Object... args) {
        f.e(message, args);
    }

    public static void json(String json) {
        f.b(json);
    }

    public static void xml(String xml) {
        f.c(xml);
    }

    public static void log(int priority, String tag, String message, Throwable throwable) {
        f.a(priority, tag, message, throwable);
    }
}
