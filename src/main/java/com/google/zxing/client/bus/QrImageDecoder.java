/*
 * Decodes a QR code from an image file in the background and hands the text to a callback on the
 * main thread. Only one decode runs at a time: starting a new one, or calling cancelDecoding,
 * cancels the current task, and a cancelled task never calls its callback. The file is loaded
 * downsampled toward 500 pixels, converted from ARGB to YUV, and passed to the native QR reader.
 */
package com.google.zxing.client.bus;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import net.sourceforge.zbar.JniUtil;

public final class QrImageDecoder {
    private static volatile DecodeTask currentTask;
    /**
     * Doubles the factor while both halved sides, divided by it, stay above the request. For a
     * 4000x3000 image and 500x500, the halves are 2000x1500: factor 1 gives 2000 and 1500, so it
     * becomes 2; that gives 1000 and 750, so it becomes 4; then 500 is not above 500, so 4 is
     * returned and the image loads at 1000x750. An image no larger than the request gets 1.
     */
    static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / inSampleSize > reqHeight
                    && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
    public static void cancelDecoding() {
        if (currentTask != null && !currentTask.isCancelled()) {
            currentTask.cancel(true);
        }
        currentTask = null;
    }
    /**
     * An empty path or a null callback is ignored, and any running task is left untouched.
     */
    public static void decodeImage(String path, DecodeCallback callback) {
        if (TextUtils.isEmpty(path) || callback == null) {
            return;
        }
        cancelDecoding();
        currentTask = new DecodeTask(callback);
        currentTask.execute(path);
    }
    private static final class DecodeTask extends AsyncTask {
        private DecodeCallback callback;
        DecodeTask(DecodeCallback callback) {
            this.callback = callback;
        }
        /**
         * The first decode reads only the bounds, so the sample size is chosen before any pixels
         * are allocated. A wrong argument count, an unreadable file or a failed YUV conversion
         * each return an empty string rather than null.
         */
        protected String decodeBitmap(Object... strings) {
            if (strings.length != 1) {
                return "";
            }
            String path = (String) strings[0];
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = QrImageDecoder.calculateInSampleSize(options, 500, 500);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return "";
            }
            int[] argb = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(argb, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            byte[] yuv = BitmapUtils.argbToYuv(argb, bitmap.getWidth(), bitmap.getHeight());
            if (yuv == null) {
                return "";
            }
            JniUtil jniUtil = new JniUtil();
            int[] jniResult = new int[300];
            return jniUtil.MTQRcodeReader(bitmap.getWidth(), bitmap.getHeight(), yuv, jniResult);
        }
        /**
         * currentTask is cleared before the callback runs, so a cancelDecoding call made from
         * inside the callback finds no task to cancel.
         */
        protected void handleResult(String decodeResult) {
            super.onPostExecute(decodeResult);
            currentTask = null;
            if (callback != null) {
                callback.onDecoded(decodeResult);
            }
        }
        @Override
        protected Object doInBackground(Object[] objects) {
            return decodeBitmap(objects);
        }
        @Override
        protected void onCancelled() {}
        @Override
        protected void onPostExecute(Object o) {
            handleResult((String) o);
        }
    }
    
    public interface DecodeCallback {
        void onDecoded(String s);
    }
}
