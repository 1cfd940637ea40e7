/*
 * Tests the update prompt that MainActivity shows after downloading its config from the local
 * server. start serves an update section with the given status, version, type and store URL,
 * clears the previous download and any recorded dialog, and waits for the new download, so each
 * call sees only its own dialog. The tests cover a repeated prompt, an unchanged version, a forced
 * update that opens the store, and an apk download that installs only a real archive.
 */
package com.example.icaculator;

import static org.junit.Assert.assertArrayEquals;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import vn.talvelor.base.model.BaseSettings;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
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
        // Deleting the old file keeps the wait below from passing at once on the previous call's
        // download.
        StandIn.downloadedConfig().delete();
        ShadowAlertDialog.reset();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.waitFor(() -> StandIn.downloadedConfig().exists());
        // The file appearing doesn't mean the dialog is up yet, so 500 ms more of looper time lets
        // it be shown.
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

        // The same served data asks nothing the second time. The apk test shows that resetting the
        // show time with setTimeShowUpdate(0) is what lets a repeat start ask again.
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
        // With status 2 the cancel button is hidden, whereas status 1 leaves it visible.
        assertEquals(View.GONE, dialog().getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the click's posted work start the store intent before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.example/calculator", store.getDataString());
    }

    @Test
    public void okDownloadsTheApkAndInstallsOnlyAnArchiveOfThisApp() throws Exception {
        // Both storage permissions are granted before OK is pressed, so a missing permission can't
        // be what stops the install.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StandIn.serve("update.apk", "not really an apk, but its bytes");
        MainActivity main = start(2, "1", "apk", "https://sdk.example/update.apk");
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));
        // Bytes that aren't a valid archive end in the "Download failed" toast and no install
        // intent.
        assertNull(shadowOf(main).getNextStartedActivity());

        // the resources that the build packs are an archive of this app's package
        Path archive = Paths.get("target/resources.ap_");
        // REPLACE_EXISTING is needed because update.apk already holds the invalid bytes written
        // above.
        Files.copy(archive, StandIn.folder.resolve("update.apk"), StandardCopyOption.REPLACE_EXISTING);
        // Without clearing the last show time, the dialog already shown in this test would keep
        // the second start from asking.
        BaseSettings.getInstance().setTimeShowUpdate(0);
        MainActivity updating = start(2, "1", "apk", "https://sdk.example/update.apk");
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] install = new Intent[1];
        StandIn.waitFor(() -> (install[0] = shadowOf(updating).getNextStartedActivity()) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("content", install[0].getData().getScheme());
        // Masking with the flag checks only that read permission on the content URI is granted,
        // whatever other flags are set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // the installer reads it from the app's own cache folder
        File apk = new File(updating.getCacheDir(), install[0].getData().getLastPathSegment());
        assertArrayEquals(Files.readAllBytes(archive), Files.readAllBytes(apk.toPath()));
    }
}
