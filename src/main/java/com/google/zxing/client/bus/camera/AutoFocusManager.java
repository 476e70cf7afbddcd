/*
 * Keeps the camera refocusing in a loop when the global setting allows it and the camera's focus
 * mode is auto or macro. Each autoFocus callback starts a background task that sleeps 800 ms and
 * then issues the next request, so focus repeats about 0.8 s after each attempt completes. The
 * focusing flag prevents overlapping requests, focusTask holds at most one pending delay, and
 * stop() ends the loop. The methods that change this state are synchronized because the delay task
 * calls in from a pool thread.
 */
package com.google.zxing.client.bus.camera;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.google.zxing.client.bus.ScanSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.RejectedExecutionException;

/**
 * 自动对焦管理器
 *
 */
final class AutoFocusManager implements Camera.AutoFocusCallback {
    private static final String logTag = "b";

    /**
     * 自动对焦间隔
     */
    private static final long AUTO_FOCUS_INTERVAL_MS = 800L;

    /**
     * 只在下面几种对焦模式才允许自动对焦
     */
    private static final Collection<String> focusModes =
            new ArrayList<>(2);

    // 初始化自动对焦模式参数
    static {
        focusModes.add(Camera.Parameters.FOCUS_MODE_AUTO);
        focusModes.add(Camera.Parameters.FOCUS_MODE_MACRO);
    }

    /**
     * 相机对象
     */
    private final Camera camera;

    /**
     * 是否设置自动对焦模式
     */
    private final boolean autoFocusEnabled;

    /**
     * 是否处于对焦状态
     */
    private boolean focusing;

    /**
     * 对焦任务
     */
    private AsyncTask<?, ?, ?> focusTask;

    /**
     * 是否停止
     */
    private boolean stopped;

    /**
     * @param context 上下文
     * @param camera 相机对象
     */
    AutoFocusManager(Context context, Camera camera) {
        // The focus mode is read once here, so autoFocusEnabled does not follow later changes to
        // the camera parameters.
        this.camera = camera;
        // 获取相机的对焦模式
        String manualFocusMode = camera.getParameters().getFocusMode();
        // 如果开关为“关闭”，则自动对焦不可用
        boolean support = ScanSettings.autoFocusEnabled;
        // 只有当开关为 true，且相机的对焦模式为 auto 或 macro 时，才允许自动对焦
        this.autoFocusEnabled = support && focusModes.contains(manualFocusMode);

        // The first focus cycle begins as soon as the manager is constructed.
        startAutoFocus();
    }

    /**
     * 检测是否已有任务在跑，如有，则停止
     */
    private synchronized void cancelFocusTask() {
        if (focusTask != null) {
            // 取消一个异步任务
            if (focusTask.getStatus() != AsyncTask.Status.FINISHED) {
                // cancel(true) interrupts the task's sleep; its startAutoFocus call then finds
                // stopped set and does nothing.
                focusTask.cancel(true);
            }
            focusTask = null;
        }
    }

    /**
     * 开启一个自动对焦任务
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private synchronized void startAutoFocusTask() {
        // A task is started only while not stopped and when none is already pending.
        if (!stopped && focusTask == null) {
            AutoFocusTask newTask = new AutoFocusTask();
            try {
                // The pool executor lets the delay run alongside other AsyncTasks. If the executor
                // rejects the task, no task is kept and the loop pauses until startAutoFocus is
                // called again.
                newTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                focusTask = newTask;
            } catch (RejectedExecutionException ignored) {
                // no-op
            }
        }
    }

    /**
     * 开启自动对焦
     */
    synchronized void startAutoFocus() {
        // 只允许在自动对焦模式的情况下，被调用该函数时才能执行后续代码块内的内容
        if (!autoFocusEnabled) {
            return;
        }
        // Clear the task reference before pending the auto-focus request, to
        // avoid any possibility of the task clearing the reference later when
        // it finishes immediately.
        focusTask = null;
        // 只有在没有停止且没有处于对焦状态才能执行该代码块
        if (!stopped && !focusing) {
            // A failing autoFocus call falls back to the delayed retry instead of stopping the
            // loop.
            try {
                // 开启对焦，并传入自动对焦的回调
                camera.autoFocus(this);
                // The flag is set only after autoFocus returns without throwing.
                focusing = true;
            } catch (RuntimeException ignored) {
                // 在自动对焦发生错误时，开启后台对焦方式（延时后再次调用startAutoFocus）
                startAutoFocusTask();
            }
        }
    }

    /**
     * 取消自动对焦
     */
    synchronized void stop() {
        // stopped is set before cancelling so that a pending task or callback cannot restart
        // focusing, and nothing clears it again.
        stopped = true;
        if (autoFocusEnabled) {
            cancelFocusTask();
            try {
                camera.cancelAutoFocus();
            } catch (RuntimeException re) {
                // Failed to cancel auto-focus (should not generally happen?)
                Log.w(logTag, "Unexpected exception while cancelling focusing", re);
            }
        }
    }

    @Override
    public synchronized void onAutoFocus(boolean success, Camera camera) {
        // The success value is ignored; success and failure both schedule the next attempt after
        // the delay.
        focusing = false;
        startAutoFocusTask();
    }

    /**
     * 自动对焦任务
     */
    private final class AutoFocusTask extends AsyncTask<Object, Object, Object> {
        @Override
        protected Object doInBackground(Object... voids) {
            try {
                // The sleep runs on a pool thread, so the delay does not block the caller's
                // thread.
                Thread.sleep(AUTO_FOCUS_INTERVAL_MS);
            } catch (InterruptedException ignored) {
            }
            startAutoFocus();
            return null;
        }
    }

}
