/*
 * Checks how the splash screen handles the privacy consent dialog under Robolectric, while a local
 * server process runs for the whole class and serves a config with the open-app popup off. Each
 * test builds SplashActivity, then answers, skips or never sees the "Your privacy" dialog. It then
 * checks that MainActivity is the next screen and whether AdmobAds recorded its start. The static
 * initAdmobDone flag is cleared before every test, so one test's Admob start can't satisfy another
 * test's check.
 */
package com.example.icaculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

import app.ads.AdmobAds;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Must run before serve, which writes into the folder that start creates.
        StandIn.start();
        // no open-app ad is wanted, so the splash hands over as soon as Admob has started
        StandIn.serve(StandIn.CODE + ".json", "{\"config_ads\":{\"is_show_popup_splash\":0,\"hide_ads_country\":[],"
                + "\"show_ads_country\":[],\"ads_admob_enable\":1,\"ads_max_enable\":1}}");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        StandIn.stop();
    }

    @Before
    public void admobNotStarted() throws Exception {
        // The field is static, so set is given a null target, and setAccessible lets the test
        // write it whatever its access.
        Field done = AdmobAds.class.getDeclaredField("initAdmobDone");
        done.setAccessible(true);
        done.set(null, false);
    }

    private static String nextScreen(SplashActivity splash) throws Exception {
        Intent[] next = new Intent[1];
        // The intent is captured inside the condition because each getNextStartedActivity call
        // takes the next intent off the queue. A one-element array is used because the lambda
        // cannot assign a local variable.
        StandIn.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    private static AlertDialog consent() throws Exception {
        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The title check makes sure the dialog found is the consent one and not some other
        // dialog.
        assertEquals("Your privacy", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    private static void answer(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs the work the click posted, so it has happened before the caller checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreeingStartsAdmobAndHandsOver() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        answer(consent(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
        assertTrue(AdmobAds.isInitAdmobDone());
    }

    @Test
    public void refusingHandsOverWithoutAdmob() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        answer(consent(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
        assertFalse(AdmobAds.isInitAdmobDone());
    }

    @Test
    public void aConsentThatCannotShowHandsOver() throws Exception {
        // Only create() runs, and finish() follows before the activity resumes. The splash is
        // still expected to start MainActivity, and no dialog is ever recorded.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        splash.finish();
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void consentIsNotAskedAgainWithinItsInterval() throws Exception {
        // Recording the current time under this key makes the last consent check look as if it
        // just happened, so the splash skips the dialog and still starts Admob.
        SharedPreferencesGlobalUtil.setLongValue(RuntimeEnvironment.getApplication(), "TIME_CHECK_MESSGDPR", System.currentTimeMillis());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(AdmobAds.isInitAdmobDone());
    }
}
