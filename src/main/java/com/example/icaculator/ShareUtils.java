/*
 * Wraps one SharedPreferences file, named by PREFS_NAME, behind static getters and setters for
 * ints, floats, strings, booleans, longs, Gson-encoded lists and the two screen colors. Every
 * method reaches the file through a shared static handle. getPrefs opens that handle lazily from
 * the BaseApplication instance, and the constructor can replace it. Most setters use apply, which
 * writes in the background, while setDataFromSharedPreferences and set use commit, which writes
 * before returning. The color getters supply defaults, so callers such as SettingActivity can
 * parse the result without a null check.
 */
package com.example.icaculator;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import vn.talvelor.base.BaseApplication;

public class ShareUtils {
    /**
     * Shared by every method; it stays null until getPrefs or the constructor first assigns it.
     */
    private static SharedPreferences prefs;
    /**
     * Key under which setDataFromSharedPreferences stores a single serialized Result.
     */
    public static final String PRODUCT_TAG = "MyProduct";
    public static final String PREFS_NAME = "inote";

    public final static String CHECK_LIST = "CHECK_LIST";
    public static final String CONFIG_COLOR_TEXT = "CONFIG_COLOR_TEXT";
    public static final String CONFIG_COLOR_BACKGROUND = "CONFIG_COLOR_BACKGROUND";

    private static SharedPreferences getPrefs() {
        if (prefs == null) {
            prefs = BaseApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * Returns true when the file holds no keys at all, such as before anything has been written,
     * and false once any key is stored. The context argument is not read.
     */
    public static boolean isPreferencesSet(Context context) {
        prefs = getPrefs();
        return (prefs.getAll().size() == 0);
    }

    /**
     * Reassigns the static handle instead of setting instance state, so the instance itself
     * carries nothing.
     */
    public ShareUtils(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean checkExist(String name) {
        SharedPreferences mSharedPreferences = getPrefs(); // get shared pre
        return mSharedPreferences.contains(name); // check exist ?
    }
    public static void removeKey(String keyName) {
        SharedPreferences mSharedPreferences = getPrefs();
        SharedPreferences.Editor editor = mSharedPreferences.edit(); // start edit
        editor.remove(keyName); // remove key
        editor.apply(); // commit
    }

    public static void setInt(String key, int number) {
        SharedPreferences mSharedPreferences = getPrefs(); // get shared pre
        SharedPreferences.Editor editor = mSharedPreferences.edit(); // start edit
        editor.putInt(key, number); // put
        editor.apply(); // commit
    }
    public static int getInt(String key, int defaultValue) {
        SharedPreferences mSharedPreferences = getPrefs(); // get shared pre
        return mSharedPreferences.getInt(key, defaultValue);
    }


    public static void setFloat(String key, float number) {
        SharedPreferences mSharedPreferences = getPrefs(); // get shared pre
        SharedPreferences.Editor editor = mSharedPreferences.edit(); // start edit
        editor.putFloat(key, number); // put
        editor.apply(); // commit
    }
    public static float getFloat(String key, float defaultValue) {
        SharedPreferences mSharedPreferences = getPrefs(); // get shared pre
        return mSharedPreferences.getFloat(key, defaultValue);
    }

    public static void setStr(String key, String str) {
        SharedPreferences mSharedPreferences = getPrefs(); // get shared pre
        SharedPreferences.Editor editor = mSharedPreferences.edit(); // start edit
        editor.putString(key, str); // put
        editor.apply(); // commit
    }
    public static String getStr(String key, String defaultValue) {
        SharedPreferences mSharedPreferences = getPrefs(); // get shared pre
        return mSharedPreferences.getString(key, defaultValue);
    }

    public static void setBool(String key, boolean bool) {
        SharedPreferences mSharedPreferences = getPrefs(); // get shared pre
        SharedPreferences.Editor editor = mSharedPreferences.edit(); // start edit
        editor.putBoolean(key, bool); // put
        editor.apply(); // commit
    }
    /**
     * A missing key reads as false; callers cannot pass their own default.
     */
    public static boolean getBool(String key) {
        SharedPreferences mSharedPreferences = getPrefs(); // get shared pre
        return mSharedPreferences.getBoolean(key, false);
    }

    public static void setLong(String key, long longValue) {
        SharedPreferences mSharedPreferences = getPrefs(); // get shared pre
        SharedPreferences.Editor editor = mSharedPreferences.edit(); // start edit
        editor.putLong(key, longValue); // put
        editor.apply(); // commit
    }
    public static long getLong(String key, long defaultValue) {
        SharedPreferences mSharedPreferences = getPrefs(); // get shared pre
        return mSharedPreferences.getLong(key, defaultValue);
    }


    /**
     * Decodes a JSON list of Result stored under key. A missing key gives null JSON, which Gson
     * turns into null, and that is replaced by an empty list. An empty list then gets one seed
     * Result("1+1", "2"), so this path never returns an empty list.
     */
    public static List<Result> getDataFromSharedPreferences(String key) {
        if (getPrefs() != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Result>>() {
            }.getType();
            List<Result> mList = gson.fromJson(getPrefs().getString(key, null), type);
            if(mList==null){
                mList=new ArrayList<>();
            }
            if(mList.size()==0){
                mList.add(new Result("1+1","2"));
            }
            return mList;
        }
        return null;
    }
    /**
     * Stores one Result as JSON under PRODUCT_TAG, overwriting any earlier value; commit blocks
     * until the write finishes.
     */
    public static void setDataFromSharedPreferences(Result model) {
        Gson gson = new Gson();
        String json = gson.toJson(model);
        SharedPreferences.Editor editor = getPrefs().edit(); // start edit
        editor.putString(PRODUCT_TAG, json);
        editor.commit();

    }
    /**
     * Gson writes the list as a JSON array, which getDataFromSharedPreferences can read back when
     * T is Result and the same tag is used.
     */
    public static <T> void setList(final String tag, List<T> list) {
        set(tag, (new Gson()).toJson(list));
    }
    public static void set(final String tag, final String string) {
        if (getPrefs() != null) {
            final SharedPreferences.Editor editor = getPrefs().edit();
            editor.putString(tag, string);
            editor.commit();
        }
    }

    public static void setColorText(String colors) {
        SharedPreferences mSharedPreferences = getPrefs(); // get shared pre
        SharedPreferences.Editor editor = mSharedPreferences.edit(); // start edit
        editor.putString(CONFIG_COLOR_TEXT, colors); // put
        editor.apply(); // commit
    }

    /**
     * Defaults to "#ffffff" when nothing is stored, a string that Color.parseColor accepts.
     */
    public static String getColorText() {
        SharedPreferences mSharedPreferences = getPrefs(); // get shared pre
        return mSharedPreferences.getString(CONFIG_COLOR_TEXT, "#ffffff");
    }

    public static void setColorBackground(String colors) {
        SharedPreferences mSharedPreferences = getPrefs(); // get shared pre
        SharedPreferences.Editor editor = mSharedPreferences.edit(); // start edit
        editor.putString(CONFIG_COLOR_BACKGROUND, colors); // put
        editor.apply(); // commit
    }

    /**
     * Defaults to "#000000" when nothing is stored.
     */
    public static String getColorBackground() {
        SharedPreferences mSharedPreferences = getPrefs(); // get shared pre
        return mSharedPreferences.getString(CONFIG_COLOR_BACKGROUND, "#000000");
    }

}
