package com.movie.libutils

import android.net.Uri

/** Address checks for the LAN peers (the TV app on another device). */
object Util {

    private val IPV4 = Regex("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)")

    /** The host of a URL ("http://1.2.3.4:9978/x" gives "1.2.3.4"); null when it has none. */
    @JvmStatic
    fun getHost(url: String?): String? = if (url.isNullOrEmpty()) null else Uri.parse(url).host

    /** A bare IPv4 address, without a port. */
    @JvmStatic
    fun isIpAddress(ip: String?): Boolean = ip != null && IPV4.matches(ip)

    /** An IPv4 address followed by ":port" (1 to 65535). */
    @JvmStatic
    fun isIpAddressWithPort(address: String?): Boolean {
        val host = address?.substringBeforeLast(":", "") ?: return false
        val port = address.substringAfterLast(":").toIntOrNull() ?: return false
        return isIpAddress(host) && port in 1..65535
    }
}
