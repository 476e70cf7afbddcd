/*
 * Keeps the registry that maps each JavaScript bridge API name to the fully qualified name of its
 * handler class, and turns a name into a live handler on demand. The static initializer fills the
 * map through registerJsHandlers, which finishes with initSpecial. After that, addJsHandler lets
 * outside code add or replace entries, isBridgeSupport answers lookups for IsSupportHandler, and
 * createJsHandler loads the mapped class through the host Context's class loader and calls its
 * ISuperWebHost constructor, falling back to a caller-supplied empty handler on any failure.
 * Because names are stored instead of Class objects, no class is loaded until a handler is
 * requested.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.handler.ToastHandler;
import com.meituan.android.bus.external.web.handler.WifiInfoHandler;
import com.meituan.android.bus.external.web.handler.RequestPermissionHandler;
import com.meituan.android.bus.external.web.handler.UnsubscribeHandler;
import com.meituan.android.bus.external.web.handler.VibrateHandler;
import com.meituan.android.bus.external.web.handler.JumpPageHandler;
import com.meituan.android.bus.external.web.handler.OpenPageHandler;
import com.meituan.android.bus.external.web.handler.SmsHandler;
import com.meituan.android.bus.external.web.handler.StorageSetHandler;
import com.meituan.android.bus.external.web.handler.SubscribeHandler;
import com.meituan.android.bus.external.web.handler.PublishHandler;
import com.meituan.android.bus.external.web.handler.PromptHandler;
import com.meituan.android.bus.external.web.handler.TitleStyleHandler;
import com.meituan.android.bus.external.web.handler.SetBackgroundColorHandler;
import com.meituan.android.bus.external.web.handler.SetResultHandler;
import com.meituan.android.bus.external.web.handler.StopLocatingHandler;
import com.meituan.android.bus.external.web.handler.ShowKeyboardHandler;
import com.meituan.android.bus.external.web.handler.LocationHandler;
import com.meituan.android.bus.external.web.handler.VersionHandler;
import com.meituan.android.bus.external.web.handler.NetworkTypeHandler;
import com.meituan.android.bus.external.web.handler.FinishHandler;
import com.meituan.android.bus.external.web.handler.StorageReadHandler;
import com.meituan.android.bus.external.web.handler.StorageClearHandler;
import com.meituan.android.bus.external.web.handler.CityHandler;
import com.meituan.android.bus.external.web.handler.AutoLockHandler;
import com.meituan.android.bus.external.web.handler.SelectionDialogHandler;
import com.meituan.android.bus.external.web.handler.DeviceInfoHandler;
import com.meituan.android.bus.external.web.handler.InstalledAppHandler;
import com.meituan.android.bus.external.web.handler.AlertHandler;
import com.meituan.android.bus.external.web.handler.ConfirmHandler;
import com.meituan.android.bus.external.web.handler.SetTitleHandler;
import com.meituan.android.bus.external.web.handler.SetLeftLeftButtonHandler;
import com.meituan.android.bus.external.web.handler.SetLeftRightButtonHandler;
import com.meituan.android.bus.external.web.handler.SetRightLeftButtonHandler;
import com.meituan.android.bus.external.web.handler.TitleButtonHandler;
import com.meituan.android.bus.external.web.handler.StatusBarHandler;
import com.meituan.android.bus.external.web.handler.ResultCallbackHandler;
import com.meituan.android.bus.external.web.handler.ScreenBrightnessHandler;
import com.meituan.android.bus.external.web.handler.ScreenHeightHandler;
import com.meituan.android.bus.external.web.handler.account.LoginHandler;
import com.meituan.android.bus.external.web.handler.account.LogoutHandler;
import com.meituan.android.bus.external.web.handler.account.UserInfoHandler;
import com.meituan.android.bus.external.web.photo.PhotoHandler;
import com.meituan.android.bus.sample.AddShortcutHandler;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * JsBridge功能入口
 *
 */
@Keep
public final class JsBridgeManager {

    /**
     * The one shared registry: bridge API name to class name, where a later put replaces an
     * earlier one for the same key. Every value written here comes from Class.getName() or a
     * string literal, so a null from get means the name is unregistered.
     */
    private static final HashMap<String, String> METHOD_CLASS_MAP = new HashMap<>();

    private JsBridgeManager() {
        // cannot be instantiated.
    }

    /**
     * 给外部提供扩展：JS API Name和对应处理实现Class，如果已经存在则覆盖。
     *
     * @param apiName         JS接口方法名
     * @param jsHandlerClass 处理器Class，Class需要为BaseHandler子类。
     */
    public static void addJsHandler(String apiName, Class<? extends BaseHandler> jsHandlerClass) {
        // Runs after the static registration, so it can replace any entry, including the special
        // ones. A null class throws NullPointerException before anything is stored. Only the class
        // name is kept, so the class must be loadable by the host Context's class loader and have
        // a public ISuperWebHost constructor, or createJsHandler falls back.
        METHOD_CLASS_MAP.put(apiName, jsHandlerClass.getName());
    }

    /**
     * 创建JS处理器实例，如果无法创建返回默认的空处理器，方便调用。
     *
     * @param host    Web容器的Host对象
     * @param apiName JS接口方法名
     * @param emptyJsHandlerInstance 空处理器的Instance
     * @return 真正的JS处理器或者空处理器。
     */
    static BaseHandler createJsHandler(ISuperWebHost host, String apiName, BaseHandler
            emptyJsHandlerInstance) {
        BaseHandler ret;
        try {
            // Each call loads the class by its stored name and creates a new instance, so handlers
            // are neither cached nor shared between calls. The cast to BaseHandler is checked at
            // run time.
            ret = (BaseHandler) host.getContext().getClassLoader().loadClass(METHOD_CLASS_MAP
                    .get(apiName)).getConstructor(ISuperWebHost.class).newInstance(host);
        } catch (Throwable e) {
            e.printStackTrace();
            ret = emptyJsHandlerInstance;
        }
        return ret;
    }

    static {
        // Fills the map once, when the class is initialised. This block must stay below the
        // METHOD_CLASS_MAP declaration: static initialisers run in source order, and above it the
        // map would still be null.
        registerJsHandlers();
    }

    /**
     * These three classes are named by string literals, so this file compiles without them. If one
     * is absent at run time, isBridgeSupport still reports true and createJsHandler returns the
     * fallback. Because this runs last in registerJsHandlers, its entries replace same-named
     * earlier ones, but not ones added later through addJsHandler.
     */
    private static void initSpecial() {
        // 写在最下面，防止被覆盖
        METHOD_CLASS_MAP.put("usePayIdentifyIdCard", "com.meituan.android.bus.face.IdCardHandler");
        METHOD_CLASS_MAP.put("useYodaLivenessDetection", "com.meituan.android.bus.face.FaceHandler");
        METHOD_CLASS_MAP.put("openByType", "com.meituan.android.bus.external.core.OpenByType");
    }

    /**
     * True only when a non-null class name is registered. Since stored values are never null, this
     * amounts to a key check and says nothing about whether the class can be loaded or
     * constructed. Example: "closeWebview" gives true, while an unregistered name gives false.
     */
    static boolean isBridgeSupport(String method) {
        return METHOD_CLASS_MAP.get(method) != null;
    }

    /**
     * 注册各个请求处理器
     */
    private static void registerJsHandlers() {
        // 注册location组处理器
        METHOD_CLASS_MAP.put("location", LocationHandler.class.getName());
        // 权限请求处理
        METHOD_CLASS_MAP.put("requestPermission", RequestPermissionHandler.class.getName());
        // 注册消息总线组处理器
        METHOD_CLASS_MAP.put("subscribe", SubscribeHandler.class.getName());
        METHOD_CLASS_MAP.put("unsubscribe", UnsubscribeHandler.class
                .getName());
        METHOD_CLASS_MAP.put("publish", PublishHandler.class.getName());
        // 发送短信处理
        METHOD_CLASS_MAP.put("sendSMS", SmsHandler.class.getName());

        // 注册容器环境查询组处理器
        METHOD_CLASS_MAP.put("getVersion", VersionHandler.class.getName());
        METHOD_CLASS_MAP.put("getNetworkType", NetworkTypeHandler.class.getName());
        // 消息Toast处理器
        METHOD_CLASS_MAP
                .put("toast", ToastHandler.class.getName());


        // 注册页面操作组处理器(兼容命名)
        METHOD_CLASS_MAP.put("closePage", FinishHandler.class.getName());
        METHOD_CLASS_MAP
                .put("openPage", OpenPageHandler.class.getName());
        METHOD_CLASS_MAP.put("jumpPage", JumpPageHandler.class.getName());
        // Several names share one handler: closePage and closeWebview both map to FinishHandler,
        // and openPage, openWebview and, further down, clearTaskStack map to OpenPageHandler.
        // Every lookup still creates its own instance.
        METHOD_CLASS_MAP.put("closeWebview", FinishHandler.class.getName());
        METHOD_CLASS_MAP.put("openWebview", OpenPageHandler.class.getName());

        // 注册本地存储组处理器
        METHOD_CLASS_MAP.put("setStorage", StorageSetHandler.class.getName());
        // setStorage/store, getStorage/retrieve and clearStorage/remove are pairs of names for the
        // same three storage handlers.
        METHOD_CLASS_MAP.put("store", StorageSetHandler.class.getName());
        METHOD_CLASS_MAP.put("getStorage", StorageReadHandler.class.getName());
        METHOD_CLASS_MAP.put("retrieve", StorageReadHandler.class.getName());
        METHOD_CLASS_MAP.put("clearStorage", StorageClearHandler.class.getName());
        METHOD_CLASS_MAP.put("remove", StorageClearHandler.class.getName());

        // 注册网络监听组处理器
        METHOD_CLASS_MAP.put("getWifiInfo", WifiInfoHandler.class.getName());

        // 注册应用信息组处理器
        METHOD_CLASS_MAP.put("getCity", CityHandler.class.getName());

        // 注册交互反馈
        METHOD_CLASS_MAP.put("vibrate", VibrateHandler.class.getName());
        METHOD_CLASS_MAP.put("autoLock", AutoLockHandler.class.getName());
        METHOD_CLASS_MAP.put("actionSheet", SelectionDialogHandler.class.getName());

        // 注册环境查询组
        METHOD_CLASS_MAP.put("getDeviceInfo", DeviceInfoHandler.class.getName());
        METHOD_CLASS_MAP.put("isInstalledApp", InstalledAppHandler.class.getName());

        // 注册对话框组
        METHOD_CLASS_MAP.put("alert", AlertHandler.class.getName());
        METHOD_CLASS_MAP.put("confirm", ConfirmHandler.class.getName());
        METHOD_CLASS_MAP.put("prompt", PromptHandler.class.getName());

        // 注册导航设置组
        METHOD_CLASS_MAP.put("setTitle", SetTitleHandler.class.getName());
        METHOD_CLASS_MAP.put("setLLButton", SetLeftLeftButtonHandler.class.getName());
        METHOD_CLASS_MAP.put("setLRButton", SetLeftRightButtonHandler.class.getName());
        METHOD_CLASS_MAP.put("setRLButton", SetRightLeftButtonHandler.class.getName());
        // Each of the four title-bar button slots has its own entry; setRRButton is served by
        // TitleButtonHandler.
        METHOD_CLASS_MAP.put("setRRButton", TitleButtonHandler.class.getName());

        // 注册账户组
        METHOD_CLASS_MAP.put("login", LoginHandler.class.getName());
        METHOD_CLASS_MAP.put("setBackgroundColor", SetBackgroundColorHandler.class.getName());
        METHOD_CLASS_MAP.put("setStatusBar", StatusBarHandler.class.getName());
        METHOD_CLASS_MAP.put("logout", LogoutHandler.class.getName());
        METHOD_CLASS_MAP.put("setNavigationBarHidden", TitleStyleHandler.class.getName());
        METHOD_CLASS_MAP.put("setResult", SetResultHandler.class.getName());
        METHOD_CLASS_MAP.put("getResult", ResultCallbackHandler.class.getName());
        METHOD_CLASS_MAP.put("changeScreenLight", ScreenBrightnessHandler.class.getName());
        METHOD_CLASS_MAP.put("clearTaskStack", OpenPageHandler.class.getName());
        METHOD_CLASS_MAP.put("getStatusBarHeight", ScreenHeightHandler.class.getName());
        // getLocation shares LocationHandler with the earlier "location" entry.
        METHOD_CLASS_MAP.put("getLocation", LocationHandler.class.getName());
        METHOD_CLASS_MAP.put("stopLocating", StopLocatingHandler.class.getName());
        METHOD_CLASS_MAP.put("getUserInfo", UserInfoHandler.class.getName());
        METHOD_CLASS_MAP.put("showKeyboard", ShowKeyboardHandler.class.getName());
        // Registering the query handler here makes isBridgeSupport("isSupportApi") itself return
        // true.
        METHOD_CLASS_MAP.put("isSupportApi", IsSupportHandler.class.getName());
        METHOD_CLASS_MAP.put("chooseImage", PhotoHandler.class.getName());
        // 添加桌面快捷方式
        METHOD_CLASS_MAP.put("addShortcut", AddShortcutHandler.class.getName());
        // Must remain the last statement so the special entries are written after, and therefore
        // replace, any same-named entry above.
        initSpecial();
    }

    /**
     * The constructor is private, so these transient instance fields and the instance methods
     * below belong only to an instance made inside this class or by reflection. They start as
     * null, "a", 10 or a Calendar fixed at construction.
     */
    transient Button firstButton;

    transient InputStream firstInputStream;

    transient Activity firstActivity;

    transient TextView firstTextView;

    transient Activity secondActivity;

    transient InputStream secondInputStream;

    transient Button secondButton;

    transient InputStream thirdInputStream;

    transient Activity thirdActivity;

    transient Context firstContext;

    transient Context secondContext;

    transient TextView secondTextView;

    transient String firstText = new String("a");

    transient Long firstNumber = 10L;

    transient Calendar firstCalendar = Calendar.getInstance();

    transient Long secondNumber = 10L;

    transient Long thirdNumber = 10L;

    transient String secondText = new String("a");

    transient Calendar secondCalendar = Calendar.getInstance();

    transient String thirdText = new String("a");

    transient Long fourthNumber = 10L;

    /**
     * Three formatted timestamps and one label, with no result.
     */
    void formatDatesWithLabel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Four labels and three formatted timestamps; returns -1 on every call.
     */
    public int createLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(-1);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(-1);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(-1);
        return -1;
    }
}
