package com.hjq.permissions;

/**
 * Stand-in for the XXPermissions library's permission names (Android's own names).
 */
public final class Permission {
    public static final String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
}
