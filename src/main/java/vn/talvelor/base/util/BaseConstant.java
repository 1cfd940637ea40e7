/*
 * Compile-time constants shared across the app: the ad and debug switches, the request and policy
 * endpoints, the app code, the in-app purchase product ids, the activity request codes and the
 * OkHttp timeout.
 */
package vn.talvelor.base.util;

public class BaseConstant {

    public static final boolean noAds             = false;
    public static final String URL_REQUEST        = "http://sdk.publisher.example/android/apps/control-new.php";
    /**
     * The policy URL ends in "id=", so callers append an identifier to it.
     */
    public static final String URL_POLICY         = "http://sdk.publisher.example/android/apps/policy/apps.php?id=";
    public static final String codeApp            = "YOUR_APP_CODE";
    public static final boolean isDebugging       = false;

    // NOTE: IRONSOURCE ADS.
    public static final String IRONSOURCE_APP_KEY = "";

    // NOTE: CONFIG IN_APP_PURCHASE.
    public static final String SKU_ID_SUBS_PREMIUM_MONTH          = "subs_premium_month";
    public static final String SKU_ID_SUBS_PREMIUM_YEAR           = "subs_premium_year";
    public static final String SKU_ID_UPGRADE_PREMIUM             = "upgrade_premium";

    /**
     * The two request codes differ, so permission and activity results can be told apart.
     */
    public static final int REQUEST_CODE_PERMISSION_STORAGE_UPDATE = 2210;
    public static final int REQUEST_CODE_SHOW_POPUP_CUSTOM         = 2211;

    public static final int TIME_OUT_REQUEST_OKHTTP                = 10;
}
