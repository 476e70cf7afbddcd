package com.meituan.android.quickpass.bus.entity;

/**
 * Answer of notify/get. Nothing reads its contents yet.
 */
public class Notify {
}
