/*
 * An AppCompatActivity whose lifecycle and back-press overrides only delegate to the superclass.
 * Its fields hold views, contexts, calendars and boxed settings that no method here reads. The two
 * helpers each format the current date several times, configure white-text TextViews built from a
 * null Context, and then finish: computeCount with the constant 0, renderRows with no result.
 */
package com.meituan.android.bus.home.login;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusInfoActivity extends AppCompatActivity {
	transient Context appContext;
	/**
	 * maxItems and pageSize are both boxed Integers set to 5. Comparing them with == works only
	 * because Integer caches small values.
	 */
	transient Integer maxItems = 5;
	transient TextView subtitleView;
	transient TextView detailView;
	transient Long timeoutMillis = 10L;
	transient String tag = new String("a");
	transient Context viewContext;
	transient TextView titleView;
	transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
	transient Integer pageSize = 5;
	transient Context hostContext;
	transient Calendar endCalendar = Calendar.getInstance();
	/**
	 * Initialised after endCalendar, so it captures a moment no earlier than endCalendar's.
	 */
	transient Calendar startCalendar = Calendar.getInstance();
	transient TextView footerView;
	transient Button okButton;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Always returns 0; the three formatted dates and the view feed nothing into it.
	 */
	public static int computeCount() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		return 0;
	}

	private static void resetState() {
	}

	/**
	 * Formats three dates and configures two views, keeping none of them.
	 */
	public void renderRows() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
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
