package com.github.tvbox.osc.ui.activity.mobile

import com.android.cast.dlna.dmc.control.OnDeviceControlListener

/**
 * 空的OnDeviceControlListener，全部使用接口默认实现
 */
class DlanPauseListener : OnDeviceControlListener {
}
