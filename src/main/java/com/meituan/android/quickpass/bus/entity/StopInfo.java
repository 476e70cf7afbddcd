/*
 * One stop of a line: its number, its name and its position in degrees.
 */
package com.meituan.android.quickpass.bus.entity;

import java.io.Serializable;

public class StopInfo implements Serializable {
    public String stopNo;
    public String stopName;
    public double latitude;
    public double longitude;
}
