/*
 * Runs on the decode thread's Looper, decodes camera preview frames with the native JniUtil
 * readers, and sends success or failure messages to the host's result handler. Each frame goes
 * first to the QR reader, whose point output also drives automatic zoom. When no QR code is found,
 * the frame is scaled to 400x400, rotated a quarter turn and passed to the linear barcode reader.
 * After a quit message, every later message is ignored.
 */
package com.google.zxing.client.bus;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;

import java.util.Map;

import net.sourceforge.zbar.JniUtil;

final class DecodeHandler extends Handler {
    private static final String TAG = "hp";
    private final DecodeHost host;
    private boolean running;
    private final MultiFormatReader reader;
    private mt blur;
    /**
     * Number of frames in a row whose quality fell below 0.4; a better frame resets it, and so
     * does each zoom change.
     */
    private int lowQualityStreak;
    /**
     * Number of frames in a row whose quality is above 0.5 and below 1.0.
     */
    private int highQualityStreak;
    private int successCount;
    private int[] resultPoints;

    DecodeHandler(DecodeHost host, Map<DecodeHintType, Object> hints) {
        successCount = 0;
        lowQualityStreak = 0;
        highQualityStreak = 0;
        running = true;
        reader = new MultiFormatReader();
        reader.setHints(hints);
        this.host = host;
        Rect region = host.getCameraManager().getPreviewFramingRect();
        blur = new mt(region.width(), region.height());
    }

    /**
     * The preview is paused before the success message is posted, and only when a result handler
     * exists; without a handler, no message of either kind is sent.
     */
    private void handleResult(String decodeResult) {
        Handler handler = host.getResultHandler();
        if (decodeResult != null) {
            long end = System.currentTimeMillis();
            if (handler != null) {
                host.pausePreview();
                // 2: decoding succeeded, the result text is attached
                Message message = Message.obtain(handler, 2, decodeResult);
                message.sendToTarget();
            }
        } else if (handler != null) {
            // 1: decoding failed
            Message message = Message.obtain(handler, 1);
            message.sendToTarget();
        }
    }

    /**
     * The host is told of every frame, even one with null data, and null data is reported as a
     * failure. A null luminance source ends the frame with no message at all. From here on, the
     * source's matrix and size replace the raw preview buffer and its size.
     */
    private void decodeFrame(byte[] data, int width, int height) {
        host.onFrameReceived();
        if (data == null) {
            handleResult(null);
            return;
        }

        PlanarYUVLuminanceSource source = host.getCameraManager().buildLuminanceSource(data, width, height);
        if (source == null) {
            return;
        }
        data = source.getMatrix();
        width = source.getWidth();
        height = source.getHeight();
        JniUtil jniUtil = new JniUtil();
        int[] jniResult = new int[300];
        long start = System.currentTimeMillis();
        String decodeResult = jniUtil.MTQRcodeReader(width, height, data, jniResult);
        long end = System.currentTimeMillis();
        // The quality stays 1.0 unless the count in element 0 is below the 300-int buffer length.
        float quality = 1.0F;
        if (jniResult[0] < jniResult.length) {
            quality = computeQuality(jniResult, source);
        }
        // Zoom is adjusted for every frame that reaches this point, whether or not a code was
        // read.
        adjustZoom(quality);
        successCount++;
        // A QR result is sent at once, and the frame then skips the linear-code pass below.
        if (decodeResult != null) {
            handleResult(decodeResult);
            return;
        }
        // Downscale large frames to 400x400 before the linear barcode pass
        if (height > 400 || width > 400) {
            // Both sides become 400 whatever the aspect ratio, so a 640x480 frame is squeezed and
            // a 300x500 frame also becomes 400x400. Frames with neither side above 400 keep their
            // size.
            byte[] data_p_400 = new byte[400 * 400];
            jniUtil.resize(width, height, data, 400, 400, data_p_400);//缩小
            data = data_p_400;
            width = 400;
            height = 400;
        }
        byte detail[] = data;
        byte detail_p[] = new byte[height * width];
        // rot90 writes into a buffer of the same area with width and height swapped, which is why
        // the linear reader is called with height first.
        jniUtil.rot90(width, height, detail, height, width, detail_p);//用缩小高宽rot
        decodeResult = jniUtil.MTOnedReader(height, width, detail_p, 999);

        end = System.currentTimeMillis();
        handleResult(decodeResult);
    }

    /**
     * Measures how far the pairs after the count spread. The first value of each pair is measured
     * against source.getWidth() and the second against source.getHeight(), and the larger ratio
     * is returned.
     * With fewer than 3 points, max stays 0 and min stays at the full size, giving 1.0.
     */
    public float computeQuality(int jniResult[], PlanarYUVLuminanceSource source) {
        // Example: with a count of 3 and pairs (100,50), (300,60), (200,250) on a 640x480 source,
        // the first values span 200, giving 0.3125, and the second values span 200, giving about
        // 0.417, which is returned. The i <= 150 bound and the index checks keep every read inside
        // the 300-element array.
        int maxY = 0;
        int minY = source.getWidth();
        int maxX = 0;
        int minX = source.getHeight();
        for (int i = 0; jniResult[0] > i && jniResult[0] >= 3 && i <= 150; i++) {
            if (2 * i + 1 < 300) {
                if (jniResult[2 * i + 1] > maxY) {
                    maxY = jniResult[2 * i + 1];
                }
                if (jniResult[2 * i + 1] < minY) {
                    minY = jniResult[2 * i + 1];
                }
            }
            if (2 * i + 2 < 300) {
                if (jniResult[2 * i + 2] > maxX) {
                    maxX = jniResult[2 * i + 2];
                }
                if (jniResult[2 * i + 2] < minX) {
                    minX = jniResult[2 * i + 2];
                }
            }
        }
        float qualityY = (float) Math.abs(maxY - minY) / source.getWidth();
        float qualityX = (float) Math.abs(maxX - minX) / source.getHeight();
        return qualityY > qualityX ? qualityY : qualityX;
    }


        /**
         * After five frames in a row below 0.4, the zoom is set to 50 divided by the quality and
         * the streak starts over; a quality of 0.25 gives a zoom of 200. Any exception the camera
         * throws while zooming is dropped, so decoding carries on.
         */
        public void adjustZoom(float quality) {
        if ((double) quality < 0.4D) {
            lowQualityStreak++;
        } else {
            lowQualityStreak = 0;
        }
        if (lowQualityStreak == 5) {
            lowQualityStreak = 0;
            float zoomRatio = 50.0F / quality;
            try {
                host.getCameraManager().setZoom((int) zoomRatio);
            } catch (Exception e) {
            }
        }
        if ((double) quality > 0.5D && quality < 1.0F) {
            highQualityStreak++;
        } else {
            highQualityStreak = 0;
        }
    }

    @Override
    public void handleMessage(Message message) {
        // After quit, frames still queued are dropped instead of decoded.
        if (!running) {
            return;
        }
        switch (message.what) {
            case 0: // decode a preview frame
                decodeFrame((byte[]) message.obj, message.arg1, message.arg2);
                break;
            case 4: // quit
                running = false;
                Looper.myLooper().quit();
                break;
            default:
                break;
        }
    }

}
