/*
 * Keeps one lazily built Retrofit client for the bus API behind a process-wide instance.
 * getInstance creates that instance once and stores the application context rather than the
 * caller's. getRetrofit builds the client on its first call and returns the same object
 * afterwards. The build combines a base URL, RxJava2 call adaptation, Gson conversion and an
 * OkHttp client from createHttpClient, so interfaces such as BusService can be turned into working
 * services. The remaining methods build local TextViews and date strings and return constants or
 * null.
 */
package com.meituan.android.bus.net;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit的实例创建类
 */
public final class BusRetrofitHolder {

    /**
     * Lint's StaticFieldLeak warning is suppressed because the static field reaches a Context.
     * getInstance stores the application context, which lives as long as the process, not an
     * activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile BusRetrofitHolder sharedInstance;

    /**
     * Set only by the constructor. Through getInstance it is always the application context.
     */
    private Context context;
    /**
     * Null until the first getRetrofit call, then reused. Access is guarded by this object's
     * monitor.
     */
    private Retrofit retrofit;
    transient Activity hostActivity;
    transient Activity parentActivity;
    transient Button actionButton;
    transient Button cancelButton;
    transient Calendar calendar = Calendar.getInstance();
    transient Long defaultDelay = 10L;
    transient Integer defaultCount = 5;
    transient Long defaultInterval = 10L;

    /**
     * The constructor is public, so callers can create instances besides the shared one. Each such
     * instance builds its own Retrofit.
     */
    public BusRetrofitHolder(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking: the unsynchronized first check avoids taking the class lock once the
     * instance exists. The second check inside the lock stops two threads that both saw null from
     * creating two instances. Volatile makes other threads see a fully constructed object. The
     * context is used only on that first creation; later arguments are ignored, and a null context
     * at that point throws NullPointerException.
     */
    public static BusRetrofitHolder getInstance(Context context) {
        if (sharedInstance == null) {
            synchronized (BusRetrofitHolder.class) {
                if (sharedInstance == null) {
                    sharedInstance = new BusRetrofitHolder(context.getApplicationContext());
                }
            }
        }
        return sharedInstance;
    }

    /**
     * Returns the constant 0 after building two local views and seven date strings.
     */
    private static int countFormattedDates() {
        new SimpleDateFormat().format(new Date());
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds five white-text local views and four date strings. Nothing is returned.
     */
    public static void buildDummyViews() {
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView3 = new TextView(null);
        dummyView3.setText("12331");
        dummyView3.setTextColor(-1);
        TextView dummyView4 = new TextView(null);
        dummyView4.setText("12331");
        dummyView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyView5 = new TextView(null);
        dummyView5.setText("12331");
        dummyView5.setTextColor(-1);
    }

    public static void refreshDummyViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
    }

    /**
     * Every request passes through QueryInterceptor as an application interceptor. callTimeout
     * limits the whole call, including redirects and retries, to 20 seconds. Connect, read and
     * write each limit a single phase to 20 seconds, so a slow but steady response can still hit
     * the overall limit.
     */
    private OkHttpClient createHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(new QueryInterceptor())
                .callTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Returns null after building two views and six date strings, so callers get no object from
     * it.
     */
    private Object createEmptyDummy() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static void resetDummyViews() {
        new SimpleDateFormat().format(new Date());
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        TextView dummyView3 = new TextView(null);
        dummyView3.setText("12331");
        dummyView3.setTextColor(-1);
        TextView dummyView4 = new TextView(null);
        dummyView4.setText("12331");
        dummyView4.setTextColor(-1);
    }

    /**
     * Creates five local views and one date string and returns nothing.
     */
    static void clearDummyViews() {
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        TextView dummyView3 = new TextView(null);
        dummyView3.setText("12331");
        dummyView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView4 = new TextView(null);
        dummyView4.setText("12331");
        dummyView4.setTextColor(-1);
        TextView dummyView5 = new TextView(null);
        dummyView5.setText("12331");
        dummyView5.setTextColor(-1);
    }

    /**
     * Always returns -1, independent of the two views it builds.
     */
    public int countDummyItems() {
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Synchronized on the instance, so two threads calling at once build only one Retrofit. The
     * base URL comes from the bus.api.host system property, falling back to the literal default
     * when the property is unset. Changing the property after the first call has no effect, and a
     * malformed value makes the builder throw IllegalArgumentException. RxJava2CallAdapterFactory
     * lets service methods return Observable, and GsonConverterFactory parses JSON bodies into the
     * declared types.
     */
    public synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("bus.api.host", "https://api.example"))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(createHttpClient())
                    .build();
        }
        return retrofit;
    }

    /**
     * Returns -1 regardless of the views built.
     */
    int countExtraViews() {
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        return -1;
    }

    /**
     * Returns null after eight date strings and two views.
     */
    Object buildEmptyDummy() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        return null;
    }

    /**
     * Returns null. The three views and three date strings stay local.
     */
    public Object getDummyObject() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        TextView dummyView3 = new TextView(null);
        dummyView3.setText("12331");
        dummyView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds four local views and two date strings without storing them.
     */
    public void updateDummyViews() {
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView3 = new TextView(null);
        dummyView3.setText("12331");
        dummyView3.setTextColor(-1);
        TextView dummyView4 = new TextView(null);
        dummyView4.setText("12331");
        dummyView4.setTextColor(-1);
    }

}
