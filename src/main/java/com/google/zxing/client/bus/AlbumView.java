/*
 * A clickable view that lets the user pick an image from the gallery and reports the chosen file
 * path, or a failure, to a ResultListener. A click checks read-storage permission, requests it if
 * missing, and otherwise launches a picker. The context passed in must be an Activity, because it
 * is cast to one for the permission request and for starting the picker. The view receives no
 * platform callbacks itself, so the hosting Activity must forward onRequestPermissionsResult and
 * onActivityResult to it. The rationale flag captured before a request is kept and compared after
 * a denial to choose between a settings dialog and a plain cancellation.
 */
package com.google.zxing.client.bus;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.meituan.android.quickpass.qrcode.R;

public class AlbumView extends FrameLayout implements View.OnClickListener {
    /**
     * Request codes for the permission request and the picker launch; a permission result with
     * another code is ignored, and an activity result with another code is never treated as a
     * pick.
     */
    private static final int REQUEST_PERMISSION = 0;
    private static final int REQUEST_PICK_IMAGE = 1;
    private Context context;
    /**
     * Whether the system reported a permission rationale just before the last request;
     * checkRationaleAndShowSettings reads it after a denial.
     */
    private boolean rationaleShown;
    private ResultListener resultListener;

    public AlbumView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public AlbumView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public AlbumView(@NonNull Context context, @Nullable AttributeSet attrs,
                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * A path is reported only for RESULT_OK with the pick request code and non-null data, and the
     * path from UriPathResolver may itself be null or empty. RESULT_OK with another request code
     * returns silently. RESULT_OK with null data, or any other result code whatever the request
     * code, falls through to notifyCancelled.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICK_IMAGE:
                    if (data != null) {
                        if (resultListener != null) {
                            String pickedImagePath = UriPathResolver.getPath(getContext(), data.getData());
                            resultListener.onImagePicked(pickedImagePath);
                        }
                        return;
                    }
                    break;
                default:
                    return;
            }
        }
        notifyCancelled();
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION) {
            onPermissionResult(grantResults);
        }
    }

    /**
     * When permission is already held the picker opens at once. Otherwise the rationale flag is
     * recorded first, because it must be read before the request so it can be compared with the
     * value read after a denial.
     */
    private void checkStoragePermission() {
        boolean granted = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            getPicFromAlbum();
        } else {
            rationaleShown = ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.READ_EXTERNAL_STORAGE);
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
        }
    }

    /**
     * Builds a dialog the user cannot dismiss by tapping outside it. The positive button opens
     * this app's system details screen without notifying the listener, and the negative button
     * reports a cancellation. When the activity is null or finishing, nothing is shown and nothing
     * is reported.
     */
    private void showSettingsDialog(final Activity activity, String msg) {
        if (null == activity) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setMessage(msg);
        builder.setPositiveButton(activity.getString(R.string.qrcode_dialog_btn_setting), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
            }
        });
        builder.setNegativeButton(activity.getString(R.string.qrcode_dialog_btn_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                notifyCancelled();
            }
        });
        if (!activity.isFinishing()) {
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    /**
     * Inflates the button layout into this view and makes the whole view the click target, so a
     * tap anywhere on it starts the permission check.
     */
    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(getContext()).inflate(R.layout.layout_album_button, this, true);
        setOnClickListener(this);
    }

    private void notifyPickFailed(String reason) {
        if (resultListener != null) {
            resultListener.onPickFailed(reason);
        }
    }

    /**
     * An empty grant array counts as a denial.
     */
    private void onPermissionResult(@NonNull int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getPicFromAlbum();
        } else {
            checkRationaleAndShowSettings();
        }
    }

    /**
     * Below KitKat a generic image content request is sent; from KitKat on, the external images
     * table is picked from directly. If no app handles the intent, the listener gets the exception
     * message, which may be null.
     */
    private void getPicFromAlbum() {
        Intent intent;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        try {
            ((Activity) context).startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } catch (ActivityNotFoundException e) {
            notifyPickFailed(e.getMessage());
        }

    }

    /**
     * The settings dialog appears only when the rationale flag was false both before the request
     * and after the denial. Any other combination, such as false before and true after a first
     * denial, reports a plain cancellation.
     */
    private void checkRationaleAndShowSettings() {
        boolean rationale = ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (!rationaleShown && !rationale) {
            showSettingsDialog((Activity) context, context.getString(R.string.qrcode_dialog_msg_authority));
        } else {
            notifyCancelled();
        }
    }

    /**
     * An empty cause string marks a cancellation, which tells it apart from a launch failure,
     * whose cause is an exception message.
     */
    private void notifyCancelled() {
        if (resultListener != null) {
            resultListener.onPickFailed("");
        }
    }

    @Override
    public void onClick(View v) {
        checkStoragePermission();
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public interface ResultListener {

        void onImagePicked(String path);

        void onPickFailed(String cause);

    }

}
