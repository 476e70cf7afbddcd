package com.meituan.android.bus.external.web.permission;

/**
 * One permission's outcome. showPermission: the system would still show its prompt (the user
 * denied it without "don't ask again").
 */
public class PermissionInfo {

    public final String name;
    public final boolean granted;
    public final boolean showPermission;

    public PermissionInfo(String name, boolean granted, boolean showPermission) {
        this.name = name;
        this.granted = granted;
        this.showPermission = showPermission;
    }
}
