/*
 * Holds task statistics in one static map shared by all callers; clearTask empties it so the next
 * task starts fresh.
 */
package com.meituan.android.yoda.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Statistics of the running verification task.
 */
public final class StatisticsModel {
    private static final Map<String, Object> TASK = new HashMap<>();

    private StatisticsModel() {
    }

    public static void clearTask() {
        TASK.clear();
    }
}
