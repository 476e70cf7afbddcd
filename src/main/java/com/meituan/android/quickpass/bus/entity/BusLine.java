package com.meituan.android.quickpass.bus.entity;

/**
 * One line in one direction, as sent to the server when asking for real-time data.
 */
public class BusLine {
    public String lineNo;
    public int direction;
    public String name;

    public BusLine(String lineNo, int direction, String name) {
        this.lineNo = lineNo;
        this.direction = direction;
        this.name = name;
    }

    public BusLine(BusLineDetail detail) {
        this(detail.lineNo, detail.direction, detail.name);
    }
}
