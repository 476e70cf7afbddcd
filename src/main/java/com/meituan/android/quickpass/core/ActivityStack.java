/*
 * Process-wide stack of live activities, created lazily by double-checked locking on a volatile
 * field. BaseActivity pushes each page in onCreate and removes it in onDestroy, so the stack
 * follows page lifetimes.
 */
package com.meituan.android.quickpass.core;

import android.app.Activity;

import java.util.Stack;

/**
 * 当前页面栈
 */

public class ActivityStack {
    /**
     * volatile keeps other threads from seeing a partly constructed instance through the unlocked
     * first check.
     */
    private static volatile ActivityStack instance;
    private Stack<Activity> activities = new Stack<>();

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    public void push(Activity activity) {
        activities.push(activity);
    }

    /**
     * Returns null rather than throwing when the stack is empty.
     */
    public Activity pop() {
        if (!activities.empty()) {
            return activities.pop();
        }
        return null;
    }

    /**
     * Removes the first entry equal to activity; does nothing if it is absent.
     */
    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * finishAll does not empty the stack. Each entry is removed later by its own onDestroy.
     */
    public void finishAll() {
        for (Activity activity : activities) {
            activity.finish();
        }
    }

}
