/*
 * Shows the web page named by the launching intent's URL extra in an AgentWeb view inside a
 * pull-to-refresh container, with a title bar, a close button that asks for confirmation and a
 * button that copies the intent URL. onCreate wires every view and listener and must run before
 * anything touches the lateinit mAgentWeb or agentContainer. A long press on an image opens a
 * popup, and a warning dialog may appear once when the intent carries warning text. The activity
 * stays registered on the default EventBus from onCreate to onDestroy, and it forwards key, pause,
 * resume and destroy events to AgentWeb.
 */
package com.github.tvbox.osc.ui.activity

import android.app.AlertDialog
import android.os.Bundle
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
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

class H5ADActivity : FragmentActivity(R.layout.h5_activity) {
    private val SWIPE_THRESHOLD = 100
    /**
     * Limit in degrees that SwipeGestureListener compares with a scroll's absolute atan2 angle; it
     * is internal so that class can read it.
     */
    internal val SWIPE_ANGLE_THRESHOLD = 50

    private lateinit var mAgentWeb: AgentWeb
    private var mAlertDialog: AlertDialog? = null
    private var mWarningDialog: AlertDialog? = null
    /**
     * Internal so SwipeGestureListener can switch refreshing on and off through isEnabled;
     * AgentWeb inserts its web view into this layout.
     */
    internal lateinit var agentContainer: SwipeRefreshLayout
    private var mTitleView: TextView? = null
    private var mBackView: ImageView? = null
    private var copyLink: TextView? = null

    private val mWebViewClient: WebViewClient = H5WebViewClient()

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // The spinner stops at 90 rather than 100, so a page reported at 92% already ends the
            // refresh animation.
            if (newProgress >= 90) {
                agentContainer.isRefreshing = false
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }
    }

    /**
     * Static helpers take the activity explicitly; the listeners set in onCreate delegate to them.
     */
    companion object {
        init {
            EntryPoint.stub(17)
        }

        @JvmStatic
        fun onCopyLinkClick(activity: H5ADActivity, view: View) {
            // This copies the URL from the intent, not the page currently shown, which can differ
            // after in-page navigation.
            ClipboardUtils.copyText(activity.getUrl())
            Toaster.show("链接复制成功，用微信打开链接试试吧~")
        }

        @JvmStatic
        fun onGestureTouch(detector: GestureDetector, view: View, event: MotionEvent): Boolean {
            // The detector only observes; returning false leaves the WebView to handle the touch
            // itself.
            detector.onTouchEvent(event)
            return false
        }

        @JvmStatic
        fun handleWebViewLongClick(activity: H5ADActivity, view: View): Boolean {
            return activity.onWebViewLongClick(view)
        }

        @JvmStatic
        fun onCloseButtonClick(activity: H5ADActivity, view: View) {
            activity.showDialog()
        }

        @JvmStatic
        fun isWebViewScrolled(activity: H5ADActivity, layout: SwipeRefreshLayout, view: View): Boolean {
            // The result depends only on scrollY: 0 gives false, so a pull may refresh, and 1 or
            // more gives true, so the pull scrolls the page instead.
            return activity.mAgentWeb.webCreator.webView.scrollY > 0
        }

        @JvmStatic
        fun reloadPage(activity: H5ADActivity) {
            // The spinner started by the pull is cleared by the chrome client once progress
            // reaches 90.
            activity.mAgentWeb.urlLoader.reload()
        }

        const val URL: String = "URL"
        const val TITLE: String = "title"
        const val WARNING_TEXT: String = "WARNING_TEXT"
    }

    private fun getTitleFromIntent(): CharSequence {
        // A missing extra gives an empty string in this getter and the two after it; an empty
        // warning text suppresses the warning dialog.
        return intent.getStringExtra(TITLE) ?: ""
    }

    private fun getUrl(): String {
        return intent.getStringExtra(URL) ?: ""
    }

    private fun getWarningText(): String {
        return intent.getStringExtra(WARNING_TEXT) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        mTitleView = findViewById(R.id.title)
        mBackView = findViewById(R.id.image_back)
        copyLink = findViewById(R.id.copyLink)
        agentContainer = findViewById(R.id.agentContainer)
        mTitleView?.text = getTitleFromIntent()
        // The web view fills agentContainer (-1 is MATCH_PARENT for both sizes) and starts loading
        // the intent URL right away.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(agentContainer, ViewGroup.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .createAgentWeb()
            .ready()
            .go(getUrl())
        mBackView?.setOnClickListener { onCloseButtonClick(this, it) }
        copyLink?.setOnClickListener { onCopyLinkClick(this, it) }
        val webView = mAgentWeb.webCreator.webView
        webView.setOnLongClickListener { handleWebViewLongClick(this, it) }
        // The detector uses a plain SimpleOnGestureListener.
        val detector = GestureDetector(this, GestureDetector.SimpleOnGestureListener())
        webView.setOnTouchListener { v, event -> onGestureTouch(detector, v, event) }
        // Pull to refresh only from the top of the page.
        agentContainer.setOnChildScrollUpCallback { layout, v -> isWebViewScrolled(this, layout, v ?: layout) }
        agentContainer.setOnRefreshListener { reloadPage(this) }
        // Runs after loading has begun, so the dialog appears over the loading page.
        showWarningDialog()
    }

    private fun onWebViewLongClick(v: View): Boolean {
        val hitTestResult = (v as WebView).hitTestResult
        val type = hitTestResult.type
        val extra = hitTestResult.extra
        // Only image hits consume the long press, and for them extra holds the image URL; any
        // other hit returns false so the WebView's default handling runs.
        if (type != WebView.HitTestResult.IMAGE_TYPE && type != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            return false
        }

        showPopUp(extra)
        return true
    }

    private fun showDialog() {
        // The confirmation dialog is built on first use and reused after that.
        if (mAlertDialog == null) {
            mAlertDialog = AlertDialog.Builder(this)
                .setMessage("您确定要关闭该页面吗?")
                .setNegativeButton("再逛逛") { _, _ ->
                    mAlertDialog?.dismiss()
                }
                .setPositiveButton("确定") { _, _ ->
                    mAlertDialog?.dismiss()
                    finish() // 关闭页面
                }
                .create()
        }
        mAlertDialog?.show()
    }

    private fun showPopUp(imageUrl: String?) {
        val currentUrl = mAgentWeb.webCreator.webView.url ?: ""
        val webView = mAgentWeb.webCreator.webView
        val popup = MobileH5PopUp(this, imageUrl, currentUrl, webView)
        // The popup is shifted 100dp left and up from the screen centre; on a 1080px-wide screen
        // at density 3 this gives x = 540 - 300 = 240.
        popup.showPopupWindow(
            ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(100f),
            ScreenUtils.getScreenHeight() / 2 - SizeUtils.dp2px(100f)
        )
    }

    private fun showWarningDialog() {
        val warningText = getWarningText()
        // The stored flag "dialog_show" is shared by every page this activity opens; once any
        // warning is accepted, later launches skip it while the flag stays true.
        if (warningText.isNotEmpty() && !FastKVExt.getBoolean("dialog_show", false)) {  // 检查变量是否为 true
            mWarningDialog = AlertDialog.Builder(this)
                .setMessage(warningText)
                .setNegativeButton("退出页面") { _, _ ->
                    mWarningDialog?.dismiss()
                    // Leaving through this button does not set the flag, so the warning shows
                    // again on the next launch.
                    finish() // 关闭页面
                }
                .setPositiveButton("我知道了") { _, _ ->
                    mWarningDialog?.dismiss()
                    FastKVExt.putBoolean("dialog_show", true)
                }
                .create()
            mWarningDialog?.show()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // AgentWeb's web view is released before the EventBus registration is dropped.
        mAgentWeb.webLifeCycle.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(mobileEvent: MobileEvent) {
        // For event type 28, cache, cookies and localStorage are cleared, and then the payload's
        // string form is loaded as the new URL.
        if (mobileEvent.eventType == 28) {
            mAgentWeb.webCreator.webView.clearCache(true)
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            // This clears the storage of the page currently loaded, before the navigation on the
            // next line replaces it.
            mAgentWeb.webCreator.webView.loadUrl("javascript:localStorage.clear()")
            mAgentWeb.webCreator.webView.loadUrl(mobileEvent.payload.toString())
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // If AgentWeb consumes the key, such as back while the page has history, the activity does
        // nothing more; otherwise the default handling runs, and for back that finishes the
        // activity.
        return if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }


    override fun onPause() {
        super.onPause()
        mAgentWeb.webLifeCycle.onPause()
    }

    override fun onResume() {
        super.onResume()
        mAgentWeb.webLifeCycle.onResume()
    }
}
