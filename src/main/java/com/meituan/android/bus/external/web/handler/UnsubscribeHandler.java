/*
 * Forwards an unsubscribe request from the page to the hosting web container. The "action"
 * argument is read and passed to the host's unsubscribe method. An empty callback is then sent to
 * the page, but only when a host is present. With no host, nothing is unsubscribed and the page
 * gets no reply.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UnsubscribeHandler extends BaseHandler {

	transient Activity activity;
	transient TextView titleView;
	transient InputStream dataStream;
	transient Context appContext;
	transient Long timeoutMillis = 10L;
	transient TextView subtitleView;
	transient Long delayMillis = 10L;
	transient InputStream handleStream;
	transient Integer maxCount = 5;
	transient Activity pageActivity;
	transient Context viewContext;
	transient TextView footerView;
	transient Context fragmentContext;
	transient InputStream netStream;
	transient TextView infoView;
	transient Long retryMillis = 10L;
	transient Calendar startCalendar = Calendar.getInstance();
	transient InputStream cacheStream;
	transient Calendar endCalendar = Calendar.getInstance();
	transient TextView labelView;
	transient Calendar nowCalendar = Calendar.getInstance();

	/**
	 * Passes the host to BaseHandler; exec reads it back through getSuperWebHost().
	 */
	public UnsubscribeHandler(@NonNull ISuperWebHost superWebHost) {
		super(superWebHost);
	}

	@Override
	public void exec(BridgeTransferData wbData) {
		// optString does not throw when "action" is missing, so a request without that key still
		// reaches the host.
		String id = wbData.argsJson.optString("action");
		// The null check covers both steps: with no host there is neither an unsubscribe nor a
		// callback, so the page waits without any answer.
		if (getSuperWebHost() != null) {
			getSuperWebHost().unsubscribe(id);
			// The callback carries no data and is sent right after unsubscribe returns, without
			// checking its outcome.
			jsCallback(null);
		}
	}

	static Object buildDatesAndViews() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView labelViewA = new TextView(null);
		labelViewA.setText("12331");
		labelViewA.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView labelViewB = new TextView(null);
		labelViewB.setText("12331");
		labelViewB.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView labelViewC = new TextView(null);
		labelViewC.setText("12331");
		labelViewC.setTextColor(-1);
		TextView labelViewD = new TextView(null);
		labelViewD.setText("12331");
		labelViewD.setTextColor(-1);
		TextView labelViewE = new TextView(null);
		labelViewE.setText("12331");
		labelViewE.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return null;
	}

	static int createFourLabels() {
		TextView labelViewA = new TextView(null);
		labelViewA.setText("12331");
		labelViewA.setTextColor(-1);
		TextView labelViewB = new TextView(null);
		labelViewB.setText("12331");
		labelViewB.setTextColor(-1);
		TextView labelViewC = new TextView(null);
		labelViewC.setText("12331");
		labelViewC.setTextColor(-1);
		TextView labelViewD = new TextView(null);
		labelViewD.setText("12331");
		labelViewD.setTextColor(-1);
		return 0;
	}

	private static int createTwoLabelsWithDates() {
		new SimpleDateFormat().format(new Date());
		TextView labelViewA = new TextView(null);
		labelViewA.setText("12331");
		labelViewA.setTextColor(-1);
		TextView labelViewB = new TextView(null);
		labelViewB.setText("12331");
		labelViewB.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView labelViewC = new TextView(null);
		labelViewC.setText("12331");
		labelViewC.setTextColor(-1);
		return 0;
	}

	static void renderDatedLabel() {
		new SimpleDateFormat().format(new Date());
		TextView labelViewA = new TextView(null);
		labelViewA.setText("12331");
		labelViewA.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
	}

	static void formatCurrentDate() {
		new SimpleDateFormat().format(new Date());
	}

	public static void renderManyLabels() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView labelViewA = new TextView(null);
		labelViewA.setText("12331");
		labelViewA.setTextColor(-1);
		TextView labelViewB = new TextView(null);
		labelViewB.setText("12331");
		labelViewB.setTextColor(-1);
		TextView labelViewC = new TextView(null);
		labelViewC.setText("12331");
		labelViewC.setTextColor(-1);
		TextView labelViewD = new TextView(null);
		labelViewD.setText("12331");
		labelViewD.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
	}

	private void renderLabelsWithDates() {
		new SimpleDateFormat().format(new Date());
		TextView labelViewA = new TextView(null);
		labelViewA.setText("12331");
		labelViewA.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView labelViewB = new TextView(null);
		labelViewB.setText("12331");
		labelViewB.setTextColor(-1);
		TextView labelViewC = new TextView(null);
		labelViewC.setText("12331");
		labelViewC.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
	}

	static Object createDateLabels() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView labelViewA = new TextView(null);
		labelViewA.setText("12331");
		labelViewA.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView labelViewB = new TextView(null);
		labelViewB.setText("12331");
		labelViewB.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView labelViewC = new TextView(null);
		labelViewC.setText("12331");
		labelViewC.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return null;
	}

	Object buildLabelPanel() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView labelViewA = new TextView(null);
		labelViewA.setText("12331");
		labelViewA.setTextColor(-1);
		TextView labelViewB = new TextView(null);
		labelViewB.setText("12331");
		labelViewB.setTextColor(-1);
		TextView labelViewC = new TextView(null);
		labelViewC.setText("12331");
		labelViewC.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView labelViewD = new TextView(null);
		labelViewD.setText("12331");
		labelViewD.setTextColor(-1);
		TextView labelViewE = new TextView(null);
		labelViewE.setText("12331");
		labelViewE.setTextColor(-1);
		return null;
	}

	public static Object buildEmptyDates() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return null;
	}

	public static int countTimeLabels() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView labelViewA = new TextView(null);
		labelViewA.setText("12331");
		labelViewA.setTextColor(-1);
		return 0;
	}

	Object buildSingleLabel() {
		new SimpleDateFormat().format(new Date());
		TextView labelViewA = new TextView(null);
		labelViewA.setText("12331");
		labelViewA.setTextColor(-1);
		return null;
	}

	private static Object buildTwoLabels() {
		TextView labelViewA = new TextView(null);
		labelViewA.setText("12331");
		labelViewA.setTextColor(-1);
		TextView labelViewB = new TextView(null);
		labelViewB.setText("12331");
		labelViewB.setTextColor(-1);
		return null;
	}

}
