package com.meituan.android.bus.home.login;

import android.view.View;

import com.meituan.android.bus.home.TabInfo;

/**
 * One step of the tab-click chain that TabBarController builds. A step either stops the click or
 * passes it on to the next step, held in context.
 */
public abstract class TabClickHandler {
    /**
     * The next step; null at the end of the chain.
     */
    protected TabClickHandler context;

    public void setNext(TabClickHandler next) {
        this.context = next;
    }

    public abstract void handleTab(TabInfo tabInfo, int index, View view);
}
