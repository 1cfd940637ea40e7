/*
 * Shows a banner ad inside the view with id rootAdBanner, using AppLovin MAX or AdMob as chosen by
 * the static PopupNetworkAds.ADS_NETWORK_BANNER string. loadBannerAds works on the UI thread. It
 * either shrinks the container when the chosen network has not finished initializing, or creates
 * that network's view, adds it to the container and starts a load. The container is made visible
 * once a load succeeds. destroy, hidenBannerAds and reShowBannerAds later find those child views
 * by trying a cast to each banner type, so they act on whichever network supplied them.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.apps.calculator.thecalculator.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Holds no state of its own; every method is static and the banner views live as children of the
 * rootAdBanner container.
 */
public class BannerAds {



    // Load a banner from the configured network (AppLovin MAX or AdMob)
    public static void loadBannerAds(Activity activity, View root) {
        // Everything below touches views, so it is posted to the UI thread. If ADS_NETWORK_BANNER
        // is neither "max" nor "admob", no branch matches and nothing is created or resized.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // collapse the banner container if the selected network isn't initialized
                if((PopupNetworkAds.ADS_NETWORK_BANNER.equals("max") && !ApplovinAds.isInitApplovinDone() ||
                        PopupNetworkAds.ADS_NETWORK_BANNER.equals("admob") && !AdmobAds.isInitAdmobDone())) {
                    // No ad view is added in this case, so the container gets a height of 1 pixel
                    // and a new layout pass is requested so the change takes effect; the return
                    // skips both load branches.
                    ViewGroup rootAdBanner = activity.findViewById(R.id.rootAdBanner);
                    rootAdBanner.getLayoutParams().height = 1;
                    rootAdBanner.requestLayout();
                    return;
                }

                // load ads applovin
                if (PopupNetworkAds.ADS_NETWORK_BANNER.equals("max") && ApplovinAds.isInitApplovinDone()) {
                    try {
                        // This branch looks the container up in the activity, while the AdMob
                        // branch below searches the passed root view.
                        ViewGroup rootAdBanner = activity.findViewById(R.id.rootAdBanner);
                        MaxAdView adView = new MaxAdView("YOUR_APPLOVIN_BANNER_AD_UNIT_ID", activity);

                        // Stretch to the width of the screen for banners to be fully functional
                        int width = ViewGroup.LayoutParams.MATCH_PARENT;

                        // Banner height: 50dp plus 5px
                        int heightDp = 50;
                        // applyDimension multiplies the dp value by the display density, so at a
                        // density of 2.0 the height is 50 × 2.0 + 5 = 105 pixels.
                        int heightPx = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, activity.getResources().getDisplayMetrics()) + 5);

                        adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
                        adView.setBackgroundColor(Color.BLACK);

                        // The container is only made visible from onAdLoaded; a failed load just
                        // logs the error message and leaves visibility as it was. The other
                        // callbacks do nothing.
                        adView.setListener(new MaxAdViewAdListener() {
                            @Override
                            public void onAdLoaded(MaxAd ad) {
                                Log.d("Applovin Max Banner Ads", "Ad was loaded.");
                                try {
                                    // Posting through runOnUiThread keeps the visibility change on
                                    // the UI thread whatever thread delivers the callback, and any
                                    // exception is swallowed inside the callback.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                rootAdBanner.setVisibility(View.VISIBLE);
                                            } catch (Exception e) {}
                                        }
                                    });
                                } catch (Exception e) {}
                            }
                            @Override
                            public void onAdCollapsed(MaxAd ad) {}
                            @Override
                            public void onAdLoadFailed(String adUnitId, MaxError error) {
                                Log.d("Applovin Max Banner Ads", error.getMessage());
                            }
                            @Override
                            public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
                            @Override
                            public void onAdDisplayed(MaxAd ad) {}
                            @Override
                            public void onAdHidden(MaxAd ad) {}
                            @Override
                            public void onAdClicked(MaxAd ad) {}
                            @Override
                            public void onAdExpanded(MaxAd ad) {}
                        });
                        // The view is added before loadAd, so the container already holds it when
                        // the result arrives; each call appends another child rather than
                        // replacing an earlier one.
                        rootAdBanner.addView(adView);
                        // Load the ad.
                        adView.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // load ads admob
                if (PopupNetworkAds.ADS_NETWORK_BANNER.equals("admob") && AdmobAds.isInitAdmobDone()) {
                    try {
                        ViewGroup rootAdBanner = root.findViewById(R.id.rootAdBanner);
                        AdView ads = new AdView(activity);
                        // The width comes from getAdSize, so this banner is an anchored adaptive
                        // size for the current screen width rather than a fixed 50dp height.
                        ads.setAdSize(getAdSize(activity));
                        ads.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
                        AdRequest requestBanner = new AdRequest.Builder().build();
                        ads.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        ads.setBackgroundColor(Color.BLACK);
                        ads.loadAd(requestBanner);
                        ads.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                Log.d("Admob Banner", "Ad was loaded.");
                                try {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                rootAdBanner.setVisibility(View.VISIBLE);
                                            } catch (Exception e) {}
                                        }
                                    });
                                } catch (Exception e) {}
                            }
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                Log.d("Admob Banner", loadAdError.getMessage());
                            }
                            @Override
                            public void onAdImpression() {}
                            @Override
                            public void onAdClicked() {}
                            @Override
                            public void onAdClosed() {}
                            @Override
                            public void onAdOpened() {}
                        });
                        rootAdBanner.addView(ads);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Frees one banner by walking the container's children and destroying and removing the first
     * AdView or MaxAdView found. The break ends the loop right after removal, so one call removes
     * at most one banner.
     */
    public static void destroy(View root) {
        try {
            ViewGroup rootAdBanner = root.findViewById(R.id.rootAdBanner);
            for (int i = 0; i < rootAdBanner.getChildCount(); i++) {
                View view = rootAdBanner.getChildAt(i);
                // Destroy and remove the first banner found
                try {
                    // A child that is not an AdView makes this cast throw ClassCastException,
                    // which the empty catch swallows, so control falls through to the MaxAdView
                    // attempt below.
                    AdView adView = (AdView) view;
                    if (adView != null) {
                        adView.destroy();
                        rootAdBanner.removeView(adView);
                        break;
                    }
                } catch (Exception e) {}
                try {
                    MaxAdView adView = (MaxAdView) view;
                    if (adView != null) {
                        adView.destroy();
                        rootAdBanner.removeView(adView);
                        break;
                    }
                } catch (Exception e) {}
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides every banner child without removing it: AdView children are also paused, while
     * MaxAdView children are only set to GONE. Children of other types fail both casts and are
     * left untouched.
     */
    public static void hidenBannerAds(View root) {
        // Hide the banner ad views
        try {
            ViewGroup rootAdBanner = root.findViewById(R.id.rootAdBanner);
            for (int i = 0; i < rootAdBanner.getChildCount(); i++) {
                View view = rootAdBanner.getChildAt(i);
                // Pause and hide each banner
                try {
                    AdView adView = (AdView) view;
                    if (adView != null) {
                        adView.pause();
                        adView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {}
                try {
                    MaxAdView adView = (MaxAdView) view;
                    if (adView != null) {
                        adView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {}
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Undoes hidenBannerAds for every banner child: AdView children are resumed and shown,
     * MaxAdView children are only shown. The container's own visibility and height are not
     * changed.
     */
    public static void reShowBannerAds(View root) {
        // Show the banner ad views again
        try {
            ViewGroup rootAdBanner = root.findViewById(R.id.rootAdBanner);
            for (int i = 0; i < rootAdBanner.getChildCount(); i++) {
                View view = rootAdBanner.getChildAt(i);
                // Resume and show each banner
                try {
                    AdView adView = (AdView) view;
                    if (adView != null) {
                        adView.resume();
                        adView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {}
                try {
                    MaxAdView adView = (MaxAdView) view;
                    if (adView != null) {
                        adView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {}
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Converts the display width from pixels to dp and asks the SDK for an anchored adaptive
     * banner of that width in the current orientation. For example, 1080 pixels at a density of
     * 2.625 gives 411.4, which the int cast truncates to 411 dp.
     */
    private static AdSize getAdSize(Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
}
