/*
 * Supplies a fragment whose view is one empty TextView built from the hosting context; it keeps no
 * state and ignores the container and saved state given to onCreateView.
 */
package com.meituan.android.bus.external.web.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class PlaceholderFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View varView = new TextView(getContext());
        return varView;
    }
}
