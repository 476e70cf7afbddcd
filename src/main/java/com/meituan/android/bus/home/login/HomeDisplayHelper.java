/*
 * A plain helper class, not an Android component, that holds calendar, formatter, stream, button
 * and view fields. Every method follows one pattern: it formats the current date into strings that
 * are discarded, builds TextViews from a null Context with a fixed string and white text, and
 * returns a constant of null, 0 or -1. No method calls another or reads a field, so they share no
 * state and can run in any order. The instance methods differ from the static ones only in needing
 * an object to call them on.
 */
package com.meituan.android.bus.home.login;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HomeDisplayHelper {
	/**
	 * The three Calendars each take the current time in the default zone and locale, in
	 * declaration order: end, then start, then expiry.
	 */
	transient Calendar endCalendar = Calendar.getInstance();
	transient Button okButton;
	/**
	 * dayFormatter and timeFormatter are separate default-pattern formatters. Neither is
	 * thread-safe, so each instance should stay on one thread.
	 */
	transient SimpleDateFormat dayFormatter = new SimpleDateFormat();
	transient Button cancelButton;
	transient InputStream configStream;
	transient TextView statusView;
	transient Calendar startCalendar = Calendar.getInstance();
	transient InputStream cacheStream;
	transient Calendar expiryCalendar = Calendar.getInstance();
	transient String label = new String("a");
	transient SimpleDateFormat timeFormatter = new SimpleDateFormat();
	transient Button retryButton;
	transient Activity hostActivity;

	/**
	 * Seven discarded date formats come before a single view. The result is always null.
	 */
	static Object buildSummary() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		return null;
	}

	/**
	 * The date formats and view setups are interleaved, but no step uses another's output, so
	 * reordering them changes nothing observable. It returns null.
	 */
	private static Object buildDetails() {
		new SimpleDateFormat().format(new Date());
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
		return null;
	}

	/**
	 * Like buildDetails but void: it configures three views and formats four dates, keeping
	 * nothing.
	 */
	private static void refreshDetails() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * Always returns 0 whatever the view or date work does.
	 */
	private static int countPending() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		return 0;
	}

	/**
	 * Both date strings and both views are discarded; the result is the constant 0.
	 */
	private static int countFailures() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		return 0;
	}

	/**
	 * Public and static, so it can be called without an instance. It formats four dates and builds
	 * two views, and it modifies no field.
	 */
	public static void flushCache() {
		new SimpleDateFormat().format(new Date());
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

	/**
	 * Seven date formats and four views are produced and discarded. The sum is the fixed value 0.
	 */
	static int sumTotals() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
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
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return 0;
	}

	/**
	 * Builds two white-text views with one date format in between; it always returns null.
	 */
	public static Object buildFooter() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		return null;
	}

	/**
	 * The view is replaced five times, so only the last TextView is referenced when it returns
	 * null.
	 */
	static Object buildStatus() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		view = new TextView(null);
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
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		return null;
	}

	/**
	 * One date format and two views, then null.
	 */
	public static Object buildLabel() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		return null;
	}

	/**
	 * Returns 0 with no other effect.
	 */
	private static int countErrors() {
		return 0;
	}

	/**
	 * Configures a single view and changes no field or counter.
	 */
	public static void resetCounters() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
	}

	/**
	 * Declared after the static methods, but it is still initialised to null when the object is
	 * created, like the other uninitialised fields.
	 */
	transient Activity parentActivity;

	/**
	 * Performs only three date formats and returns null, with no view work.
	 */
	public Object buildMessage() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Six discarded date formats and three views; it always returns null.
	 */
	public Object buildReport() {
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
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Returns -1 after configuring five successive views, none of which affects the result.
	 */
	public int computeScore() {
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
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		return -1;
	}

	/**
	 * Package-private instance method: two date formats and two views, returning null.
	 */
	Object buildHeader() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		return null;
	}

	/**
	 * Always returns -1. The four date formats and two views produce nothing it keeps.
	 */
	public int countItems() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return -1;
	}
}
