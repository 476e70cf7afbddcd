/*
 * Runs a camera scanner screen with a code-scan mode, an AR-scan mode and a result state, all kept
 * in currentMode. onCreate reads the optional id, display, title, strategyTitle and strategyUrl
 * query parameters from the intent's data URI and wires the views. Each onResume builds a new
 * CameraManager and opens the camera once the preview surface exists, asking for the camera
 * permission first when needed. onPause quits the ScanHandler and closes the driver.
 * updateModeViews and updateOverlay redraw the screen from currentMode, and scan start and stop
 * are passed on to the ScanCallback listener.
 */
package com.google.zxing.client.bus;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.ResultMetadataType;
import com.google.zxing.client.bus.camera.CameraManager;
import com.google.zxing.client.bus.camera.LightSensorMonitor;
import com.google.zxing.client.bus.ar.ArView;
import com.google.zxing.client.bus.ar.PointsLoopView;
import com.meituan.android.quickpass.lenovo.R;

import java.io.IOException;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

public class net_2 extends Activity implements
        SurfaceHolder.Callback, DecodeHost, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Values of currentMode; MODE_RESULT is set by onDecodeResult and hides both scanners, the
     * tabs and the tips while the dots animation runs.
     */
    private static final int MODE_CODE_SCAN = 0;
    private static final int MODE_AR_SCAN = 1;
    private static final int MODE_RESULT = 2;

    private static final int REQUEST_CAMERA_PERMISSION = 1;

    private static final String NET_TAG = "net";

    /**
     * Keys for onSaveInstanceState; onCreate reads them last, so a restored mode replaces the one
     * chosen from the intent URI.
     */
    private static final String KEY_REQUESTING_PERMISSION = "is_requesting_permission";

    private static final String KEY_SHOW_RATIONALE = "is_show_rational";
    private static final String KEY_CURRENT_MODE = "cureent_mode";

    private AmbientLightSensor controller;
    /**
     * Set only when the URI carries a non-empty id; it decides whether AR mode may start and
     * whether the mode tabs are shown outside the result state.
     */
    private boolean hasScanId;
    public String scanId;
    private String titleText;

    private String strategyTitle;
    private String strategyUrl;

    // mode
    private int currentMode = MODE_CODE_SCAN;
    private CameraManager cameraManager;
    private ScanHandler handler;
    private ViewfinderView viewfinder;
    private ArView arView;
    private View maskView;
    private ImageView backButton;
    private ImageView flashlightButton;
    private TextView tipView;
    private TextView titleView;
    private InactivityTimer inactivityTimer;
    private PointsLoopView uploadingView;
    private boolean surfaceReady;

    private ScanCallback listener;

    private ViewGroup scanSwitchContainer;
    private View qrScanTab;
    private View arScanTab;
    /**
     * Mask height read once after the first layout; while it is still 0, updateOverlay uses the AR
     * view's height instead.
     */
    private int maskHeight;
    /**
     * True while a camera permission request is in flight, so checkCameraPermission does not ask
     * again until the answer arrives or the settings dialog clears it.
     */
    private boolean requestingPermission;
    /**
     * Whether Android suggested a rationale at the moment of the request;
     * onRequestPermissionsResult compares it with the value after a denial.
     */
    private boolean showRationale;
    private static final String[] CAMERA_PERMISSIONS = new String[]{ Manifest.permission.CAMERA };

    /**
     * True between onResume and onPause; a permission grant opens the camera only inside this
     * window.
     */
    private boolean resumed;
    private String netLabel;
    private String scanResultId;

    private static final Collection<ResultMetadataType> RESULT_METADATA_TYPES = EnumSet.of(
            ResultMetadataType.ISSUE_NUMBER,
            ResultMetadataType.SUGGESTED_PRICE,
            ResultMetadataType.ERROR_CORRECTION_LEVEL,
            ResultMetadataType.POSSIBLE_COUNTRY);

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Fires only if setListener was called before onCreate.
        if (listener != null) {
            listener.onActivityCreated();
        }

        Uri uri = getIntent().getData();
        if (uri != null) {
            String id = uri.getQueryParameter("id");
            if (!TextUtils.isEmpty(id)) {
                this.scanId = id;
                hasScanId = true;
            }
            String display = uri.getQueryParameter("display");
            // Example: display=ar with id=42 gives MODE_AR_SCAN, while display=ar with no id stays
            // in MODE_CODE_SCAN.
            currentMode = "ar".equals(display) && hasScanId ?
                    MODE_AR_SCAN :
                    MODE_CODE_SCAN;

            titleText = uri.getQueryParameter("title");
            strategyTitle = uri.getQueryParameter("strategyTitle");
            strategyUrl = uri.getQueryParameter("strategyUrl");
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_ar_support_capture);

        surfaceReady = false;
        inactivityTimer = new InactivityTimer(this);
        controller = new AmbientLightSensor(this);

        viewfinder = (ViewfinderView) findViewById(R.id.viewfinder_view);
        backButton = (ImageView) findViewById(R.id.iv_back);
        flashlightButton = (ImageView) findViewById(R.id.iv_flashlight);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackClicked();
                }
                finish();
            }
        });
        flashlightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateFlashIcon();
            }
        });
        // Devices without a flash feature get no flashlight button.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            flashlightButton.setVisibility(View.GONE);
        }

        // ar
        tipView = (TextView) findViewById(R.id.tv_tip);
        tipView.setVisibility(View.GONE);

        arView = (ArView) findViewById(R.id.ar_view);
        maskView = findViewById(R.id.mask_view);
        maskView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so the mask height is taken from the first layout
                // pass only.
                maskView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                maskHeight = maskView.getHeight();
            }
        });
        titleView = (TextView) findViewById(R.id.ar_title);
        uploadingView = (PointsLoopView) findViewById(R.id.ar_uploading);

        scanSwitchContainer = (ViewGroup) findViewById(R.id.scan_switch_container);
        qrScanTab = findViewById(R.id.qr_scan);
        qrScanTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tab of the mode already in use does nothing; otherwise the handler
                // is told not to return after a decode before the views and overlay are redrawn.
                if (currentMode != MODE_CODE_SCAN) {
                    if (handler != null) {
                        handler.setReturnAfterDecode(false);
                    }
                    currentMode = MODE_CODE_SCAN;
                    updateModeViews();
                    updateOverlay();
                    onScanModeSelected();
                }
            }
        });
        arScanTab = findViewById(R.id.ar_scan);
        arScanTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentMode != MODE_AR_SCAN) {
                    if (handler != null) {
                        handler.setReturnAfterDecode(true);
                    }
                    currentMode = MODE_AR_SCAN;
                    updateModeViews();
                    updateOverlay();
                    onArModeSelected();
                }
            }
        });

        // Runs after the URI parsing, so after recreation the saved mode and permission flags win;
        // onResume then redraws the views with them.
        if (icicle != null) {
            requestingPermission = icicle.getBoolean(KEY_REQUESTING_PERMISSION, false);
            showRationale = icicle.getBoolean(KEY_SHOW_RATIONALE, false);
            currentMode = icicle.getInt(KEY_CURRENT_MODE, MODE_CODE_SCAN);
        }
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        viewfinder.stopAnimation();
        arView.stopScanAnimation();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The handler is dropped so that openCamera builds a new one for the CameraManager created
        // by the next onResume.
        if (handler != null) {
            handler.quit();
            handler = null;
        }
        controller.unregister();
        cameraManager.closeDriver();
        // Be sure to take care of removing callback from SurfaceHolder.
        if (!surfaceReady) {
            SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(net_2.this);
        }
        // Cleared so that a permission grant arriving while paused does not open the camera.
        resumed = false;
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the camera entry is looked at, and the method returns after the first one it finds.
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                if (Manifest.permission.CAMERA.equals(permissions[i])) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        requestingPermission = false;
                        if (resumed) {
                            SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
                            SurfaceHolder surfaceHolder = surfaceView.getHolder();
                            openCamera(surfaceHolder);
                        }
                    } else {
                        boolean show = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
                        // On denial: if a rationale was suggested at request time, or the
                        // suggestion changed since then, the screen closes; only when it was false
                        // both times does the settings dialog appear. Example: false then true
                        // finishes, false then false shows the dialog.
                        if (showRationale ||
                                showRationale != show) {
                            finish();
                        } else {
                            if (!show) {
                                new AlertDialog.Builder(this)
                                        .setMessage(R.string.zxing_request_camera_permission_desc)
                                        .setPositiveButton(R.string.zxing_request_camera_permission_ok, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Clearing the flag lets checkCameraPermission ask
                                                // again the next time openCamera runs, for instance
                                                // after returning from the settings screen.
                                                requestingPermission = false;
                                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                                intent.setData(Uri.parse("package:" + getPackageName()));
                                                startActivity(intent);
                                            }
                                        })
                                        .setNegativeButton(R.string.zxing_request_camera_permission_cancel, new DialogInterface.OnClickListener() {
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
                        }
                    }
                    return;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new CameraManager is created on every resume because onPause closed the previous
        // driver; handler is reset so openCamera creates a matching one.
        cameraManager = new CameraManager(getApplication());
        viewfinder.setCameraManager(cameraManager);
        handler = null;
        updateModeViews();

        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // surfaceReady stays true when the surface outlived the pause, so the camera opens at
        // once; otherwise surfaceCreated calls openCamera later.
        if (surfaceReady) {
            openCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(net_2.this);
        }
        controller.register(cameraManager);
        resumed = true;
        // The flash icon is reset to the off image on every resume.
        flashlightButton.setImageResource(R.drawable.scanner_flashlight_off);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_REQUESTING_PERMISSION, requestingPermission);
        outState.putBoolean(KEY_SHOW_RATIONALE, showRationale);
        outState.putInt(KEY_CURRENT_MODE, currentMode);
    }

    /**
     * A delay of 0 or less sends at once; with no handler the message is not sent.
     */
    private void postMessage(int what, Object arg1, long delayMillis) {
        if (handler != null) {
            Message message = Message.obtain(handler, what, arg1);
            if (delayMillis <= 0) {
                handler.sendMessage(message);
            } else {
                handler.sendMessageDelayed(message, delayMillis);
            }
        }
    }

    /**
     * Needs cameraManager from onResume; a camera that is already open only gets its overlay laid
     * out again.
     */
    private void openCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (cameraManager.isOpen()) {
            updateOverlay();
            return;
        }
        // show rational if necessary
        if (!checkCameraPermission()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            if (handler == null) {
                // The handler is created only once per resume, with the AR flag taken from
                // currentMode at that moment.
                handler = new ScanHandler(this, null, null, null, cameraManager, currentMode == MODE_AR_SCAN);
            }
            updateOverlay();
        } catch (IOException ioe) {
            onCameraError();
        } catch (RuntimeException e) {
            onCameraError();
        }
        // Runs after the try whether or not the driver opened.
        LightSensorMonitor.register(this, new LightSensorMonitor.DarkListener() {
            @Override
            public void onDark() {
                // Calls the same toggle as the button, so each darkness report switches the
                // flashlight state.
                updateFlashIcon();
            }
        });
    }

    /**
     * Positions the tip and title from currentMode; in code-scan mode it returns early, leaving
     * the title as is, while the camera or framing rect is not ready.
     */
    private void updateOverlay() {
        FrameLayout.LayoutParams tipParams = (FrameLayout.LayoutParams) tipView.getLayoutParams();
        if (currentMode == MODE_CODE_SCAN) {
            if (cameraManager == null) {
                return;
            }
            Rect rect = cameraManager.getFramingRect();
            if (rect == null) {
                return;
            }
            // The tip sits 22 dp below the framing rect, e.g. rect.bottom 900 at density 2 gives a
            // top margin of 944 px.
            tipParams.topMargin = rect.bottom + dpToPx(22);
            tipView.setText(getText(R.string.scanner_tip));
            tipView.setCompoundDrawablePadding(0);
            tipView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tipView.setOnClickListener(null);
            tipView.setVisibility(View.VISIBLE);
        } else if (currentMode == MODE_AR_SCAN) {
            if (maskHeight <= 0) {
                maskHeight = arView.getHeight();
            }
            if (TextUtils.isEmpty(strategyTitle)) {
                tipView.setVisibility(View.GONE);
            } else {
                // Example at density 2 with maskHeight 1600: 800 + 270 + 44 gives a top margin of
                // 1114 px.
                tipParams.topMargin = maskHeight / 2 + dpToPx(135) + dpToPx(22);
                tipView.setVisibility(View.VISIBLE);
                tipView.setText(strategyTitle);
                tipView.setCompoundDrawablePadding(dpToPx(2));
                tipView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ar_strategy_arrow), null);
                tipView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(strategyUrl)) {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(strategyUrl));
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            startActivity(intent);
                        } else {
                            Toast.makeText(net_2.this, getString(R.string.zxing_ar_server_fail_msg), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                tipView.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(titleText)) {
                FrameLayout.LayoutParams titleParams = (FrameLayout.LayoutParams) titleView.getLayoutParams();

                // Same example: 1600 - (800 + 270 + 84) gives 446 px, placing the title above the
                // centred AR area.
                titleParams.topMargin = maskHeight
                        - (maskHeight / 2 + dpToPx(135)
                        + dpToPx(42));
                titleView.setText(titleText);
                titleView.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            // The result state leaves the overlay as it is.
            return;
        }
        // Reached in code-scan mode after the tip is set, or in AR mode without a title.
        titleView.setVisibility(View.GONE);
    }

    public int dpToPx(int dp) {
        // The product is truncated, e.g. 22 dp at density 2.75 gives 60.5 and returns 60.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    private void updateFlashIcon() {
        try {
            // toggleFlashlight returns the new state; with no CameraManager the flash counts as
            // off.
            boolean flashOn = cameraManager != null ? cameraManager.toggleFlashlight() : false;
            flashlightButton.setContentDescription(getString(flashOn ?
                    R.string.zxing_turn_off_flash_button : R.string.zxing_turn_on_flash_button));
            flashlightButton.setImageResource(flashOn ? R.drawable.scanner_flashlight_on : R.drawable.scanner_flashlight_off);
        } catch (Exception e) {

        }
    }

    /**
     * The first branch chooses which scanner view shows in the two scan modes; the second part
     * runs for every mode and switches between the result look and the normal one.
     */
    private void updateModeViews() {
        if (currentMode == MODE_CODE_SCAN) {
            viewfinder.setVisibility(View.VISIBLE);
            arView.setVisibility(View.GONE);
            arView.stopScanAnimation();
            qrScanTab.setSelected(true);
            arScanTab.setSelected(false);
            titleView.setVisibility(View.GONE);
        } else if (currentMode == MODE_AR_SCAN) {
            viewfinder.setVisibility(View.GONE);
            viewfinder.stopAnimation();
            arView.setVisibility(View.VISIBLE);
            qrScanTab.setSelected(false);
            arScanTab.setSelected(true);

            if (!TextUtils.isEmpty(titleText)) {
                titleView.setText(titleText);
                titleView.setVisibility(View.VISIBLE);
            }
        }
        if (currentMode == MODE_RESULT) {
            maskView.setBackground(new ColorDrawable(getResources().getColor(R.color.viewfinder_mask)));
            uploadingView.setVisibility(View.VISIBLE);
            uploadingView.startDots();
            scanSwitchContainer.setVisibility(View.GONE);
            viewfinder.setVisibility(View.GONE);
            viewfinder.stopAnimation();
            arView.setVisibility(View.GONE);
            arView.stopScanAnimation();
            tipView.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
        } else {
            // Mode tabs appear only when the URI supplied an id.
            if (!hasScanId) {
                scanSwitchContainer.setVisibility(View.GONE);
            } else {
                scanSwitchContainer.setVisibility(View.VISIBLE);
            }
            // Outside the result state the mask is fully transparent.
            maskView.setBackground(new ColorDrawable(0x00000000));
            uploadingView.setVisibility(View.GONE);
            uploadingView.stopDots();
        }
    }

    /**
     * Returns true only when the permission is already granted; otherwise it starts at most one
     * request and records the rationale state before asking.
     */
    private boolean checkCameraPermission() {
        if (requestingPermission) {
            return false;
        }
        boolean grant = ActivityCompat.checkSelfPermission(net_2.this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (grant) {
            return true;
        }
        requestingPermission = true;
        showRationale = ActivityCompat.shouldShowRequestPermissionRationale(net_2.this, Manifest.permission.CAMERA);
        ActivityCompat.requestPermissions(net_2.this, CAMERA_PERMISSIONS, 1);
        return false;
    }

    @Override
    public synchronized void onFrameReceived() {
        if (listener == null) {
            return;
        }
        listener.onScanStart();
    }

    @Override
    public String getScanId() {
        // Returns the id given to setScanResultId, not the id parsed from the URI.
        return scanResultId;
    }

    public void showResultDelayed(long delayMs) {
        if (handler != null) {
            // Schedules the restart message on the handler, then redraws the views at once whether
            // or not a handler exists.
            handler.sendEmptyMessageDelayed(oppo.MSG_RESTART_PREVIEW_DELAYED, delayMs);
        }
        updateModeViews();
    }

    public synchronized void setListener(ScanCallback listener) {
        this.listener = listener;
    }

    public void setScanResultId(String scanResultId) {
        this.scanResultId = scanResultId;
    }

    @Deprecated
    protected void openBrowserIfAllowed(String url, List<String> schemes) {
        Uri uri = Uri.parse(url);
        // Only the URI's scheme is lowercased, so the allowed list must hold lowercase entries; a
        // URI without a scheme is refused and nothing happens.
        boolean pass = uri.getScheme() != null && schemes.contains(uri.getScheme().toLowerCase());
        if (pass) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            startActivity(intent);
            finish();
        }
    }

    protected void onDecodeFrame(byte[] data, int width, int height) {
        // The AR animation stops even when no CameraManager exists and no result is passed on.
        arView.stopScanAnimation();
        if (getCameraManager() != null) {
            onDecodeResult(data, width, height, getCameraManager().getRotation());
        }
    }

    protected void onDecodeResult(byte[] data, int width, int height, int rotation) {
        // Entering the result state hides the scanners, tabs and tips and starts the dots
        // animation.
        currentMode = MODE_RESULT;
        updateModeViews();
    }

    protected void onCameraError() {

    }

    /**
     * Same steps as the AR tab click, but it also runs when already in AR mode and skips the
     * onArModeSelected hook.
     */
    public void switchToArMode() {
        if (handler != null) {
            handler.setReturnAfterDecode(true);
        }
        currentMode = MODE_AR_SCAN;
        updateModeViews();
        updateOverlay();
    }

    protected void onScanModeSelected() {

    }

    protected void onArModeSelected() {

    }

    @Override
    public synchronized void pausePreview() {
        if (listener == null) {
            return;
        }
        listener.onScanStop();
    }

    public boolean isDisplayingResult() {
        // AR mode counts as showing a result, along with the result state.
        return currentMode == MODE_AR_SCAN || currentMode == MODE_RESULT;
    }

    public void resetViewfinder() {
        viewfinder.redraw();
    }

    @Override
    public String getScanHint() {
        return netLabel;
    }

    public void setNetLabel(String netLabel) {
        this.netLabel = netLabel;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opens the camera only once per surface; surfaceDestroyed clears the flag so the next
        // surface opens it again.
        if (!surfaceReady) {
            surfaceReady = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    @Override
    public CameraManager getCameraManager() {
        return cameraManager;
    }

    /**
     * By default the result is not used and the screen just closes.
     */
    protected void finishWithResult(String result) {
        finish();
    }

    @Override
    public Handler getResultHandler() {
        return handler;
    }

    public void handleDecode(String result) {
        // The inactivity timer is reset and the viewfinder animation stopped before the result is
        // handed to finishWithResult.
        inactivityTimer.reset();
        viewfinder.stopAnimation();
        try {
            finishWithResult(result);
        } catch (Exception e) {
        }
    }

    public void invalidateArView() {
        arView.invalidate();
    }
}
