/*
 * Request body that sends string key/value pairs as one JSON object. Builder collects the pairs in
 * call order, and build freezes copies of them. Both writeTo and contentLength run writeJson,
 * which serializes the pairs afresh on each call. For contentLength the JSON goes into a throwaway
 * buffer so the bytes can be counted; for writeTo it goes straight into the sink. A value that
 * starts with "[" or "{" is embedded as parsed JSON, and any other value is sent as a JSON string.
 */
package com.meituan.android.quickpass.http;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meituan.android.quickpass.util.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;

public final class JsonRequestBody extends RequestBody {
    private static final String CONTENT_TYPE = "application/json";

    private final List<String> keys;
    private final List<String> values;

    private JsonRequestBody(List<String> keys, List<String> values) {
        // Both lists are copied, so adding to the Builder after build() leaves this body
        // unchanged.
        this.keys = Collections.unmodifiableList(new ArrayList<>(keys));
        this.values = Collections.unmodifiableList(new ArrayList<>(values));
    }

    /**
     * Counts the pairs as added, duplicates included, so the count can exceed the number of keys
     * in the JSON sent.
     */
    public int size() {
        return keys.size();
    }

    @Override
    public long contentLength() {
        try {
            // Measures the length by doing a full serialization, so the cost matches writing the
            // body once.
            return writeJson(null, true);
        } catch (Throwable ignored) {
        }
        // -1 is OkHttp's value for an unknown length and is returned if measuring throws.
        return -1L;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(CONTENT_TYPE);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        writeJson(sink, false);
    }

    private long writeJson(BufferedSink sink, boolean countBytes) throws IOException {
        // When counting, the bytes go to a private Buffer and nothing reaches a sink, which is why
        // contentLength can pass a null sink.
        Buffer buffer = countBytes
                ? new Buffer()
                : sink.buffer();

        // HashMap means a repeated key keeps only its last value and the key order in the output
        // is not fixed.
        Map json = new HashMap<>();
        for (int i = 0; i < keys.size(); i++) {
            try {

                // handle array or object
                String value = values.get(i);
                // Example: add("ids", "[1,2]") gives "ids":[1,2] as an array, while add("n", "5")
                // gives "n":"5" as a string.
                if (value.startsWith("[")) {
                    json.put(keys.get(i), new Gson().fromJson(value, JsonArray.class));
                } else if (value.startsWith("{")) {
                    json.put(keys.get(i), new Gson().fromJson(value, JsonObject.class));
                } else {
                    json.put(keys.get(i), values.get(i));
                }
            } catch (Exception e) {
                // A pair that fails here is logged and left out. This covers a null value, which
                // throws on startsWith, and text that starts with a bracket but is not valid JSON.
                LogUtils.logException(e);
            }
        }
        buffer.write(new Gson().toJson(json).getBytes("utf-8"));

        if (countBytes) {
            try {
                return buffer.size();
            } catch (Exception e) {
                LogUtils.logException(e);
            } finally {
                buffer.close();
            }
        }
        // The writeTo path ignores the result, so 0 here carries no meaning.
        return 0L;
    }

    public static final class Builder {
        private final List<String> keyList = new ArrayList<>();
        private final List<String> valueList = new ArrayList<>();

        public Builder add(String name, String value) {
            keyList.add(name);
            valueList.add(value);
            return this;
        }

        public JsonRequestBody build() {
            return new JsonRequestBody(keyList, valueList);
        }
    }
}
