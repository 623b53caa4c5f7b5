/*
 * Shows DisclaimerDialog once per app version name and stores the agreed version in HawkStore.
 * onDismiss runs at once when no dialog is needed; otherwise it runs only when the dialog invokes
 * the save lambda.
 */
package com.velmetra.libs.backup

import android.app.Activity
import com.blankj.utilcode.util.AppUtils
import com.velmetra.libs.disclaimer.DisclaimerDialog
import com.velmetra.libs.loader.HawkStore

/**
 * DisclaimerHelper — shows the disclaimer dialog unless the current app version
 * has already been agreed to.
 */
object DisclaimerHelper {

    @JvmStatic
    fun showDisclaimer(activity: Activity?, onDismiss: Runnable? = null) {
        if (activity == null || activity.isFinishing) {
            onDismiss?.run()
            return
        }

        // Compares version names. When the name is empty, the stored value never counts as a
        // match, so the dialog shows every time.
        val currentVersionCode = AppUtils.getAppVersionName() ?: ""
        val agreedVersionCode =
            HawkStore.getString("disclaimer_agreed_version", "") ?: ""

        // Already agreed to this version
        if (currentVersionCode.isNotEmpty() && currentVersionCode == agreedVersionCode) {
            onDismiss?.run()
            return
        }

        val saveResult: () -> Unit = {
            saveAgreement(currentVersionCode, onDismiss)
        }

        DisclaimerDialog(activity, saveResult).show()
    }

    private fun saveAgreement(versionCode: String, onDismiss: Runnable?) {
        HawkStore.putString("disclaimer_agreed_version", versionCode)
        HawkStore.putBoolean("disclaimer_agreed", true)
        onDismiss?.run()
    }
}
