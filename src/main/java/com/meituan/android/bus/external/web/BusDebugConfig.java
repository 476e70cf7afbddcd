package com.meituan.android.bus.external.web;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * <p>
 * 调试配置开关管理类。
 * <p>
 * 封装对 {@link SharedPreferences} 中调试开关的读写操作，以单例模式对外提供唯一入口。
 */
public final class BusDebugConfig {

    /**
     * 调试开关在 {@link SharedPreferences} 中使用的文件名。
     */
    private static final String PREFS_NAME = "bus_debug_config";

    /**
     * 调试开关在 SharedPreferences 中存储的键名。
     */
    private static final String KEY_DEBUG = "i_test";

    /**
     * 应用上下文，用于访问 SharedPreferences。
     */
    private static Context appContext;

    /**
     * 单例实例，通过双重校验锁延迟初始化。
     */
    private static volatile BusDebugConfig instance;

    /**
     * 内存中的调试开关状态，初始值为 {@code false}。
     */
    private boolean enabled;

    /**
     * 私有构造函数，保存传入 Context 对应的 ApplicationContext。
     * 使用 {@link #getInstance(Context)} 获取单例。
     *
     * @param context 可用的 Context。
     */
    private BusDebugConfig(Context context) {
        // Keeps the application context rather than the caller's, so an activity passed in is not
        // retained after it is destroyed. The field is static, so the first caller's context
        // serves every later call.
        this.appContext = context.getApplicationContext();
    }

    /**
     * 获取 {@link BusDebugConfig} 的单例实例。
     * <p>如果尚未初始化则使用传入的 context 进行初始化。</p>
     *
     * @param context 调用方的上下文。
     * @return 单例的 {@link BusDebugConfig} 实例。
     */
    public static BusDebugConfig getInstance(Context context) {
        // The context is used only on the first call. Later calls return the existing instance and
        // ignore their argument.
        if (instance == null) {
            synchronized (BusDebugConfig.class) {
                if (instance == null) {
                    instance = new BusDebugConfig(context);
                }
            }
        }
        return instance;
    }

    /**
     * 获取调试开关对应的 {@link SharedPreferences} 对象。
     *
     * @return 专用于调试开关存储的 SharedPreferences。
     */
    private SharedPreferences prefs() {
        return appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * <p>设置调试开关的内存状态（不持久化）。</p>
     *
     * @param enabled 是否启用调试开关。
     */
    public void setEnabled(boolean enabled) {
        // Neither written to storage nor read back by loadEnabled, so the in-memory flag and the
        // stored value can differ.
        this.enabled = enabled;
    }

    /**
     * <p>查询当前调试开关在内存中的状态。</p>
     *
     * @return {@code true} 表示调试开关已打开。
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * <p>将调试开关状态持久化到 SharedPreferences。</p>
     * <p>使用 {@code apply()} 异步写入，不阻塞当前线程。</p>
     *
     * @param enabled 是否启用调试开关。
     */
    public void persistEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_DEBUG, enabled).apply();
    }

    /**
     * <p>从持久化存储中读取调试开关的状态。</p>
     * <p>没有存储值时返回默认的 {@code false}。</p>
     *
     * @return {@code true} 表示已持久化的调试开关为打开状态。
     */
    public boolean loadEnabled() {
        // Does not update the in-memory flag. Pass the result to setEnabled to bring them in line.
        return prefs().getBoolean(KEY_DEBUG, false);
    }
}
