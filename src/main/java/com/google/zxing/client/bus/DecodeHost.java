/*
 * Callbacks the decoding code uses to reach its host: the camera manager, the handler that
 * receives results, preview pausing, private files and assets, a per-frame notice, and the current
 * scan ID and hint.
 */
package com.google.zxing.client.bus;

import android.content.res.AssetManager;
import android.os.Handler;

import com.google.zxing.client.bus.camera.CameraManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public interface DecodeHost {

    CameraManager getCameraManager();

    Handler getResultHandler();

    void pausePreview();

    FileOutputStream openFileOutput(String select, int modePrivate) throws FileNotFoundException;

    File getFilesDir();

    AssetManager getAssets();

    void onFrameReceived();

    String getScanId();

    String getScanHint();
}
