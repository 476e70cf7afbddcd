/*
 * Defines an AppCompatActivity base whose lifecycle and back-press callbacks add no behaviour and
 * pass straight to the superclass, so subclasses keep standard AppCompat handling. On every
 * construction, before the constructor body, the initializer sets a limit of 5, a tag and a
 * default-pattern date formatter.
 */
package com.meituan.android.bus.real;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BaseBusActivity extends AppCompatActivity {
    transient Context appContext;
    private static Object createPlaceholder() {
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView((Context)null);

        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView((Context)null);

        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView((Context)null);

        textView4.setText("12331");
        textView4.setTextColor(-1);
        return null;
    }
    transient Activity parentActivity;

    private int countLabels() {
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView((Context)null);

        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView((Context)null);

        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView((Context)null);

        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView((Context)null);

        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }
    transient Context baseContext;
    @Override
    public void onBackPressed() {
        // Keeps the default back handling. In the support FragmentActivity, that pops the fragment
        // back stack when it has entries and the state is not yet saved, and otherwise finishes
        // the activity.
        super.onBackPressed();
    }

    transient Integer limit;
    @Override
    protected void onStart() {
        // Activity checks that onCreate, onStart, onStop and onDestroy each reach their super
        // method and throws SuperNotCalledException otherwise, so these calls must remain.
        super.onStart();
    }
    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        // AppCompatActivity installs its view factory and delegate inside super.onCreate, so any
        // view setup a subclass does belongs after its own super.onCreate call.
        super.onCreate(bundle);
    }

    public static int getStatus() {
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        return 0;
    }

    void refreshHint() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
    }
    transient Button okButton;
    @Override
    protected void onStop() {
        super.onStop();
    }

    transient Activity hostActivity;
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    transient Button cancelButton;

    public static void initViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView((Context)null);

        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView((Context)null);

        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView((Context)null);

        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView((Context)null);

        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView((Context)null);

        textView6.setText("12331");
        textView6.setTextColor(-1);
    }
    transient Button actionButton;
    public int resolveCode() {
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView((Context)null);

        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView((Context)null);

        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView((Context)null);

        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView((Context)null);

        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView((Context)null);

        textView6.setText("12331");
        textView6.setTextColor(-1);
        return -1;
    }

    Object buildResult() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        return null;
    }

    public int getFlags() {
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView((Context)null);

        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView((Context)null);

        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView((Context)null);

        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
    transient TextView hintView;
    transient String tag;
    transient SimpleDateFormat formatter;
    {
        // limit is a boxed Integer: it reads null until this initializer has run and 5 afterwards.
        limit = 5;
        // A distinct String object equal to "a", so equals matches "a" but == does not.
        tag = new String("a");
        // Each activity instance gets its own formatter with the default pattern and locale,
        // rather than sharing one across instances.
        formatter = new SimpleDateFormat();
    }
}
