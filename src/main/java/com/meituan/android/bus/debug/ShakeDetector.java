/*
 * Turns sensor events into shake callbacks. onSensorChanged accepts at most one sample per 100 ms
 * and measures how far the three axis values moved since the previous accepted sample. When that
 * speed score passes the threshold, it vibrates the device for 500 ms and notifies the
 * ShakeListener given to the constructor. The only state carried between events is the time and
 * the x, y, z values of the last accepted sample. The other static and instance helpers build
 * throwaway TextViews and date strings and never touch that state.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Vibrator;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ShakeDetector implements SensorEventListener {

    /**
     * Events arriving less than this many milliseconds after the last accepted one are dropped
     * without updating any state.
     */
    private static final int MIN_INTERVAL_MS = 100;
    private static final int SHAKE_THRESHOLD = 2000;

    /**
     * Starts at 0, so the first event's deltaTime equals the whole current epoch time. Its score
     * is then near zero, and that event only seeds lastX, lastY and lastZ.
     */
    private long lastShakeTime;
    private float lastX;
    private float lastY;
    private float lastZ;

    private ShakeListener listener;

    transient Calendar calendar = java.util.Calendar.getInstance();
    transient Integer sampleLimit = 5;

    /**
     * Updates no field despite its name: formats the date twice and builds one TextView.
     */
    public static void refreshClock() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new java.text.SimpleDateFormat().format(new java.util.Date());

    }

    transient Context panelContext;
    transient SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
    transient Calendar lastCalendar = java.util.Calendar.getInstance();

    /**
     * Formats the date seven times and builds four TextViews, with no effect on detection state.
     */
    private static void buildPanel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new java.text.SimpleDateFormat().format(new java.util.Date());

        new java.text.SimpleDateFormat().format(new java.util.Date());


        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);

        new java.text.SimpleDateFormat().format(new java.util.Date());


        new java.text.SimpleDateFormat().format(new java.util.Date());


        new java.text.SimpleDateFormat().format(new java.util.Date());

        new java.text.SimpleDateFormat().format(new java.util.Date());

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);


        new java.text.SimpleDateFormat().format(new java.util.Date());

    }

    /**
     * One date format and one TextView, then null.
     */
    Object buildOverlay() {
        new java.text.SimpleDateFormat().format(new java.util.Date());

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    transient SimpleDateFormat timeFormat = new java.text.SimpleDateFormat();
    transient SimpleDateFormat stampFormat = new java.text.SimpleDateFormat();

    /**
     * Stores the listener that onSensorChanged notifies after each vibration.
     */
    public ShakeDetector(ShakeListener listener) {
        this.listener = listener;
    }

    transient Activity panelActivity;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    transient Context hostContext;

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Wall-clock time: if the clock moves backwards, deltaTime goes negative and stays below
        // MIN_INTERVAL_MS, so events are dropped until the clock passes the stored time plus 100
        // ms.
        long now = System.currentTimeMillis();
        long deltaTime = now - lastShakeTime;
        if (deltaTime < MIN_INTERVAL_MS) {
            return;
        }
        // Updated on every accepted sample, not only on shakes, so the interval measures the
        // spacing between samples.
        lastShakeTime = now;
        // Reads the first three components, so the sensor must report at least three values per
        // event.
        float newX = event.values[0];
        float newY = event.values[1];
        float newZ = event.values[2];
        float deltaX = newX - lastX;
        float deltaY = newY - lastY;
        float deltaZ = newZ - lastZ;
        // Stored before the threshold test, so the next sample is compared with this one whether
        // or not it triggers.
        lastX = newX;
        lastY = newY;
        lastZ = newZ;
        // Movement per elapsed time, scaled up so it can be compared with the threshold
        float shakeFactor  = (float) (Math.sqrt((deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ)) / deltaTime * 10000);
        // Example: with deltaTime 100 ms and axis deltas (3, 4, 0), the distance is 5 and the
        // score is 5 / 100 * 10000 = 500, so there is no shake. Deltas (12, 16, 0) give a distance
        // of 20 and a score of exactly 2000, which still fails the strict test. Over 100 ms the
        // movement must therefore exceed 20 units.
        if (shakeFactor > SHAKE_THRESHOLD) {
            // The vibrator service comes from the context returned by
            // AppContextHolder.AttachHelper, and vibrating needs the VIBRATE permission.
            // vibrate(500) requests 500 ms and returns without waiting, so onShake runs while the
            // device is still vibrating.
            Vibrator vibrator = (Vibrator) AppContextHolder.AttachHelper.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(500);
            listener.onShake();
        }
    }

    transient Button shakeButton;

    /**
     * Invoked from onSensorChanged, on whatever thread delivers the sensor events, once per
     * accepted sample whose score exceeds the threshold.
     */
    public interface ShakeListener {

        public void onShake();
    }

    transient Context appContext;
    transient Button toggleButton;
    transient TextView statusView;
    transient InputStream logStream;
    transient InputStream sensorStream;
    transient Button closeButton;
    transient InputStream motionStream;
}
