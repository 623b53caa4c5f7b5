package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileQualityAdapter

/**
 * Returns a new MobileQualityAdapter on each invoke, so callers never share an adapter instance.
 */
object MobileQualityAdapterProvider : () -> MobileQualityAdapter {
    override fun invoke(): MobileQualityAdapter {
        return MobileQualityAdapter()
    }
}
