/*
 * Opens MobilePlayActivity for the activity's external path when it starts with "http", passing
 * the path as id with the source key "push_agent".
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils

internal class ExternalPathLauncher(private val activity: MobileHomeActivity) : (String) -> Unit {
    override fun invoke(url: String) {
        // The path is read from activity.externalPath rather than from url, so a null, empty or
        // non-http path starts nothing.
        if (!activity.externalPath.isNullOrEmpty() && activity.externalPath!!.startsWith("http")) {
            val intent = Intent(activity, MobilePlayActivity::class.java)
            val bundle = Bundle()
            //videoId,sourceKey
            bundle.putString("id", activity.externalPath)
            bundle.putString("sourceKey", "push_agent")
            intent.putExtras(bundle)
            ActivityUtils.startActivity(intent)
        }
    }
}
