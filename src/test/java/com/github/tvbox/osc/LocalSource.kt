package com.github.tvbox.osc

import com.github.tvbox.osc.api.ApiConfig
import com.orhanobut.hawk.Hawk
import sourceserver.SourceServer

/** The local source server started on loopback, with the app's setting pointed at it and its config loaded. */
object LocalSource {
    fun startWithConfig(): SourceServer {
        val server = SourceServer.startOnLoopback()
        loadConfig(server.url("/config.json"))
        return server
    }

    /** Points the app's "api_url" at url and loads that config afresh; an error() fails the test. */
    fun loadConfig(url: String) {
        ApiConfig.reset()
        Hawk.put("api_url", url)
        var done = false
        ApiConfig.get().loadConfig(false, object : ApiConfig.LoadConfigCallback {
            override fun success() {
                done = true
            }

            override fun error(msg: String?) = throw AssertionError(msg)
        })
        waitFor { done }
    }
}
