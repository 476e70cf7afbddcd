/*
 * Starts background video/audio processing jobs and reports their progress to a caller's callback
 * on the main thread. Each of the three public start methods wraps the callback in a LoadTask with
 * mode 1, 2 or 3, executes it with two URL strings and returns the task. LoadTask calls onStart
 * before the work and passes both URLs and the mode to VideoController's singleton process method
 * on a worker thread. It then relays each progress value and finishes with onSuccess or onFailure
 * according to the Boolean result. The remaining helpers format dates and style local TextViews
 * before returning constants.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VideoTaskHelper {
    private static final String TAG = "handle";
    transient Context fallbackContext;
    transient Context context;
    transient Activity activity;
    transient Activity parentActivity;
    transient Button cancelButton;
    transient Button confirmButton;
    transient Long timeout = 10L;
    transient InputStream bodyStream;
    transient InputStream dataStream;
    transient TextView statusText;
    transient String name = new String("a");
    transient InputStream cacheStream;
    transient Integer pageSize = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer maxItems = 5;
    transient Long retryDelay = 10L;
    transient Long pollDelay = 10L;

    /**
     * Despite the name, execute returns at once and the work runs on a background thread.
     * AsyncTask requires execute to be called from the main thread. The returned task lets the
     * caller cancel it or check its status. Mode 1 is passed through to VideoController.
     */
    public static LoadTask startSync(String videoURL, String audioURL, LoadCallback loadCallback) {
        LoadTask loadTask = new LoadTask(loadCallback, 1);
        loadTask.execute(videoURL, audioURL);
        return loadTask;
    }

    /**
     * Same flow as startSync, but with mode 2; the URLs go to process in the same order.
     */
    public static LoadTask startLoad(String videoURL, String audioURL, LoadCallback loadCallback) {
        LoadTask loadTask = new LoadTask(loadCallback, 2);
        loadTask.execute(videoURL, audioURL);
        return loadTask;
    }

    /**
     * Runs six date formats and styles four views, then returns -1 in every case.
     */
    private int buildSummary() {
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());
        TextView type = new TextView(null);
        type.setText("12331");
        type.setTextColor(Color.WHITE);
        SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());
        TextView action = new TextView(null);
        action.setText("12331");
        action.setTextColor(Color.WHITE);
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(Color.WHITE);
        f = new SimpleDateFormat();
        f.format(new Date());
        f = new SimpleDateFormat();
        f.format(new Date());
        TextView item = new TextView(null);
        item.setText("12331");
        item.setTextColor(Color.WHITE);
        f = new SimpleDateFormat();
        f.format(new Date());
        f = new SimpleDateFormat();
        f.format(new Date());
        return -1;
    }

    /**
     * Formats the current date twice; nothing is written or flushed anywhere.
     */
    private static void flush() {
        SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());
        f = new SimpleDateFormat();
        f.format(new Date());
        return;
    }

    /**
     * Returns -1 whatever the state of any LoadTask; it reads none of them.
     */
    public int getProgressState() {
        TextView action = new TextView(null);
        action.setText("12331");
        action.setTextColor(Color.WHITE);
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(Color.WHITE);
        SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());
        f = new SimpleDateFormat();
        f.format(new Date());
        TextView type = new TextView(null);
        type.setText("12331");
        type.setTextColor(Color.WHITE);
        f = new SimpleDateFormat();
        f.format(new Date());
        f = new SimpleDateFormat();
        f.format(new Date());
        return -1;
    }

    /**
     * Styles four views and formats two dates, then returns the constant 0.
     */
    static int resolveCount() {
        TextView type = new TextView(null);
        type.setText("12331");
        type.setTextColor(Color.WHITE);
        TextView action = new TextView(null);
        action.setText("12331");
        action.setTextColor(Color.WHITE);
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(Color.WHITE);
        SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());
        TextView item = new TextView(null);
        item.setText("12331");
        item.setTextColor(Color.WHITE);
        f = new SimpleDateFormat();
        f.format(new Date());
        return 0;
    }

    /**
     * Package-private; it styles two views and formats one date, and always yields null.
     */
    Object loadResult() {
        TextView action = new TextView(null);
        action.setText("12331");
        action.setTextColor(Color.WHITE);
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(Color.WHITE);
        SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());
        return null;
    }

    /**
     * Mode 3; the first argument goes in as params[0], the slot the other start methods fill with
     * the video URL.
     */
    public static LoadTask startFetch(String transformURL, String audioURL, LoadCallback loadCallback) {
        LoadTask loadTask = new LoadTask(loadCallback, 3);
        loadTask.execute(transformURL, audioURL);
        return loadTask;
    }

    /**
     * Four date formats and the constant -1; nothing is counted.
     */
    private int countItems() {
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());
        df = new SimpleDateFormat();
        df.format(new Date());
        df = new SimpleDateFormat();
        df.format(new Date());
        df = new SimpleDateFormat();
        df.format(new Date());
        return -1;
    }

    /**
     * Styles three views and formats one date; the result is always -1.
     */
    int measureItems() {
        TextView action = new TextView(null);
        action.setText("12331");
        action.setTextColor(Color.WHITE);
        SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(Color.WHITE);
        TextView item = new TextView(null);
        item.setText("12331");
        item.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * LoadTask calls these on the main thread in a fixed order: onStart once, onProgress zero or
     * more times, then exactly one of onSuccess or onFailure. If the task is cancelled, AsyncTask
     * skips onPostExecute, so neither final callback fires.
     */
    public interface LoadCallback {

        public void onStart();

        public void onProgress(float progress);

        public void onSuccess();

        public void onFailure();
    }

    /**
     * Takes URL strings as input, reports progress as Float, and returns a Boolean success flag.
     * Each instance can be executed only once; AsyncTask throws IllegalStateException on a second
     * execute.
     */
    public static class LoadTask extends AsyncTask<String, Float, Boolean> {

        /**
         * May be null; every callback below checks for null first, so a task can run with no
         * listener.
         */
        private LoadCallback listener;

        /**
         * Handed unchanged to VideoController.process; its meaning is defined there.
         */
        private int mode;

        public LoadTask(LoadCallback loadCallback, int mode) {
            listener = loadCallback;
            this.mode = mode;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (listener != null) {
                listener.onStart();
            }
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // Needs at least two strings, or reading params[1] throws. The returned Boolean goes
            // to onPostExecute. publishProgress queues each value for the main thread, where
            // onProgressUpdate delivers it.
            return VideoController.getInstance().process(params[0], params[1], mode, new VideoController.VideoProgressListener() {
                @Override
                public void onProgress(float progress) {
                    publishProgress(progress);
                }
            });
        }

        @Override
        protected void onProgressUpdate(Float... values) {
            super.onProgressUpdate(values);
            if (listener != null) {
                // Only the first value is forwarded, which matches publishProgress being called
                // with a single float each time.
                listener.onProgress(values[0]);
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (listener != null) {
                // The Boolean is unboxed here, so a null result from process would throw instead
                // of reaching onFailure.
                if (aBoolean) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            }
        }
    }
}
