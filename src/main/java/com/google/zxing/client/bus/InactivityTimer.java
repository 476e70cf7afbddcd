/*
 * Finishes the activity after 300 seconds without a reset, by scheduling a FinishListener on a
 * single daemon thread. Construction starts the first countdown, each reset cancels the pending
 * one and starts a full new countdown, and shutdown cancels it and stops the executor. reset must
 * not be called after shutdown, because a shut-down executor rejects new tasks.
 */
package com.google.zxing.client.bus;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class InactivityTimer {

    private static final int INACTIVITY_DELAY_SECONDS = 300;//5*60秒

    private final Activity activity;
    private final ScheduledExecutorService executor;
    private ScheduledFuture<?> pendingTask;

    public InactivityTimer(Activity activity) {
        // A daemon thread does not keep the process alive on its own.
        this.executor = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory());
        this.pendingTask = null;
        this.activity = activity;
        reset();
    }

    private void cancelPending() {
        if (pendingTask != null) {
            pendingTask.cancel(true);
            pendingTask = null;
        }
    }

    public void reset() {
        cancelPending();
        pendingTask = executor.schedule(new FinishListener(activity), INACTIVITY_DELAY_SECONDS, TimeUnit.SECONDS);
    }

    public void shutdown() {
        cancelPending();
        executor.shutdown();
    }

    private static final class DaemonThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            thread.setDaemon(true);
            return thread;
        }
    }
}
