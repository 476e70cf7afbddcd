/*
 * Plain class whose static and instance methods each build white TextViews with a null Context and
 * format the current time into local strings, then return a fixed value or nothing. No method
 * reads the fields, calls another method or uses an argument. They can therefore run in any order,
 * and repeated calls give the same return values. Only the formatted time strings differ between
 * calls, and those never leave the method. No frame, buffer, checksum or texture data is read or
 * produced.
 */
package com.meituan.android.bus;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FrameRenderer {

    /**
     * Transient fields are skipped by Java serialization. The s field holds a new String object
     * equal to "a", so it is a distinct object from the interned literal.
     */
    transient Context context;
    transient InputStream fin;
    transient InputStream inputStream3;
    transient Button button;
    transient TextView textView;
    transient InputStream inputStream;
    transient Context context1;
    transient Long aLong = 10L;
    transient Integer integer = 5;
    transient SimpleDateFormat format = new SimpleDateFormat();
    transient Integer integer2 = 5;
    transient String s = new String("a");

    /**
     * Static, so it needs no instance. It builds six white labels and formats two timestamps, then
     * always returns 0 unless one of those steps throws.
     */
    static int countFrames() {

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);

        Date date = new Date();
        // Each formatter uses the default pattern and locale and is created per call. This keeps
        // every SimpleDateFormat, which is not thread-safe, confined to one invocation.
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);

        Date date2 = new Date();
        SimpleDateFormat format2 = new SimpleDateFormat();
        String strDate2 = format2.format(date2);

        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);

        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);

        return 0;

    }

    /**
     * Private static, so it can only be called from inside this class. It creates three labels and
     * four timestamps and returns nothing.
     */
    private static void flushBuffers() {

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);

        Date date2 = new Date();
        SimpleDateFormat format2 = new SimpleDateFormat();
        String strDate2 = format2.format(date2);

        Date date3 = new Date();
        SimpleDateFormat format3 = new SimpleDateFormat();
        String strDate3 = format3.format(date3);

        Date date4 = new Date();
        SimpleDateFormat format4 = new SimpleDateFormat();
        String strDate4 = format4.format(date4);

    }

    /**
     * Always returns -1. No value is accumulated from the four labels and six timestamps built
     * here, so every caller gets the same result.
     */
    public int computeChecksum() {

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);


        Date date = new Date();
        // The local format shadows the instance field of the same name, so the shared field
        // formatter is not touched by this method.
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);


        Date date2 = new Date();
        SimpleDateFormat format2 = new SimpleDateFormat();
        String strDate2 = format2.format(date2);


        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);


        Date date3 = new Date();
        SimpleDateFormat format3 = new SimpleDateFormat();
        String strDate3 = format3.format(date3);

        Date date4 = new Date();
        SimpleDateFormat format4 = new SimpleDateFormat();
        String strDate4 = format4.format(date4);

        Date date5 = new Date();
        SimpleDateFormat format5 = new SimpleDateFormat();
        String strDate5 = format5.format(date5);

        Date date6 = new Date();
        SimpleDateFormat format6 = new SimpleDateFormat();
        String strDate6 = format6.format(date6);


        return -1;

    }

    /**
     * Formats four timestamps around one white label. Nothing is drawn, stored or returned.
     */
    public void drawFrame() {

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);

        Date date2 = new Date();
        SimpleDateFormat format2 = new SimpleDateFormat();
        String strDate2 = format2.format(date2);

        Date date3 = new Date();
        SimpleDateFormat format3 = new SimpleDateFormat();
        String strDate3 = format3.format(date3);

        TextView dd = new TextView(null);
        dd.setText("12331");
        dd.setTextColor(Color.WHITE);

        Date date4 = new Date();
        SimpleDateFormat format4 = new SimpleDateFormat();
        String strDate4 = format4.format(date4);


    }

    /**
     * Builds four white labels and formats five timestamps. The local named button is a TextView,
     * not a Button, and it is styled like the other labels.
     */
    static void resetBuffers() {

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView button = new TextView(null);
        button.setText("12331");
        button.setTextColor(Color.WHITE);

        Date date = new Date();
        SimpleDateFormat format4 = new SimpleDateFormat();
        String strDate4 = format4.format(date);

        TextView d = new TextView(null);
        d.setText("12331");
        d.setTextColor(Color.WHITE);

        Date date2 = new Date();
        SimpleDateFormat format5 = new SimpleDateFormat();
        String strDate5 = format5.format(date2);

        Date date3 = new Date();
        SimpleDateFormat format3 = new SimpleDateFormat();
        String strDate3 = format3.format(date3);

        Date date42 = new Date();
        SimpleDateFormat format42 = new SimpleDateFormat();
        String strDate42 = format42.format(date42);

        Date date54 = new Date();
        SimpleDateFormat format54 = new SimpleDateFormat();
        String strDate54 = format54.format(date54);

    }

    /**
     * Formats four timestamps, builds two labels and always returns null. A caller must handle a
     * null result rather than an object.
     */
    public static Object prepareTexture() {

        Date date = new Date();
        SimpleDateFormat format4 = new SimpleDateFormat();
        String strDate4 = format4.format(date);

        Date date3 = new Date();
        SimpleDateFormat format3 = new SimpleDateFormat();
        String strDate3 = format3.format(date3);

        Date date2 = new Date();
        SimpleDateFormat format2 = new SimpleDateFormat();
        String strDate2 = format2.format(date2);

        Date date5 = new Date();
        SimpleDateFormat format5 = new SimpleDateFormat();
        String strDate5 = format5.format(date5);

        TextView button = new TextView(null);
        button.setText("12331");
        button.setTextColor(Color.WHITE);

        TextView d = new TextView(null);
        d.setText("12331");
        d.setTextColor(Color.WHITE);

        return null;

    }

    /**
     * Formats two timestamps around one label and returns nothing, so the call leaves the instance
     * state as it was.
     */
    public void clearScreen() {

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        Date date2 = new Date();
        SimpleDateFormat format2 = new SimpleDateFormat();
        String strDate2 = format2.format(date2);


    }

    /**
     * Always returns null after one timestamp and one label. A caller that uses the result gets
     * null on every call, including the first.
     */
    public Object loadFallback() {

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);


        TextView e = new TextView(null);
        e.setText("12331");
        e.setTextColor(Color.WHITE);

        return null;

    }

}
