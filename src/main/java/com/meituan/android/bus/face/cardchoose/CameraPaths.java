/*
 * Holds a directory name ending in File.separator and the same name with a leading separator, such
 * as "/BusFaceIDCardCamera/" on Android.
 */
package com.meituan.android.bus.face.cardchoose;

import java.io.File;

final class CameraPaths {
    private static final String cameraDirName = new StringBuilder().append("BusFaceIDCardCamera").append(File.separator).toString();
    static final String cameraDirPath = new StringBuilder().append(File.separator).append(cameraDirName).toString();
}
