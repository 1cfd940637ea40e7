/*
 * Loads the app's remote configuration into one shared instance, reading a saved copy from the
 * app's files directory when there is one and otherwise the bundled base.txt asset. When parsing
 * yields nothing or throws, it falls back to the built-in defaults. loadNewConfig fetches fresh
 * JSON on a background thread, saves it to that same file and drops the cached instance, so the
 * next getInstance call parses the new copy; it also looks up the device country once if none is
 * stored. The nested section classes carry default values, and thumbnail_config holds the
 * arithmetic that interleaves ad slots into a content list.
 */
package vn.talvelor.base.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import vn.talvelor.base.manager.BaseManager;
import vn.talvelor.base.util.BaseUtils;
import vn.talvelor.base.util.Log;

/**
 * Holds the app's remote configuration, parsed by Gson; each section, and each field of a section,
 * keeps its default when the JSON leaves it out.
 */
public class BaseConfig {
    private Update update = new Update();
    private key key = new key();
    private config_ads config_ads = new config_ads();
    private ads_network_new ads_network_new = new ads_network_new();
    /**
     * Read from the JSON key "thumnail_config"; the default object stays when that key is absent.
     */
    @SerializedName(value = "thumnail_config")
    private thumbnail_config thumbnail_config = new thumbnail_config();
    /**
     * initMoreApps trims this list to apps not installed, and getMore_apps hands out this same
     * list rather than a copy.
     */
    private ArrayList<more_apps> more_apps = new ArrayList<>();

    /**
     * Builds the instance on first use and after each reset by loadNewConfig. The saved file is
     * preferred over the asset, so a downloaded config outlives restarts.
     */
    public static synchronized BaseConfig getInstance() {
        if (instance == null) {
            try {
                File fileBaseConfig = new File(BaseManager.appContext().getFilesDir().getPath() + "/txt/base.txt");
                if (fileBaseConfig.exists()) {
                    Log.d("base file in sdcard");
                    instance = new Gson().fromJson(BaseUtils.readTxtFile(fileBaseConfig), BaseConfig.class);
                }else {
                    Log.d("base file in assets");
                    instance = new Gson().fromJson(BaseUtils.readFileFromAsset(BaseManager.appContext(), "base.txt"), BaseConfig.class);
                }
            } catch (Exception e) {
            }
            // A read or parse failure, or empty text for which Gson returns null, leaves instance
            // null here, so a default-valued config is used instead.
            if (instance == null) {
                instance = new BaseConfig();
            }
            // Runs for every freshly built instance, defaults included, so the install check is
            // redone after each reload.
            instance.initMoreApps();
        }
        return instance;
    }
    /**
     * Shared cache that getInstance fills and loadNewConfig clears, both under the class lock.
     */
    private static BaseConfig instance;

    /**
     * Starts one or two threads and returns at once. The listener gets onSuccess when a response
     * parses to a non-null config and onFailed otherwise. Both callbacks run on the worker thread,
     * not the UI thread.
     */
    public void loadNewConfig(final BaseConfigListener baseConfigListener) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // The query carries the stored install date, the app's version code and its
                // package name; the other parameters are sent as fixed text.
                String url = "https://sdk.example/android/apps/control-new.php?code=YOUR_APP_CODE&date_install="+ BaseSettings.getInstance().getDateInstall()
                        +"&version="+BaseUtils.getVersionCode(BaseManager.appContext())+"&deviceID=null&country=null&referrer=null&ipInfo=null&packageName="+BaseManager.appContext().getPackageName();
                Log.v("url control: " + url);
                try {
                    Request request = new Request.Builder()
                            .url(url)
                            .build();
                    // execute() blocks until the response arrives, which is why this runs on its
                    // own thread.
                    Response response = BaseManager.okHttpClient().newCall(request).execute();
                    if (response.isSuccessful()) {
                        String jsonString = response.body().string();
                        // An empty body parses to null and counts as failure; malformed JSON
                        // throws and ends in the catch below.
                        BaseConfig tmp = new Gson().fromJson(jsonString, BaseConfig.class);
                        if(tmp != null){
                            File fileBase = new File(BaseManager.appContext().getFilesDir().getPath() + "/txt/base.txt");
                            // The raw response text is saved rather than a re-serialised object,
                            // so getInstance later parses exactly what the server sent.
                            BaseUtils.writeTxtFile(fileBase, jsonString);
                            // Clearing the cache makes the new values apply on the next
                            // getInstance call. References already handed out keep the old values.
                            // It is cleared under getInstance's lock, which checks and returns it.
                            synchronized (BaseConfig.class) {
                                instance = null;
                            }
                            if (baseConfigListener != null) {
                                baseConfigListener.onSuccess();
                            }
                            // Returning here skips the onFailed call at the end of run.
                            return;
                        }
                    }
                    // Reached on a non-success status or a null parse; both fall through to
                    // onFailed.
                    response.close();
                } catch (Exception e) {
                    Log.e("get base from api config", e);
                }
                if (baseConfigListener != null) {
                    baseConfigListener.onFailed();
                }
            }
        }.start();

        // The country lookup starts only while no country is stored. It runs apart from the config
        // fetch and reports to no listener.
        if (TextUtils.isEmpty(BaseSettings.getInstance().countryIpInfo())) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        // Checked again inside the thread because another call may have stored the
                        // country since the outer check.
                        if (TextUtils.isEmpty(BaseSettings.getInstance().countryIpInfo())) {
                            Request request = new Request.Builder()
                                    .url("https://ipinfo.io/json")
                                    .build();
                            Response response = BaseManager.okHttpClient().newCall(request).execute();
                            if (response.isSuccessful()) {
                                String jsonString = response.body().string();
                                JSONObject json = new JSONObject(jsonString);
                                // Stores the "country" field in lower case, for example "US"
                                // becomes "us". getString throws when the field is missing, which
                                // lands in the catch and stores nothing.
                                BaseSettings.getInstance().countryIpInfo(json.getString("country").toLowerCase());
                            }
                            response.close();
                        }
                    } catch (Exception e) {
                        Log.e("get country ip info", e);
                    }
                }
            }.start();
        }
    }

    /**
     * Removes every more_apps entry whose package is installed on the device. It goes through the
     * iterator, since removing from the list directly inside the loop would throw
     * ConcurrentModificationException. An exception partway is logged and leaves the entries
     * already checked filtered and the rest as they were.
     */
    public void initMoreApps() {
        try {
            for (Iterator<more_apps> it = more_apps.iterator(); it.hasNext(); ) {
                BaseConfig.more_apps moreApp = it.next();
                if (BaseUtils.isInstalled(BaseManager.appContext(), moreApp.getPackagename())) {
                    it.remove();
                }
            }
        } catch (Exception e) {
            Log.e("initMoreApps",e);
        }
    }

    /**
     * Update section. Each field has a default, so a missing section or key reads as status 0,
     * offset 0 and empty strings.
     */
    public static class Update {
        private int status = 0;
        private int offset_show = 0;
        private String title = "";
        private String description = "";
        private String url_store = "";
        private String type = "";
        private String version = "";
        private String packagename = "";

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getOffset_show() {
            return offset_show;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getUrl_store() {
            return url_store;
        }

        public void setUrl_store(String url_store) {
            this.url_store = url_store;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getPackagename() {
            return packagename;
        }
    }

    public Update getUpdate() {
        return update;
    }

    /**
     * Ad unit identifiers per network. Each field starts with a built-in value that stays whenever
     * the JSON leaves that key out.
     */
    public static class key {
        private admob admob = new admob();
        private facebook facebook = new facebook();
        private huawei huawei = new huawei();

        public admob getAdmob() {
            return admob;
        }

        public facebook getFacebook() {
            return facebook;
        }

        public huawei getHuawei() {
            return huawei;
        }

        /**
         * Unlike the other networks, these getters also return the built-in value when the JSON
         * sets a key to null or an empty string, since Gson would otherwise overwrite the default
         * with it.
         */
        public static class admob {
            private String appid = "ca-app-pub-3940256099942544~3347511713";
            private String banner = "ca-app-pub-3940256099942544/6300978111";
            private String popup = "ca-app-pub-3940256099942544/1033173712";
            /**
             * The JSON key is "native", a Java keyword, so the field carries another name.
             */
            @SerializedName(value = "native")
            private String nativeId = "ca-app-pub-3940256099942544/2247696110";
            private String rewardId = "ca-app-pub-3940256099942544/5224354917";


            public String getBanner() {
                // TextUtils.isEmpty covers both null and "", so either gives the fallback.
                if (TextUtils.isEmpty(banner)) {
                    return "ca-app-pub-3940256099942544/6300978111";
                }
                return banner;
            }

            public String getPopup() {
                if (TextUtils.isEmpty(popup)) {
                    return "ca-app-pub-3940256099942544/1033173712";
                }
                return popup;
            }

            public String getNativeId() {
                if (TextUtils.isEmpty(nativeId)) {
                    return "ca-app-pub-3940256099942544/2247696110";
                }
                return nativeId;
            }

            public String getRewardId() {
                if (TextUtils.isEmpty(rewardId)) {
                    return "ca-app-pub-3940256099942544/5224354917";
                }
                return rewardId;
            }
        }

        /**
         * These getters return stored values as they are, so an explicit null or empty value in
         * the JSON reaches callers unchanged.
         */
        public static class facebook {
            private String banner = "FACEBOOK_BANNER_PLACEMENT_ID";
            private String banner_native = "FACEBOOK_BANNER_PLACEMENT_ID";
            private String popup = "FACEBOOK_POPUP_PLACEMENT_ID";
            /**
             * Read from the JSON key "thumbai".
             */
            @SerializedName(value = "thumbai")
            private String thumbnail = "FACEBOOK_THUMBNAIL_PLACEMENT_ID";

            public String getBanner() {
                return banner;
            }

            public String getBanner_native() {
                return banner_native;
            }

            public String getPopup() {
                return popup;
            }

            public String getThumbnail() {
                return thumbnail;
            }
        }

        public static class huawei {
            private String banner = "testw6vs28auh3";
            /**
             * Read from the JSON key "native", as in admob.
             */
            @SerializedName(value = "native")
            private String nativeKey = "testy63txaom86";
            private String popup = "testb4znbuh3n2";

            public String getBanner() {
                return banner;
            }

            public String getNativeKey() {
                return nativeKey;
            }

            public String getPopup() {
                return popup;
            }
        }
    }

    public key getKey() {
        return key;
    }

    /**
     * Ad display settings. package_app_pro has no default, so it is null unless the JSON sets it.
     * The setters change values in memory only; nothing writes them back to the saved file, and
     * the next reload replaces them.
     */
    public static class config_ads {
        private int show_button_pro = 0;
        private String package_app_pro;
        private String ads_network = "is";
        private int is_show_popup_splash = 1;
        /**
         * Both country lists start empty rather than null when the JSON omits them.
         */
        private ArrayList<String> hide_ads_country = new ArrayList<>();
        private ArrayList<String> show_ads_country = new ArrayList<>();

        private int time_start_show_popup = 0;
        private int offset_time_show_popup = 150;
        private int time_hidden_to_click_banner = 0;
        private int time_hidden_to_click_popup = 0;
        private int offset_time_show_openapp = 72000;

        private int ads_max_enable = 1;
        private int ads_admob_enable = 1;

        private int start_index_show_native_small = 2;
        private int offset_index_show_native_small = 12;

        public int getShow_button_pro() {
            return show_button_pro;
        }

        public String getPackage_app_pro() {
            return package_app_pro;
        }

        public String getAds_network() {
            return ads_network;
        }

        public int getIs_show_popup_splash() {
            return is_show_popup_splash;
        }

        public void setIs_show_popup_splash(int is_show_popup_splash) {
            this.is_show_popup_splash = is_show_popup_splash;
        }

        public ArrayList<String> getHide_ads_country() {
            return hide_ads_country;
        }

        public ArrayList<String> getShow_ads_country() {
            return show_ads_country;
        }

        public int getOffset_time_show_openapp() {
            return offset_time_show_openapp;
        }

        public int getOffset_time_show_popup() {
            return offset_time_show_popup;
        }

        public void setOffset_time_show_popup(int offset_time_show_popup) {
            this.offset_time_show_popup = offset_time_show_popup;
        }

        public int getTime_hidden_to_click_banner() {
            return time_hidden_to_click_banner;
        }

        public int getTime_hidden_to_click_popup() {
            return time_hidden_to_click_popup;
        }

        public int getTime_start_show_popup() {
            return time_start_show_popup;
        }

        public void setTime_start_show_popup(int time_start_show_popup) {
            this.time_start_show_popup = time_start_show_popup;
        }

        public int getAds_max_enable() {
            return ads_max_enable;
        }

        public int getAds_admob_enable() {
            return ads_admob_enable;
        }

        public int getStart_index_show_native_small() {
            return start_index_show_native_small;
        }

        public int getOffset_index_show_native_small() {
            return offset_index_show_native_small;
        }
    }

    public config_ads getConfig_ads() {
        return config_ads;
    }

    public static class ads_network_new {
        private String banner = "admob";
        private String popup = "admob";
        /**
         * Read from the JSON key "thumbai".
         */
        @SerializedName(value = "thumbai")
        private String thumbnail = "admob";

        public String getBanner() {
            return banner;
        }

        public String getPopup() {
            return popup;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setPopup(String popup) {
            this.popup = popup;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }

    public ads_network_new getAds_network_new() {
        return ads_network_new;
    }

    /**
     * Maps between a content list and the same list with ad slots interleaved: start_show is the
     * index of the first ad and offset_show the number of content items between two ads. With the
     * defaults 4 and 6, ads sit at positions 4, 11, 18 and so on.
     */
    public static class thumbnail_config {
        @SerializedName(value = "start_video_show_thumbai")
        private int start_show = 4;
        @SerializedName(value = "offset_video_to_show_thumbai")
        private int offset_show = 6;
        /**
         * The two random fields are read from the keys random_show_thumbai_hdv and
         * random_show_popup_hdv.
         */
        @SerializedName(value = "random_show_thumbai_hdv")
        private int random_show_local = 20;
        @SerializedName(value = "random_show_popup_hdv")
        private int random_show_local_popup = 20;

        /**
         * Returns the length of the combined list for sizeList content items, counting an ad after
         * the last item when the count lands exactly on a slot. With the defaults, 10 items give
         * 11 + (11 - 5) / 6 = 12 (items 0-3, ad 4, items 5-10, ad 11), and 3 items give 3 because
         * the first ad is never reached. An offset_show of 0 makes the division throw
         * ArithmeticException.
         */
        public int getSizeList(int sizeList) {
            // A start_show of 0 needs its own branch because the size check below divides by it.
            // An ad then comes first, so with offset 6, 6 items give 7 + 6 / 6 = 8.
            if (getStart_show() == 0) {
                return (sizeList+1) + (sizeList+1 - (getStart_show() + 1)) / getOffset_show();
            } else {
                if (sizeList / getStart_show() < 1) {
                    return (sizeList);
                } else {
                    return (sizeList + 1) + (sizeList + 1 - (getStart_show() + 1)) / getOffset_show();
                }
            }
        }

        /**
         * True at start_show and at every offset_show + 1 positions after it. With the defaults,
         * position 11 gives (11 - 4) % 7 == 0, while 10 gives 6 and is content.
         */
        public boolean isAds(int position) {
            return ((position - getStart_show() >= 0) && ((position - getStart_show()) % (getOffset_show() + 1) == 0));
        }

        /**
         * For a position where isAds is false, returns the index of its content item by
         * subtracting the ads before it. With the defaults, position 12 gives 12 - 1 - 7 / 7 = 10,
         * since the ads at 4 and 11 come first, and position 5 gives 4. Positions below start_show
         * come back unchanged.
         */
        public int getRealPosition(int position) {
            if (position >= getStart_show()) {
                return position - 1 - (position - (getStart_show() + 1)) / (getOffset_show() + 1);
            } else {
                return position;
            }
        }

        public int getStart_show() {
            return start_show;
        }

        public void setStart_show(int start_show) {
            this.start_show = start_show;
        }

        public int getOffset_show() {
            return offset_show;
        }

        public void setOffset_show(int offset_show) {
            this.offset_show = offset_show;
        }

        public int getRandom_show_local() {
            return random_show_local;
        }

        public void setRandom_show_local(int random_show_local) {
            this.random_show_local = random_show_local;
        }

        public int getRandom_show_local_popup() {
            return random_show_local_popup;
        }

        public void setRandom_show_local_popup(int random_show_local_popup) {
            this.random_show_local_popup = random_show_local_popup;
        }
    }

    /**
     * One promoted app. Only entries whose package is not installed remain after initMoreApps.
     */
    public static class more_apps implements Serializable {
        private String title = "";
        private String description = "";
        private String packagename = "";
        private String type = "";
        private String icon = "";
        private String url_store = "";
        private String banner = "";
        private String thumbai = "";
        private String popup = "";
        /**
         * No default, so this is null unless the JSON sets it.
         */
        private String button_name;
        private String thumbai_type = "static";

        /**
         * A null thumbai_type makes equals throw, and the catch returns true, so null counts as
         * static just like the default.
         */
        public boolean isStatic() {
            try {
                return thumbai_type.equals("static");
            } catch (Exception ex) {
                return true;
            }
        }

        public String getButton_name() {
            return button_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPackagename() {
            return packagename;
        }

        public void setPackagename(String packagename) {
            this.packagename = packagename;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getUrl_store() {
            return url_store;
        }

        public void setUrl_store(String url_store) {
            this.url_store = url_store;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getThumbai() {
            return thumbai;
        }

        public void setThumbai(String thumbai) {
            this.thumbai = thumbai;
        }

        /**
         * Falls back to thumbai when popup is null or empty, so an entry with only a thumbnail
         * image still has something to show.
         */
        public String getPopup() {
            if (popup == null || popup.equals("")) {
                return thumbai;
            }
            return popup;
        }

        public void setPopup(String popup) {
            this.popup = popup;
        }
    }

    public thumbnail_config getThumnail_config() {
        return thumbnail_config;
    }

    /**
     * Returns the shared live list, so a caller's changes are seen by every user of this instance
     * until the next reload.
     */
    public ArrayList<more_apps> getMore_apps() {
        return more_apps;
    }

}
