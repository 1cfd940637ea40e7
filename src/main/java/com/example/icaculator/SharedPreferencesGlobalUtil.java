/*
 * Static helpers over a second preferences file, named by SHARED_PREFERENCES_GLOBAL, holding
 * app-wide values such as the language, the dark-mode flag and several booleans and strings. Each
 * call opens the file from the context it is given instead of caching a handle. Generic string
 * values go through getValue and setValue, and longs are stored as decimal strings on top of those
 * two. Each remaining getter and setter pair reads and writes one fixed key with its own default.
 * Writes mix commit, which blocks until saved, and apply, which saves in the background.
 */
package com.example.icaculator;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Locale;

public class SharedPreferencesGlobalUtil {

    /**
     * File name used by every method here; it is separate from ShareUtils' file, so the two key
     * sets never collide.
     */
    public static final String SHARED_PREFERENCES_GLOBAL = "preferences_global";
    public static final String CONFIG_DARK = "CONFIG_DARK";
    public static final String LANGUAGE = "LANGUAGE";

    /**
     * Returns null when the key is missing, which getLongValue then treats as zero.
     */
    public static String getValue(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }

    /**
     * A null value removes the key instead of storing null, so a later getValue returns null in
     * both cases.
     */
    public static void setValue(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (value != null) {
            editor.putString(key, value);
        } else {
            editor.remove(key);
        }
        editor.commit();
    }

    /**
     * Missing or empty values read as 0, and so does any text Long.parseLong rejects. For example,
     * "42" gives 42, "abc" gives 0, and "9999999999999999999", too large for a long, also gives 0.
     */
    public static long getLongValue(Context context, String key) {
        String value = getValue(context, key);
        String def = "0";
        if (TextUtils.isEmpty(value)) {
            value = def;
        }
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            return Long.parseLong(def);
        }
    }

    /**
     * Stores the long as its decimal string, for example -5 becomes "-5", so getLongValue can
     * parse it back.
     */
    public static void setLongValue(Context context, String key, long value) {
        setValue(context, key, value + "");
    }

    /**
     * Writes under the fixed key "status", which getLockscreenSave reads with a default of false.
     */
    public static void setLockscreenSave(Context context, boolean value) {
        SharedPreferences mSharedPreferences =
                context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean("status", value);
        editor.commit();
    }

    public static boolean getLockscreenSave(Context context) {
        SharedPreferences mPerference =
                context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, MODE_PRIVATE);
        return mPerference.getBoolean("status", false);

    }

    /**
     * Uses the key "getStorageSave", the same key that getStorageSave reads further down.
     */
    public static void setStorageSave(Context context, boolean value) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean("getStorageSave", value);
        editor.commit();
    }

    public static boolean getSongSave(Context context) {
        SharedPreferences mPerference = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, MODE_PRIVATE);
        return mPerference.getBoolean("song", false);
    }


    public static void setSongSave(Context context, boolean value) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean("song", value);
        editor.commit();
    }

    /**
     * Unlike the other flags, the "auto" key reads as true when it is unset.
     */
    public static boolean getBool(Context context) {
        SharedPreferences mPerference = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, MODE_PRIVATE);
        return mPerference.getBoolean("auto", true);
    }

    public static void setBool(Context context, boolean b) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("auto", b);
        editor.commit();
    }

    /**
     * A missing CONFIG_DARK key reads as false.
     */
    public static boolean getConfigDark(Context context) {
        SharedPreferences mPerference = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, MODE_PRIVATE);
        return mPerference.getBoolean(CONFIG_DARK, false);
    }

    public static void setConfigdark(Context context, boolean value) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(CONFIG_DARK, value);
        editor.commit();
    }


    public static boolean getStorageSave(Context context) {
        SharedPreferences mPerference = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, MODE_PRIVATE);
        return mPerference.getBoolean("getStorageSave", false);
    }

    /**
     * A missing value reads as an empty string, and so does getdefaultNameSong's.
     */
    public static final String getdefaultUriSong(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, MODE_PRIVATE);

        return preferences.getString("defaultUriSong", "");
    }

    public static final void setdefaultUriSong(Context context, String s) {
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, MODE_PRIVATE);
        preferences.edit().putString("defaultUriSong", s).apply();
    }

    public static final String getdefaultNameSong(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, MODE_PRIVATE);

        return preferences.getString("defaultNameSong", "");
    }

    public static final void setdefaultNameSong(Context context, String s) {
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, MODE_PRIVATE);
        preferences.edit().putString("defaultNameSong", s).apply();
    }


    /**
     * Returns the literal "default" when nothing is stored.
     */
    public static final String getUriDeffault(Context context) {
        SharedPreferences mPerference =
                context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, MODE_PRIVATE);
        return mPerference.getString("defaultUri", "default");
    }


    public static final void setUriDeffault(Context context, String b) {
        SharedPreferences mSharedPreferences =
                context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("defaultUri", b);
        editor.apply();
    }


    /**
     * Falls back to the current default locale's language code when nothing is stored, for example
     * "en" on an English device. SettingActivity.setLocale also changes Locale.getDefault, so
     * within one process this fallback follows the last locale applied.
     */
    public static final String getLanguage(Context context) {
        SharedPreferences mPerference =
                context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, MODE_PRIVATE);
        return mPerference.getString(LANGUAGE, Locale.getDefault().getLanguage());
    }

    /**
     * Uses apply, so a read made right afterwards in this process already sees the new value, even
     * before it reaches disk.
     */
    public static final void setLanguage(Context context, String s) {
        SharedPreferences mSharedPreferences =
                context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(LANGUAGE, s);
        editor.apply();
    }


}
