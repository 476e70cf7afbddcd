/*
 * Pairs a tab's title with the fragment shown for it; the home fragment's pager adapter reads both
 * fields by position.
 */
package com.meituan.android.quickpass.bus.home;

import android.support.v4.app.Fragment;

class TabPage {
    public String title;
    public Fragment fragment;

    public TabPage() {
    }

    public TabPage(String title, Fragment fragment) {
        this.title = title;
        this.fragment =fragment;
    }
}
