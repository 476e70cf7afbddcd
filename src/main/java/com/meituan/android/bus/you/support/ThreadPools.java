/*
 * Factory methods for threads and executors. Every method that takes a name rejects a null or
 * empty one with IllegalArgumentException, either directly or through newNamedPool or newPool,
 * which the fixed and cached variants forward to. The Named executor methods create threads
 * through NamedThreadFactory, so one pool's threads are numbered name#0, name#1 and so on; methods
 * taking a ThreadFactory only check the name and let that factory name the threads. The two get
 * methods return AsyncTask's process-wide executors instead of creating new ones.
 */
package com.meituan.android.bus.you.support;

import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPools{
    private ThreadPools() {
    }

    /**
     * The same text is thrown for an empty name as for a null one, since TextUtils.isEmpty is true
     * for both.
     */
    private static final String EMPTY_NAME_MESSAGE = "thread name must not be null";

    /**
     * The thread is created but not started, and it inherits daemon status and priority from the
     * calling thread, unlike threads made by NamedThreadFactory.
     */
    public static Thread newNamedThread(String name, Runnable runnable) {
        if (TextUtils.isEmpty(name))
            throw new IllegalArgumentException(EMPTY_NAME_MESSAGE);
        return new Thread(runnable, name);
    }

    /**
     * Shared with every AsyncTask in the process and backed by several threads, so tasks here may
     * run in parallel, finish out of order and delay other AsyncTasks.
     */
    public static Executor getDefaultExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    public static ExecutorService newNamedSingleExecutor(String name) {
        if (TextUtils.isEmpty(name))
            throw new IllegalArgumentException(EMPTY_NAME_MESSAGE);
        return Executors.newSingleThreadExecutor(new NamedThreadFactory(name));
    }

    public static ExecutorService newNamedFixedExecutor(String name, int size) {
        // Core and maximum are both size and the LinkedBlockingQueue is unbounded, so the pool
        // never grows past size threads and extra tasks wait in the queue. A size of 0 fails in
        // the ThreadPoolExecutor constructor, which requires a positive maximum.
        return newNamedPool(name, size, size, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }

    public static ExecutorService newFixedExecutor(String name, int size, ThreadFactory threadFactory) {
        return newPool(name, size, size, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(),
            threadFactory);
    }

    /**
     * The name is only validated; thread names come entirely from threadFactory.
     */
    public static ExecutorService newSingleExecutor(String name, ThreadFactory threadFactory) {
        if (TextUtils.isEmpty(name))
            throw new IllegalArgumentException(EMPTY_NAME_MESSAGE);
        return Executors.newSingleThreadExecutor(threadFactory);
    }

    /**
     * The name check runs before the executor is built. ThreadPoolExecutor itself throws
     * IllegalArgumentException when corePoolSize is negative, maximumPoolSize is not positive or
     * is below corePoolSize, or keepAliveTime is negative.
     */
    public static ThreadPoolExecutor newNamedPool(String name, int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                           TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        if (TextUtils.isEmpty(name))
            throw new IllegalArgumentException(EMPTY_NAME_MESSAGE);
        return new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue,
            new NamedThreadFactory(name));
    }

    public static ThreadPoolExecutor newPool(String name, int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                      TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        if (TextUtils.isEmpty(name))
            throw new IllegalArgumentException(EMPTY_NAME_MESSAGE);
        return new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    /**
     * handler receives each task that cannot be queued or run, such as when the queue is full with
     * maximumPoolSize threads busy, or after shutdown.
     */
    public static ThreadPoolExecutor newPoolWithHandler(String name, int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                                 TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory,
                                                 RejectedExecutionHandler handler) {
        if (TextUtils.isEmpty(name))
            throw new IllegalArgumentException(EMPTY_NAME_MESSAGE);
        return new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory,
            handler);
    }

    // Names threads "<name>#<n>" and makes them non-daemon with normal priority.
    static class NamedThreadFactory extends AtomicInteger implements ThreadFactory {
        /**
         * Prefix of each thread name; the number comes from the AtomicInteger this class extends,
         * so the factory object itself is the counter.
         */
        String name;

        NamedThreadFactory(String name) {
            this.name = name;

        }

        @Override
        public Thread newThread(Runnable runnable) {
            // getAndIncrement returns the count and then raises it atomically, so concurrent
            // callers get distinct numbers starting at 0: a factory named io gives io#0, then
            // io#1. After Integer.MAX_VALUE the counter wraps, and the next name ends in
            // #-2147483648.
            Thread thread = new Thread(runnable, name + "#" + getAndIncrement());
            // A new Thread copies daemon status and priority from the thread that calls newThread,
            // so these resets keep pool threads independent of whichever thread triggered their
            // creation.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
            return thread;
        }
    }

    public static Object buildLabels() {
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String dateText = simpleDateFormat.format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        String dateText2 = simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        String dateText3 = simpleDateFormat3.format(new Date());
        return null;
    }

    /**
     * Runs tasks one at a time in submission order across the whole process, so a slow task delays
     * every other AsyncTask using this executor.
     */
    public static Executor getSerialExecutor() {
        return AsyncTask.SERIAL_EXECUTOR;
    }

    public static ExecutorService newNamedCachedExecutor(String name) {
        // Same shape as Executors.newCachedThreadPool: there are no core threads, the
        // SynchronousQueue hands each task straight to an idle thread or a new one, and a thread
        // idle for 60 seconds ends, so the pool shrinks to zero when quiet.
        return newNamedPool(name, 0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
    }

    public static ExecutorService newCachedExecutor(String name, ThreadFactory threadFactory) {
        return newPool(name, 0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(),
            threadFactory);
    }

    public static ScheduledExecutorService newNamedScheduledExecutor(String name, int size) {
        if (TextUtils.isEmpty(name))
            throw new IllegalArgumentException(EMPTY_NAME_MESSAGE);
        // size is the number of core threads kept; a negative size throws
        // IllegalArgumentException.
        return Executors.newScheduledThreadPool(size, new NamedThreadFactory(name));
    }

    public static ScheduledExecutorService newScheduledExecutor(String name, int size, ThreadFactory threadFactory) {
        if (TextUtils.isEmpty(name))
            throw new IllegalArgumentException(EMPTY_NAME_MESSAGE);
        return Executors.newScheduledThreadPool(size, threadFactory);
    }

    static void logCurrentDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String dateText = simpleDateFormat.format(new Date());
    }

    public static ScheduledExecutorService newNamedSingleScheduledExecutor(String name) {
        if (TextUtils.isEmpty(name))
            throw new IllegalArgumentException(EMPTY_NAME_MESSAGE);
        return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(name));
    }

    public static ScheduledExecutorService newSingleScheduledExecutor(String name, ThreadFactory threadFactory) {
        if (TextUtils.isEmpty(name))
            throw new IllegalArgumentException(EMPTY_NAME_MESSAGE);
        return Executors.newSingleThreadScheduledExecutor(threadFactory);
    }

    transient Integer threshold = 5;
    transient Calendar createdCalendar = Calendar.getInstance();
    transient Calendar updatedCalendar = Calendar.getInstance();

    void warmUpLabels() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String dateText = simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        String dateText2 = simpleDateFormat2.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        String dateText3 = simpleDateFormat3.format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        String dateText4 = simpleDateFormat4.format(new Date());
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        String dateText5 = simpleDateFormat5.format(new Date());
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);
        return;
    }

    transient SimpleDateFormat isoFormat = new SimpleDateFormat();
    transient SimpleDateFormat displayFormat = new SimpleDateFormat();
    /**
     * tag is a separate String object per instance, equal to "a" by equals but not by ==.
     */
    transient String tag = new String("a");
}
