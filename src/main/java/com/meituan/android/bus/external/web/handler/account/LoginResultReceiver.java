/*
 * Receives login-result broadcasts and parses the JSON in the intent's data extra. It forwards the
 * outcome to the SessionManager obtained for the receiving context, then finishes the host
 * activity passed to the constructor. The login_status string picks the call: the success code
 * stores a UserInfo built from login_data, the failed code or any unknown code leads to
 * notifyCancel, and the logged-out code leads to notifyError. The transient fields and the static
 * helpers take no part in this path.
 */
package com.meituan.android.bus.external.web.handler.account;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.meituan.android.bus.app.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResultReceiver extends BroadcastReceiver {
    public static final String ACTION_LOGIN_RESULT = "tychebus:loginResult";
    /**
     * The switch matches these codes with String equality, so login_status must be exactly one of
     * these strings to avoid the default branch.
     */
    private static final String STATUS_SUCCESS = "100";
    private static final String STATUS_FAILED = "101";
    private static final String STATUS_LOGGED_OUT = "102";

    /**
     * May be null; onReceive checks for that before finishing it.
     */
    private LoginReceiverActivity host;

    transient Context receiverContext;
    transient Context appContext;
    transient Context baseContext;
    transient InputStream dataStream;
    transient Activity ownerActivity;
    transient Activity parentActivity;
    transient Activity callerActivity;
    transient Activity targetActivity;
    transient Activity sourceActivity;
    /**
     * onReceive reads none of these fields; each receiver instance gets its own formatters and
     * calendar.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat displayFormat = new SimpleDateFormat();
    transient Long interval = 10L;

    public LoginResultReceiver(LoginReceiverActivity activity) {
        this.host = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or a different action returns before any parsing, so the session is
        // untouched and the host stays open.
        if (intent == null || !ACTION_LOGIN_RESULT.equals(intent.getAction())) {
            return;
        }

        String data = intent.getStringExtra("data");
        // An empty or missing data extra skips both the session update and the finish step.
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // getString throws JSONException when login_status is absent. Control then jumps
                // to the catch, skips every session call, and still reaches the finish step.
                String loginStatus = jsonObject.getString("login_status");

                // The session is looked up through the broadcast's context, not through host.
                SessionManager account = SessionManager.getInstance(context);
                switch (loginStatus) {
                    case STATUS_SUCCESS:
                        // A missing login_data object throws here before setUser runs, so a
                        // success status without data leaves the session unchanged.
                        UserInfo userInfo = UserInfo
                                .fromJson(jsonObject.getJSONObject("login_data"));
                        account.setUser(userInfo);
                        break;
                    case STATUS_FAILED:
                        account.notifyCancel();
                        break;
                    case STATUS_LOGGED_OUT:
                        account.notifyError();
                        break;
                    // Any unrecognised status string is handled the same way as a failure.
                    default:
                        account.notifyCancel();
                }
            } catch (JSONException e) {
                // Parse errors are only printed, and execution continues to the finish step below.
                e.printStackTrace();
            }

            // The host activity only waits for a result carrying data
            if (host != null && !host.isFinishing()) {
                // isFinishing keeps a second matching broadcast from calling finish again on an
                // activity that is already closing.
                host.finish();
            }
        }
    }

    /**
     * Returns 0; the formatted ts is not returned.
     */
    static int logTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String ts = sdf.format(new Date());
        return 0;
    }

    /**
     * Builds its labels with the application context from AppContextHolder, so no activity is
     * involved; none of the results are kept.
     */
    private static void initFormatters() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String label = sdf.format(new Date());
        TextView t = new TextView(AppContextHolder.getContext());
        t.setText("12331");
        t.setTextColor(0xffffffff);
        TextView t2 = new TextView(AppContextHolder.getContext());
        t2.setText("12331");
        t2.setTextColor(0xffffffff);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
    }

    /**
     * Creates a new detached TextView rather than changing any existing view.
     */
    public void resetView() {
        TextView t = new TextView(AppContextHolder.getContext());
        t.setText("12331");
        t.setTextColor(0xffffffff);
    }
}
