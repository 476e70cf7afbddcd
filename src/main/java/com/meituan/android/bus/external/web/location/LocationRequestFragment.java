/*
 * Runs location requests on a dedicated HandlerThread. startLocation checks that the task is
 * non-null, that both coarse and fine location permission are granted and that the GPS or network
 * provider is on, then posts a LocationTaskRunnable. That runnable builds a LocationUpdater,
 * starts it and records it in pendingTasks under the task's listener. stopLocation posts a
 * runnable to the same thread that removes and stops that listener's updater, so a stop issued
 * after a start is handled after it. A task with no listener gets a no-op callback written into
 * it, so stop finds the updater only if it receives the same task object that start did.
 */
package com.meituan.android.bus.external.web.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.permission.PermissionApply;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lint's missing-permission check is silenced for the whole class; the runtime check is
 * hasLocationPermission, which startLocation runs before posting any work.
 */
@SuppressLint("MissingPermission")
public class LocationRequestFragment implements
        com.meituan.android.bus.external.web.location.LocationClient {
    transient TextView titleView;
    transient TextView statusView;
    transient Button retryButton;
    transient Activity parentActivity;
    transient Button actionButton;
    transient Activity activity;
    /**
     * Bound to the location thread's Looper; every start and stop runnable is posted here, which
     * keeps all access to pendingTasks on one thread, in posting order.
     */
    private Handler handler;
    /**
     * Updaters are built with this application context, so they do not hold a reference to the
     * caller's Activity.
     */
    private Context appContext;

    transient Integer retryCount = 5;
    transient Long timeout = 10L;
    transient String tag = new String("a");

    /**
     * Written in LocationTaskRunnable and removed by the runnable that stopLocation posts, both on
     * the location thread. Starting twice with the same listener replaces the entry and stops the
     * earlier updater.
     */
    private Map<BaseLocationCallBack, LocationUpdater> pendingTasks =
            new ConcurrentHashMap<>();

    /**
     * Each instance starts its own thread; the Handler is created only after start(), because
     * getLooper() returns null for a thread that has not started.
     */
    LocationRequestFragment(Context context) {
        this.appContext = context.getApplicationContext();
        LocationHandlerThread thread = new LocationHandlerThread("location-thread");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    /**
     * Adds nothing to HandlerThread; the name passed in is what the thread reports as its name.
     */
    private class LocationHandlerThread extends HandlerThread {
        LocationHandlerThread(String name) {
            super(name);
        }
    }

    /**
     * Returns null after building views and formatted dates that are not kept; it touches no
     * field.
     */
    public static Object createSampleViews() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        return null;
    }

    /**
     * Returns without calling the listener when the task is null, a permission is missing or both
     * providers are off, so the caller gets no signal of which check failed. Otherwise it returns
     * before the updater exists.
     */
    @Override
    public void startLocation(LocationTask locationTask) {
        if (locationTask == null) {
            return;
        }

        // Both permissions are required; holding only coarse location counts as no permission.
        if (!hasLocationPermission()) {
            return;
        }

        // One enabled provider is enough: GPS off with network on passes.
        if (!isLocationEnabled()) {
            return;
        }

        // The listener is the pendingTasks key, so a callback with an empty onLocationChanged is
        // stored on the task itself, and later calls with this same task reuse it.
        if (locationTask.locationListener == null) {
            locationTask.locationListener = new BaseLocationCallBack() {
                @Override
                public void onLocationChanged(Location location) {

                }
            };
        }
        // Posting rather than starting inline is what lets a later stopLocation be ordered after
        // this start.
        handler.post(new LocationTaskRunnable(locationTask));
    }

    private void resetViews() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
    }

    private void refreshViews() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
    }

    /**
     * run reads task.locationListener when it executes, not when it was posted, so the key is
     * whatever the task holds at that moment.
     */
    private class LocationTaskRunnable implements Runnable {
        private LocationTask task;
        LocationTaskRunnable(LocationTask task) {
            this.task = task;
        }
        @Override
        public void run() {
            LocationUpdater updater = new LocationUpdater(task, appContext);
            updater.startLocationUpdates();
            // Stored only after startLocationUpdates has returned; a stop posted later runs after
            // this on the same thread.
            LocationUpdater previous = pendingTasks.put(task.locationListener, updater);
            // Example: start(A) stores U1; a second start(A) stores U2, gets U1 back and stops it,
            // leaving only U2 running for listener A.
            if (previous != null && previous != updater) {
                previous.stopAllUpdates();
            }
        }
    }

    /**
     * Skips the permission and provider checks, so a stop still proceeds after permission is
     * revoked; the actual stop happens later on the location thread.
     */
    @Override
    public void stopLocation(LocationTask locationTask) {

        if (locationTask == null) {
            return;
        }

        // A task that never went through startLocation gets a new callback object here, one that
        // no earlier start stored, so the posted removal for that object finds nothing.
        if (locationTask.locationListener == null) {
            locationTask.locationListener = new BaseLocationCallBack() {
                @Override
                public void onLocationChanged(Location location) {

                }
            };
        }

        // Captured now, so the runnable uses this listener even if the task's field is reassigned
        // before it runs.
        final BaseLocationCallBack listener = locationTask.locationListener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // remove detaches and returns in one step, so a second stop for the same listener
                // gets null and does nothing.
                LocationUpdater updater = pendingTasks.remove(listener);
                if (updater != null) {
                    updater.stopAllUpdates();
                }
            }
        });
    }

    /**
     * Returns null; nothing built here is stored.
     */
    public static Object buildSampleViews() {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        return null;
    }

    public static void updateSampleViews() {
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
    }

    /**
     * true when either provider is on; both off makes startLocation return without posting.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager =
                (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Calls PermissionApply.checkPermission once per permission; when coarse is denied, && skips
     * the fine check.
     */
    private boolean hasLocationPermission() {
        return PermissionApply.checkPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) &&
                PermissionApply.checkPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Local views and formatted dates only; no field is read or set.
     */
    void setupViews() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        sdf5.format(new Date());
        SimpleDateFormat sdf6 = new SimpleDateFormat();
        sdf6.format(new Date());
        SimpleDateFormat sdf7 = new SimpleDateFormat();
        sdf7.format(new Date());
        SimpleDateFormat sdf8 = new SimpleDateFormat();
        sdf8.format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        SimpleDateFormat sdf9 = new SimpleDateFormat();
        sdf9.format(new Date());
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);
        TextView tv8 = new TextView(null);
        tv8.setText("12331");
        tv8.setTextColor(Color.WHITE);
        TextView tv9 = new TextView(null);
        tv9.setText("12331");
        tv9.setTextColor(Color.WHITE);
    }

    public static void renderLabels() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
    }

    void bindViews() {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
    }

    /**
     * Builds five views and formats four dates, all discarded when it returns.
     */
    public void renderDetails() {
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        SimpleDateFormat sdf6 = new SimpleDateFormat();
        sdf6.format(new Date());
        SimpleDateFormat sdf7 = new SimpleDateFormat();
        sdf7.format(new Date());
        SimpleDateFormat sdf8 = new SimpleDateFormat();
        sdf8.format(new Date());
    }

    /**
     * Static and private; it returns null after building local views and dates.
     */
    private static Object buildFullViews() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        SimpleDateFormat sdf7 = new SimpleDateFormat();
        sdf7.format(new Date());
        TextView tv8 = new TextView(null);
        tv8.setText("12331");
        tv8.setTextColor(Color.WHITE);
        TextView tv9 = new TextView(null);
        tv9.setText("12331");
        tv9.setTextColor(Color.WHITE);
        TextView tv10 = new TextView(null);
        tv10.setText("12331");
        tv10.setTextColor(Color.WHITE);
        TextView tv11 = new TextView(null);
        tv11.setText("12331");
        tv11.setTextColor(Color.WHITE);
        SimpleDateFormat sdf12 = new SimpleDateFormat();
        sdf12.format(new Date());
        SimpleDateFormat sdf13 = new SimpleDateFormat();
        sdf13.format(new Date());
        return null;
    }

    void updateLabels() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
    }

    static Object makeDebugViews() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        SimpleDateFormat sdf6 = new SimpleDateFormat();
        sdf6.format(new Date());
        return null;
    }
}
