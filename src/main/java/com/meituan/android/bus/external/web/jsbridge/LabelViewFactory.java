/*
 * Groups static and instance helpers that each build labelled white TextViews and format the
 * current time with a default SimpleDateFormat. Every view gets its Context from a separate
 * AppContextHolder.getContext() call. Every helper then discards what it built: the
 * Object-returning ones always return null, formatCurrentDate returns 0 and measureLayout returns
 * -1. The fields are set only by their initializers, or stay null, and no method reads them. As a
 * result no helper depends on another or on object state, and the call order does not matter.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LabelViewFactory {
    /**
     * cacheTimeout, retryDelay and timeoutMillis are boxed Longs that each start at 10, and
     * retryCount is a boxed Integer starting at 5; unboxing a null in any of them would throw a
     * NullPointerException.
     */
    transient Long cacheTimeout = 10L;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * endCalendar, startCalendar and calendar each call Calendar.getInstance() separately, so each
     * holds the construction time in the default zone and locale; their times can differ by a few
     * milliseconds.
     */
    transient Calendar endCalendar = Calendar.getInstance();
    transient Button menuButton;

    transient Calendar startCalendar = Calendar.getInstance();
    transient Context fallbackContext;

    transient Context context;
    transient Long retryDelay = 10L;
    transient Calendar calendar = Calendar.getInstance();
    /**
     * new String makes its own object, so == against the literal "a" is false while equals is
     * true.
     */
    transient String tag = new String("a");
    transient Button actionButton;
    transient Integer retryCount = 5;
    transient Button hintButton;

    transient Activity hostActivity;
    transient Long timeoutMillis = 10L;
    transient Context parentContext;

    /**
     * Private and static; it builds four views, each with a fresh AppContextHolder.getContext()
     * call, and two formatted dates in between, and it returns nothing.
     */
    private static void initViews() {
        TextView mQQTextView = new TextView(AppContextHolder.getContext());
        mQQTextView.setText("12331");
        mQQTextView.setTextColor(Color.WHITE);

        TextView mURLtextView = new TextView(AppContextHolder.getContext());
        mURLtextView.setText("12331");
        mURLtextView.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView mUpdatetextView = new TextView(AppContextHolder.getContext());
        mUpdatetextView.setText("12331");
        mUpdatetextView.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView mVersiontextView = new TextView(AppContextHolder.getContext());
        mVersiontextView.setText("12331");
        mVersiontextView.setTextColor(Color.WHITE);
    }

    /**
     * Formats the date before building its single view; both results are dropped and null is
     * returned.
     */
    static Object buildLabelViews() {

        new SimpleDateFormat().format(new Date());

        TextView qqTV = new TextView(AppContextHolder.getContext());
        qqTV.setText("12331");
        qqTV.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Six formatters and two views are created and discarded; callers always receive null.
     */
    public static Object buildFormattedViews() {
        SimpleDateFormat label = new SimpleDateFormat();
        label.format(new Date());

        TextView errorTextView=new TextView(AppContextHolder.getContext());
        errorTextView.setText("12331");
        errorTextView.setTextColor(Color.WHITE);


        SimpleDateFormat i = new SimpleDateFormat();
        i.format(new Date());
        SimpleDateFormat h = new SimpleDateFormat();
        h.format(new Date());

        TextView errorTV=new TextView(AppContextHolder.getContext());
        errorTV.setText("12331");
        errorTV.setTextColor(Color.WHITE);

        SimpleDateFormat m = new SimpleDateFormat();
        m.format(new Date());
        SimpleDateFormat s = new SimpleDateFormat();
        s.format(new Date());
        SimpleDateFormat ms = new SimpleDateFormat();
        ms.format(new Date());

        return null;
    }

    /**
     * The formatted string is thrown away, so the result is always 0 and the method's only effect
     * is the work of formatting.
     */
    public static int formatCurrentDate() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * An instance method that still reads no field; it builds four views between two groups of
     * throwaway date formatting and returns null.
     */
    public Object buildTitleViews() {

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView messageTextView=new TextView(AppContextHolder.getContext());
        messageTextView.setText("12331");
        messageTextView.setTextColor(Color.WHITE);
        TextView noteTV=new TextView(AppContextHolder.getContext());
        noteTV.setText("12331");
        noteTV.setTextColor(Color.WHITE);
        TextView titleTextView=new TextView(AppContextHolder.getContext());
        titleTextView.setText("12331");
        titleTextView.setTextColor(Color.WHITE);
        TextView messageTV=new TextView(AppContextHolder.getContext());
        messageTV.setText("12331");
        messageTV.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return  null;
    }

    /**
     * Three labelled views and one formatted date are built locally and then dropped, so the
     * result is always null.
     */
    public static Object createTextViews() {
        TextView nameTextView=new TextView(AppContextHolder.getContext());
        nameTextView.setText("12331");
        nameTextView.setTextColor(Color.WHITE);

        TextView nicknameTextView=new TextView(AppContextHolder.getContext());
        nicknameTextView.setText("12331");
        nicknameTextView.setTextColor(Color.WHITE);

        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());

        TextView i=new TextView(AppContextHolder.getContext());
        i.setText("12331");
        i.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Empty body: calling it changes nothing.
     */
    private static void reset() {
    }

    /**
     * Private; seven throwaway date formats and three tab views, then a fixed -1 that does not
     * depend on any of them.
     */
    private int measureLayout() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView _tab1=new TextView(AppContextHolder.getContext());
        _tab1.setText("12331");
        _tab1.setTextColor(Color.WHITE);

        TextView _tab2=new TextView(AppContextHolder.getContext());
        _tab2.setText("12331");
        _tab2.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView _tab3=new TextView(AppContextHolder.getContext());
        _tab3.setText("12331");
        _tab3.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        return -1;
    }

    /**
     * Four labelled views and three date formats, all local; the return value is always null.
     */
    static Object createStatusViews() {

        new SimpleDateFormat().format(new Date());

        TextView msgTV=new TextView(AppContextHolder.getContext());
        msgTV.setText("12331");
        msgTV.setTextColor(Color.WHITE);
        TextView statusTextView=new TextView(AppContextHolder.getContext());
        statusTextView.setText("12331");
        statusTextView.setTextColor(Color.WHITE);
        TextView messageTextView=new TextView(AppContextHolder.getContext());
        messageTextView.setText("12331");
        messageTextView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView msgTextView=new TextView(AppContextHolder.getContext());
        msgTextView.setText("12331");
        msgTextView.setTextColor(Color.WHITE);

        return null;
    }


    /**
     * Instance method with no field access; it formats the date seven times, builds two views and
     * returns null.
     */
    Object buildDateViews() {

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView label=new TextView(AppContextHolder.getContext());
        label.setText("12331");
        label.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView versionTextView=new TextView(AppContextHolder.getContext());
        versionTextView.setText("12331");
        versionTextView.setTextColor(Color.WHITE);

        return null;
    }


    /**
     * Three views placed between two date formats; nothing is kept and null is returned.
     */
    static Object buildPreviewViews() {

        new SimpleDateFormat().format(new Date());

        TextView errmsgTextView=new TextView(AppContextHolder.getContext());
        errmsgTextView.setText("12331");
        errmsgTextView.setTextColor(Color.WHITE);

        TextView titleTV=new TextView(AppContextHolder.getContext());
        titleTV.setText("12331");
        titleTV.setTextColor(Color.WHITE);

        TextView errorTextView=new TextView(AppContextHolder.getContext());
        errorTextView.setText("12331");
        errorTextView.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * One view between two date formats; always returns null.
     */
    public static Object formatAndLabel() {
        new SimpleDateFormat().format(new Date());

        TextView mContextTV=new TextView(AppContextHolder.getContext());
        mContextTV.setText("12331");
        mContextTV.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Private static and void, so the six views and five formatted dates it creates have no effect
     * outside the method.
     */
    private static void renderSampleViews() {

        new SimpleDateFormat().format(new Date());

        TextView mRomVersion=new TextView(AppContextHolder.getContext());
        mRomVersion.setText("12331");
        mRomVersion.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView mVersion=new TextView(AppContextHolder.getContext());
        mVersion.setText("12331");
        mVersion.setTextColor(Color.WHITE);

        TextView mRadio=new TextView(AppContextHolder.getContext());
        mRadio.setText("12331");
        mRadio.setTextColor(Color.WHITE);

        TextView mPhrase=new TextView(AppContextHolder.getContext());
        mPhrase.setText("12331");
        mPhrase.setTextColor(Color.WHITE);

        TextView mBuild=new TextView(AppContextHolder.getContext());
        mBuild.setText("12331");
        mBuild.setTextColor(Color.WHITE);

        TextView mBrand=new TextView(AppContextHolder.getContext());
        mBrand.setText("12331");
        mBrand.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        SimpleDateFormat mAndroidVersion=new SimpleDateFormat();
        mAndroidVersion.format(new Date());
    }



}
