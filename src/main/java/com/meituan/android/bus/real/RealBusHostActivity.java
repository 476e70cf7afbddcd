/*
 * Hosts the real-time bus home screen. On creation it sets the base layout, runs ActivityHelper's
 * prepare and setup steps on itself, and takes the Config from RealTimeBusManager. It then marks
 * that Config's home page as needing a title bar and places a new BusHomeFragment in the content
 * container. On destruction it writes the same flag back to false. The order in onCreate matters:
 * the config field must be filled before the flag is written, or the write is skipped.
 */
package com.meituan.android.bus.real;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.AppContextHolder.BaseActivity;
import com.meituan.android.bus.external.web.utils.ActivityHelper;
import com.meituan.android.bus.tonghua.R;
import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.bus.entity.Config;
import com.meituan.android.quickpass.bus.home.BusHomeFragment;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RealBusHostActivity extends BaseActivity {
    private static Object createPlaceholder() {
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView((Context)null);

        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView((Context)null);

        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView((Context)null);

        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView((Context)null);

        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    transient Context context;

    private static void resetLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView((Context)null);

        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView((Context)null);

        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView((Context)null);

        textView4.setText("12331");
        textView4.setTextColor(-1);
    }
    transient InputStream stream;

    private int countViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView((Context)null);

        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView((Context)null);

        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView((Context)null);

        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView((Context)null);

        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView((Context)null);

        textView6.setText("12331");
        textView6.setTextColor(-1);
        return -1;
    }

    public static void initFormatter() {
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
    transient TextView tipView;

    private void setHomePageNeedTitleBar(boolean homePageNeedTitleBar) {
        // Writes the flag directly into the Config held from onCreate. While config is null,
        // either before onCreate has assigned it or because getConfig returned null, the call does
        // nothing instead of throwing.
        if (config != null) {
            config.homePageNeedTitleBar = homePageNeedTitleBar;
        }
    }
    @Override
    protected boolean isFlagEnabled() {
        return false;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Runs after super.onDestroy. config still holds the object fetched in onCreate, so the
        // reset lands on the same Config that was set to true there.
        setHomePageNeedTitleBar(false);
    }

    static int computeCount() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView((Context)null);

        textView2.setText("12331");
        textView2.setTextColor(-1);
        return 0;
    }
    transient Button button;
    /**
     * Assigned once in onCreate from RealTimeBusManager.getConfig(), and read by
     * setHomePageNeedTitleBar.
     */
    private Config config;

    int getStatusCode() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView((Context)null);

        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView((Context)null);

        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    static int formatDate() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    static void refreshLabels() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        // Sets the content view first, so the view hierarchy is in place before the fragment
        // transaction below attaches the home fragment.
        setContentView(R.layout.bus_activity_base);
        ActivityHelper.prepare(this);
        ActivityHelper.setup(this);
        // Must come before the next line: setHomePageNeedTitleBar reads this field and skips the
        // write while it is still null.
        this.config = RealTimeBusManager.getConfig();
        setHomePageNeedTitleBar(true);
        // replace removes any fragment already in the content container, including one the
        // FragmentManager restored after the activity was recreated, and adds a new
        // BusHomeFragment, so a single home fragment stays there. commitAllowingStateLoss commits
        // even after state has been saved, where commit would throw IllegalStateException. The
        // cost is that the transaction can be lost if the activity is later restored from that
        // saved state.
        getSupportFragmentManager().beginTransaction().replace(android.support.design.R.id.content, new BusHomeFragment()).commitAllowingStateLoss();
    }

    public static Object createHolder() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView((Context)null);

        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView((Context)null);

        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private Object createLabels() {
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView((Context)null);

        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }

    private static int computeOffset() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    Object buildContent() {
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView((Context)null);

        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView((Context)null);

        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView((Context)null);

        textView4.setText("12331");
        textView4.setTextColor(-1);
        return null;
    }

    public Object buildViews() {
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView((Context)null);

        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }

    transient TextView titleView;
    transient Long retryDelay;
    transient Integer retryCount;
    transient Long timeoutMs;
    transient SimpleDateFormat dateFormat;
    transient Calendar calendar;
    {
        // Calendar.getInstance() captures the current time in the default time zone and locale at
        // construction. The stored value does not advance afterwards.
        calendar = Calendar.getInstance();
        // retryDelay and timeoutMs are boxed Longs set to 10, and retryCount is a boxed Integer
        // set to 5. As fields they read null until this initializer has run.
        retryDelay = 10L;
        retryCount = 5;
        timeoutMs = 10L;
        // Each activity instance gets its own default-pattern formatter, so no SimpleDateFormat is
        // shared between instances through this field.
        dateFormat = new SimpleDateFormat();
    }
}
