package com.github.tvbox.osc.server

import com.velmetra.libs.server.ServerManager

/** The app's embedded server ([ServerManager], started on first use) and its addresses. */
class ControlManager private constructor() {
    companion object {
        @JvmStatic
        val instance = ControlManager()

        @JvmStatic
        fun get(): ControlManager = instance
    }

    /** The server's base address, ending in "/": the loopback one when [local], else the LAN one. */
    fun getAddress(local: Boolean): String {
        val base = ServerManager.getInstance().getBaseUrl(local)
        return if (base.endsWith("/")) base else "$base/"
    }
}
