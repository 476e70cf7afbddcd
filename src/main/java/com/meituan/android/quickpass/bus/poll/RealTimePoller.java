/*
 * Polls real-time bus positions per tag. start records the tag's line list, drops any earlier
 * timer and listener for that tag, and may replay cached results at once. It then schedules a
 * Timer that posts the list as JSON every 5 s. Responses are posted to the main thread and stored
 * per line-direction in a shared cache. stopPolling clears all per-tag state, and addLines extends
 * a running tag's list under the lock the timer uses.
 */
package com.meituan.android.quickpass.bus.poll;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.meituan.android.quickpass.and.BusApi;
import com.meituan.android.quickpass.bus.entity.BusLine;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.http.ActivityResultListener;
import com.meituan.android.quickpass.http.QuickPassServiceCreator;
import com.meituan.android.quickpass.util.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class RealTimePoller {
    /**
     * Milliseconds between polls; the first request fires immediately.
     */
    private static final long REFRESH_INTERVAL = 5000;
    private static Map<String, Timer> timers = new HashMap<>();
    private static Handler handler = new Handler(Looper.getMainLooper());
    private static Map<String, List<BusLine>> lineCache = new HashMap<>();
    private static Map<String, ActivityResultListener> listeners = new HashMap<>();
    //保存从接口返回的数据
    private static final Map<String, RealTimeList> busCache = new HashMap<>();


    /**
     * Safe to call for an unknown tag; each map is checked before removal.
     */
    public static void stopPolling(String tag) {
        if (timers.get(tag) != null) {
            Logger.debug("TAG: " + tag + " canceled.");
            timers.get(tag).cancel();
            timers.remove(tag);
        }
        if (listeners.containsKey(tag)) {
            listeners.remove(tag);
        }
        if (lineCache.containsKey(tag)) {
            lineCache.remove(tag);
        }
    }

    /**
     * Does nothing unless start has registered the tag. It locks the same list object the timer
     * serializes, so appending cannot overlap a serialization.
     */
    public static void addLines(String tag, List<BusLine> busLineList) {
        if (lineCache.containsKey(tag)) {
            List<BusLine> lines = lineCache.get(tag);
            synchronized (lines) {
                lines.addAll(busLineList);
            }
        }
    }

    public static void start(String tag, List<BusLine> busLineList, RealTimeCallback callback) {
        start(tag, busLineList, callback, true);
    }

    public static void start(String tag, List<BusLine> list, RealTimeCallback callback, boolean fetchCache) {

        // The list is stored by reference, so addLines and the timer both work on the caller's
        // list.
        lineCache.put(tag, list);
        //使用弱引随用防止内存泄漏
        final WeakReference<RealTimeCallback> realTimeCallbackWeakReference = new WeakReference<>(callback);


        // The previous timer is cancelled here but its map entry is only replaced at the final
        // put.
        if (timers.get(tag) != null) {
            timers.get(tag).cancel();
        }
        if (listeners.containsKey(tag)) {
            listeners.remove(tag);
        }


        ActivityResultListener listener = new ActivityResultListener() {
            @Override
            public void onSuccess(int code, Object v) {
                super.onSuccess(code, v);
                final RealTimeCallback callback = realTimeCallbackWeakReference.get();
                //路由页面销毁
                if (callback == null) {
                    // A collected callback means the page is gone, so polling for this tag is shut
                    // down from within the response.
                    stopPolling(tag);
                    return;
                }
                if (v instanceof List) {
                    final List<RealTimeList> list = (List<RealTimeList>) v;
                    // An empty response neither notifies the callback nor touches the cache.
                    if (list.size() == 0) return;
                    handler.post(() -> notifyResult(callback, list));
                    for (RealTimeList bus : list) {
                        // Example: lineNo "12" with direction 1 gives key "12_1"; a newer response
                        // for the same pair overwrites the entry.
                        String key = bus.lineNo + "_" + bus.direction;
                        busCache.put(key, bus);
                    }
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                super.onFailure(code, e);
                final RealTimeCallback callback = realTimeCallbackWeakReference.get();
                //路由页面销毁
                if (callback == null) {
                    stopPolling(tag);
                    return;
                }
                // Errors reach the callback with code -1 and the exception's message.
                handler.post(() -> notifyError(callback, e));
            }

            private void notifyResult(RealTimeCallback callback, List<RealTimeList> list) {
                callback.onSuccess(list);
            }

            private void notifyError(RealTimeCallback callback, Exception e) {
                callback.onError(-1, e.getMessage());
            }
        };

        listeners.put(tag, listener);

        // The replay calls the callback synchronously on the caller's thread, not through the
        // handler, and only when at least one line has a cached entry.
        if (fetchCache && callback != null) {
            List<RealTimeList> cache = new ArrayList<>();
            for (BusLine line : list) {
                String key = line.lineNo + "_" + line.direction;
                if (busCache.containsKey(key)) {
                    cache.add(busCache.get(key));
                }
            }
            if (cache.size() > 0) {
                callback.onSuccess(cache);
            }
        }

        Timer timer = new Timer();
        // Delay 0 and period REFRESH_INTERVAL: the task runs at once and then every 5000 ms on the
        // Timer's own background thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Logger.debug("TAG: " + tag + "timer running...");
                String json;
                // Same lock as addLines, so Gson never iterates the list while lines are being
                // appended.
                synchronized (list) {
                    json = new Gson().toJson(list);
                }
                // A new service is created on every tick with the listener built above.
                QuickPassServiceCreator.getInstance(true).createService(BusApi.class, listener, 0)
                        .getRealTimeBuses(json);
            }
        }, 0, REFRESH_INTERVAL);
        Logger.debug("TAG: " + tag + " start timer.");
        timers.put(tag, timer);
    }


    /**
     * onSuccess comes on the main thread while polling, but on the caller's thread during the
     * cache replay in start.
     */
    public interface RealTimeCallback {
        //多条公交
        void onSuccess(List<RealTimeList> realTimeList);

        void onError(int code, String message);
    }
}
