/*
 * Delivers one camera preview frame to the handler registered by requestPreview, as a message
 * carrying the preview width and height in arg1 and arg2 and the frame bytes in obj. Each request
 * is one-shot: the handler is cleared after sending. Unless keepCallback is set, the camera's
 * preview callback is also removed after the first frame.
 */
package com.google.zxing.client.bus.camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * 相机预览回调
 *
 */
final class CameraPreviewCallback implements Camera.PreviewCallback {

    private static final String logTag = "l";

    private final CameraManager cameraManager;

    private final boolean keepCallback;

    private Handler handler;

    private int messageWhat;

    CameraPreviewCallback(CameraManager cameraManager, boolean keepCallback) {
        this.cameraManager = cameraManager;
        this.keepCallback = keepCallback;
    }

    void requestPreview(Handler handler, int message) {
        this.handler = handler;
        this.messageWhat = message;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Point point = cameraManager.getPreviewResolution();
        // The field is read once so the null check and the send use the same handler.
        Handler theHandler = handler;
        if (!keepCallback) {
            camera.setPreviewCallback(null);
        }

        if (point != null && theHandler != null) {
            Message message = theHandler.obtainMessage(messageWhat, point.x, point.y, data);
            message.sendToTarget();
            // Later frames are logged and dropped until requestPreview supplies a handler again.
            handler = null;
        } else {
            Log.d(logTag, "Got preview callback, but no handler or resolution available");
        }
    }

}
