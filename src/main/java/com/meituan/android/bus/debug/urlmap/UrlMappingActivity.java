/*
 * Debug activity that fills its content view with a single UrlMapFragment.
 */
package com.meituan.android.bus.debug.urlmap;

import android.os.Bundle;

import com.meituan.android.bus.app.AppContextHolder;

/**
 * The URL-mapping screen of the debug settings: it shows UrlMapFragment.
 */
public class UrlMappingActivity extends AppContextHolder.BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start, because after recreation the fragment manager restores the
        // fragment itself and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new UrlMapFragment())
                    .commit();
        }
    }
}
