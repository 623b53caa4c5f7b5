/*
 * Creates a new LivePlayerManager on each call, so callers never share one instance.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.bean.LivePlayerManager

object LivePlayerManagerInitializer : Function0<LivePlayerManager> {
    override fun invoke(): LivePlayerManager {
        return LivePlayerManager()
    }
}
