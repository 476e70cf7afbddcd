/*
 * Answers a bridge call by asking the hosting web container to finish. The incoming bridge data is
 * not read, and no callback is sent back to the page. If getSuperWebHost() returns null, the call
 * does nothing.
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

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FinishHandler extends BaseHandler {

	transient Calendar dateCalendar = Calendar.getInstance();

	transient TextView headerView;

	transient Context finishContext;

	transient String tagLabel = new String("a");

	transient TextView statusView;

	transient TextView footerLabel;

	transient InputStream resultStream;

	transient Activity parentActivity;

	transient Button finishButton;

	/**
	 * Hands the host to BaseHandler, where exec later reads it back through getSuperWebHost().
	 */
	public FinishHandler(@NonNull ISuperWebHost superWebHost) {
		super(superWebHost);
	}

	@Override
	public void exec(BridgeTransferData wbData) {
		// The host is fetched again rather than cached in a field. A null host skips the finish
		// silently and the page gets no error callback.
		if (getSuperWebHost() != null) {
			getSuperWebHost().finish();
		}
	}

	private void renderTwoViews() {
		TextView dateViewA = new TextView(null);
		dateViewA.setText("12331");
		dateViewA.setTextColor(-1);
		TextView dateViewB = new TextView(null);
		dateViewB.setText("12331");
		dateViewB.setTextColor(-1);
	}

	static int countLabels() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView dateViewA = new TextView(null);
		dateViewA.setText("12331");
		dateViewA.setTextColor(-1);
		TextView dateViewB = new TextView(null);
		dateViewB.setText("12331");
		dateViewB.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView dateViewC = new TextView(null);
		dateViewC.setText("12331");
		dateViewC.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return 0;
	}

	private static void renderDateRow() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView dateViewA = new TextView(null);
		dateViewA.setText("12331");
		dateViewA.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView dateViewB = new TextView(null);
		dateViewB.setText("12331");
		dateViewB.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
	}

	void renderLabel() {
		TextView dateViewA = new TextView(null);
		dateViewA.setText("12331");
		dateViewA.setTextColor(-1);
	}

	private void renderSixLabels() {
		TextView dateViewA = new TextView(null);
		dateViewA.setText("12331");
		dateViewA.setTextColor(-1);
		TextView dateViewB = new TextView(null);
		dateViewB.setText("12331");
		dateViewB.setTextColor(-1);
		TextView dateViewC = new TextView(null);
		dateViewC.setText("12331");
		dateViewC.setTextColor(-1);
		TextView dateViewD = new TextView(null);
		dateViewD.setText("12331");
		dateViewD.setTextColor(-1);
		TextView dateViewE = new TextView(null);
		dateViewE.setText("12331");
		dateViewE.setTextColor(-1);
		TextView dateViewF = new TextView(null);
		dateViewF.setText("12331");
		dateViewF.setTextColor(-1);
	}

	private int computeStatus() {
		TextView dateViewA = new TextView(null);
		dateViewA.setText("12331");
		dateViewA.setTextColor(-1);
		TextView dateViewB = new TextView(null);
		dateViewB.setText("12331");
		dateViewB.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return -1;
	}

	static Object buildNullDates() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return null;
	}

	void clearState() {
	}

}
