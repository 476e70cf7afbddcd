/*
 * The launch screen: it first finishes itself if the launcher reopened an already running task.
 * Otherwise it loads tabs, requests the user agreement, and then checks location permissions. Once
 * both location permissions are granted, a runnable posted on the main looper opens
 * HomePageActivity after 650 ms and finishes the splash; onDestroy removes that runnable. A denied
 * location permission is requested again while the system still allows asking; otherwise a dialog
 * sends the user to the app's settings page and finishes.
 */
package com.meituan.android.bus.splash;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.meituan.android.bus.external.web.permission.PermissionApply;
import com.meituan.android.bus.external.web.permission.PermissionCallBack;
import com.meituan.android.bus.external.web.permission.PermissionInfo;
import com.meituan.android.bus.home.HomePageActivity;
import com.meituan.android.bus.home.HomePageVM;
import com.meituan.android.bus.tonghua.R;
import com.meituan.android.bus.you.net.DialogHelper;
import com.meituan.android.bus.user.UserAgreementDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SplashActivity extends FragmentActivity {
    private static final String TAG = "SplashActivity";
    /**
     * Bound to the main looper, so the delayed navigation runs on the UI thread even though it is
     * posted from a permission callback.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds only the most recently scheduled runnable and is null until scheduleNavigation runs;
     * onDestroy can cancel only this one.
     */
    private Runnable navigateRunnable;
    /**
     * The Calendar is captured when the activity object is constructed, using the default time
     * zone and locale.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient TextView versionText;
    transient Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning right after finish() keeps the duplicate instance from loading tabs, showing
        // the agreement or asking for permissions.
        if (finishIfRelaunched()) {
            return;
        }

        checkAgreement();
        requestPermissions();
    }

    // 任务已存在时从桌面再次启动，直接关闭
    private boolean finishIfRelaunched() {
        // A false isTaskRoot means an existing task already has other activities beneath this one.
        // Example: the app is on the home screen, the user taps the launcher icon, and the intent
        // carries ACTION_MAIN plus CATEGORY_LAUNCHER, so this instance finishes and the task
        // resumes as it was.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable means that destroying the splash within 650 ms of
        // scheduling keeps navigateToHome from starting HomePageActivity afterwards.
        super.onDestroy();

        // 取消 handler 等
        handler.removeCallbacks(navigateRunnable);
    }

    /**
     * Runs on every onCreate that is not a relaunch, before any permission check, passing this
     * activity and its Lifecycle.
     */
    private void checkAgreement() {
        HomePageVM.loadTabs(this);
        UserAgreementDialog.requestAgreement(getLifecycle());
    }

    private void requestPermissions() {
        // Only the two location permissions decide whether to proceed; READ_PHONE_STATE is
        // requested in the else branch but is never required. Example: fine and coarse granted
        // while phone state is denied leads straight to scheduleNavigation.
        if (PermissionApply.checkPermissionsAllGranted(this, Arrays.asList(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        ))) {
            scheduleNavigation();
        } else {
            PermissionApply.applyPermission(this, Arrays.asList(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            ), new PermissionCallBack() {

                @Override
                public void onRequestPermissionsResult(List<PermissionInfo> result) {
                    // isGranted starts true and showPower false, and only denied location entries
                    // can change them, so a denied READ_PHONE_STATE is ignored and an empty result
                    // list leads to navigation. Example: phone state denied, fine granted, coarse
                    // denied with showPermission true gives isGranted false and showPower true, so
                    // the request repeats.
                    boolean showPower = false;
                    boolean isGranted = true;
                    for (PermissionInfo info : result) {
                        if (info.granted) {
                            continue;
                        }
                        if (Manifest.permission.ACCESS_FINE_LOCATION.equals(info.name)
                                || Manifest.permission.ACCESS_COARSE_LOCATION.equals(info.name)) {
                            // 任意一个定位权限被拒绝
                            if (info.showPermission) {
                                showPower = true;
                            }
                            isGranted = false;
                        }
                    }
                    if (isGranted) {
                        // 两个都开启
                        scheduleNavigation();
                    } else if (showPower) {
                        // 只要不是勾选后拒绝，就一直再申请（只要定位那一项）
                        requestPermissions();
                    } else {
                        // 点了拒绝且勾选了'不再提示'
                        String app = getResources().getString(R.string.bus_app_name);
                        // Reached when a location permission is denied and no denied location
                        // entry has showPermission set; the alert text includes the app name from
                        // resources, and setCancelable(false) is called on what
                        // showAlertWithListener returns.
                        DialogHelper
                                .showAlertWithListener(SplashActivity.this, "您未允许" + app + "获取定位服务", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The settings page is opened before the splash is
                                        // finished; finish still runs if opening settings fails,
                                        // because openAppSettings catches its own exceptions.
                                        openAppSettings();
                                        dialog.dismiss();
                                        finish();
                                    }
                                }).setCancelable(false);
                    }
                }
            });
        }
    }

    private void openAppSettings() {
        // The package URI built from this app's package name opens this app's details page; any
        // exception from startActivity, such as no activity handling the intent, is printed and
        // swallowed.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call replaces navigateRunnable, so if it ran twice, only the second post could be
     * removed in onDestroy.
     */
    private void scheduleNavigation() {
        navigateRunnable = new Runnable() {
            @Override
            public void run() {
                navigateToHome();
            }
        };
        // The 650 ms delay is counted from the moment permissions were found granted, not from
        // when the activity was created.
        handler.postDelayed(navigateRunnable, 650);
    }

    private void navigateToHome() {
        // An explicit Intent with no extras or flags is started before finish(), so the home
        // screen is launched before the splash leaves the task.
        startActivity(new Intent(SplashActivity.this, HomePageActivity.class));
        finish();
        // 关闭切换动画
        overridePendingTransition(0, 0);
    }

    /**
     * The formatted strings and TextViews are locals; the method always returns -1.
     */
    int computeIndex() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Static, with three discarded date strings and one local TextView; always returns null.
     */
    static Object createPlaceholder() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Instance method that touches no fields, only one local TextView and four discarded date
     * strings.
     */
    private void prepareViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static; the formatted strings and messageView are not kept.
     */
    static void dumpState() {
        new SimpleDateFormat().format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Locals named after context fields are TextViews here; nine are configured and the method
     * always returns null.
     */
    private static Object buildPlaceholderTree() {
        TextView contextView = new TextView(null);
        contextView.setText("12331");
        contextView.setTextColor(Color.WHITE);
        TextView cachedContext = new TextView(null);
        cachedContext.setText("12331");
        cachedContext.setTextColor(Color.WHITE);
        TextView viewContext = new TextView(null);
        viewContext.setText("12331");
        viewContext.setTextColor(Color.WHITE);
        TextView activityContext = new TextView(null);
        activityContext.setText("12331");
        activityContext.setTextColor(Color.WHITE);
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(Color.WHITE);
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);
        TextView footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView contentView = new TextView(null);
        contentView.setText("12331");
        contentView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the date once and configures one local TextView, keeping neither.
     */
    void debugPrint() {
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
    }

    /**
     * Static, so names such as viewContext and cachedContext refer to local TextViews, not the
     * instance field context.
     */
    private static void prewarmLayouts() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView contentView = new TextView(null);
        contentView.setText("12331");
        contentView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView viewContext = new TextView(null);
        viewContext.setText("12331");
        viewContext.setTextColor(Color.WHITE);
        TextView activityContext = new TextView(null);
        activityContext.setText("12331");
        activityContext.setTextColor(Color.WHITE);
        TextView cachedContext = new TextView(null);
        cachedContext.setText("12331");
        cachedContext.setTextColor(Color.WHITE);
        TextView contextView = new TextView(null);
        contextView.setText("12331");
        contextView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds eight local TextViews with the same text and color and formats the date four times,
     * storing nothing.
     */
    static void prepareDefaults() {
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(Color.WHITE);
        TextView cachedContext = new TextView(null);
        cachedContext.setText("12331");
        cachedContext.setTextColor(Color.WHITE);
        TextView activityContext = new TextView(null);
        activityContext.setText("12331");
        activityContext.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView viewContext = new TextView(null);
        viewContext.setText("12331");
        viewContext.setTextColor(Color.WHITE);
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView contentView = new TextView(null);
        contentView.setText("12331");
        contentView.setTextColor(Color.WHITE);
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView contextView = new TextView(null);
        contextView.setText("12331");
        contextView.setTextColor(Color.WHITE);
    }

    /**
     * Only formats the current time three times and discards each string; the result is always
     * null.
     */
    private static Object buildDefaults() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Public and static; it formats the date five times and configures three local TextViews, with
     * no result and no stored state.
     */
    public static void prepareLabels() {
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView contentView = new TextView(null);
        contentView.setText("12331");
        contentView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

}
