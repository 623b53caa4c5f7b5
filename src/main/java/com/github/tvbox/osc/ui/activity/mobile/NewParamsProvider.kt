package com.github.tvbox.osc.ui.activity.mobile

import android.view.ViewGroup

/**
 * Returns new match_parent by match_parent layout params, copied from a temporary instance.
 */
object NewParamsProvider : () -> ViewGroup.LayoutParams {
    override fun invoke(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(ViewGroup.LayoutParams(-1, -1))
    }
}
