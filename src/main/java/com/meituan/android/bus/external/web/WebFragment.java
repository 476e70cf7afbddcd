package com.meituan.android.bus.external.web;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A support Fragment that hosts one page: its arguments (url, notitlebar, onErrorNoTitleBar,
 * titlebarstyle, translucent, ...) go to an ExternalWebFragment, which gets this Fragment's
 * lifecycle.
 */
public class WebFragment extends Fragment {

    private final ISuperWebHost host = ExternalWebFragment.newInstance();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        host.onCreate(getActivity(), getArguments() == null ? new Bundle() : getArguments());
    }

    /**
     * The host inflates the page layout and sets it up (its onCreateView runs onViewCreated).
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return host.onCreateView(inflater, container);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        host.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        host.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        host.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        host.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        host.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        host.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        host.onHiddenChanged(hidden);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        host.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        host.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        host.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Back goes back in the page, and closes it when there is no page to go back to.
     */
    public void onBackPressed() {
        host.onBackPressed();
    }
}
