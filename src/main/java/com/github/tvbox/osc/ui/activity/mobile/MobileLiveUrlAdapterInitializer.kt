/*
 * Builds a fresh MobileLiveUrlAdapter whenever invoked; no instance is kept between calls.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileLiveUrlAdapter

object MobileLiveUrlAdapterInitializer : Function0<MobileLiveUrlAdapter> {
    override fun invoke(): MobileLiveUrlAdapter {
        return MobileLiveUrlAdapter()
    }
}
