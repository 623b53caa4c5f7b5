/*
 * Builds a fresh DanmakuContext on each invoke, so callers never share one; style, per-type line
 * limits, margin, text scale and scroll speed are set in one chain.
 */
package com.github.tvbox.osc.ui.activity.mobile

import master.flame.danmaku.danmaku.model.android.DanmakuContext

object DanmuConfigProvider : () -> DanmakuContext {
    override fun invoke(): DanmakuContext {
        return DanmakuContext.create().apply {
            setDanmakuStyle(2, 3f)
                .setMaximumLines(hashMapOf(5 to 2, 1 to 2, 6 to 2, 4 to 1))
                .setDanmakuMargin(8)
                .setScaleTextSize(0.85f)
                .setScrollSpeedFactor(2f)
        }
    }
}
