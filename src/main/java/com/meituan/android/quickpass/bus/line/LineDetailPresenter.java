/*
 * Drives a bus line detail screen by holding the line, the selected stop index and the current
 * direction (0 or 1), and pushing stop lists, real-time status, favourite state and alert state to
 * the view. setBusLine must run before start, because start reads the line's direction and every
 * helper dereferences lineDetail. Collect, alert and reverse-stop requests all use this object as
 * their callback and are told apart by the request codes in onSuccess and onFailure. Real-time
 * arrivals come from a poller tagged with this class's simple name, which onStop stops. The
 * collected flag and subscribedStopKeys change only inside the network callbacks.
 */
package com.meituan.android.quickpass.bus.line;

import android.support.annotation.NonNull;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.meituan.android.quickpass.and.BusApi;
import com.meituan.android.quickpass.bus.entity.BusLine;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusStatus;
import com.meituan.android.quickpass.bus.entity.CollectInfo;
import com.meituan.android.quickpass.bus.entity.Notify;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.entity.StopInfo;
import com.meituan.android.quickpass.bus.poll.RealTimePoller;
import com.meituan.android.quickpass.core.ActivityStack;
import com.meituan.android.quickpass.http.ServiceCreator;
import com.meituan.android.quickpass.http.QuickPassServiceCreator;
import com.meituan.android.quickpass.http.net.RequestParams;
import com.meituan.android.quickpass.net.QuickPassManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class LineDetailPresenter implements RealTimePoller.RealTimeCallback, LineDetailContract.Presenter, ServiceCreator.ResultCallback {

    /**
     * Request codes passed to createService and handed back to onSuccess/onFailure to identify
     * which call finished; each must stay distinct.
     */
    private static final int CODE_COLLECT = 1001;

    private static final int CODE_UNCOLLECT = 1002;

    private static final int CODE_QUERY_COLLECT = 1003;

    private static final int CODE_ADD_ALERT = 1004;

    private static final int CODE_REMOVE_ALERT = 1005;

    private static final int CODE_QUERY_ALERT = 1006;

    /**
     * Used for the server lookup of the nearest stop in the opposite direction when
     * changeDirection finds no stop with the same name.
     */
    private static final int CODE_REVERSE = 1007;

    private LineDetailContract.View view;

    // 线路详情
    private BusLineDetail lineDetail;
    // 当前站点的index
    private int stopPosition;

    // 收藏状态
    private boolean collected;

    // 已订阅的站点
    private HashSet<String> subscribedStopKeys = new HashSet<>();

    /**
     * Latest real-time data for this line; null until the poller answers, and reset to null on a
     * direction change so the other direction's data is not drawn.
     */
    private RealTimeList realTimeList;

    /**
     * Direction being shown, 0 or 1, toggled with (direction + 1) % 2, so 0 becomes 1 and 1
     * becomes 0; copied from lineDetail in start.
     */
    private int direction;

    /**
     * True while a user-started refresh animation runs; it keeps refresh from starting a second
     * request and tells onError whether there is an animation to stop.
     */
    private boolean refreshing = false;


    LineDetailPresenter(LineDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        direction = lineDetail.direction;
        showHeader();
        requestRealTime(true);
        queryCollected();
        queryAlert();
    }

    @Override
    public void setBusLine(@NonNull BusLineDetail line) {
        lineDetail = line;
        // Finds the index of the line's current stop in its own direction and draws the stops at
        // once; realTimeList may still be null here.
        stopPosition = lineDetail.getPositionByNameAndDirection(line.current, line.direction);

        view.showStops(lineDetail.getStopInfoListByDirection(line.direction), realTimeList, stopPosition, true);
    }

    @Override

    public BusLineDetail getBusLine() {
        return lineDetail;
    }

    /**
     * UI交互事件 开始
     */
    @Override
    public void selectStop(int position) {
        // Redraws with the existing real-time data rather than polling again, then re-checks the
        // alert state for the newly selected stop.
        setStopPosition(position);
        updateStops(true);
        queryAlert();

        RequestParams.logEvent(200, lineDetail.getSelectedStop(direction, position).stopNo, lineDetail.lineNo, null);

    }

    private void showHeader() {
        view.setTitle(lineDetail.name);
        view.setLineName(buildRouteName(lineDetail));
        view.setLineInfo(buildFareText(lineDetail));
    }

    @Override
    public void onBackToQrcode() {
        ActivityStack.getInstance().finishAll();
        RequestParams.logEvent(206, null, lineDetail.lineNo, null);
    }

    public void setStopPosition(int position) {
        stopPosition = position;
    }

    /**
     * 收藏和取消收藏
     */
    @Override
    public void toggleCollect() {
        // Chooses the request from the local flag; the flag itself only changes when onSuccess
        // sees CODE_COLLECT or CODE_UNCOLLECT, so a failed request leaves it as it was.
        if (collected) {
            QuickPassServiceCreator.getInstance(true)
                    .createService(BusApi.class, this, CODE_UNCOLLECT)
                    .deleteCollect(lineDetail.lineNo, direction);
            RequestParams.logEvent(201,
                    lineDetail.getSelectedStop(direction, stopPosition).stopNo,
                    lineDetail.lineNo,
                    "");

        } else {
            QuickPassServiceCreator.getInstance(true)
                    .createService(BusApi.class, this, CODE_COLLECT)
                    .addCollect(lineDetail.lineNo, direction);
            RequestParams.logEvent(201,
                    lineDetail.getSelectedStop(direction, stopPosition).stopNo,
                    lineDetail.lineNo,
                    "");
        }
    }


    private boolean notificationsEnabled() {
        NotificationManagerCompat from = NotificationManagerCompat.from(QuickPassManager.getContext());
        return from.areNotificationsEnabled();
    }

    /**
     * 上下行切换
     */
    @Override
    public void changeDirection() {
        // The switch is refused when the opposite direction has no stop list, and direction and
        // position stay unchanged.
        if (lineDetail.isStopListExistForDirection((direction + 1) % 2) == false) {
            Toast.makeText(view.getContext(), "", Toast.LENGTH_SHORT).show();
            return;
        }
        // Name and number are read before direction flips, because getSelectedStop indexes by
        // direction.
        final String selStopName = lineDetail.getSelectedStop(direction, stopPosition).stopName;
        final String selStopNo = lineDetail.getSelectedStop(direction, stopPosition).stopNo;
        int oldDirection = direction;
        direction = (direction + 1) % 2;
        // 清理数据
        realTimeList = null;
        // 站点匹配
        if (lineDetail.hasReverseStop(selStopName, direction, stopPosition)) {
            int index = lineDetail.getPositionByNameAndDirection(selStopName, direction, stopPosition);
            stopPosition = index;
            reloadLine();
        } else {
            view.showLoading();
            QuickPassServiceCreator.getInstance(true)
                    .createService(BusApi.class, this, CODE_REVERSE)
                    .getLatestStop(lineDetail.lineNo, selStopNo, oldDirection);
        }
    }

    /**
     * Refreshes the header, stops, favourite and alert state, then restarts polling for the new
     * direction.
     */
    private void reloadLine() {
        showHeader();
        updateStops(true);
        queryCollected();
        queryAlert();

        requestRealTime(true);

        RequestParams.logEvent(204, null, lineDetail.lineNo, null);

    }

    @Override
    public void refresh() {
        // Only one manual refresh runs at a time; the flag is cleared by the poller's onSuccess or
        // onError.
        if (!refreshing) {
            requestRealTime(false);
            view.startRefreshAnimation();
            refreshing = true;
        }
        RequestParams.logEvent(205, null, lineDetail.lineNo, null);

    }


    /**
     * 开通和关闭提示
     */
    @Override
    public void setAlert(int position) {
        // The stop's key in subscribedStopKeys decides between removing and adding; adding first
        // requires system notifications to be enabled, otherwise a dialog is shown and no request
        // is sent.
        if (subscribedStopKeys.contains(stopKey(position, direction))) {
            unsubscribeAlert(position);
            RequestParams.logEvent(202,
                    lineDetail.getSelectedStop(direction, stopPosition).stopNo,
                    lineDetail.lineNo,
                    "");
        } else {
            if (!notificationsEnabled()) {
                view.showNotificationDialog();
                return;
            }
            subscribeAlert(position);
            RequestParams.logEvent(202,
                    lineDetail.getSelectedStop(direction, stopPosition).stopNo,
                    lineDetail.lineNo,
                    "");
        }
    }

    public void onStopFocused(int position) {

    }


    private void subscribeAlert(int currentIndex) {
        QuickPassServiceCreator.getInstance(true)
                .createService(BusApi.class, this, CODE_ADD_ALERT)
                .addNotify(lineDetail.lineNo, lineDetail.getSelectedStop(direction, currentIndex).stopNo, direction);

    }

    private void unsubscribeAlert(int currentIndex) {
        QuickPassServiceCreator.getInstance(true)
                .createService(BusApi.class, this, CODE_REMOVE_ALERT)
                .deleteNotify(lineDetail.lineNo, lineDetail.getSelectedStop(direction, currentIndex).stopNo, direction);
    }

    @NonNull
    private String stopKey(int currentIndex, int direction) {
        // Key is the stop number followed by the direction digit, e.g. stop number "S12" in
        // direction 1 gives "S121".
        return lineDetail.getSelectedStop(direction, currentIndex).stopNo + "" + direction;
    }


    private void requestRealTime(boolean showAnim) {


        // The poller takes a list, so the single line and current direction are wrapped in a
        // one-element list.
        List<BusLine> lines = new ArrayList<>();
        BusLine line = new BusLine(lineDetail.lineNo, direction, lineDetail.name);
        lines.add(line);
        RealTimePoller.start(LineDetailPresenter.class.getSimpleName(), lines, this, showAnim);
    }

    @Override
    public void onStop() {
        RealTimePoller.stopPolling(LineDetailPresenter.class.getSimpleName());
    }

    private void updateStops(boolean featureStop) {
        List<BusStatus.StatusDetail> status = BusStatus.getStatus(stopPosition, realTimeList, lineDetail);
        view.updateStatusList(status);

        view.showStops(lineDetail.getStopInfoListByDirection(direction), realTimeList, stopPosition, featureStop);
    }

    private void queryCollected() {
        List<BusLine> lines = new ArrayList<>();
        BusLine line = new BusLine(lineDetail.lineNo, direction, null);
        lines.add(line);
        QuickPassServiceCreator.getInstance(true)
                .createService(BusApi.class, this, CODE_QUERY_COLLECT)
                .getCollect(new Gson().toJson(lines));
    }

    private void queryAlert() {
        // The alert icon is set from the local cache first; the server answer can only turn it on,
        // since CODE_QUERY_ALERT adds keys and never removes them.
        int currentIndex = stopPosition;
        String key = stopKey(currentIndex, direction);
        if (subscribedStopKeys.contains(key)) {
            view.setAlerted(true);
        } else {
            view.setAlerted(false);
        }
        QuickPassServiceCreator.getInstance(true)
                .createService(BusApi.class, this, CODE_QUERY_ALERT)
                .getNotify(lineDetail.lineNo, lineDetail.getSelectedStop(direction, currentIndex).stopNo, direction);
    }

    private String buildRouteName(BusLineDetail line) {
        // Route name comes from the first and last stop of the current direction's list; that list
        // must not be empty or get(0) throws.
        if (direction == 0) {
            return line.stopInfoList.get(0).stopName +
                    "" +
                    line.stopInfoList.get(line.stopInfoList.size() - 1).stopName;
        } else {
            return line.stopInfoListReverse.get(0).stopName +
                    "" +
                    line.stopInfoListReverse.get(line.stopInfoListReverse.size() - 1).stopName;
        }


    }

    private String buildFareText(BusLineDetail line) {
        StringBuilder builder = new StringBuilder();
        // The start/stop part is added only when both values are present and the price only when
        // present, so the result may be an empty string.
        if (!TextUtils.isEmpty(line.start) && !TextUtils.isEmpty(line.stop)) {
            builder.append("");
            builder.append(line.start);
            builder.append("");
            builder.append(line.stop);
        }
        if (!TextUtils.isEmpty(line.price)) {
            builder.append("");
            builder.append(line.price);
        }
        return builder.toString();
    }


    @Override
    public void onStart(int code) {

    }

    @Override
    public void onFinish(int code) {

    }

    @Override
    public void onSuccess(int code, Object response) {
        switch (code) {
            case CODE_QUERY_COLLECT:
                // Only the first entry is read because a single line was queried; an empty list
                // leaves the flag and view untouched.
                if (response instanceof CollectInfo) {
                    CollectInfo info = (CollectInfo) response;
                    if (info.collect.size() > 0) {
                        collected = info.collect.get(0);
                        view.setCollected(collected);
                    }
                }
                break;
            case CODE_COLLECT:
                collected = true;
                view.setCollected(true);
                break;
            case CODE_UNCOLLECT:
                collected = false;
                view.setCollected(false);
                break;
            case CODE_ADD_ALERT:
                view.setAlerted(true);
                // The key recorded is for stopPosition at the moment the response arrives.
                String stopKey = stopKey(stopPosition, direction);
                subscribedStopKeys.add(stopKey);
                break;
            case CODE_REMOVE_ALERT:
                view.setAlerted(false);
                subscribedStopKeys.remove(stopKey(stopPosition, direction));
                break;
            case CODE_QUERY_ALERT:
                if (response instanceof Notify && ((Notify) response).notify) {
                    view.setAlerted(true);
                    subscribedStopKeys.add(stopKey(stopPosition, direction));
                }
                break;
            case CODE_REVERSE:
                // direction was already flipped in changeDirection, so the returned stop name is
                // looked up in the new direction.
                StopInfo stopInfo = (StopInfo) response;
                int posi = lineDetail.getPositionByNameAndDirection(stopInfo.stopName, direction);
                stopPosition = posi;
                reloadLine();
                view.hideLoading();
                break;

        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onFailure(int code, Exception e) {
        switch (code) {
            case CODE_COLLECT:
                view.showToast("");
                break;
            case CODE_QUERY_COLLECT:

                break;
            case CODE_UNCOLLECT:
                view.showToast("");
                break;
            case CODE_ADD_ALERT:
                view.showToast("");
                break;
            case CODE_REMOVE_ALERT:
                view.showToast("");
                break;
            case CODE_QUERY_ALERT:

                break;
            case CODE_REVERSE:
                // Undoes the direction flip made in changeDirection; stopPosition and the cleared
                // realTimeList are left as they are.
                direction = ((direction + 1) % 2);
                view.hideLoading();
                view.showToast("");
                break;

        }
    }

    @Override
    public void onError(int code, String errorMsg) {
        // Errors only affect the UI when a manual refresh started the animation.
        if (refreshing) {
            view.stopRefreshAnimation();
            view.showToast("");
            refreshing = false;
        }
    }

    @Override
    public void onSuccess(List<RealTimeList> response) {
        refreshing = false;
        view.stopRefreshAnimation();
        if (response != null && response.size() > 0) {
            RealTimeList realTimeListTmp = response.get(0);
            // Results for another direction are discarded, e.g. a direction-0 answer arriving
            // after switching to 1 sets realTimeList to null and the stops redraw without
            // arrivals.
            realTimeList = realTimeListTmp.direction != direction ? null : realTimeListTmp;
            updateStops(false);
        }
    }

}
