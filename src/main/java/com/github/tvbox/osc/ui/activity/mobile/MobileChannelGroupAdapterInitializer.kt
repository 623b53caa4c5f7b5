/*
 * Creates a separate MobileChannelGroupAdapter on every invocation through its no-argument
 * constructor, never reusing an earlier one.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileChannelGroupAdapter

object MobileChannelGroupAdapterInitializer : Function0<MobileChannelGroupAdapter> {
    override fun invoke(): MobileChannelGroupAdapter {
        return MobileChannelGroupAdapter()
    }
}
