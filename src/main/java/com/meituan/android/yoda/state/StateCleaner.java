package com.meituan.android.yoda.state;

import java.util.HashMap;
import java.util.Map;

/**
 * State of the verification flow, kept between its steps until clear.
 */
public final class StateCleaner {
    private static final Map<String, Object> STATE = new HashMap<>();

    private StateCleaner() {
    }

    public static void clear() {
        STATE.clear();
    }
}
