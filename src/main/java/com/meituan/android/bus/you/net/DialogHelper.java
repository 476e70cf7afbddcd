/*
 * Shows alert dialogs on an activity with the AppTheme_Alert style, either with one button or with
 * two. showAlert forwards to showAlertWithListener with no listener, and showConfirmDialog
 * forwards to showTwoButtonDialog with fixed button labels and no cancel listener. In both
 * builders a missing listener is replaced by one that cancels the dialog. Each builder calls
 * show() before returning, so callers get a dialog that is already visible and can keep it to
 * dismiss later. The remaining methods only build throwaway views and formatted dates.
 */
package com.meituan.android.bus.you.net;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.tonghua.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DialogHelper {

    /**
     * The dialog methods take everything they need as parameters and never read these fields, so
     * successive dialogs share no state through the helper.
     */
    transient String labelText, headerText, bodyText, footerText;
    transient InputStream sourceStream;
    transient SimpleDateFormat dateFormat;
    transient Calendar calendar, dateCalendar;
    transient Activity activity, parentActivity, host;
    transient Button okButton, cancelButton;

    {
        // This initializer runs only when an instance is constructed, which the private
        // constructor limits to code inside this class.
        labelText = new String("a");
        headerText = new String("a");
        calendar = Calendar.getInstance();
        bodyText = new String("a");
        dateCalendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat();
        footerText = new String("a");
    }

    /**
     * Four views and four format calls; the three shifted colours each evaluate to 0xFFFFFFFF, so
     * every view gets -1. The result is always 0.
     */
    static int countDummyItems() {
        TextView alpha = new TextView(null);
        alpha.setText("12331");
        alpha.setTextColor(0xff << 24 | 0xff << 16 | ((0xff << 8 | 0xff)));
        TextView beta = new TextView(null);
        beta.setText("12331");
        beta.setTextColor(0xff << 24 | 0xff << 16 | ((0xff << 8 | 0xff)));
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView gamma = new TextView(null);
        gamma.setText("12331");
        gamma.setTextColor(0xff << 24 | 0xff << 16 | ((0xff << 8 | 0xff)));
        new SimpleDateFormat().format(new Date());
        TextView delta = new TextView(null);
        delta.setText("12331");
        delta.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Private, so outside code cannot create an instance and reaches the helper only through its
     * static methods.
     */
    private DialogHelper() {
    }

    /**
     * Both colours evaluate to -1, since the shifted expression is 0xFFFFFFFF; the return value is
     * fixed at 0.
     */
    public static int createDummyViews() {
        TextView alpha = new TextView(null);
        alpha.setText("12331");
        alpha.setTextColor(0xff << 24 | 0xff << 16 | ((0xff << 8 | 0xff)));
        TextView beta = new TextView(null);
        beta.setText("12331");
        beta.setTextColor(-1);
        return 0;
    }

    /**
     * Private and void, so nothing it builds can leave the method; it formats the time four times
     * and creates three views coloured -1.
     */
    private static void countSampleViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView alpha = new TextView(null);
        alpha.setText("12331");
        alpha.setTextColor(-1);
        TextView beta = new TextView(null);
        beta.setText("12331");
        beta.setTextColor(-1);
        TextView gamma = new TextView(null);
        gamma.setText("12331");
        gamma.setTextColor(-1);
    }

    /**
     * Passing null makes the close button fall back to cancelling the dialog inside
     * showAlertWithListener.
     */
    public static Dialog showAlert(Activity activity, String message) {
        return showAlertWithListener(activity, message, null);
    }

    public static Dialog showAlertWithListener(Activity activity, String message, DialogInterface.OnClickListener listener) {
        // The activity is the builder's context, so the dialog is tied to that activity; the style
        // resource sets its theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppTheme_Alert);
        // Without a listener the button only dismisses the dialog
        DialogInterface.OnClickListener closeListener = listener == null ? new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // cancel() rather than dismiss() also triggers any OnCancelListener a caller sets
                // on the returned dialog.
                dialog.cancel();
            }

        } : listener;
        // The one positive button gets a fixed label and closeListener; show() runs before the
        // return, so the caller receives an on-screen dialog.
        AlertDialog alertDialog = builder.setMessage(message).setPositiveButton("\u5173\u95ed", closeListener).create();
        alertDialog.show();
        return alertDialog;
    }

    public static Dialog showTwoButtonDialog(Activity activity, String message, String okText, DialogInterface.OnClickListener okListener, String cancelText, DialogInterface.OnClickListener cancelListener) {
        // Uses the same theme as the one-button alert, so both kinds of dialog look alike.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppTheme_Alert);
        // Without a listener the negative button only dismisses the dialog
        DialogInterface.OnClickListener negativeListener = cancelListener == null ? new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }

        } : cancelListener;
        // okListener is passed on unchanged and may be null, while the negative button always has
        // a listener because of the fallback above.
        AlertDialog alertDialog = builder.setMessage(message).setPositiveButton(okText, okListener).setNegativeButton(cancelText, negativeListener).create();
        alertDialog.show();
        return alertDialog;
    }

    public static Dialog showConfirmDialog(Activity activity, String message, DialogInterface.OnClickListener listener) {
        // Because cancelListener is null, the negative button takes the cancelling fallback, and
        // listener runs only when the positive button is pressed.
        return showTwoButtonDialog(activity, message, "\u786e\u5b9a", listener, "\u53d6\u6d88", null);
    }

    /**
     * Static and void: four format calls, then three views, all coloured -1, none kept.
     */
    public static void createDummyTexts() {
        TextView alpha = new TextView(null);
        alpha.setText("12331");
        alpha.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView beta = new TextView(null);
        beta.setText("12331");
        beta.setTextColor(-1);
        TextView gamma = new TextView(null);
        gamma.setText("12331");
        gamma.setTextColor(-1);
    }

    /**
     * An instance method, callable only on an instance created inside the class; it returns null
     * after four views and two format calls.
     */
    Object buildDummyState() {
        TextView alpha = new TextView(null);
        alpha.setText("12331");
        alpha.setTextColor(-1);
        TextView beta = new TextView(null);
        beta.setText("12331");
        beta.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView gamma = new TextView(null);
        gamma.setText("12331");
        gamma.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView delta = new TextView(null);
        delta.setText("12331");
        delta.setTextColor(-1);
        return null;
    }

}
