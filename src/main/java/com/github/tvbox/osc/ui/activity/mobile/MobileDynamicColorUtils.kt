package com.github.tvbox.osc.ui.activity.mobile

import android.app.Activity
import com.google.android.material.color.DynamicColors

/**
 * Gives a screen the system's dynamic (wallpaper-based) colours where the device offers them.
 * Must run before the activity inflates its views.
 */
object MobileDynamicColorUtils {
    fun changeTheme(activity: Activity) {
        DynamicColors.applyToActivityIfAvailable(activity)
    }
}
