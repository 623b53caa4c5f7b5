package com.velmetra.libs.startup

import com.blankj.utilcode.util.Utils
import room.BrowserDatabase

/** Once per process before the browser's first screen: opens its database (seeding it when new). */
object LibraryInitializer {
    fun initialize() {
        BrowserDatabase.getInstance(Utils.getApp())
    }
}
