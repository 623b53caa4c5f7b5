/*
 * Answers each request through the first of three handlers that accepts it, then tries the m3u8
 * proxy path, and otherwise returns an empty 404. getAddress gives the Wi-Fi address and the bound
 * port for other devices. The proxy fetches the playlist synchronously through the app's OkHttp
 * client and rewrites it line by line.
 */
package com.velmetra.libs.server;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Base64;

import com.github.tvbox.osc.util.M3UAdsUtil;
import com.github.tvbox.osc.util.OkGoHelper;

import java.net.URLDecoder;
import java.util.List;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 本地HTTP服务器：/action、/media、/parse 交给各处理器，/.proxy_m3u8 取回 m3u8 并去掉广告分片
 */
public class LocalHttpServer extends NanoHTTPD {
    /** 起始端口，被占用时由 ServerManager 递增 */
    public static int port = 9978;

    /**
     * Used only in getAddress, to reach the Wi-Fi service through the application context.
     */
    private final Context context;
    private SourceCallback sourceCallback;
    private final ActionHandler actionHandler = new ActionHandler();
    private final MediaInfoHandler mediaInfoHandler = new MediaInfoHandler();
    private final ParseHandler parseHandler = new ParseHandler();

    public LocalHttpServer(int port, Context context) {
        super(port);
        this.context = context;
    }

    public void setSourceCallback(SourceCallback sourceCallback) {
        this.sourceCallback = sourceCallback;
    }

    /** 本机回环地址 */
    public static String getLocalAddress() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** 局域网地址（WiFi 的 IP）；没有 WiFi 地址时用回环地址 */
    public String getAddress() {
        // getIpAddress packs the address low byte first, so 0x6401A8C0 yields 192.168.1.100. A
        // value of 0 falls back to the loopback address.
        int ip = 0;
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi != null && wifi.getConnectionInfo() != null) ip = wifi.getConnectionInfo().getIpAddress();
        if (ip == 0) return getLocalAddress();
        return "http://" + (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff) + ":" + getListeningPort() + "/";
    }

    @Override
    public Response serve(IHTTPSession session) {
        String url = session.getUri();
        Map<String, String> header = session.getHeaders();
        // Order matters: a URI that more than one check accepts goes to the earliest handler.
        if (actionHandler.canHandleAction(session, url)) return actionHandler.handleActionRequest(session, url, header);
        if (mediaInfoHandler.canHandleMedia(session, url)) return mediaInfoHandler.serveMediaInfo(session, url, header);
        if (parseHandler.canHandleParse(session, url)) return parseHandler.serveParsePage(session, url, header);
        if ("/.proxy_m3u8".equals(url)) return proxyM3u8(session.getParms());
        return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "");
    }

    /**
     * url：Base64 的 m3u8 地址；headers：Base64 的 "k=v&" 请求头。
     * 分片地址改为绝对地址，命中 M3UAdsUtil 中该域名规则的分片连同其 #EXTINF 一起去掉。
     */
    private Response proxyM3u8(Map<String, String> parms) {
        try {
            // Any failure from here on ends in the catch as an empty 500. That includes bad
            // Base64, a network error or an invalid rule regex.
            String m3u8 = new String(Base64.decode(parms.get("url"), Base64.URL_SAFE | Base64.NO_WRAP), "UTF-8");
            Request.Builder request = new Request.Builder().url(m3u8);
            String headers = parms.get("headers");
            if (headers != null && !headers.isEmpty()) {
                for (String pair : new String(Base64.decode(headers, Base64.URL_SAFE | Base64.NO_WRAP), "UTF-8").split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) request.header(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            String body;
            HttpUrl base;
            try (okhttp3.Response response = OkGoHelper.okHttpClient().newCall(request.build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, "");
                }
                body = response.body().string();
                // The final URL after redirects is both the base for relative segments and the
                // host for the ad rules.
                base = response.request().url();
            }
            // A host with no rules gives null, and isAd then keeps every segment.
            List<String> rules = M3UAdsUtil.Companion.getHostRules().get(base.host());
            StringBuilder out = new StringBuilder();
            String pendingInf = null;
            for (String line : body.split("\r?\n")) {
                // An #EXTINF is held back until its segment line decides whether both are written.
                if (line.startsWith("#EXTINF")) {
                    pendingInf = line;
                    continue;
                }
                if (line.isEmpty() || line.startsWith("#")) {
                    out.append(line).append('\n');
                    continue;
                }
                HttpUrl abs = base.resolve(line);
                String segment = abs == null ? line : abs.toString();
                if (!isAd(segment, rules)) {
                    if (pendingInf != null) out.append(pendingInf).append('\n');
                    out.append(segment).append('\n');
                }
                // Cleared after every segment, kept or dropped, so a dropped segment's #EXTINF
                // never attaches to the next one.
                pendingInf = null;
            }
            return newFixedLengthResponse(Response.Status.OK, "application/vnd.apple.mpegurl", out.toString());
        } catch (Exception e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, "");
        }
    }

    private static boolean isAd(String segment, List<String> rules) {
        if (rules == null) return false;
        for (String regex : rules) {
            // Each rule is a regex wrapped in .* on both sides, so it matches anywhere in the
            // segment URL.
            if (segment.matches(".*" + regex + ".*")) return true;
        }
        return false;
    }
}
