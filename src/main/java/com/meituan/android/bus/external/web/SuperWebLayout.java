/*
 * A FrameLayout that embeds a web host object and drives it through a fragment-like lifecycle by
 * forwarding each ILifecycle callback to it. Construction runs the creation sequence at once: the
 * host is made in onCreate, its view is inflated with this layout as container and added as a
 * child, then onViewCreated and onActivityCreated follow with the same bundle. After that, an
 * owner must call start, resume, pause, stop, result, back and save-state callbacks for them to
 * reach the host, while the view system itself triggers two: detaching from the window leads to
 * onDestroy, and visibility changes become onHiddenChanged. The class also carries helpers that
 * create detached TextViews and format dates but feed nothing into this flow.
 */
package com.meituan.android.bus.external.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Suppresses the lint check on missing standard View constructors, because the only constructor
 * takes a Bundle; the layout therefore cannot be inflated from XML through the usual constructor
 * signatures.
 */
@SuppressLint("ViewConstructor")
public class SuperWebLayout extends FrameLayout implements ILifecycle {
    /**
     * Filled once at construction, so it holds that moment in the default time zone and locale.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * new String makes a distinct object, so labelA and labelB are equal by equals but are
     * different references.
     */
    transient String labelA = new String("a");
    /**
     * These Activity and Button fields start as null and nothing in this class assigns them.
     */
    transient Activity primaryActivity;
    transient Activity hostActivity;
    transient Activity thirdActivity;
    transient Button submitButton;
    /**
     * Boxed value 5, set at construction and not read or changed anywhere in this class.
     */
    transient Integer retryCount = 5;
    transient String labelB = new String("a");

    /**
     * Target of every forwarded callback; it is null until onCreate assigns it, so a forwarding
     * method called before that would throw NullPointerException.
     */
    private ISuperWebHost webHost;

    /**
     * Both arguments are required; the whole create-and-attach sequence runs here, so when the
     * constructor returns the host's view is already this layout's child.
     */
    public SuperWebLayout(@NonNull Context context,
                          @NonNull Bundle bundle) {
        super(context);
        initialize(bundle);
    }

    /**
     * Steps run in a fixed order: the host must exist before its view can be inflated, the view
     * must be added before onViewCreated reports it, and onActivityCreated comes last with the
     * same bundle used for creation.
     */
    private void initialize(Bundle bundle) {
        // A null bundle is rejected with IllegalArgumentException before any host is created or
        // any child is added.
        if (bundle == null) {
            throw new IllegalArgumentException("Bundle not be null");
        }
        // Passes getContext(), which is the context given to the constructor, so the host is
        // created against the same context as this layout.
        onCreate(getContext(), bundle);
        // Calls the host directly with this layout as container; since addView throws
        // IllegalStateException for a view that already has a parent, the host must return its
        // view unattached.
        View view = webHost.onCreateView(LayoutInflater.from(getContext()), this);
        addView(view);
        onViewCreated(view);
        onActivityCreated(bundle);
    }

    /**
     * Formats the current date twice with separate default-pattern formatters and returns null.
     */
    public static Object buildDateViews() {
        SimpleDateFormat fmtA = new SimpleDateFormat();
        String strA = fmtA.format(new Date());
        SimpleDateFormat fmtB = new SimpleDateFormat();
        String strB = fmtB.format(new Date());
        return null;
    }

    /**
     * Builds one TextView with the fixed text and white colour and returns null.
     */
    private static Object buildSingleView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds two TextViews and four date strings; although it is an instance method, it touches no
     * field and returns null.
     */
    private Object buildDotaViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        SimpleDateFormat fmt = new SimpleDateFormat();
        String s2 = fmt.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String s3 = fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String s4 = fmt3.format(new Date());
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        String s5 = fmt4.format(new Date());
        return null;
    }

    /**
     * Builds a single TextView and returns nothing.
     */
    private static void buildOneView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
    }

    /**
     * One date string and two TextViews, then the constant -1.
     */
    private int buildPairViews() {
        SimpleDateFormat fmt = new SimpleDateFormat();
        String s1 = fmt.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Five date strings and five TextViews, interleaved, with null as the result.
     */
    public static Object buildFourViews() {
        SimpleDateFormat fmtA = new SimpleDateFormat();
        String s1 = fmtA.format(new Date());
        SimpleDateFormat fmtB = new SimpleDateFormat();
        String s2 = fmtB.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        SimpleDateFormat fmtC = new SimpleDateFormat();
        String s3 = fmtC.format(new Date());
        SimpleDateFormat fmtD = new SimpleDateFormat();
        String s4 = fmtD.format(new Date());
        SimpleDateFormat fmtE = new SimpleDateFormat();
        String s5 = fmtE.format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Nothing is computed from the work done here: eight date strings and four TextViews are
     * created and the result is always -1.
     */
    private int computeOffset() {
        SimpleDateFormat fmtA = new SimpleDateFormat();
        String strA = fmtA.format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        SimpleDateFormat fmtB = new SimpleDateFormat();
        String strB = fmtB.format(new Date());
        SimpleDateFormat fmtC = new SimpleDateFormat();
        String strC = fmtC.format(new Date());
        SimpleDateFormat fmtD = new SimpleDateFormat();
        String strD = fmtD.format(new Date());
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        SimpleDateFormat fmtE = new SimpleDateFormat();
        String strE = fmtE.format(new Date());
        SimpleDateFormat fmtF = new SimpleDateFormat();
        String strF = fmtF.format(new Date());
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(Color.WHITE);
        SimpleDateFormat fmtG = new SimpleDateFormat();
        String strG = fmtG.format(new Date());
        TextView viewD = new TextView(null);
        viewD.setText("12331");
        viewD.setTextColor(Color.WHITE);
        SimpleDateFormat fmtH = new SimpleDateFormat();
        String strH = fmtH.format(new Date());
        return -1;
    }

    /**
     * Builds two TextViews and returns null.
     */
    private static Object buildTwoViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return null;
    }


    /**
     * Empty body; calling it has no effect.
     */
    public static void buildVoidViews() {
    }


    /**
     * Seven TextViews and two date strings; the method reads no field and returns nothing.
     */
    private void buildOppoViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        SimpleDateFormat fmt = new SimpleDateFormat();
        String s0 = fmt.format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(Color.WHITE);
        SimpleDateFormat cfmt = new SimpleDateFormat();
        String s6 = cfmt.format(new Date());
    }

    /**
     * Four date strings and four TextViews, then null.
     */
    static Object buildFiveViews() {
        SimpleDateFormat f1 = new SimpleDateFormat();
        String s1 = f1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        SimpleDateFormat f4 = new SimpleDateFormat();
        String s5 = f4.format(new Date());
        SimpleDateFormat f5 = new SimpleDateFormat();
        String s6 = f5.format(new Date());
        SimpleDateFormat f6 = new SimpleDateFormat();
        String s7 = f6.format(new Date());
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Four date strings and one TextView; returns nothing.
     */
    static void buildSevenViews() {
        SimpleDateFormat f0 = new SimpleDateFormat();
        String s0 = f0.format(new Date());
        SimpleDateFormat f1 = new SimpleDateFormat();
        String s1 = f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
        String s2 = f2.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        SimpleDateFormat f4 = new SimpleDateFormat();
        String s4 = f4.format(new Date());
    }

    /**
     * Five TextViews with two date strings between them; returns nothing.
     */
    private static void buildFiveTextViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String s1 = fmt1.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String s2 = fmt2.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
    }

    /**
     * Four TextViews followed by one date string; returns nothing.
     */
    public void buildFourTextViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        String s4 = fmt4.format(new Date());
    }

    /**
     * The largest helper in this class: eleven TextViews and five date strings, none of which is
     * kept after the method returns.
     */
    public void buildTenViews() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String s3 = fmt3.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        String s6 = fmt6.format(new Date());
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);
        SimpleDateFormat fmt8 = new SimpleDateFormat();
        String s8 = fmt8.format(new Date());
        SimpleDateFormat fmt9 = new SimpleDateFormat();
        String s9 = fmt9.format(new Date());
        TextView view10 = new TextView(null);
        view10.setText("12331");
        view10.setTextColor(Color.WHITE);
        SimpleDateFormat fmt11 = new SimpleDateFormat();
        String s11 = fmt11.format(new Date());
        TextView view12 = new TextView(null);
        view12.setText("12331");
        view12.setTextColor(Color.WHITE);
        TextView view13 = new TextView(null);
        view13.setText("12331");
        view13.setTextColor(Color.WHITE);
        TextView view14 = new TextView(null);
        view14.setText("12331");
        view14.setTextColor(Color.WHITE);
        TextView view15 = new TextView(null);
        view15.setText("12331");
        view15.setTextColor(Color.WHITE);
    }

    /**
     * Formats the date twice and returns the constant -1.
     */
    public int buildLenovoViews() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String s0 = fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String s1 = fmt1.format(new Date());
        return -1;
    }

    /**
     * Called once from initialize with the construction bundle; a later call from an owner would
     * reach the host again.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        webHost.onActivityCreated(savedInstanceState);
    }

    /**
     * A View does not receive activity results by itself, so the owning screen must call this for
     * results to reach the host; codes and data pass through unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        webHost.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back handling is left entirely to the host; this layout does not call anything on its own
     * back stack.
     */
    @Override
    public void onBackPressed() {
        webHost.onBackPressed();
    }

    /**
     * The context argument is ignored in favour of getContext(); each call assigns a fresh host
     * from ExternalWebFragment.newInstance(), replacing any earlier one, before forwarding
     * onCreate to it.
     */
    @Override
    public void onCreate(Context context, Bundle savedInstanceState) {
        webHost = ExternalWebFragment.newInstance();
        webHost.onCreate(getContext(), savedInstanceState);
    }

    /**
     * Forwards with whatever inflater and container the caller supplies; initialize calls the host
     * directly instead of going through this method.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return webHost.onCreateView(inflater, container);
    }

    /**
     * Reached both from onDetachedFromWindow and from any owner that calls it, so in that case the
     * host receives onDestroy twice.
     */
    @Override
    public void onDestroy() {
        webHost.onDestroy();
    }

    /**
     * Calls the base class first so the View finishes its own detach handling, then tears the host
     * down through onDestroy.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onDestroy();
    }

    /**
     * Fed by onVisibilityChanged, so the host learns of hiding from the view system as well as
     * from any explicit caller.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        webHost.onHiddenChanged(hidden);
    }

    /**
     * Forwarded only when an owner calls it; the view system does not trigger pause here.
     */
    @Override
    public void onPause() {
        webHost.onPause();
    }

    /**
     * Permission results pass through unchanged; as with activity results, the owning screen must
     * deliver them.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        webHost.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Forwarded only when an owner calls it.
     */
    @Override
    public void onResume() {
        webHost.onResume();
    }

    /**
     * The host writes its own state into outState; this layout adds nothing of its own.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        webHost.onSaveInstanceState(outState);
    }

    /**
     * Forwarded only when an owner calls it; nothing in this class calls it.
     */
    @Override
    public void onStart() {
        webHost.onStart();
    }

    @Override
    public void onStop() {
        webHost.onStop();
    }

    /**
     * Called once from initialize right after addView, so the host sees its view already attached
     * to this layout.
     */
    @Override
    public void onViewCreated(@NonNull View view) {
        webHost.onViewCreated(view);
    }

    /*
     * View的显示隐藏变化
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Maps the visibility constant to a hidden flag: GONE or INVISIBLE gives true and VISIBLE
        // gives false; changedView may be this layout or an ancestor, so hiding a parent also
        // reports the host as hidden.
        onHiddenChanged(visibility == GONE || visibility == INVISIBLE);
    }
}
