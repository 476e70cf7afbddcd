/*
 * A support-library Fragment whose view is a new, empty TextView built from the fragment's context
 * each time a view is requested; no layout is inflated, and the container and saved state are
 * ignored.
 */
package com.meituan.android.bus.debug.urlmap;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class UrlMapFragment extends Fragment {

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }
}
