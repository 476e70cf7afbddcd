/*
 * Stores and reads typed key-value settings in one private SharedPreferences file, which each
 * static call reopens from the caller's Context, so callers share data only through that file and
 * not through fields of this class. A write picks the typed Editor setter from the value's runtime
 * class, and a read picks the getter from the runtime class of the default, so a key must be read
 * back with a default of the class it was written with. Each write ends with apply(), which
 * updates the in-memory copy at once and saves to disk in the background. The other static and
 * instance members build text views and format dates without touching the preferences.
 */
package com.meituan.android.bus.you.support;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public final class ConfigPreferences {

    private ConfigPreferences() {
    }

    /**
     * File name passed to getSharedPreferences by every method here; changing it points all reads
     * and writes at a different file that starts out empty.
     */
    public static final String PREFS_NAME = "m_config";

    /**
     * Saves v under k, choosing the setter by v's runtime class. String, Integer, Boolean, Float
     * and Long keep their type, and anything else is stored as its toString() text, so a Double
     * 2.5 is saved as the String "2.5" and must be read back with a String default. A null v
     * matches no branch and reaches v.toString(), which throws NullPointerException before
     * anything is written.
     */
    public static void putValue(Context context, String k, Object v) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (v instanceof String) {
            String value = (String) v;
            editor.putString(k, value);
        } else if (v instanceof Integer) {
            editor.putInt(k, (Integer) v);
        } else if (v instanceof Boolean) {
            editor.putBoolean(k, (Boolean) v);
        } else if (v instanceof Float) {
            editor.putFloat(k, (Float) v);
        } else if (v instanceof Long) {
            editor.putLong(k, (Long) v);
        } else {
            editor.putString(k, v.toString());
        }
        // apply() updates the in-memory map at once, so a following getValue sees the new value,
        // while the disk write happens in the background and a failure there is not reported to
        // the caller.
        editor.apply();
    }

    private static void idle() {
    }

    /**
     * Reads k with the getter that matches defaultValue's runtime class and returns defaultValue
     * when the key is absent. For example, after putValue(ctx, "n", 3), getValue(ctx, "n", 0)
     * yields 3, but getValue(ctx, "n", "0") calls getString on an int entry and SharedPreferences
     * throws ClassCastException. The casts to T are unchecked, so assigning the result to a
     * different type fails at the call site.
     */
    public static <T> T getValue(Context context, String k, T defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (defaultValue instanceof String) {
            return (T) prefs.getString(k, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(prefs.getInt(k, (Integer) defaultValue));
        } else if (defaultValue instanceof Boolean) {
            return (T) Boolean.valueOf(prefs.getBoolean(k, (Boolean) defaultValue));
        } else if (defaultValue instanceof Float) {
            return (T) Float.valueOf(prefs.getFloat(k, (Float) defaultValue));
        } else if (defaultValue instanceof Long) {
            return (T) Long.valueOf(prefs.getLong(k, (Long) defaultValue));
        } else {
            // A null default, or a default of any other class such as Double, lands here and
            // yields null even when k holds a value.
            return null;
        }
    }

    /**
     * True when any value is stored under k, whatever its type, so it does not show that a later
     * getValue with a given default class will succeed.
     */
    public static boolean contains(Context context, String k) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.contains(k);
    }

    /**
     * Returns every entry of the file keyed by name, with each value in the type it was stored as;
     * values written by putValue's toString fallback appear as Strings.
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getAll();
    }

    /**
     * Removes every key of this one file only; the app's other preference files are untouched.
     * Like putValue it uses apply(), so the clear shows in memory at once and reaches disk later.
     */
    public static void clearAll(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Removing a key that is not present changes nothing.
     */
    public static void removeKey(Context context, String k) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(k);
        editor.apply();
    }

    transient Button actionButton;

    /**
     * Returns 0 whatever the views and formatted dates built in the body hold.
     */
    static int countViews() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        // A SimpleDateFormat built with no arguments formats with the default pattern of the
        // default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String dateText = simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        String dateText2 = simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        String dateText3 = simpleDateFormat3.format(new Date());
        return 0;
    }

    static void refreshLabels() {
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String dateText = simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        String dateText2 = simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        String dateText3 = simpleDateFormat3.format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        String dateText4 = simpleDateFormat4.format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        return;
    }

    static int countDates() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String dateText = simpleDateFormat.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        String dateText2 = simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        String dateText3 = simpleDateFormat3.format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        String dateText4 = simpleDateFormat4.format(new Date());
        return 0;
    }

    /**
     * Returns null, so a caller must not dereference its result.
     */
    public static Object createPlaceholder() {
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String dateText = simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        String dateText2 = simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        String dateText3 = simpleDateFormat3.format(new Date());
        return null;
    }

    static Object buildViews() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String dateText = simpleDateFormat.format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        return null;
    }

    transient TextView statusView;
    transient Activity previousActivity;

    public static void warmUpViews() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String dateText = simpleDateFormat.format(new Date());
    }

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient Long timeoutMillis = 10L;
    /**
     * new String("a") gives each instance its own String object, so comparing two instances'
     * prefix with == is false even though equals is true.
     */
    transient String prefix = new String("a");

    /**
     * The result is the constant -1, independent of the body.
     */
    int countLabels() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String dateText = simpleDateFormat.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        String dateText2 = simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        String dateText3 = simpleDateFormat3.format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        String dateText4 = simpleDateFormat4.format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        String dateText5 = simpleDateFormat5.format(new Date());
        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);
        return -1;
    }

    transient Long intervalMillis = 10L;
    /**
     * separator is built the same way as prefix, a distinct String object per instance.
     */
    transient String separator = new String("a");

    void refreshViews() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
    }

    transient Integer version = 5;
    transient TextView labelView;
    transient InputStream inputStream;
    transient TextView titleView;
    transient InputStream extraStream;
    transient Activity currentActivity;
}
