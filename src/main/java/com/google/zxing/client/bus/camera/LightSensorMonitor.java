/*
 * Calls a listener once when the light sensor first reports 10 lux or less. register attaches a
 * new sensor listener, which unregisters itself after the first dark reading or after 21 readings
 * above the threshold, so monitoring ends either way. Devices without a light sensor register
 * nothing.
 */
package com.google.zxing.client.bus.camera;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.lang.ref.WeakReference;

public final class LightSensorMonitor {

    public interface DarkListener {
        public void onDark();
    }

    public static void register(Context context, DarkListener listener) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (sensor == null) {
            return;
        }

        LightSensorListener lightSensorListener = new LightSensorListener(sensorManager, listener);
        sensorManager.registerListener(lightSensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    private static class LightSensorListener implements SensorEventListener {

        /**
         * Held weakly so the sensor listener does not keep the callback alive; a callback that has
         * been collected is skipped.
         */
        private WeakReference<DarkListener> callbackRef;

        SensorManager sensorManager;

        private static final float LUX_DARK_THRESHOLD = 10.0f;

        private int brightCount;

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }

        private LightSensorListener(SensorManager sensorManager, DarkListener darkListener) {
            callbackRef = new WeakReference<>(darkListener);
            this.sensorManager = sensorManager;
        }

        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            float lux = sensorEvent.values[0];

            // Only a value strictly above 10 counts as bright; exactly 10.0 is dark, and NaN
            // counts as bright under Float.compare.
            if (Float.compare(lux, LUX_DARK_THRESHOLD) > 0) {
                brightCount++;

                // The 21st bright reading ends monitoring without calling the listener.
                if (brightCount > 20) {
                    sensorManager.unregisterListener(this);
                    return;
                }
                return;
            }

            // Unregistering before the callback means onDark fires at most once per register call.
            sensorManager.unregisterListener(this);

            DarkListener callback = callbackRef.get();
            if (callback != null) {
                callback.onDark();
            }
        }
    }
}
