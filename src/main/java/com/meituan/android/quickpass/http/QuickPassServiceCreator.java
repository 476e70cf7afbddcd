/*
 * Keeps one lazily created, double-checked instance for each flag value, normal and debug. Both
 * instances get their Retrofit from RetrofitFactory.getRetrofit, so they share the same client,
 * host and converters. Neither instance consumes errors, so every failure reaches the callback's
 * onFailure.
 */
package com.meituan.android.quickpass.http;

import android.support.annotation.NonNull;

import retrofit2.Retrofit;

public class QuickPassServiceCreator extends ServiceCreator {
    private static QuickPassServiceCreator instanceNormal;
    private static QuickPassServiceCreator debugInstance;

    public QuickPassServiceCreator(boolean isBeta) {
    }

    /**
     * The flag only picks which cached instance is returned, and each one is built on its first
     * request.
     */
    public static QuickPassServiceCreator getInstance(boolean isDebug) {
        if (isDebug) {
            return getDebugInstance();
        } else {
            return getNormalInstance();
        }
    }

    /**
     * Equivalent to getInstance(false).
     */
    public static QuickPassServiceCreator getDefault() {
        return getInstance(false);
    }

    private static QuickPassServiceCreator getDebugInstance() {
        if (debugInstance == null) {
            synchronized (QuickPassServiceCreator.class) {
                if (debugInstance == null) {
                    debugInstance = new QuickPassServiceCreator(true);
                }
            }
        }
        return debugInstance;
    }

    private static QuickPassServiceCreator getNormalInstance() {
        if (instanceNormal == null) {
            synchronized (QuickPassServiceCreator.class) {
                if (instanceNormal == null) {
                    instanceNormal = new QuickPassServiceCreator(false);
                }
            }
        }
        return instanceNormal;
    }

    @Override
    protected Retrofit getRetrofit() {
        // Delegates each time, so once RetrofitFactory is reset the next createService call uses
        // the rebuilt Retrofit.
        return RetrofitFactory.getRetrofit();
    }

    /**
     * Returning false passes every error on to the listener's onFailure.
     */
    @Override
    protected boolean onRequestError(@NonNull ResultCallback listener, Exception e) {
        return false;
    }
}
