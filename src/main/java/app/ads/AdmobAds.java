/*
 * Initialises the AdMob SDK and, once it reports done, has PopupNetworkAds start the open-app
 * load. It holds at most one loaded open-app ad and one loaded interstitial in static fields.
 * Loads are skipped until initialisation finishes and while an ad is already held. A show call
 * takes the held ad and clears its field before showing on the UI thread, so each ad is shown once
 * and the next load can run.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import vn.talvelor.base.model.BaseConfig;
import vn.talvelor.base.util.Log;

/**
 * AdMob: its initialisation, the open-app ad and the popup (interstitial) ad.
 */
public class AdmobAds {
    /**
     * Set only from the initialisation callback; volatile so callers on other threads see the
     * write.
     */
    private static volatile boolean initAdmobDone = false;
    private static volatile AppOpenAd openAppAd;
    private static volatile InterstitialAd popupAd;

    public static void initAdmob(Activity activity) {
        // The open-app load starts from the callback, not after initialize returns, because
        // loadOpenApp does nothing until this flag is set.
        MobileAds.initialize(activity, status -> {
            initAdmobDone = true;
            PopupNetworkAds.initOpenAppAds(activity);
        });
    }

    public static boolean isInitAdmobDone() {
        return initAdmobDone;
    }

    public static boolean isReadyOpenApp() {
        return openAppAd != null;
    }

    public static boolean isReadyPopup() {
        return popupAd != null;
    }

    static void loadOpenApp(Activity activity) {
        // Returns until initialisation is done and while an ad is held, so a held ad is never
        // replaced by a new request.
        if (!initAdmobDone || openAppAd != null) {
            return;
        }
        AppOpenAd.load(activity, BaseConfig.getInstance().getKey().getAdmob().getPopup(), new AdRequest.Builder().build(),
                new AdLoadCallback<AppOpenAd>() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        openAppAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load is only logged; the field stays null, isReadyOpenApp stays
                        // false, and a later call may try again.
                        Log.d("Admob open app: " + loadAdError.getMessage());
                    }
                });
    }

    static void loadPopup(Activity activity) {
        if (!initAdmobDone || popupAd != null) {
            return;
        }
        InterstitialAd.load(activity, BaseConfig.getInstance().getKey().getAdmob().getPopup(), new AdRequest.Builder().build(),
                new AdLoadCallback<InterstitialAd>() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        popupAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("Admob popup: " + loadAdError.getMessage());
                    }
                });
    }

    /**
     * Callers check isReadyOpenApp first, since a null field would throw on the callback call
     * below. A dismissal and a failure to show both reach the listener, so the caller goes on
     * either way.
     */
    static void showOpenApp(Activity activity, PopupNetworkAds.OnShowAdCompleteListener listener) {
        AppOpenAd ad = openAppAd;
        openAppAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onCloseAdComplete();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                listener.onCloseAdComplete();
            }
        });
        // The ad is shown on the UI thread whatever thread calls this.
        activity.runOnUiThread(() -> ad.show(activity));
    }

    /**
     * Same precondition as showOpenApp, but the caller is not told when this ad closes.
     */
    static void showPopup(Activity activity) {
        InterstitialAd ad = popupAd;
        popupAd = null;
        activity.runOnUiThread(() -> ad.show(activity));
    }
}
