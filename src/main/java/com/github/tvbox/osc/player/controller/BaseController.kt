package com.github.tvbox.osc.player.controller

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.controller.GestureVideoController

/**
 * The app's base of the vod and live controllers: the player library's gesture controller plus the
 * loading, status and net speed hooks the screens show.
 */
abstract class BaseController @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GestureVideoController(context, attrs) {

    open fun showLoading() {}

    open fun hideLoading() {}

    open fun showStatusText(text: String?) {}

    open fun hideStatusText() {}

    open fun showNetSpeed(show: Boolean) {}

    open fun setNetSpeedText(speed: String?) {}
}
