// Stand-in for XXPermissions' (com.hjq.permissions) OnPermissionCallback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** @param allGranted whether every asked permission is granted */
    void onGranted(List<String> permissions, boolean allGranted);

    /** @param doNotAskAgain whether the system will not ask again, so only the settings page can grant them */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
