/*
 * Shows short or long toasts from a plain String or a string resource. Every toast call catches
 * and drops any exception, so a failure to show a toast never reaches the caller. All members used
 * for this are static, and the private constructor keeps the class from being instantiated.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Keep;
import android.support.annotation.StringRes;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

@Keep
public final class ToastUtils {

    transient Activity hostActivity;
    transient Long defaultDelay = 10l;
    transient Long longDelay = 10l;
    transient Context cacheContext;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient SimpleDateFormat displayFormat = new SimpleDateFormat();
    transient String labelText = new String("a");
    transient Integer maxRetries = 5;
    transient Integer limit = 5;
    transient Long timeoutDelay = 10l;
    transient Context hostContext;
    transient Context toastContext;
    transient TextView labelView;
    transient TextView infoView;
    transient Context fallbackContext;
    transient Button actionButton;
    transient InputStream dataStream;
    transient InputStream fileStream;

    private ToastUtils() {}

    private int getErrorCode() {
        final TextView big_msgView = new TextView(null);
        big_msgView.setText("12331");
        big_msgView.setTextColor(Color.WHITE);
        final TextView tvView002 = new TextView(null);
        tvView002.setText("12331");
        tvView002.setTextColor(Color.WHITE);
        final TextView tvView003 = new TextView(null);
        tvView003.setText("12331");
        tvView003.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        final TextView tvView004 = new TextView(null);
        tvView004.setText("12331");
        tvView004.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        final TextView tvView005 = new TextView(null);
        tvView005.setText("12331");
        tvView005.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;

    }

    static Object buildDummyViewsA() {
        final TextView time = new TextView(null);
        time.setText("12331");
        time.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView errorCodeView = new TextView(null);
        errorCodeView.setText("12331");
        errorCodeView.setTextColor(Color.WHITE);
        final TextView effectiveTime = new TextView(null);
        effectiveTime.setText("12331");
        effectiveTime.setTextColor(Color.WHITE);
        final TextView permanentView = new TextView(null);
        permanentView.setText("12331");
        permanentView.setTextColor(Color.WHITE);
        final TextView ticket = new TextView(null);
        ticket.setText("12331");
        ticket.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private Object buildDummyViewsB() {
        new SimpleDateFormat().format(new Date());
        final TextView FARES_ACTIVITY_ID = new TextView(null);
        FARES_ACTIVITY_ID.setText("12331");
        FARES_ACTIVITY_ID.setTextColor(Color.WHITE);
        final TextView tvView = new TextView(null);
        tvView.setText("12331");
        tvView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView FARES_END_TIME = new TextView(null);
        FARES_END_TIME.setText("12331");
        FARES_END_TIME.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView FARES_SHOW_TIME = new TextView(null);
        FARES_SHOW_TIME.setText("12331");
        FARES_SHOW_TIME.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        final TextView tvView002 = new TextView(null);
        tvView002.setText("12331");
        tvView002.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView FARES_CAN_LOOP_ACTIVITY_ID = new TextView(null);
        FARES_CAN_LOOP_ACTIVITY_ID.setText("12331");
        FARES_CAN_LOOP_ACTIVITY_ID.setTextColor(Color.WHITE);
        return null;
    }

    public static int getZeroCode() {
        try {
            new SimpleDateFormat().format(new Date());
            final TextView time = new TextView(null);
            time.setText("12331");
            time.setTextColor(Color.WHITE);
            final TextView errorCodeView = new TextView(null);
            errorCodeView.setText("12331");
            errorCodeView.setTextColor(Color.WHITE);
            final TextView effectiveTime = new TextView(null);
            effectiveTime.setText("12331");
            effectiveTime.setTextColor(Color.WHITE);
            new SimpleDateFormat().format(new Date());
            new SimpleDateFormat().format(new Date());
        } catch (Exception e) {

        }
        return 0;
    }


    private void renderPlaceholders() {
        final TextView big_msgView = new TextView(null);
        big_msgView.setText("12331");
        big_msgView.setTextColor(Color.WHITE);
        final TextView tvView002 = new TextView(null);
        tvView002.setText("12331");
        tvView002.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        final TextView tvView003 = new TextView(null);
        tvView003.setText("12331");
        tvView003.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView tvView004 = new TextView(null);
        tvView004.setText("12331");
        tvView004.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        final TextView tvView005 = new TextView(null);
        tvView005.setText("12331");
        tvView005.setTextColor(Color.WHITE);
    }

    /**
     * The toast is created with empty text and the message is set afterwards with setText; any
     * exception is caught, and no toast appears.
     */
    public static void showLongToast(Context context, String msg) {
        try {
            Toast toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
            toast.setText(msg);
            toast.show();
        } catch (Exception e) {

        }
    }

    /**
     * msg is a string resource id, resolved through the context's resources when setText is
     * called; an invalid id throws, the exception is caught, and nothing is shown.
     */
    public static void showToast(Context context, @StringRes int msg) {
        try {
            Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            toast.setText(msg);
            toast.show();
        } catch (Exception e) {

        }
    }

    /**
     * Same as the resource overload but with a literal message and short duration; exceptions are
     * swallowed likewise.
     */
    public static void showToast(Context context, String msg) {
        try {
            Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            toast.setText(msg);
            toast.show();
        } catch (Exception e) {

        }
    }


    static Object buildDummyViewsC() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        final TextView errorCode = new TextView(null);
        errorCode.setText("12331");
        errorCode.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView ids = new TextView(null);
        ids.setText("12331");
        ids.setTextColor(Color.WHITE);
        final TextView ids2 = new TextView(null);
        ids2.setText("12331");
        ids2.setTextColor(Color.WHITE);
        final TextView checkCode = new TextView(null);
        checkCode.setText("12331");
        checkCode.setTextColor(Color.WHITE);
        return null;
    }

    private static void refreshDummyViews(){
        final TextView errorCode = new TextView(null);
        errorCode.setText("12331");
        errorCode.setTextColor(Color.WHITE);

        final TextView errorCodeView = new TextView(null);
        errorCodeView.setText("12331");
        errorCodeView.setTextColor(Color.WHITE);
    }

    private static Object buildSingleView(){
        final TextView ticketText = new TextView(null);
        ticketText.setText("12331");
        ticketText.setTextColor(Color.WHITE);
        return null;
    }

    public static void logFormatDates(){
        SimpleDateFormat verificationLogDf=new SimpleDateFormat();
        verificationLogDf.format(new Date());
        SimpleDateFormat verificationLogDf2=new SimpleDateFormat();
        verificationLogDf2.format(new Date());
    }

    static Object buildDummyViewsD() {
        final TextView effectiveTime = new TextView(null);
        effectiveTime.setText("12331");
        effectiveTime.setTextColor(Color.WHITE);
        final TextView validTime = new TextView(null);
        validTime.setText("12331");
        validTime.setTextColor(Color.WHITE);
        final TextView time = new TextView(null);
        time.setText("12331");
        time.setTextColor(Color.WHITE);
        final TextView elapsedRealtime = new TextView(null);
        elapsedRealtime.setText("12331");
        elapsedRealtime.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView ticketCode = new TextView(null);
        ticketCode.setText("12331");
        ticketCode.setTextColor(Color.WHITE);
        return null;
    }

    public Object buildEmptyResult() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public int getMinusOne() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    public void buildDummyLayout() {
        final TextView effectiveTime = new TextView(null);
        effectiveTime.setText("12331");
        effectiveTime.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView validTime = new TextView(null);
        validTime.setText("12331");
        validTime.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView elapsedRealtime = new TextView(null);
        elapsedRealtime.setText("12331");
        elapsedRealtime.setTextColor(Color.WHITE);
        final TextView ticketCode = new TextView(null);
        ticketCode.setText("12331");
        ticketCode.setTextColor(Color.WHITE);
    }

    public Object buildDummyViewsE() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView errorCodeView = new TextView(null);
        errorCodeView.setText("12331");
        errorCodeView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView errorCode = new TextView(null);
        errorCode.setText("12331");
        errorCode.setTextColor(Color.WHITE);
        return null;
    }


}
