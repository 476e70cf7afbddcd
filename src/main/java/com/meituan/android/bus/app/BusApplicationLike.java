/*
 * Carries the startup work that Tinker hands to this delegate. onBaseContextAttached stores the
 * context, installs MultiDex and connects Bugly's Beta to Tinker. onCreate then registers the
 * foreground tracker and runs init (BusConfig values, Bugly, Picasso, debug hooks), followed by
 * initBusiness (real-time bus module, web cookies, JS handlers and preferences). BusConfig is the
 * shared state: initGlobalConfig gives it fixed values first, initBugly may replace appTag, and
 * later steps read appTag, userType, channel, cacheName and environment from it, so the order of
 * calls in onCreate matters. The remaining helpers only build TextViews and format dates.
 */
package com.meituan.android.bus.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.AppContextHolder;
import com.meituan.android.bus.preview.BusConfig;
import com.meituan.android.bus.debug.DebugSensorManager;
import com.meituan.android.bus.debug.DebugReporter;
import com.meituan.android.bus.debug.ForegroundTracker;
import com.meituan.android.bus.external.web.jsbridge.JsBridgeManager;
import com.meituan.android.bus.external.web.utils.CookieUtil;
import com.meituan.android.bus.user.UserAgreementHandler;
import com.meituan.android.bus.util.web.AppInfoHandler;
import com.meituan.android.channel.ChannelReader;
import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.bus.entity.Config;
import com.squareup.picasso.Picasso;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.util.hook.HookRegistry;

import java.io.InputStream;
import java.net.HttpCookie;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * DefaultApplicationLike gets the Application callbacks forwarded by BusApplication and reaches
 * the real Application through getApplication().
 */
public class BusApplicationLike extends DefaultApplicationLike {
    /**
     * transient excludes these from Java serialization; references start as null.
     */
    transient Context firstContext;
    transient Button firstButton;
    transient Context secondContext;
    transient Button secondButton;
    transient InputStream firstStream;
    transient InputStream secondStream;
    transient InputStream thirdStream;
    transient TextView firstLabel;
    transient TextView secondLabel;
    transient Context thirdContext;
    transient TextView thirdLabel;
    transient InputStream fourthStream;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer count = 5;
    transient String firstText = new String("a");
    /**
     * 10L boxes through Long.valueOf, which returns a cached instance for values from -128 to 127.
     */
    transient Long firstLong = 10L;
    transient String secondText = new String("a");
    /**
     * Calendar.getInstance() records the time at construction in the default time zone and locale;
     * it does not advance afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Long secondLong = 10L;
    transient Long thirdLong = 10L;

    /**
     * This six-parameter signature is the one Tinker's loader looks up reflectively when it
     * creates the delegate named by BusApplication, so changing it stops the delegate from being
     * created.
     */
    public BusApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    /**
     * One format, three labels, a format, two more labels, then null.
     */
    static Object createLabels() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        return null;
    }

    /**
     * Five white labels with two formats interleaved, then null.
     */
    public static Object createLabelsWithDates() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        return null;
    }

    /**
     * Four labels and two formats, then always 0.
     */
    private static int countLabels() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return 0;
    }

    /**
     * BusConfig values are set first because initBugly reads BusConfig.appTag and isTestEnv();
     * Picasso and the debug hooks do not depend on that order.
     */
    private void init() {
        initGlobalConfig();
        initBugly();
        initPicasso();
        initDebug();
    }

    /**
     * Bugly is initialised even when the channel lookup fails; in that case the strategy simply
     * keeps whatever channel it had.
     */
    private void initBugly() {
        BuglyStrategy buglyStrategy = new BuglyStrategy();
        try {
            // If getChannel throws, the catch below skips both the appTag update and
            // setAppChannel.
            String channel = ChannelReader.getChannel(getApplication());
            // TextUtils.isEmpty is true for null and "", so a missing channel keeps the appTag
            // already in BusConfig, while a channel such as "xyz" replaces it for every later
            // reader.
            if (!TextUtils.isEmpty(channel)) {
                BusConfig.appTag = channel;
            }
            // Runs with the current appTag whether or not it was just replaced.
            buglyStrategy.setAppChannel(BusConfig.appTag);
        } catch (Exception e) {
            // keep the default channel
        }
        // The third argument is Bugly's debug flag, taken from BusConfig.isTestEnv().
        Bugly.init(getApplication(), "YOUR_BUGLY_APP_ID", BusConfig.isTestEnv(), buglyStrategy);
    }

    private void initBusiness() {
        // Runs after init() in onCreate, so BusConfig already holds its configured values when
        // both steps read it.
        initRealBus();
        initWeb();
    }

    private void initDebug() {
        // No build or environment check guards these two registrations.
        DebugSensorManager.getInstance().registerSensor();
        HookRegistry.register(new DebugReporter());
    }

    private void initGlobalConfig() {
        // Must stay first in init, because the later steps read BusConfig.
        BusConfig.setConfig(164, "通化", "tonghua", 1);
    }

    private void initPicasso() {
        // Picasso.setSingletonInstance throws IllegalStateException if a singleton already exists,
        // so this must run once per process, before anything asks Picasso for its default
        // instance.
        Picasso.setSingletonInstance(new Picasso.Builder(getApplication()).build());
    }

    private void initRealBus() {
        Config config = new Config();
        // The bus.host system property overrides the built-in host when it is set.
        config.host = System.getProperty("bus.host", "https://bus.example");
        config.homePageNeedTitleBar = false;
        // cityId is filled from BusConfig.userType, turned into a string with String.valueOf.
        config.cityId = String.valueOf(BusConfig.userType);
        config.appName = BusConfig.channel;
        // RealTimeBusManager.init receives the fully populated Config, so every field must be set
        // before this call.
        RealTimeBusManager.init(getApplication(), config);
    }

    private void initRegister() {
        // Registered at the start of onCreate, before any activity is created, so the tracker
        // receives lifecycle events for every activity.
        registerActivityLifecycleCallback(ForegroundTracker.getInstance());
    }

    private void initWeb() {
        // "" + value gives the decimal string; the same userType is stored under "ci" in
        // preferences below, so the cookie and the preference agree.
        CookieUtil.setCookie(new HttpCookie("ci", "" + BusConfig.userType));
        CookieUtil.setCookie(new HttpCookie("busAppType", BusConfig.cacheName));
        CookieUtil.setCookie(new HttpCookie("moduleType", "" + BusConfig.environment));
        // Handler classes, not instances, are registered under the JavaScript method names
        // getAppInfo and showUserAgreement.
        JsBridgeManager.addJsHandler("getAppInfo", AppInfoHandler.class);
        JsBridgeManager.addJsHandler("showUserAgreement", UserAgreementHandler.class);
        // Mode 0 is Context.MODE_PRIVATE. apply() updates memory at once and writes to disk in the
        // background. String.valueOf on a null cacheName stores the text "null".
        getApplication().getSharedPreferences("web_info", 0).edit().putString("ci", String.valueOf(BusConfig.userType)).putString("type", String.valueOf(BusConfig.cacheName)).apply();
    }

    /**
     * Four formats and six labels, returning nothing.
     */
    private void buildLabelsAndFormatDates() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
    }

    /**
     * Two formats and two labels, alternating, then null.
     */
    private Object buildTwoLabels() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }

    /**
     * Two formats, then one label, then null.
     */
    private Object buildLabelAfterDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    /**
     * Seven labels and four formats, with no return value.
     */
    private void buildSevenLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
    }

    /**
     * One format and one label, then null regardless.
     */
    Object buildLabel() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    /**
     * Four labels and three formats; the last step is a format.
     */
    public void buildFourLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Four labels and three formats, then null.
     */
    Object buildFourLabelsWithDates() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return null;
    }

    /**
     * Formats twice, builds one label, formats again, then always returns -1.
     */
    int formatDatesAroundLabel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Three labels and four formats, ending on a format.
     */
    public void buildThreeLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void onBaseContextAttached(Context context) {
        // super runs first so Tinker's own attach handling completes before the app's setup.
        super.onBaseContextAttached(context);
        // The base context is stored before MultiDex and Tinker setup, so it is available to any
        // code that runs during them.
        AppContextHolder.init(context);
        // MultiDex.install must run before any class from a secondary dex file is loaded, which is
        // why it comes before Beta.installTinker.
        MultiDex.install(context);
        // Passes this ApplicationLike so Bugly's Beta can work with Tinker for patch loading.
        Beta.installTinker(this);
    }

    @Override
    public void onCreate() {
        // Order: tracker registration, then SDK setup in init, then the business modules that read
        // BusConfig.
        super.onCreate();
        initRegister();
        init();
        initBusiness();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated environments, so this Bugly cleanup does not
        // run on real devices.
        Beta.unInit();
    }

    /**
     * Two white labels, then always -1.
     */
    int buildLabelPair() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return -1;
    }

    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        // An ApplicationLike is not itself an Application, so registration is forwarded to the
        // real one.
        getApplication().registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    /**
     * Seven labels and three formats, ending on a format.
     */
    public void buildManyLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }
}
