/*
 * Stand-in for the AppLovin MAX SDK, which is not served here: only the members the app calls.
 * Initialising completes; every load reports that no ad is available; no ad is ever shown.
 */
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    private static AppLovinSdk instance;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        // Passes null; the real SDK passes a configuration.
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(null));
    }
}
