/*
 * Tests ScanActivity with no server. The scanner is started through its startActivityForResult
 * entry and fed either a camera preview frame built by Frames or an album image written to a
 * temporary PNG. Each test then checks the result it sets, the activity it starts, or the dialog
 * it shows, while await keeps running the main looper until that outcome appears.
 */
package com.meituan.android.quickpass.bus.scan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.SurfaceView;

import com.google.zxing.WriterException;
import com.google.zxing.client.bus.Frames;
import com.google.zxing.common.BitMatrix;
import com.meituan.android.quickpass.scanner.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ScanActivity scan;

    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Starts the scanner through its public entry, as the app's pages do, with its preview up. */
    private void start() {
        Activity caller = Robolectric.setupActivity(Activity.class);
        ScanActivity.startActivityForResult(caller, 9);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        scan = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
        // surfaceCreated is called directly with the preview view's holder, so the scanner carries
        // on as if its surface were ready.
        scan.surfaceCreated(((SurfaceView) scan.findViewById(R.id.preview_view)).getHolder());
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // Tries up to 500 times, sleeping 10 ms and running pending main-looper work each time,
        // for about five seconds in all. On timeout it returns quietly, and the next assertion
        // fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }

    private void assertResult(String text) {
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals(text, shadowOf(scan).getResultIntent().getStringExtra(ScanActivity.KEY_RESULT));
    }

    /** A bus page's address in a camera frame is returned and opens the real-time bus home. */
    @Test
    public void busPageInACameraFrameIsReturnedAndOpensTheBusHome() throws Exception {
        // A back camera has to exist before start; without one the camera dialog from the last
        // test appears instead.
        Frames.addBackCamera();
        start();
        String page = "https://quickpass.meituan.com/resource/traffic/index.html?city=1";
        // A QR code of the page at size 180 is wrapped in a frame and passed to the preview
        // callback of the camera reached through the scanner's CameraManager.
        shadowOf(Frames.camera(scan.getCameraManager()))
                .invokePreviewCallback(Frames.frame(Frames.qr(page, 180), false));
        await(scan::isFinishing);
        assertResult(page);
        // A bus page address also opens the real-time bus home, named here by its class string.
        assertEquals("com.meituan.android.quickpass.bus.home.RealTimeBusActivity",
                shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
    }

    /** An album image is decoded; one holding no QR code gets the "no QR code" dialog. */
    @Test
    public void albumImageIsDecoded() throws Exception {
        Frames.addBackCamera();
        start();
        // A blank image decodes to nothing, which brings up the no-code dialog.
        pick(image(null));
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(scan.getString(R.string.qrcode_dialog_msg_no_qrcode),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        pick(image(Frames.qr("https://bus.example/line/7", 200)));
        await(scan::isFinishing);
        assertResult("https://bus.example/line/7");
        // Any other address is only returned as the result; nothing is started.
        assertNull(shadowOf(scan).getNextStartedActivity());
    }

    @Test
    public void cameraThatCannotOpenShowsTheCameraDialog() {
        // No back camera was added, so opening the camera fails and the dialog shows at once,
        // without waiting.
        start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("无法使用摄像头，请检查应用是否有访问摄像头权限",
                shadowOf(dialog).getMessage().toString());
    }

    private void pick(File image) {
        scan.findViewById(R.id.iv_album_view).performClick();
        // The album button has to fire ACTION_PICK. The chosen file is then delivered back as an
        // OK result carrying its file URI.
        Intent pick = shadowOf(scan).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /** A 300 px square white PNG with the code, if any, in its middle. */
    private File image(BitMatrix code) throws IOException, WriterException {
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                // Pixels from 50 up to 249 on both axes read the matrix, which matches the size
                // 200 passed to Frames.qr above and leaves a 50 px white border. Dark pixels are 0
                // and light ones 0xFFFFFF.
                boolean dark = code != null && x >= 50 && y >= 50 && x < 250 && y < 250
                        && code.get(x - 50, y - 50);
                image.setRGB(x, y, dark ? 0 : 0xFFFFFF);
            }
        }
        // The file lives in the TemporaryFolder rule, which removes it after each test.
        File file = folder.newFile();
        ImageIO.write(image, "png", file);
        return file;
    }
}
