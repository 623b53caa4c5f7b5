/*
 * Shows a web page in an AgentWeb view inside a pull-to-refresh container, with a title, a back
 * control that asks before closing, a copy-link action and a popup for long-pressed images.
 * onCreate reads the URL, title and warning text from intent extras, builds the web view, wires
 * the listeners and may show a one-time warning. mAgentWeb is lateinit and set only in onCreate,
 * so lifecycle, key, event and popup code all depend on onCreate having run. The activity is
 * registered on the default EventBus from onCreate until onDestroy, and during that time a
 * MobileEvent can reset browsing data and load another page.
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
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.tvbox.osc.R
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.ui.view.MobileH5PopUp
import com.hjq.toast.Toaster
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.movie.libutils.FastKVExt
import np.dcc.protect.EntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class H5Activity : FragmentActivity(R.layout.h5_activity) {

    private var mTitleView: TextView? = null
    private var mBackView: ImageView? = null
    private var copyLink: TextView? = null
    /**
     * Accessing this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var mAgentWeb: AgentWeb
    private var lastX = 0f
    private val SWIPE_THRESHOLD = 100
    private val SWIPE_ANGLE_THRESHOLD = 50
    private var mAlertDialog: AlertDialog? = null
    private var mWarningDialog: AlertDialog? = null
    /**
     * The parent of the web view; its spinner is started by a pull and cleared by the progress
     * callback below.
     */
    private lateinit var agentContainer: SwipeRefreshLayout

    companion object {
        const val URL = "URL"
        const val TITLE = "title"
        const val WARNING_TEXT = "WARNING_TEXT"

        init {
            EntryPoint.stub(18)
        }

        // Click and long-press handlers wired up from onCreate
        @JvmStatic
        fun onShowDialogClick(activity: H5Activity, view: View) {
            activity.showDialog()
        }

        @JvmStatic
        fun onCopyLinkClick(activity: H5Activity, view: View) {
            // Copies the URL from the intent, not the page now shown, so after in-page navigation
            // the copied link is still the start page.
            ClipboardUtils.copyText(activity.getUrl())
            Toaster.show("\u94fe\u63a5\u590d\u5236\u6210\u529f\uff0c\u7528\u5fae\u4fe1\u6253\u5f00\u94fe\u63a5\u8bd5\u8bd5\u5427~")
        }

        @JvmStatic
        fun onWebViewLongPress(activity: H5Activity, view: View): Boolean {
            return activity.onWebViewLongClick(view)
        }
    }

    private fun getTitleFromIntent(): CharSequence {
        // Each missing extra falls back to an empty string; for the warning text this means no
        // dialog.
        return intent.getStringExtra(TITLE) ?: ""
    }

    private fun getUrl(): String {
        return intent.getStringExtra(URL) ?: ""
    }

    private fun getWarningText(): String {
        return intent.getStringExtra(WARNING_TEXT) ?: ""
    }

    // Long press on an image shows the image popup
    private fun onWebViewLongClick(v: View): Boolean {
        // The cast holds because this listener is attached only to the AgentWeb web view.
        val hitTestResult = (v as WebView).hitTestResult
        val type = hitTestResult.type
        val extra = hitTestResult.extra
        // Returning false leaves the long press unconsumed, so default handling still runs for
        // links and text.
        if (type != WebView.HitTestResult.IMAGE_TYPE && type != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            return false
        }
        // extra is passed on unchecked and may be null.
        showPopUp(extra)
        return true
    }

    private fun showDialog() {
        // Built once on the first back tap and reused for later taps.
        if (mAlertDialog == null) {
            mAlertDialog = AlertDialog.Builder(this)
                .setMessage("\u60a8\u786e\u5b9a\u8981\u5173\u95ed\u8be5\u9875\u9762\u5417?")
                .setNegativeButton("\u518d\u901b\u901b") { _, _ ->
                    mAlertDialog?.dismiss()
                }
                .setPositiveButton("\u786e\u5b9a") { _, _ ->
                    mAlertDialog?.dismiss()
                    finish()
                }
                .create()
        }
        mAlertDialog?.show()
    }

    private fun showPopUp(url: String?) {
        // The current page URL, which differs from the intent URL after navigation; null becomes
        // an empty string.
        val pageUrl = mAgentWeb.webCreator.webView.url ?: ""
        val webView = mAgentWeb.webCreator.webView
        // Places the popup 100dp left of and above screen centre, e.g. a 1080px-wide screen at
        // density 3 gives x = 540 - 300 = 240.
        MobileH5PopUp(this, url, pageUrl, webView)
            .showPopupWindow(
                ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(100.0f),
                ScreenUtils.getScreenHeight() / 2 - SizeUtils.dp2px(100.0f)
            )
    }

    // Shown once until the user acknowledges it
    private fun showWarningDialog() {
        val warningText: CharSequence = getWarningText()
        // The flag key is one global value, so acknowledging one warning suppresses warnings for
        // every later page too.
        if (warningText.length == 0 || FastKVExt.getBoolean("dialog_show", false)) {
            return
        }
        val dialog = AlertDialog.Builder(this).setMessage(warningText)
            .setNegativeButton("\u9000\u51fa\u9875\u9762") { _, _ ->
                mWarningDialog?.dismiss()
                // Leaving does not store the flag, so the warning appears again on the next visit.
                finish()
            }
            .setPositiveButton("\u6211\u77e5\u9053\u4e86") { _, _ ->
                mWarningDialog?.dismiss()
                FastKVExt.putBoolean("dialog_show", true)
            }
            .create()
        mWarningDialog = dialog
        dialog?.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events reach only a live activity.
        EventBus.getDefault().register(this)
        mTitleView = findViewById(R.id.title)
        mBackView = findViewById(R.id.image_back)
        copyLink = findViewById(R.id.copyLink)
        agentContainer = findViewById(R.id.agentContainer)
        mTitleView?.text = getTitleFromIntent()
        // The -1 layout params are MATCH_PARENT in both directions; go starts loading the intent
        // URL at once.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(agentContainer, ViewGroup.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .createAgentWeb()
            .ready()
            .go(getUrl())
        mBackView?.setOnClickListener { onShowDialogClick(this, it) }
        copyLink?.setOnClickListener { onCopyLinkClick(this, it) }
        mAgentWeb.webCreator.webView.setOnLongClickListener { onWebViewLongPress(this, it) }
        // A pull reloads the current page; the spinner is cleared once progress reaches 90.
        agentContainer.setOnRefreshListener { mAgentWeb.urlLoader.reload() }
        // Runs after the web view is created, so the warning sits over a page that is already
        // loading.
        showWarningDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb.webLifeCycle.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {}
        
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
        
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }
    
    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }
        
        override fun onProgressChanged(view: WebView?, progress: Int) {
            super.onProgressChanged(view, progress)
            // Clearing at 90 rather than 100 stops the spinner slightly before the load completes;
            // it also fires on the initial load, where it has no effect.
            if (progress >= 90) agentContainer.isRefreshing = false
        }
    }

    // Event 28 clears cache, cookies and local storage, then loads the given page
    @Subscribe
    fun onEvent(mobileEvent: MobileEvent) {
        if (mobileEvent.type == 28) {
            mAgentWeb.webCreator.webView.clearCache(true)
            // Cookie removal runs asynchronously with no callback; flush writes the cookie store
            // to disk.
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            // localStorage is per origin, so this clears only the storage of the page loaded
            // before the new URL.
            mAgentWeb.webCreator.webView.loadUrl("javascript:localStorage.clear()")
            mAgentWeb.webCreator.webView.loadUrl(mobileEvent.data.toString())
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb gets the first chance at every key; only keys it does not consume reach default
        // activity handling.
        return if (mAgentWeb.handleKeyEvent(keyCode, event)) true else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Pauses the web view together with the activity.
        mAgentWeb.webLifeCycle.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the web view paused in onPause.
        mAgentWeb.webLifeCycle.onResume()
    }
}
