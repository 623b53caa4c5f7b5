/*
 * Shake-recommend screen that skips the wallpaper change on resume and applies the dynamic color
 * theme before the base onCreate runs.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.os.Bundle

class MobileShakeRecommendActivity : MobileBaseActivity() {
    override fun needChangeWallPaperWhenResume(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MobileDynamicColorUtils.changeTheme(this)
        super.onCreate(savedInstanceState)
    }
}
