package com.meituan.android.quickpass.bus.entity;

/**
 * Answer of notify/get: whether the asked stop has a reminder.
 */
public class Notify {
    public boolean notify;
}
