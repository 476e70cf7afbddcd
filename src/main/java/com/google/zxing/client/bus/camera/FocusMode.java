/*
 * Names three focus settings: ON, AUTO and OFF.
 */
package com.google.zxing.client.bus.camera;

public enum FocusMode {
    ON,

    AUTO,

    OFF
}
