/*
 * The single instance is created lazily with double-checked locking, and volatile makes the
 * unlocked first check see a fully built object. A cached pool creates threads on demand and
 * reuses idle ones, so submitted tasks can run in parallel.
 */
package com.meituan.android.bus.external.web.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs web work in the background (execute) and hands results to the main thread (post).
 */
public final class WebExecutor {

    private static volatile WebExecutor instance;

    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Because the handler is bound to the main looper, post runs its task on the main thread
     * whichever thread calls it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private WebExecutor() {
    }

    public static WebExecutor getInstance() {
        if (instance == null) {
            synchronized (WebExecutor.class) {
                if (instance == null) {
                    instance = new WebExecutor();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
