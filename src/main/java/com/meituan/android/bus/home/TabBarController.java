/*
 * Builds and drives a bottom tab bar. The constructor copies the TabInfo list, registers a local
 * broadcast receiver, fills the bundled icon maps and chains the click handlers. After that,
 * addTabView must be called once per tab, in list order, to inflate and bind each view into the
 * container. Taps go through onTabClicked into the handler chain, while selectTabAt (called
 * directly or from a broadcast carrying a tab id) notifies the listener and then runs selectTab.
 * selectTab keeps the child views, the TabInfo.selected flags and selectedTabId in step and
 * switches the Activity's page mode. unregisterTabReceiver must be called to drop the broadcast
 * registration.
 */
package com.meituan.android.bus.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.android.bus.you.net.DrawableUtils;
import com.meituan.android.bus.external.web.utils.PageModeUtils;
import com.meituan.android.bus.home.login.DefaultTabController;
import com.meituan.android.bus.home.login.FragmentTabHandler;
import com.meituan.android.bus.home.login.LoginTabHandler;
import com.meituan.android.bus.home.login.TabClickHandler;
import com.meituan.android.bus.preview.BusConfig;
import com.meituan.android.bus.tonghua.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TabBarController {
    /**
     * Called by selectTabAt with the tab and its position before the bar updates its own selection
     * state.
     */
    interface OnTabSelectListener{
        void onTabSelected(TabInfo tabInfo, int position);
    }

    /**
     * Lets other components switch tabs by id through LocalBroadcastManager, so only senders in
     * the same process reach it.
     */
    private class TabChangeReceiver extends BroadcastReceiver {
        private final static String ACTION_CHANGE_TAB = "tychebus:changeTabById";

        void registerTabReceiver() {
            LocalBroadcastManager.getInstance(tabContext)
                    .registerReceiver(this, new IntentFilter(ACTION_CHANGE_TAB));
        }

        /**
         * Expects the "data" extra to be a JSON object string whose "id" field matches a
         * TabInfo.id. For example, with tab ids 10000, 10001 and 10004, the payload {"id":"10004"}
         * finds index 2 and calls selectTabAt(2). That call skips both the handler chain and the
         * already-selected check in onTabClicked.
         */
        @Override
        public void onReceive(Context context, Intent intent) {//切换tab
            if (intent == null || !ACTION_CHANGE_TAB.equals(intent.getAction()))
                return;
            String tabinfo = intent.getStringExtra("data");
            if (TextUtils.isEmpty(tabinfo)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(tabinfo);
                // getString throws JSONException when "id" is missing, so a payload without it
                // ends in the catch below, just like malformed JSON.
                String tabId = jsonObject.getString("id");
                // -1 means no match, so an unknown id leaves the selection unchanged; null entries
                // are skipped and can never match.
                int index = -1;
                for (int i = 0; i < tabs.size(); i++) {
                    TabInfo info = tabs.get(i);
                    if (info == null)
                        continue;
                    if (TextUtils.equals(info.id, tabId)) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    selectTabAt(index);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Must be a ViewGroup, since it is cast to one. The width 0, weight 1 LinearLayout params
     * given to each child only share the width evenly when it is a LinearLayout.
     */
    private View tabContainer;
    /**
     * Shallow copy of the constructor list: the TabInfo objects are shared with the caller, so the
     * selected flags written by selectTab are visible to it. Position i must correspond to child
     * view i of the container.
     */
    private List<TabInfo> tabs;//tab数据
    /**
     * Maps a tab id to a bundled drawable resource. It is shown before the remote icons load and
     * used as the partner when only one remote icon has loaded; ids with no entry resolve to 0.
     */
    private Map<String,Integer> normalIconMap;//默认状态icon
    private Map<String,Integer> activeIconMap;//选中的状态icon
    private OnTabSelectListener tabSelectListener;
    /**
     * Set only by selectTab; onTabClicked drops taps on the tab with this id.
     */
    private String selectedTabId;//当前选中id，用于tab切换
    /**
     * Head of the click chain built in bindTabListener; every tap that passes onTabClicked starts
     * here.
     */
    private TabClickHandler tabLoader;
    /**
     * Context of the container view. selectTab casts it to Activity, so it must be an Activity or
     * that cast throws ClassCastException.
     */
    private Context tabContext;
    private TabChangeReceiver receiver;

    transient InputStream cachedStream;
    transient Context appContext;
    transient Activity hostActivity;
    transient Button actionButton;
    transient InputStream cachedStreamAlt;
    transient InputStream cachedStreamExtra;
    transient TextView titleView;
    transient Context hostContext;
    transient Long pollIntervalMs = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer retryCount = 5;
    transient Long retryTimeoutMs = 10L;
    transient Long refreshIntervalMs = 10L;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * Gives the center tab its larger look, and must run after bindTabView because it overrides
     * what that method set. It clears the white background, makes the icon a
     * home_bottom_tab_big_image_size square and drops the label's top margin to 0. It also
     * switches the tab height from home_bottom_tab to home_bottom_tab_big, keeping width 0 and
     * weight 1.
     */
    private void layoutTabIcon(View tabView) {
        tabView.setBackground(null);
        ImageView iconView = (ImageView) tabView.findViewById(android.support.coreui.R.id.icon);
        ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
        Resources resources = tabView.getResources();
        int iconSize = resources.getDimensionPixelOffset(R.dimen.home_bottom_tab_big_image_size);
        layoutParams.width = layoutParams.height = iconSize;
        iconView.setLayoutParams(layoutParams);
        View textView = tabView.findViewById(android.support.coreui.R.id.text);
        // The label's params must be MarginLayoutParams, or this cast throws.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        params.topMargin = 0;
        textView.setLayoutParams(params);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0,
                tabView.getContext().getResources().getDimensionPixelOffset(R.dimen.home_bottom_tab_big));
        params2.weight = 1.0f;
        tabView.setLayoutParams(params2);
    }

    /**
     * Finds the list position with equals. TabInfo defines no equals, so this matches the same
     * object rather than an equal copy. A tab not in the list yields 0, so it is treated as the
     * first tab, both for the center-tab test and for which child selectTab marks.
     */
    private int indexOfTab(TabInfo metaInfo) {
        for (int i = 0; i < tabs.size(); i++) {
            if (metaInfo.equals(tabs.get(i)))
                return i;
        }
        return 0;
    }

    /**
     * Entry 0 applies in the selected state and the empty state list matches every other state.
     * The empty list must stay last because ColorStateList takes the first matching entry.
     */
    private ColorStateList createTabTextColors(View v, TabInfo tabInfo) {
        int[][] stateArray = new int[2][];
        stateArray[0] = new int[]{android.R.attr.state_selected};
        stateArray[1] = new int[]{};

        int[] colorArray = new int[2];
        // If either string fails to parse (null, empty, or an unknown name such as "blue1"), both
        // colors fall back to bus_common_theme_blue and bus_black3. This happens even when
        // activeColor alone was valid: activeColor "#FF6600" with normalColor "" still gives the
        // fallback pair.
        try {
            colorArray[0] = Color.parseColor(tabInfo.activeColor);
            colorArray[1] = Color.parseColor(tabInfo.normalColor);
        } catch (Exception e) {
            colorArray[0] = ContextCompat.getColor(v.getContext(),R.color.bus_common_theme_blue);
            colorArray[1] = ContextCompat.getColor(v.getContext(),R.color.bus_black3);
        }
        return new ColorStateList(stateArray,colorArray);
    }

    /**
     * Styles one tab view as an equal-width white cell of height home_bottom_tab. It shows the
     * bundled icons at once, swaps in remote icons as Picasso delivers them, and sets the label
     * with its state colors.
     */
    private void bindTabView(View tabView, final TabInfo tabInfo) {
        tabView.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, tabView.getContext().getResources().getDimensionPixelOffset(R.dimen.home_bottom_tab));
        lp.weight = 1.0f;
        tabView.setLayoutParams(lp);

        ImageView iconView = (ImageView) tabView.findViewById(android.support.coreui.R.id.icon);
        // An id missing from the map gives resource id 0 here instead of unboxing null, which
        // would throw.
        final int normalRes = normalIconMap.get(tabInfo.id) == null ? 0 : normalIconMap.get(tabInfo.id);
        final int activeRes = activeIconMap.get(tabInfo.id) == null ? 0 : activeIconMap.get(tabInfo.id);
        Drawable iconDrawable = createTabIconState(tabInfo, DrawableUtils.getDrawableSafe(tabContext, normalRes), DrawableUtils.getDrawableSafe(tabContext, activeRes));
        iconView.setImageDrawable(iconDrawable);
        // Shared by the two callbacks: slot 0 holds the loaded normal icon and slot 1 the loaded
        // active one, so whichever load finishes second can combine both.
        final Drawable[] normalAndActiveDrawable = new Drawable[2];
        // Picasso loads into an off-screen ImageView; onSuccess reads the drawable back from it
        // and builds a state drawable for the visible icon view.
        ImageView tempImage = new ImageView(tabView.getContext());
        // On success, pairs the remote normal icon with the remote active icon if it has already
        // arrived, otherwise with the bundled active resource; if that is null too, the icon is
        // left as it was. Example: normal arrives first, giving remote normal plus bundled active.
        // When the active load then succeeds, its callback switches both states to remote images.
        Picasso.get().load(tabInfo.normalIcon).into(tempImage, new Callback() {
            @Override
            public void onSuccess() {
                normalAndActiveDrawable[0] = tempImage.getDrawable();
                Drawable activeDrawable = DrawableUtils.getDrawableSafe(tabContext, activeRes);
                if (normalAndActiveDrawable[1] != null) {
                    activeDrawable = normalAndActiveDrawable[1];
                }
                if (activeDrawable != null) {
                    iconView.setImageDrawable(createTabIconState(tabInfo, normalAndActiveDrawable[0], activeDrawable));
                }
            }

            // A failed load keeps whatever icon is already set, so the bundled resources remain.
            @Override
            public void onError(Exception e) {
            }
        });
        ImageView tempImage2 = new ImageView(tabView.getContext());
        // Mirror of the callback above with the roles swapped: remote active plus remote normal if
        // already loaded, otherwise bundled normal.
        Picasso.get().load(tabInfo.activeIcon).into(tempImage2, new Callback() {
            @Override
            public void onSuccess() {
                normalAndActiveDrawable[1] = tempImage2.getDrawable();
                Drawable normalDrawable = DrawableUtils.getDrawableSafe(tabContext, normalRes);
                if (normalAndActiveDrawable[0] != null) {
                    normalDrawable = normalAndActiveDrawable[0];
                }
                if (normalDrawable != null) {
                    iconView.setImageDrawable(createTabIconState(tabInfo, normalDrawable, normalAndActiveDrawable[1]));
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });

        TextView textView = (TextView) tabView.findViewById(android.support.coreui.R.id.text);
        textView.setText(tabInfo.text);
        textView.setTextColor(createTabTextColors(tabView, tabInfo));
    }

    /**
     * The order matters: the icon maps must exist before addTabView binds any view. The receiver
     * is registered here, so each instance needs a matching unregisterTabReceiver call.
     */
    TabBarController(View tabView, List<TabInfo> metaInfos, FragmentManager fragmentManager) {
        tabContainer = tabView;
        tabContext = tabView.getContext();
        tabs = new ArrayList<>(metaInfos);
        receiver = new TabChangeReceiver();
        receiver.registerTabReceiver();
        initIconMaps();
        bindTabListener(fragmentManager);
    }

    /**
     * Simple tab mode maps only the home and user-center ids, while the full mode maps five ids.
     * Any tab id outside the chosen set gets resource 0 in bindTabView.
     */
    private void initIconMaps()  {
        normalIconMap = new HashMap<>();
        activeIconMap = new HashMap<>();
        if (BusConfig.isSimpleTabMode()){
            normalIconMap.put(TabInfo.HOME_PAGE, R.drawable.bus_ic_home1);
            activeIconMap.put(TabInfo.HOME_PAGE, R.drawable.bus_ic_home_active1);
            normalIconMap.put(TabInfo.USER_CENTER, R.drawable.bus_ic_user1);
            activeIconMap.put(TabInfo.USER_CENTER,R.drawable.bus_ic_user_active1);
        }else{
            normalIconMap.put(TabInfo.HOME_PAGE, R.drawable.bus_ic_home);
            normalIconMap.put(TabInfo.SCAN_QR_CODE, R.drawable.bus_ic_take_bus);
            normalIconMap.put(TabInfo.CUSTOM_BUS, R.drawable.bus_ic_custom_bus);
            normalIconMap.put(TabInfo.REAL_BUS, R.drawable.bus_ic_real_time_bus);
            normalIconMap.put(TabInfo.USER_CENTER, R.drawable.bus_ic_user);
            activeIconMap.put(TabInfo.HOME_PAGE, R.drawable.bus_ic_home_active);
            activeIconMap.put(TabInfo.SCAN_QR_CODE, R.drawable.bus_ic_take_bus_active);
            activeIconMap.put(TabInfo.CUSTOM_BUS, R.drawable.bus_ic_custom_bus_active);
            activeIconMap.put(TabInfo.REAL_BUS, R.drawable.bus_ic_real_time_bus_active);
            activeIconMap.put(TabInfo.USER_CENTER,R.drawable.bus_ic_user_active);
        }
    }

    /**
     * A click passes through LoginTabHandler, then FragmentTabHandler, then DefaultTabController,
     * which receives this controller. Reordering changes which step sees the click first.
     */
    private void bindTabListener(FragmentManager fragmentManager) {
        // tabLoader keeps the head of the chain, and onTabClicked only ever calls this first link.
        tabLoader = new LoginTabHandler();
        TabClickHandler loaderListener = new FragmentTabHandler(fragmentManager);
        tabLoader.setNext(loaderListener);
        loaderListener.setNext(new DefaultTabController(this));
    }

    /**
     * Chooses the tab that gets the big layout and the press-only icon. There is none when
     * BusConfig.environment is 1; otherwise it is index 1 of 3 tabs or index 2 of 5 tabs. Any
     * other count, such as 4 tabs, has no center tab.
     */
    private boolean isCenterTab(int tabIndex) {
        if (BusConfig.environment == 1) {
            return false;
        }
        if (tabs.size() == 3) {
            return tabIndex == 1;
        }
        return tabs.size() == 5 && tabIndex == 2;
    }

    /**
     * The active icon shows while a center tab is pressed, but while any other tab is selected, so
     * a selected center tab keeps its normal icon. The empty state set is added last as the
     * catch-all because StateListDrawable uses the first match. The center test goes through
     * indexOfTab, so the result depends on the whole tab list.
     */
    private StateListDrawable createTabIconState(final TabInfo tabInfo,
                                                   Drawable normalDrawable,
                                                   Drawable activeDrawable){
        int tabIndex = indexOfTab(tabInfo);
        StateListDrawable drawable = new StateListDrawable();
        int[] pressedState = isCenterTab(tabIndex) ? new int[]{android.R.attr.state_pressed} : new int[]{android.R.attr.state_selected};
        drawable.addState(pressedState, activeDrawable);
        drawable.addState(new int[]{}, normalDrawable);
        return drawable;
    }

    /**
     * Ignores a tap on the tab already recorded as selected; otherwise it hands tab, index and
     * view to the chain and changes no selection state itself.
     */
    private void onTabClicked(View view, TabInfo tabInfo, int index) {
        if (TextUtils.equals(selectedTabId,tabInfo.id)){
            return;
        }
        tabLoader.handleTab(tabInfo,index,view);
    }

    private void selectTab(TabInfo tabInfo) {
        ViewGroup tabGroup = (ViewGroup) tabContainer;
        // Pairs child i with tabs.get(i), so children must be added in list order and never
        // outnumber tabs, or get throws.
        for (int i = 0; i < tabGroup.getChildCount(); i++) {
            if (tabs.get(i).selected) {
                tabGroup.getChildAt(i).setSelected(false);
                tabs.get(i).selected = false;
            }
        }
        // Switching on a String throws NullPointerException for a null id. CUSTOM_BUS, USER_CENTER
        // and REAL_BUS get the native page mode; any other id, including HOME_PAGE and
        // SCAN_QR_CODE, gets the default mode.
        switch (tabInfo.id) {
            case TabInfo.CUSTOM_BUS:
            case TabInfo.USER_CENTER:
            case TabInfo.REAL_BUS:
                PageModeUtils.onNativeTab((Activity) tabContext);
                break;
            default:
                PageModeUtils.onDefaultTab((Activity) tabContext);
                break;
        }
        // The view is found through indexOfTab, so a tab not in the list marks child 0.
        View tabView = tabGroup.getChildAt(indexOfTab(tabInfo));
        tabView.setSelected(true);
        tabInfo.selected = true;
        selectedTabId = tabInfo.id;
    }

    private static int computeTabCount() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Date today = new Date();
        String dateStr = simpleDateFormat.format(today);

        TextView metaInfo = new TextView(null);
        String text = "12331";
        metaInfo.setText(text);
        metaInfo.setTextColor(Color.WHITE);

        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        Date today2 = new Date();
        String dateStr2 = simpleDateFormat2.format(today2);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        Date today3 = new Date();
        String dateStr3 = simpleDateFormat3.format(today3);
        TextView tabTextView = new TextView(null);
        tabTextView.setText(text);
        tabTextView.setTextColor(Color.WHITE);

        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        Date today4 = new Date();
        String dateStr4 = simpleDateFormat4.format(today4);
        TextView tabTextView2 = new TextView(null);
        tabTextView2.setText(text);
        tabTextView2.setTextColor(Color.WHITE);
        TextView tabTextView3 = new TextView(null);
        tabTextView3.setText(text);
        tabTextView3.setTextColor(Color.WHITE);

        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        Date today5 = new Date();
        String dateStr5 = simpleDateFormat5.format(today5);
        SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat();
        Date today6 = new Date();
        String dateStr6 = simpleDateFormat6.format(today6);

        TextView tabTextView4 = new TextView(null);
        tabTextView4.setText(text);
        tabTextView4.setTextColor(Color.WHITE);

        TextView tabTextView5 = new TextView(null);
        tabTextView5.setText(text);
        tabTextView5.setTextColor(Color.WHITE);

        TextView tabTextView6 = new TextView(null);
        tabTextView6.setText(text);
        tabTextView6.setTextColor(Color.WHITE);

        return 0;
    }

    private static void logDateStamps() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Date today = new Date();
        String dateStr = simpleDateFormat.format(today);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        Date today2 = new Date();
        String dateStr2 = simpleDateFormat2.format(today2);

        TextView tabTextView = new TextView(null);
        String text4 = "12331";
        tabTextView.setText(text4);
        tabTextView.setTextColor(Color.WHITE);

        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        Date today3 = new Date();
        String dateStr3 = simpleDateFormat3.format(today3);
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        Date today4 = new Date();
        String dateStr4 = simpleDateFormat4.format(today4);
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        Date today5 = new Date();
        String dateStr5 = simpleDateFormat5.format(today5);

        TextView tabTextView2 = new TextView(null);
        tabTextView2.setText(text4);
        tabTextView2.setTextColor(Color.WHITE);

        TextView tabTextView3 = new TextView(null);
        tabTextView3.setText(text4);
        tabTextView3.setTextColor(Color.WHITE);
    }

    private void buildDateStamps() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Date today = new Date();
        String dateStr = simpleDateFormat.format(today);

        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        Date date = new Date();
        String dateStr2 = simpleDateFormat2.format(date);

        TextView tabTextView = new TextView(null);
        String text3 = "12331";
        tabTextView.setText(text3);
        tabTextView.setTextColor(Color.WHITE);

        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        Date today3 = new Date();
        String dateStr3 = simpleDateFormat3.format(today3);
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        Date today4 = new Date();
        String dateStr4 = simpleDateFormat4.format(today4);
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        Date today5 = new Date();
        String dateStr5 = simpleDateFormat5.format(today5);

        TextView tabTextView2 = new TextView(null);
        tabTextView2.setText(text3);
        tabTextView2.setTextColor(Color.WHITE);
    }

    static void logStartupDates() {
        SimpleDateFormat sdfStart = new SimpleDateFormat();
        Date now = new Date();
        sdfStart.format(now);

        SimpleDateFormat sdf = new SimpleDateFormat();
        Date now2 = new Date();
        sdf.format(now2);
    }

    private Object createEmptyPayload() {
        TextView tabTextView2 = new TextView(null);
        String text3 = "12331";
        tabTextView2.setText(text3);
        tabTextView2.setTextColor(Color.WHITE);

        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        Date date3 = new Date();
        simpleDateFormat3.format(date3);

        SimpleDateFormat sdfEnd = new SimpleDateFormat();
        Date now2 = new Date();
        sdfEnd.format(now2);

        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        Date date5 = new Date();
        simpleDateFormat5.format(date5);

        SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat();
        Date dateMonth = new Date();
        simpleDateFormat6.format(dateMonth);

        TextView tabTextView6 = new TextView(null);
        tabTextView6.setText(text3);
        tabTextView6.setTextColor(Color.WHITE);

        SimpleDateFormat simpleDateFormat7 = new SimpleDateFormat();
        Date date7 = new Date();
        simpleDateFormat7.format(date7);

        SimpleDateFormat simpleDateFormat8 = new SimpleDateFormat();
        Date dateFormat8 = new Date();
        simpleDateFormat8.format(dateFormat8);

        SimpleDateFormat simpleDateFormat9 = new SimpleDateFormat();
        Date date9 = new Date();
        simpleDateFormat9.format(date9);

        TextView tabTextView9 = new TextView(null);
        tabTextView9.setText(text3);
        tabTextView9.setTextColor(Color.WHITE);

        return null;
    }

    public static int resolveTabMode() {
        TextView tabTextView3 = new TextView(null);
        String text = "12331";
        tabTextView3.setText(text);
        tabTextView3.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        Date date4 = new Date();
        simpleDateFormat4.format(date4);

        return 0;
    }

    /**
     * Replaces any earlier listener; passing null stops notifications, since selectTabAt checks
     * for it.
     */
    void setOnTabSelectListener(OnTabSelectListener listener) {
        tabSelectListener = listener;
    }

    /**
     * Appends one tab view, and the click listener keeps the index passed here. The view is added
     * before binding so that bindTabView's LinearLayout params replace the defaults addView gives
     * it; layoutTabIcon then runs after binding for the center index.
     */
    void addTabView(final TabInfo tabInfo,final int index) {
        View tabView = View.inflate(tabContainer.getContext(), R.layout.bus_home_tab_item, null);
        tabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTabClicked(view,tabInfo,index);
            }
        });
        ((ViewGroup) tabContainer).addView(tabView);
        bindTabView(tabView, tabInfo);
        if (isCenterTab(index)) {
            layoutTabIcon(tabView);
        }
        // Starts unselected. A tab whose data has selected set is then selected through selectTab,
        // which clears earlier flagged tabs, so if several are flagged the last one added wins.
        // Unlike selectTabAt, this path does not notify the listener.
        tabView.setSelected(false);
        if (tabInfo.selected) {
            selectTab(tabInfo);
        }
    }

    /**
     * Uses the container's context, the same one the constructor registered with, and does nothing
     * if the container or its context is null.
     */
    void unregisterTabReceiver() {
        if(tabContainer != null && tabContainer.getContext() != null){
            LocalBroadcastManager.getInstance(tabContainer.getContext()).unregisterReceiver(receiver);
        }
    }

    /**
     * Bypasses the click chain and the already-selected check: the listener sees the tab first,
     * then the views and flags change. position must be in 0..tabs.size()-1 or tabs.get throws
     * IndexOutOfBoundsException.
     */
    public void selectTabAt(int position){//切换tab
        if (tabSelectListener != null){
            tabSelectListener.onTabSelected(tabs.get(position), position);
        }
        selectTab(tabs.get(position));
    }

    public Object createDebugPayload() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Date date = new Date();
        String dateStr = simpleDateFormat.format(date);

        TextView tabTextView = new TextView(null);
        String text1 = "12331";
        tabTextView.setText(text1);
        tabTextView.setTextColor(Color.WHITE);
        TextView tabTextView2 = new TextView(null);
        tabTextView2.setText(text1);
        tabTextView2.setTextColor(Color.WHITE);

        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        Date date3 = new Date();
        String dateStr3 = simpleDateFormat3.format(date3);

        TextView tv3 = new TextView(null);
        tv3.setText(text1);
        tv3.setTextColor(Color.WHITE);

        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        Date date4 = new Date();
        String dateStr4 = simpleDateFormat4.format(date4);
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        Date date5 = new Date();
        String dateStr5 = simpleDateFormat5.format(date5);

        TextView tv4 = new TextView(null);
        tv4.setText(text1);
        tv4.setTextColor(Color.WHITE);

        SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat();
        Date date6 = new Date();
        String dateStr6 = simpleDateFormat6.format(date6);

        return null;
    }

    static int countTabBadges() {
        TextView tabTextView3 = new TextView(null);
        String text3 = "12331";
        tabTextView3.setText(text3);
        tabTextView3.setTextColor(Color.WHITE);

        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        Date date4 = new Date();
        simpleDateFormat4.format(date4);

        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        Date date5 = new Date();
        simpleDateFormat5.format(date5);

        SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat();
        Date now2 = new Date();
        simpleDateFormat6.format(now2);

        SimpleDateFormat simpleDateFormat7 = new SimpleDateFormat();
        Date now7 = new Date();
        simpleDateFormat7.format(now7);

        TextView tabTextView4 = new TextView(null);
        tabTextView4.setText(text3);
        tabTextView4.setTextColor(Color.WHITE);
        TextView bottomTabTextView2_temp = new TextView(null);
        bottomTabTextView2_temp.setText(text3);
        bottomTabTextView2_temp.setTextColor(Color.WHITE);

        SimpleDateFormat simpleDateFormat8 = new SimpleDateFormat();
        Date date8 = new Date();
        String dateStr8 = simpleDateFormat8.format(date8);
        TextView tabTextView4_temp = new TextView(null);
        tabTextView4_temp.setText(text3);
        tabTextView4_temp.setTextColor(Color.WHITE);

        SimpleDateFormat simpleDateFormat9 = new SimpleDateFormat();
        Date date9 = new Date();
        simpleDateFormat9.format(date9);

        TextView tabTextView5 = new TextView(null);
        tabTextView5.setText(text3);
        tabTextView5.setTextColor(Color.WHITE);
        TextView tabTextView5_temp = new TextView(null);
        tabTextView5_temp.setText(text3);
        tabTextView5_temp.setTextColor(Color.WHITE);

        return 0;
    }
}
