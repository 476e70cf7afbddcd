/*
 * Activity whose lifecycle callbacks and back handling only forward to AppCompatActivity. Because
 * onCreate sets no content view, the window shows only what the theme draws. Its helper methods
 * build white TextViews with a null Context and format the current time into locals. They share no
 * state with the fields or with each other and take no arguments.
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
import java.util.Date;

public class HostActivity extends AppCompatActivity {

    /**
     * Transient fields are skipped by Java serialization. The three Integer fields start at 5 and
     * aLong starts at 10. The string field is a new String object equal to "a". Each of the two
     * formatters is a separate instance with the default pattern and locale.
     */
    transient Activity activity;
    transient Context context;
    transient TextView textView;
    transient Button button;
    transient InputStream fin;
    transient Activity activity2;
    transient InputStream inputStream2;
    transient Activity activity1;
    transient Context context2;
    transient Context context1;
    transient SimpleDateFormat format = new SimpleDateFormat();
    transient Integer integer = 5;
    transient Integer integer2 = 5;
    transient Integer integer3 = 5;
    transient Long aLong = 10L;
    transient String string = new String("a");
    transient SimpleDateFormat format2 = new SimpleDateFormat();

    /**
     * Public static, so callers need no activity instance. It builds five white labels and two
     * timestamps and returns nothing, since every object stays in a local.
     */
    public static void populateViews() {



        Date date = new Date();
        // A per-call formatter avoids sharing SimpleDateFormat, which is not thread-safe, between
        // concurrent callers.
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        Date date2 = new Date();
        SimpleDateFormat format2 = new SimpleDateFormat();
        String strDate2 = format2.format(date2);

        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

    }

    /**
     * Private static. It builds one white label and always returns null, so the label does not
     * reach the caller.
     */
    private static Object makeLabel() {


        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);


        return null;

    }

    /**
     * Instance method that always returns -1 after building six labels and formatting three
     * timestamps. The count does not depend on how many labels were made.
     */
    private int countLabels() {

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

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

        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        return -1;

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The super call is mandatory in Activity lifecycle overrides; skipping it makes the
        // framework throw SuperNotCalledException.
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
     * super.onBackPressed first pops the fragment back stack and finishes the activity only when
     * that stack is empty.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
