/*
 * Works out the current process's name and answers questions about it: whether it matches a given
 * name, whether it is the app's main process, and whether the system ranks it at importance 400.
 * getProcessName fills the static cachedProcessName by trying ActivityThread reflection (main
 * thread only), then ActivityManager's running-process list when a Context is given, then
 * /proc/<pid>/cmdline. isProcessMatch and isMainProcess read that same cache, and isMainProcess
 * also stores its verdict in mainProcessState. Both statics live for the whole process and are
 * shared by every caller. The remaining helpers build throwaway TextViews and date strings.
 */
package com.meituan.android.bus.you.support;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class ProcessUtils {
    // -1: not yet determined, 1: main process, 0: other process
    private static int mainProcessState = -1;
    /**
     * Holds the last name found. A null or empty value makes the next lookup retry every source,
     * so a failed lookup is never remembered.
     */
    private static String cachedProcessName;
    /**
     * Instance fields are transient and separate from the static process cache.
     */
    transient TextView textView;
    transient Context appContext;
    transient Activity activity;
    transient Button button;
    transient InputStream cmdStream;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar currentCal = Calendar.getInstance();
    transient Context context;
    transient Calendar endCal = Calendar.getInstance();
    transient Calendar nowCal = Calendar.getInstance();
    transient Integer limit = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String prefix = new String("a");
    transient Calendar calendarA = Calendar.getInstance();
    transient String tag = new String("a");
    transient SimpleDateFormat timestampFormat = new SimpleDateFormat();
    transient Calendar calA = Calendar.getInstance();
    transient InputStream logStream;
    transient Calendar calB = Calendar.getInstance();
    transient Long timeoutMillis = 10L;
    transient String name = new String("a");

    private ProcessUtils() {
    }

    /**
     * Passes a null Context, so the ActivityManager step is skipped and only reflection and /proc
     * are tried.
     */
    public static String getProcessName() {
        return getProcessName(null);
    }

    public static String getProcessName(Context context) {
        String processName;
        // Once a non-empty name is cached, every later call returns it without touching any
        // source.
        if (TextUtils.isEmpty(cachedProcessName)) {
            // Reflection first, then ActivityManager, then /proc/<pid>/cmdline
            cachedProcessName = getProcessNameByReflection();
            // The Context matters only for the ActivityManager step. Without one, a failed
            // reflection goes straight to /proc.
            if (context != null) {
                if (TextUtils.isEmpty(cachedProcessName)) {
                    cachedProcessName = getProcessNameFromAm(context);
                }
            }
            // The /proc result is stored even when null. If every source fails, both the cache and
            // the return value are null.
            if (TextUtils.isEmpty(cachedProcessName)) {
                String readCmdlineProcessName = readCmdlineProcessName();
                cachedProcessName = readCmdlineProcessName;
                processName = cachedProcessName;
            } else {
                processName = cachedProcessName;
            }
        } else {
            processName = cachedProcessName;
        }
        return processName;
    }

    /**
     * Fills the cache through getProcessName when empty, then compares. For example, cached
     * "com.app:push" with processName ":push" becomes "com.app:push" ending with ":push", which is
     * true. Without a leading colon, "com.app" equalsIgnoreCase "COM.APP" is also true. If no name
     * resolves, it returns false without reading processName; once a name is known, a null
     * processName throws NullPointerException.
     */
    public static boolean isProcessMatch(Context context, String processName) {
        String current = cachedProcessName;
        String target = current;
        if (TextUtils.isEmpty(target)) {
            current = getProcessName(context);
            cachedProcessName = current;
        }
        boolean matches = false;
        // From here target and current are reused as scratch. target first holds the requested
        // name, then both become lowercase copies for the suffix test.
        target = processName;
        if (!TextUtils.isEmpty(cachedProcessName)) {
            // A leading ':' names a private process suffix
            if (target.startsWith(":")) {
                target = cachedProcessName.toLowerCase();
                current = processName.toLowerCase();
                matches = target.endsWith(current);
            } else {
                matches = cachedProcessName.equalsIgnoreCase(target);
            }
        }
        return matches;
    }

    private Object createTextViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return null;
    }

    /**
     * /proc/<pid>/cmdline holds the process's arguments separated by NUL bytes. readLine reads up
     * to a newline, and the regex then removes every character that is not a letter, digit, '.',
     * '-', '_', '+' or ':'. For example, "com.app:push\0" becomes "com.app:push". Any failure
     * returns null, including a missing file or a null first line, which throws on replaceAll.
     */
    private static String readCmdlineProcessName() {
        BufferedReader reader = null;
        try {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("/proc/");
            stringBuilder.append(Process.myPid());
            stringBuilder.append("/cmdline");
            File file = new File(stringBuilder.toString());
            reader = new BufferedReader(new FileReader(file));
            String readLine = reader.readLine().replaceAll("[^0-9a-zA-Z.\\-_+:]+", "");
            readLine = readLine.replace("\n", "");
            return readLine;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            // The reader is closed only if it was opened; a failure while closing is printed and
            // does not change the returned name.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * PrivateApi suppresses lint's warning about reflecting on the hidden
     * android.app.ActivityThread class.
     */
    @SuppressLint({"PrivateApi"})
    private static String getProcessNameByReflection() {
        // Any thread other than the main one gets null without trying, so background callers
        // always fall through to the later sources.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return null;
        }
        String processName = null;
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method declaredMethod = activityThreadClass.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // currentActivityThread is static, hence the null receiver; its result is the target
            // for the getProcessName call below.
            Object activityThread = declaredMethod.invoke(null);
            declaredMethod = activityThreadClass.getDeclaredMethod("getProcessName");
            declaredMethod.setAccessible(true);
            return (String) declaredMethod.invoke(activityThread);
        } catch (Throwable e) {
            e.printStackTrace();
            return processName;
        }
    }

    /**
     * Builds two TextViews with a null Context and returns nothing.
     */
    static void showViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    /**
     * Interleaves six TextViews with six formatted dates; nothing is kept.
     */
    private static void createDateViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        simpleDateFormat5.format(new Date());
        SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat();
        simpleDateFormat6.format(new Date());
    }

    /**
     * Sends a kill signal to this process's own pid, so the caller should not rely on code after
     * this call running.
     */
    public static void killCurrentProcess() {
        Process.killProcess(Process.myPid());
    }

    /**
     * Returns the stored verdict when one exists. Otherwise it resolves the name and compares it
     * with the package name. For example, "com.app" against package "com.app" stores 1 and returns
     * true, while "com.app:push" stores 0 and returns false.
     */
    public static boolean isMainProcess(Context context) {
        int state = mainProcessState;
        if (state != -1) {
            return mainProcessState == 1;
        } else {
            String packageName;
            if (TextUtils.isEmpty(cachedProcessName)) {
                cachedProcessName = getProcessName(context);
            }
            if (context != null) {
                packageName = context.getPackageName();
            } else {
                packageName = null;
            }
            // Unknown names count as main process, and nothing is stored, so a later call with a
            // Context can still reach a definite answer.
            if (cachedProcessName == null || packageName == null) {
                return true;
            }
            mainProcessState = cachedProcessName.equalsIgnoreCase(packageName) ? 1 : 0;
            return mainProcessState != 0;
        }
    }

    /**
     * Scans the running-process list for the entry whose pid equals this process's and returns
     * that entry's name. A null list, no match, or any exception (such as a null Context) gives
     * null.
     */
    private static String getProcessNameFromAm(Context context) {
        try {
            int myPid = Process.myPid();
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses();
            if (runningAppProcesses != null) {
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
                while (iterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = iterator.next();
                    if (runningAppProcessInfo.pid == myPid) {
                        return runningAppProcessInfo.processName;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Formats the current time five times and returns 0 on every call.
     */
    static int formatDates() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        simpleDateFormat5.format(new Date());
        return 0;
    }

    /**
     * Uses the no-Context getProcessName, so the name comes from the cache, reflection or /proc.
     * Only the first running-process entry with that exact name decides the result. No match, a
     * null name, a null list or any exception leaves it false.
     */
    public static boolean isBackgroundProcess(Context context) {
        boolean background = false;
        try {
            String processName = getProcessName();
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = ((ActivityManager) context.getApplicationContext().getSystemService("activity")).getRunningAppProcesses().iterator();
            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = iterator.next();
                if (runningAppProcessInfo.processName.equals(processName)) {
                    // 400 is the background (cached) importance level
                    background = runningAppProcessInfo.importance == 400;
                    return background;
                }
            }
        } catch (Throwable ignored) {
        }
        return background;
    }

    /**
     * Alternates three formatted dates with three TextViews; returns nothing.
     */
    void buildDateTexts() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
    }

    /**
     * Creates two TextViews and returns null rather than either view.
     */
    Object buildSmallViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }
}
