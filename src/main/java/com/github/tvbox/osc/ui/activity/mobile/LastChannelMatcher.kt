/*
 * Matches channels equal to the cached item given at construction, by equals rather than identity.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.bean.LiveChannelItem

class LastChannelMatcher(private val cacheLiveItem: LiveChannelItem) : (LiveChannelItem) -> Boolean {
    override fun invoke(it: LiveChannelItem): Boolean {
        return it == cacheLiveItem
    }
}
