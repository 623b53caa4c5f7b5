/*
 * Sends castBean as a form body to the device's action?do=castYSC address, blocking the caller,
 * then closes the response unread.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.bean.CastBean
import com.github.tvbox.osc.ui.activity.mobile.bean.CastDevice
import com.movie.libutils.net.OkHttp

fun castTo(device: CastDevice, castBean: CastBean){
    OkHttp.newCall(OkHttp.client(2000), "${device.ip}action?do=castYSC", castBean.toFormBody()).execute().close()
}
