package com.meituan.android.bus.you.support;

import com.google.common.io.CharStreams;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a whole stream as UTF-8 text (Guava's CharStreams). The caller closes the stream.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static String readString(InputStream input) throws IOException {
        return CharStreams.toString(new InputStreamReader(input, StandardCharsets.UTF_8));
    }
}
