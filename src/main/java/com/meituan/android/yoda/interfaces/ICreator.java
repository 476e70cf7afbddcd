package com.meituan.android.yoda.interfaces;

/**
 * Builds the target of one request type; the tag names the target in its fragment manager.
 */
public interface ICreator<T> {
    int getType();

    String getTag();

    T getTarget();
}
