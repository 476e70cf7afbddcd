package com.meituan.android.quickpass.bus.entity;

import java.util.List;

/**
 * One running bus: for each stop of its direction, the seconds until it gets there. 0 means the
 * bus is at that stop, a negative value that it has passed it.
 */
public class RealTimeInfo {
    public List<Integer> times;
}
