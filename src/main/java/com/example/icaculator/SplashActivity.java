/*
 * Shows a splash screen while the ad SDKs and a remote config load, then opens MainActivity either
 * after an open-app or popup ad is closed or once a timeout runs out. onCreate starts the config
 * load and a polling thread. The config callbacks and the thread share only the volatile fields
 * i_count and max_i_thread, which the callbacks rewrite to restart the wait or to end it early.
 * The consent dialog is offered only when a stored interval has passed, and the thread pauses its
 * countdown while that dialog is showing.
 */
package com.example.icaculator;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.ads.AdmobAds;
import app.ads.ApplovinAds;
import app.ads.BaseAdsPopupActivity;
import app.ads.MessGDPR;
import app.ads.PopupNetworkAds;

import com.apps.calculator.thecalculator.R;

import vn.talvelor.base.model.BaseConfig;
import vn.talvelor.base.model.BaseConfigListener;

public class SplashActivity extends BaseAdsPopupActivity {
    /**
     * Number of 80 ms polls counted so far; the callbacks reset it to 0 to give the ad SDKs a
     * fresh waiting period after they are initialised.
     */
    private volatile int i_count;
    /**
     * Poll limit for the thread; it is set to 100 when the thread starts, and callbacks lower it
     * to 0 or to a negative value so the loop condition fails on the next check and the thread
     * moves on to MainActivity.
     */
    private volatile int max_i_thread = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);

        ImageView iv = findViewById(R.id.ivSplash);

        ApplovinAds.initApplovin(this);

        // Created on the main thread, so the delayed runnable in onFailed runs there.
        final Handler handler = new Handler();

        BaseConfig.getInstance().loadNewConfig(new BaseConfigListener() {
            @Override
            public void onSuccess() {
                long current_time = System.currentTimeMillis();
                // The consent flow runs only if more than 1000 * 10 * 60 * 100 = 60,000,000 ms
                // (1000 minutes) have passed since the stored check time; otherwise the SDKs are
                // initialised directly. The timestamp is saved before the dialog opens, so an
                // error still waits out the full interval.
                if (current_time - SharedPreferencesGlobalUtil.getLongValue(SplashActivity.this
                        , "TIME_CHECK_MESSGDPR") > 1000 * 10 * 60 * 100) {
                    SharedPreferencesGlobalUtil.setLongValue(SplashActivity.this
                            , "TIME_CHECK_MESSGDPR", current_time);
                    MessGDPR.MessGDPRListener messGDPRListener = new MessGDPR.MessGDPRListener() {
                        @Override
                        public void onDone(boolean consent) {
                            if (consent) {
                                AdmobAds.initAdmob(SplashActivity.this);
                                PopupNetworkAds.initOpenAppAds(SplashActivity.this);
                                // Restarting the count gives the freshly initialised ad SDK up to
                                // another 100 polls to become ready.
                                i_count = 0;
                            } else {
                                // A negative limit makes i_count < max_i_thread false, so the
                                // thread leaves the loop and, with i_count then at or above the
                                // limit, opens MainActivity without ads.
                                max_i_thread = -6969;

                            }
                        }

                        @Override
                        public void onError() {
                            max_i_thread = -6969;

                        }
                    };
                    MessGDPR.getInstance().onCreate(SplashActivity.this, messGDPRListener);
                } else {
                    AdmobAds.initAdmob(SplashActivity.this);
                    PopupNetworkAds.initOpenAppAds(SplashActivity.this);
                    i_count = 0;
                }
            }

            @Override
            public void onFailed() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Zero ends the polling loop on its next check, so the splash moves on
                        // without ads when the config fails to load.
                        max_i_thread = 0;
                    }
                }, 500);
            }
        });
        // Open-app ads are also set up right away, whether or not the config call later succeeds.
        PopupNetworkAds.initOpenAppAds(SplashActivity.this);
        // 100 polls of about 80 ms each bound the splash wait to roughly 8 seconds, unless a
        // callback resets or lowers the count.
        startThreadShowAdsOpenApp(100);
    }


    private void startThreadShowAdsOpenApp(int max_i) {

        new Thread() {
            @Override
            public void run() {
                max_i_thread = max_i;
                i_count = 0;
                // Each pass sleeps 80 ms, then tries the Admob route first and the Applovin route
                // second; a break after showing an ad leaves navigation to that ad's close
                // callback.
                while (i_count < max_i_thread) {
                    try {
                        Thread.sleep(80);
                    } catch (Exception e) {
                    }

                    if (MessGDPR.getInstance().isShowing()) {
                        // While the consent dialog is showing, this decrement cancels the
                        // increment at the end of the pass, so the timeout does not advance.
                        i_count--;
                    } else if (AdmobAds.isInitAdmobDone() && PopupNetworkAds.isPopupAdmobConfig()) {

                        // When open-app ads are not allowed now, the splash goes straight to
                        // MainActivity; when they are allowed but no ad is ready yet, the loop
                        // keeps polling.
                        if (PopupNetworkAds.checkConditionOpenAppAds(SplashActivity.this)) {
                            if (AdmobAds.isReadyOpenApp()) {
                                PopupNetworkAds.showOpenAppAds(SplashActivity.this, new PopupNetworkAds.OnShowAdCompleteListener() {
                                    @Override
                                    public void onCloseAdComplete() {
                                        nextMainActivity();
                                    }
                                });
                                break;
                            } else if (ApplovinAds.isReadyPopup()) {
                                ApplovinAds.showPopupAds(SplashActivity.this, new PopupNetworkAds.OnShowAdCompleteListener() {
                                    @Override
                                    public void onCloseAdComplete() {

                                        nextMainActivity();

                                    }
                                });
                                break;
                            }
                        } else {
                            Log.e("Admob Applovin Ads", "Admob nextMainActivity    NOT  ConditionOpenAppAds");

                            try {
                                nextMainActivity();
                                break;
                            } catch (Exception e) {
                            }
                        }
                    } else if (ApplovinAds.isInitApplovinDone() && PopupNetworkAds.isPopupApplovinConfig()) {

                        if (PopupNetworkAds.checkConditionOpenAppAds(SplashActivity.this)) {
                            if (ApplovinAds.isReadyPopup()) {
                                PopupNetworkAds.showOpenAppAds(SplashActivity.this, new PopupNetworkAds.OnShowAdCompleteListener() {
                                    @Override
                                    public void onCloseAdComplete() {
                                        nextMainActivity();
                                    }
                                });
                                break;
                            }
                        } else {
                            Log.e("Admob Applovin Ads", "Applovin nextMainActivity    NOT  ConditionOpenAppAds");
                            try {
                                nextMainActivity();
                                break;
                            } catch (Exception e) {
                            }
                        }
                    }
                    i_count++;
                }
                // Reached after a timeout or a lowered limit; after any break, i_count is still
                // below the limit, so MainActivity is not opened a second time here.
                if (i_count >= max_i_thread) {
                    Log.e("Admob Applovin Ads", "nextMainActivity    i >= 100");
                    try {
                        nextMainActivity();
                    } catch (Exception e) {
                    }
                }

            }
        }.start();
    }

    /**
     * Finishing after starting MainActivity removes the splash from the back stack, so Back does
     * not return to it.
     */
    private void nextMainActivity() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Only on Lollipop and later: the status bar is drawn in the app's main colour and uses dark
     * status-bar icons.
     */
    public void setFullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (window != null) {
                window.addFlags(
                        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                );
                window.setStatusBarColor(getColor(R.color.color_main));
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }
}
