/*
 * Checks, under Robolectric, how PopupNetworkAds decides on open-app ads and on the popup network,
 * using a config and a country that StandIn serves. Every check goes through start. It serves the
 * JSON under StandIn.CODE, deletes the earlier downloaded copy, launches MainActivity and waits
 * until a new copy exists and a country is known. Only then do the static PopupNetworkAds checks
 * run, so they read this run's values. StandIn runs once for the whole class, between startServer
 * and stopServer.
 */
package com.example.icaculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import app.ads.PopupNetworkAds;
import vn.talvelor.base.model.BaseSettings;

@RunWith(RobolectricTestRunner.class)
public class AdsRulesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once before any test, because every start call needs StandIn to answer both the
        // config download and the country lookup.
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        StandIn.stop();
    }

    /** Serves the config, starts the calculator and waits until it has the config and the country. */
    private static MainActivity start(String popup, String hide, String show, int splash, int offsetOpenApp,
                                      int admob, int max) throws Exception {
        // Builds the config JSON. hide and show are pasted raw inside the two country arrays, so
        // callers pass their own quotes: "\"vn\"" becomes ["vn"] and "" becomes []. splash,
        // offsetOpenApp, admob and max go in as plain numbers.
        return start("{\"ads_network_new\":{\"banner\":\"admob\",\"popup\":\"" + popup + "\",\"thumbai\":\"admob\"},"
                + "\"config_ads\":{\"hide_ads_country\":[" + hide + "],\"show_ads_country\":[" + show + "],\"is_show_popup_splash\":" + splash
                + ",\"offset_time_show_openapp\":" + offsetOpenApp + ",\"ads_admob_enable\":" + admob + ",\"ads_max_enable\":" + max + "}}");
    }

    private static MainActivity start(String config) throws Exception {
        StandIn.serve(StandIn.CODE + ".json", config);
        // Deleting the old copy first makes the wait below end only when this run's config has
        // arrived, not when one from an earlier start is still on disk.
        StandIn.downloadedConfig().delete();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.waitFor(() -> StandIn.downloadedConfig().exists() && !BaseSettings.getInstance().countryIpInfo().isEmpty());
        Thread.sleep(300);
        return main;
    }

    /**
     * The popup is on admob, the interval is 0 and both networks are enabled, so only the two
     * country lists and the splash flag differ between calls.
     */
    private static boolean openAppAllowed(String hide, String show, int splash) throws Exception {
        return PopupNetworkAds.checkConditionOpenAppAds(start("admob", hide, show, splash, 0, 1, 1));
    }

    @Test
    public void openAppAdsFollowTheCountryListsAndTheSplashFlag() throws Exception {
        // With country VN, which the app stores as "vn": empty lists allow the ad. vn in the hide
        // list blocks it. A show list without vn blocks it. A show list holding vn allows it even
        // when the hide list holds us. Splash 0 blocks it even with empty lists.
        StandIn.country("VN");
        assertTrue(openAppAllowed("", "", 1));
        assertEquals("vn", BaseSettings.getInstance().countryIpInfo());
        assertFalse(openAppAllowed("\"vn\"", "", 1));
        assertFalse(openAppAllowed("", "\"us\"", 1));
        assertTrue(openAppAllowed("\"us\"", "\"us\",\"vn\"", 1));
        assertFalse(openAppAllowed("", "", 0));
    }

    @Test
    public void openAppAdsWaitTheirIntervalSinceTheLastOne() throws Exception {
        StandIn.country("US");
        // timeShowOpenApp is set by reflection to now, as if an open-app ad had just been shown.
        // The finally block puts it back to 0 so other tests do not inherit a recent ad.
        Field last = PopupNetworkAds.class.getDeclaredField("timeShowOpenApp");
        last.setAccessible(true);
        last.set(null, System.currentTimeMillis());
        try {
            // With that recent ad, an interval of 72000 refuses the next one and an interval of 0
            // allows it.
            assertFalse(PopupNetworkAds.checkConditionOpenAppAds(start("admob", "", "", 1, 72000, 1, 1)));
            assertTrue(PopupNetworkAds.checkConditionOpenAppAds(start("admob", "", "", 1, 0, 1, 1)));
            // a section that leaves the interval and the country lists out keeps their defaults
            assertFalse(PopupNetworkAds.checkConditionOpenAppAds(start("{\"config_ads\":{\"is_show_popup_splash\":1}}")));
        } finally {
            last.set(null, 0L);
        }
    }

    @Test
    public void popupNetworkIsTheConfiguredOneWhenEnabled() throws Exception {
        StandIn.country("US");
        // With both networks enabled, the popup field alone picks the network. In the last case
        // ads_max_enable is 0, so max is not reported even though popup names it.
        start("admob", "", "", 1, 0, 1, 1);
        assertTrue(PopupNetworkAds.isPopupAdmobConfig());
        assertFalse(PopupNetworkAds.isPopupApplovinConfig());
        start("max", "", "", 1, 0, 1, 1);
        assertTrue(PopupNetworkAds.isPopupApplovinConfig());
        assertFalse(PopupNetworkAds.isPopupAdmobConfig());
        start("max", "", "", 1, 0, 1, 0);
        assertFalse(PopupNetworkAds.isPopupApplovinConfig());
    }
}
