package com.velmetra.libs.backup;

import com.velmetra.libs.account.DlnaCastDevice;
import com.velmetra.libs.server.ServerManager;
import com.movie.libutils.net.OkHttp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import okhttp3.OkHttpClient;
import okhttp3.Response;

public class DeviceScanner {

    public final ScanListener listener;
    public final OkHttpClient client;
    public final List<DlnaCastDevice> results;

    public com.blankj.utilcode.util.ThreadUtils.SimpleTask<List<String>> pendingTask;

    public interface ScanListener {
        void onScanResult(List<DlnaCastDevice> data);
    }

    public DeviceScanner(ScanListener listener) {
        this.listener = listener;
        this.client = OkHttp.client(1000);
        this.results = new ArrayList<>();
    }

    /**
     * Abandon the in-flight scan.
     */
    public void cancelPending() {
        com.blankj.utilcode.util.ThreadUtils.cancel(pendingTask);
    }

    /**
     * Probe every candidate host asynchronously and wait for all of them to finish.
     */
    public final void probeAll(List<String> urls) throws Exception {
        // One thread per candidate; an empty list gives a zero latch, so await returns at once.
        CountDownLatch latch = new CountDownLatch(urls.size());
        for (String url : urls) {
            new Thread(() -> probeOne(latch, url)).start();
        }
        latch.await();
    }

    /**
     * Asks one candidate for its device info, skipping this device's own host.
     */
    public final void probeOne(CountDownLatch latch, String url) {
        // Every path, including the own-host return and any exception, reaches countDown in
        // finally, so each probe counts the latch down exactly once.
        try {
            String currentHost = extractHost(ServerManager.getInstance().getBaseUrl(false));
            if (currentHost != null && currentHost.equals(extractHost(url))) {
                return;
            }
            // Host:port candidates arrive without a scheme, so http is added here.
            if (!url.startsWith("http")) {
                url = "http://" + url;
            }
            String urlDev = url + "/deviceYSC";

            Response response = OkHttp.newCall(client, urlDev).execute();
            String body = response.body().string();
            DlnaCastDevice device = DlnaCastDevice.objectFrom(body);
            if (device == null) return;
            // Probes run on many threads at once
            synchronized (results) {
                results.add(device);
            }
        } catch (Exception ignored) {
        } finally {
            latch.countDown();
        }
    }

    /**
     * Hands the collected devices to the listener.
     */
    public final void notifyListener() {
        // Passes the shared list itself, not a copy.
        listener.onScanResult(results);
    }

    /**
     * Builds the candidate list: URLs and host:port entries without trailing slash, bare hosts with port 9978,
     * plus the local subnet .1 through .255.
     */
    public final List<String> buildCandidates(final List<String> devUrl) {
        Set<String> urlSet = new LinkedHashSet<>();

        if (devUrl != null) {
            for (String url : devUrl) {
                if (url == null || url.isEmpty()) continue;
                if (url.startsWith("http")) {
                    urlSet.add(stripTrailingSlash(url));
                    continue;
                }
                String host = url;
                if (host.contains(":")) {
                    urlSet.add(stripTrailingSlash(host));
                } else {
                    urlSet.add(host + ":" + 9978);
                }
            }
        }

        String localIp = extractHost(ServerManager.getInstance().getBaseUrl(false));
        if (localIp != null && !localIp.isEmpty() && !"0.0.0.0".equals(localIp)) {
            int idx = localIp.lastIndexOf('.');
            if (idx > 0) {
                String subnet = localIp.substring(0, idx + 1);
                for (int i = 1; i < 256; i++) {
                    urlSet.add("http://" + subnet + i + ":" + 9978);
                }
            }
        }

        return new ArrayList<>(urlSet);
    }

    /**
     * Host part of a URL without scheme, path and port; null for null, empty or unparsable input.
     */
    public static String extractHost(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        try {
            int schemeEnd = url.indexOf("://");
            if (schemeEnd >= 0) {
                url = url.substring(schemeEnd + 3);
            }
            int pathStart = url.indexOf('/');
            if (pathStart >= 0) {
                url = url.substring(0, pathStart);
            }
            int portStart = url.indexOf(':');
            return portStart >= 0 ? url.substring(0, portStart) : url;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Strip trailing slash from url
     */
    public static String stripTrailingSlash(String url) {
        // Removes one slash only: "a//" becomes "a/".
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /**
     * Run the scan, then hand the outcome to {@code listener}, also when the scan failed.
     */
    public final void scanAndNotify(List<String> candidates) {
        try {
            probeAll(candidates);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // In finally, so the listener is reached even when probeAll throws.
            com.blankj.utilcode.util.ThreadUtils.runOnUiThread(this::notifyListener);
        }
    }

    /**
     * Cancels any running scan and starts a new one for the given addresses.
     */
    public void startScan(List<String> devUrl) {
        cancelPending();
        synchronized (results) {
            results.clear();
        }
        // buildCandidates runs again in ScanTask; a second pass returns the same list, since every
        // entry is already an http URL or host:port.
        pendingTask = new ScanTask(buildCandidates(devUrl), new WeakReference<>(this));
        com.blankj.utilcode.util.ThreadUtils.executeByIo(pendingTask);
    }

    /**
     * Builds the candidate list in the background, then runs the scan.
     */
    public static class ScanTask extends com.blankj.utilcode.util.ThreadUtils.SimpleTask<List<String>> {
        public final List<String> items = new ArrayList<>();
        /**
         * A weak reference, so a pending task does not keep the scanner alive; once it is
         * collected, no scan runs.
         */
        public final WeakReference<DeviceScanner> listRef;

        public ScanTask(List<String> items, WeakReference<DeviceScanner> ref) {
            this.items.addAll(items);
            listRef = ref;
        }

        @Override
        public List<String> doInBackground() throws Throwable {
            if (listRef.get() != null) {
                return listRef.get().buildCandidates(items);
            }
            return new ArrayList<>();
        }

        @Override
        public void onSuccess(List<String> urlList) {
            if (com.blankj.utilcode.util.CollectionUtils.isEmpty(urlList)) return;
            final DeviceScanner scanner = listRef.get();
            if (scanner != null) {
                new Thread(() -> scanner.scanAndNotify(urlList)).start();
            }
        }
    }
}
