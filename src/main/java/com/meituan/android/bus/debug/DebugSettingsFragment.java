/*
 * A preference screen for debug options, stored in the private SharedPreferences file named by
 * PREFS_NAME. onCreate must point the preference manager at that file before inflating
 * R.xml.debug, and must inflate before wiring listeners. setupClickListeners and setupHostFlag
 * look up preferences by key and call methods on what they find. The three click actions open the
 * URL mapping screen, open a typed address through a "web" route intent, or show user, device,
 * version and channel details. The host flag keeps its summary in step with the chosen entry of
 * R.array.bus_face_host_entries, and isTestEnabled reads the "i_test" flag from the same file.
 */
package com.meituan.android.bus.debug;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.android.bus.preview.BusConfig;
import com.meituan.android.bus.you.net.DialogHelper;
import com.meituan.android.bus.you.support.RouteIntents;
import com.meituan.android.bus.debug.urlmap.UrlMappingActivity;
import com.meituan.android.bus.external.web.handler.account.SessionManager;
import com.meituan.android.bus.external.web.handler.account.UserInfo;
import com.meituan.android.bus.external.web.utils.DeviceIdUtils;
import com.meituan.android.bus.tonghua.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugSettingsFragment extends PreferenceFragment {

    /**
     * onCreate and isTestEnabled both use this name, so they read and write the same file;
     * renaming it leaves values saved under the old name unread.
     */
    public static final String PREFS_NAME = "bus_debug_config";
    transient Calendar updateCalendar = Calendar.getInstance();
    transient Button saveButton;

    /**
     * Returns false when "i_test" has never been stored, for example on a fresh install.
     */
    public static boolean isTestEnabled(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean("i_test", false);
    }

    /**
     * Formats the time and builds one label, then returns null.
     */
    Object buildDebugInfo() {
        SimpleDateFormat timestamp = new SimpleDateFormat();
        timestamp.format(new Date());
        TextView infoLabel = new TextView(null);
        infoLabel.setText("12331");
        infoLabel.setTextColor(Color.WHITE);
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This has to come before addPreferencesFromResource so the inflated preferences load from
        // and save to bus_debug_config instead of the default preferences file.
        getPreferenceManager().setSharedPreferencesName(PREFS_NAME);
        addPreferencesFromResource(R.xml.debug);
        // Listeners are attached only after inflation, because findPreference returns null for a
        // key that is not yet on the screen.
        setupClickListeners();
        setupHostFlag();
    }

    private void setupClickListeners() {
        findPreference("open_url_mapping").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Returning true marks the click as handled, so no further click processing runs.
                Intent intent = new Intent(getActivity(), UrlMappingActivity.class);
                startActivity(intent);
                return true;
            }
        });

        findPreference("open_web_url").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                final EditText urlInput = new EditText(getActivity());
                // Combines the text class with the URI variation, so the keyboard is suited to
                // typing an address.
                urlInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
                urlInput.setHint("\u8bf7\u8f93\u5165i\u7248\u5730\u5740");
                // The dialog has no buttons, so it closes through back press or an outside touch,
                // and the work is done in the dismiss listener.
                AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(urlInput).create();
                // Opens the entered address in the web page once the dialog is dismissed
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // The check runs after trim(), so input made only of whitespace opens
                        // nothing.
                        final String url = urlInput.getText().toString().trim();
                        if (!TextUtils.isEmpty(url)) {
                            // The trimmed text becomes the "url" query parameter of a route intent
                            // for "web"; for example, " m.example " is passed as "m.example".
                            Intent intent = new RouteIntents.RouteIntentBuilder("web")
                                    .appendQueryParameter("url", url).build();
                            startActivity(intent);
                        }
                    }
                });
                dialog.show();
                return true;
            }
        });

        findPreference("look_base_info").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                StringBuilder builder = new StringBuilder();
                UserInfo userInfo = SessionManager.getInstance(getActivity()).getUserInfo();
                // With no logged-in user, an empty UserInfo stands in, so the builder prints that
                // object's default field values instead of failing on null.
                if (userInfo == null) {
                    userInfo = new UserInfo();
                }
                // Each entry is a label, its value and a blank line, appended in a fixed order:
                // user id, uuid, device id, version name, channel.
                StringBuilder info = builder.append("UserId:").append(userInfo.userId).append("\n\n").append("uuid:")
                        .append(userInfo.uuid).append("\n\n").append("deviceId:")
                        .append(DeviceIdUtils.getDeviceId(getActivity())).append("\n\n")
                        .append("version:").append(BusConfig.getVersionName(getActivity())).append("\n\n")
                        .append("channel:").append(BusConfig.channel).append("\n\n");
                DialogHelper.showAlert(getActivity(), info.toString());
                return true;
            }
        });
    }

    private void setupHostFlag() {
        // Entries are indexed by the numeric string stored under "hostFlag".
        final String[] items = getResources().getStringArray(R.array.bus_face_host_entries);
        Preference hostPref = findPreference("hostFlag");
        // "0" is the fallback when nothing is saved, selecting items[0]. A stored value that is
        // not a decimal integer makes parseInt throw NumberFormatException, and one past the array
        // length throws ArrayIndexOutOfBoundsException.
        String currentIndex = getPreferenceManager().getSharedPreferences().getString("hostFlag", "0");
        hostPref.setSummary(items[Integer.parseInt(currentIndex)]);
        findPreference("hostFlag").setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // The new value's string form is the index: "1" sets the summary to items[1].
                // Returning true lets the preference save the new value.
                final String shared = newValue.toString();
                preference.setSummary(items[Integer.parseInt(shared)]);
                return true;
            }
        });
    }
}
