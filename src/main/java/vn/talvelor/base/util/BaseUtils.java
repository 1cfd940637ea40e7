/*
 * Static helpers that open a link, read and write UTF-8 text in files and assets, and ask the
 * package manager for this app's version code or whether a package is installed.
 */
package vn.talvelor.base.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import okio.BufferedSource;
import okio.Okio;

public class BaseUtils {

    public static void gotoUrl(Context context, String url) {
        try {
            // Only ActivityNotFoundException triggers the web fallback; if the fallback link also
            // finds no handler, that exception propagates.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // no app-store client for a market: link: the same page on the web
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.replace("market://", "https://play.google.com/store/apps/"))));
        }
    }

    /**
     * Reads the whole file into memory as UTF-8; try-with-resources closes the source even when
     * the read fails.
     */
    public static String readTxtFile(File file) throws IOException {
        try (BufferedSource in = Okio.buffer(Okio.source(file))) {
            return in.readUtf8();
        }
    }

    public static void writeTxtFile(File file, String text) throws IOException {
        // The file needs a parent path, since getParentFile is called on it. The result of mkdirs
        // is ignored, so a failure shows up as the stream's exception. An existing file is
        // overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static String readFileFromAsset(Context context, String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            // Only the InputStream is a resource here; closing it also ends the buffered read.
            return Okio.buffer(Okio.source(in)).readUtf8();
        }
    }

    public static int getVersionCode(Context context) {
        try {
            // Returns 0 when this package cannot be found.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Any package the manager can see counts as installed; NameNotFoundException gives
            // false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
