/*
 * Holds one package-shared static timestamp, which stays zero until some code assigns it.
 */
package com.meituan.android.bus.face.cardchoose;

final class TimeHolder {
    static long timestamp;
}
