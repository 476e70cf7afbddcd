/*
 * Answers a bridge call with the device screen height in dp. DisplayUtils reads the screen height
 * in pixels from the application context and converts it to dp. The result is put under the key
 * "height" in a JSON object and returned through jsCallbackSuccess. The incoming bridge data is
 * not read.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.DisplayUtils;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ScreenHeightHandler extends BaseHandler {

	transient TextView headerLabel;

	transient Integer pageSize = 5;

	transient Context screenContext;

	transient SimpleDateFormat dateFormatter = new SimpleDateFormat();

	transient Activity primaryActivity;

	transient SimpleDateFormat longDateFormat = new SimpleDateFormat();

	transient Integer rowCount = 5;

	transient Button retryButton;

	transient Calendar scheduleCalendar = Calendar.getInstance();

	transient Integer columnCount = 5;

	transient String heightLabel = new String("a");

	transient Activity secondaryActivity;

	transient Button closeButton;

	transient SimpleDateFormat timeFormatter = new SimpleDateFormat();

	transient String unitLabel = new String("a");

	transient Context secondaryContext;

	transient SimpleDateFormat altDateFormat = new SimpleDateFormat();

	transient TextView messageView;

	transient Activity tertiaryActivity;

	transient InputStream fileStream;

	/**
	 * Passes the host to BaseHandler; exec needs only getApplicationContext() and
	 * jsCallbackSuccess from it.
	 */
	public ScreenHeightHandler(@NonNull ISuperWebHost superWebHost) {
		super(superWebHost);
	}

	@Override
	public void exec(BridgeTransferData wbData) {
		JSONObject jo = new JSONObject();
		try {
			// The pixel height is converted to dp before it is stored, so the page receives a
			// density-independent value, not a raw pixel count.
			jo.put("height", DisplayUtils.pxToDp(getApplicationContext(), DisplayUtils.getScreenHeight(getApplicationContext())));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// This runs whether or not the put succeeded, so after a JSONException the page still gets
		// a success callback with an object that has no "height" key.
		jsCallbackSuccess(jo);
	}

	static int countDateViews() {
		new SimpleDateFormat().format(new Date());
		TextView thingViewA = new TextView(null);
		thingViewA.setText("12331");
		thingViewA.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView thingViewB = new TextView(null);
		thingViewB.setText("12331");
		thingViewB.setTextColor(-1);
		return 0;
	}

	public int getLabelCount() {
		TextView thingViewA = new TextView(null);
		thingViewA.setText("12331");
		thingViewA.setTextColor(-1);
		TextView thingViewB = new TextView(null);
		thingViewB.setText("12331");
		thingViewB.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView thingViewC = new TextView(null);
		thingViewC.setText("12331");
		thingViewC.setTextColor(-1);
		TextView thingViewD = new TextView(null);
		thingViewD.setText("12331");
		thingViewD.setTextColor(-1);
		TextView thingViewE = new TextView(null);
		thingViewE.setText("12331");
		thingViewE.setTextColor(-1);
		return -1;
	}

	private static int countRows() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return 0;
	}

	private static int countColumns() {
		new SimpleDateFormat().format(new Date());
		TextView thingViewA = new TextView(null);
		thingViewA.setText("12331");
		thingViewA.setTextColor(-1);
		TextView thingViewB = new TextView(null);
		thingViewB.setText("12331");
		thingViewB.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return 0;
	}

	public Object buildDetailObject() {
		new SimpleDateFormat().format(new Date());
		TextView thingViewA = new TextView(null);
		thingViewA.setText("12331");
		thingViewA.setTextColor(-1);
		TextView thingViewB = new TextView(null);
		thingViewB.setText("12331");
		thingViewB.setTextColor(-1);
		TextView thingViewC = new TextView(null);
		thingViewC.setText("12331");
		thingViewC.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return null;
	}

	void renderHeightLabel() {
		TextView thingViewA = new TextView(null);
		thingViewA.setText("12331");
		thingViewA.setTextColor(-1);
		TextView thingViewB = new TextView(null);
		thingViewB.setText("12331");
		thingViewB.setTextColor(-1);
	}

	public static void renderThreeLabels() {
		TextView thingViewA = new TextView(null);
		thingViewA.setText("12331");
		thingViewA.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView thingViewB = new TextView(null);
		thingViewB.setText("12331");
		thingViewB.setTextColor(-1);
		TextView thingViewC = new TextView(null);
		thingViewC.setText("12331");
		thingViewC.setTextColor(-1);
	}

	private Object buildHeightObject() {
		TextView thingViewA = new TextView(null);
		thingViewA.setText("12331");
		thingViewA.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView thingViewB = new TextView(null);
		thingViewB.setText("12331");
		thingViewB.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return null;
	}

	static int defaultRowCount() {
		return 0;
	}

	static int getDefaultHeight() {
		TextView thingViewA = new TextView(null);
		thingViewA.setText("12331");
		thingViewA.setTextColor(-1);
		return 0;
	}

}
