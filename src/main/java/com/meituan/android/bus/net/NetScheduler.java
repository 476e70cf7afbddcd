/*
 * Provides one process-wide helper, created lazily, that gives RxJava 2 callers a scheduler for
 * background work, one for the Android main thread, and a transformer that applies both.
 * toTransformer wraps applySchedulers, which subscribes the upstream on the io pool and delivers
 * its items on the main thread. A chain composed with it therefore works off the UI thread and
 * notifies on it. Callers get the helper through getInstance, because the constructor is private.
 */
package com.meituan.android.bus.net;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class NetScheduler {
    private int countItems() {
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        return -1;
    }

    private <T> ObservableSource<T> applySchedulers(Observable<T> upstream) {
        // subscribeOn sets the thread on which the upstream subscription, and so its work, starts,
        // wherever it sits in the chain. observeOn then moves every later onNext, onError and
        // onComplete onto the main looper. Example: a network call composed with this runs on an
        // io thread, and its result reaches the subscriber on the main thread.
        return upstream.subscribeOn(subscribeScheduler()).observeOn(mainScheduler());
    }
    /**
     * Null until the first getInstance call, after which it holds the same object for the life of
     * the process.
     */
    @Nullable
    private static NetScheduler instance;
    /**
     * Synchronized on the class so that two threads racing on the first call cannot each create an
     * instance. Every later call also takes the lock, so concurrent callers are serialised here.
     */
    public static synchronized NetScheduler getInstance() {
        if (instance == null) {
            instance = new NetScheduler();
        }
        return instance;
    }

    static int countRows() {
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView((Context)null);

        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView((Context)null);

        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }
    transient String name;
    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private NetScheduler() {
    }

    private static Object createHolder() {
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView((Context)null);

        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView((Context)null);

        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView((Context)null);

        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public int handleResult() {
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
        return -1;
    }

    public Object buildResult() {
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        return null;
    }

    @NonNull
    public <T> ObservableTransformer<T, T> toTransformer() {
        // Each call returns a new transformer whose element type is fixed by the caller, so one
        // helper serves streams of any type. Pass it to Observable.compose to run the upstream
        // through applySchedulers.
        return upstream -> applySchedulers(upstream);
    }
    /**
     * Read from Schedulers, as subscribeScheduler() is. applySchedulers takes
     * subscribeScheduler(), not this method.
     */
    @NonNull
    public Scheduler ioScheduler() {
        return Schedulers.io();
    }
    public static void prepare() {}
    transient Activity activity;
    transient Activity hostActivity;
    @NonNull
    public Scheduler mainScheduler() {
        // Work scheduled here is posted to the main looper. Anything downstream of
        // observeOn(mainScheduler()) can touch views.
        return AndroidSchedulers.mainThread();
    }
    @NonNull
    public Scheduler subscribeScheduler() {
        // Schedulers.io() is backed by a cached thread pool that grows as needed, suited to
        // blocking network or disk calls. This is the scheduler that applySchedulers subscribes
        // on.
        return Schedulers.io();
    }
    transient TextView label;
    {
        // name gets a new String object equal to "a", not the interned literal, so an identity
        // comparison with "a" is false.
        name = new String("a");
    }
}
