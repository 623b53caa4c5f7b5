/*
 * Exercises MobileHomeFragment, hosted in a plain FragmentActivity, against a loopback source
 * server that the api_url setting points to. Setup seeds the caches the home page reads, a
 * day-stamped Douban list and an AES-encrypted banner, so those sections fill from local data.
 * Each test opens the fragment and waits for its tab strip to reach four tabs. It then reads the
 * strip, the resumed child page found by type, and lists laid out at a fixed size, and follows
 * taps through the next started activity. Teardown destroys the activity before stopping the
 * server.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.waitFor
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.github.tvbox.osc.R
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.ui.activity.mobile.view.MobileHomeBanner
import com.github.tvbox.osc.util.StringUtils
import com.movie.libutils.FastKVExt
import com.orhanobut.hawk.Hawk
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sourceserver.SourceServer

/**
 * Jobs 6, 8, 9 and 10: the home tab on the local source server — categories in the tab strip,
 * the recommendations and banner of the first page, a category grid with paging, the rank list of
 * a section's "more".
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private lateinit var server: SourceServer
    private lateinit var activity: FragmentActivity
    private lateinit var controller: ActivityController<FragmentActivity>
    private lateinit var home: MobileHomeFragment

    @Before
    fun start() {
        server = SourceServer.startOnLoopback()
        // Config state is reset so that the config used in this test is the one fetched from this
        // server.
        ApiConfig.reset()
        Hawk.put("api_url", server.url("/config.json"))
        // Today's Douban list and the banner, as the app caches them (the hosts are fixed outside ones).
        val c = Calendar.getInstance()
        // The stamp joins year, month and day with no separator or zero padding; Calendar months
        // count from 0, hence the +1.
        SPUtils.getInstance().put("home_hot_day", String.format("%d%d%d", c[Calendar.YEAR], c[Calendar.MONTH] + 1, c[Calendar.DAY_OF_MONTH]))
        SPUtils.getInstance().put("home_hot", """{"data":[{"title":"豆瓣一号","rate":"8.1","cover":"${server.url("/pic/d1.png")}"}]}""")
        // The banner cache time is set to now, and its JSON is stored in the encrypted form that
        // encrypt below produces.
        FastKVExt.putLong("banner_cache_time", System.currentTimeMillis())
        FastKVExt.putObject("BANNER_CACHE_DATA", encrypt("""{"data":[{"title":"横幅一","image":"${server.url("/pic/b1.png")}"}]}"""))
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity = controller.get()
        activity.setTheme(R.style.AppTheme)
    }

    private fun open() {
        home = MobileHomeFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
    }

    @After
    fun stop() {
        // The home pages count their tabs from the api_url setting: a screen left alive would be
        // measured again under the next test's setting.
        controller.pause().stop().destroy()
        server.stop()
    }

    private fun encrypt(text: String): String {
        // The AES key is taken from the hash of MobileHomeActivity's simple class name, passed
        // through StringUtils.hashToKey and then turned into bytes.
        val key = StringUtils.hashToKey(MobileHomeActivity::class.java.simpleName.hashCode()).toByteArray()
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        // copyOf pads the key with zero bytes, or cuts it, to an AES key size: a 10-byte key
        // becomes 16 bytes, a 20-byte key 24, and any key over 24 bytes becomes 32.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.copyOf(if (key.size <= 16) 16 else if (key.size <= 24) 24 else 32), "AES"))
        // NO_WRAP keeps the Base64 text on a single line.
        return Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }

    private fun tabs(): List<String> {
        val strip = home.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.magic_indicator)
        // Titles are read from each tab's custom view; a tab without one yields the string "null",
        // because toString is called on a null text.
        return (0 until strip.tabCount).map { strip.getTabAt(it)?.customView?.findViewById<TextView>(R.id.name)?.text.toString() }
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        // Exact specs give the list a fixed 1080 by 4000 box, so every item of these short lists
        // is bound to a view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    private fun texts(list: RecyclerView, id: Int): List<String> = (0 until laidOut(list).childCount)
        .mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    private inline fun <reified T : Fragment> page(): T =
        home.childFragmentManager.fragments.filterIsInstance<T>().first { it.isResumed }

    @Test
    fun theConfigsCategoriesFillTheTabStrip() {
        open()
        // Four tabs are the first page plus the config's three categories; the longer timeout
        // covers loading the config from the server.
        waitFor(15_000) { tabs().size == 4 }
        assertEquals(listOf("首页", "电影", "剧集", "动漫"), tabs())
        assertEquals("本地JSON", home.requireView().findViewById<TextView>(R.id.siteName).text.toString())
    }

    @Test
    fun theFirstPageShowsTheBannerAndTheRecommendedSections() {
        open()
        waitFor(15_000) { tabs().size == 4 }
        val user = page<MobileUserFragment>()
        val list = user.requireView().findViewById<RecyclerView>(R.id.tvHotList)
        waitFor(15_000) { texts(list, R.id.title).isNotEmpty() }
        // The first two sections are the Douban list and then the site's recommendations.
        assertEquals(listOf("豆瓣推荐", "站点推荐"), texts(list, R.id.title).take(2))
        // Position 0 of the list holds the banner view.
        val banner = laidOut(list).getChildAt(0) as MobileHomeBanner
        assertEquals(View.VISIBLE, banner.visibility)
        // The banner's title is the second child of bannerView.
        assertEquals("横幅一", (banner.findViewById<android.view.ViewGroup>(R.id.bannerView).getChildAt(1) as TextView).text.toString())
        // The site section holds the home list of the site.
        val site = (1 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title)?.text == "站点推荐" }
        val items = site.findViewById<RecyclerView>(R.id.contentRv)
        assertEquals(listOf("星河日记", "星河漫游2", "小城故事"), texts(items, R.id.tvName))

        // Its "more" opens the rank list with these items as a grid.
        site.findViewById<View>(R.id.more).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(RankListActivity::class.java.name, intent.component?.className)
        // The started intent is replayed into a real RankListActivity, so its title and grid can
        // be checked against the section.
        val rank = Robolectric.buildActivity(RankListActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("站点推荐", rank.findViewById<TextView>(R.id.rankTitle).text.toString())
        assertEquals(listOf("星河日记", "星河漫游2", "小城故事"), texts(rank.findViewById(R.id.recyclerView), R.id.tvName))
    }

    @Test
    fun aCategoryPagesThroughItsVideosAndATapOpensThePlayer() {
        open()
        waitFor(15_000) { tabs().size == 4 }
        // Page 1 is the first category, 电影, which follows the home page.
        home.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val grid = page<MobileGridFragment>()
        val list = grid.requireView().findViewById<RecyclerView>(R.id.mGridView)
        // Three a page: the second page comes when the list's end shows.
        waitFor(15_000) { texts(list, R.id.tvName).isNotEmpty() }
        // The list doesn't fill the screen, so the user taps the row under it to load more.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // Clicking the load-complete footer asks the adapter for the next page; the wait that
        // follows holds until the end footer shows.
        laidOut(list).findViewById<View>(com.chad.library.adapter4.R.id.load_more_load_complete_view).performClick()
        waitFor(15_000) { laidOut(list).findViewById<View>(com.chad.library.adapter4.R.id.load_more_load_end_view)?.visibility == View.VISIBLE }
        list.scrollToPosition(3)
        // Position 3 is the first item past a three-item page, so finding this name there shows
        // the second page was appended.
        assertTrue(texts(list, R.id.tvName).contains("海边的夏天"))
        list.scrollToPosition(0)
        // Back at the top, the first page keeps its order.
        assertEquals(listOf("星河漫游2", "星河漫游", "长夜"), texts(list, R.id.tvName).take(3))

        list.getChildAt(0).performClick()
        // Tapping a grid row opens the player.
        assertEquals(MobilePlayActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun withoutAConfigOnlyTheFirstPageShowsAndTheStripHides() {
        // Without api_url there is no config for the fragment to load.
        Hawk.delete("api_url")
        open()
        shadowOf(Looper.getMainLooper()).idle()
        val empty = home
        val pager = empty.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        // Only the first page is built, and the tab strip is hidden.
        assertEquals(1, pager.adapter?.count)
        assertEquals(View.GONE, empty.requireView().findViewById<View>(R.id.magic_indicator).visibility)
    }
}
