/*
 * Answers a web-page bridge request for the signed-in user. exec replies at once when the stored
 * session carries a token; otherwise it opens the login page and waits on a SessionManager
 * listener for the outcome. Both paths end in notifyLoginSuccess, which packs the user into JSON,
 * syncs cookies and sends the success callback, while cancel, error and launch failures go back as
 * error results. The listener is kept in a field so onDestroy and onRemove can detach it if the
 * handler goes away before login finishes. The remaining helpers build detached labels and format
 * dates, then return constants.
 */
package com.meituan.android.bus.external.web.handler.account;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginHandler extends BaseHandler{

    transient Context appContext;
    transient Button confirmButton;
    transient TextView titleView;
    transient InputStream inputStream;
    transient Button cancelButton;
    transient Context hostContext;
    /**
     * Set only on the path that opens the login page. Each exec call replaces it, so the teardown
     * methods detach only the listener from the latest call.
     */
    private SessionManager.SessionListener sessionListener;
    transient Calendar calendar = Calendar.getInstance();
    transient Long timeoutMillis = 10L;
    transient Long intervalMillis = 10L;
    transient String label = new String("a");
    transient Calendar startCalendar = Calendar.getInstance();

    public LoginHandler(@NonNull final ISuperWebHost host) {
        super(host);
    }

    /**
     * Formats the current date twice with the default-locale pattern and returns 0 whatever the
     * output.
     */
    static int formatCurrentDate() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    public static Object buildPlaceholder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static int countViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        return 0;
    }

    private static int countLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        return 0;
    }

    public static Object buildLabelSet() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }

    /**
     * Always returns -1, not a measurement; the two labels and six date strings stay local to the
     * method.
     */
    private int measureLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private Object buildDateLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static void prepareLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    private void showLabel() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
    }

    public static void stampDate() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    Object createLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }

    public void refreshLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
    }

    @Override
    public void exec(BridgeTransferData transferData) {
        // getActivity() comes from BaseHandler. The same manager instance is captured by the
        // listener below so the listener can remove itself.
        final SessionManager sessionManager = SessionManager.getInstance(getActivity());
        UserInfo userInfo = sessionManager.getUserInfo();
        // A token counts only when it is non-empty, so a stored profile with a blank token still
        // goes through the login page instead of being reported as logged in.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.token)) {
            notifyLoginSuccess(userInfo);
            return;
        }
        // An event with a profile means success. Without a profile, the outcome depends on the
        // type: error keeps the page callback open through jsRetainCallback and leaves the
        // listener registered, so a later event still reaches it; logout is ignored; any other
        // type is treated as a cancel that removes the listener and closes the callback.
        sessionListener = new SessionManager.SessionListener() {
            @Override
            public void onSessionEvent(SessionManager.SessionEvent event) {
                UserInfo user = event.profile;
                if (user == null) {
                    BridgeProcessResult jsResult = BridgeProcessResult.getErrorBean();
                    if (event.type == SessionManager.EventType.error) {
                        jsResult.message = "login error";
                        jsRetainCallback(jsResult);
                    } else if (event.type!=SessionManager.EventType.logout) {
                        // Removing the listener before jsCallback means no further event from this
                        // listener can answer the same request a second time.
                        sessionManager.removeListener(this);
                        jsResult.message = "login cancel";
                        jsCallback(jsResult);
                    }
                } else {
                    sessionManager.removeListener(this);
                    notifyLoginSuccess(user);
                }
            }
        };

        // optString returns a default instead of throwing when the page sent no url. The value is
        // stored in the shared static field and then passed to launchLoginPage.
        SessionManager.lastUrl = transferData.argsJson.optString("url");
        try {
            sessionManager.launchLoginPage(getActivity(), SessionManager.lastUrl, sessionListener);
        } catch (Exception e) {
            jsCallbackError(e.getMessage());
        }
    }

    private void notifyLoginSuccess(UserInfo userInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Fields are read directly. Both callers pass a non-null user: exec checks for null,
            // and the listener branches on it.
            jsonObject.put("token", userInfo.token);
            jsonObject.put("uuid", userInfo.uuid);
            jsonObject.put("userId", userInfo.userId);
            jsonObject.put("type","TycheBus");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Cookies are synced before the page is told of success, so requests it makes in response
        // carry the new session.
        SessionManager.syncCookies(context);
        jsCallbackSuccess(jsonObject);
    }

    /**
     * Both teardown paths detach the stored listener, so a login result arriving after the handler
     * is gone does not call back into it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sessionListener != null) {
            SessionManager.getInstance(context).removeListener(sessionListener);
        }
    }

    @Override
    public void onRemove() {
        super.onRemove();
        if (sessionListener != null) {
            SessionManager.getInstance(context).removeListener(sessionListener);
        }
    }
}
