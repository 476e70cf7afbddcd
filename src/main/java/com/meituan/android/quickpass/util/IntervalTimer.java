/*
 * Runs a listener repeatedly on a Handler, cycling through a list of delays in seconds. start
 * schedules a delayed message tagged with this timer's own id, each delivered message calls the
 * listener through handleTick, and scheduleNext then posts the next one, so the chain lasts only
 * while running is true. stop clears the flag, rewinds the interval index and removes pending
 * messages; destroy also drops the listener, intervals and handler.
 */
package com.meituan.android.quickpass.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 可用于循环执行某一定时任务,间隔设置见{@link #setInterval(long)}
 * 定时器使用了递增的messageID用于标记定时器本身.
 */
public class IntervalTimer {


    /**
     * Shared by all instances so each timer gets a distinct message id.
     */
    private final static AtomicInteger messageIds = new AtomicInteger(100);
    /**
     * Delay in seconds when no intervals are set; every delay is multiplied by 1000 before
     * posting.
     */
    private static final long DEFAULT_INTERVAL = 55;

    private TimeoutListener listener;

    private CopyOnWriteArrayList<Long> intervals = new CopyOnWriteArrayList<>();

    private int messageId;

    private Handler handler;

    /**
     * Position of the next delay in intervals; stop resets it to 0.
     */
    private int index = 0;

    /**
     * Checked before scheduling and before each tick, so a message delivered after stop does
     * nothing.
     */
    private boolean running;


    public IntervalTimer() {
        init(true);
    }

    public IntervalTimer(long interval, boolean uiThread, TimeoutListener listener) {
        this.intervals.add(interval);
        this.listener = listener;

        init(uiThread);


    }

    public IntervalTimer(List<Long> intervals, boolean uiThread, TimeoutListener listener) {

        this.intervals.addAll(intervals);

        this.listener = listener;

        init(uiThread);

    }

    public IntervalTimer(boolean uiThread) {

        init(uiThread);


    }

    private void scheduleNext(){

        if (!running){
            return;
        }

        int size;
        long time = DEFAULT_INTERVAL;
        try {
            if (!ListUtils.isEmpty(intervals)){
                size  = intervals.size();
                // Wraps the index: intervals [5, 10] give delays of 5s, 10s, 5s and so on; it also
                // covers a list shortened by setIntervals while running.
                if (index >= size){
                    index %= size;
                }
                time = intervals.get(index);
            }
            if (running){
                handler.sendEmptyMessageDelayed(messageId,time*1000L);
                index++;
            }
        }catch (Exception e){

            LogUtils.logException(e);

        }

    }

    public static IntervalTimer create(boolean main){
        return new IntervalTimer(main);
    }

    private void handleTick(){

        // Without a listener the tick schedules nothing, so the chain ends until start is called
        // again.
        if (!running|| listener == null){
            return;
        }

        listener.onTimeout();

        scheduleNext();
    }

    private void init(boolean uiThread) {


        // Sends the shared counter back to 100 before it would overflow.
        if (messageIds.get() == Integer.MAX_VALUE){

            messageIds.set(100);
        }

        messageId = messageIds.getAndIncrement();
        // When uiThread is false the calling thread's Looper is used, so that thread must have
        // one.
        Looper looper = uiThread? Looper.getMainLooper() : Looper.myLooper();


        handler = new Handler(looper){
            @Override
            public void handleMessage(Message msg) {
                // Messages with another id are ignored.
                if (msg.what == messageId){
                    handleTick();
                }
            }

        };

        LogUtils.log("[QRTimer]-init 完成 mCurMessage = "+messageId);
    }

    public void start() {

        // Stopping first clears any pending message and resets the index, so a second start never
        // runs two chains.
        stop();

        running = true;
        scheduleNext();
    }

    /**
     * 设置定时器间隔
     */
    public void setInterval(long interval) {

        // The new interval applies from the next scheduled tick; a message already posted keeps
        // its delay.
        this.intervals.clear();
        this.intervals.add(interval);

    }

    public void setListener(TimeoutListener listener) {
        this.listener = listener;
    }

    public void setIntervals(List<Long> intervals) {

        this.intervals.clear();
        this.intervals.addAll(intervals);

    }

    public IntervalTimer withInterval(long interval) {
        setInterval(interval);
        return this;
    }

    public IntervalTimer withListener(TimeoutListener listener) {
        setListener(listener);
        return this;
    }

    public IntervalTimer withIntervals(List<Long> intervals) {
        setIntervals(intervals);
        return this;
    }


    public void stop() {

        running = false;
        index = 0;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void destroy() {

        stop();
        intervals.clear();
        listener = null;
        handler = null;
        LogUtils.log("[销毁] - " + getClass().getName());

    }


    public void restart() {
        stop();
        start();
    }


    public interface TimeoutListener {

        void onTimeout();
    }


}
