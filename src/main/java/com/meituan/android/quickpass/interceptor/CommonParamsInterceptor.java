/*
 * Rewrites each outgoing request: it reads the existing body as name/value pairs, adds shared
 * fields such as client time, platform, location and app identifiers, rebuilds the body with
 * FormBodyInterceptor.buildFormBody, and sends the result as a JSON POST. Data flows from
 * intercept through addCommonParams and bodyToString into a new RequestBody.
 */
package com.meituan.android.quickpass.interceptor;

import android.location.Location;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.constant.QuickPassConstants.ParamKeys;
import com.meituan.android.quickpass.and.LocationHolder;
import com.meituan.android.quickpass.util.FormBodyUtil;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class CommonParamsInterceptor implements Interceptor {

    private static final String ENCRYPT_HINT = " **need*q encrypt*qq";

    public void release() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        RequestBody requestBody = originalRequest.body();
        // 添加公参
        RequestBody newRequestBody = addCommonParams(requestBody);
        // The rebuilt body is serialized to a string and re-wrapped with an application/json type,
        // and post() is applied whatever the original request method was.
        Request.Builder encryptCommonParamsRequest = originalRequest.newBuilder().post(RequestBody.create(MediaType.parse("application/json"), bodyToString(newRequestBody)));
        Request newRequest = encryptCommonParamsRequest.build();
        //返回修改过后的request
        return chain.proceed(newRequest);
    }

    @NonNull
    private RequestBody addCommonParams(RequestBody requestBody) throws IOException {
        Map<String, String> nvs = FormBodyUtil.parseForm(requestBody);

        // A caller-supplied non-empty clientTime is kept; otherwise it is filled with whole
        // seconds, e.g. 1700000000123 ms becomes "1700000000".
        if (!nvs.containsKey(ParamKeys.KEY_CLIENT_TIME)
                || TextUtils.isEmpty(nvs.get(ParamKeys.KEY_CLIENT_TIME))) {
            nvs.put(ParamKeys.KEY_CLIENT_TIME, String.valueOf(System.currentTimeMillis() / 1000));
        }
        // Unlike clientTime, these fields overwrite any value already present in the body.
        nvs.put(ParamKeys.KEY_PLATFORM, "Android");
        nvs.put(ParamKeys.KEY_IS_OUT, "1");
        Location location = LocationHolder.getInstance().getLocation();
        if (location != null) {
            // Sent as latitude, underscore, longitude; with no location a fixed coordinate pair is
            // sent instead, so the key is present on every request.
            nvs.put(ParamKeys.KEY_LOCATION, location.getLatitude() + "_" + location.getLongitude());
        } else {
            nvs.put(ParamKeys.KEY_LOCATION, "39.90_116.40");
        }
        nvs.put(ParamKeys.KEY_GPS_TYPE, "1");
        nvs.put(ParamKeys.KEY_APP, RealTimeBusManager.getAppName());
        nvs.put(ParamKeys.KEY_CITY_ID, RealTimeBusManager.getCityId());
        nvs.put(ParamKeys.KEY_APP_ID, RealTimeBusManager.getConfig().appId);
        return FormBodyInterceptor.buildFormBody(nvs);
    }

    /**
     * Returns "" for a null body and the literal text "did not work" if writing fails; in
     * intercept that text becomes the request body.
     */
    public static String bodyToString(RequestBody requestBody) {
        try {
            final Buffer buffer = new Buffer();
            if (requestBody != null) {
                requestBody.writeTo(buffer);
            } else {
                return "";
            }
            return buffer.readUtf8();
        } catch (IOException e) {
            return "did not work";
        }
    }

}
