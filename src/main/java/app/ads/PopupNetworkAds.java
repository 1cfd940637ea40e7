package app.ads;

import android.app.Activity;

import vn.talvelor.base.model.BaseConfig;
import vn.talvelor.base.model.BaseSettings;
import vn.talvelor.base.util.BaseConstant;

/**
 * Chooses the ad network of the config for the open-app and popup ads, and the rules of when they
 * may show.
 */
public class PopupNetworkAds {
    /**
     * Read once when the class loads, so the config must be loaded by then. Later config changes
     * don't reach it.
     */
    public static String ADS_NETWORK_BANNER = BaseConfig.getInstance().getAds_network_new().getBanner();

    /**
     * Times in ms, kept in memory only. Starting at 0 lets the first show pass the interval check.
     */
    private static long timeShowOpenApp = 0;
    private static long timeShowPopup = 0;

    public interface OnShowAdCompleteListener {
        void onCloseAdComplete();
    }

    /**
     * The name must be exactly "admob" and the flag 1. Every caller tries admob before max.
     */
    public static boolean isPopupAdmobConfig() {
        BaseConfig config = BaseConfig.getInstance();
        return "admob".equals(config.getAds_network_new().getPopup()) && config.getConfig_ads().getAds_admob_enable() == 1;
    }

    public static boolean isPopupApplovinConfig() {
        BaseConfig config = BaseConfig.getInstance();
        return "max".equals(config.getAds_network_new().getPopup()) && config.getConfig_ads().getAds_max_enable() == 1;
    }

    /**
     * Ads are on unless the app is ad-free or the stored country is hidden, or not among the shown
     * countries when those are listed.
     */
    private static boolean isAdsOn() {
        BaseConfig.config_ads configAds = BaseConfig.getInstance().getConfig_ads();
        String country = BaseSettings.getInstance().countryIpInfo();
        return !BaseConstant.noAds && !configAds.getHide_ads_country().contains(country)
                && (configAds.getShow_ads_country().isEmpty() || configAds.getShow_ads_country().contains(country));
    }

    public static void initOpenAppAds(Activity activity) {
        if (isPopupAdmobConfig()) {
            AdmobAds.loadOpenApp(activity);
        } else if (isPopupApplovinConfig()) {
            ApplovinAds.loadPopup(activity);
        }
    }

    public static boolean checkConditionOpenAppAds(Activity activity) {
        BaseConfig.config_ads configAds = BaseConfig.getInstance().getConfig_ads();
        // The offset is in seconds: 30 means 30000 ms must pass since the last open-app show.
        return isAdsOn() && configAds.getIs_show_popup_splash() == 1
                && System.currentTimeMillis() - timeShowOpenApp >= configAds.getOffset_time_show_openapp() * 1000L;
    }

    /**
     * Shows the loaded open-app ad; the listener hears when it closes, or at once when none is
     * ready.
     */
    public static void showOpenAppAds(Activity activity, OnShowAdCompleteListener listener) {
        if (isPopupAdmobConfig() && AdmobAds.isReadyOpenApp()) {
            // Stamped before showing, so a failed show also starts the interval.
            timeShowOpenApp = System.currentTimeMillis();
            AdmobAds.showOpenApp(activity, listener);
        } else if (isPopupApplovinConfig() && ApplovinAds.isReadyPopup()) {
            timeShowOpenApp = System.currentTimeMillis();
            ApplovinAds.showPopupAds(activity, listener);
        } else {
            // With no ad ready, the listener is called at once on this thread, so the caller isn't
            // left waiting.
            listener.onCloseAdComplete();
        }
    }

    /**
     * Loads the popup ad, and shows it when the screen opted in and both intervals of the config
     * have passed.
     */
    public static void setupPopupAds(Activity activity) {
        // A load starts on every call; the load methods return early while an ad is held.
        boolean admob = isPopupAdmobConfig();
        if (admob) {
            AdmobAds.loadPopup(activity);
        } else if (isPopupApplovinConfig()) {
            ApplovinAds.loadPopup(activity);
        }
        BaseConfig.config_ads configAds = BaseConfig.getInstance().getConfig_ads();
        long now = System.currentTimeMillis();
        // The activity must be a BaseAdsPopupActivity, else the cast throws. Both times are in
        // seconds: 60 means one minute after startApp and one minute after the last popup.
        if (!((BaseAdsPopupActivity) activity).isShowPopupAds() || !isAdsOn()
                || now - BaseSettings.getInstance().getTimeStart() < configAds.getTime_start_show_popup() * 1000L
                || now - timeShowPopup < configAds.getOffset_time_show_popup() * 1000L) {
            return;
        }
        // The load started above finishes asynchronously, so what shows here was loaded by an
        // earlier call.
        if (admob && AdmobAds.isReadyPopup()) {
            timeShowPopup = now;
            AdmobAds.showPopup(activity);
        } else if (!admob && ApplovinAds.isReadyPopup()) {
            timeShowPopup = now;
            // The popup needs no follow-up after it closes.
            ApplovinAds.showPopupAds(activity, () -> { });
        }
    }
}
