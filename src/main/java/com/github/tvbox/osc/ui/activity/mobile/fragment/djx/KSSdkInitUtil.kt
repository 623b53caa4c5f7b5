package com.github.tvbox.osc.ui.activity.mobile.fragment.djx

import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene

/**
 * Entry to the KS content SDK: the scene of a placement and the SDK's page loader.
 */
object KSSdkInitUtil {
    @JvmStatic
    fun createSceneBuilder(posId: Long): KsScene.Builder = KsScene.Builder(posId)

    @JvmStatic
    fun getLoadManager(): KsLoadManager = KsAdSDK.getLoadManager()
}
