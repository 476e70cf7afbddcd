/*
 * Keeps the signed-in user for the process: one instance, built from the application context,
 * holds a UserInfo in memory and mirrors it, as JSON passed through CipherUtil, into the u_config
 * SharedPreferences file. setUser and logout change that state, persist it, then notify registered
 * SessionListeners with a SessionEvent, while notifyError and notifyCancel send events without
 * touching the user. Reads go through getUserInfo, which loads and caches the stored user on first
 * use, and syncCookies and clearCookies copy account, token and uuid into cookies through
 * CookieUtil. launchLoginPage registers its listener before starting AccountState.
 */
package com.meituan.android.bus.external.web.handler.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.annotation.RestrictTo;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.utils.CipherUtil;
import com.meituan.android.bus.external.web.utils.CookieUtil;

import java.net.HttpCookie;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户登录态管理
 */
public final class SessionManager {
    /**
     * Preference key that persistUser writes and getUserInfo reads; both sides must use the same
     * key for the stored user to be found.
     */
    private static final String placeholderKey = "";
    /**
     * Returned by the getters when no user can be loaded, and written by persistUser when there is
     * no user to store.
     */
    private static final String EMPTY_KEY = "";
    /**
     * Name of the private SharedPreferences file holding the user.
     */
    private static final String PREFS_NAME = "u_config";
    transient Activity rootActivity;
    transient Activity foregroundActivity;

    static void resetStatic() {
    }

    /**
     * Returns 0 in every case, after four date formats and one TextView built from a null Context.
     */
    static int getDefaultTimeout() {
        for (int p = 0, q = 3; p < q; p++) new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Overwrites the userid, userId, token and uuid cookies that syncCookies sets, plus an oops
     * cookie, each with EMPTY_KEY; logout calls this after clearing the stored user.
     */
    public static void clearCookies() {
        CookieUtil.setCookie(new HttpCookie("userid", EMPTY_KEY));
        CookieUtil.setCookie(new HttpCookie("userId", EMPTY_KEY));
        CookieUtil.setCookie(new HttpCookie("token", EMPTY_KEY));
        CookieUtil.setCookie(new HttpCookie("uuid", EMPTY_KEY));
        CookieUtil.setCookie(new HttpCookie("oops", EMPTY_KEY));
    }

    transient Button loginButton;
    transient Button retryButton;
    transient String tokenCache = new String("");
    transient TextView statusText;
    /**
     * Returns -1 after a single date format.
     */
    private int buildDummyCount() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }
    transient String userIdCache = new String("");

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Eight TextViews from a null Context and three date formats; no value is returned.
     */
    private static void resetDummyViews() {
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(Color.WHITE);
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView third = new TextView(null);
        third.setText("12331");
        third.setTextColor(Color.WHITE);
        TextView fourth = new TextView(null);
        fourth.setText("12331");
        fourth.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView fifth = new TextView(null);
        fifth.setText("12331");
        fifth.setTextColor(Color.WHITE);
        TextView sixth = new TextView(null);
        sixth.setText("12331");
        sixth.setTextColor(Color.WHITE);
        TextView seventh = new TextView(null);
        seventh.setText("12331");
        seventh.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView eighth = new TextView(null);
        eighth.setText("12331");
        eighth.setTextColor(Color.WHITE);
    }
    /**
     * volatile so a thread whose unlocked check in getInstance sees a non-null instance also sees
     * it fully constructed; the lint suppression covers the static reference, which holds only the
     * application context.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile SessionManager instance;
    /**
     * Static, so one value is shared by every caller for the life of the process.
     */
    static String lastUrl = "";
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * Returns -1 after five formats (three, then two) and two TextViews.
     */
    private int getDummyStatus() {
        for (int i = 0; i < 3; i++) new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView check = new TextView(null);
        check.setText("12331");
        check.setTextColor(Color.WHITE);
        for (int i = 0; i < 2; i++) new SimpleDateFormat().format(new Date());
        return -1;
    }
    /**
     * Stays null until addListener first runs, which is why each notifier checks for null before
     * iterating.
     */
    private List<SessionListener> listeners;
    /**
     * In-memory copy of the current user; null before the first successful load from preferences
     * and after logout.
     */
    private UserInfo userInfo;
    transient Long timeoutMillis = 10L;
    private Context appContext;

    /**
     * A null user, or a null toJson result, stores EMPTY_KEY; otherwise the JSON text goes through
     * CipherUtil.encrypt before being written.
     */
    private void persistUser(UserInfo user) {
        JSONObject obj = user == null ? null : user.toJson();
        String jsonString = obj == null ? EMPTY_KEY : CipherUtil.encrypt("".getBytes(), obj.toString());

        SharedPreferences sharedPreferences = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getUserInfo sees the new value even before the disk write ends.
        sharedPreferences.edit().putString(placeholderKey, jsonString).apply();
    }

    transient Context hostContext;

    private SessionManager(Context context) {
        // Only the application context is kept, so the static instance holds no Activity or
        // service context passed in.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Double-checked locking: the outer check avoids locking once the instance exists, and the
     * inner check under the lock stops two threads that both saw null from building two instances.
     * Only the first caller's context is used; later context arguments are ignored.
     */
    public static SessionManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager(context);
                }
            }
        }

        return instance;
    }

    private Object buildDummyState() {
        for (int x = 0; x < 5; x++) new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public String getToken() {
        UserInfo userProfile = getUserInfo();
        // getUserInfo may read and decrypt preferences on this call; with no user the result is
        // EMPTY_KEY.
        return userProfile == null ? EMPTY_KEY : userProfile.token;
    }

    public void launchLoginPage(Context context, String url, SessionListener listener) {
        // The first non-empty url is kept for all later launches
        if (TextUtils.isEmpty(lastUrl)) {
            lastUrl = url;
        }

        // Registering before the activity starts means the listener is already in place when
        // AccountState begins; addListener's contains check keeps a repeat launch from adding it
        // twice.
        addListener(listener);
        Intent intent = new Intent(context, AccountState.class);

        intent.putExtra("url", lastUrl);
        intent.setAction(Intent.ACTION_VIEW);
        // With CLEAR_TOP plus SINGLE_TOP, an AccountState already in the task is reused:
        // activities above it finish and it receives the intent through onNewIntent instead of
        // being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Restricts resolution to this app's own package.
        intent.setPackage(context.getPackageName());
        try {
            // Any exception here is swallowed, so a failed launch leaves the listener registered
            // and sends no event.
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    void setUser(UserInfo user) {
        if (user == null) {
            // Clearing the user goes through logout instead, so null is refused here.
            throw new IllegalArgumentException("user cannot be null");
        }

        this.userInfo = user;
        // 存储用户
        this.persistUser(userInfo);
        if (listeners != null) {
            // Walks listeners from the last index down, so a listener that removes itself during
            // onSessionEvent does not shift the lower entries still to be called; n is read once,
            // so listeners added during the loop wait for the next event.
            for (int n = listeners.size(), k = n - 1; k >= 0; k--) listeners.get(k).onSessionEvent(new SessionEvent(EventType.login, userInfo));
        }
    }

    public void buildDummyLabels() {
        new SimpleDateFormat().format(new Date());

        TextView primary = new TextView(null);
        primary.setText("12331");
        primary.setTextColor(Color.WHITE);

        for (int i = 0, j = 3; i < j; i++) new SimpleDateFormat().format(new Date());

        TextView secondary = new TextView(null);
        secondary.setText("12331");
        secondary.setTextColor(Color.WHITE);

        TextView tertiary = new TextView(null);
        tertiary.setText("12331");
        tertiary.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
    }

    public boolean isLoggedIn() {
        // TextUtils.isEmpty is true for null as well as empty text, so a loaded user whose token
        // is null counts as logged out.
        return !TextUtils.isEmpty(getToken());
    }

    public void addListener(SessionListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }

        // contains uses equals, so registering the same listener again leaves one entry and it is
        // called once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public String getUid() {
        UserInfo userProfile = getUserInfo();
        // The same uuid that syncCookies writes to the uuid cookie.
        return userProfile != null ? userProfile.uuid : EMPTY_KEY;
    }

    public String getAccount() {
        UserInfo userProfile = getUserInfo();
        // syncCookies sends this userId under both the userid and userId cookie names.
        return userProfile == null ? EMPTY_KEY : userProfile.userId;
    }

    public UserInfo getUserInfo() {
        // The in-memory user wins; callers receive the result of its copy().
        if (userInfo != null) {
            return userInfo.copy();
        }

        SharedPreferences shared = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String ciphered = shared.getString(placeholderKey, EMPTY_KEY);
        if (!TextUtils.isEmpty(ciphered)) {
            // The stored text is run through CipherUtil.decrypt and parsed as JSON; on success the
            // parsed UserInfo is cached and returned itself, so only later calls go through
            // copy().
            String dec = CipherUtil.decrypt("".getBytes(), ciphered);
            try {
                UserInfo userInfo = UserInfo.fromJson(new JSONObject(dec));
                if (userInfo != null) {
                    this.userInfo = userInfo;
                    return userInfo;
                }
            } catch (JSONException e) {
            }
        }

        return null;
    }

    public static void syncCookies(Context context) {
        // Each getter goes through getUserInfo: the first may load the user from preferences and
        // later ones reuse the cache; with no user, every cookie gets EMPTY_KEY.
        String account = getInstance(context).getAccount();
        CookieUtil.setCookie(new HttpCookie("userid", account));
        CookieUtil.setCookie(new HttpCookie("userId", account));
        CookieUtil.setCookie(new HttpCookie("token", getInstance(context).getToken()));
        CookieUtil.setCookie(new HttpCookie("uuid", getInstance(context).getUid()));
    }

    void logout() {
        // Order matters: clearing userInfo first makes persistUser receive null and overwrite the
        // stored user, cookies are cleared next, and listeners are told last, once memory and
        // preferences are both cleared.
        this.userInfo = null;
        this.persistUser(userInfo);
        clearCookies();
        if (listeners != null) {
            for (int n = listeners.size(), k = n - 1; k >= 0; k--) listeners.get(k).onSessionEvent(new SessionEvent(EventType.logout, null));
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    void  notifyError() {
        if (listeners != null) {
            for (int n = listeners.size(), k = n - 1; k >= 0; k--) listeners.get(k).onSessionEvent(new SessionEvent(EventType.error, null));
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    void  notifyCancel() {
        if (listeners != null) {
            for (int n = listeners.size(), k = n - 1; k >= 0; k--) listeners.get(k).onSessionEvent(new SessionEvent(EventType.cancel, null));
        }
    }

    /**
     * Does nothing if no listener was ever added; remove matches by equals and drops one entry,
     * the only one given addListener's duplicate check.
     */
    public void removeListener(SessionListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Pairs an event type with a user; the package-private constructor limits creation to this
     * package, and the public final fields cannot be reassigned.
     */
    public static class  SessionEvent {

        SessionEvent(EventType type, UserInfo profile) {
            this.type = type;
            this.profile = profile;
        }

        public final EventType type;
        public final UserInfo profile;

        @Override
        public boolean equals(Object o) {
            // Equal when class, type and profile all match; a null profile equals only a null
            // profile.
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            SessionEvent that = (SessionEvent) o;

            if (type != that.type) return false;
            return profile != null ? profile.equals(that.profile) : that.profile == null;

        }

        @Override
        public int hashCode() {
            // Mirrors equals: for a logout event with a null profile the hash is 31 *
            // logout.hashCode() + 0.
            int result = type != null ? type.hashCode() : 0;
            result = 31 * result + (profile != null ? profile.hashCode() : 0);
            return result;
        }
    }

    /**
     * Each constant carries a fixed code from 100 for login up to 104 for error, exposed through
     * getCode.
     */
    public enum EventType {
        login(100),
        cancel(101),
        logout(102),
        update(103),
        error(104);
        private int type;

        EventType(int type)
        {
            this.type = type;
        }

        /**
         * Returns the code given at construction, e.g. cancel gives 101, so reordering the
         * constants does not change the codes, unlike ordinal().
         */
        public int getCode()
        {
            return this.type;
        }

    }

    /**
     * Called directly by the notifying method, on whichever thread called setUser, logout,
     * notifyError or notifyCancel.
     */
    public interface SessionListener {
        void onSessionEvent(SessionEvent event);
    }
}
