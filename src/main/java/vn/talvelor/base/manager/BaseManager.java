/*
 * Gives static access to the application context and to one shared OkHttpClient.
 */
package vn.talvelor.base.manager;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import vn.talvelor.base.BaseApplication;
import vn.talvelor.base.util.BaseConstant;

public class BaseManager {
    private static OkHttpClient okHttpClient;

    public static Context appContext() {
        // Null until BaseApplication.onCreate has run.
        return BaseApplication.getInstance();
    }

    /**
     * Synchronized, so concurrent first calls build only one client, and every later call returns
     * it. Its connect, read and write timeouts are all BaseConstant.TIME_OUT_REQUEST_OKHTTP
     * seconds.
     */
    public static synchronized OkHttpClient okHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(BaseConstant.TIME_OUT_REQUEST_OKHTTP, TimeUnit.SECONDS)
                    .readTimeout(BaseConstant.TIME_OUT_REQUEST_OKHTTP, TimeUnit.SECONDS)
                    .writeTimeout(BaseConstant.TIME_OUT_REQUEST_OKHTTP, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }
}
