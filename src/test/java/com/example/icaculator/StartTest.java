package com.example.icaculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.apps.calculator.thecalculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashHandsOverToMainWhenTheConfigDownloadFails() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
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
        for (int id : new int[]{R.id.btn_1, R.id.btn_2, R.id.btn_plus, R.id.btn_3, R.id.btn_multiply, R.id.btn_2, R.id.btn_equals}) {
            main.findViewById(id).performClick();
        }
        assertEquals("18", ((TextView) main.findViewById(R.id.result)).getText().toString());
        List<Result> history = ShareUtils.getDataFromSharedPreferences(ShareUtils.PRODUCT_TAG);
        Result last = history.get(history.size() - 1);
        assertEquals("12+3x2", last.getCaculator());
        assertEquals("18", last.getResult());
    }
}
