/*
 * Builds package-scoped VIEW intents for in-app routes through the nested RouteIntentBuilder. The
 * builder keeps one Intent and one Uri.Builder side by side: extras go onto the Intent as they are
 * added, query parameters go onto the Uri.Builder, and build() copies the finished Uri into the
 * Intent's data. A builder starts either from an existing Uri or from a path under the configured
 * scheme and a fixed host. Both starting points need AppContextHolder to supply a Context whose
 * package name scopes the intent. The outer class also holds fields and routines that create white
 * TextViews and format the current time, returning -1, null or nothing, and none of them touches
 * the builder.
 */
package com.meituan.android.bus.you.support;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meituan.android.bus.app.AppContextHolder;
import com.meituan.android.bus.preview.BusConfig;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Being final, this class cannot be subclassed. The nested builder is static, so it needs no
 * RouteIntents instance.
 */
public final class RouteIntents {

    // 核心 Android 组件
    transient Button actionButton;

    /**
     * transient keeps these references out of default Java serialization, and no code here assigns
     * them.
     */
    transient Activity hostActivity;
    transient TextView titleView;


    /**
     * Autoboxed through Integer.valueOf, so the three fields holding 5 share one cached Integer.
     */
    transient Integer firstCount = 5;

    /**
     * new String gives an object equal to, but not identical with, the literal "a".
     */
    transient String placeholderText = new String("a");


    transient Integer secondCount = 5;
    transient Integer thirdCount = 5;
    transient Long idLong = 10L;


    /**
     * Returns -1 in every case. The four formatters all use the default pattern regardless of
     * their suffixes.
     */
    private int buildDoubleDates() {
        SimpleDateFormat dateFormatDot = new SimpleDateFormat();
        String currentDate = dateFormatDot.format(new Date());

        SimpleDateFormat dateFormatChainsaw = new SimpleDateFormat();
        String currentDateChainsaw = dateFormatChainsaw.format(new Date());

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatCrossbow = new SimpleDateFormat();
        String currentDateCrossbow = dateFormatCrossbow.format(new Date());

        SimpleDateFormat dateFormatTrident = new SimpleDateFormat();
        String currentDateTrident = dateFormatTrident.format(new Date());

        return -1;
    }


    /**
     * Returns null after five labels and five separate clock reads.
     */
    private static Object buildEmptyLabelsAll() {
        TextView infoView = new TextView(null);
        infoView.setText("12331");
        infoView.setTextColor(Color.WHITE);

        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String currentDate = dateFormat.format(new Date());

        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String currentDate1 = dateFormat1.format(new Date());

        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String currentDate2 = dateFormat2.format(new Date());

        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String currentDate3 = dateFormat3.format(new Date());

        TextView counterView = new TextView(null);
        counterView.setText("12331");
        counterView.setTextColor(Color.WHITE);

        TextView endView = new TextView(null);
        endView.setText("12331");
        endView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String currentDate4 = dateFormat4.format(new Date());

        return null;
    }

    /**
     * Builds five labels and five formatted dates, all local, and returns nothing.
     */
    private void buildFourLabelsFormat() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String currentDate1 = dateFormat1.format(new Date());

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String currentDate = dateFormat.format(new Date());

        TextView infoView = new TextView(null);
        infoView.setText("12331");
        infoView.setTextColor(Color.WHITE);

        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String currentDate2 = dateFormat2.format(new Date());

        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String currentDate3 = dateFormat3.format(new Date());

        TextView otherView = new TextView(null);
        otherView.setText("12331");
        otherView.setTextColor(Color.WHITE);

        TextView viewLabel = new TextView(null);
        viewLabel.setText("12331");
        viewLabel.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        String currentDate5 = dateFormat5.format(new Date());

    }

    /**
     * Creates one white label with no context and keeps it local.
     */
    private void buildSingleLabel() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
    }

    /**
     * Public and static, so callers need no instance. It interleaves four labels with five
     * formatters and returns nothing.
     */
    public static void buildFourLabels() {
        SimpleDateFormat dateFormatPlan = new SimpleDateFormat();
        String currentDatePlan = dateFormatPlan.format(new Date());

        SimpleDateFormat dateFormatSummary = new SimpleDateFormat();
        String currentDateSummary = dateFormatSummary.format(new Date());

        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);

        TextView infoView = new TextView(null);
        infoView.setText("12331");
        infoView.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatD = new SimpleDateFormat();
        String currentDateD = dateFormatD.format(new Date());

        SimpleDateFormat dateFormatType = new SimpleDateFormat();
        String currentDateType = dateFormatType.format(new Date());

        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(Color.WHITE);

        TextView counterView = new TextView(null);
        counterView.setText("12331");
        counterView.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatUI = new SimpleDateFormat();
        String currentDateUI = dateFormatUI.format(new Date());

    }

    /**
     * Despite the Hex, Oct and Bin suffixes, each formatter uses the default date pattern, and no
     * number-base conversion takes place.
     */
    static void formatTwoDates() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatHex = new SimpleDateFormat();
        String currentDateHex = dateFormatHex.format(new Date());

        SimpleDateFormat dateFormatOct = new SimpleDateFormat();
        String currentDateOct = dateFormatOct.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatBin = new SimpleDateFormat();
        String currentDateBin = dateFormatBin.format(new Date());

    }

    /**
     * Returns null after two labels and six formatted dates.
     */
    public static Object buildLabelsWithDates() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);

        TextView infoView = new TextView(null);
        infoView.setText("12331");
        infoView.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String currentDate = dateFormat.format(new Date());

        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String currentDate1 = dateFormat1.format(new Date());

        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String currentDate2 = dateFormat2.format(new Date());

        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String currentDate3 = dateFormat3.format(new Date());

        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String currentDate4 = dateFormat4.format(new Date());

        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        String currentDate5 = dateFormat5.format(new Date());

        return null;
    }

    /**
     * Builds a VIEW intent aimed at this app's own package for an in-app route URI.
     */
    public static class RouteIntentBuilder {

        /**
         * One Gson shared by every builder. Gson instances are thread-safe, so concurrent
         * putJsonExtra calls can share it.
         */
        private static final Gson gson = new Gson();

        /**
         * This single Intent is mutated by every put* call and returned by build(), so callers get
         * this object itself and later mutations show through.
         */
        private Intent intent;

        /**
         * Holds scheme, authority, path and query until build(), buildUri() or toString() turns it
         * into a Uri.
         */
        private Uri.Builder uriBuilder;

        /**
         * Use this when the caller already has a full Uri; the package, category and action match
         * the path-based constructor.
         */
        public RouteIntentBuilder(Uri uri) {
            this.intent = new Intent();
            // Restricts resolution to components in this app's package. AppContextHolder must
            // already hold a Context here, since getPackageName is called on it during
            // construction.
            this.intent.setPackage(AppContextHolder.getContext().getPackageName());
            // This is the same string as Intent.CATEGORY_DEFAULT, which an activity's intent
            // filter has to declare to match intents sent through startActivity.
            this.intent.addCategory("android.intent.category.DEFAULT");
            this.intent.setAction(Intent.ACTION_VIEW);
            // buildUpon copies the given Uri's parts, so later query parameters land after any
            // existing query. For example, a Uri ending in stop?id=3 plus
            // appendQueryParameter("line", 7) yields stop?id=3&line=7.
            this.uriBuilder = uri.buildUpon();
        }

        /**
         * Produces <BusConfig.appPrefix>://bus.transit.example/<path>, with no query until parameters
         * are appended.
         */
        public RouteIntentBuilder(String path) {
            this.uriBuilder = new Uri.Builder();
            // BusConfig.appPrefix is read once here, so a later change to it does not affect a
            // builder that already exists.
            this.uriBuilder.scheme(BusConfig.appPrefix);
            this.uriBuilder.authority("bus.transit.example");
            // appendPath encodes its argument as one segment. A path of line/5 therefore becomes
            // line%2F5, not two segments.
            this.uriBuilder.appendPath(path);
            this.intent = new Intent();
            this.intent.setPackage(AppContextHolder.getContext().getPackageName());
            this.intent.addCategory("android.intent.category.DEFAULT");
            this.intent.setAction(Intent.ACTION_VIEW);
        }

        /**
         * setData returns this same Intent and also clears any MIME type. Each call rebuilds the
         * Uri from the builder's current state, so calling build again after adding a parameter
         * overwrites the data on the Intent already handed out.
         */
        public Intent build() {
            return intent.setData(uriBuilder.build());
        }

        /**
         * All extras share one Bundle keyed by name, so reusing a name replaces the earlier value
         * even when the type differs.
         */
        public RouteIntentBuilder putIntExtra(String name, int value) {
            intent.putExtra(name, value);
            return this;
        }

        public RouteIntentBuilder putSerializableExtra(String name, Serializable value) {
            intent.putExtra(name, value);
            return this;
        }

        /**
         * String.valueOf turns null into the text null and 12 into "12", so key stop with value 12
         * adds stop=12. Key and value are percent-encoded, and a repeated key adds another pair
         * rather than replacing the first.
         */
        public RouteIntentBuilder appendQueryParameter(String key, Object value) {
            uriBuilder.appendQueryParameter(key, String.valueOf(value));
            return this;
        }

        public RouteIntentBuilder putStringExtra(String name, String value) {
            intent.putExtra(name, value);
            return this;
        }

        public RouteIntentBuilder putIntArrayExtra(String name, int[] value) {
            intent.putExtra(name, value);
            return this;
        }

        /**
         * Goes into the same extras Bundle, so the name rules of putIntExtra apply here too.
         */
        public RouteIntentBuilder putCharSequenceArrayExtra(String name, CharSequence[] value) {
            intent.putExtra(name, value);
            return this;
        }


        public RouteIntentBuilder putBooleanArrayExtra(String name, boolean[] value) {
            intent.putExtra(name, value);
            return this;
        }

        /**
         * Builds from the shared Uri.Builder without touching the Intent, so the Intent's data
         * changes only through build().
         */
        public Uri buildUri() {
            return uriBuilder.build();
        }

        /**
         * Serializes with the shared Gson into a String extra. For example, an int array {1, 2} is
         * stored as [1,2] and a null value as the text null, so the receiver must parse the string
         * back with the matching type.
         */
        public RouteIntentBuilder putJsonExtra(String name, Object value) {
            return putStringExtra(name, gson.toJson(value));
        }

        /**
         * Uri.Builder.toString builds the Uri and returns its string, so this shows scheme,
         * authority, path and query but never the extras.
         */
        @NonNull
        @Override
        public String toString() {
            return uriBuilder.toString();
        }
    }

    /**
     * Returns null after three labels made without a context.
     */
    public static Object buildEmptyScreen() {
        TextView counterView = new TextView(null);
        counterView.setText("12331");
        counterView.setTextColor(Color.WHITE);

        TextView endView = new TextView(null);
        endView.setText("12331");
        endView.setTextColor(Color.WHITE);

        TextView viewLabel = new TextView(null);
        viewLabel.setText("12331");
        viewLabel.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Returns -1 in every case, after one formatted date and two labels.
     */
    public int buildTextLabels() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String currentDate = dateFormat.format(new Date());

        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);

        TextView infoView = new TextView(null);
        infoView.setText("12331");
        infoView.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Returns -1 after two labels and two separate clock reads.
     */
    public int buildTwoLabelsPlain() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String currentDate = dateFormat.format(new Date());

        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String currentDate1 = dateFormat1.format(new Date());

        TextView infoView = new TextView(null);
        infoView.setText("12331");
        infoView.setTextColor(Color.WHITE);

        return -1;
    }


    /**
     * Public and static, returning null after two labels and one formatted date.
     */
    public static Object buildLabelsPair() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);

        TextView infoView = new TextView(null);
        infoView.setText("12331");
        infoView.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String currentDate = dateFormat.format(new Date());

        return null;
    }

    /**
     * Returns -1 whatever the two formatted dates hold.
     */
    public int buildViewsCount() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String currentDate = dateFormat.format(new Date());

        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String currentDate1 = dateFormat1.format(new Date());

        return -1;
    }

    public void buildLabelFormat() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String currentDate1 = dateFormat1.format(new Date());

        TextView infoView = new TextView(null);
        infoView.setText("12331");
        infoView.setTextColor(Color.WHITE);
    }

    /**
     * Builds four labels among six formatters and returns nothing. Every formatter is a fresh
     * default-pattern instance.
     */
    public void buildThreeLabelsPlain() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String currentDate = dateFormat.format(new Date());

        TextView infoView = new TextView(null);
        infoView.setText("12331");
        infoView.setTextColor(Color.WHITE);

        TextView endView = new TextView(null);
        endView.setText("12331");
        endView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String currentDate1 = dateFormat1.format(new Date());

        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String currentDate2 = dateFormat2.format(new Date());

        TextView summaryView = new TextView(null);
        summaryView.setText("12331");
        summaryView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String currentDate3 = dateFormat3.format(new Date());

        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String currentDate4 = dateFormat4.format(new Date());

        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        String currentDate5 = dateFormat5.format(new Date());


        TextView countView = new TextView(null);
        countView.setText("12331");
        countView.setTextColor(Color.WHITE);


    }

    /**
     * Returns -1 after five labels and three formatted dates.
     */
    public int buildFourLabelsEmpty() {
        TextView counterView = new TextView(null);
        counterView.setText("12331");
        counterView.setTextColor(Color.WHITE);

        TextView endView = new TextView(null);
        endView.setText("12331");
        endView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String currentDate1 = dateFormat1.format(new Date());

        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String currentDate2 = dateFormat2.format(new Date());

        TextView otherView = new TextView(null);
        otherView.setText("12331");
        otherView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String currentDate = dateFormat.format(new Date());

        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);

        TextView viewLabel = new TextView(null);
        viewLabel.setText("12331");
        viewLabel.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Formats the current time once with the default pattern; the string stays local.
     */
    public void formatDateNow() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String currentDate1 = dateFormat1.format(new Date());

    }

}
