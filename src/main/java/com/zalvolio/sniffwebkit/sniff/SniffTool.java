/*
 * Loads a page in a hidden, zero-sized AgentWeb WebView attached to the activity's content view,
 * and watches the page's subresource requests for a video URL. It reports either the SniffingVideo
 * the filter recognised or a failure code to a Callback. A caller sets url, filter and callback,
 * then calls start(), which arms an overall timeout and loads the page. The WebViewClient posts to
 * mHandler when a video is found or the main frame fails, and it arms a second timer whenever a
 * page finishes loading. Every outcome goes through deliverResult, which cancels both timers,
 * reports once and calls stop(), so later events are ignored until the next start().
 */
package com.zalvolio.sniffwebkit.sniff;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebViewClient;
import com.zalvolio.sniffwebkit.ad.AdBlocker;

import java.util.Map;

import org.jsoup.Connection;

public class SniffTool {
    @SuppressLint("StaticFieldLeak")
    public static SniffTool instance;
    public TimeoutRunnable timeoutRunnable;
    public JsTimeOutRunnable jsTimeoutRunnable;
    /**
     * Guards against reporting twice: set by stop() after a result, cleared by start(), and
     * checked by the page-finished hook, both timers and deliverResult.
     */
    public boolean stopped = false;
    /**
     * Static, so setUserAgent on any instance changes it for all; it is read only in
     * configureWebSettings, when the WebView's settings are configured.
     */
    public static String userAgent = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15) AppleWebKit/537.36 (KHTML, like Gecko)" +
            " Chrome/78.0.3904.70 Safari/537.36";
    public WebViewClient webViewClient;
    public ViewGroup contentView;
    public AgentWeb agentWeb;
    public String url;
    /**
     * Milliseconds from start() until TimeoutRunnable reports failure code 0 if nothing was found.
     */
    public long timeout = 50000;
    /**
     * Milliseconds after a page finishes loading before JsTimeOutRunnable reports failure code 1,
     * giving scripts time to request media.
     */
    public long delay = 20000;
    public MySniffingFilter filter;
    public SniffingVideo sniffedVideo;

    public static void release() {
        if (instance != null) {
            instance.destroy();
            instance = null;
        }
    }

    /**
     * The context is used only on first creation; later calls return the existing instance bound
     * to the original activity.
     */
    public static SniffTool getInstance(Activity context) {
        if (instance == null) {
            instance = new SniffTool(context);
        }
        return instance;
    }

    @SuppressLint("HandlerLeak")
    public final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 means a video was captured (result -1, sniffedVideo is set); message -1
            // means the main frame failed and is reported as code 2.
            switch (msg.what) {
                case 0:
                    deliverResult(-1);
                    break;
                case -1:
                    deliverResult(2);
                    break;
            }

        }
    };
    public Callback callback;

    public static String getUserAgent() {
        return userAgent;
    }

    public final Activity activity;

    public SniffTool(Activity context) {
        this.activity = context;
        contentView = activity.findViewById(android.R.id.content);
        webViewClient = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The stopped check keeps the about:blank load that stop() issues from arming a
                // new delay timer after a result was delivered.
                if (!stopped)
                    contentView.postDelayed(jsTimeoutRunnable, delay);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A new navigation (including redirects handled below) discards any earlier
                // capture and cancels the pending delay timer, which is re-armed when that page
                // finishes.
                sniffedVideo = null;
                contentView.removeCallbacks(jsTimeoutRunnable);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures end sniffing; broken images or scripts inside the page
                // are ignored.
                if (request.isForMainFrame()) {
                    mHandler.sendEmptyMessage(-1);
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (request.isForMainFrame()) {
                    mHandler.sendEmptyMessage(-1);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            @SuppressLint("SetTextI18n")
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest rawRequest) {
                try {
                    String url = rawRequest.getUrl().toString();
                    if (AdBlocker.shouldBlock(url)) {
                        // An empty response gives the WebView no content, so the blocked resource
                        // never loads.
                        return new WebResourceResponse(null, null, null);
                    }
                    if (rawRequest.isForMainFrame()) {
                        return super.shouldInterceptRequest(view, rawRequest);
                    }
                    Map<String, String> headers = rawRequest.getRequestHeaders();
                    // Request headers are passed so the filter can repeat the request as the page
                    // made it.
                    final SniffingVideo video = filter.sniff(view, url, headers);
                    if (video.isVideo()) {
                        Log.e("sniffed video:", video.getUrl());
                        sniffedVideo = video;
                        // The video itself is not loaded; only its URL is kept and the result is
                        // signalled.
                        mHandler.sendEmptyMessage(0);
                        return new WebResourceResponse(null, null, null);
                    } else if (video.hasNoUrl()) {
                        return super.shouldInterceptRequest(view, rawRequest);
                    } else if (video.hasResponse()) {
                        Connection.Response response = video.getResponse();
                        // Only the media type is kept, e.g. "text/html; charset=utf-8" becomes
                        // "text/html", with the charset supplied separately from the response.
                        return new WebResourceResponse(video.getContentType().split("; ")[0],
                                response.charset(),
                                response.statusCode(),
                                response.statusMessage(),
                                response.headers(),
                                response.bodyStream());
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                // Anything that threw above, or a filtered result with a URL but no response,
                // falls back to normal loading.
                return super.shouldInterceptRequest(view, rawRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // HTTP and HTTPS links are loaded in this same view so redirects stay sniffed;
                // other schemes return false and the WebView handles them itself.
                if (url.startsWith("http")) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }
        };
        agentWeb = AgentWeb.with(activity)
                .setAgentWebParent(contentView, new LinearLayout.LayoutParams(0, 0))
                .useDefaultIndicator()
                .setWebViewClient(webViewClient)
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    public void bindAgentWebSupport(AgentWeb agentWeb) {

                    }

                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        IAgentWebSettings iAgentWebSettings = super.toSetting(webView);
                        configureWebSettings(iAgentWebSettings);
                        return iAgentWebSettings;
                    }
                })
                .createAgentWeb()
                .ready()
                .go("about:blank");
        timeoutRunnable = new TimeoutRunnable();
        jsTimeoutRunnable = new JsTimeOutRunnable();
    }

    /**
     * Codes: -1 a video was found or success, 0 overall timeout, 1 delay after page load elapsed,
     * 2 main-frame error; onFailed receives the code only when sniffedVideo is null.
     */
    public final void deliverResult(int result) {
        // Without a callback nothing is reported and stop() is not called, so timers and the page
        // keep running.
        if (callback == null) return;
        // After a result was already delivered, late signals only cancel the timers.
        if (stopped) {
            contentView.removeCallbacks(timeoutRunnable);
            contentView.removeCallbacks(jsTimeoutRunnable);
            return;
        }
        switch (result) {
            case -1:
                contentView.removeCallbacks(timeoutRunnable);
                contentView.removeCallbacks(jsTimeoutRunnable);
                break;
            case 2:
                contentView.removeCallbacks(timeoutRunnable);
                contentView.removeCallbacks(jsTimeoutRunnable);
                break;
        }
        // A captured video wins over the code, so a timer firing after a capture still reports
        // success.
        if (sniffedVideo != null) {
            callback.onSuccess(sniffedVideo);
        } else {
            callback.onFailed(result);
        }
        // Marks the run finished and blanks the page so no further requests reach the filter.
        stop();
    }

    /**
     * Tears down the WebView and drops every reference; the instance cannot be started again
     * afterwards, which is why release() also clears the singleton.
     */
    public final void destroy() {
        agentWeb.destroy();
        agentWeb = null;
        callback = null;
        webViewClient = null;
        url = null;
        // Callbacks are removed before contentView is cleared, otherwise a pending timer could
        // still fire after destruction.
        if (timeoutRunnable != null && contentView != null) {
            contentView.removeCallbacks(timeoutRunnable);
        }
        if (jsTimeoutRunnable != null && contentView != null) {
            contentView.removeCallbacks(jsTimeoutRunnable);
        }
        timeoutRunnable = null;
        jsTimeoutRunnable = null;
        contentView = null;
        sniffedVideo = null;
        filter = null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void configureWebSettings(IAgentWebSettings agentWebSettings) {
        WebSettings webSettings = agentWebSettings.getWebSettings();
        webSettings.setUserAgentString(getUserAgent());
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Bypassing the cache makes every sniff fetch the page and its resources again, so they
        // pass through shouldInterceptRequest.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);//设置适应Html5
        webSettings.setSupportMultipleWindows(false);
        webSettings.setMediaPlaybackRequiresUserGesture(false);//播放音频，多媒体需要用户手动？设置为false为可自动播放
        // 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, letting HTTPS pages load HTTP media.
        webSettings.setMixedContentMode(0);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(activity.getCacheDir().getAbsolutePath());
        webSettings.setDatabaseEnabled(true);
        webSettings.setDatabasePath(activity.getCacheDir().getAbsolutePath());
        webSettings.setGeolocationDatabasePath(activity.getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationEnabled(true);
    }

    public SniffTool setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Loading about:blank ends the current page's activity; the loads it triggers are ignored
     * because stopped is already true.
     */
    public void stop() {
        stopped = true;
        agentWeb.clearWebCache();
        agentWeb.getWebCreator().getWebView().clearHistory();
        agentWeb.getUrlLoader().loadUrl("about:blank");
    }

    /**
     * Fires delay ms after a page finished without a capture; it cancels the overall timer and
     * reports code 1.
     */
    public class JsTimeOutRunnable implements Runnable {
        @Override
        public void run() {
            if (timeoutRunnable != null && contentView != null) {
                contentView.removeCallbacks(timeoutRunnable);
            }
            if (!stopped) {
                deliverResult(1);
            }
        }
    }

    /**
     * Fires timeout ms after start(); it cancels the delay timer and reports code 0.
     */
    public class TimeoutRunnable implements Runnable {
        @Override
        public void run() {
            if (jsTimeoutRunnable != null && contentView != null) {
                contentView.removeCallbacks(jsTimeoutRunnable);
            }
            if (!stopped) {
                deliverResult(0);
            }
        }
    }

    public SniffTool setFilter(MySniffingFilter filter) {
        this.filter = filter;
        return this;
    }

    public interface Callback {
        void onSuccess(SniffingVideo sniffingVideo);

        void onFailed(int code);
    }

    public SniffTool setUserAgent(String userAgent) {
        SniffTool.userAgent = userAgent;
        return this;
    }

    public SniffTool setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public SniffTool setDelayMillis(long delay) {
        this.delay = delay;
        return this;
    }

    /**
     * Cancels timers from any previous run, blanks a page still running, arms the overall timeout
     * and then loads url.
     */
    public void start() {
        contentView.removeCallbacks(timeoutRunnable);
        contentView.removeCallbacks(jsTimeoutRunnable);
        // stop() is needed only when the previous run never finished; it also sets stopped, which
        // the next lines clear.
        if (!stopped) {
            stop();
        }
        contentView.postDelayed(timeoutRunnable, timeout);
        // Cleared after stop() so the new page's events are handled again.
        stopped = false;
        if (agentWeb != null)
            agentWeb.getUrlLoader().loadUrl(url);
    }

    public SniffTool setUrl(String url) {
        this.url = url;
        return this;
    }

}
