/*
 * Groups barcode formats into fixed sets by use: single matrix formats, retail product codes,
 * industrial linear codes, and their union. Only static sets live here, and each is a mutable
 * EnumSet shared by every caller.
 */
package com.google.zxing.client.bus;

import java.util.EnumSet;
import java.util.Set;
import java.util.regex.Pattern;

final class DecodeFormatManager {
  private DecodeFormatManager() {
  }

  private static final Pattern COMMA_PATTERN = Pattern.compile(",");

  static final Set<com.google.zxing.BarcodeFormat> QR_CODE_FORMATS =
      EnumSet.of(com.google.zxing.BarcodeFormat.QR_CODE);
  static final Set<com.google.zxing.BarcodeFormat> DATA_MATRIX_FORMATS =
      EnumSet.of(com.google.zxing.BarcodeFormat.DATA_MATRIX);
  static final Set<com.google.zxing.BarcodeFormat> AZTEC_FORMATS =
      EnumSet.of(com.google.zxing.BarcodeFormat.AZTEC);
  static final Set<com.google.zxing.BarcodeFormat> PDF417_FORMATS =
      EnumSet.of(com.google.zxing.BarcodeFormat.PDF_417);
  static final Set<com.google.zxing.BarcodeFormat> PRODUCT_FORMATS =
      EnumSet.of(com.google.zxing.BarcodeFormat.UPC_A,
                 com.google.zxing.BarcodeFormat.UPC_E,
                 com.google.zxing.BarcodeFormat.EAN_13,
                 com.google.zxing.BarcodeFormat.EAN_8,
                 com.google.zxing.BarcodeFormat.RSS_14,
                 com.google.zxing.BarcodeFormat.RSS_EXPANDED);
  /** ISBNs are printed as EAN-13 codes. */
  static final Set<com.google.zxing.BarcodeFormat> ISBN_FORMATS =
      EnumSet.of(com.google.zxing.BarcodeFormat.EAN_13);
  static final Set<com.google.zxing.BarcodeFormat> INDUSTRIAL_FORMATS =
      EnumSet.of(com.google.zxing.BarcodeFormat.CODE_39,
                 com.google.zxing.BarcodeFormat.CODE_93,
                 com.google.zxing.BarcodeFormat.CODE_128,
                 com.google.zxing.BarcodeFormat.ITF,
                 com.google.zxing.BarcodeFormat.CODABAR);

  /**
   * Static initializers run in source order, so this copy and the block below see both source sets
   * already built. The union holds eleven formats, six product plus five industrial, and
   * EXTENDED_FORMATS refers to this same set object rather than a copy.
   */
  private static final Set<com.google.zxing.BarcodeFormat> ONE_D_FORMATS =
      EnumSet.copyOf(PRODUCT_FORMATS);

  static {
    ONE_D_FORMATS.addAll(INDUSTRIAL_FORMATS);
  }

  /** Every linear format, product and industrial. */
  static final Set<com.google.zxing.BarcodeFormat> EXTENDED_FORMATS = ONE_D_FORMATS;

}
