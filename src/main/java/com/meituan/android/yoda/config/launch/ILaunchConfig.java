package com.meituan.android.yoda.config.launch;

/**
 * How the verification screens are started, set through YodaSdk.setLaunchConfig.
 */
public interface ILaunchConfig {
}
