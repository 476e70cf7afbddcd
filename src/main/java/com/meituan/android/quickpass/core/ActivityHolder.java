/*
 * Contract for a page or fragment container that takes data of type T and exposes its host
 * Activity and Context.
 */
package com.meituan.android.quickpass.core;

import android.app.Activity;
import android.content.Context;

/**
 * 页面或fragment容器
 */
public interface ActivityHolder<T> {
    void setData(T t);

    Activity getHostActivity();

    Context getContext();
}
