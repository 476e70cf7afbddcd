/*
 * Hosts the bus home screen by setting a base layout and placing a new BusHomeFragment in its
 * content container.
 */
package com.meituan.android.quickpass.bus.home;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.meituan.android.quickpass.core.BaseActivity;
import com.meituan.android.quickpass.res.R;

public class RealTimeBusActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quickpass_activity_base);
        BusHomeFragment fragment = new BusHomeFragment();
        // commitAllowingStateLoss lets the transaction run even after state has been saved, at the
        // cost of losing it if that saved state is later restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commitAllowingStateLoss();
    }
}
