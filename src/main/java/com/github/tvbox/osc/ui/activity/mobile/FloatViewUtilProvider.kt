/*
 * Supplies a new FloatViewUtil on every invoke; nothing is cached.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.util.FloatViewUtil

object FloatViewUtilProvider : () -> FloatViewUtil {
    override fun invoke(): FloatViewUtil {
        return FloatViewUtil()
    }
}
