/*
 * Handles a JavaScript bridge call that asks whether the user has accepted the user agreement.
 * When UserAgreementDialog.isAgreed holds, exec answers at once with isConfirm set to true.
 * Otherwise it shows the dialog on the host's FragmentActivity and answers after the dialog is
 * dismissed, using true or false from the dialog's Listener. Failures while preparing or showing
 * the dialog, including a host that is not a FragmentActivity, are returned through
 * jsCallbackError. The label helpers only build TextViews and format dates, and the bridge flow
 * does not call them.
 */
package com.meituan.android.bus.user;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.AppContextHolder;
import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Created for a web host through BaseHandler. getActivity, the context field and the jsCallback
 * methods used below are inherited from BaseHandler.
 */
public class UserAgreementHandler extends BaseHandler {
    transient InputStream firstStream;
    transient Activity firstActivity;
    transient Context firstContext;
    transient InputStream secondStream;
    transient Button actionButton;
    transient Context secondContext;
    transient Activity secondActivity;
    transient Long firstDelay = 10L;
    transient Long secondDelay = 10L;
    /**
     * One SimpleDateFormat per handler, using the default locale pattern. SimpleDateFormat is not
     * thread-safe, so sharing it across threads would need external locking.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    public UserAgreementHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    /**
     * Static and tied to the application Context from AppContextHolder: five TextViews and four
     * date formats, with no return value.
     */
    public static void createStaticLabels() {
        TextView textView = new TextView(AppContextHolder.getContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(AppContextHolder.getContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(AppContextHolder.getContext());
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(AppContextHolder.getContext());
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView textView5 = new TextView(AppContextHolder.getContext());
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
    }

    /**
     * Uses the inherited context field rather than the application Context. It builds five
     * TextViews and runs five date formats, then returns null.
     */
    private Object createLabels() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView textView = new TextView(context);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        TextView textView2 = new TextView(context);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(context);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(context);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        TextView textView5 = new TextView(context);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Two date formats and one TextView on the application Context; it returns 0.
     */
    private static int createLabel() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        TextView textView = new TextView(AppContextHolder.getContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Eight TextViews on the inherited context and three date formats; it returns null.
     */
    Object createLabelGroup() {
        TextView textView = new TextView(context);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(context);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView textView3 = new TextView(context);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(context);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView5 = new TextView(context);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(context);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        TextView textView7 = new TextView(context);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        TextView textView8 = new TextView(context);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);
        return null;
    }

    @Override
    public void exec(final BridgeTransferData callData) {
        try {
            // The reply object is created up front and captured as a final variable by the
            // listener, so the same object is filled in and sent whenever the dialog closes.
            final JSONObject result = new JSONObject();

            if (!UserAgreementDialog.isAgreed()) {
                // newInstance sizes the dialog from this activity before the FragmentActivity
                // check below. An exception thrown here ends up in the catch block.
                UserAgreementDialog dialog = UserAgreementDialog.newInstance(getActivity());
                dialog.setListener(new UserAgreementDialog.Listener() {
                    @Override
                    public void onAgree() {
                        sendConfirmation(result, true);
                    }

                    @Override
                    public void onDisagree() {
                        sendConfirmation(result, false);
                    }
                });
                Activity activity = getActivity();
                // Only a FragmentActivity has the support FragmentManager the dialog needs. Any
                // other activity gets the error "no activity", and no dialog is shown.
                if (activity instanceof FragmentActivity) {
                    // exec returns right after show, so the success reply is sent later, from
                    // onDismiss.
                    dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "UserAgreementHandler");
                } else {
                    jsCallbackError("no activity");
                }
            } else {
                // Already agreed: the handler replies at once with isConfirm true and shows
                // nothing.
                sendConfirmation(result, true);
            }
        } catch (Exception e) {
            // Exceptions from checking consent or showing the dialog are returned as an error
            // carrying the exception message, which getMessage may return as null.
            jsCallbackError(e.getMessage());
        }
    }

    /**
     * Writes isConfirm into the shared result and sends it as a success. If put throws
     * JSONException, the callback is skipped, and the JavaScript side gets no reply for that call.
     */
    private void sendConfirmation(JSONObject result, boolean isAccept) {
        try {
            result.put("isConfirm", isAccept);
            jsCallbackSuccess(result);
        } catch (JSONException e) {
        }
    }
}
