/*
 * Opens the back camera through the legacy Camera API and keeps it in the shared static field; any
 * failure returns null.
 */
package com.meituan.android.bus.face.cardchoose;

import android.hardware.Camera;

public final class CameraOpener {

    static Camera camera;

    static Camera openCamera() {
        camera = null;
        try {
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return camera;
    }
}
