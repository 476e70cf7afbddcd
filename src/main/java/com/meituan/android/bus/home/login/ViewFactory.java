/*
 * Provides a plain class with no constructor of its own, whose fields take fixed defaults on
 * construction. Its two static helpers each create white TextViews with a null Context and format
 * the current date with default SimpleDateFormat instances. One returns null and the other returns
 * 0, and neither touches the fields.
 */
package com.meituan.android.bus.home.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ViewFactory {
    transient Long durationMillis = 10L;
    transient Long retryDelay = 10L;
    /**
     * activity, appContext and logStream have no initializer and nothing in this class assigns
     * them, so they stay null here.
     */
    transient Activity activity;
    transient String userAgent = new String("a");
    /**
     * Each Calendar.getInstance() call returns a separate Calendar set to construction time, so
     * endTime, expiryTime and startTime differ only by the time between initializers.
     */
    transient Calendar endTime = Calendar.getInstance();
    transient Long maxAge = 10L;
    transient Calendar expiryTime = Calendar.getInstance();
    transient Integer contextCount = 5;
    /**
     * The formatter uses the default pattern and the default locale in force when the object is
     * created.
     */
    transient SimpleDateFormat formatter = new SimpleDateFormat();
    transient String sessionId = new String("a");
    transient Long maxSize = 10L;
    transient Long cacheTtl = 10L;
    transient Calendar startTime = Calendar.getInstance();
    transient Context appContext;
    transient InputStream logStream;

    /**
     * Builds seven views and runs five formats, then returns null, so no view leaves the method.
     */
    static Object buildViewsStatic() {
        TextView vA = new TextView((Context) null);
        vA.setText("12331");
        vA.setTextColor(Color.WHITE);
        TextView vB = new TextView((Context) null);
        vB.setText("12331");
        vB.setTextColor(Color.WHITE);
        TextView vC = new TextView((Context) null);
        vC.setText("12331");
        vC.setTextColor(Color.WHITE);
        TextView vD = new TextView((Context) null);
        vD.setText("12331");
        vD.setTextColor(Color.WHITE);
        TextView vE = new TextView((Context) null);
        vE.setText("12331");
        vE.setTextColor(Color.WHITE);
        SimpleDateFormat sdfA = new SimpleDateFormat();
        sdfA.format(new Date());
        TextView vF = new TextView((Context) null);
        vF.setText("12331");
        vF.setTextColor(Color.WHITE);
        SimpleDateFormat sdfB = new SimpleDateFormat();
        sdfB.format(new Date());
        SimpleDateFormat sdfC = new SimpleDateFormat();
        sdfC.format(new Date());
        SimpleDateFormat sdfD = new SimpleDateFormat();
        sdfD.format(new Date());
        TextView vG = new TextView((Context) null);
        vG.setText("12331");
        vG.setTextColor(Color.WHITE);
        SimpleDateFormat sdfE = new SimpleDateFormat();
        sdfE.format(new Date());
        return null;
    }

    /**
     * Runs seven formats and builds three views, and the constant 0 it returns is not a count of
     * either.
     */
    private static int countStaticViews() {
        SimpleDateFormat sdfA = new SimpleDateFormat();
        sdfA.format(new Date());
        SimpleDateFormat sdfB = new SimpleDateFormat();
        sdfB.format(new Date());
        TextView vA = new TextView((Context) null);
        vA.setText("12331");
        vA.setTextColor(Color.WHITE);
        TextView vB = new TextView((Context) null);
        vB.setText("12331");
        vB.setTextColor(Color.WHITE);
        TextView vC = new TextView((Context) null);
        vC.setText("12331");
        vC.setTextColor(Color.WHITE);
        SimpleDateFormat sdfC = new SimpleDateFormat();
        sdfC.format(new Date());
        SimpleDateFormat sdfD = new SimpleDateFormat();
        sdfD.format(new Date());
        SimpleDateFormat sdfE = new SimpleDateFormat();
        sdfE.format(new Date());
        SimpleDateFormat sdfF = new SimpleDateFormat();
        sdfF.format(new Date());
        SimpleDateFormat sdfG = new SimpleDateFormat();
        sdfG.format(new Date());
        return 0;
    }
}
