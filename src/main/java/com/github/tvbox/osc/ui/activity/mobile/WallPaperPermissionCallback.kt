/*
 * Handles the result of the storage-permission request from MobileSettingFragment. When the
 * permission is granted, it shows the wallpaper dialog in the fragment's child fragment manager.
 * When it is denied, it shows a toast. If the denial is permanent, it also opens the system
 * permission page for the denied permissions.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.tvbox.osc.ui.dialog.WallPaperDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class WallPaperPermissionCallback (private val fragment: MobileSettingFragment): OnPermissionCallback {
    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        if (never) {
            ToastUtils.showShort("获取存储权限失败,请在系统设置中开启")
            XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions)
        } else {
            ToastUtils.showShort("获取存储权限失败")
        }
    }

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        WallPaperDialog().show(fragment.childFragmentManager, "WallPaperDialog")
    }
}
