package com.movie.libutils.net

import com.github.tvbox.osc.util.OkGoHelper
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Plain OkHttp calls on the app's client (the one OkGo uses, with its DNS setting). Callers run
 * them synchronously on a background thread.
 */
object OkHttp {

    @JvmStatic
    fun client(): OkHttpClient = OkGoHelper.okHttpClient()

    /** The app's client with every timeout set to [timeoutMs]. */
    @JvmStatic
    fun client(timeoutMs: Int): OkHttpClient = client().newBuilder()
        .connectTimeout(timeoutMs.toLong(), TimeUnit.MILLISECONDS)
        .readTimeout(timeoutMs.toLong(), TimeUnit.MILLISECONDS)
        .writeTimeout(timeoutMs.toLong(), TimeUnit.MILLISECONDS)
        .build()

    @JvmStatic
    fun newCall(url: String): Call = newCall(client(), url)

    @JvmStatic
    fun newCall(url: String, headers: Headers): Call =
        client().newCall(Request.Builder().url(url).headers(headers).build())

    @JvmStatic
    fun newCall(client: OkHttpClient, url: String): Call =
        client.newCall(Request.Builder().url(url).build())

    /** A POST of [body] to [url]. */
    @JvmStatic
    fun newCall(client: OkHttpClient, url: String, body: RequestBody): Call =
        client.newCall(Request.Builder().url(url).post(body).build())

    /** The body of a GET of [url], or "" when the request fails. */
    @JvmStatic
    fun string(url: String): String = try {
        newCall(url).execute().use { it.body?.string() ?: "" }
    } catch (e: Exception) {
        ""
    }
}
