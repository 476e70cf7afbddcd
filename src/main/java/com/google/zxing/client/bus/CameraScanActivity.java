/*
 * Runs a camera scanning screen: it gets camera permission, opens the camera once the preview
 * surface exists, lets decodeHandler drive decoding and finishes with the decoded text. onCreate
 * binds the views and restores the permission flags. onResume builds a fresh CameraManager and
 * either calls initCamera at once or waits for surfaceCreated, and onPause quits decodeHandler and
 * closes the camera. If initCamera lacks permission, it sends a request whose answer arrives in
 * onRequestPermissionsResult, which retries initCamera if the activity is still resumed. A
 * ScanCallback, when set, hears about activity creation, frames, pauses and back clicks.
 */
package com.google.zxing.client.bus;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.ResultMetadataType;
import com.google.zxing.client.bus.camera.CameraManager;
import com.google.zxing.client.bus.camera.LightSensorMonitor;
import com.meituan.android.quickpass.scanner.R;

import java.io.IOException;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

public class CameraScanActivity extends Activity implements
        DecodeHost, ActivityCompat.OnRequestPermissionsResultCallback, SurfaceHolder.Callback  {

  @SuppressWarnings("unused")
  private static final String TAG = "u";

  private static final int CAMERA_PERMISSION_REQUEST = 1;

  private static final Collection<ResultMetadataType> DISPLAYED_METADATA = EnumSet.of(
          ResultMetadataType.ISSUE_NUMBER,
          ResultMetadataType.SUGGESTED_PRICE,
          ResultMetadataType.ERROR_CORRECTION_LEVEL,
          ResultMetadataType.POSSIBLE_COUNTRY);
  private static final String[] CAMERA_PERMISSIONS = {
          Manifest.permission.CAMERA
  };
  /**
   * These two keys save the permission flags across recreation, so a request still pending is not
   * sent a second time.
   */
  private static final String REQUESTING_PERMISSION_KEY = "is_requesting_permission";
  private static final String RATIONALE_KEY = "is_show_rational";
  private ScanCallback scanCallback;
  private lenovo decodeHandler;
  private ViewfinderView viewfinderView;
  private TextView tipView;
  private String resultText;
  private String resultSource;
  private CameraManager cameraManager;
  private ImageView backButton, flashButton;
  protected AlbumView albumView;
  /**
   * True between surfaceCreated and surfaceDestroyed. onResume uses it to choose between opening
   * the camera now and waiting for the surface callback.
   */
  private boolean surfaceReady;
  /**
   * While true, checkCameraPermission returns false without asking again. It is cleared on a grant
   * or when the user heads to the settings screen, but stays set after a plain denial.
   */
  private boolean requestingPermission;
  /**
   * Holds the rationale reading taken just before the request. It is compared with the reading
   * taken after a denial.
   */
  private boolean showRationale;
  /**
   * True between onResume and onPause, so a permission grant that arrives while paused does not
   * open the camera.
   */
  private boolean resumed;
  /**
   * Mirrors the last toggleFlashlight result and is reset in onResume, since each resume brings a
   * new CameraManager.
   */
  private boolean flashOn;
  private InactivityTimer idleTimer;
  /**
   * This AmbientLightSensor is registered with each new CameraManager in onResume and unregistered
   * in onPause.
   */
  private AmbientLightSensor inactivityTimer;

  /**
   * Drops the message when no handler exists, as before the camera opens or after onPause. A delay
   * of zero or less sends it at once.
   */
  private void sendMessage(int messageId, Object data, long delay) {
    if (decodeHandler != null) {
      Message message = Message.obtain(decodeHandler, messageId, data);
      if (delay > 0L) {
        decodeHandler.sendMessageDelayed(message, delay);
      } else {
        decodeHandler.sendMessage(message);
      }
    }
  }

  /**
   * Needs the current surface holder. A second call while the camera is open only repositions the
   * tip. Without permission it returns after starting a request, and the grant path calls it
   * again. decodeHandler is created once per resume, because onResume nulls it. Both IOException
   * and RuntimeException from openDriver go to the overridable onInitCameraFailed hook.
   */
  private void initCamera(SurfaceHolder surfaceHolder) {
    if (surfaceHolder == null) {
      throw new IllegalStateException("No SurfaceHolder provided");
    }
    if (cameraManager.isOpen()) {
      positionTip();
      return;
    }
    if (!checkCameraPermission()) {
      return;
    }
    try {
      cameraManager.openDriver(surfaceHolder);
      if (decodeHandler == null) {
        decodeHandler = new lenovo(this, null, null, null, cameraManager);
      }
      positionTip();
    } catch (IOException ioe) {
      onInitCameraFailed();
    } catch (RuntimeException e) {
      onInitCameraFailed();
    }
    LightSensorMonitor.register(this, new LightSensorMonitor.DarkListener() {
      @Override
      public void onDark() {
        // A dark reading turns the flash on only when it is off, because updateFlashButton
        // toggles.
        if (!flashOn) {
          updateFlashButton();
        }
      }
    });
  }

  /**
   * This toggles the flashlight rather than just refreshing the icon, so a dark callback calls it
   * only while the flash is off. Any failure leaves the button as it was.
   */
  private void updateFlashButton() {
    boolean isOpen = false;
    try {
      if (cameraManager != null) {
        isOpen = cameraManager.toggleFlashlight();
      }
      // With no CameraManager, isOpen stays false, so the icon and state show the flash as off.
      flashOn = isOpen;
      flashButton.setContentDescription(getString(isOpen ? R.string.zxing_turn_off_flash_button :
              R.string.zxing_turn_on_flash_button));
      flashButton.setImageResource(isOpen ? R.drawable.scanner_flashlight_on :
              R.drawable.scanner_flashlight_off);
    } catch (Exception e) {
    }
  }

  /**
   * Returns true only when permission is already granted. Otherwise it returns false, sending at
   * most one request at a time and recording the rationale flag before asking.
   */
  private boolean checkCameraPermission() {
    if (requestingPermission) {
      return false;
    }
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED) {
      return true;
    }
    requestingPermission = true;
    showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
    ActivityCompat.requestPermissions(this, CAMERA_PERMISSIONS, CAMERA_PERMISSION_REQUEST);
    return false;
  }

  // 初始化摄像头失败的回调函数，子类对此进行重载处理
  protected void onInitCameraFailed() {}

  private void showViewfinder() {
    viewfinderView.setVisibility(View.VISIBLE);
  }

  // 定位提示view
  private void positionTip() {
    Rect finderRect = cameraManager.getFramingRect();
    // With no framing rect, the tip keeps its state, which is hidden from onCreate until a later
    // call succeeds.
    if (finderRect == null) {
      return;
    }
    FrameLayout.LayoutParams tipParams = (FrameLayout.LayoutParams)
            tipView.getLayoutParams();
    // Places the tip 22dp below the frame; at density 2.0, a frame bottom of 900 gives a top
    // margin of 944.
    tipParams.topMargin = finderRect.bottom + dpToPx(22);
    tipView.setLayoutParams(tipParams);
    tipView.setVisibility(View.VISIBLE);
  }

  @Override
  public synchronized void onFrameReceived() {
    if (scanCallback == null) {
      return;
    }
    scanCallback.onScanStart();
  }

  @Override
  public synchronized void pausePreview() {
    if (scanCallback == null) {
      return;
    }
    scanCallback.onScanStop();
  }

  public int dpToPx(int dp) {
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    // Truncates toward zero: 22dp at density 2.75 is 60.5, which becomes 60.
    return (int) (dp * metrics.density);
  }

  @Override
  public CameraManager getCameraManager() {
    return cameraManager;
  }

  @Override
  public Handler getResultHandler() {
    return decodeHandler;
  }

  public void drawViewfinder() {
    viewfinderView.redraw();
  }

  @Override
  public String getScanId() {
    return resultText;
  }

  @Override
  public String getScanHint() {
    return resultSource;
  }

  public void restartPreviewDelayed(long delayMS) {
    // With no handler, as while paused, this only shows the viewfinder again.
    if (decodeHandler != null) {
      decodeHandler.sendEmptyMessageDelayed(oppo.MSG_RESTART_PREVIEW_DELAYED, delayMS);
    }
    showViewfinder();
  }

  public synchronized void setScanCallback(ScanCallback callback) {
    this.scanCallback = callback;
  }

  public void setResultText(String resultText) {
    this.resultText = resultText;
  }

  public void setResultSource(String resultSource) {
    this.resultSource = resultSource;
  }

  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    // Only a callback set before onCreate receives onActivityCreated.
    if (scanCallback != null) {
      scanCallback.onActivityCreated();
    }
    Window window = getWindow();
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    setContentView(R.layout.capture);

    // Assumes no surface yet; surfaceCreated sets the flag and opens the camera.
    surfaceReady = false;

    idleTimer = new InactivityTimer(this);
    inactivityTimer = new AmbientLightSensor(this);

    viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
    backButton = (ImageView) findViewById(R.id.iv_back);
    flashButton = (ImageView) findViewById(R.id.iv_flashlight);
    albumView = (AlbumView) findViewById(R.id.iv_album_view);

    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (scanCallback != null) {
          scanCallback.onBackClicked();
        }
        finish();
      }
    });
    flashButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        updateFlashButton();
      }
    });
    // Devices without flash hardware never show the flash button.
    if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
      flashButton.setVisibility(View.GONE);
    }

    tipView = (TextView) findViewById(R.id.tv_tip);
    tipView.setVisibility(View.GONE);

    // Restores the permission flags so a result arriving after recreation is judged against the
    // original rationale reading.
    if (icicle != null) {
      requestingPermission = icicle.getBoolean(REQUESTING_PERMISSION_KEY, false);
      showRationale = icicle.getBoolean(RATIONALE_KEY, false);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean(REQUESTING_PERMISSION_KEY, requestingPermission);
    outState.putBoolean(RATIONALE_KEY, showRationale);
  }

  @Override
  protected void onDestroy() {
    idleTimer.shutdown();
    viewfinderView.stopAnimation();
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    // Quits and drops the handler before closing the driver. Once it is null, sendMessage and
    // restartPreviewDelayed do nothing while paused.
    if (decodeHandler != null) {
      decodeHandler.quitSynchronously();
      decodeHandler = null;
    }
    inactivityTimer.unregister();
    cameraManager.closeDriver();
    // If the surface never appeared, the callback added in onResume is removed so the next resume
    // does not add it twice. An existing surface keeps it so surfaceDestroyed can still clear
    // surfaceReady.
    if (!surfaceReady) {
      SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
      SurfaceHolder surfaceHolder = surfaceView.getHolder();
      surfaceHolder.removeCallback(this);
    }
    resumed = false;
    super.onPause();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    if (requestCode == CAMERA_PERMISSION_REQUEST) {
      for (int i = 0; i < permissions.length; i++) {
        if (Manifest.permission.CAMERA.equals(permissions[i])) {
          if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
            requestingPermission = false;
            if (resumed) {
              SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
              SurfaceHolder surfaceHolder = surfaceView.getHolder();
              initCamera(surfaceHolder);
            }
            return;
          }
          // A denial finishes the activity when the rationale flag was set before the request or
          // has changed since. The dialog appears only when both readings are false. For example,
          // a first denial reads false before and true after, so it finishes.
          boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                  this, Manifest.permission.CAMERA);
          if (showRationale || showRationale != shouldShowRationale) {
            finish();
            return;
          }
          if (!shouldShowRationale) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.zxing_request_camera_permission_desc)
                    .setPositiveButton(R.string.zxing_request_camera_permission_ok,
                            new DialogInterface.OnClickListener() {
                              @Override
                              public void onClick(DialogInterface dialog, int which) {
                                // Clearing the flag lets the onResume that follows a return from
                                // settings check permission and ask again.
                                requestingPermission = false;
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivity(intent);
                              }
                            })
                    .setNegativeButton(R.string.zxing_request_camera_permission_cancel,
                            new DialogInterface.OnClickListener() {
                              @Override
                              public void onClick(DialogInterface dialog, int which) {
                                finish();
                              }
                            })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                      @Override
                      public void onCancel(DialogInterface dialog) {
                        finish();
                      }
                    })
                    .show();
          }
          return;
        }
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

    // A fresh CameraManager on each resume, shared with the viewfinder, initCamera and the light
    // sensor.
    cameraManager = new CameraManager(getApplication());

    viewfinderView.setCameraManager(cameraManager);

    // Forces initCamera to create a new handler for the new CameraManager.
    decodeHandler = null;

    showViewfinder();

    SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
    SurfaceHolder surfaceHolder = surfaceView.getHolder();
    if (surfaceReady) {
      // The activity was paused but not stopped, so the surface still exists. Therefore
      // surfaceCreated() won't be called, so init the camera here.
      initCamera(surfaceHolder);
    } else {
      // Install the callback and wait for surfaceCreated() to init the camera.
      surfaceHolder.addCallback(this);
    }

    inactivityTimer.register(cameraManager);
    resumed = true;
    flashOn = false;
    flashButton.setImageResource(R.drawable.scanner_flashlight_off);
  }

  /**
   * Exceptions thrown by finishWithResult are swallowed.
   */
  public void handleDecode(String result) {
    // Resets the idle timer and stops the viewfinder animation before handing the text to
    // finishWithResult.
    idleTimer.reset();
    viewfinderView.stopAnimation();
    try {
      finishWithResult(result);
    } catch (Exception e) {

    }
  }

  protected void finishWithResult(String result) {
    // The default just closes the screen; subclasses override this to deliver the text.
    finish();
  }

  @Deprecated
  protected void openBrowserIfSupported(String url, List<String> browserPackages) {
    Uri uri = Uri.parse(url);
    if (uri.getScheme() == null || !browserPackages.contains(uri.getScheme().toLowerCase())) {
      return;
    }
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    intent.addCategory(Intent.CATEGORY_BROWSABLE);
    startActivity(intent);
    finish();
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    // The flag keeps a repeated surfaceCreated from opening the camera twice.
    if (!surfaceReady) {
      surfaceReady = true;
      initCamera(holder);
    }
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    // A later onResume will then wait for surfaceCreated instead of opening the camera directly.
    surfaceReady = false;
  }

}
