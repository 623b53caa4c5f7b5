/*
 * Hosts the drive's web login page in an AgentWeb view, starting from wiped cookies and storage
 * and a desktop user agent. After each page load, a script clicks the element at a fixed XPath if
 * that element exists. When the page requests an account-info URL, the WebView cookie is saved
 * under "uc_cookie" and replayed through OkHttp to fetch the nickname and avatar, which are stored
 * as JSON under "UC_BEAN_NEW". Pull-to-refresh, back-key web navigation, a close-confirmation
 * dialog and an EventBus subscription that loads a URL complete the screen.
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

class UCH5Activity : FragmentActivity(R.layout.h5_activity) {

    /**
     * Assigned in onCreate; reloadPage, isPageScrolled, the lifecycle overrides and onEvent all
     * dereference it, so none of them may run before onCreate has built it.
     */
    private lateinit var mAgentWeb: AgentWeb
    /**
     * initUa keeps this value as long as it contains "windows" or "Macintosh", ignoring case. It
     * is also applied to the WebView and sent as the user-agent header of the account-info call.
     */
    private var ua: String =
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.114 Safari/537.36 Edg/91.0.864.59"
    private var copyLink: TextView? = null
    private var mBackView: ImageView? = null
    private var mTitleView: TextView? = null

    private var warningView: TextView? = null

    private lateinit var agentContainer: SwipeRefreshLayout

    /**
     * Serialized with GsonUtils into the "UC_BEAN_NEW" preference; both fields stay empty strings
     * when the response lacks those keys.
     */
    class UcBean : Serializable {
        var avatar: String = ""
        var name: String = ""
    }

    private val mWebViewClient: WebViewClient = object : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        }

        // This runs after every finished load, including reloads and later navigations, so the
        // click is attempted each time; the null check makes it a no-op on pages without the node.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            //页面加载完成后按 XPath 点击指定节点
            view?.loadUrl("javascript: (function() { var result;" +
                    "var node = document.evaluate('/html/body/div[1]/div/div[1]/div[2]/div[2]/div/div[3]/div[2]/div[1]', document, null, XPathResult.FIRST_ORDERED_NODE_TYPE, null).singleNodeValue;" +
                    "if(node != null) {" +
                    "node.click(); }})()")


        }

        // Runs off the main thread for every resource the page requests. The response from super
        // is returned in every case, so a matching URL only adds a side request and never changes
        // what the page receives.
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {

            val urlX = request?.url.toString()

            val response = super.shouldInterceptRequest(view, request)
            if (urlX.contains("/account/info")) {
                val cookieManager = CookieManager.getInstance()
                // The cookie is read for the fixed account-info URL, not for the intercepted one;
                // when there is none, null is stored as is and orEmpty below treats it as empty.
                val cookie: String? = cookieManager.getCookie(URL+"account/info?fr=pc&platform=pc")

                SPUtils.getInstance().put("uc_cookie", cookie)
                val okHttpClient = OkHttpClient()
                val request = Request.Builder()
                    .url(URL+"account/info?fr=pc&platform=pc")
                    .get()
                // The cookie string "a=1; b=2" splits into "a=1" and " b=2", and each becomes a
                // separate cookie header; empty pieces, such as one after a trailing ";", are
                // dropped.
                cookie.orEmpty().split(";").filter {
                    it.isNotEmpty()
                }.forEach {
                    request.addHeader("cookie", it)
                }

                request.addHeader("sec-ch-ua-platform", "macOS")
                request.addHeader("sec-ch-ua", "?0")
                request.addHeader("user-agent", ua)

                // The call is asynchronous, so the interceptor returns at once. Each matching
                // request builds a new client and starts a new call.
                okHttpClient.newCall(request.build())
                    .enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                        }

                        // Any exception while reading or parsing the body is swallowed, and
                        // whatever was stored under "UC_BEAN_NEW" before is left unchanged.
                        override fun onResponse(call: Call, response: Response) {
                            try {

                                Toaster.show("头像昵称获取成功")
                                val i = response.body?.string()
                                // A null body becomes the text "null", which JSONObject rejects,
                                // so that case lands in the catch.
                                val jsonObject: JSONObject = JSONObject(i.toString())

                                val ucBean = UcBean()
                                // If "data" is absent, optJSONObject returns null and this call
                                // throws. The catch absorbs it, so nothing is saved.
                                ucBean.name = jsonObject.optJSONObject("data").optString("nickname")
                                ucBean.avatar = jsonObject.optJSONObject("data").optString("avatarUri")

                                SPUtils.getInstance().put("UC_BEAN_NEW",GsonUtils.toJson(ucBean))

                            } catch (e: Exception) {
                            }
                        }
                    })

            }
            return response
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

    }
    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            // The refresh spinner is stopped once progress reaches 90 rather than waiting for 100.
            if (newProgress >= 90) {
                agentContainer.isRefreshing = false
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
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

    private var mAlertDialog: AlertDialog? = null

    companion object {
        const val URL = "https://drive.uc.cn/"
        const val TITLE = "登录UC网盘"

        init {
            EntryPoint.stub(29)
        }

        @JvmStatic
        fun reloadPage(activity: UCH5Activity) {
            activity.mAgentWeb.urlLoader.reload()
        }

        /**
         * Only the WebView's scrollY is checked; the layout and view arguments are unused.
         * Returning true tells SwipeRefreshLayout the child can still scroll up, so a pull starts
         * a refresh only when the page is at its top.
         */
        @JvmStatic
        fun isPageScrolled(
            activity: UCH5Activity,
            mRefreshLayout: SwipeRefreshLayout,
            view: View
        ): Boolean {

            return activity.mAgentWeb.webCreator.webView.scrollY > 0 //页面是否已向下滚动
        }

        /**
         * The view is ignored; a tap on back asks for confirmation instead of closing at once.
         */
        @JvmStatic
        fun onBackClick(activity: UCH5Activity, view: View) {
            activity.showDialog()
        }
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
        mAgentWeb.webCreator.webView.settings.userAgentString = ua
        clearCache()
        mAgentWeb.urlLoader.loadUrl(URL)
        mBackView?.setOnClickListener { onBackClick(this, it) }
        agentContainer.setOnRefreshListener { reloadPage(this) }
        agentContainer.setOnChildScrollUpCallback { layout, _ -> isPageScrolled(this, layout, mAgentWeb.webCreator.webView) }
    }

    private fun clearCache(){
        mAgentWeb.webCreator.webView.clearCache(true)
        // A null callback means no completion is reported; flush then writes the cookie store to
        // disk.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()

        // The script only clears localStorage for the page currently loaded; WebStorage clears
        // the stored web data of every origin, including the drive's.
        mAgentWeb.webCreator.webView.loadUrl("javascript:localStorage.clear()")
        WebStorage.getInstance().deleteAllData()
    }

    private fun initUa(){
        // For a desktop UA, the text is set and the view is hidden. Otherwise a random UA is drawn
        // and the check repeats until UA.randomOne returns one containing either word.
        if (ua.contains("windows", ignoreCase = true) || ua.contains("Macintosh", ignoreCase = true))
        {
            warningView?.text = "当前UA->$ua"
            warningView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12f)
            warningView?.let { it.setViewGone() }
        }else{

            ua = UA.randomOne()
            initUa()
        }

        // Each call replaces this listener. A click re-runs the check and toasts, but a new UA is
        // drawn only when the current one fails the desktop test.
        warningView?.setOnClickListener {

            initUa()
            Toaster.show("UA已切换")
        }

    }

    /**
     * The dialog is built once and reused. The positive button dismisses it and finishes the
     * activity, and the negative button only dismisses it.
     */
    private fun showDialog(){
        if (mAlertDialog == null) {
            mAlertDialog = AlertDialog.Builder(this)
                .setMessage("您确定要关闭该页面吗?")
                .setNegativeButton("再逛逛") { dialog, which -> mAlertDialog?.dismiss() }
                .setPositiveButton(
                    "确定"
                ) { dialog, which ->
                    mAlertDialog?.dismiss()
                    finish()
                }
                .create()
        }

        mAlertDialog?.show()

    }
    public override fun onDestroy() {
        super.onDestroy()

        // Web teardown happens before the EventBus unregister, which pairs with the register in
        // onCreate.
        mAgentWeb.webLifeCycle.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    public override fun onPause() {
        super.onPause()
        mAgentWeb.webLifeCycle.onPause()
    }

    public override fun onResume() {
        super.onResume()
        mAgentWeb.webLifeCycle.onResume()
    }

    //处理返回逻辑
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb gets the key first, so back steps through web history. Only keys it does not
        // handle reach the activity's default handling, which skips the confirmation dialog.
        return if (mAgentWeb.handleKeyEvent(keyCode, event)) true else super.onKeyDown(
            keyCode,
            event
        )
    }

    @Subscribe
    fun onEvent(mobileEvent: MobileEvent) {

        // Every other event type is ignored; the payload is turned into a string, so a null
        // payload loads the text "null".
        if (mobileEvent.eventType == 28) {

            mAgentWeb.webCreator.webView.loadUrl(mobileEvent.payload.toString())
        }

    }

}
