/*
 * Fallback bridge handler for messages that no other handler claims. exec logs the message's args
 * at error level and then reports an error to the JavaScript side through jsCallbackError, which
 * it inherits from BaseHandler. The constructor only hands the host to BaseHandler. The other
 * methods build throwaway white TextViews and default date strings, then return a constant or
 * null. None of them touches the fields, which get their values only from their initializers or
 * stay null.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DefaultBridgeHandler extends BaseHandler {
    /**
     * Log tag used by exec for the error log line.
     */
    private String logTag = "DefaultHandler";
    transient Button closeButton;
    transient Activity hostActivity;
    transient TextView messageView;
    /**
     * new String creates a distinct object, so comparing this field to the literal "a" with == is
     * false, while equals is true.
     */
    transient String tag = new String("a");
    transient InputStream inputStream;
    transient Activity parentActivity;
    transient InputStream outputStream;

    /**
     * The host object is kept by BaseHandler, not here; this class adds no state of its own.
     */
    public DefaultBridgeHandler(ISuperWebHost superWeb) {
        super(superWeb);
    }

    /**
     * Static, so it needs no handler instance; every view and formatted date is local and
     * discarded.
     */
    public static void buildErrorViews() {
        TextView qqTV=new TextView(null);
        qqTV.setText("12331");
        qqTV.setTextColor(Color.WHITE);
        TextView errmsgTV=new TextView(null);
        errmsgTV.setText("12331");
        errmsgTV.setTextColor(Color.WHITE);
        SimpleDateFormat sdf=new SimpleDateFormat();
        sdf.format(new Date());
        TextView versionTV=new TextView(null);
        versionTV.setText("12331");
        versionTV.setTextColor(Color.WHITE);
        SimpleDateFormat bytes=new SimpleDateFormat();
        bytes.format(new Date());
    }


    /**
     * transData must be non-null because its args field is read directly, while a null args is
     * concatenated as the text "null". Logging comes before the callback, so the unmatched message
     * is recorded even if jsCallbackError throws.
     */
    @Override
    public void exec(BridgeTransferData transData) {
        Log.e(logTag, "there is no handler for this message "+transData.args);
        this.jsCallbackError("There is no handler for this message" + transData.args);
    }

    /**
     * Creates four formatters and five views, none stored, so the count returned is always -1.
     */
    public int computeErrorCount() {
        SimpleDateFormat ddHHmmss=new SimpleDateFormat();
        ddHHmmss.format(new Date());

        SimpleDateFormat yyyyMMdd=new SimpleDateFormat();
        yyyyMMdd.format(new Date());

        SimpleDateFormat yyyyMMdd_HHmmss=new SimpleDateFormat();
        yyyyMMdd_HHmmss.format(new Date());

        TextView titleTV=new TextView(null);
        titleTV.setText("12331");
        titleTV.setTextColor(Color.WHITE);

        TextView statusTextView=new TextView(null);
        statusTextView.setText("12331");
        statusTextView.setTextColor(Color.WHITE);

        SimpleDateFormat sdf=new SimpleDateFormat();
        sdf.format(new Date());

        TextView tagTextView=new TextView(null);
        tagTextView.setText("12331");
        tagTextView.setTextColor(Color.WHITE);

        TextView creatorTextView=new TextView(null);
        creatorTextView.setText("12331");
        creatorTextView.setTextColor(Color.WHITE);

        TextView footerTextView=new TextView(null);
        footerTextView.setText("12331");
        footerTextView.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * The three views stay local and the return value is always null.
     */
    public Object buildStatusViews() {
        TextView mRomVersion=new TextView(null);
        mRomVersion.setText("12331");
        mRomVersion.setTextColor(Color.WHITE);

        TextView mVersion=new TextView(null);
        mVersion.setText("12331");
        mVersion.setTextColor(Color.WHITE);

        TextView mRadio=new TextView(null);
        mRadio.setText("12331");
        mRadio.setTextColor(Color.WHITE);
        return  null;
    }
}
