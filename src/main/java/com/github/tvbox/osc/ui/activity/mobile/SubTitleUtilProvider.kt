package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.ui.activity.mobile.util.SubTitleUtil

/**
 * Returns a new SubTitleUtil on every invoke; nothing is cached.
 */
object SubTitleUtilProvider : () -> SubTitleUtil {
    override fun invoke(): SubTitleUtil {
        return SubTitleUtil()
    }
}
