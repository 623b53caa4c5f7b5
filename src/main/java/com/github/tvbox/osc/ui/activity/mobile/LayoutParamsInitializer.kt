/*
 * Returns fresh params filling the parent both ways, since -1 is MATCH_PARENT in each dimension.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.view.ViewGroup

object LayoutParamsInitializer : Function0<ViewGroup.LayoutParams> {
    override fun invoke(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(ViewGroup.LayoutParams(-1, -1))
    }
}
