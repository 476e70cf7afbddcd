package com.meituan.android.yoda.network;

import android.content.Context;

/**
 * Network access of the module; init keeps the application context it works with.
 */
public final class NetworkHelper {
    private static final NetworkHelper INSTANCE = new NetworkHelper();

    private Context context;

    private NetworkHelper() {
    }

    public static NetworkHelper instance() {
        return INSTANCE;
    }

    public void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
