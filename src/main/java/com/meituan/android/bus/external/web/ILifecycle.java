package com.meituan.android.bus.external.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The page lifecycle a web host receives from whatever embeds it (a Fragment, a View), in a
 * Fragment's order: create, create view, view created, activity created, start, resume, and so on.
 */
public interface ILifecycle {

    void onCreate(Context context, Bundle bundle);

    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    void onViewCreated(@NonNull View view);

    void onActivityCreated(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onHiddenChanged(boolean hidden);

    void onSaveInstanceState(Bundle outState);

    void onBackPressed();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
