/*
 * Function object returning a fresh PlayerTrackUti instance on every invocation.
 */
package com.github.tvbox.osc.ui.activity.mobile.controller

import xyz.doikki.videoplayer.util.PlayerTrackUti

internal object PlayerTrackUtilProvider : () -> PlayerTrackUti {
    override fun invoke(): PlayerTrackUti {
        return PlayerTrackUti()
    }
}
