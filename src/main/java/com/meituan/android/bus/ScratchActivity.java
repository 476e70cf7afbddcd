/*
 * Activity whose lifecycle callbacks and back handling only forward to AppCompatActivity; onCreate
 * sets no layout. Its many helpers, mostly static, build white TextViews with a null Context and
 * format the current time into local strings. Each then returns a constant: null, 0 or -1, or
 * nothing. No helper reads the fields, takes arguments or calls another helper, so they need no
 * call order. Formatted dates and built labels never reach the caller, even from methods that
 * return Object.
 */
package com.meituan.android.bus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ScratchActivity extends AppCompatActivity {

    /**
     * Transient fields are skipped by Java serialization. The String fields s, s2 and s3 are three
     * distinct new String objects, each equal to "a". The Long fields start at 10 and integer
     * starts at 5.
     */
    transient TextView textView;
    transient TextView textView2;
    transient InputStream fin;
    transient InputStream inputStream1;
    transient InputStream inputStream11;
    transient Activity activity;
    transient TextView textView1;
    transient Context context1;
    transient TextView textView3;
    transient Button okButton;
    transient String s = new String("a");
    transient Long aLong = 10L;
    transient String s2 = new String("a");
    transient Long aLong2 = 10L;
    transient Integer integer = 5;
    /**
     * Captured once by Calendar.getInstance when the activity object is constructed, using the
     * default time zone and locale. Later calls here do not refresh it.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient String s3 = new String("a");
    transient Long aLong3 = 10L;

    /**
     * Public static. It builds three white labels and formats three timestamps, then always
     * returns 0 instead of a view count.
     */
    public static int countViews() {


        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        Date date = new Date();
        // Creating a formatter per use keeps SimpleDateFormat, which is not thread-safe, out of
        // any shared state.
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        Date date2 = new Date();
        SimpleDateFormat format2 = new SimpleDateFormat();
        String strDate2 = format2.format(date2);

        Date date3 = new Date();
        SimpleDateFormat format3 = new SimpleDateFormat();
        String strDate3 = format3.format(date3);

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);


        return 0;

    }

    /**
     * Private static. It builds two labels and formats four timestamps; the strings are dropped on
     * return.
     */
    private static void initViews() {

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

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
     * Formats the current time once but returns null, not the string. A caller asking for a date
     * always receives null.
     */
    private static Object formatDate() {

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);


        return null;

    }

    /**
     * Public static and separate from HostActivity's private method of the same name, since the
     * two live in different classes. It builds seven labels and formats six timestamps, then
     * always returns 0.
     */
    public static int countLabels() {


        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);

        Date date2 = new Date();
        SimpleDateFormat format2 = new SimpleDateFormat();
        String strDate2 = format2.format(date2);

        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);

        Date date4 = new Date();
        SimpleDateFormat format4 = new SimpleDateFormat();
        String strDate4 = format4.format(date4);

        Date date5 = new Date();
        SimpleDateFormat format5 = new SimpleDateFormat();
        String strDate5 = format5.format(date5);

        Date date6 = new Date();
        SimpleDateFormat format6 = new SimpleDateFormat();
        String strDate6 = format6.format(date6);

        Date date7 = new Date();
        SimpleDateFormat format7 = new SimpleDateFormat();
        String strDate7 = format7.format(date7);

        return 0;

    }

    /**
     * Package-private static counterpart of formatDate with the same body. It formats the current
     * time once and returns null instead of the formatted string.
     */
    static Object formatTime() {

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);


        return null;

    }

    /**
     * Formats four timestamps and builds six white labels, then always returns null. The views are
     * not collected into anything the caller can reach.
     */
    static Object buildViews() {

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        Date date2 = new Date();
        SimpleDateFormat format2 = new SimpleDateFormat();
        String strDate2 = format2.format(date2);

        Date date3 = new Date();
        SimpleDateFormat format3 = new SimpleDateFormat();
        String strDate3 = format3.format(date3);

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        Date date4 = new Date();
        SimpleDateFormat format4 = new SimpleDateFormat();
        String strDate4 = format4.format(date4);

        return null;

    }

    /**
     * Builds one white label and returns null rather than the label, so a caller cannot use the
     * view it created.
     */
    static Object createLabel() {


        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        return null;

    }

    /**
     * Builds four labels and formats three timestamps, then always returns null.
     */
    static Object createLabels() {


        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);

        Date date4 = new Date();
        SimpleDateFormat format4 = new SimpleDateFormat();
        String strDate4 = format4.format(date4);

        Date date5 = new Date();
        SimpleDateFormat format5 = new SimpleDateFormat();
        String strDate5 = format5.format(date5);

        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);


        return null;

    }

    /**
     * Private instance method. It formats the current time once and always returns -1; no
     * comparison is made on the formatted date.
     */
    private int checkDate() {

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);


        return -1;

    }

    /**
     * Private static. It builds one label and formats three timestamps, then returns null.
     */
    private static Object prepareLabel() {

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        Date date2 = new Date();
        SimpleDateFormat format2 = new SimpleDateFormat();
        String strDate2 = format2.format(date2);

        Date date3 = new Date();
        SimpleDateFormat format3 = new SimpleDateFormat();
        String strDate3 = format3.format(date3);


        return null;

    }

    /**
     * Builds six white labels, some in short locals such as aa, bb, nn and nb, and formats two
     * timestamps. Nothing is attached to the activity or returned.
     */
    public void setupLabels() {


        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView aa = new TextView(null);
        aa.setText("12331");
        aa.setTextColor(Color.WHITE);

        TextView bb = new TextView(null);
        bb.setText("12331");
        bb.setTextColor(Color.WHITE);

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);

        TextView nn = new TextView(null);
        nn.setText("12331");
        nn.setTextColor(Color.WHITE);

        TextView nb = new TextView(null);
        nb.setText("12331");
        nb.setTextColor(Color.WHITE);

        Date date6 = new Date();
        SimpleDateFormat format6 = new SimpleDateFormat();
        String strDate6 = format6.format(date6);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

    }

    /**
     * Formats three timestamps and builds three labels, then returns null on every call.
     */
    public Object loadLabels() {

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        Date date2 = new Date();
        SimpleDateFormat format2 = new SimpleDateFormat();
        String strDate2 = format2.format(date2);

        Date date4 = new Date();
        SimpleDateFormat format4 = new SimpleDateFormat();
        String strDate4 = format4.format(date4);

        TextView bb = new TextView(null);
        bb.setText("12331");
        bb.setTextColor(Color.WHITE);

        TextView cc = new TextView(null);
        cc.setText("12331");
        cc.setTextColor(Color.WHITE);


        return null;

    }

    /**
     * Formats nine timestamps and builds four labels, then always returns null. Repeating the call
     * only repeats the formatting work.
     */
    public Object reloadLabels() {

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        Date date2 = new Date();
        SimpleDateFormat format2 = new SimpleDateFormat();
        String strDate2 = format2.format(date2);

        Date date3 = new Date();
        SimpleDateFormat format3 = new SimpleDateFormat();
        String strDate3 = format3.format(date3);

        Date date4 = new Date();
        SimpleDateFormat format4 = new SimpleDateFormat();
        String strDate4 = format4.format(date4);

        Date date8 = new Date();
        SimpleDateFormat format8 = new SimpleDateFormat();
        String strDate8 = format8.format(date8);

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        Date date5 = new Date();
        SimpleDateFormat format5 = new SimpleDateFormat();
        String strDate5 = format5.format(date5);

        Date date9 = new Date();
        SimpleDateFormat format9 = new SimpleDateFormat();
        String strDate9 = format9.format(date9);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        Date date6 = new Date();
        SimpleDateFormat format6 = new SimpleDateFormat();
        String strDate6 = format6.format(date6);

        Date date7 = new Date();
        SimpleDateFormat format7 = new SimpleDateFormat();
        String strDate7 = format7.format(date7);


        return null;

    }

    /**
     * Formats two timestamps and builds four white labels, including one in a local named msg.
     * Nothing is kept.
     */
    public void refreshLabels() {

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView33 = new TextView(null);
        textView33.setText("12331");
        textView33.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        Date date2 = new Date();
        SimpleDateFormat format2 = new SimpleDateFormat();
        String strDate2 = format2.format(date2);

        TextView msg = new TextView(null);
        msg.setText("12331");
        msg.setTextColor(Color.WHITE);

    }

    /**
     * Builds five labels and formats three timestamps, then always returns -1. No measurement is
     * taken from the labels.
     */
    public int measureLabels() {

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        TextView tex = new TextView(null);
        tex.setText("12331");
        tex.setTextColor(Color.WHITE);

        TextView ar = new TextView(null);
        ar.setText("12331");
        ar.setTextColor(Color.WHITE);

        Date date3 = new Date();
        SimpleDateFormat format3 = new SimpleDateFormat();
        String strDate3 = format3.format(date3);

        Date date4 = new Date();
        SimpleDateFormat format4 = new SimpleDateFormat();
        String strDate4 = format4.format(date4);

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView tt = new TextView(null);
        tt.setText("12331");
        tt.setTextColor(Color.WHITE);

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);


        return -1;

    }

    /**
     * The super call is mandatory here and in the other lifecycle overrides below, or the
     * framework throws SuperNotCalledException. No setContentView follows, so the activity has no
     * layout of its own.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * super.onBackPressed pops the fragment back stack first and finishes the activity only when
     * that stack is empty.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
