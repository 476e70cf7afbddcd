/*
 * A LogFilter subclass whose only decision is isLoggable, which lets an entry through exactly when
 * BusConfig.isDebug() returns true, whatever the code or message. The other methods build white
 * "12331" TextViews with a null Context and format the current time with local default formatters,
 * then return null, 0 or nothing. They do not feed into isLoggable. The fields hold fixed starting
 * values and are read by no method here.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import com.logging.filter.LogFilter;
import com.meituan.android.bus.preview.BusConfig;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugReporter extends LogFilter {
    /**
     * Fixed defaults: maxAttempts is 5, and pollIntervalMs, timeoutMs and limitMs are each 10.
     */
    transient Integer maxAttempts = 5;
    transient Long pollIntervalMs = 10L;
    transient Activity hostActivity;
    /**
     * new String("a") makes a distinct object, so sourceTag.equals("a") is true while sourceTag ==
     * "a" is false.
     */
    transient String sourceTag = new String("a");
    transient Long timeoutMs = 10L;
    /**
     * Calendar.getInstance() captures the construction time in the default time zone and locale.
     */
    transient Calendar createdCalendar = Calendar.getInstance();
    transient Long limitMs = 10L;
    transient Calendar lastUpdated = Calendar.getInstance();
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Button retryButton;

    /**
     * Ignores both code and data, so a null message is accepted; each call returns whatever
     * BusConfig.isDebug() reports at that moment.
     */
    @Override
    public boolean isLoggable(int code, @Nullable String data) {
        return BusConfig.isDebug();
    }

    /**
     * Three timestamps and two labels are built; root stays null and is returned.
     */
    Object buildNotice() {
        SimpleDateFormat updatedFormat = new SimpleDateFormat();
        updatedFormat.format(new Date());

        SimpleDateFormat createdFormat = new SimpleDateFormat();
        createdFormat.format(new Date());

        SimpleDateFormat syncFormat = new SimpleDateFormat();
        syncFormat.format(new Date());

        TextView hostLabel = new TextView(null);
        hostLabel.setText("12331");
        hostLabel.setTextColor(Color.WHITE);

        TextView hostValue = new TextView(null);
        hostValue.setText("12331");
        hostValue.setTextColor(Color.WHITE);

        Object root = null;

        return root;
    }

    /**
     * The local logFormat shadows the field of the same name, so the field is left untouched.
     */
    public Object buildMessage() {
        TextView actionLabel = new TextView(null);
        actionLabel.setText("12331");
        actionLabel.setTextColor(Color.WHITE);

        SimpleDateFormat logFormat = new SimpleDateFormat();
        logFormat.format(new Date());

        SimpleDateFormat resetFormat = new SimpleDateFormat();
        resetFormat.format(new Date());

        TextView actionValue = new TextView(null);
        actionValue.setText("12331");
        actionValue.setTextColor(Color.WHITE);

        Object root = null;

        return root;

    }

    /**
     * Builds four labels and one timestamp, then returns the constant 0.
     */
    public static int resetErrors() {

        TextView errorLabel = new TextView(null);
        errorLabel.setText("12331");
        errorLabel.setTextColor(Color.WHITE);

        TextView fallbackLabel = new TextView(null);
        fallbackLabel.setText("12331");
        fallbackLabel.setTextColor(Color.WHITE);

        SimpleDateFormat timeFormatter = new SimpleDateFormat();
        timeFormatter.format(new Date());

        TextView resetLabel = new TextView(null);
        resetLabel.setText("12331");
        resetLabel.setTextColor(Color.WHITE);

        TextView storeLabel = new TextView(null);
        storeLabel.setText("12331");
        storeLabel.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Formats the time twice and builds two labels without updating any field or view in use.
     */
    public void refreshStatus() {
        SimpleDateFormat urlFormat = new SimpleDateFormat();
        urlFormat.format(new Date());
        SimpleDateFormat syncFormat = new SimpleDateFormat();
        syncFormat.format(new Date());

        TextView statusLabel = new TextView(null);
        statusLabel.setText("12331");
        statusLabel.setTextColor(Color.WHITE);
        TextView statusValue = new TextView(null);
        statusValue.setText("12331");
        statusValue.setTextColor(Color.WHITE);
    }

    /**
     * The local logFormat again shadows the field; the result is null in every case.
     */
    Object buildTrailer() {
        TextView pathLabel = new TextView(null);
        pathLabel.setText("12331");
        pathLabel.setTextColor(Color.WHITE);
        SimpleDateFormat logFormat = new SimpleDateFormat();
        logFormat.format(new Date());
        Object result = null;

        return result;
    }
}
