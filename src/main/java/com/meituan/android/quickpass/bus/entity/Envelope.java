package com.meituan.android.quickpass.bus.entity;

/**
 * The shape of every bus server answer: {"data": ...}.
 */
public class Envelope<T> {
    public T data;

    public T getData() {
        return data;
    }
}
