/*
 * Declares the two halves of the search screen: presenter actions that the activity's lifecycle
 * and input trigger, and view operations the presenter calls to switch among the history, result
 * list, hint and message panels. The view's setData and getHostActivity methods, which the
 * presenter uses, come through ActivityHolder.
 */
package com.meituan.android.quickpass.bus.search;

import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.core.ActivityHolder;
import com.meituan.android.quickpass.core.Refreshable;

import java.util.List;

public class BusSearchContract {
    interface BusSearchPresenter extends Refreshable {
        void refreshHistory();

        void reload();

        void saveHistory(BusLineDetail busLineDetail);

        void search(String str);

        void stop();
    }

    interface BusSearchView extends ActivityHolder<BusSearchPresenter> {
        void hideError();

        void hideHistory();

        void hideLayout();

        void hideResultList();

        void hideSlowGenHint();

        boolean isHistoryVisible();

        void showError();

        void showHistory(List<BusLineDetail> list);

        void showNoSearchResult();

        void showResultList();

        void showSlowGenHint();

        void updateResults(List<BusLineDetail> list);
    }
}
