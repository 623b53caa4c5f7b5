/*
 * Adjusts an AgentWeb settings object so that downloads go through the library's default
 * downloader and the user agent has one browser token swapped out after the base settings are
 * applied. bindAgentWebSupport has to run before setDownloader, because setDownloader reads the
 * bound AgentWeb's permission interceptor.
 */
package com.github.tvbox.osc.ui.activity.mobile.ui;

import android.app.Activity;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebListenerManager;
import com.movie.libutils.UA;

public class CustomSettings extends AbsAgentWebSettings {

    private AgentWeb mAgentWeb;
    private final Activity activity;

    public CustomSettings(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void bindAgentWebSupport(AgentWeb agentWeb) {
        this.mAgentWeb = agentWeb;
    }

    /**
     * 使用 DefaultDownloadImpl 代替传入的下载监听
     */
    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        // The listener passed in is discarded and replaced, so any download listener supplied by
        // the caller never receives events.
        downloadListener = DefaultDownloadImpl.create(activity, webView, mAgentWeb.getPermissionInterceptor());
        return super.setDownloader(webView, downloadListener);
    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        super.toSetting(webView);
        // Runs after the base settings have set the user agent. If the fixed token is not in that
        // string, replace leaves it unchanged.
        getWebSettings().setUserAgentString(getWebSettings().getUserAgentString().replace(" UCBrowser/11.6.4.950 ", UA.getUserAgentToken()));
        return this;
    }
}
