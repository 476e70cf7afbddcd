/*
 * Holds constants shared across the quick-pass code: integer state codes, payment type strings,
 * polling and retry intervals, request parameter names and fixed web addresses. Several state
 * names share one value, with 0, 1, 2 and 3 each appearing more than once, so code reading a state
 * number can never tell those names apart by the number alone. Some ParamKeys entries are the keys
 * CommonParamsInterceptor writes into each request it intercepts.
 */
package com.meituan.android.quickpass.constant;

public class QuickPassConstants {
    public static final int STATE_COMPLETE = 3;
    /**
     * Three labels in order, indexed 0 to 2; an index of 3 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final String[] DATA_STAGE_LABELS = {"data prepared", "data ready", "page done"};
    public static final int STATE_PROCESSING = 2;
    public static final int STATE_FAILED = 5;
    public static final String PAY_TYPE_ONE = "1";
    public static final String PAY_TYPE_TWO = "2";
    public static final String PAY_TYPE_THREE = "3";
    /**
     * Both intervals are in seconds, not milliseconds, so an API that expects milliseconds needs
     * them multiplied, e.g. 55 becomes 55000.
     */
    public static final long RETRY_INTERVAL_SECONDS = 55;
    public static final long POLL_INTERVAL_SECONDS = 2;
    public static final int STATE_WAITING = 2;
    public static final int STATE_RETRYING = 1;
    /**
     * These are the only negative states, -2 and -1, so a check such as state >= 0 excludes both
     * of them and nothing else.
     */
    public static final int STATE_CANCELLED = -2;
    public static final int STATE_UNKNOWN = -1;
    public static final int STATE_TIMEOUT = 4;
    public static final int STATE_SUCCESS = 3;
    public static final int STATE_STARTED = 1;
    public static final int STATE_PAUSED = 1;
    public static final String ACTION_CLOSE_QRCODE = "close_qrcode_page";
    public static final int STATE_INIT = 0;
    public static final int STATE_IDLE = 0;

    /**
     * Values are the parameter names as sent on the wire; changing one renames the field the
     * server receives, not just the Java constant.
     */
    public interface ParamKeys {
        String KEY_PLATFORM = "platform";
        String KEY_APP = "app";
        String KEY_APP_VERSION = "appVersion";
        String KEY_OS_VERSION = "osVersion";
        String KEY_FINGERPRINT = "fingerprint";
        String KEY_CLIENT_TIME = "clientTime";
        String KEY_GPS_TYPE = "gpsType";
        String KEY_UUID = "uuid";
        String KEY_USER_ID = "userId";
        String KEY_NET_TYPE = "netType";
        String KEY_DEVICE_TYPE = "deviceType";
        String KEY_DEVICE = "device";
        String KEY_CITY_ID = "cityId";
        String KEY_LOCATION = "location";
        String KEY_TOKEN = "token";
        String KEY_ERROR_CODE = "errorCode";
        String KEY_ERROR_DESC = "errorDesc";
        String KEY_INIT_CONSUME_TIME = "initConsumeTime";
        String KEY_SDK_VERSION = "sdkVersion";
        String KEY_DEVICE_ID = "deviceId";
        String KEY_APP_ID = "appid";
        String KEY_UTM_CONTENT = "utm_content";
        String KEY_UTM_MEDIUM = "utm_medium";
        String KEY_UTM_SOURCE = "utm_source";
        String KEY_UTM_TERM = "utm_term";
        String KEY_UTM_CAMPAIGN = "utm_campaign";
        String KEY_ENTRY = "entry";
        String KEY_ACTION_TYPE = "actionType";
        String KEY_IS_OUT = "isOut";
        String KEY_VERSION = "version";
    }

    public interface UrlConstants {
        String URL_QUICKPASS = "https://quickpass.example";
        /**
         * A relative path carrying a hash fragment; everything after '#' stays on the client and
         * is not sent in the HTTP request.
         */
        String PATH_CARD_LIST = "/resource/unionpay/index.html#/card-list";
        String URL_NPAY = "https://npay.example";
        String URI_VERIFY_PASSWORD =
                "examplepayment://auth/verifypassword?partner_id=114&merchant_no=11000004918439&scene=901&pagetype=2";
        String PATH_BIND_CARD = "/resource/icashier/s/bindcard.html?bindcard_source=independent&close_webview=1&nb_show_nav=0&iph_pay_merchant_no=11000004918439&is_dynamic_verify_pwd=1";
    }
}
