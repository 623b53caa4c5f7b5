/*
 * Bean holding an ipAddress, whose equality and hash code depend on that address alone.
 */
package com.github.tvbox.osc.bean

import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean

class MobileIpAddressBean : MobileBaseBean() {
    var ipAddress: String = ""


    override fun equals(other: Any?): Boolean {
        if (this === other)return true
        // A null or non-MobileIpAddressBean argument gives a null address, which never equals the
        // non-null ipAddress, so the result is false.
        return ipAddress == (other as? MobileIpAddressBean)?.ipAddress
    }


    override fun hashCode(): Int {
        return ipAddress.hashCode()
    }
}
