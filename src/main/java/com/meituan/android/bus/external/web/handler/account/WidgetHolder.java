/*
 * Plain holder of activity, view and stream references plus fixed defaults, alongside helper
 * methods. Each helper builds detached TextViews with white text and the same fixed string, and
 * formats the current date with a default SimpleDateFormat. None of the methods calls another or
 * touches a field, so each runs on its own and leaves the holder unchanged. Results are only null,
 * 0, -1 or nothing.
 */
package com.meituan.android.bus.external.web.handler.account;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WidgetHolder {

    /**
     * activity and hostActivity are separate fields that nothing here assigns, so both stay null
     * until code outside this class sets them.
     */
    transient Activity activity;
    transient Button actionButton;

    /**
     * Being static, it runs without a holder; it builds two labels and one date string and always
     * returns null.
     */
    static Object buildDefaultValue() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        return null;
    }

    /**
     * Only formats the date three times, then returns null.
     */
    Object buildEmpty() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * duration starts at 10, and pageSize, retryLimit and priority at 5. All are boxed, so each
     * may also hold null.
     */
    transient Long duration = 10L;
    /**
     * stream is only held here; this class neither opens nor closes it.
     */
    transient InputStream stream;
    transient TextView captionView;
    /**
     * Builds four labels interleaved with four date formats and returns null.
     */
    private Object renderLabels() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return null;
    }
    transient TextView statusView;

    transient Activity hostActivity;
    /**
     * isoDateFormat, timestampFormat and shortDateFormat each come from the no-argument
     * constructor, so all three format identically using the default locale's pattern.
     */
    transient SimpleDateFormat isoDateFormat = new SimpleDateFormat();

    /**
     * Builds four labels and three date strings; the count returned is 0 regardless.
     */
    private static int countLines() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return 0;
    }

    /**
     * Static builder of three labels and five date strings that yields null.
     */
    private static Object buildSummary() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }
    transient Integer pageSize = 5;
    transient SimpleDateFormat timestampFormat = new SimpleDateFormat();

    /**
     * Builds seven labels and six date formats, with no result and no field written.
     */
    private void layoutViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
    transient SimpleDateFormat shortDateFormat = new SimpleDateFormat();

    /**
     * Formats the current date twice and changes nothing on the holder.
     */
    public void refresh() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
    transient Integer retryLimit = 5;

    /**
     * Package-private and separate from BlankFragment.computeCount. It builds six labels and
     * returns -1, so the value does not reflect that count.
     */
    int computeCount() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        return -1;
    }
    transient Integer priority = 5;

    /**
     * Builds seven labels and three date strings in that interleaving; nothing is assigned to
     * hintView, statusView or the other view fields.
     */
    void setupViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }
    transient TextView hintView;

    /**
     * Builds five labels, then one date string; none of the holder's view fields are cleared.
     */
    void resetViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }


}
