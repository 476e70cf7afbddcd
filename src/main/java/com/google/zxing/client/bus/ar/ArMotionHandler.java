/*
 * Watches the accelerometer and, once the device has been held still for two seconds while
 * watching is on, sends decode_ar to the activity's result handler. Until that happens, a toast
 * reminder repeats every five seconds. startWatching arms both timers, and each reading that moves
 * past the threshold on any axis restarts the still timer. stopWatching, or a camera_preview_ar
 * message, cancels both timers. The handler also forwards each decode_ar frame it receives to the
 * result handler as decode_ar_succeeded, keeping arg1 and arg2.
 */
package com.google.zxing.client.bus.ar;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.google.zxing.client.bus.net_2;
import com.meituan.android.quickpass.scan.R;

public class ArMotionHandler extends Handler implements SensorEventListener {

    private static final long timeoutDelayMs = 5000;
    private static final long stillDelayMs = 2000;

    /**
     * Per-axis change between two consecutive readings above which the device counts as moving;
     * for example, x going from 0.1 to 0.8 differs by 0.7, so the still timer restarts.
     */
    private static final float motionThreshold = 0.6f;
    private net_2 activity;

    private SensorManager sensorManager;

    /**
     * Previous reading on each axis; these start at zero, so the first reading is compared against
     * 0 on every axis.
     */
    private float lastX;
    private float lastY;
    private float lastZ;

    private boolean watching;

    /**
     * Runs only if no motion has reposted it for stillDelayMs. It does not repost itself, but
     * later motion re-arms it while watching stays on.
     */
    private Runnable stillRunnable = new Runnable() {

        @Override
        public void run() {

            // Drops a run that arrives after watching has been switched off.
            if (!watching) {
                return;
            }

            if (activity != null && !activity.isFinishing() &&
                    activity.getResultHandler() != null) {
                activity.getResultHandler().sendEmptyMessage(R.id.decode_ar);
                // Once a decode has been requested, the pending reminder is cancelled so no toast
                // follows it.
                removeCallbacks(timeoutRunnable);
            }

        }
    };

    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (!watching) {
                return;
            }

            if (activity != null && !activity.isFinishing()) {
                Toast.makeText(activity, activity.getString(R.string.zxing_ar_timeout_remind), Toast.LENGTH_SHORT).show();

                // Removing before reposting keeps a single pending copy, so the reminder repeats
                // every five seconds until watching stops or a still period triggers a decode.
                removeCallbacks(this);
                postDelayed(this, timeoutDelayMs);
            }
        }
    };

    public ArMotionHandler(net_2 activity) {
        this.activity = activity;
        sensorManager = (SensorManager) activity.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);

        // The listener is registered here, but readings are ignored until startWatching sets
        // watching.
        registerSensor();
    }

    public void registerSensor() {
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            // Unregisters the sensor and cancels both timers but leaves watching unchanged.
            case R.id.camera_preview_ar:
                unregisterSensor();
                removeCallbacks(stillRunnable);
                removeCallbacks(timeoutRunnable);

                break;
            case R.id.decode_ar:
                // obj is expected to hold the frame bytes; a null frame or a missing result
                // handler drops the message.
                byte[] bitmapData = (byte[]) message.obj;
                Handler resultHandler = activity.getResultHandler();
                if (bitmapData == null || resultHandler == null) {
                    break;
                }

                Message.obtain(resultHandler, R.id.decode_ar_succeeded, message.arg1, message.arg2, bitmapData)
                        .sendToTarget();

                break;
        }
    }

    public void unregisterSensor() {
        // Unregisters only when an accelerometer exists, mirroring the check in registerSensor.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (!watching) {
            return;
        }

        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        if (Math.abs(x - lastX) > motionThreshold ||
                Math.abs(y - lastY) > motionThreshold ||
                Math.abs(z - lastZ) > motionThreshold) {
            removeCallbacks(stillRunnable);
            postDelayed(stillRunnable, stillDelayMs);
        }

        // The last values are updated on every reading, so each sample is compared with the one
        // before it and not with a fixed baseline; slow drift below 0.6 per sample never counts as
        // motion.
        lastX = x;
        lastY = y;
        lastZ = z;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void stopWatching() {
        watching = false;

        removeCallbacks(stillRunnable);
        removeCallbacks(timeoutRunnable);
    }

    /**
     * Each pending copy is removed before posting, so repeated calls restart the timers instead of
     * stacking them.
     */
    public void startWatching() {
        watching = true;
        removeCallbacks(stillRunnable);
        postDelayed(stillRunnable, stillDelayMs);

        removeCallbacks(timeoutRunnable);
        postDelayed(timeoutRunnable, timeoutDelayMs);
    }
}
