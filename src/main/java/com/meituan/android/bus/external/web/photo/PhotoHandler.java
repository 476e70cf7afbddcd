/*
 * Serves a web-page bridge call that takes a photo with the camera, or picks an image or video
 * from the gallery, and answers the page through jsCallbackSuccess or jsCallbackError. exec stores
 * the source and the size, quality and return-type options in fields, then starts a permission
 * request that leads to the camera or picker. onActivityResult later reads those same fields,
 * together with the photoFile and photoUri that openCamera left behind. With returnType "base64",
 * images go through processImage and videos through compressVideo and sendVideoInfo on
 * WebExecutor, behind a progress dialog that is dismissed on the UI thread before the reply;
 * otherwise the URI string is returned at once. Each exec call overwrites these fields, so a
 * second call made before the first result arrives changes how that result is handled.
 */
package com.meituan.android.bus.external.web.photo;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.client.bus.UriPathResolver;
import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.permission.PermissionApply;
import com.meituan.android.bus.external.web.permission.PermissionCallBack;
import com.meituan.android.bus.external.web.permission.PermissionInfo;
import com.meituan.android.bus.external.web.photo.video.VideoTaskHelper;
import com.meituan.android.bus.external.web.utils.FileUtils;
import com.meituan.android.bus.external.web.utils.ToastUtils;
import com.meituan.android.bus.external.web.utils.WebExecutor;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择照片
 */
public class PhotoHandler extends BaseHandler {

    /**
     * Field initialisers such as fileProviderAuthority run right after this super call returns, so
     * they see context as the BaseHandler constructor left it.
     */
    public PhotoHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    /**
     * 调相机的请求码
     */
    private static final int CAMERA_REQUEST_CODE = 222;
    /**
     * Used for both image and video picks; onActivityResult tells the two apart only through the
     * stored source, not through the code.
     */
    private static final int GALLERY_REQUEST_CODE = 221;

    /**
     * Key of the JSON array that carries image results, in both the URI reply and the base64
     * reply.
     */
    private static final String PHOTO_INFOS = "photoInfos";
    private static final String SOURCE_CAMERA = "camera";
    private static final String SOURCE_GALLERY = "gallery";
    /**
     * The only source value that leads to the video picker; onActivityResult compares the raw
     * source with the same literal to choose the video reply.
     */
    private static final String SOURCE_VIDEO = "video";

    private ProgressDialog progressDialog;
    /**
     * Set by openCamera before the camera starts; onActivityResult checks its length to see
     * whether a picture was written, and processImage reads its rotation.
     */
    private File photoFile;
    /**
     * URI handed to the camera app; onActivityResult takes it and resets the field to null, so one
     * capture produces one reply.
     */
    private Uri photoUri;
    /**
     * Raw "source" argument. Unknown or missing values still open the camera, but the result is
     * then handled as an image, because only "video" selects video handling.
     */
    private String source;
    private int count;
    private boolean ensureUpright;
    /**
     * Only "base64" switches to background decoding or compression; any other value, including the
     * "localId" default, returns URI strings.
     */
    private String returnType;
    //转换大小或者压缩
    private int width;
    /**
     * Like width above, read with optInt, so a missing key gives 0; all four size fields go
     * unchanged to PhotoUtils.resizeBitmap.
     */
    private int height;
    private int maxWidth;
    private int maxHeight;
    /**
     * Defaults to 100 when absent and is passed to bitmapToBase64 for images; the video thumbnail
     * uses a fixed 50 instead.
     */
    private int quality;

    transient Button button;
    transient InputStream inputStream;
    transient Button secondButton;
    transient Activity hostActivity;
    transient String label = new String("a");
    transient Long delay = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient String tag = new String("a");
    transient Long interval = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * The same authority is used here and in onActivityResult, so camera and gallery content URIs
     * come from one provider.
     */
    private String fileProviderAuthority = context.getPackageName() + ".fileprovider";
    /**
     * Requests the camera permission, then creates a new target file and starts the camera with a
     * URI for it under CAMERA_REQUEST_CODE. The result arrives later in onActivityResult.
     */
    private void openCamera() {
        if (getActivity() == null)
            return;

        // The cast requires the current activity to be a FragmentActivity.
        PermissionApply.applyPermission((FragmentActivity) getActivity(),
                Collections.singletonList(Manifest.permission.CAMERA),
                new PermissionCallBack() {
                    @Override
                    public void onRequestPermissionsResult(List<PermissionInfo> list) {

                        // The page can be gone by the time the permission prompt answers, so the
                        // activity is checked again before any file or intent work.
                        if (getActivity() == null)
                            return;

                        // Every entry must be granted. An empty list leaves allGranted true and
                        // proceeds as if granted.
                        boolean allGranted = true;
                        for (PermissionInfo permission : list) {
                            if (!permission.granted) {
                                allGranted = false;
                            }
                        }

                        if (allGranted) {
                            // 启动相机
                            File dir = new File(context.getExternalCacheDir().getPath() + "/BusTychePhoto");
                            // The result of mkdirs is ignored; a failure shows up only later, when
                            // the camera cannot write the file.
                            if (!dir.exists()) {
                                //noinspection ResultOfMethodCallIgnored
                                dir.mkdirs();
                            }
                            // The millisecond timestamp in the name gives each capture a new file,
                            // so earlier photos in the directory are not overwritten.
                            photoFile = new File(dir.getPath() + "/photo_" + System.currentTimeMillis() + ".jpg");
                            Uri uri = Uri.fromFile(photoFile);
                            //针对android 7.0 适配
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                //通过FileProvider创建一个content类型的Uri
                                uri = FileProvider.getUriForFile(getActivity(), fileProviderAuthority, photoFile);    /*这里 context.getPackageName()+".fileprovider"
                                                                                                须和清单文件中provider的authorities保持一致 */
                            }
                            // Stored in the field because the camera result is handled in a
                            // different callback, onActivityResult.
                            photoUri = uri;
                            //start camera
                            PhotoUtils.startCamera(getActivity(), photoUri, CAMERA_REQUEST_CODE);
                        } else {
                            // On denial the user sees a toast and the page receives the "no auth"
                            // error.
                            ToastUtils.showToast(context, "请赋予相关权限才可以使用本功能...");
                            jsCallbackError("no auth");
                        }
                    }
                });
    }

    @Override
    public void exec(BridgeTransferData transferData) {

        // optString returns an empty string for a missing key, which falls through to the final
        // branch and opens the camera.
        source = transferData.argsJson.optString("source");
        if (SOURCE_CAMERA.equals(source)) {
            openCamera();
        } else if (SOURCE_GALLERY.equals(source)) {
            pickMedia(0);
        } else if (SOURCE_VIDEO.equals(source)) {
            pickMedia(1);
        } else {
            openCamera();
        }

        // These options are read after the request is started. They are still in place for
        // onActivityResult, which runs only after another activity has returned.
        count = transferData.argsJson.optInt("count", 1);
        ensureUpright = transferData.argsJson.optBoolean("ensureUpright", false);
        returnType = transferData.argsJson.optString("returnType", "localId");

        width = transferData.argsJson.optInt("width");
        height = transferData.argsJson.optInt("height");
        maxWidth = transferData.argsJson.optInt("maxWidth");
        maxHeight = transferData.argsJson.optInt("maxHeight");
        quality = transferData.argsJson.optInt("quality", 100);

    }

    /**
     * 选择相册里的图片或者视频
     *
     * @param type 0:图片 1:视频
     */
    private void pickMedia(final int type) {
        // Requests read access to external storage, then opens the system picker filtered to
        // images (type 0) or videos (any other type).
        if (getActivity() == null)
            return;
        PermissionApply.applyPermission((FragmentActivity) getActivity(),
                Collections.singletonList(Manifest.permission.READ_EXTERNAL_STORAGE),
                new PermissionCallBack() {
                    @Override
                    public void onRequestPermissionsResult(List<PermissionInfo> list) {
                        // Same all-granted rule as openCamera: an empty list counts as granted.
                        boolean allGranted = true;
                        for (PermissionInfo permission : list) {
                            if (!permission.granted) {
                                allGranted = false;
                            }
                        }
                        if (allGranted) {
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            if (type == 0) {
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            } else {
                                // For videos only the data URI is set, with no MIME type, unlike
                                // the image branch.
                                intent.setData(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                            }
                            // Launched through the host rather than the activity; both media types
                            // share GALLERY_REQUEST_CODE.
                            getSuperWebHost().startActivityForResult(intent, GALLERY_REQUEST_CODE);
                        } else {
                            ToastUtils.showToast(context, "您需要赋予权限才可以使用本功能...");
                            jsCallbackError("no auth");
                        }
                    }
                });
    }


    /**
     * Wraps the bitmap in an ImageView and shows it in an AlertDialog with no buttons, so it
     * closes only through back or a touch outside.
     */
    private void showBitmapDialog(Bitmap bitmap) {
        ImageView imageView = new ImageView(getActivity());
        imageView.setImageBitmap(bitmap);
        new AlertDialog.Builder(getActivity())
                .setView(imageView)
                .create()
                .show();
    }

    /**
     * The second argument receives the resolved file-path URI from onActivityResult. Its getPath()
     * gives the file that is compressed and the file from which the duration and thumbnail are
     * read.
     */
    private void compressVideo(Uri data, Uri photoUri) {
        // No resolved path means there is no file to compress, so the page gets an error and no
        // dialog is shown.
        if (photoUri == null) {
            jsCallbackError("video is null");
            return;
        }

        // A fixed name in the internal cache, so each compression overwrites the previous output.
        final File dir = new File(context.getCacheDir().getPath() + "/BusTycheVideo");
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        final File outPutFile = new File(dir.getPath() + "/video.mp4");

        // Shown before the task is queued; every later path ends in dismissProgress, through
        // postError or sendVideoInfo.
        showProgress();
        // Compression runs on the executor so the UI thread and the progress dialog stay responsive.
        WebExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A failure callback and a thrown exception both send the same error text to
                    // the page.
                    VideoTaskHelper.startSync(photoUri.getPath(), outPutFile.getPath(), new VideoTaskHelper.LoadCallback() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onProgress(float v) {
                        }

                        @Override
                        public void onSuccess() {
                            // Duration and thumbnail come from the source file, not from the
                            // compressed output.
                            String duration = PhotoUtils.getVideoDuration(photoUri.getPath());
                            Bitmap bitmap = PhotoUtils.getVideoThumbnail(photoUri.getPath());
                            sendVideoInfo(outPutFile, duration, bitmap);
                        }

                        @Override
                        public void onFailure() {
                            postError("compress video error");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    postError("compress video error");
                }
            }
        });
    }

    /**
     * Dismisses the progress dialog and reports the error to the page, on the UI thread.
     */
    private void postError(final String message) {
        getSuperWebHost().getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgress();
                jsCallbackError(message);
            }
        });
    }

    /**
     * Encodes the thumbnail and the whole compressed file as base64 on the executor, then replies
     * on the UI thread.
     */
    private void sendVideoInfo(final File outFile, final String duration, final Bitmap bitmap) {
        WebExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final JSONObject object = new JSONObject();

                String bitmapBase64 = PhotoUtils.bitmapToBase64(bitmap, 50);
                String videoBase64 = null;

                // The whole file is held in memory. Base64 makes it four thirds as long, so
                // 3,000,000 bytes become a 4,000,000-character string, and NO_WRAP keeps it on one
                // line.
                byte[] videoBytes = FileUtils.readFileBytes(outFile.getPath());
                if (videoBytes != null) {
                    videoBase64 = Base64.encodeToString(videoBytes, Base64.NO_WRAP);
                }
                try {
                    // Android's JSONObject.put removes the key when the value is null, so a failed
                    // thumbnail or file read leaves that key out of the reply.
                    object.put("firstFrame", bitmapBase64);
                    object.put("video", videoBase64);
                    object.put("duration", duration);
                } catch (JSONException e) {
                    // A JSON error is only logged; the object is still sent with whatever keys
                    // were set.
                    e.printStackTrace();
                }
                getSuperWebHost().getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        jsCallbackSuccess(object);
                    }
                });
            }
        });
    }


    /**
     * data is the URI to decode. photoUri here is the resolved file path from onActivityResult,
     * which is null for camera results.
     */
    private void processImage(final Uri data, final Uri photoUri, final int requestCode) {
        showProgress();
        //数据流处理
        WebExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // If decoding fails, postError dismisses the dialog and reports the error, and no
                // image is sent.
                Bitmap bitmap = PhotoUtils.decodeUri(data, context);
                if (bitmap == null) {
                    postError("bitmap is null");
                    return;
                }
                //确保图片的方向
                if (ensureUpright) {
                    int rotate = 0;
                    // Camera results have no resolved path, so the rotation is read from the file
                    // openCamera created.
                    if (requestCode == CAMERA_REQUEST_CODE) {
                        rotate = PhotoUtils.readPictureDegree(photoFile.getPath());
                    } else {
                        if (photoUri != null) {
                            rotate = PhotoUtils.readPictureDegree(photoUri.getPath());
                        }
                    }

                    // Only a positive angle rotates; 0, meaning no rotation was found or needed,
                    // keeps the bitmap as decoded.
                    if (rotate > 0) {
                        bitmap = PhotoUtils.rotateBitmap(rotate, bitmap);
                    }
                }
                //处理压缩和调整大小
                bitmap = PhotoUtils.resizeBitmap(bitmap, width, height, maxWidth, maxHeight);

                // Reply shape: {"photoInfos": ["<base64>"]}.
                final JSONObject object = new JSONObject();
                JSONArray array = new JSONArray();

                 // The array always holds exactly one image.
                 array.put(PhotoUtils.bitmapToBase64(bitmap, quality));

                try {
                    object.put(PHOTO_INFOS, array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The dialog and the web callback must be touched on the UI thread, so the reply
                // is posted back from the executor.
                getSuperWebHost().getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        jsCallbackSuccess(object);
                    }
                });
            }
        });
    }

    /**
     * Dismisses any dialog that is already showing, then shows the single reused dialog.
     */
    private void showProgress() {
        dismissProgress();
        // Created once, bound to the activity current at that moment, and reused for later
        // requests.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("正在处理,请稍后...");
            // Cannot be cancelled by the user, so it stays up until the background task dismisses
            // it.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    /**
     * Safe to call when no dialog exists or none is showing.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Turns the camera or picker result into a URI, then replies either at once with URI strings
     * or through background processing when returnType is "base64".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // pathUri holds the resolved file path (gallery only). The local photoUri shadows the
        // field of the same name.
        Uri pathUri = null;
        Uri photoUri = null;
        if (requestCode == GALLERY_REQUEST_CODE) {
            if (data != null && data.getData() != null) {
                // The resolved path string is wrapped with Uri.parse, so its getPath() later gives
                // the file path back.
                pathUri = Uri.parse(UriPathResolver.getPath(context, data.getData()));
                // API 29 and up use the picker's URI as is; API 24 to 28 wrap the resolved file in
                // a FileProvider URI; older versions use the path URI itself.
                if (Build.VERSION.SDK_INT >= 29) {
                    photoUri = data.getData();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    photoUri = FileProvider.getUriForFile(context,
                            fileProviderAuthority,
                            new File(Objects.requireNonNull(pathUri.getPath()))); //把Uri转换为provider式的Uri
                } else {
                    photoUri = pathUri;
                }
            }
        } else if (requestCode == CAMERA_REQUEST_CODE) {
            // If no file exists or it is empty, the method returns without any reply to the page.
            if (photoFile == null || photoFile.length() == 0)
                return;

            // The field is taken and then cleared, so a later result cannot reuse this capture.
            if (this.photoUri != null) {
                photoUri = this.photoUri;
                this.photoUri = null;
            }
        }

        // With no URI, for example a gallery result without data, nothing is sent.
        if (photoUri == null) {
            return;
        }

        if (TextUtils.equals(returnType, "base64")) {
            if (TextUtils.equals(source, "video")) {
                // Passes the resolved path as the file to compress; for camera results it would be
                // null, and compressVideo then reports an error.
                compressVideo(photoUri, pathUri);
            } else {
                processImage(photoUri, pathUri, requestCode);
            }

        } else {
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();
            array.put(photoUri.toString());

            try {
                // Video replies use a single "video" string instead of the array.
                if (TextUtils.equals("video", source)) {
                    object.put("video", photoUri.toString());
                } else {
                    object.put(PHOTO_INFOS, array);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsCallbackSuccess(object);
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed here so it does not outlive the page; a dialog still showing
        // when its activity is destroyed leaks its window.
        super.onDestroy();
        dismissProgress();
    }

    @Override
    public void onRemove() {
        // Same dismissal when the handler is removed from the bridge.
        super.onRemove();
        dismissProgress();
    }

    /**
     * Returns 0 on every path.
     */
    static int createDummyView() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return 0;
    }

    private static void formatDummyDate() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
    }

    private static Object createDummyObject() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return null;
    }

    static int createDummyCount() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return 0;
    }

    /**
     * Returns -1 on every path and reads no instance state.
     */
    int buildDummyNumber() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return -1;
    }

    public void buildDummyViews() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
    }

    public Object buildDummyObject() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return null;
    }
}
