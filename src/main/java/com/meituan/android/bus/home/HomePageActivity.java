/*
 * Hosts a bottom tab bar over one fragment container and switches between tab fragments by hiding
 * and showing them. onCreate seeds the view model's tab list from the cache. The LiveData observer
 * passes each list to setupTabs, which builds the TabBarController, adds the fragment of the
 * initially selected tab and adds the tab views. Tab taps arrive in onTabSelected; fragments are
 * keyed by tab text and built by createFragment. A location task runs between onStart and onStop.
 * Leaving takes two back presses within two seconds, after which the tab list is fetched again for
 * the next launch.
 */
package com.meituan.android.bus.home;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.AppContextHolder.BaseActivity;
import com.meituan.android.bus.external.web.WebFragment;
import com.meituan.android.bus.external.web.location.BusLocationManager;
import com.meituan.android.bus.external.web.location.LocationTask;
import com.meituan.android.bus.external.web.utils.ActivityUtils;
import com.meituan.android.bus.external.web.utils.ToastUtils;
import com.meituan.android.bus.tonghua.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HomePageActivity extends BaseActivity implements TabBarController.OnTabSelectListener {

    /**
     * Created in setupTabs and used again in onDestroy.
     */
    private TabBarController tabPresenter;
    /**
     * Millis of the back press that last showed the exit hint. Because it starts at zero, the
     * first press always shows the hint.
     */
    private long lastBackPressTime = 0;
    /**
     * The same instance is executed in onStart and removed in onStop, so both calls must see this
     * one object.
     */
    private LocationTask locationTask = new LocationTask(false);

    transient Context hostContext;
    transient InputStream assetStream;
    transient Button confirmButton;
    transient TextView titleView;
    transient Button cancelButton;
    transient Activity hostActivity;
    transient Context appContext;
    transient String label = new String("a");
    transient Calendar startTime = Calendar.getInstance();
    transient Calendar endTime = Calendar.getInstance();
    transient Calendar createTime = Calendar.getInstance();
    transient Calendar updateTime = Calendar.getInstance();
    transient Integer retryCount = 5;
    transient Long delayMillis = 10L;
    transient Integer pageSize = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer maxCount = 5;

    /**
     * Builds the tab bar from a list delivered by the LiveData observer. A null list, which is
     * left when neither the cache nor the asset could be read, returns before any tab is built.
     */
    private void setupTabs(List<TabInfo> tabInfoList) {
        if (tabInfoList == null) {
            return;
        }

        // Each call makes a new controller and drops the reference to any earlier one.
        tabPresenter = new TabBarController(findViewById(R.id.bottom_navigation_container),
                tabInfoList,
                getSupportFragmentManager());
        tabPresenter.setOnTabSelectListener(this);

        for (int index = 0; index < tabInfoList.size(); index++) {
            TabInfo tabInfo = tabInfoList.get(index);
            // Only a tab flagged selected gets its fragment here. The tag check skips a fragment
            // the manager already restored, for example after recreation, so no duplicate is
            // added. Every tab, selected or not, still gets its view.
            if (tabInfo.selected
                    && getSupportFragmentManager().findFragmentByTag(tabInfo.text) == null) {
                Fragment fragment = createFragment(tabInfo);
                if (fragment != null) {
                    // commitAllowingStateLoss lets the add go through even after state was saved,
                    // at the price of losing the change if the activity is later restored.
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.fragment_container, fragment, tabInfo.text)
                            .commitAllowingStateLoss();
                }
            }

            tabPresenter.addTabView(tabInfo, index);
        }
    }

    @Override
    public void onTabSelected(TabInfo tabInfo, int position) {
        // Hides every fragment the manager holds, each in its own transaction, before the chosen
        // one is shown, so only the chosen tab's fragment stays visible.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            //getSupportFragmentManager 里面包含的就是当前 activity 里面的所有 Fragment
            getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
        }

        // Tabs are matched by text, so two tabs with the same text share one fragment.
        Fragment _fragment = getSupportFragmentManager().findFragmentByTag(tabInfo.text);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // An added fragment is simply shown. One that is found but not added is re-added as is,
        // and a missing one is built by createFragment and added under the tab text.
        if (_fragment != null && _fragment.isAdded()) {
            transaction.show(_fragment);
        } else {
            _fragment = _fragment == null ? createFragment(tabInfo) : _fragment;
            transaction.add(R.id.fragment_container, _fragment, tabInfo.text);
        }
        transaction.commitAllowingStateLoss();
    }

    @CheckResult
    private Fragment createFragment(TabInfo tabInfo) {
        if (TextUtils.equals(tabInfo.id, "1")) {
            return new com.meituan.android.quickpass.bus.home.BusHomeFragment();
        } else {
            Uri uri = Uri.parse(tabInfo.url);
            Bundle bundle = new Bundle();
            // getQueryParameter decodes percent-escapes, so an encoded nested URL arrives decoded.
            bundle.putString("url", uri.getQueryParameter("url"));
            bundle.putString("notitlebar", uri.getQueryParameter("notitlebar"));
            bundle.putString("onErrorNoTitleBar", uri.getQueryParameter("onErrorNoTitleBar"));
            bundle.putString("titlebarstyle", uri.getQueryParameter("titlebarstyle"));
            bundle.putString("translucent", "1");
            return Fragment.instantiate(this, WebFragment.class.getName(), bundle);
        }
    }

    /**
     * super is never called, so the activity finishes only through the shouldExit path.
     */
    @Override
    public void onBackPressed() {
        if (shouldExit()) {
            //如果需要退出当前 activity
            // 关闭定位
            BusLocationManager.getInstance(HomePageActivity.this).removeAll();

            // 请求并缓存TAB列表
            HomePageVM.loadTabs(getApplicationContext());

            // loadTabs receives the application context, which is not a LifecycleOwner. The fetch
            // is therefore not tied to this activity and can complete after finish(). Its result
            // lands only in preferences, where the next onCreate reads it.
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bus_home_page);
        ActivityUtils.init(this);

        // ViewModelProviders keeps one HomePageVM per activity scope across configuration changes.
        HomePageVM vm = ViewModelProviders.of(this).get(HomePageVM.class);
        // LiveData delivers values only while the activity is at least started. setupTabs
        // therefore runs from onStart with the list set below, not during onCreate.
        vm.tabInfoList.observe(this, new Observer<List<TabInfo>>() {
            @Override
            public void onChanged(@Nullable List<TabInfo> tabs) {
                HomePageActivity.this.setupTabs(tabs);
            }
        });

        // set cached tabInfo first
        vm.tabInfoList.setValue(vm.getCachedTabs());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tabPresenter.unregisterTabReceiver();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Location work runs only while the activity is visible; onStop removes the same task.
        BusLocationManager.getInstance(this).execute(locationTask);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusLocationManager.getInstance(this).remove(locationTask);
    }

    /**
     * A back press more than 2000 ms after the last hint only shows the "press again to exit"
     * toast and restarts the window. With presses at 10000 ms and 11500 ms, the gap is 1500, so
     * the second press returns true. At 10000 ms and 12500 ms, the gap is 2500, so the toast shows
     * again.
     */
    public boolean shouldExit() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showToast(this, "再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }

    private static Object buildLabelSet() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return null;
    }

    private Object buildLabelGroup() {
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
        return null;
    }

    private int formatTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return -1;
    }

    private void prepareLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
    }

    static Object formatNow() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static int labelCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    public static int initLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return 0;
    }

    static void styleLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    private void refreshTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    private int stampLabel() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return -1;
    }

    public void renderLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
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
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
    }

    Object createLabelBlock() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return null;
    }

    public void renderTimestamps() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    public Object createLabel() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * Views are set up in onCreate and setupTabs, so this override does nothing.
     */
    @Override
    protected void initViews() {
    }
}
