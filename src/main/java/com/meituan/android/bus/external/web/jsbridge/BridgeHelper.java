/*
 * Holds fourteen argument-free helpers, static and instance, that build local TextView objects
 * with a null Context, give each the literal text "12331" in Color.WHITE, and in most cases also
 * format the current time with default-pattern SimpleDateFormat instances. No method calls
 * another, reads either field or shares state with another, so they can run in any order. Each
 * ends with a fixed outcome (0, -1, null or no value) that does not depend on the views or
 * formatted strings it produced.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.graphics.Color;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BridgeHelper {
    /**
     * Built with new String, so this is a distinct object rather than the interned literal;
     * transient keeps it out of Java serialization.
     */
    transient String label=new String("a");
    /**
     * A boxed Long holding 10, so it can be null and must be compared with equals rather than ==;
     * it is transient like label.
     */
    transient Long timeoutMs=10L;
    /**
     * Builds four TextViews and three formatted timestamps, then returns 0; the count returned
     * does not depend on how many views were made.
     */
    public static int countSampleViews(){
        // Each SimpleDateFormat uses the default pattern and locale and is a fresh local, so no
        // formatter instance is shared across calls or threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        // A new Date is taken for each format call, so the strings can differ by the milliseconds
        // that pass between these lines.
        String text = dateFormat.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String text2 = dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String text3 = dateFormat3.format(new Date());
        // The TextView gets a null Context, receives the text and colour below, and is never
        // attached to any layout by this method.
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
        return 0;
    }
    /**
     * Formats the current time four times and builds one TextView, then returns null rather than a
     * view; callers must handle that null.
     */
    private static Object createSampleView(){
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String text = dateFormat.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String text2 = dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String text3 = dateFormat3.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String text4 = dateFormat4.format(new Date());
        return null;
    }
    /**
     * Builds two labelled TextViews and returns -1 regardless; although an instance method, it
     * touches no field.
     */
    private int measureDebugViews(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return -1;
    }
    /**
     * Returns 0 after five timestamp formats and one TextView.
     */
    public static int countPreviewViews(){
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String text = dateFormat.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String text2 = dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String text3 = dateFormat3.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String text4 = dateFormat4.format(new Date());
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        String text5 = dateFormat5.format(new Date());
        return 0;
    }
    /**
     * Package-private static; builds one TextView after two timestamps and returns null rather
     * than that view.
     */
    static Object buildPlaceholderView(){
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String text = dateFormat.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String text2 = dateFormat2.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * Same steps as measureDebugViews: two TextViews, then -1.
     */
    int measurePreviewViews(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return -1;
    }
    /**
     * Builds three TextViews with the same text and colour and returns no value, so a caller
     * observes nothing through its result.
     */
    static void renderPlaceholders(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
    }
    /**
     * Interleaves four TextViews with three timestamps and returns 0; the order of these steps
     * does not change the result.
     */
    static int countLayoutViews(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String text = dateFormat.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String text2 = dateFormat2.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String text3 = dateFormat3.format(new Date());
        return 0;
    }
    /**
     * Produces six timestamps and three TextViews, then returns null, not the last TextView it
     * built.
     */
    Object createLabelView(){
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String text = dateFormat.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String text2 = dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String text3 = dateFormat3.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String text4 = dateFormat4.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        String text5 = dateFormat5.format(new Date());
        SimpleDateFormat dateFormat6 = new SimpleDateFormat();
        String text6 = dateFormat6.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * Builds six TextViews and three timestamps, then returns 0, the same value as
     * countSampleViews and countLayoutViews.
     */
    public static int countDebugViews(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String text = dateFormat.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String text2 = dateFormat2.format(new Date());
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
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String text3 = dateFormat3.format(new Date());
        return 0;
    }
    /**
     * Builds a single TextView and returns; it touches no field and no existing view.
     */
    public void clearDebugViews(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }
    /**
     * Two timestamps, then two TextViews; no value is returned.
     */
    void drawStatusViews(){
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String text = dateFormat.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String text2 = dateFormat2.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
    }
    /**
     * The longest of these helpers: seven TextViews and six timestamps in alternating runs, with
     * no result returned.
     */
    void showDebugViews(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String text = dateFormat.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String text2 = dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String text3 = dateFormat3.format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String text4 = dateFormat4.format(new Date());
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        String text5 = dateFormat5.format(new Date());
        SimpleDateFormat dateFormat6 = new SimpleDateFormat();
        String text6 = dateFormat6.format(new Date());
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
    }
    /**
     * Five TextViews and three timestamps, then null; none of the views built here is handed back.
     */
    Object createStatusView(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String text = dateFormat.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String text2 = dateFormat2.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String text3 = dateFormat3.format(new Date());
        return null;
    }
}
