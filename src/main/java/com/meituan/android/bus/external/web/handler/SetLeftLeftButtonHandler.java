package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;

/**
 * Sets up the title bar's left button of the left pair (setLLButton) from the page's args.
 */
public class SetLeftLeftButtonHandler extends BaseTitleHandler {

    public SetLeftLeftButtonHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void setupTitleButton() {
        setupButton(getSuperWebHost().getWebViewModel().getTitleBarParams().getLLBtnParam());
    }
}
