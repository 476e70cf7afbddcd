package com.meituan.android.quickpass.bus.search;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.meituan.android.quickpass.and.BusApi;
import com.meituan.android.quickpass.bus.entity.BusLine;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.http.ActivityResultListener;
import com.meituan.android.quickpass.http.QuickPassServiceCreator;
import com.meituan.android.quickpass.http.net.RequestParams;
import com.meituan.android.quickpass.net.QuickPassManager;
import com.meituan.android.quickpass.util.ListUtils;
import com.meituan.android.quickpass.util.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the search screen. refresh posts the locally stored recent lines to the bus API and, on
 * success, stores the returned details and redraws the history if it is showing. search sends the
 * typed key and, depending on the outcome, shows either the result list or one of the messages in
 * the shared panel. refreshHistory reads storage and picks between the history list and the hint.
 * Each request's callback holds the host activity weakly, and only the latest callback of each
 * kind is kept.
 */
public class BusSearchPresenterImpl implements BusSearchContract.BusSearchPresenter {
    private BusSearchContract.BusSearchView view;
    private ActivityResultListener searchCallback;
    private ActivityResultListener historyCallback;

    public BusSearchPresenterImpl(BusSearchContract.BusSearchView view) {
        this.view = view;
        // Registering here is what gives the activity its presenter reference.
        this.view.setData(this);
    }

    private void loadHistory() {
        List<BusLineDetail> recentLines = QuickPassManager.loadRecentLines();
        // With nothing stored, no request is sent.
        if (ListUtils.isEmpty(recentLines)) {
            return;
        }
        ActivityResultListener httpCallback = new ActivityResultListener() {
            @Override
            public void onStart(int flag) {
            }

            @Override
            public void onFailure(int flag, Exception ex) {
                LogUtils.error("[历史记录中最近站点信息-接口异常]，异常信息：" + ex.getMessage());
            }

            @Override
            public void onSuccess(int flag, Object result) {
                LogUtils.info("[历史记录中最近站点信息-接口成功]");
                try {
                    // Unchecked cast; a result of the wrong type lands in the catch below and is
                    // only logged.
                    List<BusLineDetail> lines = (List<BusLineDetail>) result;
                    // An empty reply keeps the stored lines unchanged.
                    if (ListUtils.isEmpty(lines)) {
                        return;
                    }
                    QuickPassManager.saveRecentLines(lines);
                    // Redraws only when history is on screen, so a visible result list is not
                    // replaced.
                    if (view.isHistoryVisible()) {
                        refreshHistory();
                    }
                } catch (Throwable tr) {
                    LogUtils.error("[历史记录中最近站点信息-解析异常]，异常信息：" + tr.getMessage());
                }
            }

            @Override
            public void onFinish(int flag) {
            }
        };
        httpCallback.activityRef = new WeakReference<>(this.view.getHostActivity());
        this.historyCallback = httpCallback;
        List<BusLine> posts = new ArrayList<>();
        for (BusLineDetail line : recentLines) {
            // Each stored detail is converted to a BusLine, and the resulting list is sent as
            // JSON.
            posts.add(new BusLine(line));
        }
        QuickPassServiceCreator.getInstance(true).createService(BusApi.class, this.historyCallback, 0)
                .getLineDetails(ListUtils.isEmpty(posts) ? "" : QuickPassManager.gson.toJson(posts, new TypeToken<List<BusLine>>() {}.getType()));
    }


    @Override
    public void refresh() {
        loadHistory();
    }

    @Override
    public void saveHistory(BusLineDetail line) {
        // Runs on a new thread, so this returns before the line is stored, and an immediate
        // refreshHistory may not yet see it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                QuickPassManager.saveRecentLine(line);
            }
        }).start();
    }

    @Override
    public void search(String key) {
        LogUtils.error("开始搜索");
        // An empty key sends no request; all panels are hidden and the no-result message is shown.
        if (TextUtils.isEmpty(key)) {
            view.hideSlowGenHint();
            view.hideHistory();
            view.hideLayout();
            view.hideResultList();
            view.showNoSearchResult();
            return;
        }
        ActivityResultListener httpCallback = new ActivityResultListener() {
            @Override
            public void onStart(int flag) {
            }

            @Override
            public void onFailure(int flag, Exception ex) {
                LogUtils.error("[search-接口异常]，异常信息：" + ex.getMessage());
                // The message panel is hidden before showError writes the error text into it.
                view.hideError();
                view.hideSlowGenHint();
                view.hideHistory();
                view.hideResultList();
                view.showError();
            }

            @Override
            public void onSuccess(int flag, Object result) {
                LogUtils.info("[search-接口成功]");
                try {
                    List<BusLineDetail> lines = (List<BusLineDetail>) result;
                    // A non-empty reply shows the result list and logs one event code; an empty
                    // reply logs a different code and falls through to the no-result view below.
                    if (!ListUtils.isEmpty(lines)) {
                        view.hideError();
                        view.hideSlowGenHint();
                        view.hideHistory();
                        view.hideLayout();
                        view.showResultList();
                        view.updateResults(lines);
                        RequestParams.logEvent(400, "", "", "");
                        return;
                    }
                    RequestParams.logEvent(401, "", "", "");
                } catch (Throwable tr) {
                    LogUtils.error("[search-解析异常]，异常信息：" + tr.getMessage());
                }
                // Reached for an empty reply and also when the cast or the view updates throw.
                view.hideSlowGenHint();
                view.hideHistory();
                view.hideLayout();
                view.hideResultList();
                view.showNoSearchResult();
            }

            @Override
            public void onFinish(int flag) {
            }
        };
        httpCallback.activityRef = new WeakReference<>(view.getHostActivity());
        searchCallback = httpCallback;
        // The list always holds the single value 1 and is sent as a JSON array next to the key.
        List<Integer> grades = new ArrayList<>();
        grades.add(1);
        QuickPassServiceCreator.getInstance(true).createService(BusApi.class, searchCallback, 0)
                .searchBusInfo(key, ListUtils.isEmpty(grades) ? ""
                        : QuickPassManager.gson.toJson(grades, new TypeToken<List<Integer>>() {
                        }.getType()));
    }

    @Override
    public void stop() {
    }

    @Override
    public void refreshHistory() {
        // Both branches clear the result list and hide the message panel; an empty store then
        // shows the hint, and a non-empty store shows the history rows.
        List<BusLineDetail> recordLineDetailList = QuickPassManager.loadRecentLines();
        if (ListUtils.isEmpty(recordLineDetailList)) {
            view.hideHistory();
            view.hideLayout();
            view.hideError();
            view.updateResults(null);
            view.showSlowGenHint();
        } else {
            view.hideSlowGenHint();
            view.hideLayout();
            view.hideError();
            view.updateResults(null);
            view.showHistory(recordLineDetailList);
        }
    }

    /**
     * Reads local storage only; the network refresh runs only through refresh, which the activity
     * calls once in onCreate.
     */
    @Override
    public void reload() {
        refreshHistory();
    }
}
