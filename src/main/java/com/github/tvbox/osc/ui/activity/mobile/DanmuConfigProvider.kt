package com.github.tvbox.osc.ui.activity.mobile

import master.flame.danmaku.danmaku.model.android.DanmakuContext

object DanmuConfigProvider : () -> DanmakuContext {
    override fun invoke(): DanmakuContext {
        // Builds a fresh context on every call, so settings changed on one player never reach
        // another.
        return DanmakuContext.OooO00o().apply {
            OooOO0o(2, 3f)
                .OooOOoo(hashMapOf(5 to 2, 1 to 2, 6 to 2, 4 to 1))
                .OooOO0(8)
                .OooOo00(0.85f)
                .OooOo0O(2f)
        }
    }
}
