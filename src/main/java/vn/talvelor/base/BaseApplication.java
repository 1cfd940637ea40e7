package vn.talvelor.base;

import android.app.Application;

/**
 * The application of the manifest; keeps itself for the static helpers that have no context.
 */
public class BaseApplication extends Application {
    /**
     * Null until onCreate runs; BaseManager.appContext returns it.
     */
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set after super.onCreate, before any helper can ask for it.
        instance = this;
    }
}
