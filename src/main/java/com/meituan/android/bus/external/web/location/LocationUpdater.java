/*
 * Requests Android location updates from the GPS and network providers and hands each accepted
 * fix, on the main thread, to the listener held by a LocationTask, also storing it in the
 * BusLocationManager cache. startLocationUpdates registers the two inner listeners on the calling
 * thread's Looper. The GPS listener forwards every fix it gets. The network listener forwards
 * fixes only while the TimeoutLocationListener wrapped by the GPS listener last reported a
 * timeout, which it learns through the shared gpsTimedOut flag. Outside monitor mode, the first
 * forwarded fix unregisters both listeners, and disabling either provider unregisters both as
 * well.
 */
package com.meituan.android.bus.external.web.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.MainThread;
import android.support.annotation.WorkerThread;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Permission checks are suppressed here, so callers must already hold location permission before
 * startLocationUpdates; otherwise LocationManager.requestLocationUpdates throws SecurityException.
 */
@SuppressLint("MissingPermission")
@WorkerThread
class LocationUpdater {

    transient Context hostContext;
    transient Context viewContext;
    transient TextView statusView;
    transient String labelText = new String("a");
    transient String valueText = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient Integer countValue = 5;
    /**
     * Supplies locationListener, which is read when a fix is delivered on the main thread, and
     * isMonitor, which is read after each forwarded fix to decide whether both providers stay
     * registered.
     */
    private LocationTask locationTask;
    /**
     * Shared instance obtained for the given context; its cache receives each fix that actually
     * reaches a listener.
     */
    private BusLocationManager busManager;
    private LocationManager locationManager;
    /**
     * Kept as a field so the network listener can read its gpsTimedOut flag and each listener can
     * unregister the other.
     */
    private GpsLocationListener gpsListener;
    private LocationListener networkListener;

    /**
     * Both listeners are created once here and reused, so the instances registered in
     * startLocationUpdates are the same objects later passed to removeUpdates.
     */
    LocationUpdater(LocationTask locationTask, Context context) {
        this.locationTask = locationTask;
        this.busManager = BusLocationManager.getInstance(context);
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.gpsListener = new GpsLocationListener();
        this.networkListener = new NetworkLocationListener();
    }

    // GPS is requested unless only the network provider is on; network is requested whenever it is enabled
    @WorkerThread
    void startLocationUpdates() {
        // The cases go as follows. With both providers on, GPS is requested and the code falls
        // through to network. With GPS only, or with neither provider on, the second branch
        // requests GPS alone. With network only, both branches are skipped and only network is
        // requested.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            requestGpsUpdates();
        } else if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            requestGpsUpdates();
            // Returning here keeps network from being requested when its provider is off.
            return;
        }
        requestNetworkUpdates();
    }

    @MainThread
    void stopAllUpdates() {
        if (gpsListener != null) {
            locationManager.removeUpdates(gpsListener);
        }
        if (networkListener != null) {
            locationManager.removeUpdates(networkListener);
        }
    }

    @WorkerThread
    private void requestGpsUpdates() {
        // GPS callbacks come at most every 1500 ms and only after at least 5 m of movement, on the
        // Looper of the thread that calls startLocationUpdates, so that thread must have a running
        // Looper for callbacks to arrive.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                1500L, 5.0F,
                gpsListener, Looper.myLooper());
    }

    @WorkerThread
    private void requestNetworkUpdates() {
        // With a minimum distance of 0, network fixes are limited only by the 1500 ms interval,
        // unlike the 5 m threshold used for GPS.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                1500L, 0.0F,
                networkListener, Looper.myLooper());
    }

    private void dispatchLocation(final Location location) {
        // Fixes arrive on the worker thread's Looper, so delivery is posted to the main Looper,
        // and the task's listener and the cache are touched only there.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The listener is checked when the post runs, not when it was queued, so a
                // listener cleared in between drops the fix. The cache is updated only when a
                // listener received it.
                if (locationTask.locationListener != null) {
                    locationTask.locationListener.onLocationChanged(location);
                    busManager.updateCache(location);
                }
            }
        });
    }

    /**
     * Creates five white TextViews with the text "12331", formats the current date three times
     * with a default-pattern SimpleDateFormat, and returns null; no field is changed.
     */
    private Object buildInfoViews() {
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(Color.WHITE);
        String str1 = new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        String str6 = new SimpleDateFormat().format(new Date());
        String str7 = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns the fixed value -1 after creating two TextViews and formatting the date once, so the
     * result does not depend on anything it creates.
     */
    private int countInfoLabels() {
        String str0 = new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return -1;
    }

    private static void drawStaticPlaceholders() {
        String str0 = new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        String str2 = new SimpleDateFormat().format(new Date());
        String str3 = new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
    }

    private static int countStaticViews() {
        String str0 = new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        String str4 = new SimpleDateFormat().format(new Date());
        String str5 = new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        return 0;
    }

    private static int countStaticLabels() {
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(Color.WHITE);
        String str1 = new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        String str3 = new SimpleDateFormat().format(new Date());
        String str4 = new SimpleDateFormat().format(new Date());
        String str5 = new SimpleDateFormat().format(new Date());
        String str6 = new SimpleDateFormat().format(new Date());
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        return 0;
    }

    private static int countStaticItems() {
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(Color.WHITE);
        String str1 = new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        String str4 = new SimpleDateFormat().format(new Date());
        String str5 = new SimpleDateFormat().format(new Date());
        String str6 = new SimpleDateFormat().format(new Date());
        String str7 = new SimpleDateFormat().format(new Date());
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns 0 in every case after creating five TextViews and formatting the date six times;
     * nothing is stored.
     */
    public static int countViews() {
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(Color.WHITE);
        String str1 = new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        String str3 = new SimpleDateFormat().format(new Date());
        String str4 = new SimpleDateFormat().format(new Date());
        String str5 = new SimpleDateFormat().format(new Date());
        String str6 = new SimpleDateFormat().format(new Date());
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        String str8 = new SimpleDateFormat().format(new Date());
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(Color.WHITE);
        TextView textView10 = new TextView(null);
        textView10.setText("12331");
        textView10.setTextColor(Color.WHITE);
        return 0;
    }

    private Object buildTimeViews() {
        String str0 = new SimpleDateFormat().format(new Date());
        String str1 = new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        String str3 = new SimpleDateFormat().format(new Date());
        String str4 = new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns the fixed value -1 after six date formats and three TextViews; no instance field is
     * read or written.
     */
    int countTimeLabels() {
        String str0 = new SimpleDateFormat().format(new Date());
        String str1 = new SimpleDateFormat().format(new Date());
        String str2 = new SimpleDateFormat().format(new Date());
        String str3 = new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        String str5 = new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        String str7 = new SimpleDateFormat().format(new Date());
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);
        return -1;
    }

    void fillTimeViews() {
        String str0 = new SimpleDateFormat().format(new Date());
        String str1 = new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        String str3 = new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        String str5 = new SimpleDateFormat().format(new Date());
        String str6 = new SimpleDateFormat().format(new Date());
        String str7 = new SimpleDateFormat().format(new Date());
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);
    }

    /**
     * Returns -1 in every case after creating four TextViews and formatting the date three times.
     */
    public int countStatusViews() {
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(Color.WHITE);
        String str1 = new SimpleDateFormat().format(new Date());
        String str2 = new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        String str6 = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Unlike the network listener, this one forwards every GPS fix. It also passes events to a
     * TimeoutLocationListener, and that listener's state callback is the only thing that sets
     * gpsTimedOut.
     */
    private class GpsLocationListener implements LocationListener {

        /**
         * The delegate's state callback is the only writer of gpsTimedOut; the network listener
         * reads it to decide whether to forward its fixes.
         */
        private TimeoutLocationListener delegate = new TimeoutLocationListener(new TimeoutLocationListener.LocationStateCallback() {
            @Override
            public void onLocationState(boolean timedOut, LocationListener listener) {
                gpsTimedOut = timedOut;
            }
        });
        /**
         * Starts false, so network fixes are ignored until the delegate first reports that GPS has
         * timed out.
         */
        private boolean gpsTimedOut;

        @WorkerThread
        @Override
        public void onLocationChanged(Location location) {
            // Each GPS fix goes to the delegate and is then dispatched whatever gpsTimedOut holds.
            // In monitor mode updates continue; otherwise this first fix unregisters both
            // listeners.
            delegate.onLocationChanged(location);
                dispatchLocation(location);
                if (!locationTask.isMonitor) stopUpdates();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderDisabled(String provider) {
            // The delegate is told before both registrations are removed, so a disabled GPS
            // provider also stops network updates.
            delegate.onProviderDisabled(provider);
            stopUpdates();
        }

        @Override
        public void onProviderEnabled(String provider) {
            // Only the delegate reacts to re-enabling; no updates are requested here.
            delegate.onProviderEnabled(provider);
        }

        private void stopUpdates() {
            // Removes this GPS registration and the network one, so whichever listener stops first
            // ends all updates started by this instance.
            locationManager.removeUpdates(this);
            if (networkListener != null) {
                locationManager.removeUpdates(networkListener);
            }
        }
    }

    private class NetworkLocationListener implements LocationListener {

        // Network fixes are only forwarded while GPS has timed out
        @WorkerThread
        @Override
        public void onLocationChanged(Location location) {
            // Reads the GPS listener's flag through the outer field. Before any timeout report it
            // is false and every network fix is dropped. After a true report, the next network fix
            // is dispatched and, outside monitor mode, both listeners are removed.
            if (gpsListener.gpsTimedOut) {
                dispatchLocation(location);
                if (!locationTask.isMonitor) stopUpdates();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
            // Losing the network provider also stops GPS updates, the mirror of the GPS listener's
            // behaviour.
            stopUpdates();
        }

        private void stopUpdates() {
            // Removes this network registration together with the GPS one, so no listener of this
            // instance stays registered afterwards.
            locationManager.removeUpdates(this);
            if (gpsListener != null) {
                locationManager.removeUpdates(gpsListener);
            }
        }
    }

}
