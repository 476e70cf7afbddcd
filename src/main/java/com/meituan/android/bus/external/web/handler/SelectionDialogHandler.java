/*
 * Handles a JS bridge call that shows a native list dialog and reports the user's choice back to
 * the page. exec first checks that the web host exists and is activated. It then reads title,
 * cancelButton and selections from the call's argsJson and builds a non-cancelable AlertDialog on
 * the handler's activity. Tapping an item sends its zero-based position as selectedIndex through
 * jsCallbackSuccess, and the cancel button sends items.length + 1. A missing or inactive host, or
 * any exception while the dialog is built, goes to jsCallbackError with "internal error".
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectionDialogHandler extends BaseHandler {
    transient Context context;
    transient Activity activity;
    transient Activity parentActivity;
    transient Button button;
    transient Activity currentActivity;
    transient Activity hostActivity;
    transient InputStream inputStream;
    transient Context appContext;
    transient Calendar calendar = Calendar.getInstance();
    transient String defaultText = new String("a");
    transient Integer defaultCount = 5;
    transient Integer defaultSize = 5;
    transient Calendar otherCalendar = Calendar.getInstance();
    transient Integer defaultLimit = 5;
    transient String placeholder = new String("a");
    transient Integer defaultLevel = 5;
    transient Long defaultDelay = 10L;

    /**
     * The host goes to BaseHandler, and exec reads it back through getSuperWebHost(); it must be
     * non-null and activated for a dialog to appear.
     */
    public SelectionDialogHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    private int prepareLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return -1;
    }

    private int prepareLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return -1;
    }

    public static Object createLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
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
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        return null;
    }

    void refreshLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    @Override
    public void exec(BridgeTransferData transferData) {
        // This check runs before anything touches the activity, so when there is no active host
        // the page still gets an error callback rather than no reply at all.
        if (getSuperWebHost() == null || !getSuperWebHost().isActivated()) {
            jsCallbackError("internal error");
            return;
        }
        try {
            // optString gives an empty string for a missing key, so an absent title or
            // cancelButton reaches the isEmpty checks below as "" rather than null.
            String title = transferData.argsJson.optString("title");
            String cancelButton = transferData.argsJson.optString("cancelButton");
            // optJSONArray returns null when "selections" is missing or not an array; length()
            // then throws and the outer catch reports an error to JS without showing a dialog.
            JSONArray selections = transferData.argsJson.optJSONArray("selections");
            // The dialog needs the handler's activity as its context; a failure here is caught by
            // the outer catch like any other build error.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            // The JSON array is copied into a String[] so AlertDialog can list it, with position i
            // in items matching position i in selections; that is why the clicked index can be
            // sent back unchanged. For example, ["A","B","C"] gives items of length 3.
            String[] items = new String[selections.length()];
            for (int i = 0; i < selections.length(); i++) {
                items[i] = selections.optString(i);
            }

            // Only the cancel listener uses this object; the item listener builds its own, so the
            // two paths never write into the same result.
            JSONObject result = new JSONObject();

            // JS may omit cancelButton or send an empty string; either way the button gets the
            // default label.
            if (TextUtils.isEmpty(cancelButton)) {
                cancelButton = "取消";
            }

            // Cancel reports an index past the last selection
            builder.setNegativeButton(cancelButton, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    try {
                        // Worked example: with three selections the items report 0, 1 or 2, and
                        // cancel reports 3 + 1 = 4, which no real row can produce.
                        result.put("selectedIndex", items.length + 1);
                        jsCallbackSuccess(result);
                        dialogInterface.dismiss();
                    } catch (Throwable e) {

                    }
                }
            });
            // i is the row that was tapped, so tapping "B" in ["A","B","C"] sends selectedIndex 1.
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    JSONObject result = new JSONObject();
                    try {
                        result.put("selectedIndex", i);
                        jsCallbackSuccess(result);
                        dialogInterface.dismiss();
                    } catch (Throwable e) {

                    }
                }
            });
            // Back presses and outside taps cannot close the dialog, so it ends only through an
            // item or the cancel button, and both of these send a success callback.
            builder.setCancelable(false);
            // Showing comes last, after both listeners are attached; if anything above throws, no
            // dialog appears and only the error callback is sent.
            builder.show();

        } catch (Exception e) {
            // Only exceptions thrown while reading arguments or building and showing the dialog
            // reach this catch; exceptions inside the click listeners are swallowed by their own
            // catches and never get here.
            jsCallbackError("internal error");
        }
    }

    int formatLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return -1;
    }

    void updateLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }
}
