/*
 * Builds the decoding hints on the caller's thread. Once started, it creates a Looper and a
 * DecodeHandler on its own thread and keeps them running until the handler quits the Looper. A
 * latch lets other threads wait until the handler exists, so start must be called before
 * waitForHandler, or that call blocks indefinitely.
 */
package com.google.zxing.client.bus;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * This thread does all the heavy lifting of decoding the images.<br>
 */
final class DecodeThread extends Thread {
    public static final String BARCODE_BITMAP = "barcode_bitmap";
    public static final String BARCODE_SCALED_FACTOR = "barcode_scaled_factor";
    private final DecodeHost host;
    private final Map<DecodeHintType, Object> hints;
    private Handler handler;
    private final CountDownLatch latch;

    /**
     * @param characterSet The provided character set name.
     */
    DecodeThread(DecodeHost host,
            Collection<BarcodeFormat> decodeFormats, Map<DecodeHintType, ?> baseHints, String characterSet) {
        this.host = host;
        latch = new CountDownLatch(1);
        hints = new EnumMap<>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        // Formats passed in are used as given. Only a null or empty collection is replaced by one
        // built from the ScanSettings flags, with each set flag adding one DecodeFormatManager
        // set; if no flag is set, the set stays empty.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = EnumSet.noneOf(BarcodeFormat.class);
            if (ScanSettings.qrCodeEnabled) {
                decodeFormats.addAll(DecodeFormatManager.PRODUCT_FORMATS);
            }
            if (ScanSettings.dataMatrixEnabled) {
                decodeFormats.addAll(DecodeFormatManager.ISBN_FORMATS);
            }
            if (ScanSettings.oneDEnabled) {
                decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
            }
            if (ScanSettings.aztecEnabled) {
                decodeFormats.addAll(DecodeFormatManager.DATA_MATRIX_FORMATS);
            }
            if (ScanSettings.gs1Enabled) {
                decodeFormats.addAll(DecodeFormatManager.AZTEC_FORMATS);
            }
            if (ScanSettings.extendedEnabled) {
                decodeFormats.addAll(DecodeFormatManager.EXTENDED_FORMATS);
            }
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, handler);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
    }

    /**
     * Blocks until run has created the handler. If the wait is interrupted, the interrupt is
     * swallowed and the returned handler may still be null.
     */
    Handler waitForHandler() {
        try {
            latch.await();
        } catch (InterruptedException ie) {
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        // The handler is created after Looper.prepare so that it binds to this thread's Looper.
        // The latch is released only after the field is set, so waiters see the handler.
        handler = new DecodeHandler(host, hints);
        latch.countDown();
        Looper.loop();
    }

}
