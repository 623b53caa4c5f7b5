/*
 * Drives the browser's MainActivity under Robolectric against a loopback HttpServer that serves a
 * page with an m3u8 video tag and an ad rule list. OkGo's client is swapped for one that reroutes
 * the rule list's host to that server. The database singleton is cleared before each test so that
 * getInstance builds a new one. The test subscribes itself to EventBus to collect SniffEvents, and
 * uses waitFor on the main looper because the app's results arrive asynchronously. The tests cover
 * history, adding, modifying and deleting a bookmark, returning home after a search, sniffing to
 * the player, and the ad-block rules.
 */
package com.draradex.weblibrary

import com.github.tvbox.osc.waitFor
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.draradex.weblibrary.acitivity.MainActivity
import com.draradex.weblibrary.event.SniffEvent
import com.draradex.weblibrary.fragment.BookmarkFragment
import com.draradex.weblibrary.fragment.BrowserFragment
import com.draradex.weblibrary.fragment.MainFragment
import com.lzy.okgo.OkGo
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import room.BrowserDatabase
import java.net.InetSocketAddress
import java.net.URL

/** The browser (jobs 42-45) on pages and ad rules served from loopback. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BrowserTest {
    /**
     * Bound to port 0 so the system picks a free port; base holds the resulting origin.
     */
    private lateinit var server: HttpServer
    private lateinit var base: String
    /**
     * Every SniffEvent posted while this test is registered, in posting order.
     */
    private val sniffed = mutableListOf<SniffEvent>()

    @Subscribe
    fun onSniff(event: SniffEvent) {
        sniffed.add(event)
    }

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        base = "http://127.0.0.1:${server.address.port}"
        serve("/page.html", "<html><head><title>Clip page</title></head><body>" +
                "<video src=\"$base/media/clip.m3u8\"></video></body></html>")
        // One rule per line: a comment, a plain address, an element-hiding selector, domain
        // anchors (one with a wildcard subdomain), an exception, a start anchor, a separator rule
        // and a regex; the last two tests check each kind.
        serve("/gh/example-user/banad@main/jiekouAD.txt", "! rules\nads.example.org/banner\n##.ad-banner\n" +
                "||tracker.example.net^\n||*.track.example^\n@@||tracker.example.net/ok^\n|http://start.example/\n" +
                "/pop^\n/adv[0-9]+\\.gif/\n")
        server.start()
        // The rule list's host is answered by the loopback server.
        OkGo.getInstance().setOkHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // Only this host is rewritten, to http on the loopback port; path and query are kept,
            // so the rule list's path reaches the context served above.
            val url = if (request.url.host == "fastly.jsdelivr.net")
                request.url.newBuilder().scheme("http").host("127.0.0.1").port(server.address.port).build()
            else request.url
            chain.proceed(request.newBuilder().url(url).build())
        }.build())
        // Reflection nulls the static INSTANCE so this test's application gets a new database
        // instead of one left over from an earlier test.
        BrowserDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        // Without this, EventBus would keep the finished test instance subscribed into the next
        // test.
        EventBus.getDefault().unregister(this)
        server.stop(0)
    }

    /**
     * Answers every request under path with 200, sending the body's byte length up front.
     */
    private fun serve(path: String, body: String) = server.createContext(path) { exchange ->
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun dao() = BrowserDatabase.getInstance(org.robolectric.RuntimeEnvironment.getApplication())

    /**
     * Passes url as the "url" extra only when given; setup() brings the activity to resumed, and
     * idle() runs the tasks it posted.
     */
    private fun openBrowser(url: String?): ActivityController<MainActivity> {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity::class.java)
        if (url != null) intent.putExtra("url", url)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    /**
     * single() fails the test unless exactly one BrowserFragment is attached.
     */
    private fun browserOf(activity: MainActivity): BrowserFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<BrowserFragment>().single()

    private fun webViewOf(view: View): WebView = find(view) { it is WebView } as WebView

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * match in child order.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /**
     * RecyclerView creates view holders only in a layout pass, so without this
     * findViewHolderForAdapterPosition returns null; exact 1080×1920 specs give it room.
     */
    private fun layOut(list: RecyclerView) {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /**
     * last() takes the most recently added dialog of type T in the fragment's child manager.
     */
    private inline fun <reified T : DialogFragment> dialogIn(fragment: Fragment): T =
        fragment.childFragmentManager.fragments.filterIsInstance<T>().last()

    @Test
    fun visitedPageShowsInHistory() {
        val page = "$base/page.html"
        val activity = openBrowser(page).get()
        val webView = webViewOf(browserOf(activity).requireView())
        // Robolectric's WebView does not really load pages, so only the URL handed to it is
        // checked, and the title callback is fired by hand.
        assertEquals(page, shadowOf(webView).lastLoadedUrl)

        shadowOf(webView).webChromeClient.onReceivedTitle(webView, "Clip page")
        // The history row is written asynchronously; waitFor idles the looper until the DAO
        // returns it.
        waitFor { runBlocking { dao().historyDao().getByUrl(page) } != null }

        val history = Robolectric.buildActivity(HistoryRecordActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)
        // A new history screen must list exactly that one visit.
        waitFor { list.adapter!!.itemCount == 1 }
    }

    @Test
    fun bookmarkIsAddedModifiedAndDeleted() {
        val link = "$base/page.html"
        var activity = openBrowser(null).get()
        var page = activity.supportFragmentManager.fragments.filterIsInstance<BookmarkFragment>().first()
        var tiles = page.requireView().findViewById<RecyclerView>(R.id.favoritesRecyclerView)
        // The tiles fill asynchronously; the count is above zero once at least the placeholder is
        // there.
        waitFor { tiles.adapter!!.itemCount > 0 }

        // The last tile is the "+" placeholder: it opens the add dialog.
        layOut(tiles)
        tiles.findViewHolderForAdapterPosition(tiles.adapter!!.itemCount - 1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val add = dialogIn<com.draradex.weblibrary.dialog.BookmarkAddDialog>(page).requireView()
        // A name left empty is refused: nothing is stored.
        add.findViewById<EditText>(R.id.movieLink).setText(link)
        add.findViewById<View>(R.id.confirm).performClick()
        // A fixed pause, since a refused bookmark produces no state change to wait for.
        Thread.sleep(200)
        assertNull(runBlocking { dao().bookmarkDao().getByUrl(link) })

        add.findViewById<EditText>(R.id.movie_name_edit_text).setText("Clip page")
        add.findViewById<View>(R.id.confirm).performClick()
        waitFor { runBlocking { dao().bookmarkDao().getByUrl(link) } != null }
        assertEquals("Clip", runBlocking { dao().bookmarkDao().getByUrl(link) }!!.name)

        // A new start page shows it; a long press offers modify and delete.
        activity.finish()
        // A new activity rebuilds the start page, which reads the bookmarks again.
        activity = openBrowser(null).get()
        page = activity.supportFragmentManager.fragments.filterIsInstance<BookmarkFragment>().first()
        tiles = page.requireView().findViewById(R.id.favoritesRecyclerView)
        // More than one tile means the stored bookmark is listed besides the placeholder.
        waitFor { tiles.adapter!!.itemCount > 1 }
        layOut(tiles)
        // Searches the holders bound by the last layout; the throw names a tile that isn't among
        // them.
        fun tile(name: String): View {
            for (i in 0 until tiles.adapter!!.itemCount) {
                val view = tiles.findViewHolderForAdapterPosition(i)!!.itemView
                if (view.findViewById<android.widget.TextView>(R.id.text).text == name) return view
            }
            throw AssertionError("no tile $name")
        }

        tile("Clip").performLongClick()
        // The long press shows a popup window; Robolectric's latest popup gives access to its
        // content view and its modify entry.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.modify).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val modify = dialogIn<com.draradex.weblibrary.dialog.ModifyDialog>(page).requireView()
        modify.findViewById<EditText>(R.id.movie_name_edit_text).setText("Clips")
        modify.findViewById<View>(R.id.confirm).performClick()
        waitFor { runBlocking { dao().bookmarkDao().getByUrl(link) }?.name == "Clips" }

        // Lets the adapter rebind with the new name before the tile is searched again.
        shadowOf(Looper.getMainLooper()).idle()
        tile("Clips").performLongClick()
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.delete).performClick()
        waitFor { runBlocking { dao().bookmarkDao().getByUrl(link) } == null }
    }

    @Test
    fun homeAfterASearchShowsTheStartPage() {
        val activity = openBrowser(null).get()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        val input = home.requireView().findViewById<EditText>(R.id.inputEdit)
        input.setText("$base/page.html")
        // IME_ACTION_SEARCH submits the typed URL, which hides the home fragment; the main tab
        // click must then show it again.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.isHidden)
        activity.findViewById<View>(R.id.mainTab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.isVisible)
    }

    @Test
    fun sniffedVideoOfPageGoesToThePlayer() {
        val page = "$base/page.html"
        val fragment = browserOf(openBrowser(page).get())
        val webView = webViewOf(fragment.requireView())
        // The spider button asks the WebView's JavaScript for the page HTML; the test answers that
        // callback itself.
        fragment.requireView().findViewById<View>(R.id.spiderBtn).performClick()

        // The page's HTML as the WebView's JavaScript hands it back.
        val html = URL(page).readText()
        // JSONObject.quote wraps the HTML as a JSON string, the form evaluateJavascript hands back
        // for a string result, escapes included.
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue(JSONObject.quote(html))
        shadowOf(Looper.getMainLooper()).idle()

        val result = dialogIn<com.draradex.weblibrary.dialog.SpiderResultDialog>(fragment).requireView()
        assertEquals("$base/media/clip.m3u8", result.findViewById<EditText>(R.id.movieLink).text.toString())
        result.findViewById<View>(R.id.play_button).performClick()
        // Exactly one event of type 1 must have been posted by the play button, carrying the media
        // URL and the page as Referer, as HeaderBuilder builds it.
        val event = sniffed.single { it.type == 1 }
        assertEquals("$base/media/clip.m3u8", event.url)
        assertEquals(page, event.headers!!["Referer"])
    }

    @Test
    fun ruleFromTheRuleListBlocksARequest() {
        val fragment = browserOf(openBrowser("$base/page.html").get())
        // Waits until the rules fetched from the rerouted host have been loaded.
        waitFor { unnamed.AdBlockEngine.enabled }
        val webView = webViewOf(fragment.requireView())
        val client = shadowOf(webView).webViewClient

        // A non-null response means the client intercepted the request; null lets it load, as for
        // the page's own media.
        assertNotNull(client.shouldInterceptRequest(webView, request("https://ads.example.org/banner.js")))
        assertNull(client.shouldInterceptRequest(webView, request("$base/media/clip.m3u8")))
        // The ## line yields a hide selector rather than a blocking rule.
        assertEquals(listOf(".ad-banner"), unnamed.AdBlockEngine.getHideSelectors())
    }

    @Test
    fun domainStartSeparatorAndRegexRulesBlockWhatTheyName() {
        browserOf(openBrowser("$base/page.html").get())
        waitFor { unnamed.AdBlockEngine.enabled }
        // e.g. cdn.track.example falls under the wildcard domain rule, /pop?id=1 under the
        // separator rule and adv12.gif under the regex.
        val blocked = listOf("http://tracker.example.net/a.js", "https://cdn.track.example/b.js",
            "http://start.example/ad.js", "http://site.example/pop?id=1", "http://site.example/adv12.gif")
        // The exception covers tracker.example.net/ok/; start.example inside a query is not at the
        // URL's start; in popular a letter follows /pop, so the separator does not match.
        val allowed = listOf("http://tracker.example.net/ok/c.js", "http://site.example/?next=http://start.example/",
            "http://site.example/popular")
        // filter keeps list order, so this equality proves that each blocked URL matched and no
        // allowed one did.
        assertEquals(blocked, (blocked + allowed).filter { unnamed.AdBlockEngine.shouldBlock(it) })
    }

    /**
     * A minimal GET sub-resource request without headers, for calling the client directly.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
