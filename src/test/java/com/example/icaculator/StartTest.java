/*
 * Exercises the app without any server started by this class. It covers the splash's handover when
 * its config download fails, a key sequence on the calculator and the history entry it stores, and
 * BaseSettings keeping its first start time when a second screen opens.
 */
package com.example.icaculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.apps.calculator.thecalculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import vn.talvelor.base.model.BaseSettings;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashHandsOverToMainWhenTheConfigDownloadFails() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Runs up to 100 rounds of 100 ms real sleep and 100 ms of looper time. If no intent
        // appears, next stays null and the assertion below fails with a NullPointerException.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void keysComputeAndStoreTheFormulaInHistory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Keys 1, 2, +, 3, ×, 2, = build "12+3x2". The expected 18 means multiplication comes
        // first (12 + 3×2), where left to right would give 30.
        for (int id : new int[]{R.id.btn_1, R.id.btn_2, R.id.btn_plus, R.id.btn_3, R.id.btn_multiply, R.id.btn_2, R.id.btn_equals}) {
            main.findViewById(id).performClick();
        }
        assertEquals("18", ((TextView) main.findViewById(R.id.result)).getText().toString());
        List<Result> history = ShareUtils.getDataFromSharedPreferences(ShareUtils.PRODUCT_TAG);
        Result last = history.get(history.size() - 1);
        assertEquals("12+3x2", last.getCaculator());
        assertEquals("18", last.getResult());
    }

    @Test
    public void aScreenOpenedLaterKeepsTheAppsStartTime() throws Exception {
        Field started = BaseSettings.class.getDeclaredField("started");
        started.setAccessible(true);
        // Clearing the singleton's started flag lets MainActivity record a fresh start time in
        // this test.
        started.set(BaseSettings.getInstance(), false);
        Robolectric.buildActivity(MainActivity.class).setup();
        long start = BaseSettings.getInstance().getTimeStart();
        assertTrue(start > 0);
        // Moving the clock on one minute means a second recording would give a different time, so
        // the equality shows that SettingActivity left the first one alone.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        Robolectric.buildActivity(SettingActivity.class).setup();
        assertEquals(start, BaseSettings.getInstance().getTimeStart());
    }
}
