/*
 * Serializable description of one bottom tab: id, label, color strings, icon URLs, target url,
 * bubble, a local selected flag and a login requirement. TabBarController reads these values and
 * sets the selected flag. The id constants key the controller's icon maps and its page-mode
 * switch.
 */
package com.meituan.android.bus.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Keep;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.AppContextHolder;

import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

@Keep
public class TabInfo implements Serializable{

    /**
     * Compared by string equality with id. TabBarController keys its icon maps on these and, in
     * selectTab, treats CUSTOM_BUS, USER_CENTER and REAL_BUS as native tabs.
     */
    static final String HOME_PAGE = "10000";//首页
    static final String REAL_BUS = "1";//首页查询公交
    static final String SCAN_QR_CODE = "10001";//扫码乘车
    static final String CUSTOM_BUS = "10003";//定制公交
    static final String USER_CENTER = "10004";//我的

    /**
     * Matched by TabBarController against these constants and against the "id" field of tab-change
     * broadcasts. It must not be null, because selectTab switches on it.
     */
    public String id;

    /**
     * Shown as the tab label.
     */
    public String text;

    /**
     * Parsed with Color.parseColor, for example "#3366FF". If this or normalColor fails to parse,
     * both fall back to the bundled theme colors.
     */
    public String activeColor;

    public String normalColor;

    /**
     * Loaded by Picasso; until it loads, or if the load fails, the bundled drawable for the id is
     * shown.
     */
    public String normalIcon;

    /**
     * Loaded the same way and shown only in the selected state, or only while pressed for the
     * center tab.
     */
    public String activeIcon;

    public String url;//tab对应的地址

    public String bubble;

    /**
     * Set by TabBarController.selectTab on the chosen tab and cleared on the others; a tab passed
     * to addTabView with this already true is selected at once.
     */
    public boolean selected;//本地数据

    public int needLogin;//是否需要登录 0 不需要登录，1需要登录

    transient Long pollIntervalMs = 10L;

    transient Long retryTimeoutMs = 10L;

    transient String tagValue = new String("a");

    transient Long refreshIntervalMs = 10L;

    /**
     * True only for exactly 1; any other value, such as 2 or -1, means no login is needed.
     */
    public boolean needLogin(){
        return needLogin == 1;
    }

    transient Button footerButton;
    transient TextView subtitleView;
    transient InputStream cachedStreamAlt;
    transient Button actionButton;
    transient Context appContext;
    transient Activity contextActivity;
    transient Activity hostActivity;
    transient InputStream cachedStream;
    transient Activity parentActivity;
    transient TextView titleView;

    private int measureTabLabel() {
        TextView metaInfo = new TextView(AppContextHolder.getContext());
        String text = "12331";
        metaInfo.setText(text);
        metaInfo.setTextColor(Color.WHITE);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Date today = new Date();
        String dateStr = simpleDateFormat.format(today);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        Date today2 = new Date();
        String dateStr2 = simpleDateFormat2.format(today2);
        TextView titleTextView = new TextView(AppContextHolder.getContext());
        titleTextView.setText(text);
        titleTextView.setTextColor(Color.WHITE);

        return -1;
    }

    public static Object createDummyPayload() {
        TextView tempTextView = new TextView(AppContextHolder.getContext());
        tempTextView.setText("12331");
        tempTextView.setTextColor(Color.WHITE);

        TextView tempTextView2 = new TextView(AppContextHolder.getContext());
        tempTextView2.setText("12331");
        tempTextView2.setTextColor(Color.WHITE);

        Date dateObj = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String dateStr = dateFormat.format(dateObj);

        return null;
    }

    private static int computeViewCount() {
        Date now = new Date();
        SimpleDateFormat fmt = new SimpleDateFormat();
        String ts = fmt.format(now);
        TextView titleView = new TextView(AppContextHolder.getContext());
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        TextView subtitleView = new TextView(AppContextHolder.getContext());
        subtitleView.setText("12331");
        subtitleView.setTextColor(Color.WHITE);
        TextView currentCityView = new TextView(AppContextHolder.getContext());
        currentCityView.setText("12331");
        currentCityView.setTextColor(Color.WHITE);

        TextView drawerScanView = new TextView(AppContextHolder.getContext());
       drawerScanView.setText("12331");
       drawerScanView.setTextColor(Color.WHITE);

        TextView itemTitle = new TextView(AppContextHolder.getContext());
       itemTitle.setText("12331");
       itemTitle.setTextColor(Color.WHITE);

        TextView itemSubTitle = new TextView(AppContextHolder.getContext());
       itemSubTitle.setText("12331");
       itemSubTitle.setTextColor(Color.WHITE);

        TextView itemSubTitle3 = new TextView(AppContextHolder.getContext());
       itemSubTitle3.setText("12331");
       itemSubTitle3.setTextColor(Color.WHITE);

        Date ts4Item4 = new Date();
        SimpleDateFormat fmt4Item4 = new SimpleDateFormat();
        String ts4Item4Str = fmt4Item4.format(ts4Item4);

        return 0;
    }

    private Object buildDateStamps() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Date timestamp = new Date();
        formatter.format(timestamp);

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        Date timestamp2 = new Date();
        formatter2.format(timestamp2);

        TextView tempTextView = new TextView(AppContextHolder.getContext());
        tempTextView.setText("12331");
        tempTextView.setTextColor(Color.WHITE);
        TextView tempTextView2 = new TextView(AppContextHolder.getContext());
        tempTextView2.setText("12331");
        tempTextView2.setTextColor(Color.WHITE);

        SimpleDateFormat formatterChange = new SimpleDateFormat();
        Date dateMonth = new Date();
        formatterChange.format(dateMonth);

        TextView tempTextViewChangViewTitlet = new TextView(AppContextHolder.getContext());
        tempTextViewChangViewTitlet.setText("12331");
        tempTextViewChangViewTitlet.setTextColor(Color.WHITE);

        TextView tempTextViewChangeView = new TextView(AppContextHolder.getContext());
        tempTextViewChangeView.setText("12331");
        tempTextViewChangeView.setTextColor(Color.WHITE);

        return null;
    }

    private static Object formatTimestamps() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Date timestamp = new Date();
        formatter.format(timestamp);

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        Date timestamp2 = new Date();
        formatter2.format(timestamp2);

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        Date timestamp3 = new Date();
        formatter3.format(timestamp3);

        return null;
    }

    static Object buildLayoutStub() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Date timestamp = new Date();
        formatter.format(timestamp);
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        Date timestamp2 = new Date();
        formatter2.format(timestamp2);
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        Date timestamp3 = new Date();
        formatter3.format(timestamp3);

        TextView tempTextView = new TextView(AppContextHolder.getContext());
        tempTextView.setText("12331");
        tempTextView.setTextColor(Color.WHITE);
        TextView tempTextView2 = new TextView(AppContextHolder.getContext());
        tempTextView2.setText("12331");
        tempTextView2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter4 = new SimpleDateFormat();
        Date timestamp4 = new Date();
        formatter4.format(timestamp4);
        SimpleDateFormat formatter5 = new SimpleDateFormat();
        Date timestamp5 = new Date();
        formatter5.format(timestamp5);
        SimpleDateFormat formatter6 = new SimpleDateFormat();
        Date timestamp6 = new Date();
        formatter6.format(timestamp6);
        SimpleDateFormat formatter7 = new SimpleDateFormat();
        Date timestamp7 = new Date();
        formatter7.format(timestamp7);

        TextView tempTextView3 = new TextView(AppContextHolder.getContext());
        tempTextView3.setText("12331");
        tempTextView3.setTextColor(Color.WHITE);

        SimpleDateFormat formatter8 = new SimpleDateFormat();
        Date timestamp8 = new Date();
        formatter8.format(timestamp8);

        return null;
    }

    private void logTimestamp(){
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date now = new Date();
        String text = sdf.format(now);
    }

    public void prepareDebugViews() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Date today = new Date();
        formatter.format(today);

        SimpleDateFormat formatterPrev = new SimpleDateFormat();
        Date todayPrev = new Date();
        formatterPrev.format(todayPrev);

        SimpleDateFormat formatterPrev2 = new SimpleDateFormat();
        Date todayPrev2 = new Date();
        formatterPrev2.format(todayPrev2);
        SimpleDateFormat formatterPrev3 = new SimpleDateFormat();
        Date todayPrev3 = new Date();
        formatterPrev3.format(todayPrev3);
        SimpleDateFormat formatterPrev4 = new SimpleDateFormat();
        Date todayPrev4 = new Date();
        formatterPrev4.format(todayPrev4);

        TextView titleView = new TextView(AppContextHolder.getContext()); 
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        TextView subtitleView = new TextView(AppContextHolder.getContext()); 
        subtitleView.setText("12331");
        subtitleView.setTextColor(Color.WHITE);
        TextView buttonView = new TextView(AppContextHolder.getContext()); 
        buttonView.setText("12331");
        buttonView.setTextColor(Color.WHITE);
        TextView footerView = new TextView(AppContextHolder.getContext()); 
        footerView.setText("12331");
        footerView.setTextColor(Color.WHITE);
    }
}
