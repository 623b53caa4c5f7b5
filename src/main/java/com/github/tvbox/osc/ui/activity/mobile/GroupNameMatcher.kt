/*
 * Matches a group whose name equals the group name saved under live_channel_group, read afresh for
 * every group tested.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.bean.LiveChannelGroup
import com.movie.libutils.FastKVExt

object GroupNameMatcher : (LiveChannelGroup) -> Boolean {
    override fun invoke(it: LiveChannelGroup): Boolean {
        val savedGroupName = FastKVExt.getString("live_channel_group", "")
        return it.groupName == savedGroupName
    }
}
