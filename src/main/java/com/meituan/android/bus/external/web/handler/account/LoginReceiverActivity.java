/*
 * Abstract web activity that, for as long as it is created, receives local broadcasts with action
 * tychebus:loginResult through a LoginResultReceiver bound to itself.
 */
package com.meituan.android.bus.external.web.handler.account;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.meituan.android.bus.external.web.WebActivity;

public abstract class LoginReceiverActivity extends WebActivity {
    private LoginResultReceiver receiver;

    /**
     * Registers on the application-wide LocalBroadcastManager. onCreate calls it once, matching
     * the single unregister in onDestroy.
     */
    private void resetPendingResult() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("tychebus:loginResult");
        receiver = new LoginResultReceiver(this);
        LocalBroadcastManager.getInstance(getApplication()).registerReceiver(receiver,intentFilter);
    }

    @Override
    protected void onCreate(@Nullable Bundle saved) {
        super.onCreate(saved);
        resetPendingResult();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(receiver);
    }
}
