package com.meituan.android.bus;

/**
 * 常用权限名称常量类
 */
public final class PermissionNames {

    /**
     * Permission定义类
     */
    public static final class Permission {
        /**
         * INTERNET权限
         */
        public static final String internetPermission = "android.permission.INTERNET";
        /**
         * WIFI权限
         */
        public static final String wifiStatePermission = "android.permission.ACCESS_WIFI_STATE";
    }
}
