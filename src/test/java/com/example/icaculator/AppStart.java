package com.example.icaculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import vn.talvelor.base.util.BaseUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * Starts the app as the launcher does (with -Dconfig=FILE as its last downloaded config, -Dlanguage=CODE as the
 * chosen language): the manifest's launcher activity, then each activity it
 * starts, until MainActivity (or the activity that -Dstop names). Then it clicks the views named in -Dclicks (ids, comma-separated; a
 * view without a click listener clicks its nearest parent that has one, such as a list row),
 * following the screens they open, and saves the screen it reaches, with the dialog it shows, as
 * target/screenshot.png.
 * Not part of the test run: mvn test -Dtest=AppStart (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AppStart {

    /**
     * The system properties are applied before the launcher intent is built, so the first activity
     * already sees the config and the language.
     */
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String config = System.getProperty("config");
        if (config != null) {
            // Same path Configs.write uses, which is where BaseConfig reads its downloaded copy.
            BaseUtils.writeTxtFile(new File(context.getFilesDir(), "txt/base.txt"), new String(Files.readAllBytes(Paths.get(config))));
        }
        if (System.getProperty("language") != null) {
            SharedPreferencesGlobalUtil.setLanguage(context, System.getProperty("language"));
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = open(intent);
        String stop = System.getProperty("stop", MainActivity.class.getSimpleName());
        // Follows each started activity; waitForNext throws if one starts nothing, so a -Dstop
        // that is never reached fails after about 30 s.
        while (!activity.getClass().getSimpleName().equals(stop)) {
            activity = open(waitForNext(activity));
        }
        for (String name : System.getProperty("clicks", "").split(",")) {
            // An empty -Dclicks splits into one empty name, which is skipped.
            if (name.isEmpty()) {
                continue;
            }
            View view = activity.findViewById(context.getResources().getIdentifier(name, "id", context.getPackageName()));
            while (!view.hasOnClickListeners()) {
                view = (View) view.getParent();
            }
            view.performClick();
            // Runs the work the click posted before checking whether it started an activity.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = open(next);
            }
        }
        // About 2 s on both the looper clock and the wall clock, so animations and background
        // loads finish before drawing.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // Translucent black dims the screen behind the dialog.
            canvas.drawColor(0x99000000);
            // Centres the dialog window: a 720 px screen and a 600 px window give a 60 px offset.
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot of " + activity.getClass().getSimpleName() + ": target/screenshot.png");
    }

    /**
     * Builds the intent's target by class name and takes it through setup, so only activities of
     * this app can be opened.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Polls up to 300 times, each idling 100 ms of looper time and sleeping 100 ms.
     */
    private static Intent waitForNext(Activity activity) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " started no activity");
    }
}
