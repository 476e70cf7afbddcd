/*
 * An AppCompatActivity whose lifecycle overrides (create, start, stop, destroy, back press) only
 * forward to the superclass, so the screen keeps the platform's default behaviour. The helper
 * methods stand apart from the lifecycle and from the fields. Each one formats the current date
 * and discards the text, builds TextViews from a null Context with a fixed string and white text,
 * and returns a constant.
 */
package com.meituan.android.bus.home.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusHomeActivity extends AppCompatActivity {
	transient Activity hostActivity;
	transient Button closeButton;
	transient Button refreshButton;
	transient Button actionButton;
	transient InputStream inputStream;
	transient Activity parentActivity;
	/**
	 * Each Calendar.getInstance() call captures the current moment in the default time zone and
	 * locale. startCalendar and endCalendar can therefore differ slightly, by the time between
	 * their initializers.
	 */
	transient Calendar startCalendar = Calendar.getInstance();
	transient Context appContext;
	/**
	 * new String makes a distinct object rather than the interned literal, so == against "a" is
	 * false while equals is true.
	 */
	transient String label = new String("a");
	transient Calendar endCalendar = Calendar.getInstance();
	transient InputStream dataStream;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * The date text is thrown away. Text colour -1 is the packed ARGB value for opaque white, and
	 * the method returns null whatever happens to the view.
	 */
	static Object buildPlaceholder() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		return null;
	}

	/**
	 * Each reassignment replaces the previous TextView, so only the fourth is still referenced at
	 * return. The result is always null.
	 */
	private static Object buildStaticViews() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		return null;
	}

	/**
	 * Always returns -1; the two views built first play no part in the result.
	 */
	int computeStatus() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		return -1;
	}

	/**
	 * Formats the date five times and sets up four views, keeping none of them. It has no return
	 * value and changes no field.
	 */
	public void renderPanels() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Both formatted dates are discarded before the two views are configured.
	 */
	private void buildDateViews() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
	}

	/**
	 * Its only effect is formatting the current time with the default pattern; it always returns
	 * null.
	 */
	public static Object formatNow() {
		new SimpleDateFormat().format(new Date());
		return null;
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
