package com.meituan.android.yoda.interfaces;

/**
 * Listener a verification step receives from its caller. No code of the module calls a member on it.
 */
public interface IFragmentSwitchListener {
}
