/*
 * Opens the device's messaging app with recipients and message text supplied by a web page through
 * the JS bridge. exec reads both values from the call's arguments and builds an ACTION_SENDTO
 * intent on an smsto: URI, with the text in the sms_body extra. It starts the intent through the
 * host passed at construction. No bridge callback is sent on any path; the only feedback is a
 * toast when starting the intent throws.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.ToastUtils;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SmsHandler extends BaseHandler {
    transient TextView labelView;
    transient Activity activity;
    transient Button button;
    transient Activity hostActivity;
    transient TextView titleView;
    transient Activity currentActivity;
    transient Button actionButton;
    transient InputStream inputStream;
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long timeout = 10L;
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient Integer count = 5;
    transient SimpleDateFormat monthFormat = new SimpleDateFormat();
    transient Long interval = 10L;
    transient Long delay = 10L;
    transient String tag = new String("a");

    public SmsHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    public static void initLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private Object buildLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static Object createLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return null;
    }

    private Object prepareLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        return null;
    }

    public static int countLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        return 0;
    }

    static void formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    public static void initLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
    }

    public void reset() {

    }

    @Override
    public void exec(BridgeTransferData transferData) {
        // optString returns an empty string for a missing key, so neither value is null here.
        String params = transferData.argsJson.optString("recipients");
        String smsContent = transferData.argsJson.optString("content");

        // Without a host or without message text the call silently does nothing. Recipients alone
        // may be empty.
        if (getSuperWebHost() == null || TextUtils.isEmpty(smsContent)) {
            return;
        }

        // The recipients string is appended to the scheme exactly as given. Recipients "10000"
        // becomes smsto:10000, and an empty value gives a bare smsto:.
        Uri smsToUri = Uri.parse("smsto:" + (TextUtils.isEmpty(params) ? "" : params));
        Intent mIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        // sms_body is the extra that messaging apps read to prefill the message text.
        mIntent.putExtra("sms_body", smsContent);
        // If starting the activity throws, for instance because no app handles smsto: intents, the
        // user sees a toast saying no SMS client is installed. The exception is not reported to
        // the page.
        try {
            getSuperWebHost().startActivity(mIntent);
        } catch (Exception e) {
            ToastUtils.showToast(getSuperWebHost().getContext(), "您尚未安装短信客户端");
        }
    }

    int loadLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
