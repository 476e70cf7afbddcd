/*
 * Converts between OkHttp request bodies and ordered string maps so form fields can be read,
 * changed and sent again. parseForm writes a body into a buffer and splits the text as URL-encoded
 * pairs into a LinkedHashMap that keeps field order; buildBody turns such a map back into a
 * FormBody.
 */
package com.meituan.android.quickpass.util;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import okio.Buffer;

public final class FormBodyUtil {

    private FormBodyUtil() {
    }

    @NonNull
    public static Map<String, String> parseForm(RequestBody body) throws IOException {

        Map<String, String> map = new LinkedHashMap<>();
        Buffer buf = new Buffer();
        buf.clear();

        if (body != null) {
            body.writeTo(buf);
            // A null body or empty text yields an empty map.
            String compareBody = buf.readUtf8();
            if (!TextUtils.isEmpty(compareBody)) {
                String[] pairs = compareBody.split("&");
                for (String p : pairs) {
                    if ("=".equals(p.trim())) {
                        continue;
                    }
                    String[] split = p.split("=");
                    // "a" and "a=" both split to one part, so the key maps to null; for "a=b=c"
                    // only "b" is kept as the value.
                    if (split.length == 1) {
                        map.put(URLDecoder.decode(split[0]), null);
                    } else {
                        map.put(URLDecoder.decode(split[0]), URLDecoder.decode(split[1]));
                    }
                }
            }
        }
        return map;

    }

    /**
     * 重新构造一个Body
     */
    @NonNull
    public static RequestBody buildBody(@NonNull Map<String, String> data) {

        FormBody.Builder bodyBuilder = new FormBody.Builder();

        // body build 中所有的值不可为null, 会抛错
        for (Map.Entry<String, String> e : data.entrySet()) {
            // A null stored by parseForm goes back out as an empty field, so "a=" round-trips as
            // "a=".
            bodyBuilder.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        return bodyBuilder.build();
    }


}
