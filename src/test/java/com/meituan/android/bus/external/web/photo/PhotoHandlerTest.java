/*
 * Each test builds a WebActivity with the camera and storage permissions granted or denied, and
 * marks the page finished. It then pushes a chooseImage message for callback cb_1 through the
 * bridge's fetch path and answers whatever the activity started. Finally it polls the web view's
 * evaluated JavaScript until the cb_1 reply appears. MediaProvider is registered under the media
 * store authority so picked content URIs resolve to a file in the temporary folder, while the
 * shadow media extractor and retriever supply a video's track, duration and frame. The media
 * shadows keep static state and are reset after each test.
 */
package com.meituan.android.bus.external.web.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.media.ExifInterface;
import android.util.Base64;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meituan.android.bus.external.web.R;
import com.meituan.android.bus.external.web.WebActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/**
 * A page calls "chooseImage" through the bridge; the camera and the picker are answered with
 * results and files made here, and the reply is read back from the web view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoHandlerTest {

    /**
     * The URL the activity is opened with and reported as finished.
     */
    private static final String PAGE = "https://bus.example/page";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The media store the picker's content URIs point into: every row is the file in path. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider; each gallery or video test sets it
         * before the pick is answered.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Whatever the URI, projection or selection, returns one row whose DATA column holds
            // path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private WebActivity activity;
    private WebView webView;

    @Before
    public void setUp() {
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY);
    }

    @After
    public void tearDown() {
        // The shadows' tracks, metadata and frames are static, so resetting keeps one test's clip
        // out of another.
        ShadowMediaExtractor.reset();
        ShadowMediaMetadataRetriever.reset();
    }

    private void openPage(boolean granted) {
        // Both permissions move together: granted for the success paths, denied for the
        // permission-request path.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(permissions);
        }
        // setup takes the activity through create, start and resume, and the url extra is the page
        // it loads.
        activity = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", PAGE)).setup().get();
        webView = activity.findViewById(R.id.webview);
        // Replies are held until the page finishes, as JsBridgeDispatcherTest shows, so this must
        // come before any request.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, PAGE);
    }

    private void chooseImage(String args) throws Exception {
        // A one-message queue shaped like the bridge's fetch result, with args as the handler data
        // and cb_1 as its callback.
        String queue = "[{\"handlerName\":\"chooseImage\",\"callbackId\":\"cb_1\",\"data\":" + args + "}]";
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The queue JSON is URL-encoded, as it would be inside a URL.
        client.shouldOverrideUrlLoading(webView, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"));
        // Running the main looper lets any work posted during dispatch finish before the test
        // looks for a started activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ShadowActivity.IntentForResult started() {
        // getNextStartedActivityForResult consumes the entry, so each call returns the next one.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        return started;
    }

    /** The reply the page got for cb_1, waiting for the background work behind it. */
    private JSONObject reply() throws Exception {
        // The reply arrives as a call to _handleMessageFromNative with the message as a
        // single-quoted JavaScript string.
        String prefix = "javascript:WebViewJavascriptBridge._handleMessageFromNative('";
        // Up to 500 rounds of 20 ms, about 10 seconds, for background work to post its reply to
        // the main thread.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String js = shadowOf(webView).getLastEvaluatedJavascript();
            if (js != null && js.startsWith(prefix) && js.contains("cb_1")) {
                // Strips the prefix and the two trailing characters after the string, then
                // unescapes quotes first and backslashes second.
                String json = js.substring(prefix.length(), js.length() - 2)
                        .replace("\\'", "'").replace("\\\\", "\\");
                JSONObject message = new JSONObject(json);
                assertEquals("cb_1", message.getString("responseId"));
                // responseData is itself a JSON string, so it is parsed a second time.
                return new JSONObject(message.getString("responseData"));
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no reply");
    }

    private static Bitmap bitmap(byte[] jpeg) {
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    @Test
    public void cameraPhotoIsTurnedUprightResizedAndSentAsBase64() throws Exception {
        openPage(true);
        // maxHeight 20 bounds the resize and quality 80 sets the JPEG compression.
        chooseImage("{\"source\":\"camera\",\"returnType\":\"base64\",\"ensureUpright\":true,"
                + "\"maxHeight\":20,\"quality\":80}");

        ShadowActivity.IntentForResult camera = started();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // the camera writes a sideways 40x20 shot, tagged to be turned a quarter, through the provider
        File shot = folder.newFile("shot.jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(shot.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // The capture intent names where the camera must write: a content URI under the app's
        // fileprovider authority.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(activity.getPackageName() + ".fileprovider", output.getAuthority());
        // Writing through the content resolver puts the bytes where the camera app would, so the
        // handler reads them through EXTRA_OUTPUT.
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            out.write(Files.readAllBytes(shot.toPath()));
        }
        // Only the result code is given, with no data intent, since the photo is found at
        // EXTRA_OUTPUT.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);

        JSONObject reply = reply();
        assertEquals("success", reply.getString("status"));
        byte[] jpeg = Base64.decode(reply.getJSONObject("data").getJSONArray("photoInfos").getString(0), Base64.DEFAULT);
        Bitmap photo = bitmap(jpeg);
        // upright 20x40, then fitted to the height bound
        assertEquals(10, photo.getWidth());
        assertEquals(20, photo.getHeight());
    }

    @Test
    public void galleryImageIsSentAsItsLocalId() throws Exception {
        // The picked row resolves to this empty file; with no returnType given, the reply carries
        // the picked URI as it was returned.
        MediaProvider.path = folder.newFile("picked.jpg").getPath();
        openPage(true);
        chooseImage("{\"source\":\"gallery\"}");

        ShadowActivity.IntentForResult picker = started();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));

        JSONObject reply = reply();
        assertEquals("success", reply.getString("status"));
        assertEquals(picked.toString(), reply.getJSONObject("data").getJSONArray("photoInfos").getString(0));
    }

    @Test
    public void pickedVideoIsCompressedAndSentWithItsFirstFrameAndDuration() throws Exception {
        String clip = folder.newFile("clip.mp4").getPath();
        MediaProvider.path = clip;
        // A 16x16 AVC track of 2,000,000 µs with 64 bytes of sample data, a 2000 ms duration and a
        // 16x16 frame at time 0, all keyed by the clip's path, which the provider reports.
        MediaFormat video = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 16, 16);
        video.setLong(MediaFormat.KEY_DURATION, 2000000L);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(clip), video, new byte[64]);
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addFrame(clip, 0, Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888));
        openPage(true);
        chooseImage("{\"source\":\"video\",\"returnType\":\"base64\"}");

        ShadowActivity.IntentForResult picker = started();
        // The video picker targets the external video collection.
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, picker.intent.getData());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/video/media/3")));

        JSONObject data = reply().getJSONObject("data");
        assertEquals("2000", data.getString("duration"));
        // The decoded video has the same length as the 64 sample bytes given to the extractor.
        assertEquals(64, Base64.decode(data.getString("video"), Base64.DEFAULT).length);
        assertEquals(16, bitmap(Base64.decode(data.getString("firstFrame"), Base64.DEFAULT)).getWidth());
    }

    @Test
    public void refusedCameraPermissionGetsTheErrorReply() throws Exception {
        openPage(false);
        chooseImage("{\"source\":\"camera\"}");

        // With permissions denied, the handler asks for them, camera first.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // The denial goes to the activity, which has to pass it on to the handler for the fail
        // reply to be sent.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        JSONObject reply = reply();
        assertEquals("fail", reply.getString("status"));
        assertEquals("no auth", reply.getString("message"));
    }
}
