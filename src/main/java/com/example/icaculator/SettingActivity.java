/*
 * Builds the settings screen: it applies the saved language, inflates the layout, and wires each
 * row to an action such as opening another screen, sharing the store link, or opening a web page.
 * The two color swatches show the text and background colors read from ShareUtils. They are
 * repainted in onResume, after a picker screen may have changed those colors. onResume also
 * rebuilds the more-apps list from BaseConfig, restores banner and popup ads, and decides whether
 * the upgrade button shows. onPause hides the banner and onDestroy destroys it, both through the
 * view found by main_root.
 */
package com.example.icaculator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.BannerAds;
import app.ads.BaseAdsPopupActivity;
import app.ads.PopupNetworkAds;
import app.ads.ProAdsActivity;

import com.apps.calculator.thecalculator.R;
import com.prirelor.gridcolorpicker.OnColorSelectListener;
import com.prirelor.gridcolorpicker.builder.ColorPickerDialogBuilder;

import java.util.Locale;

import vn.talvelor.base.model.BaseConfig;
import vn.talvelor.base.util.BaseUtils;

public class SettingActivity extends BaseAdsPopupActivity {
    /**
     * Swatches whose background color mirrors the stored background and text colors; onCreate
     * paints them and onResume repaints them from ShareUtils.
     */
    ImageView iv_clocorbackground, changetext;
    /**
     * Clickable setting rows, each given its own click listener in onCreate.
     */
    RelativeLayout rl_checklist3, rl_color_text, share, rate_app, privacy_app, rl_feedback, rl_history, default_general;
    View ll_back;
    /**
     * llMoreApps is the whole more-apps section; moreAppsList is the container that resume()
     * empties and refills with one row per app.
     */
    LinearLayout llMoreApps, moreAppsList;


    TextView tv_rate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The locale is set before super.onCreate and setContentView so the layout and its strings
        // load under the saved language. getLanguage falls back to the device language when
        // nothing is stored.
        String lang = SharedPreferencesGlobalUtil.getLanguage(getApplicationContext());
        setLocale(this, lang);
        super.onCreate(savedInstanceState);
        userSetShowPopupAds(true);
        setContentView(R.layout.activity_setting);
        // The pro views stay hidden and the more-apps section starts visible; resume() hides that
        // section again when BaseConfig returns no apps.
        findViewById(R.id.setting_is_pro).setVisibility(View.GONE);

        llMoreApps = findViewById(R.id.llMoreApps);
        moreAppsList = findViewById(R.id.moreAppsList);


        findViewById(R.id.llMoreApps_pro).setVisibility(View.GONE);
        findViewById(R.id.llMoreApps).setVisibility(View.VISIBLE);

        iv_clocorbackground = findViewById(R.id.iv_clocorbackground);
        rl_checklist3 = findViewById(R.id.rl_checklist3);
        rl_color_text = findViewById(R.id.rl_color_text);
        changetext = findViewById(R.id.iv_color_text);
        share = findViewById(R.id.share);
        tv_rate = findViewById(R.id.tv_rate);
        rate_app = findViewById(R.id.rate_app);
        privacy_app = findViewById(R.id.privacy_app);
        rl_feedback = findViewById(R.id.rl_feedback);
        ll_back = findViewById(R.id.tvBack);
        rl_history = findViewById(R.id.rl_history);
        default_general = findViewById(R.id.default_general);
        // The language row is only needed long enough to attach its listener, so it is held in a
        // local rather than a field.
        RelativeLayout relativeLayout = findViewById(R.id.language);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, LanguageActivity.class);
                startActivity(intent);
            }
        });

        // Paints the swatches from stored values; with nothing stored, ShareUtils supplies
        // "#000000" for the background and "#ffffff" for the text.
        iv_clocorbackground.setBackgroundColor(Color.parseColor(ShareUtils.getColorBackground()));
        changetext.setBackgroundColor(Color.parseColor(ShareUtils.getColorText()));


        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Constructing ShareUtils replaces its static preferences handle with one opened from the
        // application context for the same file. The color reads above already went through the
        // handle that getPrefs creates lazily.
        new ShareUtils(getApplicationContext());

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The application context is passed here, which is why shareApp adds
                // FLAG_ACTIVITY_NEW_TASK.
                shareApp(getApplicationContext());
            }
        });


        rate_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rateapp();
            }
        });


        privacy_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a fixed web page through ACTION_VIEW, handled by whatever app the system
                // picks for that link.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://legal.example/notice"));
                startActivity(browserIntent);
            }
        });

        rl_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like the privacy row, this opens a fixed store web page through ACTION_VIEW
                // rather than a screen of this app.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                startActivity(browserIntent);
            }
        });


        rl_checklist3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both color rows open ColorPickerActivity. The background row sends no extras at
                // all.
                Intent intent = new Intent(SettingActivity.this, ColorPickerActivity.class);
                startActivity(intent);
            }
        });


        rl_color_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, ColorPickerActivity.class);
                // Only the text-color row adds the extra "type" with value "color".
                intent.putExtra("type", "color");
                startActivity(intent);
            }
        });

        rl_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, HistoryActivity.class);
                startActivity(intent);
            }
        });

        default_general.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, GeneralActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Sets the process-wide default locale and rewrites this activity's resource configuration in
     * place, so later lookups on these Resources use that language; for example "fr" becomes
     * Locale("fr").
     */
    private static void setLocale(Activity activity, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());

    }


    @Override
    protected void onResume() {
        // Rebuilds the more-apps list on every return to this screen, so changes in BaseConfig
        // show without recreating the activity.
        resume();
        // Exceptions from the ad calls are caught and ignored, so the color refresh and
        // upgrade-button logic below still run.
        try {
            BannerAds.reShowBannerAds(findViewById(R.id.main_root));
            PopupNetworkAds.setupPopupAds(this);
            PopupNetworkAds.initOpenAppAds(this);
        } catch (Exception e) {
        }
        super.onResume();
        try {

            // Repaints the swatches because ColorPickerActivity, opened from this screen, may have
            // stored new colors. A parse failure is caught and leaves the previous colors shown.
            iv_clocorbackground.setBackgroundColor(Color.parseColor(ShareUtils.getColorBackground()));
            changetext.setBackgroundColor(Color.parseColor(ShareUtils.getColorText()));
        } catch (Exception e) {
        }
        View btn_up_to_pro = findViewById(R.id.btn_up_to_pro);
        // The upgrade button shows only when all three conditions hold: a pro package name is
        // configured, show_button_pro equals 1, and that package is not installed. For example, an
        // empty package name or a show_button_pro of 0 hides it. The listener is set again on each
        // resume and replaces the previous one.
        if (!TextUtils.isEmpty(BaseConfig.getInstance().getConfig_ads().getPackage_app_pro())) {
            if (BaseConfig.getInstance().getConfig_ads().getShow_button_pro() == 1 && !isAppInstalled(this, BaseConfig.getInstance().getConfig_ads().getPackage_app_pro())) {
                btn_up_to_pro.setVisibility(View.VISIBLE);
                btn_up_to_pro.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(SettingActivity.this, ProAdsActivity.class);
                        startActivity(intent);
                    }
                });
            } else {
                btn_up_to_pro.setVisibility(View.GONE);
            }
        } else {
            btn_up_to_pro.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false for an empty name, and also when no activity resolves a bare ACTION_VIEW
     * intent. Otherwise it asks PackageManager for the package; a NameNotFoundException means it
     * is not installed.
     */
    private boolean isAppInstalled(Context context, String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            PackageManager packageManager = context.getPackageManager();
            Intent mIntent = new Intent(Intent.ACTION_VIEW);
            if (mIntent.resolveActivity(packageManager) != null) {
                try {
                    packageManager.getPackageInfo(packageName,
                            PackageManager.GET_ACTIVITIES);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    protected void onPause() {
        // Hiding the banner is wrapped so that a failure cannot stop super.onPause from running.
        try {
            BannerAds.hidenBannerAds(findViewById(R.id.main_root));
        } catch (Exception e) {
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner under main_root before the activity is torn down.
        BannerAds.destroy(findViewById(R.id.main_root));
        super.onDestroy();
    }


    /**
     * Sends a plain-text ACTION_SEND whose message ends with this app's store URL, built from
     * getPackageName. FLAG_ACTIVITY_NEW_TASK is needed because callers may pass a non-Activity
     * context, as onCreate does with the application context.
     */
    public static void shareApp(Context context) {
        String appPackageName = context.getPackageName();
        String message = "Check out the App at: https://play.google.com/store/apps/details?id=" + appPackageName;

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, message);
        sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sharingIntent.setType("text/plain");
        context.startActivity(sharingIntent);
    }


    /**
     * Opens the store page through the market: scheme, or on the web where no app-store client
     * handles that scheme.
     */
    private void rateapp() {
        Intent rateIntent = new Intent(Intent.ACTION_VIEW);
        rateIntent.setData(Uri.parse("market://details?id=" + getPackageName()));
        // Only the string form of the market URI is passed on to BaseUtils.gotoUrl; the intent
        // built above is never started itself.
        BaseUtils.gotoUrl(this, rateIntent.getDataString());
    }

    /**
     * Shows a grid color-picker dialog for the text color. The one-element array lets the
     * listener, which can only capture effectively final locals, record the latest pick.
     * onColorChanged does nothing; only afterColorChanged updates the array. Confirm paints the
     * swatch and saves the value through ShareUtils.setColorText, and cancel does nothing.
     */
    private void dialodChangecolor() {
        final String[] color = {null};

        new ColorPickerDialogBuilder(new ContextThemeWrapper(this, com.google.android.material.R.style.Theme_Material3_DayNight_NoActionBar))
                .setCancelable(true)
                .setPositiveButton(getResources().getString(R.string.confirm), (dialogInterface, i) -> {
                    changetext.setBackgroundColor(Color.parseColor(color[0]));
                    ShareUtils.setColorText(color[0]);
                })
                .setNegativeButton(getResources().getString(com.ironsource.sdk.mediation.R.string.cancel), (dialog, which) -> {
                })
                .alphaViewEnable(true)
                .setOnColorSelectListener(new OnColorSelectListener() {
                    @Override
                    public void onColorChanged(String str) {
                    }

                    @Override
                    public void afterColorChanged(String str) {
                        color[0] = str;
                    }
                })
                .show();
    }

    /**
     * Rebuilds the more-apps section from scratch, adding one SettingsMoreAppsItem per BaseConfig
     * entry in list order. With three apps, rows 0 to 2 are added and only row 2 has its line0
     * divider hidden, so no separator follows the last row. An empty list hides the whole section.
     * Any exception is logged and leaves the rows added so far in place.
     */
    public void resume() {
        try {
            BaseConfig.getInstance().initMoreApps();
            // Clearing first keeps repeated resumes from stacking duplicate rows.
            moreAppsList.removeAllViews();
            if (BaseConfig.getInstance().getMore_apps().size() > 0) {
                llMoreApps.setVisibility(View.VISIBLE);
                for (int i = 0; i < BaseConfig.getInstance().getMore_apps().size(); i++) {
                    BaseConfig.more_apps app = BaseConfig.getInstance().getMore_apps().get(i);
                    SettingsMoreAppsItem view = new SettingsMoreAppsItem(this);
                    view.setItem(app);
                    moreAppsList.addView(view);
                    if (i == BaseConfig.getInstance().getMore_apps().size() - 1) {
                        view.binding.line0.setVisibility(View.GONE);
                    }
                }
            } else {
                llMoreApps.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("more apps settings", String.valueOf(e));
        }
    }
}
