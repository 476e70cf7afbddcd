/*
 * Keeps a group of transient fields with fixed starting values, plus methods that each build local
 * TextView objects with a null Context, set the fixed text "12331" and color -1 on them, and
 * format the current time with default-pattern SimpleDateFormat instances. No method reads or
 * writes a field. No method passes its views or strings on: the void methods return nothing, the
 * Object methods return null, and zeroValue returns 0. The methods do not call one another, so
 * they can be called in any order.
 */
package com.meituan.android.bus.external.web.ui;

import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateRenderer {
    /**
     * Java serialization skips transient fields, and no method here reads them; 10L and 5 are
     * autoboxed to Long and Integer when the object is built.
     */
    transient Long timeoutMs = 10L;
    transient Long pollMs = 10L;
    /**
     * new String("a") makes a separate object from the interned literal, so label == "a" is false
     * while label.equals("a") is true.
     */
    transient String label = new String("a");
    transient Long lagMs = 10L;
    transient InputStream inputStream;
    transient TextView textView;
    /**
     * Calendar.getInstance() records the moment of construction in the default time zone and
     * locale, and it does not advance afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * The no-argument constructor uses the default locale's default date-time pattern; both format
     * fields start out identical.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Integer count = 5;

    /**
     * The view is a local that is never attached to a parent, so nothing on screen changes and the
     * view can be collected when the method returns.
     */
    void renderTextView() {
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
        textView2.setTextColor(-1);
    }

    private static int zeroValue() {
        return 0;
    }

    /**
     * No field is touched here, despite the name; the method only makes five local formats and
     * four local views.
     */
    void resetFields() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        // Each new Date() reads the clock again, so the five strings can differ when a second
        // boundary falls between calls.
        String formatStr1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatStr2 = format2.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatStr3 = format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatStr4 = format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        String formatStr5 = format5.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
    }

    /**
     * Because it is static it needs no instance and cannot see the instance fields; it makes three
     * date strings and three views.
     */
    static void renderDate() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatStr1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatStr2 = format2.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatStr3 = format3.format(new Date());
    }

    /**
     * Returns null after building three views and two date strings, so a caller must not
     * dereference the result.
     */
    Object buildPreview() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatStr1 = format1.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatStr2 = format2.format(new Date());
        return null;
    }

    /**
     * Makes eight views and four date strings; none is removed from or added to any parent.
     */
    static void clearViews() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatStr1 = format1.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatStr2 = format2.format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatStr3 = format3.format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatStr4 = format4.format(new Date());
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(-1);
    }

    /**
     * Public and static, yet it returns null, so a caller gets no stamp object; the six formatted
     * strings stay in locals.
     */
    public static Object createDateStamp() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatStr1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatStr2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatStr3 = format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatStr4 = format4.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat format5 = new SimpleDateFormat();
        String formatStr5 = format5.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        SimpleDateFormat format6 = new SimpleDateFormat();
        String formatStr6 = format6.format(new Date());
        return null;
    }
}
