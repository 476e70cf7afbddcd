/*
 * Loads the user's favorite bus lines over the network, then keeps their arrival status current by
 * real-time polling. start clears the stopped flag and sends getCollectList. On success the list
 * goes to the view through showLines and, unless stop has run since, is wrapped in a BusLineList
 * and registered with RealTimePoller under TAG. Each poll result updates statuses through lineList
 * and asks the view to refreshList. Every callback first checks isViewActive, so nothing reaches a
 * fragment that is detached or whose activity is finishing.
 */
package com.meituan.android.quickpass.bus.home.favorite;

import android.support.v4.app.Fragment;

import com.meituan.android.quickpass.and.BusApi;
import com.meituan.android.quickpass.bus.entity.BusLine;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.poll.RealTimePoller;
import com.meituan.android.quickpass.http.ActivityResultListener;
import com.meituan.android.quickpass.http.QuickPassServiceCreator;
import com.meituan.android.quickpass.util.ListUtils;
import com.meituan.android.quickpass.util.Logger;

import java.lang.ref.WeakReference;
import java.util.List;

public class FavoriteListPresenter implements RealTimePoller.RealTimeCallback, FavoriteContract.FavoritePresenter {

    /**
     * Key under which polling is started and later cancelled, so start and stop must use this same
     * value.
     */
    public static final String TAG = "com.meituan.android.quickpass.bus.home.b.u";

    private final FavoriteContract.FavoriteView view;

    /**
     * 收藏夹中线路数据
     */
    private List<BusLineDetail> details;

    /**
     * 公交列表模型{@see BusLineList}
     */
    private BusLineList lineList;

    /**
     * 网络请求回调
     */
    private ActivityResultListener callback;

    /**
     * true between stop() and the next start()
     */
    private boolean stopped;

    /**
     * Registers itself with the view through setData, so constructing the presenter is enough to
     * wire both sides.
     */
    public FavoriteListPresenter(FavoriteContract.FavoriteView view) {
        this.view = view;
        this.view.setData(this);
    }

    /**
     * 请求站点列表
     */
    private void loadStops() {
        // Each load creates a new listener. Its activityRef is set to the host activity, held
        // weakly, before the request is sent.
        callback = new ActivityResultListener() {
            @Override
            public void onStart(int requestCode) {
                if (!isViewActive()) return;
                view.hideStatus();
                view.hideContent();
            }

            @Override
            public void onSuccess(int requestCode, Object response) {
                if (!isViewActive()) return;
                Logger.d("[附近站点-接口成功]");
                try {
                    // An unchecked cast. A response of another type throws here and is shown as an
                    // error by the catch below.
                    List<BusLineDetail> lineDetails = (List<BusLineDetail>) response;
                    // A null or empty result shows the empty state and leaves details, lineList
                    // and polling unchanged.
                    if (ListUtils.isEmpty(lineDetails)) {
                        view.showEmpty();
                        return;
                    }
                    details = lineDetails;
                    view.showLines(details);
                    // The response may arrive after stop(); this check keeps polling from
                    // restarting while the screen is stopped.
                    if (!stopped) {
                        initBusLines();
                    }
                } catch (Exception e) {
                    Logger.e(e);
                    view.showError();
                }
            }

            @Override
            public void onFinish(int requestCode) {
                if (!isViewActive()) return;
            }

            @Override
            public void onFailure(int requestCode, Exception e) {
                if (!isViewActive()) return;
                Logger.e("[附近站点-接口异常]，异常信息：" + e.getMessage());
                view.showError();
            }
        };
        callback.activityRef = new WeakReference<>(view.getHostActivity());
        QuickPassServiceCreator.getInstance(true).createService(BusApi.class, callback, 0)
                .getCollectList();
    }

    /**
     * 初始化模拟线路列表，查询实时信息
     */
    private void initBusLines() {
        List<BusLineDetail> lines = details;
        if (ListUtils.isEmpty(lines)) {
            return;
        }
        // Rebuilt on each successful load. Its line list is the same list the adapter shows, and
        // after poll updates the view is only redrawn, not given a new list.
        lineList = new BusLineList();
        lineList.line = lines;
        lineList.name = "模拟站点";
        List<BusLine> elementslist = lineList.getLines();
        // 添加轮询请求
        RealTimePoller.start(TAG, elementslist, this);
    }


    /**
     * view是否依然存活
     * @return true: 依然存活
     *         false view不再显示
     */
    private boolean isViewActive() {
        if (view instanceof Fragment) {
            Fragment fragment = ((Fragment) view);
            // Only a Fragment view is checked: it must be added and its activity not finishing.
            // Any other view type always counts as active.
            return fragment.isAdded() && !fragment.getActivity().isFinishing();
        }
        return true;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onError(int status, String msg) {
        if (!isViewActive()) return;
        // Poll errors are only logged; the rows keep their last status.
        Logger.e("status = " + status + " msg = " + msg);
    }

    @Override
    public void onSuccess(List<RealTimeList> list) {
        if (!isViewActive()) return;

        Logger.d(TAG + " 实时数据刷新 -  onSuccess()");

        try {
            // A failed status update is logged, and the list is still redrawn.
            lineList.updateBusStatus(list);
        } catch (Throwable t) {
            Logger.e(t);
        }
        view.refreshList();
    }

    @Override
    public void start() {
        stopped = false;
        loadStops();
    }

    @Override
    public void destroy() {
        // Clearing details also empties the adapter's rows, since it holds the same list. Polling
        // is cancelled in stop, which runs before this in the fragment lifecycle.
        callback = null;
        if (details != null) {
            details.clear();
        }
    }

    @Override
    public void stop() {
        stopped = true;
        RealTimePoller.stopPolling(TAG);
    }
}
