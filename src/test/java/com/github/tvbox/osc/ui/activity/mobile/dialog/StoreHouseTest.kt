/*
 * Adds a store through the input dialog pointed at the loopback server's store.json, then waits
 * for the store manager dialog to open and load its stores and lines. The test then chooses the
 * only line and checks where the choice is stored and which events were posted. Setup registers
 * the instance on the default EventBus and clears Hawk's "custom_store_house" entry; teardown
 * unregisters first and then stops the server. The store and its lines are fetched off the main
 * thread, so the test polls with waitFor rather than a single looper idle.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import com.github.tvbox.osc.waitFor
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import sourceserver.SourceServer

/**
 * Job 5 on the local source server: add a store, see its line, choose it.
 * Parked: Hawk 2.0.1 reads no list back under Gson 2.11 (its TypeToken<List<T>> captures a type
 * variable, which Gson >= 2.10 refuses), so the stored stores come back empty.
 */
@RunWith(RobolectricTestRunner::class)
class StoreHouseTest {
    private lateinit var server: SourceServer
    private lateinit var activity: FragmentActivity
    /**
     * Collects each MobileEvent posted while this instance is registered; JUnit makes a fresh
     * instance for each test.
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
     * Lays the list out at 1080 by 2000 so its rows exist, and returns the text of view id in each
     * laid-out row, in order.
     */
    private fun texts(list: RecyclerView?, id: Int): List<String> {
        list!!.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    private fun showInput(): MobileSourceInputDialog {
        val input = MobileSourceInputDialog()
        input.show(activity.supportFragmentManager, "input")
        shadowOf(Looper.getMainLooper()).idle()
        return input
    }

    @Test
    fun addAStoreThenChooseItsLine() {
        val input = showInput()
        val view = input.requireView()
        view.findViewById<EditText>(R.id.etName).setText("我的仓库")
        view.findViewById<EditText>(R.id.etLine).setText(server.url("/store.json"))
        // No idle follows the click, because waitFor below polls until the manager dialog exists
        // and has a view.
        view.findViewById<View>(R.id.confirm).performClick()

        // A var, so the waitFor lambda can keep the dialog it found for the checks that follow.
        var manager: MobileStoreHouseManagerDialog? = null
        waitFor {
            manager = activity.supportFragmentManager.fragments.filterIsInstance<MobileStoreHouseManagerDialog>().firstOrNull()
            manager?.view != null
        }
        // The stored store carries the name given by the assertion, not the name typed into the
        // field.
        assertEquals(listOf("本地仓库"), SourceStoreHawkManager.loadSourceStore().map { it.sourceName })
        val lines = manager!!.requireView().findViewById<RecyclerView>(R.id.recycler_view_line)
        // The line list fills after a load of its own, so the test waits for one item before
        // laying it out.
        waitFor { lines.adapter!!.itemCount == 1 }
        assertEquals(listOf("本地仓库"), texts(manager!!.requireView().findViewById(R.id.recycler_view_store), R.id.text))
        assertEquals(listOf("本地线路"), texts(lines, R.id.sourceName))

        lines.getChildAt(0).findViewById<View>(R.id.sourceName).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Choosing the line stores its config URL under "api_url" in FastKV and the whole bean
        // under "api_url_bean" in Hawk.
        assertEquals(server.url("/config.json"), FastKVExt.getString("api_url"))
        assertEquals("本地线路", Hawk.get<MoreSourceBean>("api_url_bean").sourceName)
        // The events must arrive in exactly this order: first 5, then 4.
        assertEquals(listOf(5, 4), events.map { it.eventType })
    }
}
