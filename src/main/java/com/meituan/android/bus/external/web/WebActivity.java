/*
 * Hosts one WebFragment, tagged web_fragment, in R.id.content, and passes permission results,
 * activity results and back presses to it. The fragment's arguments come from the intent's extras
 * through IntentUtils.toBundle, with a default status bar colour. Normally the fragment is added
 * in onCreate. When the process-wide initialized flag is still false and the intent has
 * first=true, the add is deferred to 200 ms after onResume. Activity results that arrive before
 * the fragment is added are held in the pending fields, and the deferred add delivers them.
 * Because initialized and postResumed are static, both first-launch checks apply only to the first
 * WebActivity in the process.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.TextView;

import com.meituan.android.bus.external.web.utils.IntentUtils;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WebActivity extends AppCompatActivity {

    // unused fields
    transient Activity activity;
    transient InputStream inputStream;
    transient Integer maxRetries = 5;
    transient Integer maxWaitTicks = 5;

    private static final String WEB_FRAGMENT_TAG = "web_fragment";
    /**
     * Static, so shared by every instance for the life of the process. initialized is set by the
     * first onCreate, and postResumed by the first onPostResume.
     */
    private static boolean initialized, postResumed;
    /**
     * True only from a first-launch onCreate, where the intent has first=true, until the next
     * onResume posts the delayed add.
     */
    private boolean deferFragment = false;
    /**
     * Set when the fragment is added or found by tag. It stays null while an add is deferred, so
     * every forwarding method checks isFragmentAdded first.
     */
    private WebFragment webFragment;
    private Handler handler;
    /**
     * Holds one activity result that arrived before the fragment was added. resetPendingResult
     * clears it to false, -1, -1 and null.
     */
    private Intent pendingIntent;
    private boolean hasPendingResult;
    private int pendingRequestCode, pendingResultCode;

    static int createLabelsWithTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        return 0;
    }

    private int createLabelRows() {
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(-1);
        TextView label7 = new TextView(null);
        label7.setText("12331");
        label7.setTextColor(-1);
        return -1;
    }

    private Object createLabelPair() {
        new SimpleDateFormat().format(new Date());
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        return null;
    }

    public static Object stampDatesThenCreateLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        return null;
    }

    public static int createLabelThenStampDates() {
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        // Only the first onCreate in the process reads the "first" extra. Any later instance,
        // including one recreated after a configuration change in the same process, keeps
        // deferFragment false and adds the fragment at once.
        if (!initialized) {
            initialized = true;
            if (getIntent() != null) {
                //首次进入时延迟到onResume后再添加Fragment
                deferFragment = getIntent().getBooleanExtra("first", false);
            }
        }

        if (!deferFragment) {
            Bundle bundle = webFragmentArguments();
            if (bundle != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                // After recreation the FragmentManager restores the fragment under its tag.
                // Looking it up first avoids adding a second WebFragment.
                Fragment fragment = fragmentManager.findFragmentByTag(WEB_FRAGMENT_TAG);
                if (fragment == null) {
                    webFragment = (WebFragment) Fragment.instantiate(this, WebFragment.class.getName(), bundle);
                    // commitAllowingStateLoss does not throw if the activity state is already
                    // saved, but the add may then be lost if the state is restored.
                    fragmentManager.beginTransaction().add(R.id.content, webFragment, WEB_FRAGMENT_TAG).commitAllowingStateLoss();
                } else {
                    webFragment = (WebFragment) fragment;
                }
            } else {
                // With no intent, or no bundle from it, there is nothing to load, so the activity
                // closes.
                finish();
            }
        }
    }

    /**
     * The WebFragment's arguments from the intent, or null without one. The status bar colour
     * default applies only when the key is missing or empty; a colour supplied by the caller is
     * kept.
     */
    private Bundle webFragmentArguments() {
        Intent intent = getIntent();
        if (intent == null) {
            return null;
        }
        Bundle bundle = IntentUtils.toBundle(intent);
        if (bundle != null && TextUtils.isEmpty(bundle.getString("statusBarColor"))) {
            //默认状态栏颜色
            bundle.putString("statusBarColor", "#333333");
        }
        return bundle;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded only when the fragment is added. Unlike activity
        // results, they are not held for later.
        if (isFragmentAdded()) {
            webFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isFragmentAdded()) {
            webFragment.onActivityResult(requestCode, resultCode, data);
            resetPendingResult();
        } else {
            // Only the latest early result is kept; a second one before the fragment is added
            // overwrites the first.
            hasPendingResult = true;
            pendingRequestCode = requestCode;
            pendingResultCode = resultCode;
            pendingIntent = data;
        }
    }

    private void resetPendingResult() {
        hasPendingResult = false;
        pendingRequestCode = pendingResultCode = -1;
        pendingIntent = null;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does nothing unless the fragment handles it. It is ignored
        // entirely before the fragment is added.
        if (isFragmentAdded()) {
            webFragment.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (deferFragment) {
            //延迟200毫秒添加Fragment
            handler = new Handler(getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //检查FragmentManager中是否已含有WebFragment
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    Fragment fragment = fragmentManager.findFragmentByTag(WEB_FRAGMENT_TAG);
                    // The fragment is looked up again when the delayed task runs, in case one is
                    // already present; a new one is built only if none is found.
                    if (fragment == null) {
                        //没找到则新建
                        Bundle bundle = webFragmentArguments();
                        if (bundle == null) {
                            // Returns before delivering any pending result, since there is no
                            // fragment to receive it.
                            finish();
                            return;
                        }
                        webFragment = (WebFragment) Fragment.instantiate(WebActivity.this, WebFragment.class.getName(), bundle);
                        fragmentManager.beginTransaction().add(R.id.content, webFragment, WEB_FRAGMENT_TAG).commitAllowingStateLoss();
                    } else {
                        //已存在则直接复用
                        webFragment = (WebFragment) fragment;
                    }
                    // Delivers the result held by onActivityResult to the new or reused fragment,
                    // then clears it.
                    if (hasPendingResult) {
                        webFragment.onActivityResult(pendingRequestCode, pendingResultCode, pendingIntent);
                        resetPendingResult();
                    }
                }
            }, 200);
            // Cleared straight away, so a second onResume before the 200 ms pass posts no second
            // add.
            deferFragment = false;
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The static postResumed flag makes this task check run only on the first onPostResume in
        // the process. A getTaskId() of -1 means the activity is in no task.
        if (!postResumed && getTaskId() == -1) {
            //首次onPostResume时不属于任何任务栈则结束
            finish();
        }
        postResumed = true;
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // The handler exists only if a deferred add was posted. Removing its callbacks stops
            // the delayed add from touching a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private boolean isFragmentAdded() {
        // isAdded excludes a fragment that has been created but not yet attached, or that has been
        // removed.
        return webFragment != null && webFragment.isAdded();
    }

    static int mixLabelsAndTimestamps() {
        new SimpleDateFormat().format(new Date());
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private Object buildTimestampedLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        return null;
    }

    static int createSingleLabel() {
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        return 0;
    }

    private static Object formatDatesBeforeLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        return null;
    }

    int createLabelBetweenDates() {
        new SimpleDateFormat().format(new Date());
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    int fillLabelColumn() {
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    Object emptyResult() {
        return null;
    }

    int formatDatesTwice() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
