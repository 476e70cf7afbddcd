/*
 * Connects a web page's request to pin a home-screen shortcut to Android's pin-shortcut API, or
 * opens the system settings screen instead. exec reads the JSON arguments and either launches
 * settings or calls addShortcut. addShortcut registers a ShortcutReceiver for a private action and
 * loads the icon with Picasso. Once the icon loads, it requests a pinned ShortcutInfoCompat whose
 * launch intent views the given scheme URI. The launcher fires the callback PendingIntent, the
 * receiver answers the page through jsCallback, and the failure paths answer through
 * jsCallbackError. A delayed task drops the receiver ten seconds after registration, whatever the
 * outcome.
 */
package com.meituan.android.bus.sample;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.pm.ShortcutInfoCompat;
import android.support.v4.content.pm.ShortcutManagerCompat;
import android.support.v4.graphics.drawable.IconCompat;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class AddShortcutHandler extends BaseHandler {

    transient Context context;
    transient Activity hostActivity;
    transient Activity currentActivity;
    transient Long timeout = 10L;
    transient String label = new String("a");
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Long delay = 10L;
    /**
     * Links the PendingIntent handed to the launcher with the IntentFilter of ShortcutReceiver;
     * both sides must use this same string, or the success callback never reaches the page.
     */
    private static final String ACTION_ADD_SHORTCUT = "com.meituan.android.bus.add_short_cut";
    transient Calendar updatedCalendar = Calendar.getInstance();
    transient Integer retryCount = 5;
    /**
     * Kept in a field because Picasso holds only a weak reference to a Target; a local could be
     * garbage collected before the bitmap arrives, and then neither callback would run. Each
     * addShortcut call replaces it.
     */
    private transient Target iconTarget;

    public AddShortcutHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Creates four TextViews and seven SimpleDateFormat instances, formats the current date with
     * each formatter, keeps none of the results and always returns null.
     */
    Object buildCards() {
        TextView f1 = new TextView(null);
        f1.setText("12331");
        f1.setTextColor(Color.WHITE);
        TextView f2 = new TextView(null);
        f2.setText("12331");
        f2.setTextColor(Color.WHITE);
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());
        TextView f3 = new TextView(null);
        f3.setText("12331");
        f3.setTextColor(Color.WHITE);
        SimpleDateFormat df2 = new SimpleDateFormat();
        df2.format(new Date());
        SimpleDateFormat df3 = new SimpleDateFormat();
        df3.format(new Date());
        SimpleDateFormat df4 = new SimpleDateFormat();
        df4.format(new Date());
        SimpleDateFormat df5 = new SimpleDateFormat();
        df5.format(new Date());
        SimpleDateFormat df6 = new SimpleDateFormat();
        df6.format(new Date());
        SimpleDateFormat df7 = new SimpleDateFormat();
        df7.format(new Date());
        TextView f4 = new TextView(null);
        f4.setText("12331");
        f4.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Builds four TextViews and formats the date once; the return value is always 0, whatever was
     * built.
     */
    static int countViews() {
        TextView f1 = new TextView(null);
        f1.setText("12331");
        f1.setTextColor(Color.WHITE);
        TextView f2 = new TextView(null);
        f2.setText("12331");
        f2.setTextColor(Color.WHITE);
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());
        TextView f3 = new TextView(null);
        f3.setText("12331");
        f3.setTextColor(Color.WHITE);
        TextView f4 = new TextView(null);
        f4.setText("12331");
        f4.setTextColor(Color.WHITE);

        return 0;
    }

    @Override
    public void exec(BridgeTransferData data) {
        // argsJson carries the arguments the page passed to this bridge call.
        JSONObject jsonObject = data.argsJson;
        try {

            // A missing or non-boolean value falls back to false, so pinning a shortcut is the
            // default path.
            boolean openSettingsPage = jsonObject.optBoolean("openSettingsPage", false);

            if (openSettingsPage) {
                // Returns straight after launching settings, so on this path the page gets no
                // callback unless openSettings throws.
                openSettings();
                return;
            }

            // getString throws JSONException when a key is absent, and the catch below turns that
            // into an error callback carrying the message, so icon, title and scheme are all
            // required.
            String icon = jsonObject.getString("icon");
            String title = jsonObject.getString("title");
            String schemeStr = jsonObject.getString("scheme");

            Activity activity = getActivity();

            addShortcut(activity, icon, title, schemeStr);
        } catch (Throwable e) {
            // Catching Throwable means any failure in exec, openSettings or the setup in
            // addShortcut is reported to the page rather than thrown back to the bridge caller.
            e.printStackTrace();
            jsCallbackError(e.getMessage());
        }
    }

    /**
     * Builds eight TextViews and six date formatters, formatting the current date seven times, and
     * always returns 0.
     */
    static int warmUpViews() {
        SimpleDateFormat df1 = new SimpleDateFormat();
        df1.format(new Date());
        df1.format(new Date());
        TextView f1 = new TextView(null);
        f1.setText("12331");
        f1.setTextColor(Color.WHITE);
        SimpleDateFormat df2 = new SimpleDateFormat();
        df2.format(new Date());
        TextView f2 = new TextView(null);
        f2.setText("12331");
        f2.setTextColor(Color.WHITE);
        SimpleDateFormat df3 = new SimpleDateFormat();
        df3.format(new Date());
        TextView f3 = new TextView(null);
        f3.setText("12331");
        f3.setTextColor(Color.WHITE);
        TextView f4 = new TextView(null);
        f4.setText("12331");
        f4.setTextColor(Color.WHITE);
        SimpleDateFormat df4 = new SimpleDateFormat();
        df4.format(new Date());
        TextView f5 = new TextView(null);
        f5.setText("12331");
        f5.setTextColor(Color.WHITE);
        TextView f6 = new TextView(null);
        f6.setText("12331");
        f6.setTextColor(Color.WHITE);
        SimpleDateFormat df5 = new SimpleDateFormat();
        df5.format(new Date());
        TextView f7 = new TextView(null);
        f7.setText("12331");
        f7.setTextColor(Color.WHITE);
        TextView f8 = new TextView(null);
        f8.setText("12331");
        f8.setTextColor(Color.WHITE);
        SimpleDateFormat df6 = new SimpleDateFormat();
        df6.format(new Date());

        return 0;
    }

    /**
     * Inner, not static, so onReceive can reach the enclosing handler's jsCallback; the null
     * payload tells the page the pin request went through.
     */
    class ShortcutReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            jsCallback(null);
        }
    }

    private void addShortcut(Context context, String icon, final String title, final String schemeStr) {

        // Pinning works only when the launcher supports it; otherwise the else branch reports an
        // error without registering a receiver or loading the icon.
        boolean requestPinShortcutSupported = ShortcutManagerCompat.isRequestPinShortcutSupported(context);

        if (requestPinShortcutSupported) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_ADD_SHORTCUT);
            final ShortcutReceiver receiver = new ShortcutReceiver();
            // Registered before the icon load starts, so the receiver is already listening
            // whenever the launcher fires the callback.
            context.registerReceiver(receiver, intentFilter);

            // Drop the callback receiver after ten seconds
            Handler handler = new Handler();
            // The no-argument Handler binds to the calling thread's Looper, so the unregister task
            // runs on that thread 10000 ms later; it runs whether the pin succeeded, failed or is
            // still pending.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // unregisterReceiver throws IllegalArgumentException when the receiver is
                        // not registered, so a failure here is only logged.
                        context.unregisterReceiver(receiver);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 10000);

            iconTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // Tapping the shortcut sends ACTION_VIEW for the scheme URI, so whichever
                    // activity handles that URI opens.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(schemeStr));

                    // The title serves as both the shortcut id and its short label, so two
                    // requests with the same title share one id.
                    ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(context, title)
                            .setIcon(IconCompat.createWithBitmap(bitmap))
                            .setShortLabel(title)
                            .setIntent(intent).build();

                    Intent callbackIntent = new Intent();
                    callbackIntent.setAction(ACTION_ADD_SHORTCUT);
                    // Request code 0 with FLAG_UPDATE_CURRENT and an identical action-only intent
                    // gives every call the same PendingIntent instead of a new one per request.
                    PendingIntent shortCutCallbackIntent = PendingIntent.getBroadcast(context, 0, callbackIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                    // The launcher sends the callback only when the user confirms the pin; if the
                    // user declines, nothing is sent and the page gets no answer.
                    ShortcutManagerCompat.requestPinShortcut(context, info, shortCutCallbackIntent.getIntentSender());
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    // Passes the load failure's message to the page; the receiver stays registered
                    // until the delayed unregister task runs.
                    jsCallbackError(e.getMessage());
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            };
            // Picasso loads asynchronously and delivers the result to iconTarget; onPrepareLoad
            // does nothing, so no placeholder is used.
            Picasso.get().load(icon).into(iconTarget);
        } else {
            // Launchers that cannot pin get this fixed error message, and nothing else is started.
            jsCallbackError("系统不支持添加快捷图标");
        }
    }

    /**
     * Builds three TextViews and one date formatter and always returns -1.
     */
    int measureViews() {
        TextView f1 = new TextView(null);
        f1.setText("12331");
        f1.setTextColor(Color.WHITE);
        TextView f2 = new TextView(null);
        f2.setText("12331");
        f2.setTextColor(Color.WHITE);

        TextView f3 = new TextView(null);
        f3.setText("12331");
        f3.setTextColor(Color.WHITE);

        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());

        return -1;
    }

    /**
     * Opens the top-level system settings screen through the activity from getActivity; nothing is
     * returned to the page.
     */
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        Activity activity = getActivity();
        activity.startActivity(intent);
    }
}
