package com.meituan.android.bus.you.support;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Gson parsing for the cached and bundled JSON texts. An empty text gives null; malformed JSON
 * throws Gson's JsonSyntaxException.
 */
public final class JsonUtils {
    private static final Gson gson = new Gson();

    private JsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public static <T> T fromJson(String json, TypeToken<T> type) {
        return gson.fromJson(json, type.getType());
    }
}
