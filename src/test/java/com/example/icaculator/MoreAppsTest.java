/*
 * Tests the more-apps list and the pro button on the settings screen. settings writes a config
 * through Configs.write, which also drops BaseConfig's cached instance, and then builds a new
 * SettingActivity that reads this config. Packages are installed in Robolectric's
 * ShadowPackageManager, so what is installed decides which rows appear and what their clicks
 * start. Started intents are read back with getNextStartedActivity and, where needed, turned into
 * the next activity.
 */
package com.example.icaculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.apps.calculator.thecalculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import app.ads.ProAdsActivity;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    /**
     * The config_ads fields without their braces. proButton wraps them together with
     * package_app_pro and show_button_pro.
     */
    private static final String ADS = "\"is_show_popup_splash\":1,\"hide_ads_country\":[],\"show_ads_country\":[],\"offset_time_show_popup\":150";
    /**
     * Notes has every field. Timer has only a title and a package, so its screen falls back to the
     * "Install now" label and to a market link built from its package.
     */
    private static final String APPS = "\"more_apps\":[{\"title\":\"Notes\",\"description\":\"Write notes\",\"packagename\":\"com.example.notes\","
            + "\"url_store\":\"https://store.example/notes\",\"button_name\":\"Get it\"},{\"title\":\"Timer\",\"packagename\":\"com.example.timer\"}]";

    /**
     * Packages installed through this shadow stay installed for the rest of the test, so later
     * settings calls in the same test see them.
     */
    private final ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        packages.installPackage(info);
    }

    private SettingActivity settings(String json) throws Exception {
        Configs.write(json);
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static String title(ViewGroup list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.view_more_apps_item_tv)).getText().toString();
    }

    @Test
    public void settingsListsTheAppsThatAreNotInstalled() throws Exception {
        // With nothing installed, both rows appear in config order. Once Timer is installed only
        // Notes is left. Once both are installed, the whole llMoreApps section is GONE.
        ViewGroup list = settings("{" + APPS + "}").findViewById(R.id.moreAppsList);
        assertEquals(2, list.getChildCount());
        assertEquals("Notes", title(list, 0));
        assertEquals("Timer", title(list, 1));

        install("com.example.timer");
        list = settings("{" + APPS + "}").findViewById(R.id.moreAppsList);
        assertEquals(1, list.getChildCount());
        assertEquals("Notes", title(list, 0));

        install("com.example.notes");
        SettingActivity none = settings("{" + APPS + "}");
        assertEquals(View.GONE, none.findViewById(R.id.llMoreApps).getVisibility());
    }

    @Test
    public void aRowOpensMoreAppWhoseInstallOpensTheStore() throws Exception {
        SettingActivity settings = settings("{" + APPS + "}");
        ViewGroup list = settings.findViewById(R.id.moreAppsList);
        // A row opens MoreAppActivity with that app's title, description and button name. Its
        // install button starts ACTION_VIEW on url_store.
        list.getChildAt(0).findViewById(R.id.rlAll).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(MoreAppActivity.class.getName(), intent.getComponent().getClassName());

        MoreAppActivity moreApp = Robolectric.buildActivity(MoreAppActivity.class, intent).setup().get();
        assertEquals("Notes", ((TextView) moreApp.findViewById(R.id.tvLabel)).getText().toString());
        assertEquals("Write notes", ((TextView) moreApp.findViewById(R.id.tvDes)).getText().toString());
        TextView install = moreApp.findViewById(R.id.tvInstall);
        assertEquals("Get it", install.getText().toString());
        install.performClick();
        Intent store = shadowOf(moreApp).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.example/notes", store.getDataString());

        list.getChildAt(1).findViewById(R.id.rlAll).performClick();
        moreApp = Robolectric.buildActivity(MoreAppActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        install = moreApp.findViewById(R.id.tvInstall);
        assertEquals("Install now", install.getText().toString());
        install.performClick();
        assertEquals("market://details?id=com.example.timer", shadowOf(moreApp).getNextStartedActivity().getDataString());
        moreApp.findViewById(R.id.ivClose).performClick();
        assertTrue(moreApp.isFinishing());
    }

    @Test
    public void aRowOfAnAppInstalledSinceStartsIt() throws Exception {
        // Notes is installed after the list was built, so its row still shows. The click must
        // start the app's launcher activity, found through the MAIN/LAUNCHER filter, instead of
        // MoreAppActivity.
        SettingActivity settings = settings("{" + APPS + "}");
        install("com.example.notes");
        ComponentName main = new ComponentName("com.example.notes", "com.example.notes.Main");
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);

        ((ViewGroup) settings.findViewById(R.id.moreAppsList)).getChildAt(0).findViewById(R.id.rlAll).performClick();
        assertEquals(main, shadowOf(settings).getNextStartedActivity().getComponent());
    }

    private View proButton(String proPackage, int show) throws Exception {
        return settings("{\"config_ads\":{" + ADS + ",\"package_app_pro\":\"" + proPackage + "\",\"show_button_pro\":" + show + "}}")
                .findViewById(R.id.btn_up_to_pro);
    }

    @Test
    public void proButtonShowsOnlyUnderItsThreeConditions() throws Exception {
        // The button shows only when package_app_pro is not empty, show_button_pro is 1, and that
        // package is not installed; the last check covers the installed case.
        assertEquals(View.GONE, proButton("", 1).getVisibility());
        assertEquals(View.GONE, proButton("com.apps.calculator.pro", 0).getVisibility());

        View button = proButton("com.apps.calculator.pro", 1);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Intent intent = shadowOf((SettingActivity) button.getContext()).getNextStartedActivity();
        assertEquals(ProAdsActivity.class.getName(), intent.getComponent().getClassName());
        ProAdsActivity pro = Robolectric.buildActivity(ProAdsActivity.class, intent).setup().get();
        // With no resolver check, the download button first asks for the market link.
        pro.findViewById(R.id.pro_ads_button_download).performClick();
        assertEquals("market://details?id=com.apps.calculator.pro", shadowOf(pro).getNextStartedActivity().getDataString());

        // no app-store client: the store page in the browser
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "com.example.viewer";
        viewer.activityInfo.name = "Viewer";
        String web = "https://play.google.com/store/apps/details?id=com.apps.calculator.pro";
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), viewer);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        pro.findViewById(R.id.pro_ads_button_download).performClick();
        assertEquals(web, shadowOf(pro).getNextStartedActivity().getDataString());
        pro.findViewById(R.id.pro_ads_button_close).performClick();
        assertTrue(pro.isFinishing());

        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW), viewer);
        install("com.apps.calculator.pro");
        // Once the pro package is installed, the same config hides the button.
        assertEquals(View.GONE, proButton("com.apps.calculator.pro", 1).getVisibility());
    }
}
