/*
 * Pairs the bus home screen's view, which holds its presenter, with a presenter that can refresh
 * and is told when the screen is destroyed.
 */
package com.meituan.android.quickpass.bus.home;

import com.meituan.android.quickpass.core.ActivityHolder;
import com.meituan.android.quickpass.core.Refreshable;

public class BusHomeContract {

    interface BusHomeView extends ActivityHolder<BusHomePresenter> {

    }
    interface BusHomePresenter extends Refreshable {
        void onDestroy();
    }
}
