package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.ui.activity.mobile.adapter.MobilePlayFlagAdapter

/**
 * Returns a new MobilePlayFlagAdapter on each invoke, so callers never share an adapter instance.
 */
object MobilePlayFlagAdapterProvider : () -> MobilePlayFlagAdapter {
    override fun invoke(): MobilePlayFlagAdapter {
        return MobilePlayFlagAdapter()
    }
}
