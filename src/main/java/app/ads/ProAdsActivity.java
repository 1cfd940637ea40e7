/*
 * Offers the pro app named in the config; download goes through BaseUtils.gotoUrl, which falls
 * back to the web store page, and close finishes.
 */
package app.ads;

import android.os.Bundle;

import com.apps.calculator.thecalculator.R;

import vn.talvelor.base.model.BaseConfig;
import vn.talvelor.base.util.BaseUtils;

/**
 * Offers the pro version that the config names: download opens its store page.
 */
public class ProAdsActivity extends BaseAdsPopupActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The overridden setContentView also loads the banner when this layout has rootAdBanner.
        setContentView(R.layout.activity_pro_ads);
        findViewById(R.id.pro_ads_button_download).setOnClickListener(v -> BaseUtils.gotoUrl(this,
                "market://details?id=" + BaseConfig.getInstance().getConfig_ads().getPackage_app_pro()));
        findViewById(R.id.pro_ads_button_close).setOnClickListener(v -> finish());
    }
}
