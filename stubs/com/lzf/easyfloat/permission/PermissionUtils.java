// Stand-in for EasyFloat's (com.lzf.easyfloat) PermissionUtils: the overlay ("draw over other
// apps") permission that floating windows need.
package com.lzf.easyfloat.permission;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzf.easyfloat.interfaces.OnPermissionResult;

import java.util.List;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean checkPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** Opens the system's overlay settings page for this app and reports what the user chose. */
    public static void requestPermission(Activity activity, OnPermissionResult onPermissionResult) {
        XXPermissions.with(activity).permission(Permission.SYSTEM_ALERT_WINDOW).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                onPermissionResult.permissionResult(true);
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                onPermissionResult.permissionResult(false);
            }
        });
    }
}
