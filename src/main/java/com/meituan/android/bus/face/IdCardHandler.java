package com.meituan.android.bus.face;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.core.OpenByType;
import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * "usePayIdentifyIdCard": identity (ID card) verification for the page's "requestCode"; the
 * page's arguments go to the step.
 */
public class IdCardHandler extends OpenByType {

    public IdCardHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData transferData) {
        open(2147483644);
    }
}
