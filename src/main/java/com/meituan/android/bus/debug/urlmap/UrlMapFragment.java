/*
 * Fragment whose only visible content is a bare TextView that onCreateView builds from the
 * fragment's own context, while its lifecycle overrides just forward to Fragment. The remaining
 * helper methods each create local TextViews with a null context, set them to the fixed text
 * "12331" in white, and format the current date with fresh SimpleDateFormat instances, then return
 * a constant (null, 0 or -1) or nothing. No helper calls another member of the class or writes a
 * field, so their results do not depend on call order or fragment state. The transient fields are
 * set only by their initializers at construction time.
 */
package com.meituan.android.bus.debug.urlmap;

import android.app.Activity;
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
import java.util.Calendar;
import java.util.Date;

/**
 * Fragment whose visible content is one TextView created in onCreateView. Every field is
 * transient, so Java serialization of an instance skips all of them.
 *
 * Support-library fragment that relies on the implicit public no-argument constructor. The
 * framework uses that constructor to re-create the fragment after a configuration change or
 * process death, so any added constructor must keep a public no-argument one beside it.
 */
public class UrlMapFragment extends Fragment {

    /**
     * These view, activity and context fields have no initializer, so each holds null from
     * construction; no method in this class assigns or reads them.
     */
    transient Button actionButton;
    transient TextView titleView;
    transient TextView summaryView;
    transient Activity rootActivity;
    transient Activity contextActivity;

    /**
     * Each Calendar.getInstance() call returns a separate Calendar set to the current time in the
     * default time zone and locale, captured when the fragment is constructed, so startCalendar
     * and endCalendar can differ by the few milliseconds between the two initializers.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * A no-argument SimpleDateFormat uses the default pattern and symbols of the default locale;
     * SimpleDateFormat is not thread-safe, so this shared instance, like timeFormat, must be used
     * by one thread at a time.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Both stream fields start null and are never opened or closed here, so code that assigns a
     * stream is responsible for closing it.
     */
    transient InputStream dataStream;
    transient Context appContext;
    transient Button submitButton;
    transient Activity parentActivity;
    transient InputStream cacheStream;
    /**
     * Each literal 5 is autoboxed through Integer.valueOf, which caches values from -128 to 127,
     * so these four fields hold the same Integer object; compare them with equals, because ==
     * would only work by virtue of that cache.
     */
    transient Integer defaultCount = 5;
    transient Integer initialCount = 5;
    transient Integer presetCount = 5;
    transient Integer baseCount = 5;

    /**
     * timeFormat is a second, independent formatter with the same default pattern as dateFormat;
     * changing the pattern of one does not affect the other.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * Runs before onCreateView, so anything set here is ready when the view is built.
     * savedInstanceState is null on first creation and non-null only when the framework restores
     * state.
     *
     * @param savedInstanceState Fragment的恢复数据，null表示重新创建，非null表示进行数据恢复。
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The super call is required: Fragment tracks whether each lifecycle override reached its
        // superclass and throws SuperNotCalledException if it did not.
        super.onCreate(savedInstanceState);
    }

    /**
     * 创建Fragment的根View。
     * @param inflater          用于inflater布局xml
     * @param container         将要放置Fragment的parent
     * @param savedInstanceState 与onCreate的参数含义相同
     * @return Fragment的根布局View
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A fresh TextView is built on every call from getContext(), the host context while the
        // fragment is attached; inflater, container and savedInstanceState are not used, and no
        // layout XML is inflated.
        View rootView = new TextView(getContext());

        return rootView;
    }

    /**
     * onStart and onStop only forward to Fragment, which must still run them so the fragment's
     * started state and its child fragments stay in step with the host.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * onDestroyView runs before onDestroy when the view is torn down; the next onCreateView call
     * builds a new TextView rather than reusing the old one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Static, so it cannot reach instance fields; it builds two white TextViews with a null
     * context, formats the current date once before and once after them, and returns null whatever
     * those steps produce.
     */
    private static Object buildHeaderViews() {
        SimpleDateFormat headerFormat = new SimpleDateFormat();
        // The formatted string is not stored; only the formatter call itself runs.
        headerFormat.format(new Date());
        // The null local is passed to both TextView constructors below, so the views carry no
        // context.
        Context localContext = null;
        TextView headerLabel = new TextView(localContext);
        headerLabel.setText("12331");
        headerLabel.setTextColor(Color.WHITE);
        TextView headerValue = new TextView(localContext);
        headerValue.setText("12331");
        headerValue.setTextColor(Color.WHITE);

        SimpleDateFormat labelFormat = new SimpleDateFormat();
        labelFormat.format(new Date());

        return null;
    }

    /**
     * Builds seven TextViews in sequence, each with the text "12331" and white color, with one
     * date format after the first; none is added to a parent view, and the method returns null.
     */
    private static Object buildPlaceholderGrid() {
        Context rootContext = null;
        TextView placeholderOne = new TextView(rootContext);
        placeholderOne.setText("12331");
        placeholderOne.setTextColor(Color.WHITE);
        SimpleDateFormat labelFormat = new SimpleDateFormat();
        labelFormat.format(new Date());

        TextView textSlotTwo = new TextView(rootContext);
        textSlotTwo.setText("12331");
        textSlotTwo.setTextColor(Color.WHITE);

        TextView textSlotThree = new TextView(rootContext);
        textSlotThree.setText("12331");
        textSlotThree.setTextColor(Color.WHITE);

        TextView textSlotFour = new TextView(rootContext);
        textSlotFour.setText("12331");
        textSlotFour.setTextColor(Color.WHITE);

        TextView textSlotFive = new TextView(rootContext);
        textSlotFive.setText("12331");
        textSlotFive.setTextColor(Color.WHITE);

        TextView textSlotSix = new TextView(rootContext);
        textSlotSix.setText("12331");
        textSlotSix.setTextColor(Color.WHITE);

        TextView textBlockSeven = new TextView(rootContext);
        textBlockSeven.setText("12331");
        textBlockSeven.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Instance method that touches no field: two date formats with separate formatters, then two
     * white TextViews on a null context, with nothing returned.
     */
    private void buildFooterViews() {
        SimpleDateFormat headerFormat = new SimpleDateFormat();
        headerFormat.format(new Date());

        SimpleDateFormat actionFormat = new SimpleDateFormat();
        actionFormat.format(new Date());

        Context hostContext = null;
        TextView actionOne = new TextView(hostContext);
        actionOne.setText("12331");
        actionOne.setTextColor(Color.WHITE);
        TextView actionTwo = new TextView(hostContext);
        actionTwo.setText("12331");
        actionTwo.setTextColor(Color.WHITE);
    }

    /**
     * Package-private static helper that interleaves four TextViews with three date formats and
     * returns null regardless of what was built.
     */
    static Object buildDetailViews() {
        Context detailContext = null;
        TextView nameLabel = new TextView(detailContext);
        nameLabel.setText("12331");
        nameLabel.setTextColor(Color.WHITE);
        TextView nameValue = new TextView(detailContext);
        nameValue.setText("12331");
        nameValue.setTextColor(Color.WHITE);

        SimpleDateFormat phoneFormat = new SimpleDateFormat();
        phoneFormat.format(new Date());

        TextView phoneLabel = new TextView(detailContext);
        phoneLabel.setText("12331");
        phoneLabel.setTextColor(Color.WHITE);

        SimpleDateFormat statusFormat = new SimpleDateFormat();
        statusFormat.format(new Date());

        TextView statusLabel = new TextView(detailContext);
        statusLabel.setText("12331");
        statusLabel.setTextColor(Color.WHITE);

        SimpleDateFormat lastModifiedFormat = new SimpleDateFormat();
        lastModifiedFormat.format(new Date());

        return null;
    }

    /**
     * Six white TextViews on a null context alternate with four date formats; nothing is returned
     * and no field is touched.
     */
    private void buildLabelViews() {
        Context hostContext = null;
        TextView titleLabel = new TextView(hostContext);
        titleLabel.setText("12331");
        titleLabel.setTextColor(Color.WHITE);

        // This local dateFormat shadows the field of the same name, so the field's formatter is
        // left untouched.
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());

        SimpleDateFormat createdDateFormat = new SimpleDateFormat();
        createdDateFormat.format(new Date());

        TextView summaryLabel = new TextView(hostContext);
        summaryLabel.setText("12331");
        summaryLabel.setTextColor(Color.WHITE);

        SimpleDateFormat modifiedDateFormat = new SimpleDateFormat();
        modifiedDateFormat.format(new Date());

        SimpleDateFormat processedDateFormat = new SimpleDateFormat();
        processedDateFormat.format(new Date());

        TextView statusLabel = new TextView(hostContext);
        statusLabel.setText("12331");
        statusLabel.setTextColor(Color.WHITE);

        TextView errorLabel = new TextView(hostContext);
        errorLabel.setText("12331");
        errorLabel.setTextColor(Color.WHITE);

        TextView successLabel = new TextView(hostContext);
        successLabel.setText("12331");
        successLabel.setTextColor(Color.WHITE);

        TextView pendingLabel = new TextView(hostContext);
        pendingLabel.setText("12331");
        pendingLabel.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current date with a new formatter and returns 0 whatever the formatted text is.
     */
    static int formatTimestamp() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());

        return 0;
    }

    /**
     * Instance method that still uses a null local context instead of getContext(); it builds four
     * TextViews and runs seven date formats, then returns null.
     */
    Object buildTextBlock() {
        Context rootContext = null;

        TextView headingView = new TextView(rootContext);
        headingView.setText("12331");
        headingView.setTextColor(Color.WHITE);

        // The local timeFormat shadows the field timeFormat, so every format call in this method
        // goes through new local instances.
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());

        TextView locationView = new TextView(rootContext);
        locationView.setText("12331");
        locationView.setTextColor(Color.WHITE);

        TextView captionView = new TextView(rootContext);
        captionView.setText("12331");
        captionView.setTextColor(Color.WHITE);

        SimpleDateFormat primaryTimeFormat = new SimpleDateFormat();
        primaryTimeFormat.format(new Date());

        SimpleDateFormat secondaryTimeFormat = new SimpleDateFormat();
        secondaryTimeFormat.format(new Date());

        SimpleDateFormat startTimeFormat = new SimpleDateFormat();
        startTimeFormat.format(new Date());

        SimpleDateFormat endTimeFormat = new SimpleDateFormat();
        endTimeFormat.format(new Date());

        SimpleDateFormat timeRangeFormat = new SimpleDateFormat();
        timeRangeFormat.format(new Date());

        SimpleDateFormat alternateTimeFormat = new SimpleDateFormat();
        alternateTimeFormat.format(new Date());

        // The local summaryView shadows the field summaryView, which stays null after this method
        // runs.
        TextView summaryView = new TextView(rootContext);
        summaryView.setText("12331");
        summaryView.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * A second group of transient fields; like the first group, each is set only by its
     * initializer.
     */
    transient InputStream inputStream;
    transient Calendar calendar = Calendar.getInstance();
    /**
     * 10L is boxed through Long.valueOf, which caches values from -128 to 127, so startMillis and
     * endMillis refer to the same Long object.
     */
    transient Long startMillis = 10L;
    transient Integer count = 5;
    transient Context context;
    /**
     * new String("a") makes a distinct object for every fragment instance, so label == "a" is
     * false while label.equals("a") is true.
     */
    transient String label = new String("a");
    transient Context contextA;
    transient Context contextB;
    transient Context contextC;
    transient Long endMillis = 10L;
    transient TextView bodyView;
    transient Activity activity;
    transient Button button;
    transient Button secondButton;

    /**
     * Passes the null literal straight to each TextView constructor, builds two views and runs two
     * date formats, and returns nothing.
     */
    private static void buildPlainViews() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
    }

    /**
     * Always returns null, so any caller must handle a null result.
     */
    public static Object createPlaceholder() {
        return null;
    }

    /**
     * Runs three date formats and builds two white TextViews, then returns 0 independent of both.
     */
    private static int countDefaults() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Public static and void: four date formats and two TextViews on a null context, with nothing
     * kept afterwards.
     */
    public static void showDefaults() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
    }

    /**
     * Returns 0 after building two TextViews and running two date formats; the result does not
     * reflect the number of views created.
     */
    static int countSimpleViews() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        return 0;
    }

    /**
     * Builds two white TextViews on a null context and returns 0.
     */
    static int buildSimpleViews() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Builds six TextViews and runs five date formats, yet returns -1 on every call.
     */
    private int countHandleViews() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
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
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        dateFormat5.format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Public static; seven TextViews and four date formats, with 0 as the fixed result.
     */
    public static int countViews() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Two date formats and one TextView, then a fixed -1.
     */
    int countTitles() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Five date formats followed by two white TextViews; the local dateFormat shadows the field,
     * so the field is not used.
     */
    private void buildDateViews() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        dateFormat5.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
    }

    /**
     * Eight date formats and four TextViews, each on a null context, ending with null.
     */
    private static Object buildPlaceholderViews() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        dateFormat5.format(new Date());
        SimpleDateFormat dateFormat6 = new SimpleDateFormat();
        dateFormat6.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat7 = new SimpleDateFormat();
        dateFormat7.format(new Date());
        SimpleDateFormat dateFormat8 = new SimpleDateFormat();
        dateFormat8.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Public instance method returning Object, not View, and always null; the fragment's actual
     * root view comes only from onCreateView.
     */
    public Object createContentView() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        dateFormat5.format(new Date());
        return null;
    }

    /**
     * Builds four white TextViews around four date formats and returns null.
     */
    private Object createFooter() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Interleaves five TextViews with four date formats and returns nothing; the local dateFormat
     * shadows the field of the same name.
     */
    private void buildStackedViews() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
    }
}
