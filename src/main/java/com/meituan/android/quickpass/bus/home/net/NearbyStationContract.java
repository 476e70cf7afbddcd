/*
 * Declares the two interfaces through which the nearby-stops fragment (View) and presenter
 * (Presenter) call each other. The presenter is handed to the view through ActivityHolder's
 * setData.
 */
package com.meituan.android.quickpass.bus.home.net;

import com.meituan.android.quickpass.core.ActivityHolder;
import com.meituan.android.quickpass.core.Refreshable;
import com.meituan.android.quickpass.bus.entity.BusLineList;

import java.util.List;

public class NearbyStationContract {

    interface Presenter extends Refreshable {
        /**
         * 更新当前坐标，获取附近站点接口调用
         */
        void locate();

        void onResume();

        /**
         * Called when the view is destroyed. The presenter drops its pending request and clears
         * its line list.
         */
        void detach();

        /**
         * Called when the screen stops or is hidden. It stops real-time polling and location
         * updates.
         */
        void pause();
    }

    interface View extends ActivityHolder<Presenter> {
        void showLocationName(String locationName);

        void showLines(List<BusLineList> lines);

        void refreshList();

        void showEmptyView();

        /**
         * 停止刷新动画
         */
        void stopRefreshAnimation();

        /**
         * 开始刷新动画
         */
        void startRefreshAnimation();

        void hideCommonView();

        void hideContent();

        void showContent();
    }
}
