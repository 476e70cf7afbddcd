package com.meituan.android.yoda.interfaces;

/**
 * Receives the result of a verification step for its request code.
 */
public interface IEventParamCallback<T> {
    void onEvent(String requestCode, T param);
}
