package com.meituan.android.quickpass.bus.entity;

import java.util.List;

/**
 * Answer of collect/get: whether each asked line is saved, in the order asked.
 */
public class CollectInfo {
    public List<Boolean> collect;
}
