/*
 * Static hub shared across the SDK: the host sets the context, provider and callback, and the
 * other methods read them. It keeps at most five recently used bus lines as Gson JSON through
 * SpUtils, chooses a theme from the provider's channel, and forwards selected provider values with
 * empty-string defaults. Every persistence method passes the static context, so setContext has to
 * be called before any of them.
 */
package com.meituan.android.quickpass.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.Log;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.android.quickpass.app.R;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.http.BusCallback;
import com.meituan.android.quickpass.util.ListUtils;
import com.meituan.android.quickpass.util.LogUtils;
import com.meituan.android.quickpass.util.SpUtils;

import java.util.List;

public class QuickPassManager {

    @SuppressLint("StaticFieldLeak")
    public static Context context;
    /**
     * One Gson instance is shared, and the same list TypeToken is used for both writing and
     * reading.
     */
    public static Gson gson = new Gson();
    public static BusCallback callback;
    public static QuickPassProvider provider;
    public static String SDK_VERSION = "4.0.0";

    public static String pendingKey = "";
    public static String pendingValue = "";

    public static void setContext(Context context) {
        QuickPassManager.context = context;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * copies the current value of each saved line from the matching line in newestLines
     */
    public static void updateCurrent(List<BusLineDetail> newestLines) {
        // May be null when nothing is saved: saveRecentLines stores an empty string for an empty
        // list, and Gson returns null for empty input.
        List<BusLineDetail> busLineDetailList = loadRecentLines();
        if (!ListUtils.isEmpty(busLineDetailList) && !ListUtils.isEmpty(newestLines)) {
            for (BusLineDetail busLineDetail : busLineDetailList) {
                // A saved line matches when both name and lineNo are equal; the first match
                // supplies current, and saved lines with no match keep their value.
                for (BusLineDetail busLineDetail1 : newestLines) {
                    if (TextUtils.equals(busLineDetail.name, busLineDetail1.name)
                            && TextUtils.equals(busLineDetail.lineNo, busLineDetail1.lineNo)) {
                        busLineDetail.current = busLineDetail1.current;
                        break;
                    }
                }
            }
            // Writes back only when both lists are non-empty, so an empty update never clears what
            // is stored.
            saveRecentLines(busLineDetailList);
        }
    }

    public static List<BusLineDetail> loadRecentLines() {
        String lineString = SpUtils.getString(context);

        // Gson builds a fresh list on each load, so changing it has no effect until it is passed
        // to saveRecentLines.
        return gson.fromJson(lineString, new TypeToken<List<BusLineDetail>>() {
        }.getType());
    }

    public static boolean hasChannel() {
        return SpUtils.getBoolean(context);
    }

    public static void clearCache() {
        try {
            SpUtils.clearCache(context);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    public static void clearAll() {
        SpUtils.clearAll(context);
    }

    public static void saveRecentLine(BusLineDetail busLineDetail) {
        List<BusLineDetail> objectList = loadRecentLines();

        if (ListUtils.isEmpty(objectList)) {
            objectList = Lists.newArrayList();
        }

        // Presence is judged by BusLineDetail's equals, so an equal line moves to the front
        // instead of appearing twice.
        if (objectList.contains(busLineDetail)) {
            objectList.remove(busLineDetail);
        }

        objectList.add(0, busLineDetail);
        // Example: with five saved lines and a new one, the list grows to six with the new line
        // first, and the oldest line is dropped to keep five.
        objectList = objectList.subList(0, Math.min(5, objectList.size()));

        saveRecentLines(objectList);
    }

    public static void saveRecentLines(List<BusLineDetail> lines) {
        // An empty or missing list is stored as an empty string rather than as "[]".
        String lineList = ListUtils.isEmpty(lines) ? "" : gson.toJson(lines,
                new TypeToken<List<BusLineDetail>>() {
                }.getType());
        SpUtils.putString(context, lineList);
    }

    public static int getThemeId() {
        // MTTheme stays the result if there is no provider or getChannel throws, since the
        // exception is caught.
        int themeId = R.style.MTTheme;
        try {
            String channel = getProvider().getChannel();
            // Only the second channel literal selects DPTheme; every other channel, null included,
            // gets MTTheme.
            if (TextUtils.equals("group", channel)) {
                themeId = R.style.MTTheme;
            } else if (TextUtils.equals("dianping-nova", channel)) {
                themeId = R.style.DPTheme;
            } else {
                themeId = R.style.MTTheme;
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return themeId;
    }

    public static int[] resolveThemeAttributes(Resources.Theme theme, int... attr) {
        // Any attribute that cannot be resolved is left as 0, and if obtainStyledAttributes
        // throws, every entry is 0.
        int[] id = new int[attr.length];
        TypedArray typedArray;
        try {
            typedArray = theme.obtainStyledAttributes(attr);
            for (int i = 0; i < attr.length; i++) {
                id[i] = typedArray.getResourceId(i, 0);
            }
            typedArray.recycle();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return id;
    }

    /**
     * Returns an empty string until a provider is set, and the two getters below follow the same
     * rule.
     */
    public static String getZValue() {
        if (provider != null) {
            return provider.getZ();
        }
        return "";
    }

    public static String getLeftValue() {
        if (provider != null) {
            return provider.getLeft();
        }
        return "";
    }

    public static String getAppKey() {
        if (provider != null) {
            return provider.getAppKey();
        }
        return "";
    }

    /**
     * True only when a provider is set and both its app key and left value are non-empty.
     */
    public static boolean isReady() {
        return !TextUtils.isEmpty(getAppKey())
                && !TextUtils.isEmpty(getLeftValue());
    }

    public static QuickPassProvider getProvider() {
        return provider;
    }

    public static boolean isDebuggable() {
        try {
            // Reads the host app's debuggable manifest flag; a null context throws inside the try
            // and the result is false.
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            Log.e("Quikcpass", Log.getStackTraceString(e));
        }
        return false;
    }

    public static BusCallback getCallback() {
        return callback;
    }
}
