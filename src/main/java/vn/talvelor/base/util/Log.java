/*
 * Wraps android.util.Log so every message is written under one fixed tag, with one static method
 * per log level.
 */
package vn.talvelor.base.util;

public class Log {

    private static final String TAG = "DemoLog";

    public static void d(String loger) {
        android.util.Log.d(TAG, loger);
    }

    /**
     * Both error overloads log only the message text, not the stack trace; a null message prints
     * as "info: null".
     */
    public static void e(String info, Exception e) {
        e(info + ": " + e.getMessage());
    }

    public static void e(String info, Throwable throwable) {
        e(info + ": " + throwable.getMessage());
    }

    public static void e(String loger) {
        android.util.Log.e(TAG, loger);
    }

    public static void i(String loger) {
        android.util.Log.i(TAG, loger);
    }

    public static void v(String loger) {
        android.util.Log.v(TAG, loger);
    }

    public static void w(String loger) {
        android.util.Log.w(TAG, loger);
    }

    // Objects are written at info level.
    public static void d(Object object) {
        // A null object throws NullPointerException here.
        android.util.Log.i(TAG, object.toString());
    }
}
