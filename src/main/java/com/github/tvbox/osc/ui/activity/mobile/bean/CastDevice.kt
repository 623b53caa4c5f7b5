/*
 * Holds one cast target, parsed from JSON by fromJson or objectFrom, or built from a
 * Cling-discovered device by fromClingDevice; its type string selects the local-IP path.
 */
package com.github.tvbox.osc.ui.activity.mobile.bean

import com.blankj.utilcode.util.GsonUtils
import com.github.tvbox.osc.server.ControlManager
import org.fourthline.cling.model.meta.Device

class CastDevice : MobileBaseBean() {
    var clingDevice: Device<*, *, *>? = null

    var uuid: String? = null
    var ip: String? = null
    var type: String? = null

    /**
     * True only for type "tv"; fromClingDevice sets "dlna", so devices built there report false.
     */
    val isLocalIPCast: Boolean
        get() = type == "tv"


    companion object {
        @JvmStatic
        fun fromJson(result: String): CastDevice? {
            return GsonUtils.fromJson(result, CastDevice::class.java)
        }

        @JvmStatic
        fun objectFrom(str: String): CastDevice? {
            return fromJson(str)
        }

        fun fromClingDevice(device: Device<*, *, *>): CastDevice {
            val bean = CastDevice()
            bean.clingDevice = device
            bean.uuid = device.getIdentity().getUdn().identifierString
            bean.name = "DLNA投屏_${device.details.friendlyName}"
            // Taken from ControlManager, not from the discovered device itself.
            bean.ip = ControlManager.get().getAddress(false)
            bean.type = "dlna"
            return bean
        }
    }
}
