/*
 * Parallel probing: startScan turns the addresses into candidate URLs, starts one thread per
 * candidate to request "/deviceYSC" with short timeouts, and gathers the parsed devices into one
 * shared list. A collector thread waits on a latch until every probe has ended. It then posts the
 * list, unless stop() has run since this scan began. stop() and running scans share only the
 * stopped flag and the generation counter.
 */
package com.github.tvbox.osc.util;

import com.blankj.utilcode.util.ThreadUtils;
import com.github.tvbox.osc.server.ControlManager;
import com.github.tvbox.osc.ui.activity.mobile.bean.CastDevice;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Finds the app on other devices of the LAN: asks each given address (bare hosts on port 9978)
 * and every host of this device's subnet for "/deviceYSC", and hands the devices that answer to
 * the listener on the main thread.
 */
public class ScanTask {
    public interface Listener {
        void onFind(List<CastDevice> devices);
    }

    private static final int PORT = 9978;
    private final Listener listener;
    private final OkHttpClient client;
    private volatile boolean stopped;
    private final AtomicInteger generation = new AtomicInteger();

    public ScanTask(Listener listener) {
        this.listener = listener;
        // newBuilder keeps the app client's settings, DNS included; the one-second timeouts keep
        // unreachable hosts from holding a probe thread long.
        this.client = OkGoHelper.okHttpClient().newBuilder()
                .connectTimeout(1000, TimeUnit.MILLISECONDS)
                .readTimeout(1000, TimeUnit.MILLISECONDS)
                .build();
    }

    public void startScan(List<String> ips) {
        stopped = false;
        // stop() bumps the counter, so this run's result is dropped even if a later startScan has
        // set stopped back to false.
        final int gen = generation.get();
        List<String> candidates = candidates(ips, hostOf(ControlManager.get().getAddress(false)));
        new Thread(() -> {
            List<CastDevice> found = new ArrayList<>();
            // With no candidates the count is zero, await returns at once and the listener gets an
            // empty list.
            CountDownLatch latch = new CountDownLatch(candidates.size());
            for (String url : candidates) {
                new Thread(() -> {
                    try {
                        CastDevice device = probe(url);
                        // Probe threads add concurrently, so each add locks the list.
                        if (device != null) synchronized (found) { found.add(device); }
                    } finally {
                        // Counting down in finally keeps await from waiting forever when a probe
                        // throws.
                        latch.countDown();
                    }
                }).start();
            }
            try {
                latch.await();
            } catch (InterruptedException ignored) {
            }
            if (!stopped && gen == generation.get()) ThreadUtils.runOnUiThread(() -> listener.onFind(found));
        }).start();
    }

    /** Drops the result of a scan still running: the listener is not called. */
    public void stop() {
        stopped = true;
        // Any scan started before this call now sees a different generation.
        generation.incrementAndGet();
    }

    private CastDevice probe(String url) {
        try (Response response = client.newCall(new Request.Builder().url(url + "/deviceYSC").build()).execute()) {
            // A non-success status or missing body means no device at this address.
            if (!response.isSuccessful() || response.body() == null) return null;
            return CastDevice.objectFrom(response.body().string());
        } catch (Exception e) {
            return null;
        }
    }

    /** The given addresses as http URLs, then the subnet of ownHost (.1 to .255, ownHost left out). */
    static List<String> candidates(List<String> ips, String ownHost) {
        Set<String> urls = new LinkedHashSet<>();
        if (ips != null) {
            for (String ip : ips) {
                if (ip == null || ip.isEmpty()) continue;
                String url = ip.startsWith("http") ? ip : "http://" + (ip.contains(":") ? ip : ip + ":" + PORT);
                // Dropping a trailing slash lets the set merge "x/" with "x" and keeps
                // "/deviceYSC" from doubling the slash.
                urls.add(url.endsWith("/") ? url.substring(0, url.length() - 1) : url);
            }
        }
        if (ownHost != null && !ownHost.isEmpty() && !"0.0.0.0".equals(ownHost) && !"127.0.0.1".equals(ownHost)) {
            int dot = ownHost.lastIndexOf('.');
            if (dot > 0) {
                String subnet = ownHost.substring(0, dot + 1);
                for (int i = 1; i < 256; i++) {
                    if (!(subnet + i).equals(ownHost)) urls.add("http://" + subnet + i + ":" + PORT);
                }
            }
        }
        return new ArrayList<>(urls);
    }

    static String hostOf(String url) {
        if (url == null) return null;
        int scheme = url.indexOf("://");
        String s = scheme >= 0 ? url.substring(scheme + 3) : url;
        int slash = s.indexOf('/');
        if (slash >= 0) s = s.substring(0, slash);
        int colon = s.indexOf(':');
        // Cuts the scheme, then the path, then the port; a bare host comes back unchanged.
        return colon >= 0 ? s.substring(0, colon) : s;
    }
}
