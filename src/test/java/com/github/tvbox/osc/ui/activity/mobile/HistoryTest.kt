/*
 * Checks the history tab of MobileHistoryCollectFragment, hosted on a plain FragmentActivity, with
 * records written straight into the Room store beforehand. The data manager is initialised before
 * each test and closed after it, and a source server with its config runs alongside. openHistory
 * returns only once the list shows rows, so every test inserts its records before opening the tab.
 * names then lays the list out and reads the row titles, while the tests type into the filter box,
 * tap a row and long-press the tabs.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.waitFor
import com.github.tvbox.osc.LocalSource
import android.os.Looper.getMainLooper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.tvbox.osc.R
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.bean.VodInfo
import com.github.tvbox.osc.cache.RoomDataManger
import com.github.tvbox.osc.data.AppDataManager
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sourceserver.SourceServer

/** Job 24: a video the player recorded shows in the history tab, reopens the player, and goes when the tab is cleared. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: SourceServer

    @Before
    fun open() {
        // Set up first, before the tests insert any records, and closed again in close after each
        // test.
        AppDataManager.init(app)
        server = LocalSource.startWithConfig()
    }

    @After
    fun close() {
        server.stop()
        AppDataManager.getInstance().close()
    }

    /** Names of the record rows the list shows (its load-more footer has none). */
    private fun names(list: RecyclerView): List<String> {
        // A 4000-pixel height gives every row of these short lists a view; rows without a tvName
        // view, such as the footer, are dropped by mapNotNull.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvName)?.text?.toString() }
    }

    /** The history tab, once its list shows records. */
    private fun openHistory(): FragmentActivity {
        // A bare FragmentActivity hosts the fragment, and the app theme is set on it before the
        // fragment is added.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val tabs = MobileHistoryCollectFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tabs).commitNow()
        // The list may not exist until the fragment builds it, hence the null-safe lookup; if no
        // records were inserted, this condition never holds.
        waitFor { activity.findViewById<RecyclerView>(R.id.mGridView)?.let { names(it).isNotEmpty() } == true }
        return activity
    }

    @Test
    fun shorteningTheSearchTextBringsBackTheRecordsItMatches() {
        // The two names share their first character but differ in the second, so a one-character
        // filter matches both and a two-character filter matches one.
        for ((id, name) in listOf("101" to "星河漫游", "102" to "星辰大海")) {
            RoomDataManger.insertVodRecord("local_json", VodInfo().apply { this.id = id; sourceKey = "local_json"; this.name = name })
        }
        val activity = openHistory()
        val list = activity.findViewById<RecyclerView>(R.id.mGridView)
        val box = activity.findViewById<EditText>(R.id.searchHistory)
        box.setText("星河")
        assertEquals(listOf("星河漫游"), names(list))
        box.setText("星")
        // Sorted because only which rows return matters once the filter widens, not their order.
        assertEquals(listOf("星河漫游", "星辰大海"), names(list).sorted())
    }

    @Test
    fun recordShowsReopensAndClears() {
        RoomDataManger.insertVodRecord("local_json", VodInfo().apply {
            // playIndex 2 is stored so the check below can confirm that showing the tab leaves the
            // record as written.
            id = "101"; sourceKey = "local_json"; name = "星河漫游"; note = "更新至3集"; playIndex = 2
        })

        val activity = openHistory()
        val list = activity.findViewById<RecyclerView>(R.id.mGridView)
        assertEquals(listOf("星河漫游"), names(list))
        val row = list.getChildAt(0)
        assertEquals("更新至3集", row.findViewById<TextView>(R.id.tvNote).text.toString())
        // Reading the record straight from the store shows that listing it did not change its play
        // index.
        assertEquals(2, RoomDataManger.getVodInfo("local_json", "101")!!.playIndex)

        row.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MobilePlayActivity::class.java.name, intent.component?.className)
        // The row's record id and site key are the extras passed to the player.
        assertEquals(listOf("101", "local_json"), listOf(intent.extras!!.getString("id"), intent.extras!!.getString("sourceKey")))

        // A long press on the favourites tab while history is shown clears nothing; on the history tab it clears all.
        val tabLayout = activity.findViewById<TabLayout>(R.id.tabLayout)
        tabLayout.getTabAt(1)!!.view.performLongClick()
        assertEquals(listOf("星河漫游"), names(list))
        tabLayout.getTabAt(0)!!.view.performLongClick()
        // The clear takes effect only after the main looper runs its pending work; after that the
        // list is empty and the record is gone from the store as well.
        shadowOf(getMainLooper()).idle()
        assertEquals(emptyList<String>(), names(list))
        assertNull(RoomDataManger.getVodInfo("local_json", "101"))
    }
}
