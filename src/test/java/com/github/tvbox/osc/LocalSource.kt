package com.github.tvbox.osc

import android.os.Looper
import com.github.tvbox.osc.api.ApiConfig
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import sourceserver.SourceServer

/** The local source server started on loopback, with the app's setting pointed at it and its config loaded. */
object LocalSource {
    fun startWithConfig(): SourceServer {
        val server = SourceServer.startOnLoopback()
        ApiConfig.reset()
        Hawk.put("api_url", server.url("/config.json"))
        var done = false
        ApiConfig.get().loadConfig(false, object : ApiConfig.LoadConfigCallback {
            override fun success() {
                done = true
            }

            override fun error(msg: String?) = throw AssertionError(msg)
        })
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("config not loaded in time", done)
        return server
    }
}
