package com.github.tvbox.osc.ui.activity.mobile

import apkfx.Loader
import apkfx.hidden.Hidden0

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.blankj.utilcode.util.AppUtils
import com.github.tvbox.osc.ui.dialog.UpdateDialog
import com.hjq.toast.Toaster
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Answer of one update address. forceUpdate marks the user's own check: it also reports "up to
 * date" and ignores the 7 quiet days.
 */
class UpdateUrlCallback(private val activity: MobileHomeActivity, private val forceUpdate: Boolean) : StringCallback() {
    companion object {
        // Registers the native implementations of this class
        init {
            Loader.registerNativesForClass(31, UpdateUrlCallback::class.java)
            Hidden0.special_clinit_31_30(UpdateUrlCallback::class.java)
        }
    }

    override fun onError(response: Response<String>?) {
        // A failed address is dropped and the next one asked; with none left the check ends.
        if (activity.updateUrls.isNotEmpty()) activity.updateUrls.removeAt(0)
        if (activity.updateUrls.isEmpty()) {
            if (forceUpdate) Toaster.show("检查更新失败")
            return
        }
        OkGo.get<String>(activity.updateUrls.first()).tag(activity).execute(UpdateUrlCallback(activity, forceUpdate))
    }

    override fun onSuccess(response: Response<String>?) {
        // {updateMessage, appVersion, forceUpdate, jumpLink, title}; UpdateDialog shows it.
        val body = response?.body() ?: return
        val json = try {
            JSONObject(body)
        } catch (e: Exception) {
            return onError(response)
        }
        val newer = compareVersion(json.optString("appVersion"), AppUtils.getAppVersionName()) > 0
        if (newer) {
            // After the state is saved a dialog commit throws, so the prompt waits for the next
            // resume (at once when the screen is resumed already).
            if (!activity.isFinishing) activity.lifecycleScope.launch {
                activity.withResumed {
                    UpdateDialog.newInstance(body).show(activity.supportFragmentManager, "UpdateDialog")
                }
            }
        } else if (forceUpdate) {
            Toaster.show("已是最新版本")
        }
    }

    // Part by part as numbers: "1.10" is newer than "1.9".
    private fun compareVersion(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
            if (d != 0) return d
        }
        return 0
    }
}
