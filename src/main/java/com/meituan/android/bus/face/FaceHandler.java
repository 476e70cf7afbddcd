/*
 * Answers the bridge call by passing a fixed type code to the base class's open. The transfer data
 * is not read here.
 */
package com.meituan.android.bus.face;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.core.OpenByType;
import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * "useYodaLivenessDetection": face (liveness) verification for the page's "requestCode".
 */
public class FaceHandler extends OpenByType {

    public FaceHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData transferData) {
        open(109);
    }
}
