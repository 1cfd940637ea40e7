package app.ads;

import android.view.View;

import com.apps.calculator.thecalculator.R;

import vn.talvelor.base.activity.BaseHomeActivity;

/**
 * Base of the app's screens: a screen opts in to popup ads, and a layout with rootAdBanner gets
 * its banner as soon as it is set.
 */
public class BaseAdsPopupActivity extends BaseHomeActivity {
    /**
     * Off by default: setupPopupAds shows nothing on a screen until it calls
     * userSetShowPopupAds(true).
     */
    private boolean showPopupAds = false;

    public void userSetShowPopupAds(boolean showPopupAds) {
        this.showPopupAds = showPopupAds;
    }

    public boolean isShowPopupAds() {
        return showPopupAds;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        loadBanner();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        loadBanner();
    }

    private void loadBanner() {
        // Runs after super.setContentView, so the banner root can be found; layouts without it get
        // no banner.
        if (findViewById(R.id.rootAdBanner) != null) {
            BannerAds.loadBannerAds(this, getWindow().getDecorView());
        }
    }
}
