package com.github.tvbox.osc.ui.activity.mobile

import com.android.cast.dlna.dmc.control.OnDeviceControlListener

/**
 * Overrides nothing, so every callback keeps the interface's default body.
 */
class DlanPauseListener : OnDeviceControlListener {

}
