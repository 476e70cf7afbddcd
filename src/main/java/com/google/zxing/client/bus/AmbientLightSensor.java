/*
 * Switches the camera torch from ambient light readings, with a gap between two thresholds so the
 * torch does not flicker around a single value. register always stores the camera manager, but it
 * listens to a sensor only when ScanSettings.scanMode is AUTO. unregister stops listening and
 * drops the manager, and it does nothing if no sensor was registered.
 */
package com.google.zxing.client.bus;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.google.zxing.client.bus.camera.CameraManager;
import com.google.zxing.client.bus.camera.FocusMode;

final class AmbientLightSensor implements SensorEventListener {
    /**
     * A reading at or below LOW_LIGHT_LUX turns the torch on and one at or above HIGH_LIGHT_LUX
     * turns it off; a reading of 100, between the two, leaves the torch as it was.
     */
    private static final float HIGH_LIGHT_LUX = 450.0F;
    private static final float LOW_LIGHT_LUX = 45.0F;
    private CameraManager cameraManager;
    private final Context context;
    private Sensor lightSensor;
    AmbientLightSensor(Context context) {
        this.context = context;
    }
    void unregister() {
        if(lightSensor != null) {
            SensorManager sensormanager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            sensormanager.unregisterListener(this);
            cameraManager = null;
            lightSensor = null;
        }
    }
    void register(CameraManager cameramanager) {
        cameraManager = cameramanager;
        if(ScanSettings.scanMode == FocusMode.AUTO) {
            SensorManager sensormanager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            lightSensor = sensormanager.getDefaultSensor(5);
            if(lightSensor != null) {
                sensormanager.registerListener(this, lightSensor, 3);
            }
        }
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {}
    @Override
    public void onSensorChanged(SensorEvent sensorevent) {
        float f = sensorevent.values[0];
        // Events that arrive after unregister find no manager and are ignored.
        if(cameraManager != null) {
            if(f <= LOW_LIGHT_LUX)
                cameraManager.setTorch(true);
            else
            if(f >= HIGH_LIGHT_LUX)
                cameraManager.setTorch(false);
        }
    }
}
