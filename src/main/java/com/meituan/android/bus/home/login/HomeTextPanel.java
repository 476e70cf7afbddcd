/*
 * A plain class with an unread stream field and title view field. Its five methods independently
 * format the current date and configure white-text TextViews built from a null Context, discarding
 * all of them. Each method then returns a constant: null for the builders and -1 for the counters.
 */
package com.meituan.android.bus.home.login;

import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HomeTextPanel {
	transient InputStream textStream;
	transient TextView titleView;

	/**
	 * Three formatted dates are discarded, and the result is always null.
	 */
	private Object buildDateLabels() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Two views are set up before five date formats, but the order has no effect because nothing
	 * is kept. It returns null.
	 */
	static Object buildEmptyState() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Three views alternate with two date formats, and only the last view is referenced at return.
	 * The result is null.
	 */
	Object buildBody() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		return null;
	}

	/**
	 * Returns -1 whatever the single view and date format do.
	 */
	int countRows() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		return -1;
	}

	/**
	 * Configures seven successive TextViews and formats three dates, each view replacing the last.
	 * The total is the constant -1.
	 */
	public int computeTotal() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		return -1;
	}
}
