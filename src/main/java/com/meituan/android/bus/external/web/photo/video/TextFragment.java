/*
 * A support-library Fragment whose whole on-screen content is one TextView built in onCreateView
 * from the fragment's context, with lifecycle overrides that only pass through to Fragment. The
 * other static and instance helpers each build standalone TextViews with the same text and color
 * and format the current date, then return a fixed value (null, 0 or -1) or nothing. That work
 * does not change what they return. No helper reads a field or calls another helper, so they share
 * no state and need no call order.
 */
package com.meituan.android.bus.external.web.photo.video;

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

public class TextFragment extends Fragment {
    /**
     * new String makes a separate String object equal to "a" instead of reusing the interned
     * literal; transient affects only Java serialization of this instance.
     */
    transient String label = new String("a");
    /**
     * These two package-private fields are never assigned within this class, so they stay null
     * unless code in the same package sets them.
     */
    transient TextView titleView;
    transient Button submitButton;

    static void refreshTitle() {
        // The view gets a null Context and is never added to a hierarchy, so it is local to this
        // call.
        TextView view = new TextView(null);
        view.setText("12331");
        // As an ARGB int, -1 is 0xFFFFFFFF: alpha and every color channel are at 255, which is
        // opaque white.
        view.setTextColor(-1);
    }

    private void setupLabels() {
        // Three views are configured the same way, but none is returned or stored, and no field
        // changes.
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    private static Object makeBanner() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        // The result is null whatever the two views above hold.
        return null;
    }

    private void refreshDates() {
        // A no-argument SimpleDateFormat uses the default pattern and locale; the formatted text
        // of the current time is not stored.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private static Object createPanel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        // Four date formats and two views come before this, but the method still yields null.
        return null;
    }

    private static int countEntries() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        // The count is the constant 0 and does not depend on the view or dates above.
        return 0;
    }

    public static Object createHeader() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return null;
    }

    private void resetViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    public static int nextIndex() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        // The result is 0 on every call, so consecutive calls never advance.
        return 0;
    }

    public void onRefresh() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    Object buildToolbar() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    int countDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        // The result is the constant -1 after three date formats.
        return -1;
    }

    public Object loadContent() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return null;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater and container are ignored and no layout resource is inflated; a new
        // TextView is created each time the view is rebuilt.
        return new TextView(getContext());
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

    public Object createFooter() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        // Like loadContent, this runs date formats and view setup in sequence and then returns
        // null.
        return null;
    }

}
