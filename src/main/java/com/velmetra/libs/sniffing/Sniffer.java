/*
 * Loads one URL in a 1×1 WebView attached to the activity's content view and ends the run at the
 * first request whose URL matches SniffHelper's media pattern, or when a delayed give-up task
 * fires. The setters are read only by start(), so they must be called before it. Matches from the
 * WebView's request thread and the timeouts all reach finish through one main-looper Handler, and
 * the done flag lets finish report at most once. Every started sniffer stays in the static running
 * list until stop() removes it, which is how stopAll reaches every run. onFinished gets 1 when the
 * activity or URL is missing and 2 on timeout; a found video goes to onVideoFound instead.
 */
package com.velmetra.libs.sniffing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velmetra.libs.web.SniffHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Loads a page in a hidden WebView and reports the first media request it makes. Gives up after
 * the timeout, or readTimeout after the page finished loading without one.
 */
public class Sniffer {
    public interface Listener {
        void onVideoFound(SniffingVideo video);

        void onFinished(int code);
    }

    /**
     * Static and unsynchronized: start adds and stop removes, so stopAll can end runs that no
     * caller still holds.
     */
    private static final List<Sniffer> running = new ArrayList<>();

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SniffHelper helper = new SniffHelper();
    /**
     * Milliseconds allowed while a page loads, counted from start() and again from each
     * onPageStarted.
     */
    private long timeout = 50000L;
    /**
     * Milliseconds left for a late media request after onPageFinished, e.g. 15000 by default
     * before code 2.
     */
    private long readTimeout = 15000L;
    private String userAgent;
    private Listener listener;
    private String url;
    private WebView webView;
    /**
     * Set by stop; once true, finish drops every later result, such as a match posted just after a
     * timeout.
     */
    private boolean done;

    private Sniffer(Activity activity) {
        this.activity = activity;
    }

    public static Sniffer with(Activity activity) {
        return new Sniffer(activity);
    }

    public static void stopAll() {
        // Iterates over a copy because each stop() removes its sniffer from running during the
        // loop.
        for (Sniffer sniffer : new ArrayList<>(running)) {
            sniffer.stop();
        }
    }

    public Sniffer setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public Sniffer setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public Sniffer setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public Sniffer setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Sniffer setOptions(SniffOptions options) {
        return this;
    }

    public Sniffer setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * One shared Runnable, so removeCallbacks can cancel the pending timeout before each
     * reschedule; when it runs, it ends the run with code 2.
     */
    private final Runnable giveUp = () -> finish(null, 2);

    @SuppressLint("SetJavaScriptEnabled")
    public void start() {
        // Reports code 1 without adding to running or creating a WebView; stop then only marks the
        // run done.
        if (activity == null || url == null) {
            finish(null, 1);
            return;
        }
        running.add(this);
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (userAgent != null) webView.getSettings().setUserAgentString(userAgent);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start cancels the pending give-up and restarts the full timeout.
                handler.removeCallbacks(giveUp);
                handler.postDelayed(giveUp, timeout);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Once a page finished, only readTimeout remains for its scripts to request media.
                handler.removeCallbacks(giveUp);
                handler.postDelayed(giveUp, readTimeout);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // This callback runs off the main thread, so the match is posted to the handler
                // rather than finished here.
                String requestUrl = request.getUrl().toString();
                Matcher matcher = helper.pattern().matcher(requestUrl);
                if (matcher.find()) {
                    // matcher.group() is the whole matched URL, query included; the headers are
                    // copied into a new map for the video.
                    SniffingVideo video = helper.createVideo(matcher.group(), new HashMap<>(request.getRequestHeaders()));
                    handler.post(() -> finish(video, 0));
                    // An empty response keeps the WebView from fetching the media itself;
                    // returning null lets other requests load normally.
                    return new WebResourceResponse(null, null, null);
                }
                return null;
            }
        });
        ViewGroup content = activity.findViewById(android.R.id.content);
        // A 1×1 child of the content layout keeps the WebView attached while it stays practically
        // invisible.
        content.addView(webView, new ViewGroup.LayoutParams(1, 1));
        // The first timeout counts from here, until an onPageStarted replaces it.
        handler.postDelayed(giveUp, timeout);
        webView.loadUrl(url);
    }

    private void finish(SniffingVideo video, int code) {
        if (done) return;
        // The listener is read before stop() so it can still be called; a null listener ends the
        // run silently.
        Listener target = listener;
        stop();
        if (target == null) return;
        if (video != null) {
            target.onVideoFound(video);
        } else {
            target.onFinished(code);
        }
    }

    public void stop() {
        // done is set first so that a result already posted to the handler is dropped by finish.
        done = true;
        running.remove(this);
        handler.removeCallbacks(giveUp);
        if (webView != null) {
            webView.stopLoading();
            // Detached from its parent before destroy so the layout no longer holds a destroyed
            // view.
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }
}
