/*
 * Runs a JDK HttpServer on a free loopback port whose single context answers from pages by path:
 * 200 with the stored body, or 404 when the path is absent; each test fills pages before asking.
 * The update and notice tests fetch a document with URL.readText and pass the text to the dialog's
 * newInstance. The home-tab test points the activity's first update address at the server, and the
 * net-disc test runs NetDiscUpdateCallback through OkGo. Idling the main looper after each show
 * lets the dialog's views bind before the assertions.
 */
package com.github.tvbox.osc.ui.dialog

import com.github.tvbox.osc.waitFor
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.tvbox.osc.BannerCache
import com.github.tvbox.osc.R
import com.github.tvbox.osc.ui.activity.H5ADActivity
import com.github.tvbox.osc.ui.activity.mobile.MobileHomeActivity
import com.github.tvbox.osc.ui.activity.mobile.MobileNetDiscUpdateActivity
import com.github.tvbox.osc.ui.activity.mobile.NetDiscUpdateCallback
import com.lzy.okgo.OkGo
import com.movie.libutils.FastKVExt
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.net.URL

/**
 * Job 3: update prompt, notice and net-disc list. The app's own addresses are "/" (blanked); the
 * test serves the documents on loopback and hands the answers to the app's dialogs and callback.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateNoticeTest {
    private lateinit var server: HttpServer
    private val pages = mutableMapOf<String, String>()

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, which url() reads back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val body = (pages[ex.requestURI.path] ?: "").toByteArray()
            // A length of -1 tells HttpServer that no body follows, which covers both a 404 and an
            // empty page.
            ex.sendResponseHeaders(if (pages.containsKey(ex.requestURI.path)) 200 else 404, if (body.isEmpty()) -1 else body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Lays the list out so its rows exist, and returns the title of each laid-out row, in order.
     */
    private fun titles(list: RecyclerView): List<String> {
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
    }

    @Test
    fun updateJsonShowsPromptAndLeadsToNetDiscOrPage() {
        pages["/update.json"] = """{"updateMessage":"fixes","appVersion":"9.9","forceUpdate":true,"jumpLink":"${url("/page")}","title":"news"}"""
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = UpdateDialog.newInstance(URL(url("/update.json")).readText())
        dialog.show(activity.supportFragmentManager, "UpdateDialog")
        idle()
        // The title joins a fixed text with appVersion "9.9", and tipsView shows updateMessage.
        assertEquals("发现影视仓新版本 9.9", dialog.binding.title.text.toString())
        assertEquals("fixes", dialog.binding.tipsView.text.toString())
        // A forced update can't be closed.
        assertEquals(View.GONE, dialog.binding.closeBtn.visibility)
        // This button opens H5ADActivity with the document's jumpLink as URL.
        dialog.binding.liuliangka.performClick()
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(H5ADActivity::class.java.name, page.component?.className)
        assertEquals(url("/page"), page.getStringExtra(H5ADActivity.URL))

        // Without forceUpdate the close button is visible.
        val optional = UpdateDialog.newInstance("""{"updateMessage":"m","appVersion":"9.9"}""")
        optional.show(activity.supportFragmentManager, "optional")
        idle()
        assertEquals(View.VISIBLE, optional.binding.closeBtn.visibility)
        optional.binding.closeBtn.performClick()
        // Closing stores the time under "updateTime"; the check passes only if a value above the
        // default 0 was written.
        assertTrue(FastKVExt.getLong("updateTime", 0L) > 0)
        val again = UpdateDialog.newInstance("""{"updateMessage":"m","appVersion":"9.9"}""")
        again.show(activity.supportFragmentManager, "again")
        idle()
        // Confirm opens the net-disc update screen.
        again.binding.confirmButton.performClick()
        assertEquals(MobileNetDiscUpdateActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }

    @Test
    fun checkUpdateOnTheMyTabAsksTheUpdateAddress() {
        pages["/update.json"] = """{"updateMessage":"m","appVersion":"9.9"}"""
        // The start's own check waits out its 7 quiet days.
        FastKVExt.putLong("updateTime", System.currentTimeMillis())
        BannerCache.put()
        val activity = Robolectric.buildActivity(MobileHomeActivity::class.java).setup().get()
        // Replaces the first update address with the loopback one before the setting row is
        // tapped.
        activity.updateUrls[0] = url("/update.json")
        activity.binding!!.mobileHomeTab.tabSetting.performClick()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.settingList)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.name).text == "检查更新" }.performClick()
        // The fetch runs off the main thread, so the test waits for the fragment tagged
        // "UpdateDialog".
        waitFor { activity.supportFragmentManager.findFragmentByTag("UpdateDialog") != null }
    }

    @Test
    fun noticeShowsTextAndIsSilencedForSevenDays() {
        pages["/notice"] = "maintenance tonight"
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        NotificationDialog.newInstance(URL(url("/notice")).readText()).show(activity.supportFragmentManager, "")
        idle()
        val root = activity.supportFragmentManager.fragments.filterIsInstance<NotificationDialog>().single().requireView()
        assertEquals("maintenance tonight", root.findViewById<TextView>(R.id.content).text.toString())
        root.findViewById<View>(R.id.bottomText).performClick()
        // Pressing the bottom text records the time under "NOTIFICATION_TIME".
        assertTrue(FastKVExt.getLong("NOTIFICATION_TIME", 0L) > 0)
    }

    @Test
    fun netDiscListFromServerOrBuiltInFallback() {
        pages["/filelist"] = """[{"jumpLink":"${url("/disc")}","title":"disc A"},{"jumpLink":"x","title":"disc B"}]"""
        pages["/broken/filelist"] = "<html>not json</html>"
        val activity = Robolectric.buildActivity(MobileNetDiscUpdateActivity::class.java).setup().get()
        OkGo.get<String>(url("/filelist?nav=h5&more_atts=true")).execute(NetDiscUpdateCallback(activity))
        // The callback fills the adapter off the main thread; the served array gives two items.
        waitFor { activity.adapter.items.size == 2 }
        assertEquals(listOf("disc A", "disc B"), titles(activity.binding.recyclerView))
        activity.binding.recyclerView.getChildAt(0).performClick()
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(H5ADActivity::class.java.name, page.component?.className)
        assertEquals(url("/disc"), page.getStringExtra("URL"))

        // An answer that isn't the list shows the built-in one.
        OkGo.get<String>(url("/broken/filelist")).execute(NetDiscUpdateCallback(activity))
        // A body that is not the JSON list replaces the two items with three built-in ones.
        waitFor { activity.adapter.items.size == 3 }
        assertEquals(listOf("百度网盘", "UC网盘", "夸克网盘"), titles(activity.binding.recyclerView))
    }
}
