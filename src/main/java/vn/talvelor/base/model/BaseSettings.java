package vn.talvelor.base.model;

import android.content.Context;
import android.content.SharedPreferences;

import vn.talvelor.base.manager.BaseManager;

/**
 * Values of the base library in its own preferences file: install date, last start, last update
 * dialog and the country from ipinfo.
 */
public class BaseSettings {
    private static BaseSettings instance;
    /**
     * In memory only, so startApp writes once per process, not once per screen.
     */
    private boolean started;

    public static synchronized BaseSettings getInstance() {
        if (instance == null) {
            instance = new BaseSettings();
        }
        return instance;
    }

    /**
     * The file is looked up on every call and needs the app context.
     */
    private SharedPreferences prefs() {
        return BaseManager.appContext().getSharedPreferences("base_settings", Context.MODE_PRIVATE);
    }

    /** Records the install date once and the app's start once per process. */
    public void startApp() {
        if (started) {
            return;
        }
        started = true;
        long now = System.currentTimeMillis();
        SharedPreferences prefs = prefs();
        SharedPreferences.Editor editor = prefs.edit();
        // First run: date_install and time_start match. Later runs move only time_start.
        if (!prefs.contains("date_install")) {
            editor.putLong("date_install", now);
        }
        // One editor holds both values, applied asynchronously.
        editor.putLong("time_start", now).apply();
    }

    /**
     * 0 if startApp has never run.
     */
    public long getDateInstall() {
        return prefs().getLong("date_install", 0);
    }

    public long getTimeStart() {
        return prefs().getLong("time_start", 0);
    }

    public long getTimeShowUpdate() {
        return prefs().getLong("time_show_update", 0);
    }

    public void setTimeShowUpdate(long time) {
        prefs().edit().putLong("time_show_update", time).apply();
    }

    public String countryIpInfo() {
        // Empty until a country is stored.
        return prefs().getString("country_ip_info", "");
    }

    public void countryIpInfo(String country) {
        prefs().edit().putString("country_ip_info", country).apply();
    }
}
