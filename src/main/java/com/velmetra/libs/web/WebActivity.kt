/*
 * Hosts an AgentWeb browser inside a pull-to-refresh layout, and leaves the start URL, title and
 * web view client to subclasses. onCreate applies the theme and registers with the event bus. It
 * then binds views through initViews, builds AgentWeb into agentContainer, optionally clears
 * stored web data, loads the start URL, tunes WebView settings and wires refresh; onReady runs
 * last. Pause, resume and destroy are forwarded to AgentWeb, and onDestroy also unregisters from
 * the bus.
 */
package com.velmetra.libs.web

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.hlyt.gamehlythz.yscsp.R
import com.velmetra.libs.backup.ThemeManager
import com.velmetra.libs.event.BusEvent
import com.velmetra.libs.media2.StatusBarHelper
import com.velmetra.libs.eventbus.EventBus
import com.velmetra.libs.eventbus.Subscribe
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient

abstract class WebActivity : FragmentActivity(R.layout.h5_activity) {
    private var exitDialog: AlertDialog? = null
    private var backButton: ImageView? = null
    lateinit var mAgentWeb: AgentWeb
    private var titleView: TextView? = null
    private var copyLinkView: TextView? = null
    lateinit var agentContainer: SwipeRefreshLayout
    /**
     * The dialog is built once and reused. Confirming finishes the activity, while the other
     * button only dismisses.
     */
    fun showExitDialog() {
        if (exitDialog == null) {
            exitDialog = AlertDialog.Builder(this)
                    .setMessage("您确定要关闭该页面吗?")
                    .setNegativeButton("再逛逛") { _, _ ->
                        exitDialog?.dismiss()
                    }
                    .setPositiveButton("确定") { _, _ ->
                        exitDialog?.dismiss()
                        finish()
                    }
                    .create()
        }
        exitDialog?.show()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, which is where FragmentActivity inflates
        // R.layout.h5_activity.
        ThemeManager.applyTheme(this)
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // This must come after super.onCreate, so the views exist, and before the builder, because
        // setAgentWebParent reads the lateinit agentContainer.
        initViews()
        val web = AgentWeb.with(this)
                .setAgentWebParent(agentContainer, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(createWebChromeClient())
                .setWebViewClient(createWebViewClient())
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .createAgentWeb()
                .ready()
        // Later lifecycle methods and onEvent use mAgentWeb, so they rely on onCreate having
        // reached this assignment.
        mAgentWeb = web.get()

        // If the intent extra is true, the cache, cookies, localStorage and all WebStorage data
        // are wiped before the first load.
        val clearCache = intent.getBooleanExtra("clearCache", false)
        if (clearCache) {
            clearWebCache()
            WebStorage.getInstance().deleteAllData()
        }
        web.go(provideStartUrl())
        StatusBarHelper.setup(this, true)

        mAgentWeb.webCreator.webView.settings.loadWithOverviewMode = true
        mAgentWeb.webCreator.webView.settings.useWideViewPort = true
        mAgentWeb.webCreator.webView.settings.setSupportZoom(true)
        mAgentWeb.webCreator.webView.settings.javaScriptEnabled = true
        mAgentWeb.webCreator.webView.settings.domStorageEnabled = true
        mAgentWeb.webCreator.webView.settings.builtInZoomControls = true
        mAgentWeb.webCreator.webView.settings.displayZoomControls = false
        // The default user agent is replaced only when a subclass returns a non-null value.
        userAgent?.let {
            mAgentWeb.webCreator.webView.settings.userAgentString = it
        }
        // While the page's scrollY is above 0, the child counts as able to scroll up, so a pull
        // only refreshes at the top of the page.
        agentContainer.setOnChildScrollUpCallback { _, _ ->
            mAgentWeb.webCreator.webView.scrollY > 0
        }
        agentContainer.setOnRefreshListener {
            // The spinner this starts is cleared by chromeClient once progress reaches 90.
            mAgentWeb.urlLoader.reload()
        }
        titleView?.text = provideTitle()
        copyLinkView?.visibility = View.GONE
        onReady()
    }

    open fun onReady() {

    }

    open fun createWebChromeClient(): WebChromeClient {
        return chromeClient
    }

    open fun initViews() {
        agentContainer = findViewById(R.id.agentContainer)
        if (agentContainer.isRefreshing) {
            agentContainer.isRefreshing = false
        }
        titleView = findViewById(R.id.title)
        copyLinkView = findViewById(R.id.copyLink)
        // The lookup may be null, so the exit listener is attached only when the layout has
        // image_back.
        backButton = findViewById<ImageView?>(R.id.image_back)?.apply {
            setOnClickListener {
                showExitDialog()
            }
        }
    }

    abstract fun provideTitle(): String?
    abstract fun provideStartUrl(): String
    abstract fun createWebViewClient(): WebViewClient
    open val userAgent: String?
        get() = null

    override fun onDestroy() {
        super.onDestroy()
        // AgentWeb is destroyed after super.onDestroy and before the bus unregistration.
        mAgentWeb.webLifeCycle.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    public fun onEvent(mobileEvent: BusEvent) {
        // Only type 28 events are acted on, and the payload's string form is loaded as the URL.
        if (mobileEvent.type == 28) {
            mAgentWeb.webCreator.webView.loadUrl(mobileEvent.payload.toString())
        }
    }

    fun clearWebCache() {
        //清理Webview缓存数据
        mAgentWeb.webCreator.webView.clearCache(true)
        // With a null callback the removal runs without notification, and flush then writes the
        // cookie store.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        // The script runs in the currently loaded page, so only that page's localStorage is
        // cleared.
        mAgentWeb.webCreator.webView.loadUrl("javascript:localStorage.clear()")
    }

    /**
     * This is the default returned by createWebChromeClient. A subclass that overrides it loses
     * the spinner handling below.
     */
    private val chromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Progress of 90 or 100 stops the refresh spinner, while 89 leaves it running.
            if (newProgress >= 90) {
                agentContainer.isRefreshing = false
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb handles the key first, for example back stepping through web history. Only
        // unhandled keys reach the activity's default handling.
        return if (mAgentWeb.handleKeyEvent(keyCode, event))
            true
        else
            super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        mAgentWeb.webLifeCycle.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The theme is refreshed on every resume, not only at creation.
        ThemeManager.refreshTheme(this)
        mAgentWeb.webLifeCycle.onResume()
    }
}
