package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/**
 * The lifecycle overrides only forward to the superclass. The other methods build local views and
 * leave the fields unset.
 */
public class DebugPanelFragment extends Fragment {

    /**
     * Every field starts null or at its initialiser and is never assigned in this class. Readers
     * must allow for null.
     */
    transient Context panelContext;
    transient Context viewContext;
    transient Context appContext;
    transient Activity ownerActivity;
    transient Button closeButton;
    transient TextView emptyView;
    transient Activity hostActivity;
    transient TextView headerView;

    /**
     * Public and static, and always returns 0.
     */
    public static int countRows() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);

        new java.text.SimpleDateFormat().format(new java.util.Date());


        return 0;
    }

    /**
     * Always returns -1. It is not a count of the four views built.
     */
    private int buildRows() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new java.text.SimpleDateFormat().format(new java.util.Date());

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);

        return -1;
    }

    transient Button actionButton;
    transient Integer rowCount = 5;

    void buildBadge() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);





    }

    /**
     * The super call is required; the support Fragment throws SuperNotCalledException without it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    transient Context cardContext;

    /**
     * A new TextView from the attached context is returned each time the view is created. Being
     * non-null, it makes onDestroyView run later.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    transient TextView footerView;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
