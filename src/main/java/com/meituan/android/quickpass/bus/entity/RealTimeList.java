package com.meituan.android.quickpass.bus.entity;

import java.util.List;

/**
 * The running buses of one line in one direction.
 */
public class RealTimeList {
    public String lineNo;
    public int direction;
    public List<RealTimeInfo> busInfoList;
}
