/*
 * Predicate that keeps only channel groups holding at least one live channel.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.bean.LiveChannelGroup

object HasLiveChannels : (LiveChannelGroup) -> Boolean {
    override fun invoke(it: LiveChannelGroup): Boolean {
        return it.liveChannels.isNotEmpty()
    }
}
