/*
 * Creates a new, empty mutable channel list on every call, so callers never share one.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.bean.LiveChannelItem

object AllChannelsInitializer : Function0<MutableList<LiveChannelItem>> {
    override fun invoke(): MutableList<LiveChannelItem> {
        return mutableListOf<LiveChannelItem>()
    }
}
