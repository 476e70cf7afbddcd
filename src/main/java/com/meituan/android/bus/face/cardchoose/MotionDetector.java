/*
 * Turns accelerometer readings into a shake callback. After the device moves and then rests,
 * onShake fires once, on the first still reading that arrives more than 500 ms after the motion
 * ended. Each reading is truncated to whole numbers and compared with the previous one.
 * stillCount, shaking and lastShakeTime carry the state from one reading to the next, and
 * getInstance hands out one shared instance.
 */
package com.meituan.android.bus.face.cardchoose;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Calendar;

public final class MotionDetector implements SensorEventListener {
    public interface OnShakeListener {
        void onShake();
    }

    /**
     * Created lazily by getInstance; later calls reuse it and ignore the Context they pass.
     */
    private static MotionDetector instance;

    Sensor accelerometer;
    OnShakeListener listener;

    boolean active = false;
    SensorManager sensorManager;

    private int lastX;
    private int lastY;
    private int lastZ;
    /**
     * Wall-clock millis when motion last stopped, or when the first reading arrived.
     */
    private long lastShakeTime = 0L;

    private int state = 1;

    private boolean paused = false;


    // Is shaking?
    private boolean shaking = false;

    // 0: no previous reading, 1: last reading was still, 2: last reading moved.
    private int stillCount = 0;

    private MotionDetector(Context ctx) {
        sensorManager = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null on a device that has no accelerometer.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    static MotionDetector getInstance(Context ctx) {
        if (instance == null) {
            instance = new MotionDetector(ctx);
        }
        return instance;
    }

    /**
     * Clears the history so the next reading is treated as the first. lastShakeTime is left alone
     * because that first-reading branch overwrites it.
     */
    final void reset() {
        stillCount = 0;
        shaking = false;
        lastX = 0;
        lastY = 0;
        lastZ = 0;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor == null) {
            return;
        }

        if (paused) {
            // While paused, each reading wipes the state, which discards any pending shake.
            reset();
            return;
        }

        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The cast truncates toward zero, so 9.8 becomes 9 and -0.5 becomes 0.
            final int x = (int) event.values[0];
            final int y = (int) event.values[1];
            final int z = (int) event.values[2];

            Calendar cal = Calendar.getInstance();
            long timestamp = cal.getTimeInMillis();
            cal.get(Calendar.SECOND);

            if (stillCount != 0) {
                final int moveanceX = Math.abs(lastX - x);
                final int moveanceY = Math.abs(lastY - y);
                final int moveanceZ = Math.abs(lastZ - z);
                // Distance between two readings. From (0,0,9) to (1,1,9) it is about 1.414, which
                // is above the 1.4 threshold. A change of 1 on a single axis gives 1.0 and counts
                // as still.
                final double moveance = Math.sqrt((moveanceX * moveanceX)
                        + (moveanceY * moveanceY)
                        + (moveanceZ * moveanceZ));

                if (moveance > 1.4) {
                    stillCount = 2;
                } else {
                    // Movement has just stopped: remember when.
                    if (stillCount == 2) {
                        lastShakeTime = timestamp;
                        shaking = true;
                    }

                    // Report the shake once more than 500 ms have passed since the movement stopped.
                    if (shaking && timestamp - lastShakeTime > 500 && !paused) {
                        shaking = false;
                        if (listener != null) {
                            listener.onShake();
                        }
                    }

                    stillCount = 1;
                }
            } else {
                lastShakeTime = timestamp;
                stillCount = 1;
            }

            lastX = x;
            lastY = y;
            lastZ = z;
        }
    }
}
