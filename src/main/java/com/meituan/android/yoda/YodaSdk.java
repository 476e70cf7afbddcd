/*
 * Sets up and tears down process-wide SDK state. init runs its setup at most once per process
 * through an atomic flag, while reset clears UI and launch configuration, recycles fragments,
 * clears statistics tasks, unbinds the recorder and clears state. reset leaves the flag set, so
 * init does nothing when called again after a reset.
 */
package com.meituan.android.yoda;

import android.content.Context;
import android.support.annotation.Nullable;

import com.meituan.android.yoda.config.launch.ILaunchConfig;
import com.meituan.android.yoda.config.launch.LaunchConfigHolder;
import com.meituan.android.yoda.config.ui.IBusinessUIConfig;
import com.meituan.android.yoda.config.ui.UIConfigHolder;
import com.meituan.android.yoda.model.StatisticsModel;
import com.meituan.android.yoda.model.behavior.Recorder;
import com.meituan.android.yoda.network.NetworkHelper;
import com.meituan.android.yoda.state.StateCleaner;
import com.meituan.android.yoda.util.FragmentManager;
import com.meituan.android.yoda.util.Utils;

import java.util.concurrent.atomic.AtomicBoolean;

final class YodaSdk {
    /**
     * Goes from false to true at most once; no code here sets it back.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);
    private static Context appContext = null;

    /**
     * 重置SDK状态：清除UI配置与启动配置，回收Fragment并解绑记录器
     */
    static void reset() {
        clearUIConfig();
        clearLaunchConfig();
        FragmentManager.singleInstance().recycle();
        StatisticsModel.clearTask();
        Recorder.unbind();
        StateCleaner.clear();
    }

    /**
     * 初始化SDK，仅首次调用生效
     */
    static void init(Context context) {
        // compareAndSet lets only the first caller, even across threads, run the setup; later
        // calls with a different context are ignored.
        if (initialized.compareAndSet(false, true)) {
            Utils.init(context);
            NetworkHelper.instance().init(context);
            // Only the application context is kept, so an Activity passed in is not retained by
            // this field.
            appContext = context.getApplicationContext();
        }
    }

    /**
     * 设置业务UI配置
     */
    static void setUIConfig(Context context, @Nullable IBusinessUIConfig config) {
        UIConfigHolder.setConfig(context, config);
    }

    /**
     * 更新启动配置
     *
     * @param config 启动配置参数
     */
    static void setLaunchConfig(@Nullable ILaunchConfig config) {
        LaunchConfigHolder.setConfig(config);
    }

    static private void clearLaunchConfig() {
        LaunchConfigHolder.clearConfig();
    }

    static private void clearUIConfig() {
        UIConfigHolder.clearConfig();
    }
}
