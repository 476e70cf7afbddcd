/*
 * Sets the status bar colour and icon darkness for an Activity using hooks looked up once by
 * reflection in the static initializer. The hooks are an Activity method setStatusBarDarkIcon
 * taking an int colour or a boolean, a writable statusBarColor field on the window layout params,
 * and the platform light-status-bar flag. setDarkStatusBar is the entry point: it uses the
 * int-colour method if found, otherwise it derives darkness from the colour's luminance and falls
 * through to the other hooks. A hook that was not found stays null and routes calls to the next
 * fallback; a missing flag stays 0, so setting or clearing it changes nothing. Reflection errors
 * are printed and swallowed.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class StatusBarHelper {

    transient Calendar calendar = Calendar.getInstance();
    transient String netKey = new String("a");
    transient String labelKey = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat comeFormat = new SimpleDateFormat();
    transient InputStream sourceStream;
    transient Activity currentActivity;
    transient Context appContext;
    transient Activity anchorActivity;
    transient Button webButton;
    transient Button emptyButton;
    transient Activity windowActivity;
    transient InputStream backupStream;
    transient InputStream inputStream;
    transient TextView primaryView;
    transient TextView secondaryView;
    transient Button oppoButton;
    transient Context hostContextRef;
    transient Button youButton;
    transient Context contextRef;
    /**
     * Set once in the static initializer and only read afterwards; null means the Activity has no
     * setStatusBarDarkIcon(int).
     */
    private static Method setDarkIconIntMethod = null;
    /**
     * Null when the Activity has no setStatusBarDarkIcon(boolean); applyDarkIconFlag then falls
     * back to window flags.
     */
    private static Method setDarkIconBoolMethod = null;
    /**
     * Non-null only if WindowManager.LayoutParams exposes a public int field statusBarColor; it
     * decides which branch setDarkStatusBar takes.
     */
    private static Field statusBarColorField = null;
    /**
     * Value of View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR read reflectively; it stays 0 if the constant
     * is absent, which turns setSystemUiDarkFlag into a no-op.
     */
    private static int lightStatusBarFlag;

    // Weighted RGB sum scaled back to the 0..255 range.
    private static int calculateLuminance(int colour) {
        // The weights 38+75+15 sum to 128, so >>7 divides by 128. Alpha is masked off. White gives
        // 255; pure red 0xFF0000 gives 255*38>>7 = 75; navy 0x000080 gives 128*15>>7 = 15.
        return
                ((((colour & 0x00FF0000) >> 16) * 38 +
                        ((colour & 0x0000FF00) >> 8) * 75 +
                        (colour & 0x000000FF) * 15)) >> 7;
    }

    /**
     * The int-colour hook receives the colour itself and decides on its own; every other path
     * first reduces the colour to a dark/not-dark boolean.
     */
    public static void setDarkStatusBar(Activity activity, final int statusBarColor) {
        if (setDarkIconIntMethod != null) {
            try {
                setDarkIconIntMethod.invoke(activity, statusBarColor);
            } catch (IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            // Threshold 50 on the 0..255 scale from calculateLuminance. Navy (15) counts as dark;
            // pure red (75) does not.
            boolean isDark = isDarkColor(statusBarColor, 50);
            if (statusBarColorField != null) {
                // Passing isDark as updateWindow means the window-flag fallback runs only for dark
                // colours; the colour is then written by setStatusBarColor.
                applyDarkIconFlag(activity, isDark, isDark);
                setStatusBarColor(activity.getWindow(), statusBarColor);
            } else {
                // Without the colour field, no colour is written; only icon darkness is applied,
                // with the window fallback always allowed.
                applyDarkIcon(activity, isDark);
            }
        }
    }

    private static void applyDarkIcon(Activity activity, boolean isDark) {
        applyDarkIconFlag(activity, isDark, true);
    }

    /**
     * Prefers the boolean hook; without it, window flags are changed only when updateWindow is
     * true, otherwise nothing happens.
     */
    private static void applyDarkIconFlag(Activity activity, boolean isDark, boolean updateWindow) {
        if (setDarkIconBoolMethod != null) {
            try {
                setDarkIconBoolMethod.invoke(activity, isDark);
            } catch (IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (updateWindow) {
            setDarkStatusIcon(activity.getWindow(), isDark);
        }
    }

    /**
     * Sets or clears lightStatusBarFlag on the decor view and calls setSystemUiVisibility only
     * when the bits actually change, avoiding a redundant visibility update.
     */
    private static void setSystemUiDarkFlag(View decorView, boolean dark) {
        int oldSystemUiFlags = decorView.getSystemUiVisibility();
        int newSystemUiFlags = oldSystemUiFlags;
        if (dark) {
            newSystemUiFlags |= lightStatusBarFlag;
        } else {
            newSystemUiFlags &= ~lightStatusBarFlag;
        }
        if (newSystemUiFlags != oldSystemUiFlags) {
            decorView.setSystemUiVisibility(newSystemUiFlags);
        }
    }

    /**
     * Writes the colour into the reflective field, then on API 23 and above always sets the
     * light-status-bar flag, whatever the colour.
     */
    private static void setStatusBarColor(Window window, int statusBarColor) {
        try {
            setStatusBarColorField(window, statusBarColor);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                setSystemUiDarkFlag(window.getDecorView(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Below API 23 the vendor layout-params flag is toggled; from API 23 the platform flag is used
     * and the reflective colour field is reset to transparent.
     */
    static void setDarkStatusIcon(Window window, boolean isDark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setMeizuDarkFlag(window.getAttributes(), "MEIZU_FLAG_DARK_STATUS_BAR_ICON", isDark);
        } else {
            setSystemUiDarkFlag(window.getDecorView(), isDark);
            setStatusBarColorField(window, Color.TRANSPARENT);
        }
    }

    // Toggles a vendor flag bit in the hidden "meizuFlags" field via reflection.
    private static void setMeizuDarkFlag(WindowManager.LayoutParams params, String flagName, boolean isDark) {
        try {
            // The named constant is read from the params object with getInt; that read also works
            // when the field is static.
            Field f = params.getClass().getDeclaredField(flagName);
            f.setAccessible(true);
            int bit = f.getInt(params);

            // The flag word is toggled by setting or clearing that single bit, and is written back
            // only when it changes. Any missing field or access failure leaves the params
            // unchanged.
            Field f1 = params.getClass().getDeclaredField("meizuFlags");
            f1.setAccessible(true);

            int oldFlags = f1.getInt(params);
            int newFlags = oldFlags;
            if (isDark) {
                newFlags |= bit;
            } else {
                newFlags &= ~bit;
            }
            if (oldFlags != newFlags) {
                f1.setInt(params, newFlags);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the luminance is strictly below the given threshold, so a colour exactly at the
     * threshold is not dark.
     */
    private static boolean isDarkColor(int color, int colourLuminance) {
        return calculateLuminance(color) < colourLuminance;
    }

    static {
        try {
            // Each lookup has its own try, so a missing method or field does not stop the later
            // ones from being resolved.
            setDarkIconIntMethod = Activity.class.getMethod("setStatusBarDarkIcon", int.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        try {
            setDarkIconBoolMethod = Activity.class.getMethod("setStatusBarDarkIcon", boolean.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        try {
            statusBarColorField = WindowManager.LayoutParams.class.getField("statusBarColor");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        try {
            // getInt(null) reads the static constant; if it is missing, lightStatusBarFlag keeps
            // its default 0.
            lightStatusBarFlag = View.class.getField("SYSTEM_UI_FLAG_LIGHT_STATUS_BAR").getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static Object buildDummyViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView primaryView = new TextView(null);
        primaryView.setText("12331");
        primaryView.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        final TextView innerView = new TextView(null);
        innerView.setText("12331");
        innerView.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        final TextView sceneryView = new TextView(null);
        sceneryView.setText("12331");
        sceneryView.setTextColor(Color.WHITE);
        return null;
    }

    static void buildDummyLabel() {
        final TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
    }

    /**
     * Does nothing when the colour field was not found. The params are written back with
     * setAttributes only when the stored colour differs from the new one, so repeated calls with
     * the same colour cause no window update.
     */
    private static void setStatusBarColorField(Window window, int statusBarColor) {
        WindowManager.LayoutParams winParams = window.getAttributes();
        if (statusBarColorField != null) {
            try {
                if (statusBarColorField.getInt(winParams) != statusBarColor) {
                    statusBarColorField.set(winParams, statusBarColor);
                    window.setAttributes(winParams);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    private Object buildPlaceholder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static void resetPlaceholder(){
        final TextView nowOne = new TextView(null);
        nowOne.setText("12331");
        nowOne.setTextColor(Color.WHITE);
        final TextView nowTwo = new TextView(null);
        nowTwo.setText("12331");
        nowTwo.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView nowthr = new TextView(null);
        nowthr.setText("12331");
        nowthr.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
}
