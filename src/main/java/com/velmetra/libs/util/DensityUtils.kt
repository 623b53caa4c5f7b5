/*
 * Three ways to convert dp to pixels, all through SizeUtils.dp2px; dp returns the same integer as
 * a Float.
 */
package com.velmetra.libs.util

import com.blankj.utilcode.util.SizeUtils

object DensityUtils {
    fun dp(dp: Float): Float = SizeUtils.dp2px(dp).toFloat()

    fun dp2px(dp: Float): Int = SizeUtils.dp2px(dp)

    fun dpToPx(dp: Float): Int = SizeUtils.dp2px(dp)
}
