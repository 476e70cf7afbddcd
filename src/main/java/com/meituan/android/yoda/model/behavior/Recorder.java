package com.meituan.android.yoda.model.behavior;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Records the user's behaviour on the view it is bound to.
 */
public final class Recorder {
    private static WeakReference<View> bound;

    private Recorder() {
    }

    public static void unbind() {
        bound = null;
    }
}
