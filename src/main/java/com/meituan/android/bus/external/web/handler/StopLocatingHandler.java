package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.location.BusLocationManager;

/**
 * Bridge handler for "stopLocating": stops the location task the page started with the same
 * taskId ("common" when omitted, as in LocationHandler) and replies with an empty success.
 */
public class StopLocatingHandler extends BaseHandler {

	public StopLocatingHandler(@NonNull ISuperWebHost superWebHost) {
		super(superWebHost);
	}

	@Override
	public void exec(BridgeTransferData wbData) {
		// A call without arguments leaves argsJson null and stops the default task.
		String taskId = wbData.argsJson == null ? "common"
				: wbData.argsJson.optString("taskId", "common");
		BusLocationManager.getInstance(getApplicationContext()).removeById(taskId);
		jsCallback(null);
	}
}
