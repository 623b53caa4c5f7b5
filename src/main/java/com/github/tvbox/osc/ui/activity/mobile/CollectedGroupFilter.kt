/*
 * Predicate that keeps a channel group only when it is marked collected.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.bean.LiveChannelGroup

object CollectedGroupFilter : (LiveChannelGroup) -> Boolean {
    override fun invoke(it: LiveChannelGroup): Boolean {
        return it.isCollected
    }
}
