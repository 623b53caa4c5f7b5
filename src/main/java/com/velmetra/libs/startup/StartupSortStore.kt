package com.velmetra.libs.startup

import com.velmetra.libs.task.Startup

/**
 * StartupSortStore
 */
data class StartupSortStore(
    val result: MutableList<Startup<*>>,
    val startupMap: Map<String, Startup<*>>,
    val startupChildrenMap: Map<String, MutableList<String>>
)
