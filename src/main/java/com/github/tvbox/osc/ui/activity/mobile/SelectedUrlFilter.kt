/*
 * Predicate picking the channel URL items whose isSelected flag is true.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.bean.LiveChannelItem

object SelectedUrlFilter : (LiveChannelItem.ChannelUrlItem) -> Boolean {
    override fun invoke(it: LiveChannelItem.ChannelUrlItem): Boolean {
        return it.isSelected
    }
}
