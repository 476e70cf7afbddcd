/*
 * Tests DecodeHandler directly, without an activity. It opens a CameraManager on a throwaway
 * SurfaceView holder and passes a stub DecodeHost whose result handler records each message as
 * "what:obj". Frames are fed through handleMessage. The tests check which codes are found on plain
 * and turned frames, and that the zoom rises only after a run of five small codes.
 */
package com.google.zxing.client.bus;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetManager;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceView;

import com.google.zxing.client.bus.camera.CameraManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DecodeHandlerTest {
    /**
     * Holds the "what:obj" string of each result message in order; it is cleared before each
     * decode.
     */
    private final List<String> results = new ArrayList<>();
    private CameraManager cameraManager;
    private DecodeHandler decodeHandler;

    @Before
    public void openCamera() throws Exception {
        Frames.addBackCamera();
        cameraManager = new CameraManager(RuntimeEnvironment.getApplication());
        cameraManager.openDriver(new SurfaceView(RuntimeEnvironment.getApplication()).getHolder());
        // The handler runs on the main looper, so results appear only after that looper is idled.
        final Handler resultHandler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                results.add(message.what + ":" + message.obj);
            }
        };
        // Only the camera manager and the result handler are real objects; the other members
        // return null or do nothing.
        DecodeHost host = new DecodeHost() {
            public CameraManager getCameraManager() {
                return cameraManager;
            }

            public Handler getResultHandler() {
                return resultHandler;
            }

            public void pausePreview() {
            }

            public FileOutputStream openFileOutput(String name, int mode) {
                return null;
            }

            public File getFilesDir() {
                return null;
            }

            public AssetManager getAssets() {
                return null;
            }

            public void onFrameReceived() {
            }

            public String getScanId() {
                return null;
            }

            public String getScanHint() {
                return null;
            }
        };
        // Decoding runs with an empty hint map.
        decodeHandler = new DecodeHandler(host, Collections.emptyMap());
    }

    /**
     * Message what is 0, arg1 the width, arg2 the height and obj the frame bytes. Idling the main
     * looper delivers the results, and a copy is returned so the next clear cannot change it.
     */
    private List<String> decode(byte[] frame) {
        results.clear();
        decodeHandler.handleMessage(Message.obtain(decodeHandler, 0, Frames.WIDTH, Frames.HEIGHT, frame));
        shadowOf(getMainLooper()).idle();
        return new ArrayList<>(results);
    }

    /**
     * A QR code is reported once, with no linear pass after it; a linear code is read on the
     * frame turned a quarter, so only bars lying across the frame's rows read.
     */
    @Test
    public void decodesQrThenLinearCodesOnTheTurnedFrame() throws Exception {
        // Result 2 with the text means a code was read; 1 with null means nothing was found. The
        // QR code reads on the plain frame, Code 128 only on the form built with true, and a null
        // frame reports a miss.
        assertEquals(Arrays.asList("2:https://bus.example/line/7"),
                decode(Frames.frame(Frames.qr("https://bus.example/line/7", 150), false)));
        assertEquals(Arrays.asList("2:BUS-42"), decode(Frames.frame(Frames.code128("BUS-42"), true)));
        assertEquals(Arrays.asList("1:null"), decode(Frames.frame(Frames.code128("BUS-42"), false)));
        assertEquals(Arrays.asList("1:null"), decode(null));
    }

    /**
     * Five frames in a row whose code spans under 0.4 of the crop zoom to 50 / quality (a code of
     * 84 px in a 273 x 300 crop gives about 0.2, so 2x); a larger code breaks the streak.
     */
    @Test
    public void zoomsAfterFiveSmallCodesInARow() throws Exception {
        // Gives the camera zoom support with a maximum index of 3. The ratios are in hundredths:
        // 1x, 1.5x, 2x and 3x, so index 2 is 2x.
        Camera camera = Frames.camera(cameraManager);
        Camera.Parameters parameters = camera.getParameters();
        parameters.set("zoom-supported", "true");
        parameters.set("max-zoom", 3);
        parameters.set("zoom-ratios", "100,150,200,300");
        camera.setParameters(parameters);
        // The 84 px code stays under 0.4 of the crop and the 210 px code goes over it.
        byte[] small = Frames.frame(Frames.qr("bus-7", 84), false);
        byte[] large = Frames.frame(Frames.qr("bus-7", 210), false);

        // Trace: four small frames build a streak of 4, the large fifth frame resets it, and
        // frames 5 to 9 make five small codes in a row. So only the last frame raises the zoom, to
        // index 2.
        byte[][] frames = {small, small, small, small, large, small, small, small, small, small};
        int[] zoom = new int[frames.length];
        for (int i = 0; i < frames.length; i++) {
            decode(frames[i]);
            // The zoom index is read after each frame so the streak can be followed frame by
            // frame.
            zoom[i] = camera.getParameters().getZoom();
        }
        assertEquals("[0, 0, 0, 0, 0, 0, 0, 0, 0, 2]", Arrays.toString(zoom));
    }
}
