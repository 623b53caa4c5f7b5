/*
 * Builds the WebView settings from the AgentWeb base class's defaults, then replaces only the user
 * agent with SniffHelper's fixed Android Chrome string; binding to an AgentWeb instance does
 * nothing.
 */
package com.velmetra.libs.settings

import android.app.Activity
import android.webkit.WebView
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.IAgentWebSettings
import com.velmetra.libs.web.SniffHelper

/** The browser's WebView settings: AgentWeb's defaults with a desktop-class user agent. */
class WebSettingsImpl(private val activity: Activity) : AbsAgentWebSettings() {
    override fun bindAgentWebSupport(agentWeb: AgentWeb) {
    }

    override fun toSetting(webView: WebView): IAgentWebSettings {
        val settings = super.toSetting(webView)
        settings.webSettings.userAgentString = SniffHelper.UserAgent.defaultAgent()
        return settings
    }
}
