/*
 * Builds the bus home screen: a top bar styled from the global Config, a search entry, and a tab
 * strip whose two pages are a nearby-stations list and a favourites list. Once the view exists,
 * onViewCreated wires the views, creates the presenter, which hands itself back through setData,
 * and asks it to refresh; onDestroy passes destruction on to that presenter. Tab selection, search
 * clicks and each resume are reported through RequestParams.logEvent, and hide and show changes
 * are forwarded to the child pages.
 */
package com.meituan.android.quickpass.bus.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.bus.entity.Config;
import com.meituan.android.quickpass.bus.home.favorite.FavoriteFragment;
import com.meituan.android.quickpass.bus.home.net.NearbyStationFragment;
import com.meituan.android.quickpass.bus.search.BusSearchActivity;
import com.meituan.android.quickpass.core.BaseBusFragment;
import com.meituan.android.quickpass.res.R;
import com.meituan.android.quickpass.http.net.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class BusHomeFragment extends BaseBusFragment implements BusHomeContract.BusHomeView {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private List<TabPage> tabs = new ArrayList<>();
    private FragmentPagerAdapter pagerAdapter;

    /**
     * Assigned through setData, which the presenter's constructor calls during onViewCreated.
     */
    private BusHomeContract.BusHomePresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent, so the root's layout params are not resolved against container.
        return View.inflate(getContext(), R.layout.quickpass_bus_activity_home, null);
    }

    @Nullable
    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public void setData(BusHomeContract.BusHomePresenter presenter) {
        this.presenter = presenter;
    }

    private void initViews() {
        View rootView = getView();
        // Does nothing when the fragment has no view.
        if (rootView == null) {
            return;
        }
        applyTitleConfig(rootView);
        rootView.findViewById(R.id.rl_quickpass_search).setOnClickListener(this::onSearchClick);
        rootView.findViewById(R.id.iv_quickpass_back).setOnClickListener(this::onBackClick);
        TextView title = (TextView) rootView.findViewById(R.id.tv_quickpass_title);
        title.setText(getString(R.string.quickpass_bus_home_title));
        title.setVisibility(View.VISIBLE);
        setupTabs(rootView);
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    private void applyTitleConfig(View rootView) {
        View layout = rootView.findViewById(R.id.ll_quickpass_top_layout);
        // Adds the status bar height to the existing top padding so the top bar's content sits
        // below the status bar.
        layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop() + getStatusBarHeight(),
                layout.getPaddingRight(), layout.getPaddingBottom());
        ImageView iconView = (ImageView) rootView.findViewById(R.id.iv_quickpass_back);
        View container = rootView.findViewById(R.id.ll_quickpass_title);
        TextView textView = (TextView) rootView.findViewById(R.id.tv_quickpass_title);
        // Falls back to a view with id title_bar when the layout has no ll_quickpass_title
        // container.
        if (container == null) {
            container = rootView.findViewById(R.id.title_bar);
        }
        // Styling is skipped entirely if any of the three views, or the config below, is missing.
        if (iconView == null || container == null || textView == null) {
            return;
        }

        Config config = RealTimeBusManager.getConfig();
        if (config == null) {
            return;
        }
        // Visibility is applied whenever a config exists; for the remaining fields a value of 0
        // means keep the layout's default, so only non-zero icon, colour and height values are
        // applied.
        container.setVisibility(config.homePageNeedTitleBar ? View.VISIBLE : View.GONE);
        if (config.backRes != 0) {
            iconView.setImageResource(config.backRes);
        }
        if (config.titleBarColor != 0) {
            container.setBackgroundColor(config.titleBarColor);
        }
        if (config.titleBarHeight != 0) {
            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.height = config.titleBarHeight;
            container.setLayoutParams(params);
        }
        if (config.titleColor != 0) {
            textView.setTextColor(config.titleColor);
        }
    }

    /**
     * 获取状态栏的高度
     * @return 取不到时返回0
     */
    private int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; an id of 0 means it was not
        // found, leaving the result 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void onSearchClick(View v) {
        BusSearchActivity.launch(getContext());
        RequestParams.logEvent(310, "", "", "");
    }

    private void setupTabs(View rootView) {
        // Cleared first because the list outlives the view, so a recreated view does not append a
        // second pair of pages.
        tabs.clear();
        // The favourites page is position 1 in the tab listener.
        tabs.add(new TabPage(getString(R.string.quickpass_bus_home_nearby),
                Fragment.instantiate(getContext(), NearbyStationFragment.class.getName())));
        tabs.add(new TabPage(getString(R.string.quickpass_bus_home_favorite),
                Fragment.instantiate(getContext(), FavoriteFragment.class.getName())));
        tabLayout = (TabLayout) rootView.findViewById(R.id.tl_quickpass_tab);
        tabLayout.addOnTabSelectedListener(new BusHomeTabListener());
        viewPager = (ViewPager) rootView.findViewById(R.id.tl_quickpass_viewpage);
        // The adapter reads tabs on every call, so page count, fragments and titles follow the
        // list built above, and getItem hands back the already created fragments.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public Fragment getItem(int position) {
                return tabs.get(position).fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position).title;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tab strip from the adapter's page titles, so it runs after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes destruction on to the presenter after the fragment's own teardown.
        presenter.onDestroy();
    }


    class BusHomeTabListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Position 0 is the nearby page and 1 the favourites page, matching the order pages
            // were added; any other position logs nothing.
            switch (tab.getPosition()) {
                case 0:
                    RequestParams.logEvent(301, "", "", "");
                    break;
                case 1:
                    RequestParams.logEvent(306, "", "", "");
                    break;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    @Override public void onResume() {
        super.onResume();
        // Logs a page view each time the fragment resumes.
        logPageView();
    }

    public void logPageView() {
        RequestParams.logEvent(309, "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The framework only tells this fragment when it is hidden or shown, so the new state is
        // forwarded to each child page that is still added.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                fragment.onHiddenChanged(hidden);
            }
        }
    }

    /**
     * Converts dp to pixels with the display density and rounds to the nearest pixel, e.g. 10 dp
     * at density 2.75 gives 27.5, rounded to 28.
     */
    int dp2px(int dp) {
        return Math.round(getResources().getDisplayMetrics().density * dp);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are wired before the presenter is created, so its refresh runs against a built
        // screen.
        initViews();
        // the presenter registers itself through setData
        new BusHomePresenterImpl(this);
        presenter.refresh();
    }
}
