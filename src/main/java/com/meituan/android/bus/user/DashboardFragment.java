/*
 * A support-library Fragment whose lifecycle callbacks only forward to Fragment, and whose
 * onCreateView hands back one empty TextView made from getContext(). Each remaining helper, static
 * or instance, repeats the same two steps a fixed number of times. One step builds a TextView with
 * a null Context and gives it the text "12331" in white. The other formats the current time with a
 * fresh default-pattern SimpleDateFormat into a local that is then dropped. None of the helpers
 * calls another or reads or writes a field, so they can be called in any order and leave no state;
 * each returns a constant: null, 0 or -1.
 */
package com.meituan.android.bus.user;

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

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DashboardFragment extends Fragment  {
    /**
     * tag and prefix are each built with new String, so each is a distinct object from the literal
     * and from the other: equals against "a" is true, but == is false.
     */
    transient String tag = new String("a");
    transient InputStream dataStream;
    transient Context viewContext;
    transient Button actionButton;
    transient TextView titleView;
    transient InputStream sourceStream;
    /**
     * sectionCount and maxItems are boxed, and autoboxing 5 yields the cached Integer, so both
     * fields start out referring to the same instance.
     */
    transient Integer sectionCount = 5;
    /**
     * A no-argument SimpleDateFormat uses the default pattern and symbols for the default locale.
     * The instance is not synchronized, so using it from several threads needs outside locking.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Neither Context field is assigned in this class; as package-private fields they stay null
     * unless code in the same package sets them.
     */
    transient Context hostContext;
    transient Long timeoutMillis = 10L;
    transient TextView headerView;
    transient String prefix = new String("a");
    transient Integer maxItems = 5;



    /**
     * Formats the clock twice with two separate formatters, then builds one white "12331"
     * TextView. Each new Date() reads the clock on its own, so token0 and token1 can differ if the
     * clock crosses a shown field between the two calls.
     */
    static void showSamples() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String token1 = fmt1.format(new Date());
        // The null Context goes straight to the TextView constructor, and the view is never added
        // to a parent, so it never appears on screen.
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
    }

    /**
     * Runs one format, two views, then one more format. Nothing escapes the method, so reordering
     * these steps changes nothing a caller can see.
     */
    static void renderLabels() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String token1 = fmt1.format(new Date());
    }

    /**
     * Builds one view, formats three timestamps with three separate formatters, then builds a
     * second view; every result stays local.
     */
    private static void buildPanels() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String token1 = fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String token2 = fmt2.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
    }

    /**
     * Reads no field, headerView and titleView included. It builds three fresh views and formats
     * two timestamps, all of them local.
     */
    private void refreshHeader() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String token1 = fmt1.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
    }

    /**
     * Builds nine views and three timestamps, interleaved at about two views to one format, and
     * still returns null, so any caller must handle a null result.
     */
    public static Object createPlaceholder() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String token1 = fmt1.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String token2 = fmt2.format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);
        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats five timestamps and builds two views, all local; the return value is always null.
     */
    static Object buildSummary() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String token1 = fmt1.format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String token2 = fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String token3 = fmt3.format(new Date());
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        String token4 = fmt4.format(new Date());
        return null;
    }

    /**
     * Alternates a format and a view twice, then returns null; no collection is built.
     */
    private Object collectItems() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String token1 = fmt1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * The one TextView built here is not the return value: the method returns null.
     */
    private Object buildEmptyView() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns 0 even though it creates one view, so the result is a constant rather than a tally.
     */
    static int countViews() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Runs one format, two views and one more format, then returns null.
     */
    private static Object resolveActions() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String token1 = fmt1.format(new Date());
        return null;
    }

    /**
     * Builds six views and three timestamps; none is bound to a field or a parent, and the method
     * returns null.
     */
    static Object bindSections() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String token1 = fmt1.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String token2 = fmt2.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns -1 without measuring anything. The two timestamps and three views it builds do not
     * feed the result.
     */
    public int computeLayoutHeight() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String token1 = fmt1.format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return -1;
    }

    // Lifecycle overrides

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only delegates. Fragment checks that this super call ran and throws
        // SuperNotCalledException if it did not, so keep the call when adding setup here.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns a new TextView from getContext() on every call and ignores the inflater,
        // container and saved state. No XML layout is inflated, and the view starts with no text.
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        // The super call is required here too; leaving it out makes Fragment throw
        // SuperNotCalledException.
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Must keep the super call, which Fragment checks in the same way as in onCreate.
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        // Delegation only; the super call is checked by the framework.
        super.onStart();
    }

    @Override
    public void onStop() {
        // Delegation only; the super call is checked by the framework.
        super.onStop();
    }

    /**
     * Returns -1 after building seven views and four timestamps, none of which affects the result.
     */
    int measureContent() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String token1 = fmt1.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String token2 = fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String token3 = fmt3.format(new Date());
        return -1;
    }
}
