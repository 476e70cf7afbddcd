/*
 * Callback contract with one method, onStateChanged, which receives the new enabled flag as a
 * boolean.
 */
package com.meituan.android.bus.debug;

public interface DebugStateListener {
    void onStateChanged(boolean enabled);
}
