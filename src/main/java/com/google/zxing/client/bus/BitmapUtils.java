/*
 * Converts between packed ARGB int pixels and one grey byte per pixel, and writes a grey frame to
 * a PNG on external storage. argbToGray averages the colour channels with rounding, and argbToYuv
 * recovers the level of a pixel whose channels are equal. grayToArgb and yuvToArgb expand each
 * byte back into an opaque pixel. saveYuvAsBitmap feeds yuvToArgb's output into a Bitmap and
 * passes it to saveBitmap.
 */
package com.google.zxing.client.bus;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap utility functions.
 *
 */
final class BitmapUtils {

  /**
   * All three weights are 1/3 and sum to one, so argbToGray takes the plain mean and its result
   * stays within 0..255.
   */
  private static double shadeCoefficient = 1.0 / 3.0;
  private static double redCoefficient = 1.0 / 3.0;
  private static double greenCoefficient = 1.0 / 3.0;

  /**
   * Replaces any existing file of that name at the root of external storage. Open and write errors
   * are printed and swallowed, so only an IOException from close reaches the caller.
   */
  private void saveBitmap(Bitmap bitmap, String bitmapName) throws IOException {
    FileOutputStream fileOutputStream = null;
    File file = new File(Environment.getExternalStorageDirectory().
            getAbsolutePath() + "/" + bitmapName);
    if (file.exists()) {
        file.delete();
    }

    try {
      fileOutputStream = new FileOutputStream(file);
      if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream))
        fileOutputStream.flush();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (fileOutputStream != null) {
        fileOutputStream.close();
      }
    }
  }

  static byte[] argbToGray(int[] argb) {
    double[] coefficients = { shadeCoefficient, redCoefficient, greenCoefficient };
    final int n = argb.length;
    final double magic0 = coefficients[0];
    final double magic1 = coefficients[1];
    final double magic2 = coefficients[2];

    byte[] ret = new byte[n];
    for (int i = 0; i < n; i++) {
      int val = argb[i];
      double r = (val & 0xFF0000) >> 16;
      double g = (val & 0xFF00) >> 8;
      double b = val & 0xFF;
      // Adding 0.5 before the narrowing cast rounds to nearest: r=10, g=11, b=11 gives about
      // 10.67+0.5, stored as 11. Levels above 127 keep their unsigned bit pattern, so 200 is
      // stored as -56.
      double x = (magic0 * r) + (magic1 * g) + (magic2 * b) + 0.5;
      ret[i] = (byte) x;
    }

    return ret;
  }

  /**
   * Reads only the first width*height entries, row by row. Because windex is j*width+i, this is
   * the same as a flat scan.
   */
  static byte[] argbToYuv(int[] argb, int width, int height) {
    byte[] ret = new byte[width * height];
    int index = 0, windex = 0;
    for (int j = 0; j < height; j++, index += width) {
      windex = index;
      for (int i = 0; i < width; i++, windex++) {
        int val = argb[windex];
        // For a grey pixel of level w, the low 24 bits are w*0x010101, so the quotient is exactly
        // w; for example 0x808080/0x010101 = 0x80.
        ret[windex] = (byte) (((val & 0x00FFFFFF) / 0x00010101) & 0x000000FF);
      }
    }

    return ret;
  }

  static int[] grayToArgb(byte[] o) {
    final int n = o.length;
    int[] ret = new int[n];
    for (int i = 0; i < n; i++) {
      // read the gray value as an unsigned byte
      int w = o[i] & 0xFF;
      ret[i] = 0xFF000000 | (w << 16) | (w << 8) | w;
    }

    return ret;
  }

  static int[] yuvToArgb(byte[] yuv, int width, int height) {
    int[] ret = new int[width * height];
    int index = 0, windex = 0;
    for (int j = 0; j < height; j++, index += width) {
      windex = index;
      for (int i = 0; i < width; i++, windex++) {
        // java is signed! needs to be converted to unsgined bytes.
        int b = (yuv[windex] & 0xFF);
        // Multiplying by 0x00010101 copies b into the three low bytes without carries, because b
        // is at most 255; 0x80 gives 0xFF808080 once alpha is set. Bytes past width*height are
        // never read.
        ret[windex] = 0xFF000000 | (b * 0x00010101);
      }
    }

    return ret;
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  public void saveYuvAsBitmap(byte[] imageData, int width, int height, String bitmapName) {
    Bitmap bitmap = null;
    bitmap = Bitmap.createBitmap(yuvToArgb(imageData, width, height), 0, width, width, height,
            Bitmap.Config.ARGB_8888);
    try
    {
      saveBitmap(bitmap, bitmapName);
    }
    catch (IOException ioex)
    {
      ioex.printStackTrace();
    }
  }

}
