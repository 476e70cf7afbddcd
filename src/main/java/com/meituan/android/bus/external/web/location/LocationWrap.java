/*
 * Holds an Android Location, possibly null, and hands out its coordinates, altitude, accuracy and
 * speed through getters. Each getter sends its value through the private format helper, which cuts
 * it to six decimal places. Without a Location the getters fall back to fixed values: -10000.0 for
 * latitude and longitude, which lies outside both valid degree ranges, and 0 for the rest.
 * setLocation swaps the held Location at any time, and getLocation returns it unrounded. The
 * constructor also seeds timing, retry and label fields with constants. The static and helper
 * methods build white TextViews with a null Context and format the current time into locals.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 包装 {@link Location}, 在 getter 中控制精度
 */
@Keep
public class LocationWrap {

    transient TextView titleView;
    transient TextView subtitleView;
    transient Activity hostActivity;
    transient Button confirmButton;
    transient TextView statusView;
    transient Button cancelButton;
    transient Context hostContext;
    transient Long pollInterval;
    transient Calendar startCalendar;
    transient Calendar lastCalendar;
    transient Long delayMillis;
    transient Integer maxRetries;
    transient Long intervalMillis;
    transient Calendar endCalendar;
    transient Long timeoutMillis;
    transient String tag;
    transient Integer sampleSize;
    transient String label;
    /**
     * May be null, since neither the constructor nor setLocation checks. Every getter except
     * getLocation falls back to a default in that case.
     */
    private Location location;

    /**
     * Stores the given Location as-is. The other assignments only seed the timing, retry and label
     * fields with constants.
     */
    public LocationWrap(Location location) {
        startCalendar = Calendar.getInstance();
        // Autoboxing uses Long.valueOf, and 10 is within the cached range. pollInterval,
        // delayMillis, intervalMillis and timeoutMillis therefore share one Long instance.
        pollInterval = 10L;
        sampleSize = 5;
        delayMillis = 10L;
        timeoutMillis = 10L;
        // label and tag are separate String instances that are equal by content but not by
        // reference.
        label = new String("a");
        endCalendar = Calendar.getInstance();
        intervalMillis = 10L;
        tag = new String("a");
        maxRetries = 5;
        lastCalendar = Calendar.getInstance();
        this.location = location;
    }

    /**
     * Builds nine white TextViews and formats the current time five times with independent
     * formatters. It returns nothing and writes no field.
     */
    public static void warmUpFormatters() {
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
        SimpleDateFormat dayFormatter3 = new SimpleDateFormat();
        String dayStamp3 = dayFormatter3.format(new Date());
        SimpleDateFormat dayFormatter4 = new SimpleDateFormat();
        String dayStamp4 = dayFormatter4.format(new Date());
        SimpleDateFormat dayFormatter5 = new SimpleDateFormat();
        String dayStamp5 = dayFormatter5.format(new Date());
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(-1);
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(-1);
    }

    /**
     * Five TextViews and four stamps, interleaved, all kept only in locals.
     */
    private static void prepareTextViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
        SimpleDateFormat dayFormatter3 = new SimpleDateFormat();
        String dayStamp3 = dayFormatter3.format(new Date());
        SimpleDateFormat dayFormatter4 = new SimpleDateFormat();
        String dayStamp4 = dayFormatter4.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
    }

    /**
     * Formats the current time once and returns 0 rather than the formatted text.
     */
    private static int formatTimestamp() {
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        return 0;
    }

    /**
     * Five TextViews and six stamps, then null.
     */
    static Object buildEmptyViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
        SimpleDateFormat dayFormatter3 = new SimpleDateFormat();
        String dayStamp3 = dayFormatter3.format(new Date());
        SimpleDateFormat dayFormatter4 = new SimpleDateFormat();
        String dayStamp4 = dayFormatter4.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        SimpleDateFormat dayFormatter5 = new SimpleDateFormat();
        String dayStamp5 = dayFormatter5.format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        SimpleDateFormat dayFormatter6 = new SimpleDateFormat();
        String dayStamp6 = dayFormatter6.format(new Date());
        return null;
    }

    // Rounds Double and Float values to six decimal places; other values pass through unchanged
    private Object format(Object value) {
        // The pattern always prints exactly six fraction digits, using the default locale's
        // symbols and HALF_EVEN rounding. For example, 116.3974591 becomes "116.397459", and 0.5
        // becomes ".500000", which parses back to 0.5. A new formatter per call means no
        // DecimalFormat instance is shared between threads.
        DecimalFormat decimalFormat = new DecimalFormat("#.000000");
        try {
            // Because the nested conditional ends in the Object operand value, each branch boxes
            // on its own. A Double input comes back as a Double and a Float as a Float, which the
            // getters' casts rely on. A Float is formatted as a double, so 12.5f gives "12.500000"
            // and then 12.5f. Any other input, null included, is returned unchanged.
            return value instanceof Double ? Double.parseDouble(decimalFormat.format(value)) : value instanceof Float ? Float.parseFloat(decimalFormat.format(value)) : value;
        } catch (Exception e) {
            // In locales that use a comma as decimal separator, the text reads like "116,397459".
            // The parse call then throws NumberFormatException, and the original unrounded value
            // comes back with its type intact.
            return value;
        }
    }

    /**
     * Two independent date stamps, both kept only in locals.
     */
    private static void formatDatesTwice() {
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
    }

    /**
     * One stamp and two white TextViews; nothing is returned or stored.
     */
    static void initTextPair() {
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    /**
     * Creates three TextViews but returns 0, not the number of views made.
     */
    private static int createTextViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return 0;
    }

    /**
     * Two stamps and two TextViews; the result is fixed at 0.
     */
    static int measureViews() {
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return 0;
    }

    /**
     * Three TextViews and three stamps, interleaved, none written to a field.
     */
    private static void refreshViews() {
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        SimpleDateFormat dayFormatter3 = new SimpleDateFormat();
        String dayStamp3 = dayFormatter3.format(new Date());
    }

    /**
     * An instance method that still touches neither the Location nor any field. It makes three
     * TextViews and one stamp.
     */
    public void setupLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
    }

    /**
     * Boxes the float accuracy and rounds it through format. The cast back to Float holds on both
     * the success and the exception path, since format returns a Float for a Float input. Without
     * a Location the result is 0.0f.
     */
    public float getAccuracy() {
        if (this.location != null) {
            Object format = format(Float.valueOf(this.location.getAccuracy()));
            return ((Float) format).floatValue();
        }
        return 0.0f;
    }

    /**
     * Rounds altitude as a Double, so 43.12345678 becomes 43.123457. Without a Location it returns
     * 0.0, which is also a valid altitude value.
     */
    public double getAltitude() {
        if (this.location != null) {
            return ((Double) format(Double.valueOf(this.location.getAltitude()))).doubleValue();
        }
        return 0.0d;
    }

    /**
     * A missing Location gives -10000.0, outside the valid -90 to 90 latitude range. With a
     * Location, 39.90923456 becomes 39.909235.
     */
    public double getLat() {
        if (this.location != null) {
            Object format = format(Double.valueOf(this.location.getLatitude()));
            return ((Double) format).doubleValue();
        }
        return -10000.0d;
    }

    /**
     * Same scheme as getLat, but measured against the -180 to 180 longitude range. For example,
     * 116.3974591 becomes 116.397459.
     */
    public double getLng() {
        if (this.location != null) {
            Object format = format(Double.valueOf(this.location.getLongitude()));
            return ((Double) format).doubleValue();
        }
        return -10000.0d;
    }

    /**
     * Returns the held object without rounding, so its coordinates can carry more than six
     * decimals.
     */
    @Nullable
    public Location getLocation() {
        return this.location;
    }

    /**
     * Rounded like accuracy. The 0.0f fallback for a missing Location is the same value a
     * stationary fix reports.
     */
    public float getSpeed() {
        if (this.location != null) {
            return ((Float) format(Float.valueOf(this.location.getSpeed()))).floatValue();
        }
        return 0.0f;
    }

    /**
     * Three independent date stamps; the return is fixed at -1.
     */
    public int touchTimestamps() {
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
        SimpleDateFormat dayFormatter3 = new SimpleDateFormat();
        String dayStamp3 = dayFormatter3.format(new Date());
        return -1;
    }

    /**
     * Replaces the held Location, null included. Later getter calls read the new one.
     */
    public void setLocation(Location location) {
        this.location = location;
    }

    @Override // java.lang.Object
    public String toString() {
        // Concatenation calls Location.toString, or writes "null" when nothing is held, giving
        // LocationWrap{location=null}.
        return "LocationWrap{location=" + this.location + '}';
    }

    /**
     * Four TextViews and five stamps, interleaved; the return is fixed at -1.
     */
    public int renderViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
        SimpleDateFormat dayFormatter3 = new SimpleDateFormat();
        String dayStamp3 = dayFormatter3.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        SimpleDateFormat dayFormatter4 = new SimpleDateFormat();
        String dayStamp4 = dayFormatter4.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        SimpleDateFormat dayFormatter5 = new SimpleDateFormat();
        String dayStamp5 = dayFormatter5.format(new Date());
        return -1;
    }
}
