/*
 * Holds a client's IP address; equality and hashing use only that address.
 */
package com.velmetra.libs.video

import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean as BaseBean

class ClientIp : BaseBean() {
    var ipAddress: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A non-ClientIp other gives null, which never equals the non-null address.
        if (ipAddress != (other as? ClientIp)?.ipAddress) return false
        return true
    }

    override fun hashCode(): Int {
        return ipAddress.hashCode()
    }
}
