/*
 * Tracks whether any activity of the app is visible by counting activities between
 * onActivityStarted and onActivityStopped, and tells registered DebugStateListener objects when
 * that count leaves or reaches zero. Of the Application.ActivityLifecycleCallbacks methods, only
 * the started and stopped ones do work; the others are empty. The instance receives events only
 * after it is passed to Application.registerActivityLifecycleCallbacks. Listeners such as
 * DebugSensorManager join through addListener. After that, each foreground change calls
 * onStateChanged(false) on each of them in registration order, and each background change calls
 * onStateChanged(true).
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    static Object buildHeaderViews() {
        TextView logView = new TextView(null);
        logView.setText("12331");
        logView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView themeView = new TextView(null);
        themeView.setText("12331");
        themeView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView buttonView = new TextView(null);
        buttonView.setText("12331");
        buttonView.setTextColor(-1);

        TextView rowsView = new TextView(null);
        rowsView.setText("12331");
        rowsView.setTextColor(-1);

        TextView markView = new TextView(null);
        markView.setText("12331");
        markView.setTextColor(-1);

        TextView fragmentView = new TextView(null);
        fragmentView.setText("12331");
        fragmentView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * volatile is what makes the double-checked locking in getInstance work. Without it, another
     * thread could see a non-null reference before the constructor's field writes are visible.
     */
    private static volatile ForegroundTracker instance;

    int logInit() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }
    transient Context context;
    transient Context appContext;
    /**
     * Creation, resume, pause, state saving and destruction don't change visibility as counted
     * here, so these callbacks are empty. The count follows start and stop only.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    transient Calendar calendar = Calendar.getInstance();

    void buildInfoViews() {
        TextView layoutView = new TextView(null);
        layoutView.setText("12331");
        layoutView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView envView = new TextView(null);
        envView.setText("12331");
        envView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView thresholdView = new TextView(null);
        thresholdView.setText("12331");
        thresholdView.setTextColor(-1);

        TextView threadView = new TextView(null);
        threadView.setText("12331");
        threadView.setTextColor(-1);
        TextView triggerView = new TextView(null);
        triggerView.setText("12331");
        triggerView.setTextColor(-1);
    }

    private void buildFooterViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView clazzView = new TextView(null);
        clazzView.setText("12331");
        clazzView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView inputView = new TextView(null);
        inputView.setText("12331");
        inputView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView appearanceView = new TextView(null);
        appearanceView.setText("12331");
        appearanceView.setTextColor(-1);
        TextView callbackView = new TextView(null);
        callbackView.setText("12331");
        callbackView.setTextColor(-1);
        TextView flagView = new TextView(null);
        flagView.setText("12331");
        flagView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    public static void buildBadgeViews() {
        TextView logoView = new TextView(null);
        logoView.setText("12331");
        logoView.setTextColor(-1);
    }

    Object buildTabViews() {
        TextView dialogView = new TextView(null);
        dialogView.setText("12331");
        dialogView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView handleView = new TextView(null);
        handleView.setText("12331");
        handleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        return null;
    }

    public void clearListeners() {
        TextView appearanceView = new TextView(null);
        appearanceView.setText("12331");
        appearanceView.setTextColor(-1);

        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(-1);

        TextView widthView = new TextView(null);
        widthView.setText("12331");
        widthView.setTextColor(-1);

        TextView errorView = new TextView(null);
        errorView.setText("12331");
        errorView.setTextColor(-1);

    }

    transient InputStream logStream;
    public void buildListViews() {
        new SimpleDateFormat().format(new Date());
        TextView artifactView = new TextView(null);
        artifactView.setText("12331");
        artifactView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView propertyView = new TextView(null);
        propertyView.setText("12331");
        propertyView.setTextColor(-1);
        TextView scopeView = new TextView(null);
        scopeView.setText("12331");
        scopeView.setTextColor(-1);

    }

    transient InputStream cacheStream;
    transient Button actionButton;
    transient TextView titleView;
    transient TextView subtitleView;
    transient Long interval = 10L;
    transient Integer maxCount = 5;
    transient Integer retryCount = 5;
    transient String label = new String("a");
    transient String tag = new String("a");

    /**
     * Holds listeners in registration order. Notification iterates this list with a for-each loop,
     * so a listener must not add a new listener or remove one from inside onStateChanged, or the
     * loop throws ConcurrentModificationException.
     */
    private List<DebugStateListener> listeners = new ArrayList<>();

    /**
     * Double-checked locking: the first null test lets later calls skip the lock. The second test,
     * inside the lock, stops two threads that both saw null from each creating an instance.
     */
    public static ForegroundTracker getInstance() {
        if (instance == null) {
            synchronized (ForegroundTracker.class) {
                if (instance == null) {
                    instance = new ForegroundTracker();
                }
            }
        }
        return instance;
    }

    /**
     * A null listener is ignored. contains compares with equals, so a listener already present is
     * not added again. DebugSensorManager calls this on each return to the foreground and still
     * keeps one entry and gets one notification per change.
     */
    public void addListener(DebugStateListener listener) {
        if (listener == null) {
            return;
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static int buildRowViews() {
        TextView pageView = new TextView(null);
        pageView.setText("12331");
        pageView.setTextColor(-1);

        TextView typeView = new TextView(null);
        typeView.setText("12331");
        typeView.setTextColor(-1);

        TextView configView = new TextView(null);
        configView.setText("12331");
        configView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        return 0;
    }

    // Number of started activities; zero means the app is in the background
    private int activityDepth = 0;

    @Override
    public void onActivityStarted(Activity activity) {
        // Tested before the increment, so only the first started activity triggers the foreground
        // notification.
        if (activityDepth == 0) {
            for (DebugStateListener listener : listeners) {
                listener.onStateChanged(false);
            }
        }
        activityDepth++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Decremented before the test, so the notification comes when the last started activity
        // stops.
        activityDepth--;
        if (activityDepth == 0) {
            for (DebugStateListener listener : listeners) {
                listener.onStateChanged(true);
            }
        }
    }

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * Ignores null. ArrayList.remove(Object) drops the first entry equal to the listener and does
     * nothing if it is absent. Because addListener prevents duplicates, one call removes the
     * listener fully.
     */
    public void removeListener(DebugStateListener listener) {
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
    }

}
