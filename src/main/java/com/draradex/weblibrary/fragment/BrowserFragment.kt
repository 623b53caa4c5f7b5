/*
 * Runs an in-app browser that combines a URL/search bar, pull-to-refresh, ad blocking and video
 * sniffing around an AgentWeb WebView. setupWebView builds the browser and loads the "url"
 * argument. The web client callbacks then filter every request through AdBlockEngine and collect
 * regex-matched video URLs into sniffedVideos. Pressing the sniff button runs up to three stages
 * in order: SniffHelper scans the page HTML fetched by JavaScript, then the first
 * request-collected video is tried, then a network Sniffer run starts, and any hit opens a
 * SpiderResultDialog. The fragment also answers back navigation through FragmentNavigator and
 * reacts to reload and bookmark SniffEvents from EventBus.
 */
package com.draradex.weblibrary.fragment

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.hjq.toast.Toaster
import com.velmetra.libs.binding.BrowserBinding
import com.velmetra.libs.browser.BrowserViewModel
import com.draradex.weblibrary.event.SniffEvent
import com.velmetra.libs.filter.SchemeChecker
import com.velmetra.libs.js.JsResultDecoder
import com.velmetra.libs.settings.WebSettingsImpl
import com.velmetra.libs.sniffing.SniffOptions
import com.velmetra.libs.sniffing.Sniffer
import com.velmetra.libs.sniffing.SniffingVideo
import com.velmetra.libs.ssl.HeaderBuilder
import com.velmetra.libs.util.DensityUtils
import com.velmetra.libs.util.FragmentNavigator
import com.velmetra.libs.web.SniffHelper
import com.velmetra.libs.web.UrlUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.draradex.weblibrary.R
import com.draradex.weblibrary.dialog.SpiderResultDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.AdBlockEngine
import java.util.Collections

/**
 * Acts as a FragmentNavigator back listener, so back presses reach onBackClick and stop sniffing
 * before the page history is walked back.
 */
class BrowserFragment() : Fragment(), FragmentNavigator.BackClickListener {

    /**
     * Scoped to the hosting activity, so the history records and bookmarks written here land in
     * the view model shared with the activity's other screens.
     */
    private val viewModel: BrowserViewModel by activityViewModels()
    /**
     * Stays null until setupWebView runs, which is why almost every access goes through ?. and
     * quietly does nothing before then.
     */
    private var agentWeb: AgentWeb? = null
    /**
     * Assigned in onCreateView; any callback that fires before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BrowserBinding
    private var pageUrl: String = ""
    var extraText: String = ""

    companion object {

        /**
         * Stores the target under the "url" key, which setupWebView reads for the first load. A
         * null url therefore opens about:blank.
         */
        fun newInstance(url: String?): BrowserFragment {
            val args = Bundle()
            args.putString("url", url)
            val fragment = BrowserFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun buildSearchUrl(arg: String?): String {
        return if (arg.isNullOrEmpty()) {
            "about:blank";
        } else if (UrlUtils.isUrl(arg)) {
            arg;
        } else {
            "https://cn.bing.com/search?q=" + Uri.encode(arg);
        }
    }

    private fun setupWebView() {
        // Places the WebView inside refreshLayout at MATCH_PARENT (-1) in both directions,
        // attaches the clients defined below, and starts the first load with go().
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.refreshLayout, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webViewClient)
            .setAgentWebWebSettings(WebSettingsImpl(requireActivity()))
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .createAgentWeb()
            .ready()
            .go(buildSearchUrl(arguments?.getString("url")))

        // These settings are applied after go() has already been called. They turn on JavaScript,
        // which evaluateJavascript needs for fetchPageHtml and the ad-removal scripts.
        agentWeb!!.webCreator.webView.let {
            it.settings.loadWithOverviewMode = true;
            it.settings.useWideViewPort = true;
            it.settings.setSupportZoom(true);
            it.settings.javaScriptEnabled = true;
            it.settings.domStorageEnabled = true;
            it.settings.builtInZoomControls = true;
            it.settings.useWideViewPort = true;
            it.settings.displayZoomControls = false;
        }

        // Reports "can scroll up" whenever the page is scrolled down. A pull gesture then starts a
        // refresh only when scrollY is 0.
        binding.refreshLayout.setOnChildScrollUpCallback { swipeRefreshLayout: SwipeRefreshLayout, who: View? ->
            val webView = agentWeb?.webCreator?.webView
            return@setOnChildScrollUpCallback webView != null && webView.scrollY > 0;
        }

        agentWeb?.webCreator?.webView?.isVerticalScrollBarEnabled = false
        binding.refreshLayout.setOnRefreshListener(::reloadPage)
        binding.sniffButton.setOnClickListener(::onSniffClick)

        // Keeps the normalized form of the launch argument; an absent argument is normalized from
        // "".
        pageUrl = UrlUtils.normalize(arguments?.getString("url") ?: "");
    }

    /**
     * Stops any load in progress before reloading. The refresh spinner is cleared later by
     * onPageStarted, not here.
     */
    private fun reloadPage() {
        agentWeb?.urlLoader?.stopLoading()
        agentWeb?.urlLoader?.reload()
    }

    /**
     * Puts sniffProgress into its loading state. Each branch of sniffCurrentPage and sniffVideo
     * later hides it or switches it to the error state.
     */
    private fun onSniffClick(view: View) {
        Toaster.show("嗅探中，请稍等~");
        binding.sniffProgress.showLoading()
        sniffCurrentPage()
    }

    /**
     * Runs a javascript: URL that uses $ selectors, so it only has an effect on pages that define
     * $. It is called from onPageStarted on every load.
     */
    fun removeAds2(mWebView: WebView?) {
        mWebView?.loadUrl(
            "javascript: " +
                    "$('.adsbygoogle').remove();" +
                    "$('#topBanner').remove();" +
                    "$('.bar-budejie').remove();" +
                    "$('#content').css('margin-top','-90px');" +
                    "$('#downApp').remove();" +
                    "$('#wrapper .top-bar').remove();"
        );
    }

    /**
     * Turns the selectors into a JS array literal with double quotes escaped. For example, [".ad",
     * "a[href=\"x\"]"] becomes [".ad","a[href=\"x\"]"]. The script fades matching elements out,
     * removes them 300 ms later, and watches body mutations so that ads added later are removed
     * too. It returns the first match count, or -1 if it throws.
     */
    private fun buildAdRemovalScript(cssSelectors: List<String>): String {
        val selectorsJs = cssSelectors.joinToString(",", "[", "]") {
            "\"${it.replace("\"", "\\\"")}\""
        }
        return """
        (function() {
            try {
                // 初始移除广告
                const selectors = $selectorsJs;
                const removeAds = () => {
                    const elements = document.querySelectorAll(selectors.join(','));
                    console.log('移除广告:', elements.length);
                    
                    elements.forEach(el => {
                        el.style.opacity = '0';
                        setTimeout(() => el.parentNode?.removeChild(el), 300);
                    });
                    
                    return elements.length;
                };
                
                // 初始执行
                const initialCount = removeAds();
                
                // 监听 DOM 变化，处理动态加载的广告
                const observer = new MutationObserver(() => {
                    removeAds();
                });
                
                observer.observe(document.body, {
                    childList: true,
                    subtree: true,
                    attributes: true
                });
                
                return initialCount;
            } catch (error) {
                console.error('移除广告时出错:', error);
                return -1;
            }
        })();
    """.trimIndent()
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {
            // Posting defers the visibility change to the button's message queue. The button is
            // hidden when UrlUtils treats the finished URL as empty.
            binding.sniffButton.post {
                binding.sniffButton.visibility =
                    if (UrlUtils.isEmpty(url)) View.GONE else View.VISIBLE
            }

            super.onPageFinished(view, url)
            // Selectors come from AdBlockEngine, and no script is injected when the list is empty.
            // The script's return value is ignored by the empty callback.
            val adsList = AdBlockEngine.getHideSelectors()
            if (adsList.isNotEmpty()) {
                val js = buildAdRemovalScript(adsList)
                view.evaluateJavascript(js) {
                }
            }

            // Restores search mode on the action button, undoing showStopIcon from onPageStarted.
            showSearchIcon()
        }

        // Clearing sniffedVideos here limits the list to videos requested by the current page.
        // setText also fires the TextWatcher in bindListeners, which hides suggestions for URL
        // text.
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            binding.refreshLayout.setRefreshing(false)
            sniffedVideos.clear()
            removeAds2(view)
            binding.urlEdit.setText(url)

            showStopIcon();
        }

        // WebView calls this off the UI thread for every resource, which is why sniffedVideos is a
        // synchronized list. Only the first regex match of each request URL is recorded.
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            if (!UrlUtils.isEmpty(request?.url?.host)) {
                val matcher = helper.pattern().matcher(request?.url?.toString())
                if (matcher.find()) {
                    val url: String = matcher.group()
                    sniffedVideos.add(helper.createVideo(url, HashMap()));
                }
            }
            try {
                // Blocks a request if its URL contains "googleads" in any case, if
                // SchemeChecker.isHttp accepts it, or if AdBlockEngine.shouldBlock rejects it
                // given the Referer header. The empty WebResourceResponse has no MIME type,
                // encoding or body. A thrown exception falls back to normal loading.
                if (request?.url?.toString()?.contains("googleads", true) == true ||
                    SchemeChecker.isHttp(request?.url?.toString()) || AdBlockEngine
                        .shouldBlock(
                            request?.url?.toString().orEmpty(),
                            request?.requestHeaders?.get("Referer")
                        )
                ) {
                    // return an empty response
                    return WebResourceResponse(null, null, null);
                }
            } catch (exception: Exception) {
                return super.shouldInterceptRequest(view, request)
            }
            return super.shouldInterceptRequest(view, request);
        }

        // Applies the same three checks as shouldInterceptRequest to navigations. Returning true
        // cancels the navigation, and any exception defers to the default behaviour.
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            try {
                if (request.url?.toString()?.contains("googleads", true) == true ||
                    SchemeChecker.isHttp(request.url?.toString()) || AdBlockEngine
                        .shouldBlock(
                            request.url?.toString().orEmpty(),
                            request.requestHeaders?.get("Referer")
                        )
                ) {
                    return true
                }
            } catch (exception: Exception) {
                return super.shouldOverrideUrlLoading(view, request);
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    /**
     * Writes a history record through the view model, not a bookmark. It returns early when the
     * fragment is detached or not added, because callbacks can arrive after removal. Missing title
     * or URL values are passed as "".
     */
    fun addBookmark() {
        if (isDetached || isAdded.not()) {
            return;
        }
        viewModel.addHistoryRecord(
            agentWeb?.webCreator?.webView?.title ?: "",
            agentWeb?.webCreator?.webView?.url ?: "",
            null, UrlUtils.normalize(agentWeb?.webCreator?.webView?.url ?: "")
        );
    }

    /**
     * onProgressChanged only delegates to the superclass. onReceivedTitle records history each
     * time WebView reports a title, so one page can produce several records.
     */
    private val webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            addBookmark();
        }
    }

    /**
     * Returns false when no WebView exists yet.
     */
    fun canGoBack(): Boolean {
        return agentWeb?.webCreator?.webView?.canGoBack() ?: false;
    }

    fun canGoForward(): Boolean {
        return agentWeb?.webCreator?.webView?.canGoForward() ?: false;
    }

    /**
     * The "search" tag is what stopOrStartPageLoading checks, so the string must stay identical in
     * both places.
     */
    fun showSearchIcon() {
        binding.actionButton.tag = "search"
        binding.actionButton.setImageResource(R.drawable.mobile_icon_search)
    }

    /**
     * Any tag other than "search", including "stop", makes the action button stop loading instead
     * of navigating.
     */
    fun showStopIcon() {
        binding.actionButton.tag = "stop"
        binding.actionButton.setImageResource(R.drawable.icon_close)
    }

    /**
     * Halts every Sniffer run, resets the helper and drops the collected videos. It is called on
     * back, forward and destroy.
     */
    fun stopSniffing() {
        Sniffer.stopAll();
        helper.clear()
        this.sniffedVideos.clear();
    }

    /**
     * Filled from shouldInterceptRequest on a WebView thread and read on the UI thread in
     * sniffCurrentPage. The clients declared above only touch it inside callbacks, which run after
     * construction, so the declaration order is harmless.
     */
    private val sniffedVideos = Collections.synchronizedList(mutableListOf<SniffingVideo>());

    /**
     * Returns early if the hosting activity is finishing or destroyed. If the context is not an
     * Activity, null is passed to Sniffer.with. The run uses a 50 s timeout and a 15 s read
     * timeout.
     */
    fun sniffVideo(view: WebView?, refer: String?) {
        val activity = if (this.context is Activity) this.context as Activity else null
        if (activity != null && activity.isFinishing || (activity != null && activity.isDestroyed())
        ) {
            return
        }

        Sniffer.with(activity)
            .setTimeout(50000L)
            .setReadTimeout(15000L)
            .setUserAgent(SniffHelper.UserAgent.defaultAgent())
            .setListener(object : Sniffer.Listener {
                override fun onVideoFound(video: SniffingVideo) {
                    // Headers are built from the page URL and the video URL and attached only when
                    // there are any. Each found video with a URL is stored and shown in its own
                    // dialog.
                    val headers = HeaderBuilder.of(view?.url, video.url).headers()
                    if (headers.isNotEmpty()) {
                        video.setHeaders(headers);
                    }
                    if (!video.url.isNullOrEmpty()) {
                        sniffedVideos.add(video)
                        binding.sniffProgress.hideLoading()
                        val dlg = SpiderResultDialog.create(
                            view?.title ?: "", video.url, HashMap(headers)
                        );
                        dlg.show(childFragmentManager, "")
                    }
                }

                // Shows the error state and toast whatever code is reported.
                override fun onFinished(code: Int) {
                    binding.sniffProgress.showError()
                    Toaster.show("嗅探失败，请点击播放按钮或者页面加载完成后重试")
                }
            }).setOptions(SniffOptions()).setUrl(refer).start()
    }

    /**
     * Created on first use, which may be inside shouldInterceptRequest on a background thread.
     * Kotlin's default lazy is synchronized, so only one SniffHelper is ever built.
     */
    val helper by lazy {
        SniffHelper()
    }

    /**
     * With no current URL, it simply hides the progress view. Otherwise the HTML scan runs first,
     * and onFinished falls back in order.
     */
    private fun sniffCurrentPage() {
        val refer = agentWeb?.webCreator?.webView?.url
        if (UrlUtils.isEmpty(refer)) {
            binding.sniffProgress.hideLoading()
            return;
        }
        val view = agentWeb?.webCreator?.webView
        fetchPageHtml {
            helper.scanHtml(it, object : Sniffer.Listener {
                override fun onVideoFound(video: SniffingVideo?) {
                    binding.sniffProgress.hideLoading()
                    val headers = HeaderBuilder.of(view?.url, video?.url).headers()
                    if (headers.isNotEmpty() && video != null) {
                        video.setHeaders(headers);
                    }
                    if (!video?.url.isNullOrEmpty()) {
                        val dlg = SpiderResultDialog.create(
                            view?.title ?: "", video?.url ?: "", HashMap(headers)
                        );
                        dlg.show(childFragmentManager, "")
                    }
                }

                // If the HTML scan finishes, the first video captured from intercepted requests is
                // shown together with its stored headers. If none was captured, a full network
                // sniff of the current URL starts instead.
                override fun onFinished(code: Int) {
                    if (sniffedVideos.isNotEmpty()) {
                        val dlg = SpiderResultDialog.create(
                            agentWeb?.webCreator?.webView?.title ?: "",
                            sniffedVideos[0].url,
                            HashMap(sniffedVideos[0].getHeaders())
                        );
                        dlg.show(childFragmentManager, "")
                        binding.sniffProgress.hideLoading()
                        Toaster.show("嗅探成功");
                    } else {
                        sniffVideo(view, view?.url);
                    }
                }
            })
        }
    }

    /**
     * Returns what AgentWeb.back reports, or false when the browser was never created.
     */
    override fun onBackClick(): Boolean {
        stopSniffing();
        return agentWeb?.back() ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = BrowserBinding.inflate(inflater, container, false)
        return binding.root;
    }

    /**
     * Stops sniffing and unregisters from EventBus, undoing what onViewCreated registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopSniffing();
        EventBus.getDefault().unregister(this);
    }

    /**
     * setupWebView must run before bindListeners, and both need the binding created in
     * onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWebView()
        bindListeners()

        EventBus.getDefault().register(this);
        FragmentNavigator.register(this);
    }

    /**
     * In search mode, it loads the bar's text and ignores an empty bar. In stop mode, it halts
     * loading and switches back to the search icon.
     */
    private fun stopOrStartPageLoading(view: View?) {
        if (view?.tag == "search") {
            if (!binding.urlEdit.text.isNullOrEmpty()) {
                loadUrlOrSearch(binding.urlEdit.text.toString())
            }
        } else {
            agentWeb?.webCreator?.webView?.stopLoading();
            showSearchIcon()
        }
    }

    /**
     * Text goes through buildSearchUrl, so plain words become a Bing search and empty text becomes
     * about:blank.
     */
    private fun loadUrlOrSearch(url: String?) {
        agentWeb?.webCreator?.webView?.loadUrl(buildSearchUrl(url));
    }

    /**
     * evaluateJavascript returns the page HTML as a JSON-encoded string, so it must be decoded
     * before scanning.
     */
    private fun fetchPageHtml(callback: (String) -> Unit) {
        agentWeb?.webCreator?.webView?.evaluateJavascript("(function() { return document.documentElement.outerHTML; })();") { org ->
            decodeAndDeliver(callback, org)
        }
    }

    private fun decodeAndDeliver(callback: (String) -> Unit, args: String?) {
        // The decoder must return non-null here, because !! throws otherwise.
        callback(JsResultDecoder.decode(args)!!);
    }

    /**
     * Stops sniffing even when there is no forward page to go to.
     */
    fun goForward() {
        agentWeb?.webCreator?.webView?.let { webView ->
            if (webView.canGoForward()) {
                webView.goForward();
            }
        }
        stopSniffing()
    }

    private fun onSearchButtonClick(it: View) {
        stopOrStartPageLoading(it);
    }

    /**
     * Consumes the IME search action even when the bar is empty. Every other action returns false
     * and is left to the default handling.
     */
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!binding.urlEdit.text.isNullOrEmpty()) {
                loadUrlOrSearch(binding.urlEdit.text.toString())
            }
            return true;
        }
        return false;
    }

    private fun clearUrlText(it: View) {
        binding.urlEdit.setText("")
    }

    private fun bindListeners() {
        binding.actionButton.setOnClickListener(::onSearchButtonClick);
        binding.urlEdit.setOnEditorActionListener(::onEditorAction)
        binding.urlEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // With text present, the clear button shows, the bar keeps 16dp left corners with
            // square right corners, and suggestions appear for non-URL text. Empty text gives all
            // four corners 16dp.
            override fun afterTextChanged(s: Editable?) {
                val visible = s?.isEmpty() == false;
                binding.clearButton.visibility = if (visible) View.VISIBLE else View.GONE

                val shapeBuilder = binding.urlEdit.shapeDrawableBuilder;
                if (visible) {
                    shapeBuilder.setTopLeftRadius(DensityUtils.dp(16f))
                        .setTopRightRadius(0f)
                        .setBottomLeftRadius(DensityUtils.dp(16f))
                        .setBottomRightRadius(0f)
                } else {
                    shapeBuilder.setRadius(DensityUtils.dp(16f))
                }
                shapeBuilder.intoBackground()
                binding.run {
                    // URL-like input never triggers suggestions. Hiding also sets the view to
                    // GONE.
                    if (visible && UrlUtils.isUrl(s.toString()).not()) {
                        binding.suggestions.showSuggestions(s.toString())
                    } else {
                        binding.suggestions.hideSuggestions()
                        binding.suggestions.visibility = View.GONE
                    }
                }
            }
        })

        binding.clearButton.setOnClickListener(::clearUrlText)

        // A chosen suggestion goes through loadUrlOrSearch, so non-URL items become Bing searches.
        binding.suggestions.adapter.setOnItemClickListener { _, _, position ->
            loadUrlOrSearch(binding.suggestions.adapter.getItem(position))
        }
    }

    /**
     * With EventBus's default thread mode, this runs on the thread that posted the event. Types
     * other than 3 and 5 are ignored.
     */
    @Subscribe
    fun onReceiveEvent(event: SniffEvent) {
        when (event.type) {
            // reload the current page
            3 -> {
                agentWeb?.urlLoader?.reload();
            }

            // bookmark the current page
            5 -> {

                if (agentWeb?.getWebCreator()?.getWebView()?.getUrl().isNullOrEmpty()) {
                    Toaster.show("当前页面不能添加书签")
                } else {
                    // The bookmark title is cut to its first four characters; for example,
                    // "Example Domain" is saved as "Exam".
                    viewModel.addBookmark(
                        (agentWeb?.getWebCreator()?.getWebView()?.title ?: "").take(4),
                        agentWeb?.getWebCreator()?.getWebView()?.url ?: ""
                    )
                    Toaster.show("添加成功")
                }

            }
        }
    }
}
