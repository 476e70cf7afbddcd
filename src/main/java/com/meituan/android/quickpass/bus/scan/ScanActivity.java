/*
 * Returns the text of a scanned QR code to the calling activity, in the KEY_RESULT extra with
 * RESULT_OK. Codes read from the camera and codes decoded from an album image both end in
 * finishWithResult. Album picking is handled by albumView, which needs the activity-result and
 * permission callbacks forwarded to it. An empty result shows a retry dialog that restarts the
 * preview.
 */
package com.meituan.android.quickpass.bus.scan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;

import com.google.zxing.client.bus.AlbumView;
import com.google.zxing.client.bus.CameraScanActivity;
import com.google.zxing.client.bus.QrImageDecoder;
import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.res.R;

import java.lang.ref.WeakReference;

public class ScanActivity extends CameraScanActivity {

    /**
     * Intent extra key under which the scanned text is returned.
     */
    public static final String KEY_RESULT = "key_result";


    @Override
    protected void finishWithResult(String result) {
        if (!TextUtils.isEmpty(result)) {
            // Two specific addresses also open the home page; the result is still returned and the
            // activity finished afterwards.
            if (result.startsWith("https://quickpass.meituan.com/resource/traffic/index.html")
                    || result.equalsIgnoreCase("https://i.meituan.com/awp/hfe/block/df91a4346a60/33836/index.html")) {
                RealTimeBusManager.startHomePage(this);
            }
            Intent intent = new Intent();
            intent.putExtra(KEY_RESULT, result);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showRetryDialog();

        }

    }

    @Override
    protected void onInitCameraFailed() {
        // Non-cancelable dialog whose only button finishes the activity, so the user cannot stay
        // on a preview without a camera.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("无法使用摄像头，请检查应用是否有访问摄像头权限");
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so an image picked from the album reaches resultListener.
        albumView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, since Android rejects requestWindowFeature once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        albumView.setResultListener(resultListener);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back key cancels with RESULT_CANCELED instead of returning a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        albumView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private AlbumView.ResultListener resultListener = new AlbumView.ResultListener() {
        @Override
        public void onImagePicked(String uri) {
            QrImageDecoder.decodeImage(uri, new ScanResultCallback(ScanActivity.this));
        }

        @Override
        public void onPickFailed(String msg) {
        }
    };

    /**
     * Reaches the activity through a WeakReference and drops the decoded value if the activity is
     * gone or finishing.
     */
    private class ScanResultCallback implements QrImageDecoder.DecodeCallback {
        WeakReference<ScanActivity> activityRef;

        public ScanResultCallback(ScanActivity scanActivity) {
            activityRef = new WeakReference<>(scanActivity);
        }

        @Override
        public void onDecoded(String value) {
            ScanActivity scanActivity = activityRef.get();
            if (scanActivity == null) return;
            if (scanActivity.isFinishing()) return;

            if (!TextUtils.isEmpty(value)) {
                scanActivity.finishWithResult(value);
            } else {
                // An image without a readable code shows a dismiss-only dialog and leaves the
                // scanner open.
                AlertDialog.Builder builder = new AlertDialog.Builder(ScanActivity.this);
                builder.setMessage(getString(R.string.qrcode_dialog_msg_no_qrcode));
                builder.setPositiveButton(getString(R.string.qrcode_dialog_btn_sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                if (!isFinishing()) {
                    builder.show();
                }
            }
        }
    }

    private void showRetryDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("");
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both confirming and cancelling restart the camera preview after 10 ms, so
                // scanning resumes either way.
                restartPreviewDelayed(10L);
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                restartPreviewDelayed(10L);
            }
        });
        builder.show();

    }

    @Keep
    public static void startActivityForResult(Context context, int requestCode) {
        Intent intent = new Intent(context, ScanActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}
