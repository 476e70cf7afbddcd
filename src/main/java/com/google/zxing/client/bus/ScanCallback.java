/*
 * Hooks for the activity being created, a scan starting or stopping, and back.
 */
package com.google.zxing.client.bus;

public interface ScanCallback {

    void onBackClicked();

    void onScanStart();

    void onScanStop();

    void onActivityCreated();
}
