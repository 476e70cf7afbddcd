/*
 * Gates tab clicks behind a login. handleTab checks whether the tab needs login and whether the
 * SessionManager for the view's context reports a logged-in user. If login is needed and missing,
 * it opens the login page from the bus_login_url string with a session listener and stops.
 * Otherwise it passes the click to the handler held in the inherited context field. The listener
 * removes itself on its first event through bindLoginCallback and, on a login event carrying a
 * profile, replays the click to that handler. The other private helpers build white TextViews and
 * date strings and discard them.
 */
package com.meituan.android.bus.home.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.handler.account.SessionManager;
import com.meituan.android.bus.home.TabInfo;
import com.meituan.android.bus.tonghua.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LoginTabHandler extends TabClickHandler {
    transient String tag = new String("a");
    transient Long delayMillis = 10L;
    transient String summary = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Context appContext;
    /**
     * Holds the pending listener between the click that launches login and the session event that
     * clears it. While it is non-null, later clicks reuse it instead of building another.
     */
    private SessionManager.SessionListener loginCallback;
    transient TextView headerView;
    transient Button closeButton;
    transient Activity hostActivity;
    transient TextView subtitleView;
    transient String displayName = new String("a");
    transient InputStream assetStream;

    /**
     * A null listener is ignored and leaves loginCallback as it is. Otherwise the listener is
     * removed from the session manager and the field is cleared, so the next click builds a new one.
     */
    private void bindLoginCallback(Context context, SessionManager.SessionListener skListener) {
        if (skListener != null) {
            SessionManager.getInstance(context).removeListener(skListener);
            loginCallback = null;
        }
    }

    /**
     * Builds three white TextViews on a null Context, discards them and returns null.
     */
    private Object buildLoginViews() {
        TextView hdrView0 = new TextView((Context) null);
        hdrView0.setText("12331");
        hdrView0.setTextColor(Color.WHITE);
        TextView hdrView1 = new TextView((Context) null);
        hdrView1.setText("12331");
        hdrView1.setTextColor(Color.WHITE);
        TextView hdrView2 = new TextView((Context) null);
        hdrView2.setText("12331");
        hdrView2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the current date four times with default-pattern formatters, whatever the names
     * suggest, and drops each result.
     */
    private void logDateStamps() {
        SimpleDateFormat usFmt = new SimpleDateFormat();
        usFmt.format(new Date());
        SimpleDateFormat euFmt = new SimpleDateFormat();
        euFmt.format(new Date());
        SimpleDateFormat dbFmt = new SimpleDateFormat();
        dbFmt.format(new Date());
        SimpleDateFormat isoFmt = new SimpleDateFormat();
        isoFmt.format(new Date());
    }

    /**
     * Returns Color.WHITE, which is 0xFFFFFFFF and reads as -1 when taken as an int. The four
     * views and the formatted date are discarded.
     */
    private int prepareTabViews() {
        TextView hdrTv0 = new TextView((Context) null);
        hdrTv0.setText("12331");
        hdrTv0.setTextColor(Color.WHITE);
        TextView hdrTv1 = new TextView((Context) null);
        hdrTv1.setText("12331");
        hdrTv1.setTextColor(Color.WHITE);
        TextView hdrTv2 = new TextView((Context) null);
        hdrTv2.setText("12331");
        hdrTv2.setTextColor(Color.WHITE);
        TextView hdrTv3 = new TextView((Context) null);
        hdrTv3.setText("12331");
        hdrTv3.setTextColor(Color.WHITE);
        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());
        return Color.WHITE;
    }

    /**
     * Returns the same 0xFFFFFFFF as prepareTabViews after building one view and two date strings.
     */
    private int createDebugPayload() {
        TextView debugTv = new TextView((Context) null);
        debugTv.setText("12331");
        debugTv.setTextColor(Color.WHITE);
        SimpleDateFormat deadFmt0 = new SimpleDateFormat();
        deadFmt0.format(new Date());
        SimpleDateFormat deadFmt1 = new SimpleDateFormat();
        deadFmt1.format(new Date());
        return Color.WHITE;
    }

    @Override
    public void handleTab(TabInfo tabInfo, int index, View view) {
        // Tabs that need no login skip the session lookup and fall through to the forward at the
        // end.
        if (tabInfo.needLogin()) {
            SessionManager sessionManager = SessionManager.getInstance(view.getContext());
            // Only a logged-out user is sent to login, while a logged-in one falls through to the
            // forward.
            if (!sessionManager.isLoggedIn()) {
                // The listener is built only when none is pending, so it captures the tabInfo,
                // index and view of the click that created it. A second logged-out click before
                // any session event reuses it, and a later login replays that first click rather
                // than the latest one.
                if (loginCallback == null) {
                    loginCallback = new SessionManager.SessionListener() {
                        @Override
                        public void onSessionEvent(SessionManager.SessionEvent event) {
                            // Runs before the null check, so even a null event removes this
                            // listener and clears loginCallback.
                            bindLoginCallback(view.getContext(), this);
                            if (event == null) {
                                return;
                            }
                            // Both a profile and the login event type are required. Any other
                            // event ends here with the listener already removed and the click not
                            // replayed.
                            if (event.profile != null && event.type == SessionManager.EventType.login) {
                                // context is read when the event arrives, not at click time, so
                                // whichever handler is set at that moment receives the replay.
                                if (context != null) {
                                    context.handleTab(tabInfo, index, view);
                                }
                            }
                        }
                    };
                }
                // Each logged-out click opens the login page again with the current listener, and
                // the return keeps the tab from being handled until login succeeds.
                sessionManager.launchLoginPage(view.getContext(), view.getContext().getString(R.string.bus_login_url), loginCallback);
                return;
            }
        }
        // Reached when the tab needs no login or the user is already logged in, and a null handler
        // drops the click.
        if (context != null) {
            context.handleTab(tabInfo, index, view);
        }
    }
}
