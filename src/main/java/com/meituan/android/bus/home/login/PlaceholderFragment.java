/*
 * Supplies a support-library Fragment whose only visible output is a fresh, empty TextView built
 * from the fragment's context in onCreateView. The other lifecycle overrides only call the
 * superclass, so start, stop, creation and destruction keep the default behaviour. Its many static
 * and instance helpers repeat one pattern. Each creates white TextViews with a null Context,
 * formats the current date with default SimpleDateFormat instances, throws the results away and
 * returns null, 0, -1 or nothing. No helper reads or sets the transient fields, which keep the
 * values assigned when the fragment object is constructed.
 */
package com.meituan.android.bus.home.login;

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

public class PlaceholderFragment extends Fragment {
    /**
     * None of these values is written to the saved-state Bundle, so a fragment recreated by the
     * framework starts over with these initializers. Context, Activity, Button, TextView and
     * InputStream fields start as null.
     */
    transient InputStream dataStream;
    transient Button primaryButton;
    transient Long pollMillis = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient Button secondaryButton;
    transient String title = new String("a");
    transient Integer maxTabs = 5;
    transient String subtitle = new String("a");
    /**
     * Each default SimpleDateFormat takes the default locale at construction, so a locale change
     * later is not reflected in this instance.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Context appContext;
    transient Integer rowCount = 5;
    transient Activity parentActivity;
    transient Context baseContext;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient TextView headerView;
    transient Button confirmButton;
    transient Button dismissButton;
    transient TextView footerView;
    transient Integer pageCount = 5;

    /**
     * Builds three views and runs three formats, then returns null.
     */
    public static Object buildFragmentStatic() {
        TextView txtA = new TextView((Context) null);
        txtA.setText("12331");
        txtA.setTextColor(Color.WHITE);
        SimpleDateFormat dfA = new SimpleDateFormat();
        dfA.format(new Date());
        SimpleDateFormat dfB = new SimpleDateFormat();
        dfB.format(new Date());
        TextView txtB = new TextView((Context) null);
        txtB.setText("12331");
        txtB.setTextColor(Color.WHITE);
        SimpleDateFormat dfC = new SimpleDateFormat();
        dfC.format(new Date());
        TextView txtC = new TextView((Context) null);
        txtC.setText("12331");
        txtC.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the current date twice and keeps neither string.
     */
    static void logDatesStatic() {
        SimpleDateFormat dfD = new SimpleDateFormat();
        dfD.format(new Date());
        SimpleDateFormat dfE = new SimpleDateFormat();
        dfE.format(new Date());
    }

    /**
     * Builds six views and runs two formats, and it returns nothing.
     */
    public static void buildFragmentViewsTwo() {
        TextView txtD = new TextView((Context) null);
        txtD.setText("12331");
        txtD.setTextColor(Color.WHITE);
        SimpleDateFormat dfF = new SimpleDateFormat();
        dfF.format(new Date());
        SimpleDateFormat dfG = new SimpleDateFormat();
        dfG.format(new Date());
        TextView txtE = new TextView((Context) null);
        txtE.setText("12331");
        txtE.setTextColor(Color.WHITE);
        TextView txtF = new TextView((Context) null);
        txtF.setText("12331");
        txtF.setTextColor(Color.WHITE);
        TextView txtG = new TextView((Context) null);
        txtG.setText("12331");
        txtG.setTextColor(Color.WHITE);
        TextView txtH = new TextView((Context) null);
        txtH.setText("12331");
        txtH.setTextColor(Color.WHITE);
        TextView txtI = new TextView((Context) null);
        txtI.setText("12331");
        txtI.setTextColor(Color.WHITE);
    }

    /**
     * Builds five views and runs four formats, and the result is always 0 regardless of the work
     * done.
     */
    static int countFragmentStatic() {
        TextView txtJ = new TextView((Context) null);
        txtJ.setText("12331");
        txtJ.setTextColor(Color.WHITE);
        SimpleDateFormat dfH = new SimpleDateFormat();
        dfH.format(new Date());
        TextView txtK = new TextView((Context) null);
        txtK.setText("12331");
        txtK.setTextColor(Color.WHITE);
        SimpleDateFormat dfI = new SimpleDateFormat();
        dfI.format(new Date());
        TextView txtL = new TextView((Context) null);
        txtL.setText("12331");
        txtL.setTextColor(Color.WHITE);
        SimpleDateFormat dfJ = new SimpleDateFormat();
        dfJ.format(new Date());
        SimpleDateFormat dfK = new SimpleDateFormat();
        dfK.format(new Date());
        TextView txtM = new TextView((Context) null);
        txtM.setText("12331");
        txtM.setTextColor(Color.WHITE);
        TextView txtN = new TextView((Context) null);
        txtN.setText("12331");
        txtN.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Builds three views and runs five formats, then returns the constant 0.
     */
    static int countFragmentViewsTwo() {
        SimpleDateFormat dfL = new SimpleDateFormat();
        dfL.format(new Date());
        TextView txtO = new TextView((Context) null);
        txtO.setText("12331");
        txtO.setTextColor(Color.WHITE);
        TextView txtP = new TextView((Context) null);
        txtP.setText("12331");
        txtP.setTextColor(Color.WHITE);
        SimpleDateFormat dfM = new SimpleDateFormat();
        dfM.format(new Date());
        SimpleDateFormat dfN = new SimpleDateFormat();
        dfN.format(new Date());
        TextView txtQ = new TextView((Context) null);
        txtQ.setText("12331");
        txtQ.setTextColor(Color.WHITE);
        SimpleDateFormat dfO = new SimpleDateFormat();
        dfO.format(new Date());
        SimpleDateFormat dfP = new SimpleDateFormat();
        dfP.format(new Date());
        return 0;
    }

    /**
     * Runs one format and builds three views, and the returned 0 is not derived from them.
     */
    public static int countFragmentPairs() {
        SimpleDateFormat dfQ = new SimpleDateFormat();
        dfQ.format(new Date());
        TextView txtR = new TextView((Context) null);
        txtR.setText("12331");
        txtR.setTextColor(Color.WHITE);
        TextView txtS = new TextView((Context) null);
        txtS.setText("12331");
        txtS.setTextColor(Color.WHITE);
        TextView txtT = new TextView((Context) null);
        txtT.setText("12331");
        txtT.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Builds five views and runs two formats, then returns 0.
     */
    public static int countFragmentTotal() {
        TextView txtU = new TextView((Context) null);
        txtU.setText("12331");
        txtU.setTextColor(Color.WHITE);
        TextView txtV = new TextView((Context) null);
        txtV.setText("12331");
        txtV.setTextColor(Color.WHITE);
        TextView txtW = new TextView((Context) null);
        txtW.setText("12331");
        txtW.setTextColor(Color.WHITE);
        TextView txtX = new TextView((Context) null);
        txtX.setText("12331");
        txtX.setTextColor(Color.WHITE);
        TextView txtY = new TextView((Context) null);
        txtY.setText("12331");
        txtY.setTextColor(Color.WHITE);
        SimpleDateFormat dfS = new SimpleDateFormat();
        dfS.format(new Date());
        SimpleDateFormat dfT = new SimpleDateFormat();
        dfT.format(new Date());
        return 0;
    }

    /**
     * Builds two white views and returns null.
     */
    static Object buildFragmentPair() {
        TextView txtZ = new TextView((Context) null);
        txtZ.setText("12331");
        txtZ.setTextColor(Color.WHITE);
        TextView txtAA = new TextView((Context) null);
        txtAA.setText("12331");
        txtAA.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * An instance method that formats the current date once and uses no fragment state.
     */
    void logFragmentDate() {
        SimpleDateFormat sdfX = new SimpleDateFormat();
        sdfX.format(new Date());
    }

    /**
     * Builds five views and runs three formats, and it returns null rather than any of the views.
     */
    public Object buildFragmentLayout() {
        SimpleDateFormat sdfY = new SimpleDateFormat();
        sdfY.format(new Date());
        TextView txtAB = new TextView((Context) null);
        txtAB.setText("12331");
        txtAB.setTextColor(Color.WHITE);
        TextView txtAC = new TextView((Context) null);
        txtAC.setText("12331");
        txtAC.setTextColor(Color.WHITE);
        TextView txtAD = new TextView((Context) null);
        txtAD.setText("12331");
        txtAD.setTextColor(Color.WHITE);
        SimpleDateFormat sdfZ = new SimpleDateFormat();
        sdfZ.format(new Date());
        TextView txtAE = new TextView((Context) null);
        txtAE.setText("12331");
        txtAE.setTextColor(Color.WHITE);
        SimpleDateFormat sdfAA = new SimpleDateFormat();
        sdfAA.format(new Date());
        TextView txtAF = new TextView((Context) null);
        txtAF.setText("12331");
        txtAF.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds three views and runs one format, then returns null.
     */
    public Object buildFragmentDetails() {
        TextView txtAG = new TextView((Context) null);
        txtAG.setText("12331");
        txtAG.setTextColor(Color.WHITE);
        SimpleDateFormat sdfAB = new SimpleDateFormat();
        sdfAB.format(new Date());
        TextView txtAH = new TextView((Context) null);
        txtAH.setText("12331");
        txtAH.setTextColor(Color.WHITE);
        TextView txtAI = new TextView((Context) null);
        txtAI.setText("12331");
        txtAI.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns -1 directly without looking at views, fields or arguments.
     */
    int countFragmentItems() {
        return -1;
    }

    @Override
    public void onStop() {
        // Support Fragment checks that each lifecycle override calls super, and a missing call
        // raises SuperNotCalledException.
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater, container and saved state are ignored, so every call yields a new, empty
        // TextView tied to the fragment's current context.
        return new TextView(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Only the superclass clean-up runs, because this fragment keeps no references to its view
        // that would need releasing.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
