package com.meituan.android.bus.home.login;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.meituan.android.bus.home.TabInfo;

/**
 * Passes a click on while the screen's fragments can still be switched; once the fragment
 * manager is destroyed the click is dropped.
 */
public class FragmentTabHandler extends TabClickHandler {
    private final FragmentManager fragmentManager;

    public FragmentTabHandler(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void handleTab(TabInfo tabInfo, int index, View view) {
        if (fragmentManager.isDestroyed()) {
            return;
        }
        if (context != null) {
            context.handleTab(tabInfo, index, view);
        }
    }
}
