package com.github.tvbox.osc.util

import com.lzy.okgo.OkGo
import com.movie.libutils.FastKVExt
import okhttp3.Dns
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * The app's OkHttp client (also OkGo's), resolving names over DNS-over-HTTPS when the "doh_url"
 * setting (an index into [dnsHttpsList]) picks a provider, and through the system otherwise.
 */
object OkGoHelper {
    @JvmStatic
    val dnsHttpsList: List<String> = listOf("关闭", "腾讯", "阿里", "360", "谷歌")

    private val dnsUrls = listOf(
        "",
        "https://doh.pub/dns-query",
        "https://dns.alidns.com/dns-query",
        "https://doh.360.cn/dns-query",
        "https://dns.google/dns-query"
    )

    /** The endpoint of a provider of [dnsHttpsList]; empty for "off", null outside the list. */
    @JvmStatic
    fun getDnsUrl(position: Int): String? = dnsUrls.getOrNull(position)

    /** Resolves over DoH at [url]; with no url, through the system. */
    class DohDns(private val bootstrap: OkHttpClient) : Dns {
        var url: HttpUrl? = null
            set(value) {
                field = value
                resolver = value?.let { DnsOverHttps.Builder().client(bootstrap).url(it).build() }
            }
        private var resolver: DnsOverHttps? = null

        override fun lookup(hostname: String): List<InetAddress> =
            (resolver ?: Dns.SYSTEM).lookup(hostname)
    }

    @JvmStatic
    val dnsOverHttps: DohDns by lazy {
        DohDns(OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).build()).apply {
            val dohUrl = getDnsUrl(FastKVExt.getInt("doh_url", 0))
            url = if (dohUrl.isNullOrEmpty()) null else dohUrl.toHttpUrl()
        }
    }

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .dns(dnsOverHttps)
            .build()
    }

    @JvmStatic
    fun okHttpClient(): OkHttpClient = client

    /** Hands the client to OkGo. */
    @JvmStatic
    fun init() {
        OkGo.getInstance().setOkHttpClient(client)
    }
}
