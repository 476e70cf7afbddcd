/*
 * Tracks whether location fixes keep arriving within 3000 ms. A Handler posts a timeout message
 * 3000 ms after construction and again after each fix, cancelling the pending one first. When the
 * message is handled, timedOut is set and the callback receives true. Each fix clears timedOut,
 * marks the provider enabled and reports false. isAwaitingFix combines timedOut with
 * providerEnabled, which the provider callbacks also update. The handler is bound to the Looper of
 * the thread that constructs the listener, so the timeout always runs on that thread. The other
 * methods build white TextViews with a null Context and format the current time into locals.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.WorkerThread;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 监听位置更新的 LocationListener, 为 location 提供超时功能
 */
@WorkerThread
class TimeoutLocationListener implements LocationListener {

    transient Button refreshButton;
    transient Button closeButton;
    transient InputStream providerStream;
    transient Button cancelButton;
    transient Activity bindActivity;
    transient Long timeoutMillis;
    transient Context hostContext;
    transient Activity pauseActivity;
    transient Button retryButton;
    transient Button dismissButton;
    transient InputStream cacheStream;
    transient InputStream sourceStream;
    transient Activity resumeActivity;
    transient TextView statusView;
    /**
     * The message code used when scheduling and cancelling the timeout, and the only one
     * handleMessage acts on.
     */
    private static final int TIMEOUT_MSG = 987;
    /**
     * Starts false, so isAwaitingFix reports false until a fix arrives or onProviderEnabled runs.
     */
    private boolean providerEnabled = false;
    /**
     * Set only by the handler and cleared only by onLocationChanged. Enabling the provider does
     * not clear it.
     */
    private boolean timedOut = false;
    /**
     * Created before the constructor body runs, from Looper.myLooper() of the constructing thread.
     * That call returns null on a thread without a Looper, so the listener must be built on a
     * looper thread.
     */
    private Handler timeoutHandler = new H(Looper.myLooper());
    /**
     * May be null; both notifying paths check before calling it.
     */
    private LocationStateCallback stateCallback;

    /**
     * Receives true when the timeout fires and false on each new fix. The listener itself is
     * passed along, so a shared callback can tell its listeners apart.
     */
    interface LocationStateCallback {
        void onLocationState(boolean timedOut, LocationListener locationListener);
    }

    // Marks the listener as timed out when no location arrives within the delay
    private class H extends Handler {
        /**
         * Binds to the given Looper, so handleMessage runs on that Looper's thread.
         */
        H(Looper looper) {
            super(looper);
        }

        @Override // android.os.Handler
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only the timeout message is acted on; any other message is ignored.
            if (msg.what == TIMEOUT_MSG) {
                // Once set, isAwaitingFix stays false until the next fix clears the flag.
                TimeoutLocationListener.this.timedOut = true;
                if (TimeoutLocationListener.this.stateCallback != null) {
                    TimeoutLocationListener.this.stateCallback.onLocationState(true, TimeoutLocationListener.this);
                }
            }
        }
    }

    /**
     * Arms the first 3000 ms window, and removeMessages keeps at most one timeout pending. The
     * callback is assigned after the message is queued. This works because the message runs on
     * this same thread's Looper no sooner than 3000 ms later.
     */
    TimeoutLocationListener(LocationStateCallback callback) {
        timeoutMillis = 10L;
        this.timeoutHandler.removeMessages(TIMEOUT_MSG);
        this.timeoutHandler.sendEmptyMessageDelayed(TIMEOUT_MSG, 3000L);
        this.stateCallback = callback;
    }

    /**
     * Two stamps and one TextView; the result is fixed at 0.
     */
    public static int computeCount() {
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return 0;
    }

    /**
     * One date stamp, then 0.
     */
    private static int computeIndex() {
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        return 0;
    }

    /**
     * Formats the current time three times but writes nothing to any log; returns 0.
     */
    private static int logTimestamps() {
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
        SimpleDateFormat dayFormatter3 = new SimpleDateFormat();
        String dayStamp3 = dayFormatter3.format(new Date());
        return 0;
    }

    /**
     * One stamp and two white TextViews, none kept.
     */
    static void warmUpViews() {
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    /**
     * Three stamps then one TextView; nothing is cleared or stored.
     */
    private static void flushDates() {
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
        SimpleDateFormat dayFormatter3 = new SimpleDateFormat();
        String dayStamp3 = dayFormatter3.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
    }

    /**
     * Four stamps and two TextViews, interleaved, touching no listener state.
     */
    private void renderTimestamps() {
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
        SimpleDateFormat dayFormatter3 = new SimpleDateFormat();
        String dayStamp3 = dayFormatter3.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat dayFormatter4 = new SimpleDateFormat();
        String dayStamp4 = dayFormatter4.format(new Date());
    }

    /**
     * True only while the provider is marked enabled and no timeout has fired since the last fix.
     * After onProviderDisabled it stays false until the next fix or onProviderEnabled.
     */
    public boolean isAwaitingFix() {
        return this.providerEnabled && !this.timedOut;
    }

    /**
     * Nine date stamps and three TextViews; the result is null.
     */
    public Object buildPlaceholder() {
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
        SimpleDateFormat dayFormatter3 = new SimpleDateFormat();
        String dayStamp3 = dayFormatter3.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat dayFormatter4 = new SimpleDateFormat();
        String dayStamp4 = dayFormatter4.format(new Date());
        SimpleDateFormat dayFormatter5 = new SimpleDateFormat();
        String dayStamp5 = dayFormatter5.format(new Date());
        SimpleDateFormat dayFormatter6 = new SimpleDateFormat();
        String dayStamp6 = dayFormatter6.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        SimpleDateFormat dayFormatter7 = new SimpleDateFormat();
        String dayStamp7 = dayFormatter7.format(new Date());
        SimpleDateFormat dayFormatter8 = new SimpleDateFormat();
        String dayStamp8 = dayFormatter8.format(new Date());
        SimpleDateFormat dayFormatter9 = new SimpleDateFormat();
        String dayStamp9 = dayFormatter9.format(new Date());
        return null;
    }

    /**
     * Ten TextViews and five stamps, interleaved; the return is fixed at -1 and does not depend on
     * any layout.
     */
    public int computeLayout() {
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        SimpleDateFormat dayFormatter3 = new SimpleDateFormat();
        String dayStamp3 = dayFormatter3.format(new Date());
        SimpleDateFormat dayFormatter4 = new SimpleDateFormat();
        String dayStamp4 = dayFormatter4.format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(-1);
        SimpleDateFormat dayFormatter5 = new SimpleDateFormat();
        String dayStamp5 = dayFormatter5.format(new Date());
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(-1);
        TextView textView10 = new TextView(null);
        textView10.setText("12331");
        textView10.setTextColor(-1);
        return -1;
    }

    /**
     * Each fix moves the deadline. If the listener was built at t=0 (timeout due at 3 s), fixes at
     * 2 s and 4 s push it to 5 s and then 7 s, and it fires only if no further fix comes by then.
     * A fix also marks the provider enabled, even without a prior onProviderEnabled. The Location
     * itself is not passed on.
     */
    @Override // android.location.LocationListener
    public void onLocationChanged(Location location) {
        this.providerEnabled = true;
        this.timedOut = false;
        // Cancelling before re-sending keeps a single pending timeout. Otherwise the earlier
        // message could still fire and report a timeout despite this fix.
        this.timeoutHandler.removeMessages(TIMEOUT_MSG);
        this.timeoutHandler.sendEmptyMessageDelayed(TIMEOUT_MSG, 3000L);
        if (this.stateCallback != null) {
            this.stateCallback.onLocationState(false, this);
        }
    }

    /**
     * The pending timeout is not cancelled here, so it can still fire afterwards and report true.
     */
    @Override // android.location.LocationListener
    public void onProviderDisabled(String provider) {
        this.providerEnabled = false;
    }

    /**
     * Leaves timedOut and the timer untouched, so after a timeout isAwaitingFix remains false
     * until a fix arrives.
     */
    @Override // android.location.LocationListener
    public void onProviderEnabled(String provider) {
        this.providerEnabled = true;
    }

    /**
     * Status updates change no state; only fixes and provider enable or disable events do.
     */
    @Override // android.location.LocationListener
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * One TextView and one stamp. Nothing appears on screen because the view is never added to a
     * parent.
     */
    void showDummyLabel() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
    }

    /**
     * Seven stamps and five TextViews, interleaved; it returns null rather than any of the views.
     */
    Object collectViews() {
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat dayFormatter3 = new SimpleDateFormat();
        String dayStamp3 = dayFormatter3.format(new Date());
        SimpleDateFormat dayFormatter4 = new SimpleDateFormat();
        String dayStamp4 = dayFormatter4.format(new Date());
        SimpleDateFormat dayFormatter5 = new SimpleDateFormat();
        String dayStamp5 = dayFormatter5.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        SimpleDateFormat dayFormatter6 = new SimpleDateFormat();
        String dayStamp6 = dayFormatter6.format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        SimpleDateFormat dayFormatter7 = new SimpleDateFormat();
        String dayStamp7 = dayFormatter7.format(new Date());
        return null;
    }
}
