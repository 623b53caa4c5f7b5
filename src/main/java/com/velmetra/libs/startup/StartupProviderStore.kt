package com.velmetra.libs.startup

import com.velmetra.libs.provider.ProviderConfig
import com.velmetra.libs.task.ProvidedStartup

/**
 * StartupProviderStore
 */
data class StartupProviderStore(
    val result: List<ProvidedStartup<*>>,
    val config: ProviderConfig?
)
