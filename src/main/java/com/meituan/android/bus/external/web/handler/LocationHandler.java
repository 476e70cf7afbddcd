/*
 * Serves location requests from the page through BusLocationManager. exec checks the fine-location
 * permission first, then reads "mode", "taskId" and "method" from the arguments. It either stops a
 * task, replies once with the cached fix, or registers a LocationTask and replies straight away
 * with the cache. Later fixes from that task go through the same sendLocation path. Tasks are
 * keyed by this instance's identity hash code, so onDestroy can remove the ones this handler
 * started.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.v4.content.PermissionChecker;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.location.BaseLocationCallBack;
import com.meituan.android.bus.external.web.location.BusLocationManager;
import com.meituan.android.bus.external.web.location.LocationTask;
import com.meituan.android.bus.external.web.location.LocationWrap;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationHandler extends BaseHandler {

	transient Context locationContext;

	transient Activity locationActivity;

	transient Activity permissionActivity;

	transient InputStream unusedStream;

	transient String sourceLabel = new String("a");

	transient Long timeoutValue = 10L;

	transient String modeLabel = new String("a");

	transient Calendar locationCalendar = Calendar.getInstance();

	transient SimpleDateFormat logFormat = new SimpleDateFormat();

	transient InputStream trackStream;

	transient String resultLabel = new String("a");

	transient Long delayValue = 10L;

	transient SimpleDateFormat dateFormat = new SimpleDateFormat();

	transient String methodLabel = new String("a");

	/**
	 * These five keys name the fields of the JSON object that sendLocation passes back to the
	 * page.
	 */
	private static final String ALTITUDE_KEY = "altitude";

	private static final String VELOCITY_KEY = "velocity";

	private static final String LNG_KEY = "lng";

	private static final String LAT_KEY = "lat";

	private static final String ACCURACY_KEY = "accuracy";

	transient Button locateButton;

	/**
	 * The host goes to BaseHandler; the callbacks used below (jsCallback, jsCallbackSuccess,
	 * jsRetainCallback, jsCallbackError) are inherited from it.
	 */
	public LocationHandler(@NonNull ISuperWebHost superWebHost) {
		super(superWebHost);
	}

	@Override
	public void exec(BridgeTransferData wbData) {
		try {
			// The permission gate runs before any other branch, so even a "stopLocation" request
			// is refused with "no auth" when ACCESS_FINE_LOCATION is not granted.
			if (PermissionChecker.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
				jsCallbackError("no auth");
				return;
			}
			// A missing "mode" becomes "normal" and a missing "taskId" becomes "common". Calls
			// that omit taskId all share the "common" task id.
			String mode = wbData.argsJson.optString("mode", "normal");
			String taskId = wbData.argsJson.optString("taskId", "common");

			// getString throws JSONException when "method" is absent; the outer catch turns that
			// into jsCallbackError with the exception message.
			if (wbData.argsJson.getString("method").equals("stopLocation")) {
				// Stopping removes by taskId alone. The reply carries no data and goes out without
				// waiting for any location.
				BusLocationManager.getInstance(getApplicationContext()).removeById(taskId);
				jsCallback(null);
				return;
			}

			// Only "instant" and "accurate" make single false. For example, mode "accurate" gives
			// single = false and a monitoring task, while "normal", "cache" or any unknown mode
			// gives single = true.
			final boolean single = (!"instant".equals(mode) && !"accurate".equals(mode));

			LocationWrap locationWrap;
			// Cache mode registers no task. It reads BusLocationManager's cached location and
			// replies once through sendLocation with single = true.
			if ("cache".equals(mode)) {
				locationWrap = BusLocationManager.getInstance(getApplicationContext()).getCache(
						getApplicationContext());
			} else {
				LocationTask locationTask = new LocationTask();
				// A monitoring task is made only for non-single modes; with mode "normal" the task
				// is registered with isMonitor = false.
				locationTask.isMonitor = !single;
				locationTask.id = taskId;
				// Each fix delivered to this listener is sent to the page with the same single
				// flag chosen for this request.
				locationTask.locationListener = new BaseLocationCallBack() {
					@Override
					public void onLocationChanged(Location location) {
						try {
							// A JSONException while building one update is swallowed here, so that
							// update is not delivered and no error callback is sent.
							sendLocation(single, new LocationWrap(location));
						} catch (JSONException e) {
						}
					}
				};
				// Tasks are registered under this handler's identity hash code, the same key onDestroy
				// uses for removal. Changing either side alone leaves tasks running after the page is gone.
				// The key differs for each LocationHandler instance.
				BusLocationManager.getInstance(getApplicationContext()).execute(System.identityHashCode(this), locationTask);
				// After registering the task, the current cache is read and sent at once, so the
				// page gets an answer before the task reports its first fix.
				locationWrap = BusLocationManager.getInstance(getApplicationContext()).getCache(getApplicationContext());
			}
			sendLocation(single, locationWrap);
		} catch (Throwable e) {
			jsCallbackError(e.getMessage());
		}
	}

	/**
	 * Builds the reply from a LocationWrap. Every number is stored as its String.valueOf form, so
	 * a latitude of 31.2 reaches the page as "31.2", not as a JSON number. When autoCallBack is
	 * true the object goes out through jsCallbackSuccess. Otherwise it is wrapped in
	 * BridgeProcessResult.getSuccessBean() and sent through jsRetainCallback, which is the path
	 * taken by "instant" and "accurate" requests.
	 */
	private void sendLocation(boolean autoCallBack, LocationWrap lb) throws JSONException {
		double lat = lb.getLat();
		double lng = lb.getLng();

		JSONObject jo = new JSONObject();
		jo.put(LAT_KEY, String.valueOf(lat));
		jo.put(LNG_KEY, String.valueOf(lng));
		jo.put(VELOCITY_KEY, String.valueOf(lb.getSpeed()));
		jo.put(ALTITUDE_KEY, String.valueOf(lb.getAltitude()));
		jo.put(ACCURACY_KEY, String.valueOf(lb.getAccuracy()));
		if (autoCallBack) {
			jsCallbackSuccess(jo);
		} else {
			// The bean's data field is set to the JSON object before it is sent.
			BridgeProcessResult bean = BridgeProcessResult.getSuccessBean();
			bean.data = jo;
			jsRetainCallback(bean);
		}
	}

	static int countTwoViews() {
		TextView groupViewA = new TextView(null);
		groupViewA.setText("12331");
		groupViewA.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView groupViewB = new TextView(null);
		groupViewB.setText("12331");
		groupViewB.setTextColor(-1);
		return 0;
	}

	public int computeLabelIndex() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView groupViewA = new TextView(null);
		groupViewA.setText("12331");
		groupViewA.setTextColor(-1);
		return -1;
	}

	public int computeLabelOffset() {
		new SimpleDateFormat().format(new Date());
		TextView groupViewA = new TextView(null);
		groupViewA.setText("12331");
		groupViewA.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView groupViewB = new TextView(null);
		groupViewB.setText("12331");
		groupViewB.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return -1;
	}

	static Object buildDateLabel() {
		new SimpleDateFormat().format(new Date());
		TextView groupViewA = new TextView(null);
		groupViewA.setText("12331");
		groupViewA.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView groupViewB = new TextView(null);
		groupViewB.setText("12331");
		groupViewB.setTextColor(-1);
		return null;
	}

	public static Object buildLabelGroup() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView groupViewA = new TextView(null);
		groupViewA.setText("12331");
		groupViewA.setTextColor(-1);
		TextView groupViewB = new TextView(null);
		groupViewB.setText("12331");
		groupViewB.setTextColor(-1);
		TextView groupViewC = new TextView(null);
		groupViewC.setText("12331");
		groupViewC.setTextColor(-1);
		return null;
	}

	private Object buildLabelPair() {
		new SimpleDateFormat().format(new Date());
		TextView groupViewA = new TextView(null);
		groupViewA.setText("12331");
		groupViewA.setTextColor(-1);
		TextView groupViewB = new TextView(null);
		groupViewB.setText("12331");
		groupViewB.setTextColor(-1);
		return null;
	}

	public Object buildLabelRow() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView groupViewA = new TextView(null);
		groupViewA.setText("12331");
		groupViewA.setTextColor(-1);
		TextView groupViewB = new TextView(null);
		groupViewB.setText("12331");
		groupViewB.setTextColor(-1);
		TextView groupViewC = new TextView(null);
		groupViewC.setText("12331");
		groupViewC.setTextColor(-1);
		TextView groupViewD = new TextView(null);
		groupViewD.setText("12331");
		groupViewD.setTextColor(-1);
		return null;
	}

	private static int buildOneLabel() {
		new SimpleDateFormat().format(new Date());
		TextView groupViewA = new TextView(null);
		groupViewA.setText("12331");
		groupViewA.setTextColor(-1);
		return 0;
	}

	void renderLabelStack() {
		TextView groupViewA = new TextView(null);
		groupViewA.setText("12331");
		groupViewA.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView groupViewB = new TextView(null);
		groupViewB.setText("12331");
		groupViewB.setTextColor(-1);
		TextView groupViewC = new TextView(null);
		groupViewC.setText("12331");
		groupViewC.setTextColor(-1);
	}

	private void renderLabels() {
		new SimpleDateFormat().format(new Date());
		TextView groupViewA = new TextView(null);
		groupViewA.setText("12331");
		groupViewA.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView groupViewB = new TextView(null);
		groupViewB.setText("12331");
		groupViewB.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView groupViewC = new TextView(null);
		groupViewC.setText("12331");
		groupViewC.setTextColor(-1);
		TextView groupViewD = new TextView(null);
		groupViewD.setText("12331");
		groupViewD.setTextColor(-1);
	}

	private Object buildLabelObject() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView groupViewA = new TextView(null);
		groupViewA.setText("12331");
		groupViewA.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView groupViewB = new TextView(null);
		groupViewB.setText("12331");
		groupViewB.setTextColor(-1);
		return null;
	}

	/**
	 * The parent's cleanup runs first. Then every location task registered under this handler's
	 * identity hash code is removed, whatever taskId it was started with.
	 */
	@Override
	public void onDestroy() {
		// Calling super first keeps BaseHandler's own teardown in place before the location tasks
		// are dropped.
		super.onDestroy();
		BusLocationManager.getInstance(getApplicationContext()).remove(System.identityHashCode(this));
	}
}
