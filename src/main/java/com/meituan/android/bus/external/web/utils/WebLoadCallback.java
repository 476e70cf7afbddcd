package com.meituan.android.bus.external.web.utils;

import org.json.JSONObject;

/**
 * Told when a page's load ends and of its result (an error carries a "code").
 */
public interface WebLoadCallback {

    void onComplete();

    void onResult(JSONObject result);
}
