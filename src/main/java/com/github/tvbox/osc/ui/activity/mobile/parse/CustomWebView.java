/*
 * A WebView that loads a page to sniff a playable video URL from the resource requests the page
 * makes. parseWith stores a callback, arms a 15-second timeout and loads the URL. Each request
 * then passes through shouldInterceptRequest, which blocks ads, opens a dialog for Cloudflare
 * Turnstile pages, hands "player/?url=" links to a fresh parser in parse mode, or reports a
 * request that looks like video. The callback field is shared between WebView's background thread
 * and the UI thread. It is taken under a lock, so at most one success or error reaches it, and a
 * timeout or dialog dismissal ends in stopParse(true), which reports an error.
 */
package com.github.tvbox.osc.ui.activity.mobile.parse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.github.catvod.crawler.Spider;
import com.github.tvbox.osc.R;
import com.github.tvbox.osc.api.ApiConfig;
import com.github.tvbox.osc.bean.SourceBean;
import unnamed.AdBlockEngine;
import com.github.tvbox.osc.util.DefaultConfig;

import java.io.ByteArrayInputStream;
import java.util.Map;

public class CustomWebView extends WebView implements DialogInterface.OnDismissListener {
    public String parserName;
    public String referer;
    public String pageUrl;
    public ParseCallback callback;
    public WebDialog dialog;

    /**
     * Returned for blocked requests and for requests with no host, so the page receives an empty
     * text body instead of the resource.
     */
    public WebResourceResponse emptyResponse;
    public boolean parseMode;

    /**
     * Created once in initSettings so that the same Runnable instance can be both posted and
     * removed; removeCallbacks only cancels that exact object.
     */
    public Runnable timeoutTask;

    public CustomWebView(@NonNull Context context) {
        super(context);
        initSettings();
        initPlaceholder();
    }

    public final void releaseQuietly() {
        stopParse(false);
    }

    /**
     * Shows the page to the user only when no dialog is open and an activity exists. The view is
     * first detached from its current parent, because Android refuses to add a view that already
     * has one. The timeout is cancelled, so a shown dialog waits for the user instead of failing
     * after 15 seconds.
     */
    public final void showDialog() {
        if (dialog == null && ActivityUtils.getTopActivity() != null) {
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            dialog = new WebDialog(this).showDialog();
            ThreadUtils.getMainHandler().removeCallbacks(timeoutTask);
        }
    }

    public final void dismissDialog() {
        if (dialog != null) dialog.closeDialog();
        // Cleared unconditionally so that a later showDialog can open a new dialog.
        dialog = null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initSettings() {
        timeoutTask = this::onParseTimeout;
        emptyResponse = new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream("".getBytes()));

        getSettings().setSupportZoom(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setDatabaseEnabled(true);
        // Pages load without fetching network images; scripts and media requests still go through
        // shouldInterceptRequest.
        getSettings().setBlockNetworkImage(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setBuiltInZoomControls(true);
        getSettings().setDisplayZoomControls(false);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        setWebViewClient(createWebViewClient());
        setWebChromeClient(createChromeClient());
    }

    public final WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // stopParse loads about:blank to clear the page, so the click selector must not
                // run on it.
                if(url.equals("about:blank")) return;
                clickVideoSelector(url);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling the handler makes any page with a certificate error fail to load
                // instead of continuing.
                sslErrorHandler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // WebView calls this on a background thread, which is why UI work below is posted
                // with runOnUiThread.
                String url = request.getUrl().toString();
                String host = request.getUrl().getHost();
                if (!TextUtils.isEmpty(host) && !shouldBlockAd(url)) {
                    Map<String, String> headers = request.getRequestHeaders();

                    if(url.contains("challenges.cloudflare.com/turnstile")){
                        // The request is not blocked here; loading continues while the dialog lets
                        // the user complete the check.
                        ThreadUtils.runOnUiThread(this::onTurnstileDetected);
                    }
                    // In parse mode a "player/?url=" link goes to a child parser before any video
                    // check; otherwise each URL is tested as a video.
                    if (parseMode && url.contains("player/?url=")) {
                        parseAsync(headers, url);
                    } else if (isVideoFormat(url)) {
                        onVideoFound(headers, url);
                    }
                    // Returning super's result lets WebView load the request normally.
                    return super.shouldInterceptRequest(view, request);
                }
                return emptyResponse;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps every navigation inside this WebView.
                return false;
            }

            // 人机验证页面需要用户手动操作，改为弹窗显示
            public final void onTurnstileDetected() {
                showDialog();
            }
        };
    }

    public final boolean shouldBlockAd(String url) {
        return AdBlockEngine.INSTANCE.shouldBlock(url, null, null);
    }

    /**
     * When the home source's spider opts in with manualVideoCheck, it decides; otherwise, or if
     * getting the source or spider throws, DefaultConfig's rule decides.
     */
    public final boolean isVideoFormat(String url) {
        try {
            Spider sp = ApiConfig.get().getCSP(ApiConfig.get().getHomeSourceBean());
            if (sp.manualVideoCheck())
                return sp.isVideoFormat(url);
            return DefaultConfig.isVideoFormat(url);
        } catch (Exception e) {
            return DefaultConfig.isVideoFormat(url);
        }
    }

    public final WebChromeClient createChromeClient() {
        return new WebChromeClient() {
            @Override
            public Bitmap getDefaultVideoPoster() {
                try {
                    // Uses the app icon as the poster shown before inline video plays; if decoding
                    // fails for any reason, WebView's default is used.
                    return BitmapFactory.decodeResource(
                            Utils.getApp().getResources(),
                            R.drawable.app_icon_mobile_blue
                    );
                } catch (Throwable th) {
                    return super.getDefaultVideoPoster();
                }
            }
        };
    }

    public final void initPlaceholder() {

    }


    /**
     * The callback is cleared before the call so an error is reported at most once.
     */
    public final void notifyParseError() {
        ParseCallback cb;
        // Taking and clearing the callback under the same lock as onVideoFound ensures a callback
        // never gets both a success and an error.
        synchronized (this) {
            cb = callback;
            callback = null;
        }
        if (cb != null) {
            cb.onParseError();
        }
    }

    public CustomWebView parseWith(String pageUrl, String referer,Map<String, String> headers, String url, String name, ParseCallback callback, boolean isAdParse) {
        // Cancelling first leaves only one pending timeout when the same view is reused for
        // another parse.
        ThreadUtils.getMainHandler().removeCallbacks(timeoutTask);
        ThreadUtils.runOnUiThreadDelayed(timeoutTask, 15000);

        this.callback = callback;
        // isAdParse turns on hand-off of "player/?url=" links to a child parser.
        this.parseMode = isAdParse;
        this.parserName = name;
        this.referer = referer;
        this.pageUrl = pageUrl;
        loadWithHeaders(url, headers);
        return this;
    }

    public final void clickVideoSelector(String url) {
        SourceBean homeSourceBean = ApiConfig.get().getHomeSourceBean();
        String clickSelector = "";
        if (homeSourceBean != null && ApiConfig.get().getHomeSourceBean().getClickSelector() != null)
            clickSelector = ApiConfig.get().getHomeSourceBean().getClickSelector();
        if (!clickSelector.isEmpty()) {
            if (clickSelector.contains(";")) {
                String[] ruleInfo = clickSelector.split(";", -1);
                if (url == null || !url.contains(ruleInfo[0])) return;
                clickSelector = ruleInfo[1];
            } else {
                clickSelector = clickSelector.trim();
            }

            String doJsString = "$(\"" + clickSelector + "\").click();";
            loadUrl("javascript:" + doJsString);
        }
    }

    public void stopParse(boolean isTimeout) {
        dismissDialog();
        stopLoading();
        // Loading about:blank after stopLoading replaces the page, which stops its scripts and
        // media.
        loadUrl("about:blank");
        ThreadUtils.getMainHandler().removeCallbacks(timeoutTask);
        // A timeout reports an error; a normal release drops the callback without notifying
        // anyone.
        if(isTimeout) notifyParseError();
        else callback = null;
    }

    public final void onParseTimeout() {
        stopParse(true);
    }

    public final void parseAsync(Map<String, String> headers, String url) {
        ThreadUtils.runOnUiThread(() -> startParse(headers, url));
    }

    /**
     * The child parser gets this parser's callback with parse mode off, so it will not hand off
     * again. Clearing the callback here means only the child can report; if this view's own
     * timeout later fires, notifyParseError finds null and stays silent.
     */
    public final void startParse(Map<String, String> headers, String url) {
        CustomWebView parser = CustomWebView.create(ActivityUtils.getTopActivity());
        parser.parseWith(pageUrl, referer, headers, url, parserName, callback, false);
        callback = null;
    }

    /**
     * Only the first video URL found is reported, because later calls find the callback already
     * null. Release is posted to the UI thread since this runs on WebView's request thread.
     */
    public final void onVideoFound(Map<String, String> headers, String url) {
        ParseCallback cb;
        synchronized (this) {
            cb = callback;
            callback = null;
        }
        if (cb != null) cb.onParseSuccess(headers, url, referer);
        ThreadUtils.runOnUiThread(this::releaseQuietly);
    }

    public final void applyUserAgent(String url, Map<String, String> headers) {
        // The key is matched case-insensitively, and the last matching key wins; the value becomes
        // this WebView's user agent setting and stays in force for later loads.
        for (String key : headers.keySet()) {
            if ("User-Agent".equalsIgnoreCase(key)) {
                getSettings().setUserAgentString(headers.get(key));
            }
        }
    }

    public final void loadWithHeaders(String url, Map<String, String> headers) {
        applyUserAgent(url, headers);
        loadUrl(url, headers);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Dismissing the dialog counts as a failed parse and reports an error to the callback.
        stopParse(true);
    }

    public static CustomWebView create(@NonNull Context context) {
        prepareStatic();
        return new CustomWebView(context);
    }

    public static void prepareStatic() {

    }
}
