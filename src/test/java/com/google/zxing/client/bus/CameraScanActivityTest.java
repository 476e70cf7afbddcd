/*
 * Robolectric tests of CameraScanActivity covering three things: the torch driven by its button
 * and by the light sensor, the auto-focus switch, and the path after a refused camera permission.
 * setUp builds an activity over a fake back camera. A test that changes ScanSettings or adds a
 * sensor rebuilds the activity so the change is seen at creation. The After method puts the static
 * settings back so they don't leak into other tests.
 */
package com.google.zxing.client.bus;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.provider.Settings;
import android.view.SurfaceView;

import com.google.zxing.client.bus.camera.FocusMode;
import com.meituan.android.quickpass.scanner.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class CameraScanActivityTest {
    private CameraScanActivity activity;

    @Before
    public void setUp() {
        Frames.addBackCamera();
        activity = Robolectric.buildActivity(CameraScanActivity.class).setup().get();
    }

    @After
    public void resetScanMode() {
        // ScanSettings fields are static and outlive a test, so each is reset to the value the
        // other tests start from.
        ScanSettings.scanMode = FocusMode.OFF;
        ScanSettings.beepEnabled = true;
        ScanSettings.autoFocusEnabled = false;
    }

    /**
     * Grants the permission first so that surfaceCreated opens the camera rather than requesting
     * access.
     */
    private void openCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.surfaceCreated(((SurfaceView) activity.findViewById(R.id.preview_view)).getHolder());
    }

    /**
     * Reads the flash mode from the parameters of the camera opened by the activity's camera
     * manager.
     */
    private String flashMode() {
        return Frames.camera(activity.getCameraManager()).getParameters().getFlashMode();
    }

    /** The flash button toggles the torch; in AUTO mode the light sensor drives it too. */
    @Test
    public void torchFollowsTheButtonAndTheLightInAutoMode() {
        // Set before the rebuild below, because the activity from setUp was built in OFF mode. The
        // light sensor is also added before the rebuild so the new activity can find it.
        ScanSettings.scanMode = FocusMode.AUTO;
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(sensors).addSensor(light);
        activity = Robolectric.buildActivity(CameraScanActivity.class).setup().get();
        openCamera();

        // Two clicks: the first sets the torch, the second turns it off.
        activity.findViewById(R.id.iv_flashlight).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode());
        activity.findViewById(R.id.iv_flashlight).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashMode());

        // Lux trace: 40 turns the torch on, a following 200 leaves it on, and 450 turns it off. So
        // a middle reading after a dark one does not switch the torch.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(light, new float[] {40f}).build());
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode());
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(light, new float[] {200f}).build());
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode());
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(light, new float[] {450f}).build());
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashMode());
    }

    /** The auto-focus switch alone decides whether the camera focuses; the beep switch does not. */
    @Test
    public void autoFocusFollowsItsOwnSwitch() {
        // Beep off and auto-focus on: focus is still requested, so the beep switch does not gate
        // it.
        ScanSettings.beepEnabled = false;
        ScanSettings.autoFocusEnabled = true;
        openCamera();
        Camera camera = Frames.camera(activity.getCameraManager());
        assertTrue(shadowOf(camera).hasRequestedAutoFocus());
    }

    /** A refused camera permission, with no rationale due, offers the app's settings. */
    @Test
    public void refusedCameraPermissionLeadsToSettings() {
        // No permission is granted, so surfaceCreated requests it. Robolectric records that
        // request as a started activity with ACTION_REQUEST_PERMISSIONS.
        activity.surfaceCreated(((SurfaceView) activity.findViewById(R.id.preview_view)).getHolder());
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(activity).getNextStartedActivity().getAction());
        // The denial is delivered under request code 1; the dialog that follows shows the
        // camera-permission description.
        activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.zxing_request_camera_permission_desc),
                shadowOf(dialog).getMessage().toString());
        // The positive button opens this package's app details settings. The idle call runs the
        // work posted by the click before the started intent is read.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}
