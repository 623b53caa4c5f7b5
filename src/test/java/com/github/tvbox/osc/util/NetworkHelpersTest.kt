/*
 * Covers network helpers against a loopback HttpServer that records each request's path and a few
 * headers. Glide's registry is checked for the OkHttp loader, and the app's HeadInterceptor turns
 * @-markers in image links into headers. OkGoHelper maps provider indexes to DNS-over-HTTPS URLs,
 * and DohDns is pointed at the local server. Every request handled lands in seen, which the
 * assertions inspect.
 */
package com.github.tvbox.osc.util

import org.robolectric.RuntimeEnvironment
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.github.tvbox.osc.ui.activity.mobile.glide.OkHttpGlideModule
import com.movie.libutils.UA
import com.sun.net.httpserver.HttpServer
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.net.UnknownHostException
import java.util.Collections

/** Job 49: DNS over HTTPS, and images fetched by Glide through OkHttp with the headers a link names. */
@RunWith(RobolectricTestRunner::class)
class NetworkHelpersTest {
    /**
     * Synchronized because the server handler adds entries on its own thread while the test reads
     * them.
     */
    private val seen = Collections.synchronizedList(mutableListOf<Map<String, String?>>())
    /**
     * Port 0 makes the OS choose a free port; the real port is read back into base.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            seen += mapOf("path" to ex.requestURI.toString(), "ua" to ex.requestHeaders.getFirst("User-Agent"),
                "cookie" to ex.requestHeaders.getFirst("Cookie"), "referer" to ex.requestHeaders.getFirst("Referer"),
                "x" to ex.requestHeaders.getFirst("X-Token"))
            // The length 2 matches the two-byte "ok" body.
            ex.sendResponseHeaders(200, 2); ex.responseBody.use { it.write("ok".toByteArray()) }
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun stop() = server.stop(0)

    @Test
    fun glideLoadsUrlsThroughTheAppsOkHttpModule() {
        // The loaders the registry offers for an http GlideUrl show which network stack Glide
        // uses.
        val loaders = Glide.get(RuntimeEnvironment.getApplication())
            .registry.getModelLoaders(GlideUrl("$base/a.png"))
        assertTrue(loaders.any { it is OkHttpUrlLoader })
    }

    @Test
    fun linkMarkersBecomeHeadersAndLeaveTheUrl() {
        // Only the interceptor is added, so any header on the request comes from it.
        val client = OkHttpClient.Builder().addInterceptor(OkHttpGlideModule.HeadInterceptor()).build()
        // close() discards the response, since only what the server saw matters.
        fun get(url: String) = client.newCall(Request.Builder().url(url).build()).execute().close()
        get("$base/a.png@Cookie=c=1@Referer=http://r.example/")
        get("$base/b.png@User-Agent=Pic/1@Cookie=ignored@Headers=%7B%22X-Token%22%3A%22t%22%7D")
        get("$base/douban.png")
        // The markers are removed from the path, the default user agent is added, and Cookie and
        // Referer come from the markers.
        assertEquals(mapOf("path" to "/a.png", "ua" to UA.getDefault(), "cookie" to "c=1", "referer" to "http://r.example/", "x" to null), seen[0])
        // @Headers wins: the other markers and the default agent are dropped.
        assertEquals("/b.png", seen[1]["path"])
        assertEquals("t", seen[1]["x"])
        assertNull(seen[1]["cookie"])
        // A path with douban in it gets this referer even without any marker.
        assertEquals("https://m.douban.com", seen[2]["referer"])
    }

    @Test
    fun dohResolvesThroughTheChosenProviderAndThroughTheSystemWhenOff() {
        // Index 0 gives an empty URL (DoH off), a named provider gives its URL, and an index past
        // the list gives null.
        assertEquals("", OkGoHelper.getDnsUrl(0))
        assertEquals("https://dns.google/dns-query", OkGoHelper.getDnsUrl(OkGoHelper.dnsHttpsList.indexOf("谷歌")))
        assertNull(OkGoHelper.getDnsUrl(OkGoHelper.dnsHttpsList.size))
        val dns = OkGoHelper.DohDns(OkHttpClient())
        // With no URL set, the lookup goes through the system resolver.
        assertTrue(dns.lookup("localhost").isNotEmpty())
        dns.url = "$base/dns-query".toHttpUrl()
        try {
            // The local server answers "ok", which is not a DNS answer, so an UnknownHostException
            // is allowed and ignored; only the request matters.
            dns.lookup("video.example")
        } catch (expected: UnknownHostException) {
        }
        // startsWith allows a query string after the path.
        assertTrue(seen.any { it["path"]!!.startsWith("/dns-query") })
    }
}
