/*
 * Returns a new MobileChannelNameAdapter per call; nothing is cached, so each caller owns its
 * instance.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileChannelNameAdapter

object MobileChannelNameAdapterInitializer : Function0<MobileChannelNameAdapter> {
    override fun invoke(): MobileChannelNameAdapter {
        return MobileChannelNameAdapter()
    }
}
