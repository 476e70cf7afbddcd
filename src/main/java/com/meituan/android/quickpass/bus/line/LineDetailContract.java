/*
 * Defines the contract between the line-detail presenter and its view. The view reports user
 * actions by calling Presenter methods. The presenter renders by calling View methods. Through
 * OnStopSelectedListener, the View also receives stop taps from VerticalBusStopView.
 */
package com.meituan.android.quickpass.bus.line;

import com.meituan.android.quickpass.core.ActivityHolder;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusStatus;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.entity.StopInfo;

import java.util.List;

public class LineDetailContract {

  interface Presenter {
    /**
     * Interface fields are implicitly static and final, so this is a shared constant that is
     * always null.
     */
    BusLineDetail defaultLine = null;

    void onDestroy();

    void start();

    void setBusLine(BusLineDetail line);

    BusLineDetail getBusLine();

    void onBackToQrcode();

    void changeDirection();

    void selectStop(int i);

    void refresh();

    /**
     * Receives the stop index from VerticalBusStopView.getSelectedStop, which is -1 when no stop
     * is selected.
     */
    void setAlert(int selectedStop);

    void onStop();

    void toggleCollect();

  }

  interface View extends ActivityHolder<Presenter>,
      VerticalBusStopView.OnStopSelectedListener {

    void enableChangeDirection();

    void setTitle(String text);

    void updateStatusList(List<BusStatus.StatusDetail> statusList);

    void showStops(List<StopInfo> sa, RealTimeList info, int index, boolean smoothScroll);

    void setCollected(boolean collected);

    void disableChangeDirection();

    void startRefreshAnimation();

    void setLineName(String name);

    void setAlerted(boolean alerted);

    void showNotificationDialog();

    void showToast(String text);

    void stopRefreshAnimation();

    void setLineInfo(String s);

    void showLoading();

    void hideLoading();
  }
}
