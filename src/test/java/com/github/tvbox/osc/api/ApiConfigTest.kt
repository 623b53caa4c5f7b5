/*
 * Checks ApiConfig's config and spider-jar loading against a NanoHTTPD server on a free loopback
 * port, whose /config.json is a test resource with {host} replaced by the server's origin. load()
 * stores the URL as Hawk's "api_url", calls loadConfig and idles the main looper until success or
 * error is called. ApiConfig.reset() runs before each test, and also between loads within a test,
 * to drop the previous config.
 */
package com.github.tvbox.osc.api

import com.github.tvbox.osc.waitFor
import com.github.tvbox.osc.base.App
import com.orhanobut.hawk.Hawk
import fi.iki.elonen.NanoHTTPD
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.ServerSocket
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class ApiConfigTest {
    private lateinit var server: NanoHTTPD
    private lateinit var host: String

    @Before
    fun startServer() {
        // Port 0 lets the system choose; host is set right after start and before the first
        // request, so config.json is served with the real origin.
        server = object : NanoHTTPD("127.0.0.1", 0) {
            override fun serve(session: IHTTPSession): Response = when (session.uri) {
                "/config.json" -> newFixedLengthResponse(
                    javaClass.getResource("/config.json")!!.readText().replace("{host}", host)
                )
                "/broken.json" -> newFixedLengthResponse("<html>not a config</html>")
                "/spider.jar" -> newFixedLengthResponse("spider jar")
                else -> newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "")
            }
        }
        // true runs the server on daemon threads, so a server left running cannot keep the JVM
        // alive.
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true)
        host = "http://127.0.0.1:${server.listeningPort}"
        ApiConfig.reset()
    }

    @After
    fun stopServer() = server.stop()

    /** Loads the config at "api_url" and returns the message of error(), or null on success. */
    private fun load(url: String): String? {
        Hawk.put("api_url", url)
        var done = false
        var error: String? = null
        ApiConfig.get().loadConfig(false, object : ApiConfig.LoadConfigCallback {
            override fun success() {
                done = true
            }

            override fun error(msg: String?) {
                // An error without a message becomes "", so null stays reserved for success.
                error = msg ?: ""
                done = true
            }
        })
        waitFor { done }
        return error
    }

    @Test
    fun appLoadsTheConfigFromTheServer() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertEquals(null, load("$host/config.json"))

        val config = ApiConfig.get()
        assertEquals(listOf("json_site", "xml_site"), config.sourceBeanList.map { it.key })
        assertEquals("json_site", config.homeSourceBean?.key)
        assertEquals(0, config.getSource("xml_site")?.type)
        assertEquals(listOf("Local parse"), config.parseBeanList.map { it.name })
        assertEquals("$host/live.m3u", config.currentLiveUrls.single().sourceUrl)

        config.selectLiveUrlAndLoad(null)
        assertEquals("$host/live.m3u", config.liveChannelUrl)
    }

    @Test
    fun aSpiderJarThatDiffersFromItsMd5IsRefused() {
        fun loadJar(spider: String): String? {
            // "pending" is a sentinel, so null can mean success.
            var result: String? = "pending"
            ApiConfig.get().loadJar(true, spider, object : ApiConfig.LoadConfigCallback {
                override fun success() {
                    result = null
                }

                override fun error(msg: String?) {
                    result = msg ?: ""
                }
            })
            waitFor { result != "pending" }
            return result
        }
        // Lower-case hex MD5 of the exact bytes /spider.jar serves; the "url;md5;hash" form passes
        // it to loadJar.
        val md5 = MessageDigest.getInstance("MD5").digest("spider jar".toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals(null, loadJar("$host/spider.jar;md5;$md5"))
        // Reversed, the hash no longer matches the served bytes, so error() must be called.
        assertNotNull(loadJar("$host/spider.jar;md5;${md5.reversed()}"))
    }

    @Test
    fun chosenHomeSiteIsKeptForTheNextLoad() {
        load("$host/config.json")
        ApiConfig.get().setSourceBean(ApiConfig.get().getSource("xml_site"))
        // Reset drops the in-memory state, so the home site chosen before must come back from what
        // was stored.
        ApiConfig.reset()
        load("$host/config.json")
        assertEquals("xml_site", ApiConfig.get().homeSourceBean?.key)
    }

    @Test
    fun malformedOrUnreachableConfigReachesError() {
        assertNotNull(load("$host/broken.json"))
        // The port was bound and closed again, so nothing listens on it and the request cannot
        // connect.
        val freePort = ServerSocket(0).use { it.localPort }
        assertNotNull(load("http://127.0.0.1:$freePort/config.json"))
        // An empty URL must also end in error() rather than leave the wait running until the
        // timeout.
        assertNotNull(load(""))
    }
}
