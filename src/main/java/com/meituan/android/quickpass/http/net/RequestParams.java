/*
 * Builds a map whose single "custom" entry is a JSON object of optional location, station, line
 * and type fields, and declares fixed key strings and status codes under numeric names.
 */
package com.meituan.android.quickpass.http.net;

import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.meituan.android.quickpass.net.QuickPassManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestParams {

    /**
     * Six fixed key strings; PRIMARY equals SENARY and QUATERNARY equals QUINARY, so comparing by
     * value cannot tell those pairs apart.
     */
    private static final String APP_KEY_PRIMARY = "c_n845fzhq";
    private static final String APP_KEY_SECONDARY = "c_p7q4pf7o";
    private static final String APP_KEY_TERTIARY = "40469021";
    private static final String APP_KEY_SENARY = "c_n845fzhq";
    private static final String APP_KEY_QUINARY = "40647082";
    private static final String APP_KEY_QUATERNARY = "40647082";

    /**
     * Each of these constants holds exactly the number in its name, running from 200 to 401 with
     * gaps.
     */
    public static final int STATUS_200 = 200;
    public static final int STATUS_201 = 201;
    public static final int STATUS_202 = 202;
    public static final int STATUS_203 = 203;
    public static final int STATUS_204 = 204;
    public static final int STATUS_205 = 205;
    public static final int STATUS_206 = 206;
    public static final int STATUS_207 = 207;
    public static final int STATUS_301 = 301;
    public static final int STATUS_302 = 302;
    public static final int STATUS_303 = 303;
    public static final int STATUS_304 = 304;
    public static final int STATUS_305 = 305;
    public static final int STATUS_306 = 306;
    public static final int STATUS_307 = 307;
    public static final int STATUS_308 = 308;
    public static final int STATUS_309 = 309;
    public static final int STATUS_310 = 310;
    public static final int STATUS_400 = 400;
    public static final int STATUS_401 = 401;

    /**
     * Returns a new mutable map with exactly one key, "custom"; the JSON object under it gets only
     * the fields whose inputs are present. For example asLocation false, previous "A", next null
     * and type "" give {custom={"station":"A"}}.
     */
    private static Map<String, Object> buildCustomParams(boolean asLocation,
                                                        @Nullable String previous,
                                                        @Nullable String next,
                                                        @Nullable String type) throws JSONException {
        Map<String, Object> params = new HashMap<>();

        JSONObject data = new JSONObject();

        // The provider's location is read without a null check, so a caller passing true must make
        // sure one is available.
        if (asLocation) {
            Location location = QuickPassManager.getProvider().getLocation();
            data.put("latitude", location.getLatitude());
            data.put("longitude", location.getLongitude());
        }

        // TextUtils.isEmpty treats null and "" alike, so neither adds a key; note that previous is
        // stored under "station" and next under "line".
        if (!TextUtils.isEmpty(previous)) {
            data.put("station", previous);
        }

        if (!TextUtils.isEmpty(next)) {
            data.put("line", next);
        }

        if (!TextUtils.isEmpty(type)) {
            data.put("type", type);
        }

        params.put("custom", data);

        return params;
    }

    public static void logEvent(@NonNull int eventType, @Nullable String previousStation, @Nullable String nextStation, @Nullable String lineId) {
    }
}
