/*
 * Drives the fast search screen against a loopback source server whose config lists two sites.
 * Each test points the app at the server's config through Hawk and loads it, then opens
 * MobileFastSearchActivity with a title extra. The search fragment is found by its tag, and its
 * result grid and site chips are laid out by hand so their rows exist. Taps on them are checked
 * through the next started activity. Search history lives in Hawk, so it is cleared before each
 * test and checked afterwards.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.LocalSource
import com.github.tvbox.osc.waitFor
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.tvbox.osc.R
import com.github.tvbox.osc.bean.MoreSourceBean
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileFastListAdapter
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileFastSearchAdapter
import com.github.tvbox.osc.ui.activity.mobile.fragment.MobileFastSearchFragment
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import sourceserver.SourceServer

/** Job 11: a search word fanned out over the two local sites of the source server. */
@RunWith(RobolectricTestRunner::class)
class FastSearchTest {
    private lateinit var server: SourceServer

    @Before
    fun start() {
        // The server's config URL is both stored as the selected source and loaded into
        // LocalSource, so the activity works with the same two sites.
        server = SourceServer.startOnLoopback()
        val config = server.url("/config.json")
        Hawk.put("api_url_bean", MoreSourceBean().apply { sourceUrl = config })
        // Cleared so each test sees only the history its own search writes; the empty-word test
        // relies on it staying absent.
        Hawk.delete("SEARCH_HISTORY")
        LocalSource.loadConfig(config)
    }

    @After
    fun stop() = server.stop()

    /**
     * A null title still adds the extra, just with no value; the empty-word test opens the screen
     * this way so there is no word to search on open.
     */
    private fun open(title: String?) = Robolectric.buildActivity(
        MobileFastSearchActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MobileFastSearchActivity::class.java).putExtra("title", title)
    ).setup().get()

    @Test
    fun aWordIsSearchedOnBothSitesAndAResultOpensThePlayer() {
        val activity = open("星河")
        val fragment = activity.supportFragmentManager.findFragmentByTag("SearchFragment") as MobileFastSearchFragment
        val view = fragment.requireView()
        val results = view.findViewById<RecyclerView>(R.id.mGridView)
        val title = view.findViewById<TextView>(R.id.mSearchTitle)
        // The title counter reading 2/2 is taken as both sites having answered, and the result
        // list is read only after that.
        waitFor { title.text.toString() == "搜索(2/2)" }

        val found = (results.adapter as MobileFastSearchAdapter).items
        assertEquals(setOf("local_json", "local_xml"), found.map { it.sourceKey }.toSet())
        assertTrue(found.all { it.name.contains("星河") })
        // Exactly one history entry is written: the searched word, once.
        assertEquals(listOf("星河"), Hawk.get<List<String>>("SEARCH_HISTORY"))

        // The site chips: "all" and one per site; a site chip shows only that site's results.
        val chips = view.findViewById<RecyclerView>(R.id.mGridViewWord)
        // Measuring and laying out the chip list creates its child views; without this, childCount
        // is 0 and getChildAt returns null.
        chips.measure(0, 0)
        chips.layout(0, 0, 1080, 200)
        // Three chips means one for all results plus one per site, so index 2 is a site chip, and
        // its key is read from the adapter at the same index.
        assertEquals(3, chips.childCount)
        val site = (chips.adapter as MobileFastListAdapter).items[2].key
        chips.getChildAt(2).performClick()
        val filtered = view.findViewById<RecyclerView>(R.id.mGridViewFilter)
        assertEquals(View.VISIBLE, filtered.visibility)
        val oneSite = (fragment.adapterFilterHelper!!.contentAdapter as MobileFastSearchAdapter).items
        // The filtered grid holds that site's found results in their original order, compared by
        // id.
        assertEquals(found.filter { it.sourceKey == site }.map { it.id }, oneSite.map { it.id })

        filtered.measure(0, 0)
        filtered.layout(0, 0, 1080, 2000)
        // Tapping the first filtered row must open the player with that row's id, its site key and
        // the searched word.
        filtered.getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MobilePlayActivity::class.java.name, started.component!!.className)
        assertEquals(oneSite[0].id, started.getStringExtra("id"))
        assertEquals(site, started.getStringExtra("sourceKey"))
        assertEquals("星河", started.getStringExtra("searchTitle"))
    }

    @Test
    fun aSecondTypedSearchListsTheResultsOfBothSites() {
        val activity = open("星河")
        // A local function, so each call looks the tag up again and sees the fragment that
        // replaced the first one.
        fun fragment() = activity.supportFragmentManager.findFragmentByTag("SearchFragment") as MobileFastSearchFragment
        val first = fragment()
        waitFor { first.requireView().findViewById<TextView>(R.id.mSearchTitle).text.toString() == "搜索(2/2)" }
        activity.findViewById<EditText>(R.id.searchKeyWord).setText("小城")
        activity.findViewById<View>(R.id.icon_search).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val second = fragment()
        // A new search swaps in a new fragment instead of refilling the old one, so the second
        // search's results are read from the new instance's views.
        assertTrue(second !== first)
        waitFor { second.requireView().findViewById<TextView>(R.id.mSearchTitle).text.toString() == "搜索(2/2)" }
        val found = (second.requireView().findViewById<RecyclerView>(R.id.mGridView).adapter as MobileFastSearchAdapter).items
        assertEquals(setOf("local_json", "local_xml"), found.map { it.sourceKey }.toSet())
        assertTrue(found.all { it.name.contains("小城") })
    }

    @Test
    fun anEmptyWordStartsNoSearch() {
        val activity = open(null)
        activity.findViewById<EditText>(R.id.searchKeyWord).setText("")
        activity.findViewById<View>(R.id.icon_search).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With an empty word the search icon only shows this toast: no fragment is added and no
        // history list is written, not even an empty one.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        assertNull(activity.supportFragmentManager.findFragmentByTag("SearchFragment"))
        assertNull(Hawk.get<List<String>>("SEARCH_HISTORY"))
    }
}
