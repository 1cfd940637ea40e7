package com.example.icaculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
        StandIn.serve("update.apk", "not really an apk, but its bytes");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        StandIn.stop();
    }

    /** Serves an update section, starts the calculator and waits for its download to be handled. */
    private static MainActivity start(int status, String version, String type, String url) throws Exception {
        StandIn.serve(StandIn.CODE + ".json", "{\"update\":{\"status\":" + status + ",\"offset_show\":3600,\"title\":\"New version\","
                + "\"description\":\"Faster\",\"url_store\":\"" + url + "\",\"type\":\"" + type + "\",\"version\":\"" + version
                + "\",\"packagename\":\"\"}}");
        StandIn.downloadedConfig().delete();
        ShadowAlertDialog.reset();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.waitFor(() -> StandIn.downloadedConfig().exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return main;
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void aHigherVersionAsksOnceWithinItsInterval() throws Exception {
        start(1, "20240411", "market", "https://store.example/calculator");
        assertNotNull(dialog());
        assertEquals(View.VISIBLE, dialog().getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        start(1, "20240411", "market", "https://store.example/calculator");
        assertNull(dialog());
    }

    @Test
    public void theSameVersionAsksNothing() throws Exception {
        start(1, "20240410", "market", "https://store.example/calculator");
        assertNull(dialog());
    }

    @Test
    public void aForcedUpdateHasNoCancelAndOkOpensTheStore() throws Exception {
        MainActivity main = start(2, "1", "market", "https://store.example/calculator");
        assertEquals(View.GONE, dialog().getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.example/calculator", store.getDataString());
    }

    @Test
    public void okDownloadsTheApkAndStartsItsInstall() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = start(2, "1", "apk", "https://sdk.example/update.apk");
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] install = new Intent[1];
        StandIn.waitFor(() -> (install[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(install[0].getData().getPath());
        assertEquals("not really an apk, but its bytes", new String(java.nio.file.Files.readAllBytes(apk.toPath())));
    }
}
