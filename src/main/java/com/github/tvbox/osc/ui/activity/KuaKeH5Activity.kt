/*
 * Hosts the drive's web login page in an AgentWeb view inside a pull-to-refresh container. The
 * page runs under a desktop user agent, after earlier cookies and web storage are wiped. The
 * WebViewClient checks every request URL. One containing "sort?pr=" gets its cookies saved under
 * "quark_cookie". One containing "/account/info" triggers a second OkHttp fetch of that endpoint
 * with the WebView's cookies, and the reply's nickname and avatar are saved as JSON under
 * "KUAKE_BEAN_NEW". onCreate builds mAgentWeb before it applies the user agent, clears the cache
 * and loads the first page, because all three steps use it.
 */
package com.github.tvbox.osc.ui.activity

import android.app.AlertDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JsPromptResult
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.github.tvbox.osc.R
import com.github.tvbox.osc.ext.setViewGone
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.hjq.toast.Toaster
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.movie.libutils.UA

import java.io.IOException
import java.io.Serializable

import np.dcc.protect.EntryPoint

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class KuaKeH5Activity : FragmentActivity(R.layout.h5_activity) {

    companion object {
        init {
            EntryPoint.stub(19)
        }

        // 关闭按钮点击：弹出确认对话框
        @JvmStatic
        fun onCloseClick(activity: KuaKeH5Activity, view: View) {
            activity.showDialog()
        }

        // 下拉刷新时重新加载页面
        @JvmStatic
        fun reloadWebPage(activity: KuaKeH5Activity) {
            activity.mAgentWeb.urlLoader.reload()
        }

        // 网页未滚动到顶部时才允许下拉刷新
        @JvmStatic
        fun isWebScrolled(
            activity: KuaKeH5Activity,
            swipeRefreshLayout: SwipeRefreshLayout,
            webView: View
        ): Boolean {
            // SwipeRefreshLayout reads true as "the child can still scroll up" and then starts no
            // refresh. At the top, scrollY 0 gives false and the pull refreshes; at scrollY 120 it
            // gives true and the page scrolls instead.
            return activity.mAgentWeb.webCreator.webView.scrollY > 0
        }

        const val URL = "https://pan.quark.cn/"
        const val TITLE = "登录夸克云盘"
    }

    private var mTitleView: TextView? = null
    private var mBackView: ImageView? = null
    private var copyLink: TextView? = null
    /**
     * initUa keeps this value because it contains "windows", ignoring case, and onCreate sets it
     * on the WebView before the first load.
     */
    private var ua =
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.114 Safari/537.36 Edg/91.0.864.59"
    private var warningView: TextView? = null
    private lateinit var agentContainer: SwipeRefreshLayout
    private lateinit var mAgentWeb: AgentWeb


    /**
     * Runs for each resource request the page makes. Each check below is a plain substring match
     * on the full URL, query string included.
     */
    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            val urlAbs = request?.url.toString()
            // Every request that matches overwrites the saved value, so the cookie from the last
            // matching request is the one kept.
            if (urlAbs.contains("sort?pr=")) {
                val cookie = CookieManager.getInstance().getCookie(urlAbs)
                Toaster.showShort("token已经获取，获取头像昵称中")
                SPUtils.getInstance().put("quark_cookie", cookie)
            }
            // The default response is taken first and returned unchanged, so the page's own
            // requests go through as normal; the fetch below is extra work on the side.
            val shouldInterceptRequest = super.shouldInterceptRequest(view, request)

            if (urlAbs.contains("/account/info")) {
                val request = Request.Builder()
                    .url("https://pan.quark.cn/account/info?fr=pc&platform=pc")
                    .get()
                // The cookie string is split at ";" into one "cookie" header per piece and empty
                // pieces are dropped. Leading spaces stay, so "a=1; b=2" gives the headers "a=1"
                // and " b=2".
                val cookie =
                    CookieManager.getInstance()
                        .getCookie("https://pan.quark.cn/account/info?fr=pc&platform=pc")

                cookie?.split(";")?.filter { it.isNotEmpty() }?.forEach {
                    request.addHeader("cookie", it)
                }
                request.addHeader("sec-ch-ua-platform", "macOS")
                request.addHeader("sec-ch-ua", "?0")
                request.addHeader("user-agent", this@KuaKeH5Activity.ua ?: UA.randomOne())

                // enqueue runs the call off the calling thread. A failed call reaches the empty
                // onFailure, so nothing is stored.
                OkHttpClient().newCall(request.build()).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                    }

                    override fun onResponse(call: Call, response: Response) {
                        try {
                            Toaster.show("头像昵称获取成功")
                            val string = response.body?.string()
                            // A null body becomes the text "null", which JSONObject rejects. The
                            // catch below absorbs that, and nothing is saved.
                            val bodyJson = JSONObject(string.toString())
                            val bean = KuaKeBean()
                            // If the reply has no "data" object, this line throws. The catch
                            // absorbs it and any bean saved earlier stays in place.
                            bean.name = bodyJson.optJSONObject("data").optString("nickname")
                            bean.avatar = bodyJson.optJSONObject("data").optString("avatarUri")
                            // Gson writes the bean's two fields, so readers of this key get an
                            // object with "avatar" and "name".
                            SPUtils.getInstance().put("KUAKE_BEAN_NEW", GsonUtils.toJson(bean))
                        } catch (e: Exception) {
                        }

                    }
                })

            }
            return shouldInterceptRequest

        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        }

        // Runs after every finished page, reloads included. The script clicks the first node at
        // the fixed XPath and does nothing on pages where that node is missing.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // 自动点击指定 XPath 处的页面元素
            view?.loadUrl("javascript: (function() { var result;var node = document.evaluate('${"/html/body/div[1]/div/div[1]/div[2]/div[2]/div/div[3]/div[2]/div[1]"}', document, null, XPathResult.FIRST_ORDERED_NODE_TYPE, null).singleNodeValue;if(node != null) {node.click(); }})()")

        }
    }

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) { //获取Web页中的标题
            super.onReceivedTitle(view, title)
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            //加载进度达到90时停止下拉刷新动画
            super.onProgressChanged(view, newProgress)

            // Progress runs from 0 to 100. A value such as 95 stops the pull-to-refresh spinner
            // even before the page has fully loaded.
            if (newProgress >= 90) {
                agentContainer.isRefreshing = (false)
            }
        }

        override fun onJsPrompt(
            view: WebView?,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult?
        ): Boolean {
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }
    }

    /**
     * removeAllCookies(null) runs asynchronously with no callback, and flush persists the store.
     * The script clears localStorage only for the page currently loaded; WebStorage clears the
     * stored web data of every origin, including the drive's.
     */
    private fun clearCache() {
        mAgentWeb.webCreator.webView.clearCache(true)
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        mAgentWeb.webCreator.webView.loadUrl("javascript:localStorage.clear()")
        WebStorage.getInstance().deleteAllData()
    }


    /**
     * A UA without "windows" or "Macintosh" (ignoring case) is replaced by a random one, and the
     * check repeats until one matches. The kept UA is then written into warningView, which is then
     * hidden. Each call also replaces the view's click listener, so a click runs this check again.
     */
    private fun initUa() {

        if (!ua.contains("windows", true) && !ua.contains("Macintosh", true)) {
            ua = UA.randomOne()
            initUa()
        } else {
            warningView?.text = "当前UA->${ua}"
            warningView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
            warningView?.setViewGone()
        }
        warningView?.setOnClickListener {

            initUa()
            Toaster.show("UA已切换")
        }

    }

    private var mAlertDialog: AlertDialog? = null
    /**
     * The dialog is built once, on the first close request, and reused afterwards. Only the
     * positive button finishes the activity.
     */
    private fun showDialog() {
        if (mAlertDialog == null) {
            mAlertDialog = AlertDialog.Builder(this)
                .setMessage("您确定要关闭该页面吗?")
                .setNegativeButton("再逛逛") { dialog, which ->
                    mAlertDialog?.dismiss()
                }
                .setPositiveButton("确定") { dialog, which ->
                    mAlertDialog?.dismiss()
                    finish()
                }.create()
        }
        mAlertDialog?.show()
    }

    /**
     * Holds the fields Gson serializes for the saved profile. Both default to empty strings until
     * the account reply fills them.
     */
    class KuaKeBean : Serializable {
        var avatar = ""
        var name = ""
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onDestroy unregisters; onEvent loads the page that event 28 carries.
        EventBus.getDefault().register(this)
        mTitleView = findViewById(R.id.title)
        mBackView = findViewById(R.id.image_back)
        copyLink = findViewById(R.id.copyLink)
        warningView = findViewById(R.id.text)
        agentContainer = findViewById(R.id.agentContainer)
        mTitleView?.text = TITLE
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(agentContainer, ViewGroup.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .createAgentWeb()
            .get()
        // The drive's login page is opened with a desktop UA, after the last session is wiped.
        initUa()
        // The UA has to be set before loadUrl, so that the first request for the login page
        // already carries it.
        mAgentWeb.webCreator.webView.settings.userAgentString = ua
        // The session is wiped before loading, so the login starts with no cookies or stored data
        // from earlier visits.
        clearCache()
        mAgentWeb.urlLoader.loadUrl(URL)
        mBackView?.setOnClickListener { onCloseClick(this, it) }
        agentContainer.setOnRefreshListener { reloadWebPage(this) }
        // SwipeRefreshLayout calls this before every pull gesture to decide whether a refresh may
        // start.
        agentContainer.setOnChildScrollUpCallback { layout, _ -> isWebScrolled(this, layout, mAgentWeb.webCreator.webView) }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // AgentWeb releases its WebView here. The EventBus registration made in onCreate is
        // removed right after.
        mAgentWeb.webLifeCycle.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(mobileEvent: MobileEvent) {

        // Only event type 28 is handled: its payload's toString is loaded as a URL in the current
        // WebView. Other types are ignored.
        if (mobileEvent.eventType == 28) {
            mAgentWeb.webCreator.webView.loadUrl(mobileEvent.payload.toString())
        }
    }

    //页面回退
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When AgentWeb consumes the key, the event stops here. Otherwise the activity's default
        // handling runs.
        return if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    public override fun onPause() {
        super.onPause()
        // Pausing and resuming go to AgentWeb so the WebView follows the activity's lifecycle.
        mAgentWeb.webLifeCycle.onPause()
    }

    public override fun onResume() {
        super.onResume()
        mAgentWeb.webLifeCycle.onResume()
    }
}
