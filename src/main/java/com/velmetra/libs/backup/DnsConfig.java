/*
 * Sets up the app's HTTP stack around a DNS-over-HTTPS resolver. initNetwork builds the resolver,
 * hands it to OkHttp.init and passes the resulting clients to the request builder and the player
 * manager. buildDnsResolver refills the provider name list, creates the shared bootstrap client
 * only once (platform trust store, 10 MiB disk cache), then points a new resolver at the provider
 * index stored under "doh_url". The name list and dohUrlForProvider share indexes 0 to 4, and
 * index 0 yields no URL.
 */
package com.velmetra.libs.backup;

import android.content.Context;

import com.github.tvbox.osc.base.App;
import com.velmetra.libs.agent.HttpAgent;
import com.velmetra.libs.loader.HawkStore;
import com.velmetra.libs.player.PlayerManager;
import com.velmetra.libs.request.HttpRequestBuilder;
import com.velmetra.libs.ssl.TrustSocketFactory;
import com.movie.libutils.net.OkHttp;

import java.io.File;
import java.security.KeyStore;
import java.util.ArrayList;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.dnsoverhttps.DnsOverHttps;

public class DnsConfig {

    /**
     * Display names of the DNS-over-HTTPS providers, in the order used by {@link #dohUrlForProvider(int)}.
     */
    public static ArrayList<String> dohProviderNames = new ArrayList<>();

    /**
     * Replaced on every buildDnsResolver call; initNetwork reads it right after building it.
     */
    public static DnsOverHttps dnsResolver;
    /**
     * Set by initNetwork before the resolver is built; nothing here resets it.
     */
    public static boolean initialized = false;

    /**
     * The DNS-over-HTTPS endpoint for a provider index; empty when DoH is off.
     */
    public static String dohUrlForProvider(int providerIndex) {
        // Example: 2 gives the alidns endpoint; 0, a negative index or anything above 4 gives the
        // empty string.
        switch (providerIndex) {
            case 1: return "https://doh.pub/dns-query";
            case 2: return "https://dns.alidns.com/dns-query";
            case 3: return "https://doh.360.cn/dns-query";
            case 4: return "https://dns.google/dns-query";
            default: return "";
        }
    }

    public static void initNetwork(Context app) {
        initialized = true;
        buildDnsResolver();

        OkHttp.init(dnsResolver, null);
        OkHttpClient httpClient = OkHttp.client();
        HttpRequestBuilder.getInstance().setOkHttpClient(httpClient);
        HttpAgent.setUserAgent("okhttp/3.15");
        PlayerManager.getInstance(App.getInstance()).setOkHttpClient(OkHttp.player());
    }

    static public void buildDnsResolver() {
        // Cleared first so repeated calls do not append the names twice; position 0 is the entry
        // for "off".
        dohProviderNames.clear();
        dohProviderNames.add("关闭");
        dohProviderNames.add("腾讯");
        dohProviderNames.add("阿里");
        dohProviderNames.add("360");
        dohProviderNames.add("谷歌");

        if (dohClient == null) {
            OkHttpClient.Builder bootstrapClient = new OkHttpClient.Builder();
            // A trust setup failure is only printed, and the client is then built without the
            // custom socket factory.
            try {
                applyTrustSettings(bootstrapClient);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            //缓存地址
            bootstrapClient.cache(new Cache(new File(App.getInstance().getCacheDir().getAbsolutePath(), "dohcache"), 10 * 1024 * 1024));
            // Kept in a static field, so later rebuilds reuse this client, its cache and its trust
            // settings.
            dohClient = bootstrapClient.build();
        }

        DnsOverHttps.Builder builder = new DnsOverHttps.Builder();
        builder.client(dohClient);
        // Reads the stored index, defaulting to 0, which maps to the empty URL.
        String dohUrl = dohUrlForProvider(HawkStore.getInt("doh_url", 0));
        // An empty URL is passed as null rather than parsed, because HttpUrl.get rejects strings
        // it cannot parse.
        builder.url(dohUrl.isEmpty() ? null : HttpUrl.get(dohUrl));

        dnsResolver = builder.build();
    }

    /**
     * Shared bootstrap client for DoH lookups; null until the first buildDnsResolver call.
     */
    public static OkHttpClient dohClient = null;

    /**
     * Static synchronized, so calls lock on the class; any failure is rethrown as a
     * RuntimeException, which buildDnsResolver catches as a Throwable.
     */
    public static synchronized void applyTrustSettings(OkHttpClient.Builder builder) {
        try {
            // Certificates are checked against the platform trust store
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising with a null KeyStore makes the factory use the platform's default trust
            // store.
            trustManagerFactory.init((KeyStore) null);
            // The first trust manager is cast to X509 and the same instance goes to both the
            // socket factory and the builder.
            final X509TrustManager defaultTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            builder.sslSocketFactory(new TrustSocketFactory(defaultTrustManager), defaultTrustManager);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
