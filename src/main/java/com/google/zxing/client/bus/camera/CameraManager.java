package com.google.zxing.client.bus.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * Opens the back camera, fits its preview to the screen, starts and stops the preview with
 * auto focus, hands single preview frames to a handler and works out the framing rect that the
 * viewfinder shows and the decoder crops.
 */
public final class CameraManager {

    private final Context context;
    private final CameraPreviewCallback previewCallback;
    private Camera camera;
    private AutoFocusManager autoFocusManager;
    private Point screenResolution;
    private Point cameraResolution;
    private Rect framingRect;
    private Rect framingRectInPreview;
    private int rotation;
    private boolean previewing;

    public CameraManager(Context context) {
        this.context = context;
        previewCallback = new CameraPreviewCallback(this, false);
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    /**
     * Opens the back camera (or the first one when none faces back) and shows its preview in the
     * holder. Throws IOException when the device has no camera or the driver gives none.
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            int count = Camera.getNumberOfCameras();
            if (count == 0) {
                throw new IOException("No camera");
            }
            int cameraId = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = count - 1; i >= 0; i--) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraId = i;
                }
            }
            Camera theCamera = Camera.open(cameraId);
            if (theCamera == null) {
                throw new IOException("Camera.open() gave no camera");
            }
            camera = theCamera;
            Camera.getCameraInfo(cameraId, info);
            configure(info);
        }
        camera.setPreviewDisplay(holder);
    }

    /**
     * Turns the preview to the display and picks the preview size whose shape is nearest the
     * screen's, the larger one on a tie.
     */
    private void configure(Camera.CameraInfo info) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        screenResolution = new Point();
        display.getSize(screenResolution);
        rotation = (info.orientation - display.getRotation() * 90 + 360) % 360;
        camera.setDisplayOrientation(rotation);

        Camera.Parameters parameters = camera.getParameters();
        float screenRatio = rotation % 180 == 0
                ? (float) screenResolution.x / screenResolution.y
                : (float) screenResolution.y / screenResolution.x;
        Camera.Size best = parameters.getPreviewSize();
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            float diff = Math.abs((float) size.width / size.height - screenRatio);
            if (diff < bestDiff || diff == bestDiff && size.width * size.height > best.width * best.height) {
                best = size;
                bestDiff = diff;
            }
        }
        cameraResolution = new Point(best.width, best.height);
        parameters.setPreviewSize(best.width, best.height);
        camera.setParameters(parameters);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            previewing = false;
            framingRect = null;
            framingRectInPreview = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
            autoFocusManager = new AutoFocusManager(context, camera);
        }
    }

    public synchronized void stopPreview() {
        if (autoFocusManager != null) {
            autoFocusManager.stop();
            autoFocusManager = null;
        }
        if (camera != null && previewing) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            previewCallback.requestPreview(null, 0);
            previewing = false;
        }
    }

    /**
     * The next preview frame goes to the handler as message what, with the preview width and
     * height in arg1 and arg2 and the frame bytes in obj.
     */
    public synchronized void requestPreviewFrame(Handler handler, int what) {
        if (camera != null && previewing) {
            previewCallback.requestPreview(handler, what);
            camera.setPreviewCallback(previewCallback);
        }
    }

    /** Preview width and height, null before the camera is open. */
    public synchronized Point getPreviewResolution() {
        return cameraResolution;
    }

    /** Degrees the preview is turned clockwise to show upright. */
    public synchronized int getRotation() {
        return rotation;
    }

    /** Centred square of five eighths of the screen's shorter side, in screen pixels. */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            if (camera == null || screenResolution == null) {
                return null;
            }
            int size = Math.min(screenResolution.x, screenResolution.y) * 5 / 8;
            int left = (screenResolution.x - size) / 2;
            int top = (screenResolution.y - size) / 2;
            framingRect = new Rect(left, top, left + size, top + size);
        }
        return framingRect;
    }

    /** The framing rect in preview frame pixels, with the axes swapped when the preview is turned. */
    public synchronized Rect getPreviewFramingRect() {
        if (framingRectInPreview == null) {
            Rect frame = getFramingRect();
            if (frame == null || cameraResolution == null) {
                return null;
            }
            Point camera = cameraResolution;
            Point screen = screenResolution;
            if (rotation % 180 == 0) {
                framingRectInPreview = new Rect(frame.left * camera.x / screen.x,
                        frame.top * camera.y / screen.y, frame.right * camera.x / screen.x,
                        frame.bottom * camera.y / screen.y);
            } else {
                framingRectInPreview = new Rect(frame.top * camera.x / screen.y,
                        frame.left * camera.y / screen.x, frame.bottom * camera.x / screen.y,
                        frame.right * camera.y / screen.x);
            }
        }
        return framingRectInPreview;
    }

    /** The part of a preview frame inside the preview framing rect, null before the camera is open. */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getPreviewFramingRect();
        if (rect == null) {
            return null;
        }
        return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
                rect.width(), rect.height(), false);
    }

    /** Returns whether the torch is on afterwards. */
    public synchronized boolean toggleFlashlight() {
        if (camera == null) {
            return false;
        }
        boolean on = !Camera.Parameters.FLASH_MODE_TORCH.equals(camera.getParameters().getFlashMode());
        setTorch(on);
        return on;
    }

    public synchronized void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    /**
     * Zooms to the largest step whose ratio (in hundredths, 100 = no zoom) does not pass ratio.
     * Does nothing when the camera can't zoom.
     */
    public synchronized void setZoom(int ratio) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) {
            return;
        }
        List<Integer> ratios = parameters.getZoomRatios();
        int zoom = 0;
        for (int i = 0; i < ratios.size() && i <= parameters.getMaxZoom(); i++) {
            if (ratios.get(i) <= ratio) {
                zoom = i;
            }
        }
        parameters.setZoom(zoom);
        camera.setParameters(parameters);
    }
}
