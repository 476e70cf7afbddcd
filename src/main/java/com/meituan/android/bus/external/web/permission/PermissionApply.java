/*
 * Sorts runtime permissions by their current grant state and, for an activity, requests those
 * still denied. checkPermissions does the sorting: it checks each name with ContextCompat and
 * returns a map holding a denied list and a granted list under the two public keys, which
 * checkPermission, checkPermissionsAllGranted and applyPermission then read. applyPermission
 * answers at once through the callback when nothing is denied; otherwise it hands the denied names
 * to a PermissionFragment that it finds, or adds, under a fixed tag in the activity's support
 * FragmentManager. The remaining helpers build discarded views and dates and take no part in this
 * path.
 */
package com.meituan.android.bus.external.web.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Keep
public final class PermissionApply {
    /**
     * Keys of the map from checkPermissions; callers must read the lists with these exact strings.
     */
    public static final String KEY_PERMISSION_DENIED = "KEY_PERMISSION_DENIED";
    public static final String KEY_PERMISSION_GRANTED = "KEY_PERMISSION_GRANTED";
    static final int REQ_CODE = 1010;

    transient Integer maxRetries = 5;
    transient Context appContext;
    transient String placeholderTag = new String("a");
    transient InputStream inputStream;
    transient Calendar calendar = Calendar.getInstance();
    transient String defaultLabel = new String("a");
    transient String unusedTag = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient TextView titleView;

    transient Integer requestDelay = 5;

    /**
     * Private, so no instance can be created outside the class; the permission API is all static.
     */
    private PermissionApply() {
    }

    static Object createDebugPanel() {
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new Date());
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Wraps the name in a one-element list. Example: with CAMERA granted, denied is [] and the
     * result is true; with it denied, denied is [CAMERA] and the result is false.
     */
    public static boolean checkPermission(
            @NonNull Context context,
            String permission
    ) {
        Map<String, List<String>> result = checkPermissions(context, Collections.singletonList(permission));
        List<String> denied = result.get(KEY_PERMISSION_DENIED);
        // checkPermissions always puts both lists, so denied is non-null here and the answer rests
        // on isEmpty.
        return denied == null || denied.isEmpty();
    }

    /**
     * With nothing denied, the callback runs before this method returns, with one
     * PermissionInfo(name, true, true) per granted name in input order. Otherwise only the denied
     * names are requested, and the fragment reports the outcome. Example: [CAMERA granted,
     * LOCATION denied] requests just [LOCATION], and CAMERA is never reported.
     */
    public static void applyPermission(
            @NonNull FragmentActivity activity,
            @NonNull List<String> permissions,
            @NonNull PermissionCallBack callback
    ) {
        Map<String, List<String>> result = checkPermissions(activity, permissions);
        List<String> pms = result.get(KEY_PERMISSION_DENIED); // 判断未被允许的权限列表
        if (pms == null || pms.isEmpty()) { // 检查权限是否未被拒绝
            List<String> granted = result.get(KEY_PERMISSION_GRANTED);
            // granted is always present, so an empty permission list still invokes the callback,
            // with an empty list.
            if (granted != null) {
                List<PermissionInfo> permissionInfos = new ArrayList<>();
                for (String s : granted) {
                    permissionInfos.add(new PermissionInfo(s, true, true));
                }
                callback.onRequestPermissionsResult(permissionInfos);
                return;
            }
        } else {
            // An existing fragment under the tag is reused, so repeated calls go through one
            // PermissionFragment.
            getPermissionsFragment(activity.getSupportFragmentManager()).requestPermissions(result.get(KEY_PERMISSION_DENIED), callback);
        }
    }

    /**
     * Each name is checked once, in input order; a duplicate appears twice in its list, and a null
     * list throws in the for-each. Both keys are always present, possibly mapped to empty lists.
     */
    public static Map<String, List<String>> checkPermissions(
            @NonNull Context context,
            List<String> permissions
    ) {

        // 将权限状态进行分类
        Map<String, List<String>> permissionMap = new HashMap<>();
        List<String> pmsNeedToRequest = new ArrayList<>();
        List<String> pmsGranted = new ArrayList<>();
        for (String pms : permissions) {
            // A result equal to neither constant lands in neither list.
            int result = ContextCompat.checkSelfPermission(context, pms);
            if (result == PackageManager.PERMISSION_DENIED) {
                pmsNeedToRequest.add(pms); // 未被授予
            } else if (result == PackageManager.PERMISSION_GRANTED) {
                pmsGranted.add(pms);
            }
        }


        permissionMap.put(KEY_PERMISSION_DENIED, pmsNeedToRequest);
        permissionMap.put(KEY_PERMISSION_GRANTED, pmsGranted);
        return permissionMap;
    }

    /**
     * Same test as checkPermission over many names: true only when none is denied, so an empty
     * list returns true.
     */
    public static boolean checkPermissionsAllGranted(
            @NonNull Context context,
            List<String> permissions
    ) {
        Map<String, List<String>> result = checkPermissions(context, permissions);
        List<String> denied = result.get(KEY_PERMISSION_DENIED);
        return denied == null || denied.isEmpty();
    }

    /**
     * Returns null when no fragment carries the tag; a fragment of another type under that tag
     * makes the cast throw ClassCastException.
     */
    private static PermissionFragment findPermissionsFragment(FragmentManager fragmentManager) {
        PermissionFragment requestCallback =
                (PermissionFragment) fragmentManager.findFragmentByTag("PermissionFragment");
        return requestCallback;
    }

    /**
     * A fragment is added only when lookup returns null; commitAllowingStateLoss lets the add go
     * through even after the activity has saved its state. Because the same tag is used for lookup
     * and add, a later call finds the first fragment once its commit has run.
     */
    private static PermissionFragment getPermissionsFragment(@NonNull FragmentManager fragmentManager) {
        PermissionFragment permissionsFragment = findPermissionsFragment(fragmentManager);
        boolean isNewInstance = permissionsFragment == null;
        if (isNewInstance) {
            permissionsFragment = new PermissionFragment();
            fragmentManager
                    .beginTransaction()
                    .add(permissionsFragment, "PermissionFragment")
                    .commitAllowingStateLoss();
        }
        return permissionsFragment;
    }

    public void logDebugState() {
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new Date());
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
    }

    /**
     * Always returns 0, whatever it builds.
     */
    private static int countDebugItems() {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        sdf5.format(new Date());
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        SimpleDateFormat sdf7 = new SimpleDateFormat();
        sdf7.format(new Date());
        SimpleDateFormat sdf8 = new SimpleDateFormat();
        sdf8.format(new Date());
        SimpleDateFormat sdf9 = new SimpleDateFormat();
        sdf9.format(new Date());
        SimpleDateFormat sdf10 = new SimpleDateFormat();
        sdf10.format(new Date());
        return 0;
    }

    public static Object buildDebugInfo() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        SimpleDateFormat sdf7 = new SimpleDateFormat();
        sdf7.format(new Date());
        TextView tv8 = new TextView(null);
        tv8.setText("12331");
        tv8.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Always returns -1; the formatted dates and view do not affect it.
     */
    int countEntries() {
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new Date());
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        sdf5.format(new Date());
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        return -1;
    }

    int countDebugRows() {
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        return -1;
    }

    private void bindDebugViews() {
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(Color.WHITE);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
    }

    private void resetDebugViews() {
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new Date());
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
    }
}
