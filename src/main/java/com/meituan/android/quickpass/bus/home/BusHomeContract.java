package com.meituan.android.quickpass.bus.home;

import com.meituan.android.quickpass.core.BaseView;
import com.meituan.android.quickpass.core.Refreshable;

/**
 * Pairs the home view with its presenter. The presenter reaches the view through setData.
 */
public class BusHomeContract {

    interface BusHomeView extends BaseView<BusHomePresenter> {

    }
    interface BusHomePresenter extends Refreshable {
        void onDestroy();
    }
}
