/*
 * Supplies the home tab list. getCachedTabs reads JSON stored under CACHE_KEY in preferences and
 * falls back to the bundled homepage.json asset; the activity pushes that list into tabInfoList.
 * loadTabs fetches a fresh list from the network, and TabInfoCacheObserver writes acceptable
 * results back under the same key. A fetched list therefore reaches the screen only through a
 * later getCachedTabs. The static disposable, set in onSubscribe, lets each loadTabs cancel the
 * previous request.
 */
package com.meituan.android.bus.home;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.android.bus.app.AppContextHolder;
import com.meituan.android.bus.you.support.JsonUtils;
import com.meituan.android.bus.you.support.ConfigPreferences;
import com.meituan.android.bus.you.support.StreamUtils;
import com.meituan.android.bus.net.BusRetrofitHolder;
import com.meituan.android.bus.net.BusService;
import com.meituan.android.bus.net.NetScheduler;
import com.meituan.android.bus.preview.BusConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HomePageVM extends ViewModel {
    /**
     * Shared by all instances; holds the subscription of the most recent loadTabs request.
     */
    private static Disposable disposable;
    private static final String CACHE_KEY = "KEY_CACHE_TAB_INFO_LIST";
    transient Button okButton;
    transient Button retryButton;
    transient TextView hintView;
    transient InputStream jsonStream;
    transient Context appContext;
    transient Button moreButton;
    transient TextView titleView;
    transient Context hostContext;
    transient Context viewContext;
    transient Context cacheContext;
    transient InputStream cacheStream;
    /**
     * Observed by HomePageActivity, which builds its tab bar from each value.
     */
    final MutableLiveData<List<TabInfo>> tabInfoList = new MutableLiveData<>();
    transient Integer retryCount = 5;
    transient String tag = new String("a");
    transient String label = new String("a");

    /**
     * A null context does nothing. An earlier request that is still running is disposed first, so
     * only the newest fetch goes on to write the cache.
     */
    public static void loadTabs(final Context context) {
        if (context == null) {
            return;
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The application context goes to Retrofit and to the observer, so neither keeps an
        // activity alive.
        final Context _context = context.getApplicationContext();
        Observable origin = BusRetrofitHolder.getInstance(_context)
                .getRetrofit()
                .create(BusService.class)
                .getHomePageTabInfoList()
                .compose(NetScheduler.getInstance().toTransformer());

        // For a LifecycleOwner, AutoDispose ends the subscription at the lifecycle event paired
        // with the owner's current state. Otherwise the subscription runs until it ends or a later
        // loadTabs disposes it.
        if (context instanceof LifecycleOwner) {
            ((ObservableSubscribeProxy) origin.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context))))
                    .subscribe(new TabInfoCacheObserver(_context));
        } else {
            origin.subscribe(new TabInfoCacheObserver(_context));
        }

    }

    public static Object buildLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Reads the bundled homepage.json. An I/O error yields null, and the stream is closed in every
     * case.
     */
    private List<TabInfo> loadFromAssets(Context ctx) {
        List _tabInfoList = null;
        InputStream input = null;
        try {
            input = ctx.getAssets().open("homepage.json");
            _tabInfoList = JsonUtils.fromJson(StreamUtils.readString(input), new TypeToken<List<TabInfo>>() {});
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {input.close();}
                catch (IOException e) {e.printStackTrace();}
            }
        }
        return _tabInfoList;
    }

    /**
     * Parses the cached JSON. A null result or any exception falls back to the asset, which can
     * itself give null.
     */
    List<TabInfo> getCachedTabs() {
        Context ctx = AppContextHolder.getContext();
        String cachedTabJson = ConfigPreferences.getValue(ctx, CACHE_KEY, "");
        List _tabInfo;

        try {
            _tabInfo = JsonUtils.fromJson(cachedTabJson, new TypeToken<List<TabInfo>>() {});
            if (_tabInfo == null) {
                _tabInfo = loadFromAssets(ctx);
            }
        } catch (Exception e) {
            _tabInfo = loadFromAssets(ctx);
        }

        return _tabInfo;
    }

    /**
     * Receives the network result and copies it into preferences; it never touches tabInfoList.
     */
    private static class TabInfoCacheObserver implements Observer<List<TabInfo>> {
        private Context context;

        TabInfoCacheObserver(Context context) {
            this.context = context;
        }

        // Only lists of 3 or 5 tabs are cached unless BusConfig allows any.
        private boolean isCacheable(List<TabInfo> tabInfoList) {
            // With debug off, a 4-tab list is not cached and the previous JSON stays.
            return BusConfig.isDebug() || tabInfoList.size() == 3 || tabInfoList.size() == 5;
        }

        public void cacheTabs(List<TabInfo> tabs) {
            if (isCacheable(tabs)) {
                try {
                    // A failure in Gson or in the preference write is reported to Bugly and
                    // swallowed, leaving the old cache in place.
                    ConfigPreferences.putValue(context, CACHE_KEY, new Gson().toJson(tabs));
                } catch (Exception e) {
                    CrashReport.postCatchedException(e);
                }
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Stored in the static field so the next loadTabs can cancel this request.
            disposable = d;
        }

        @Override
        public void onNext(List<TabInfo> tabInfoList) {
            cacheTabs(tabInfoList);
        }

        /**
         * A failed request is ignored, so the cache keeps its last stored list.
         */
        @Override
        public void onError(Throwable e) {}

        @Override
        public void onComplete() {}
    }
}
