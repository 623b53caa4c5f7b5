/*
 * Exercises the source-input dialog's refusals and the home-site dialog against a SourceServer on
 * loopback, started before each test and stopped after it. The test instance registers on the
 * default EventBus, so every MobileEvent posted while it runs lands in events, which the site test
 * reads. Hawk's "custom_store_house" entry is deleted before each test, so stores saved by earlier
 * tests cannot show up. Unregistering in stop keeps events posted after the test away from this
 * instance.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import com.github.tvbox.osc.LocalSource
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.tvbox.osc.R
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.bean.MoreSourceBean
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.ui.activity.mobile.manager.SourceStoreHawkManager
import com.movie.libutils.FastKVExt
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import sourceserver.SourceServer

/** Jobs 5 and 7: stores and lines, and the home-site switch, on the local source server. */
@RunWith(RobolectricTestRunner::class)
class SourceDialogsTest {
    private lateinit var server: SourceServer
    private lateinit var activity: FragmentActivity
    /**
     * JUnit makes a fresh instance for each test, so this list starts empty every time.
     */
    private val events = mutableListOf<MobileEvent>()

    @Subscribe
    fun onEvent(event: MobileEvent) {
        events.add(event)
    }

    @Before
    fun start() {
        server = SourceServer.startOnLoopback()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        Hawk.delete("custom_store_house")
        EventBus.getDefault().register(this)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(this)
        server.stop()
    }

    /**
     * Measures and lays the list out at 1080 by 2000 so its rows exist, then reads the text of
     * view id in each laid-out child in order; only rows that fit in that height are returned.
     */
    private fun texts(list: RecyclerView?, id: Int): List<String> {
        list!!.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    /**
     * Shows the dialog under the tag "input" and idles, so its view exists when it is returned.
     */
    private fun showInput(): MobileSourceInputDialog {
        val input = MobileSourceInputDialog()
        input.show(activity.supportFragmentManager, "input")
        shadowOf(Looper.getMainLooper()).idle()
        return input
    }

    @Test
    fun anEmptyOrWrongAddressIsRefusedAndNothingIsStored() {
        val view = showInput().requireView()
        // A name without an address gives the first refusal.
        view.findViewById<EditText>(R.id.etName).setText("仓库")
        view.findViewById<View>(R.id.confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast())

        // An address with a scheme other than http gives the second refusal.
        view.findViewById<EditText>(R.id.etLine).setText("ftp://x")
        view.findViewById<View>(R.id.confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("输入地址错误，请重新输入", ShadowToast.getTextOfLatestToast())
        // After both refusals nothing is stored and no store manager dialog was opened.
        assertTrue(SourceStoreHawkManager.loadSourceStore().isEmpty())
        assertTrue(activity.supportFragmentManager.fragments.none { it is MobileStoreHouseManagerDialog })
    }

    @Test
    fun switchTheHomeSiteAndToggleItsNoHistory() {
        // Loads the server's config, so the site dialog lists the two sites the assertion below
        // expects.
        LocalSource.loadConfig(server.url("/config.json"))

        val dialog = MobileSiteDialog()
        dialog.show(activity.supportFragmentManager, "site")
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("本地JSON", "本地XML"), texts(list, R.id.name))

        // A long click toggles the site's entry: the first adds "local_xml" to FastKV and the
        // second removes it.
        list.getChildAt(1).performLongClick()
        assertTrue(FastKVExt.contains("local_xml"))
        list.getChildAt(1).performLongClick()
        assertFalse(FastKVExt.contains("local_xml"))

        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("local_xml", ApiConfig.get().homeSourceBean.key)
        // single() fails unless exactly one MobileEvent arrived, so the long clicks above posted
        // none and the plain click posted one.
        assertEquals(6, events.single().eventType)
        assertEquals("本地XML", events.single().payload)
    }
}
