package com.meituan.android.bus.external.web.utils;

import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;

/**
 * File helpers for the web pages.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The whole file as bytes, or null when it can't be read.
     */
    public static byte[] readFileBytes(String path) {
        try {
            return Files.toByteArray(new File(path));
        } catch (IOException e) {
            return null;
        }
    }
}
