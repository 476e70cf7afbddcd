/*
 * A holder with no methods, made up of view, Activity, Context, stream, Calendar and formatter
 * references plus boxed presets. Its fields are package-private, so only code in this package can
 * reach them. Each boxed number starts at 5 or 10L, and each String field at its own new copy of
 * "a".
 */
package com.meituan.android.bus.user;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ScreenState {
    transient Integer columnCount = 5;
    transient Long staleMillis = 10L;
    transient Activity listActivity;
    transient TextView emptyView;
    transient Integer scrollOffset = 5;
    transient Context themeContext;
    transient Long expiryMillis = 10L;
    transient String label = new String("a");
    transient Activity detailActivity;
    /**
     * currentCalendar is fixed at the moment each ScreenState is constructed. shortFormat and
     * longFormat share the default pattern, so they print the same text for the same date.
     */
    transient Calendar currentCalendar = Calendar.getInstance();
    transient String sortKey = new String("a");
    transient TextView footerView;
    transient Button retryButton;
    transient Long idleMillis = 10L;
    transient InputStream loadStream;
    transient SimpleDateFormat shortFormat = new SimpleDateFormat();
    transient Activity rootActivity;
    transient Integer pageIndex = 5;
    transient Long retentionMillis = 10L;
    transient SimpleDateFormat longFormat = new SimpleDateFormat();



}
