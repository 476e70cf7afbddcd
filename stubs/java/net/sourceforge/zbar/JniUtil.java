// Stand-in for net.sourceforge.zbar.JniUtil, the app's native QR and barcode decoder, which no
// registry serves. The members the scanner calls, with the decoding done by ZXing core.
package net.sourceforge.zbar;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.MultiFormatOneDReader;
import com.google.zxing.qrcode.QRCodeReader;

public class JniUtil {

    /**
     * Reads a QR code from a grey image of one byte a pixel. Fills points with the number of
     * result points, then their x and y, and returns the text, or null when there is none.
     */
    public String MTQRcodeReader(int width, int height, byte[] data, int[] points) {
        points[0] = 0;
        try {
            Result result = new QRCodeReader().decode(bitmap(width, height, data));
            ResultPoint[] found = result.getResultPoints();
            int count = Math.min(found.length, (points.length - 1) / 2);
            points[0] = count;
            for (int i = 0; i < count; i++) {
                points[2 * i + 1] = (int) found[i].getX();
                points[2 * i + 2] = (int) found[i].getY();
            }
            return result.getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    /** Reads a linear barcode along the rows of a grey image; null when there is none. */
    public String MTOnedReader(int width, int height, byte[] data, int mode) {
        try {
            return new MultiFormatOneDReader(null).decode(bitmap(width, height, data)).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    /** Scales a grey image to dstWidth x dstHeight, taking the nearest pixel. */
    public void resize(int width, int height, byte[] src, int dstWidth, int dstHeight, byte[] dst) {
        for (int y = 0; y < dstHeight; y++) {
            int row = y * height / dstHeight * width;
            for (int x = 0; x < dstWidth; x++) {
                dst[y * dstWidth + x] = src[row + x * width / dstWidth];
            }
        }
    }

    /** Turns a grey image a quarter turn clockwise into dst, which is height wide and width tall. */
    public void rot90(int width, int height, byte[] src, int dstWidth, int dstHeight, byte[] dst) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                dst[x * dstWidth + dstWidth - 1 - y] = src[y * width + x];
            }
        }
    }

    private static BinaryBitmap bitmap(int width, int height, byte[] data) {
        return new BinaryBitmap(new HybridBinarizer(
                new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)));
    }
}
