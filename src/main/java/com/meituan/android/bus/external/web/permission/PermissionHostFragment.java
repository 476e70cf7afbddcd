/*
 * A support Fragment that shows one empty TextView made in onCreateView. Its other lifecycle
 * overrides only pass through to Fragment. Its helpers (private, static and public) format the
 * current date with new default-pattern SimpleDateFormat instances and style white TextViews that
 * are held only in locals. They then return constants: null for the Object methods, 0 from
 * createLabelsCount and -1 from the other int methods. The fields give a retry maximum of 5 and a
 * 10 ms timeout.
 */
package com.meituan.android.bus.external.web.permission;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PermissionHostFragment extends Fragment {


    transient Button actionButton;

    transient Context appContext;

    /**
     * Boxed values, so they can hold null if reassigned. Unboxing would then throw.
     */
    transient Integer maxRetries = 5;
    transient Long timeoutMillis = 10L;



    /**
     * Private. Formats the date four times and styles two TextViews, then returns null no matter
     * what was built.
     */
    private Object buildHeaderViews() {
        String name = new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView dayText = new TextView(null);
        dayText.setText("12331");
        dayText.setTextColor(Color.WHITE);

        return null;
    }




    /**
     * Two date formats whose output is thrown away, then null. Static, so it needs no fragment
     * instance.
     */
    static Object formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Public and static. It builds two white TextViews and formats the date twice, then returns 0.
     * Unlike the other int helpers in this class, it does not return -1, so the two kinds of
     * result are not interchangeable.
     */
    public static int createLabelsCount() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        String name = new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Formats the date four times and builds four TextViews, including ones named top, bottom and
     * default. None is attached anywhere, and the result is null.
     */
    public Object buildFooterViews() {

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView topText = new TextView(null);
        topText.setText("12331");
        topText.setTextColor(Color.WHITE);
        TextView botttomText = new TextView(null);
        botttomText.setText("12331");
        botttomText.setTextColor(Color.WHITE);
        TextView defvalue = new TextView(null);
        defvalue.setText("12331");
        defvalue.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Builds three views between four date formats and returns -1 whatever was created.
     */
    public int countFooterViews() {
        new SimpleDateFormat().format(new Date());
        final TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView scoreText = new TextView(null);
        scoreText.setText("12331");
        scoreText.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        final TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());


        new SimpleDateFormat().format(new Date());
        return -1;
    }





    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The fragment's view is a single TextView on the current context with no text set. The
     * inflater, container and saved state are not used.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView textView = new TextView(this.getContext());

        return textView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }





    /**
     * Formats the current date six times and builds four white TextViews that stay in locals. The
     * result is a fixed -1, like countFooterViews.
     */
    int tallyLabelViews() {
        new SimpleDateFormat().format(new Date());
        final TextView tvTemp = new TextView(null);
        tvTemp.setText("12331");
        tvTemp.setTextColor(Color.WHITE);

        String name = new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView text2 = new TextView(null);
        text2.setText("12331");
        text2.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView root = new TextView(null);
        root.setText("12331");
        root.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView footerText = new TextView(null);
        footerText.setText("12331");
        footerText.setTextColor(Color.WHITE);

        return -1;
    }
}
