package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;

/**
 * Sets up the title bar's right button of the left pair (setLRButton) from the page's args.
 */
public class SetLeftRightButtonHandler extends BaseTitleHandler {

    public SetLeftRightButtonHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void setupTitleButton() {
        setupButton(getSuperWebHost().getWebViewModel().getTitleBarParams().getLRBtnParam());
    }
}
