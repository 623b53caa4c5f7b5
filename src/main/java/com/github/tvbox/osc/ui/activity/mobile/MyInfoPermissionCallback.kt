/*
 * Receives the storage permission result for a grid item and routes it. When every permission is
 * granted, item type 1 opens the local video list and any other type shows the backup dialog. On
 * denial it shows a toast, and when asking again is blocked it also opens the system permission
 * page.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.widget.Toast
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileBackUpDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class MyInfoPermissionCallback(private val itemType: Int, private val fragment: MyInfoFragment) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (allGranted) {
            if (itemType == 1) {
                fragment.goPlayActivity()
            } else {
                val dialog = MobileBackUpDialog()
                dialog.show(fragment.activity!!.supportFragmentManager, "")
            }

        }
    }

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            Toast.makeText(fragment.context, "获取存储权限失败,请在系统设置中开启", Toast.LENGTH_SHORT).show()
            XXPermissions.startPermissionActivity(fragment.requireContext(), permissions)
        } else {
            Toast.makeText(fragment.context, "获取存储权限失败", Toast.LENGTH_SHORT).show()
        }
    }

}
