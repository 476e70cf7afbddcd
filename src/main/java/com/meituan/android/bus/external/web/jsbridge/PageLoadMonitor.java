package com.meituan.android.bus.external.web.jsbridge;

import android.util.Log;
import android.webkit.WebView;

/**
 * The hook run once when a host's first page has loaded (its first title or its finish, whichever
 * comes first): it logs the page.
 */
final class PageLoadMonitor {

    private static final String TAG = "PageLoadMonitor";

    private PageLoadMonitor() {
    }

    static void onPageLoaded(WebView view) {
        Log.i(TAG, "page loaded: " + view.getUrl());
    }
}
