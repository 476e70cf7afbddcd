/*
 * Robolectric test of the net_2 activity's AR flow. It starts the activity from a bus intent
 * asking for AR display, switches to QR and back, and follows the strategy tip. It then lets the
 * stillness period pass, feeds a single preview frame, and checks the uploading state. Finally it
 * pauses the activity and checks that the accelerometer listener is gone. The Frames helper
 * supplies the fake back camera and the frame size.
 */
package com.google.zxing.client.bus;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.quickpass.lenovo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ArCaptureTest {

    /**
     * The AR screen starts in AR mode, switches to QR and back, opens the strategy page from its
     * tip, and once the phone has held still for 2 s takes a frame and shows it as the result,
     * with running dots.
     * Leaving the screen releases the accelerometer.
     */
    @Test
    public void arModeSwitchesAndReachesAResult() {
        Frames.addBackCamera();
        Context app = RuntimeEnvironment.getApplication();
        // Camera permission is granted before surfaceCreated is called below; without it
        // surfaceCreated asks for the permission instead, as CameraScanActivityTest shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Gives the activity an accelerometer to register on; the last assertions count the
        // listeners on it.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // display=ar selects AR mode, title fills ar_title, strategyTitle becomes the tip text and
        // strategyUrl the page the tip opens; the assertions below check each of these.
        Intent intent = new Intent(app, net_2.class).setData(Uri.parse("bus://scan?id=7&display=ar"
                + "&title=Stop&strategyTitle=How&strategyUrl=https://bus.example/how"));
        ActivityController<net_2> controller = Robolectric.buildActivity(net_2.class, intent).setup();
        net_2 activity = controller.get();
        // Called directly so the camera opens on the preview view's holder.
        activity.surfaceCreated(((SurfaceView) activity.findViewById(R.id.preview_view)).getHolder());
        View arView = activity.findViewById(R.id.ar_view);
        View viewfinder = activity.findViewById(R.id.viewfinder_view);
        assertEquals(View.VISIBLE, arView.getVisibility());
        assertEquals("Stop", ((TextView) activity.findViewById(R.id.ar_title)).getText().toString());

        // qr_scan shows the viewfinder and hides the AR view; ar_scan reverses both.
        activity.findViewById(R.id.qr_scan).performClick();
        assertEquals(View.VISIBLE, viewfinder.getVisibility());
        assertEquals(View.GONE, arView.getVisibility());
        activity.findViewById(R.id.ar_scan).performClick();
        assertEquals(View.GONE, viewfinder.getVisibility());
        assertEquals(View.VISIBLE, arView.getVisibility());

        TextView tip = activity.findViewById(R.id.tv_tip);
        assertEquals("How", tip.getText().toString());
        tip.performClick();
        assertEquals(Uri.parse("https://bus.example/how"),
                shadowOf(activity).getNextStartedActivity().getData());

        // Two seconds of main-looper time with no accelerometer event stand for the phone held
        // still.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The buffer has the NV21 size: a full-size luma plane plus half as many bytes again for
        // the chroma.
        shadowOf(Frames.camera(activity.getCameraManager()))
                .invokePreviewCallback(new byte[Frames.WIDTH * Frames.HEIGHT * 3 / 2]);
        shadowOf(getMainLooper()).idle();
        TextView uploading = activity.findViewById(R.id.ar_uploading);
        assertEquals(View.VISIBLE, uploading.getVisibility());
        // After 600 ms one dot has been appended to the uploading text.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(activity.getString(R.string.scanner_ar_uploading) + ".", uploading.getText().toString());
        // While the result shows, both the mode switch and the AR overlay stay hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.scan_switch_container).getVisibility());
        assertEquals(View.GONE, arView.getVisibility());

        // Exactly one listener while resumed, none after pause.
        assertEquals(1, shadowOf(sensors).getListeners().size());
        controller.pause();
        shadowOf(getMainLooper()).idle();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }
}
