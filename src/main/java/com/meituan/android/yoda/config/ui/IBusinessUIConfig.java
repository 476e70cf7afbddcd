package com.meituan.android.yoda.config.ui;

/**
 * The business's look for the verification screens, set through YodaSdk.setUIConfig.
 */
public interface IBusinessUIConfig {
}
