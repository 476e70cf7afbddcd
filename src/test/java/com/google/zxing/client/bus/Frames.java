package com.google.zxing.client.bus;

import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.client.bus.camera.CameraManager;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;

/** Camera preview frames for the scanner tests, since Robolectric's camera makes none. */
public final class Frames {
    public static final int WIDTH = 640;
    public static final int HEIGHT = 480;

    private Frames() {
    }

    /** A back camera mounted a quarter turn, as on phones. */
    public static void addBackCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
    }

    public static Camera camera(CameraManager cameraManager) {
        return ReflectionHelpers.getField(cameraManager, "camera");
    }

    /** A QR code with no quiet zone, size pixels a side. */
    public static BitMatrix qr(String text, int size) throws WriterException {
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size,
                Collections.singletonMap(EncodeHintType.MARGIN, 0));
    }

    public static BitMatrix code128(String text) throws WriterException {
        return new Code128Writer().encode(text, BarcodeFormat.CODE_128, 250, 60);
    }

    /**
     * An NV21 preview frame, white, with the code drawn black in its middle; turned draws it a
     * quarter turn, so a linear code's bars lie across the frame's rows.
     */
    public static byte[] frame(BitMatrix code, boolean turned) {
        byte[] data = new byte[WIDTH * HEIGHT * 3 / 2];
        Arrays.fill(data, (byte) 0xFF);
        int width = turned ? code.getHeight() : code.getWidth();
        int height = turned ? code.getWidth() : code.getHeight();
        int left = (WIDTH - width) / 2;
        int top = (HEIGHT - height) / 2;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (turned ? code.get(y, x) : code.get(x, y)) {
                    data[(top + y) * WIDTH + left + x] = 0;
                }
            }
        }
        return data;
    }
}
