/*
 * Hosts a WebView login page for the cloud drive and, after each page load, reads the refresh
 * token from the page's localStorage through JavaScript. A 32-character token is saved to
 * preferences and passed to ALiToken.refreshToken, and the activity closes a second later. Every
 * finish call wipes the WebView cache, cookies and localStorage, so the next visit starts logged
 * out. EventBus events of type 28 load another URL into the same WebView, and pull-to-refresh
 * reloads the page.
 */
package com.github.tvbox.osc.ui.activity

import android.app.AlertDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.SPUtils
import com.github.tvbox.osc.R
import com.github.tvbox.osc.api.ALiToken
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.hjq.toast.Toaster
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient

import java.util.regex.Pattern

import np.dcc.protect.EntryPoint

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ALiH5Activity : FragmentActivity(R.layout.h5_activity) {

    private var mWarningDialog: AlertDialog? = null

    private lateinit var mAgentWeb: AgentWeb
    private var mBackView: ImageView? = null
    private var mTitleView: TextView? = null
    private var copyLink: TextView? = null

    /**
     * Clears the disk cache, all cookies (flushed to storage at once) and the page's localStorage,
     * so the stored web login is not reused.
     */
    private fun clearAliYunCache() {
        mAgentWeb.webCreator.webView.clearCache(true)
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        mAgentWeb.webCreator.webView.loadUrl("javascript:localStorage.clear()")
    }

    private lateinit var agentContainer: SwipeRefreshLayout;

    private var mAlertDialog: AlertDialog? = null

    /**
     * The confirm-close dialog is built once and reused; confirming calls finish, which also
     * clears the web session.
     */
    private fun showDialog() {
        if (mAlertDialog == null) {
            mAlertDialog = AlertDialog.Builder(this)
                .setMessage("您确定要关闭该页面吗?")
                .setNegativeButton("再逛逛") { dialog, id -> mAlertDialog?.dismiss() }
                .setPositiveButton("确定") { dialog, id ->
                    mAlertDialog?.dismiss()
                    finish()
                }.create()
        }
        mAlertDialog?.show()
    }

    // 以下三个方法由 onCreate 中注册的监听器调用
    private fun onCopyLinkClick(view: View) {
        showDialog()
    }

    // 网页未滚动到顶部时不触发下拉刷新
    private fun canChildScrollUp(parent: SwipeRefreshLayout, child: View?): Boolean {
        return mAgentWeb.webCreator.webView.scrollY > 0
    }

    private fun reloadPage() {
        mAgentWeb.urlLoader.reload()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onDestroy unregisters; onEvent loads the page that event 28 carries.
        EventBus.getDefault().register(this)
        mTitleView = findViewById(R.id.title)
        mBackView = findViewById(R.id.image_back)
        copyLink = findViewById(R.id.copyLink)
        agentContainer = findViewById(R.id.agentContainer)
        mTitleView?.text = TITLE
        // AgentWeb places the WebView inside the refresh layout at full width and height (-1 is
        // MATCH_PARENT) and starts loading URL right away.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(agentContainer, ViewGroup.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .createAgentWeb()
            .ready()
            .go(URL)
        copyLink?.setOnClickListener { onCopyLinkClick(it) }
        agentContainer.setOnChildScrollUpCallback(::canChildScrollUp)
        agentContainer.setOnRefreshListener { reloadPage() }
    }

    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(
            view: WebView,
            url: String,
            favicon: Bitmap?
        ) {

        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            val activity = this@ALiH5Activity

            // The script result arrives JSON-encoded, so a string comes wrapped in quotes and the
            // regex takes the first quoted text. When localStorage.token is missing, the script
            // throws, the result is null or "null", nothing matches and nothing happens.
            val retRefresh = { s : String? ->
                val pattern = Pattern.compile("\"([^\"]*)\"")
                val m = pattern.matcher(s ?: "")

                if (m.find()) {
                    val len = m.group(1)?.length

                    // Only a 32-character value is accepted; a shorter result such as "abc" is
                    // ignored, and the check runs again on the next page load.
                    if (len == 32) {
                        Toaster.showShort("token已经获取，将为你退出网页登录")
                        SPUtils.getInstance().put("ali_token", m.group(1))
                        ALiToken.refreshToken(true)
                        // Finishing is posted 1000 ms later on the WebView's queue, leaving time
                        // for the toast to show.
                        mAgentWeb.webCreator.webView.postDelayed({ finishActivity(activity) }, 1000)
                    }
                }
            }

            // This runs after every page load, so the token is picked up by whichever page
            // finishes once the login has written localStorage.token.
            mAgentWeb.webCreator.webView.evaluateJavascript("JSON.parse(localStorage.token).refresh_token;", retRefresh)
        }

        private fun finishActivity(activity: ALiH5Activity) {
            activity.finish()
        }
    }

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(
            view: WebView?,
            newProgress: Int
        ) {
            super.onProgressChanged(view, newProgress)
            // Stops the refresh spinner at 90 percent progress instead of waiting for 100.
            if (newProgress >= 90) {
                agentContainer.isRefreshing = false;
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        mAgentWeb.webLifeCycle.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Clearing happens before super.finish, so both the dialog's confirm and the delayed close
     * after saving the token log the web session out.
     */
    override fun finish() {
        clearAliYunCache()
        super.finish()
    }

    @Subscribe
    fun onEvent(mobileEvent: MobileEvent) {
        // Only type 28 is handled; its payload is converted to text and loaded as a URL.
        if (mobileEvent.eventType == TYPE_REFRESH_ALiYUN_TOKEN_OR_REFRESH_TOKEN) {
            val str = mobileEvent.payload.toString()
            mAgentWeb.webCreator.webView.loadUrl(str)
        }
    }

    public override fun onPause() {
        super.onPause()
        mAgentWeb.webLifeCycle.onPause()
    }

    public override fun onResume() {
        super.onResume()
        mAgentWeb.webLifeCycle.onResume()
    }

    /**
     * AgentWeb gets the first chance at each key; the default activity handling runs only when it
     * returns false.
     */
    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        return if (mAgentWeb.handleKeyEvent(
                keyCode,
                event
            )
        ) true else super.onKeyDown(
            keyCode,
            event
        )
    }

    companion object {
        const val URL = "https://www.aliyundrive.com/drive"
        const val TITLE = "登录阿里云盘"

        private const val TYPE_REFRESH_ALiYUN_TOKEN_OR_REFRESH_TOKEN = 28

        init {
            EntryPoint.stub(22)
        }
    }
}
