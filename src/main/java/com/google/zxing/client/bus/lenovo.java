/*
 * Handler that runs a scan loop: it starts a decode thread, asks the camera manager for a preview
 * frame and passes it that thread's handler, then reacts to the messages sent back. The State
 * field records a pending frame (PREVIEW), a delivered result (SUCCESS) or shutdown (DONE).
 * restartPreviewAndDecode requests a frame only from SUCCESS, so the constructor sets that state
 * first.
 */
package com.google.zxing.client.bus;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.DecodeHintType;
import com.google.zxing.client.bus.camera.CameraManager;

import java.util.Collection;
import java.util.Map;

public final class lenovo extends Handler {

  private static final String TAG = "lenovo";

  private final CameraScanActivity activity;
  private final DecodeThread decodeThread;
  private State state;
  private final CameraManager cameraManager;

  private enum State {
    PREVIEW,
    SUCCESS,
    DONE
  }

  lenovo(CameraScanActivity activity,
                                  Collection<com.google.zxing.BarcodeFormat> decodeFormats,
                                  Map<DecodeHintType,?> baseHints,
                                  String characterSet,
                                  CameraManager cameraManager) {
    this.activity = activity;
    decodeThread = new DecodeThread(activity, decodeFormats, baseHints, characterSet);
    decodeThread.start();
    state = State.SUCCESS;

    // Start ourselves capturing previews and decoding.
    this.cameraManager = cameraManager;
    cameraManager.startPreview();
    restartPreviewAndDecode();
  }

  @Override
  public void handleMessage(Message message) {
    switch (message.what) {
      case oppo.MSG_RESTART_PREVIEW_DELAYED:
        restartPreviewAndDecode();
        break;
      // Message 1 requests the next frame at once, without the state check that
      // restartPreviewAndDecode applies.
      case 1:
        // Ask for another preview frame to decode.
        state = State.PREVIEW;
        cameraManager.requestPreviewFrame(decodeThread.waitForHandler(), 0);
        break;
      case 2:
        state = State.SUCCESS;
        activity.handleDecode((String) message.obj);
        break;
    }
  }

  /**
   * Sets DONE, stops the camera, sends message 4 to the decode thread and waits at most 500 ms for
   * it, then drops queued 1 and 2 messages so none runs after shutdown.
   */
  public void quitSynchronously() {
    state = State.DONE;
    cameraManager.stopPreview();
    Message quit = Message.obtain(decodeThread.waitForHandler(), 4);
    quit.sendToTarget();
    try {
      decodeThread.join(500L);
    } catch (InterruptedException e) {
    }

    removeMessages(2);
    removeMessages(1);
  }

  private void restartPreviewAndDecode() {
    if (state == State.SUCCESS) {
      state = State.PREVIEW;
      cameraManager.requestPreviewFrame(decodeThread.waitForHandler(), 0);
      activity.drawViewfinder();
    }
  }

}
