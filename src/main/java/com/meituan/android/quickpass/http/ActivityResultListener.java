/*
 * Implements ResultCallback with all four callbacks left empty, so every request event is ignored;
 * the public field holds an Activity only weakly, so keeping this listener alive never keeps that
 * Activity from being collected.
 */
package com.meituan.android.quickpass.http;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ActivityResultListener implements ServiceCreator.ResultCallback {

    public WeakReference<Activity> activityRef;

    @Override
    public void onStart(int requestId) {

    }

    @Override
    public void onFailure(int requestId, Exception e) {

    }

    @Override
    public void onSuccess(int requestId, Object result) {

    }

    @Override
    public void onFinish(int requestId) {

    }
}
