/*
 * Runs a decode loop: it owns a DecodeThread, asks the CameraManager for one preview frame at a
 * time, and acts on the replies that come back. state moves from SUCCESS to PREVIEW when a frame
 * is requested, back to SUCCESS on a result, and to DONE on quit. returnAfterDecode chooses
 * between repeated frame requests and an ArMotionHandler path, whose frames reach
 * activity.onDecodeFrame. quit stops the preview, tells the decode thread to stop, waits briefly
 * and discards queued replies.
 */
package com.google.zxing.client.bus;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.client.bus.camera.CameraManager;
import com.meituan.android.quickpass.scan.R;

import java.util.Collection;
import java.util.Map;

public final class ScanHandler extends Handler {

  @SuppressWarnings("unused")
  private static final String TAG = "you";

  private final net_2 activity;
  private final DecodeThread decodeThread;
  private State state;
  private final CameraManager cameraManager;
  private boolean returnAfterDecode;
  private com.google.zxing.client.bus.ar.ArMotionHandler motionHandler;

  private enum State {
    PREVIEW,
    SUCCESS,
    DONE
  }

  ScanHandler(net_2 activity,
                        Collection<BarcodeFormat> decodeFormats,
                        Map<DecodeHintType,?> baseHints,
                        String characterSet,
                        CameraManager cameraManager) {
    this(activity, decodeFormats, baseHints, characterSet, cameraManager, false);
  }

  ScanHandler(net_2 activity,
              Collection<BarcodeFormat> decodeFormats,
              Map<DecodeHintType,?> baseHints,
              String characterSet,
              CameraManager cameraManager,
              boolean returnAfterDecode) {
    this.activity = activity;
    decodeThread = new DecodeThread(activity, decodeFormats, baseHints, characterSet);
    decodeThread.start();
    // Starting in SUCCESS lets startPreview's guard pass, so restart can request the first frame.
    state = State.SUCCESS;

    // Start ourselves capturing previews and decoding.
    this.cameraManager = cameraManager;
    this.returnAfterDecode = returnAfterDecode;
    cameraManager.startPreview();
    restart();
  }

  private void stopMotionWatch() {
    if (motionHandler != null) motionHandler.stopWatching();
  }

  /**
   * Creates the motion handler on first use and sends the next frame to it under decode_ar instead
   * of to the decode thread.
   */
  private void startPreviewFocus() {
    if (motionHandler == null) motionHandler = new com.google.zxing.client.bus.ar.ArMotionHandler(activity);
    state = State.PREVIEW;
    cameraManager.requestPreviewFrame(motionHandler, R.id.decode_ar);
  }

  private void startMotionWatch() {
    if (motionHandler == null) motionHandler = new com.google.zxing.client.bus.ar.ArMotionHandler(activity);
    motionHandler.startWatching();
    if (activity instanceof net_2) activity.invalidateArView();
  }

  /**
   * In continuous mode it requests a frame and stops motion watching. Otherwise it only starts
   * motion watching and requests no frame here.
   */
  private void restart() {
    if (!returnAfterDecode) {
      startPreview();
      stopMotionWatch();
    } else startMotionWatch();
  }

  private void noop() {}

  private void startPreview() {
    // Requests a frame only when none is pending, so repeated restarts do not stack requests.
    // After quit, DONE blocks any new request.
    if (state == State.SUCCESS) {
      state = State.PREVIEW;
      cameraManager.requestPreviewFrame(decodeThread.waitForHandler(), 0);
      activity.resetViewfinder();
    }
  }

  @Override
  public void handleMessage(Message message) {
    switch (message.what) {
      case oppo.MSG_RESTART_PREVIEW_DELAYED:
        restart();
        break;
      case R.id.decode_ar:
        startPreviewFocus();
        break;
      case R.id.decode_ar_succeeded:
        state = State.SUCCESS;
        if (activity instanceof net_2) {
          activity.onDecodeFrame((byte[]) message.obj, message.arg1, message.arg2);
        }
        stopMotionWatch();
        break;
      case 1:
        // When one decode fails, request another frame unless decoding returns after one result.
        if (!returnAfterDecode) {
          state = State.PREVIEW;
          cameraManager.requestPreviewFrame(decodeThread.waitForHandler(), 0);
        }
        break;
      case 2:
        state = State.SUCCESS;
        // The reply carries the decoded String, and the activity then finishes through
        // handleDecode.
        activity.handleDecode((String) message.obj);
        break;
      default:
        break;
    }
  }

  public void quit() {
    state = State.DONE;
    cameraManager.stopPreview();
    // Sends message 4 to the decode thread's handler and waits up to 500 ms for the thread to end.
    // An interrupt only ends the wait early.
    Message quit = Message.obtain(decodeThread.waitForHandler(), 4);
    quit.sendToTarget();
    try {
      // Wait at most half a second
      decodeThread.join(500L);
    } catch (InterruptedException e) {
      // continue
    }
    // Also tells the motion handler to stop if one was ever created.
    if (motionHandler != null) Message.obtain(motionHandler, R.id.camera_preview_ar).sendToTarget();

    // Be absolutely sure we don't send any queued up messages
    removeMessages(2);
    removeMessages(1);
  }

  public void setReturnAfterDecode(boolean returnAfterDecode) {
    this.returnAfterDecode = returnAfterDecode;
    // Forcing SUCCESS lets restart issue a new frame request even if one was pending under the old
    // mode.
    state = State.SUCCESS;
    restart();
  }
}
