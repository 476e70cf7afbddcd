/*
 * Re-encodes a request body: parses it into name/value pairs with FormBodyUtil and rebuilds it as
 * a JsonRequestBody through buildFormBody, which CommonParamsInterceptor also calls after adding
 * its fields.
 */
package com.meituan.android.quickpass.interceptor;

import android.support.annotation.NonNull;

import com.meituan.android.quickpass.http.JsonRequestBody;
import com.meituan.android.quickpass.util.FormBodyUtil;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FormBodyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Map<String, String> nvs = FormBodyUtil.parseForm(originalRequest.body());
        // post() is applied regardless of the original request method.
        Request newRequest = originalRequest.newBuilder().post(buildFormBody(nvs)).build();
        return chain.proceed(newRequest);
    }

    @NonNull
    public static RequestBody buildFormBody(@NonNull Map<String, String> params) {
        JsonRequestBody.Builder builder = new JsonRequestBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Null values are sent as empty strings, so a key is kept even when its value is
            // missing.
            builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        return builder.build();
    }

}
