/*
 * Runs MobileCollectFragment inside a bare FragmentActivity over a real database, which
 * AppDataManager opens in open and closes in close. One favourite is inserted before the fragment
 * exists, and the test waits for the list to load it. It then clicks the first row to check the
 * play intent and long-clicks it to check the removal.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.waitFor
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.tvbox.osc.R
import com.github.tvbox.osc.bean.VodInfo
import com.github.tvbox.osc.cache.RoomDataManger
import com.github.tvbox.osc.data.AppDataManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 25: a collected video shows in favourites, opens the player, and goes on a long press. */
@RunWith(RobolectricTestRunner::class)
class CollectTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun open() = AppDataManager.init(app)

    @After
    fun close() = AppDataManager.getInstance().close()

    @Test
    fun favouriteShowsOpensAndGoes() {
        RoomDataManger.insertVodCollect("site", VodInfo().apply { id = "7"; sourceKey = "site"; name = "Seven" })

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before the fragment is added, so its layout inflates with the app
        // theme.
        activity.setTheme(R.style.AppTheme)
        val fragment = MobileCollectFragment.newInstance()
        // commitNow attaches the fragment immediately, so its views can be looked up on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.mGridView)
        // The list fills asynchronously, so the test polls until the adapter reports a row.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        // RecyclerView creates row views only during layout. Measuring and laying it out gives
        // getChildAt(0) a child to click.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)

        list.getChildAt(0).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MobilePlayActivity::class.java.name, intent.component?.className)
        // The play intent carries the favourite's id and sourceKey as extras.
        assertEquals(listOf("7", "site"), listOf(intent.extras!!.getString("id"), intent.extras!!.getString("sourceKey")))

        list.getChildAt(0).performLongClick()
        // Removal also finishes asynchronously, and afterwards the adapter holds no rows.
        waitFor { !RoomDataManger.isVodCollect("site", "7") }
        assertFalse(RoomDataManger.isVodCollect("site", "7"))
        assertEquals(0, list.adapter!!.itemCount)
    }
}
