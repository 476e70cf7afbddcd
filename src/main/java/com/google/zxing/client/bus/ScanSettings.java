/*
 * Global mutable scan options, shared through static fields. DecodeThread reads the format flags
 * when it is given no formats. AmbientLightSensor registers only when scanMode is AUTO, and the
 * default here is OFF.
 */
package com.google.zxing.client.bus;

import com.google.zxing.client.bus.camera.FocusMode;

public class ScanSettings {
    public static boolean aztecEnabled = false;
    public static boolean autoFocusEnabled;
    public static boolean beepEnabled = true;
    public static boolean continuousScanEnabled = true;
    public static boolean dataMatrixEnabled = false;
    public static boolean extendedEnabled = false;
    public static boolean gs1Enabled = false;
    public static FocusMode scanMode = FocusMode.OFF;
    public static boolean oneDEnabled = true;
    public static boolean productEnabled = true;
    public static boolean qrCodeEnabled = false;
    public static boolean showResult = true;
    public static boolean vibrationEnabled = true;

}
