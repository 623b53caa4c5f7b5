/*
 * Wraps a discovered Cling DLNA device as a list bean, or parses one from JSON. fromDevice fills
 * the uuid, a prefixed display name, a host and type "dlna".
 */
package com.velmetra.libs.account

import com.velmetra.libs.server.ServerManager
import com.blankj.utilcode.util.GsonUtils as JsonUtils
import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean as BaseBean
import java.net.URL
import org.fourthline.cling.model.meta.Device

class DlnaCastDevice : BaseBean() {

	var uuid : String? = null
	var ip: String? = null
	var type: String? = null
	var clingDevice: Device<*, *, *>? = null


	/**
	 * True only for type "tv", so devices built by fromDevice report false.
	 */
	val isLocalIPCast: Boolean
		get() = type == "tv"

	companion object {

		@JvmStatic
		fun objectFrom(result: String): DlnaCastDevice = JsonUtils.fromJson(result, DlnaCastDevice::class.java)

		fun fromDevice(device: Device<*, *, *>) =
			DlnaCastDevice().also {
				it.clingDevice = device
				it.uuid = device.identity.udn.identifierString
				it.name = "DLNA投屏_" + device.details.friendlyName
				// Falls back to the local server's base URL when no host resolves.
				it.ip = resolveHostIp(device) ?: ServerManager.getInstance().getBaseUrl(false)
				it.type = "dlna"
			}

		/**
		 * Tries the base URL host first, then a descriptor URL getter found by reflection
		 * (case-insensitive name, no parameters); any exception or empty host yields null.
		 */
		fun resolveHostIp(device: Device<*, *, *>): String? {
			return try {
				// 优先使用设备基础地址的host
				val hostFromBase: String? = device.details ?.baseURL ?.host
				if (!hostFromBase.isNullOrEmpty()) return hostFromBase
				//保底使用描述文件的host
				val getter = device.identity.javaClass.methods.firstOrNull {
					it.name.equals("getDescriptorURL", ignoreCase = true) && it.parameterCount == 0
				}
				val url = getter ?.invoke(device.identity) as? URL
				url ?.host ?.takeIf { it.isNotEmpty() }
			} catch (_: Exception) { null }
		}
	}
}
