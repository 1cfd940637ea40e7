/*
 * Initialises AppLovin MAX and keeps one interstitial that serves as both popup and open-app ad.
 * The interstitial is created once after initialisation and reloads itself whenever it is hidden
 * or fails to display, so after the first loadPopup the same object stays in the field. A show
 * call stores its listener, which closed() fires once and then clears.
 */
package app.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

import vn.talvelor.base.util.Log;

/**
 * AppLovin MAX: its initialisation and the popup (interstitial) ad, which also serves as its
 * open-app ad.
 */
public class ApplovinAds {
    private static volatile boolean initApplovinDone = false;
    private static MaxInterstitialAd popupAd;
    private static PopupNetworkAds.OnShowAdCompleteListener closeListener;

    public static void initApplovin(Activity activity) {
        AppLovinSdk.getInstance(activity).initializeSdk(configuration -> initApplovinDone = true);
    }

    public static boolean isInitApplovinDone() {
        return initApplovinDone;
    }

    public static boolean isReadyPopup() {
        // A non-null field only means the object exists; isReady tells whether an ad has loaded.
        return popupAd != null && popupAd.isReady();
    }

    static void loadPopup(Activity activity) {
        // Returns once the object exists, because it then reloads itself after each show.
        if (!initApplovinDone || popupAd != null) {
            return;
        }
        popupAd = new MaxInterstitialAd("YOUR_APPLOVIN_POPUP_AD_UNIT_ID", activity);
        popupAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                closed();
                // Reloading at once gives the next show a fresh ad.
                popupAd.loadAd();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // A failed load is only logged; this class calls loadAd again only after a show
                // ends.
                Log.d("Applovin popup: " + error.getMessage());
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                closed();
                popupAd.loadAd();
            }
        });
        popupAd.loadAd();
    }

    /**
     * Clearing the listener after calling it makes each show's listener fire at most once.
     */
    private static void closed() {
        if (closeListener != null) {
            closeListener.onCloseAdComplete();
            closeListener = null;
        }
    }

    /**
     * Needs a created popupAd. The listener is stored before the show so the hide or failure
     * callback finds it; a second call before that replaces the first listener, which then never
     * fires.
     */
    public static void showPopupAds(Activity activity, PopupNetworkAds.OnShowAdCompleteListener listener) {
        closeListener = listener;
        activity.runOnUiThread(() -> popupAd.showAd());
    }
}
