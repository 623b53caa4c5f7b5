/*
 * Tests RoomDataManger's play history and favourites, along with CacheManager's key-value progress
 * store and AppDataManager's database backup, on a Robolectric application. Each test begins with
 * open, which builds Hawk and initialises AppDataManager, and ends with close on that same
 * instance. The assertions that read whole record lists assume every test starts with empty
 * tables. Records come from vod, and their id and sourceKey are the keys that getVodInfo,
 * isVodCollect and delete use to find them.
 */
package com.github.tvbox.osc.cache

import com.github.tvbox.osc.bean.VodInfo
import com.github.tvbox.osc.data.AppDataManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.movie.libutils.FastKVExt
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RoomDataMangerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun open() {
        // Hawk is built again for each test because
        // historyKeepsTheNewestRecordsUpToTheChosenNumber writes history_num through it.
        Hawk.init(app).build()
        AppDataManager.init(app)
    }

    @After
    fun close() = AppDataManager.getInstance().close()

    /**
     * Builds a minimal record. sourceKey defaults to the same "site" key the tests pass to
     * insertVodRecord, and name and pic come from the id, so id "42" gives name "Video 42".
     */
    private fun vod(id: String, sourceKey: String = "site") = VodInfo().apply {
        this.id = id
        this.sourceKey = sourceKey
        name = "Video $id"
        pic = "http://127.0.0.1/$id.jpg"
    }

    @Test
    fun playRecordsProgressAndFavourite() {
        val vod = vod("42").apply {
            playFlag = "line2"
            playIndex = 3
            playerCfg = "{\"pl\":1}"
        }
        // The record is saved under "site", so looking up the same id under "other" finds nothing.
        RoomDataManger.insertVodRecord("site", vod)
        CacheManager.save("progress-key", 95_000L)

        val back = RoomDataManger.getVodInfo("site", "42")!!
        // Putting the four round-tripped fields in one list lets a single failure message show all
        // of them.
        assertEquals(listOf("Video 42", "line2", 3, "{\"pl\":1}"),
            listOf(back.name, back.playFlag, back.playIndex, back.playerCfg))
        assertEquals(95_000L, CacheManager.get("progress-key") as Long)
        assertNull(RoomDataManger.getVodInfo("other", "42"))

        assertFalse(RoomDataManger.isVodCollect("site", "42"))
        // The test expects true when a favourite is newly added.
        assertTrue(RoomDataManger.insertVodCollect("site", vod))
        assertTrue(RoomDataManger.isVodCollect("site", "42"))
        assertEquals(listOf("Video 42"), RoomDataManger.getAllCollect().map { it.name })
        RoomDataManger.deleteVodCollect("site", "42")
        assertFalse(RoomDataManger.isVodCollect("site", "42"))

        // After delete the key reads back as null, not as some default value.
        CacheManager.delete("progress-key", 0)
        assertNull(CacheManager.get("progress-key"))
    }

    @Test
    fun historyKeepsTheNewestRecordsUpToTheChosenNumber() {
        Hawk.put("history_num", 1) // the second option: 50 records
        (1..55).forEach { RoomDataManger.insertVodRecord("site", vod("$it")) }
        RoomDataManger.insertVodRecord("site", vod("10")) // watched again: newest, once

        val ids = RoomDataManger.getVodRecords(300).map { it.id }
        assertEquals(listOf("10") + (55 downTo 6).map { "$it" }.filter { it != "10" }, ids)

        // delete matches on site and id, so a freshly built vod("55") removes the stored record.
        RoomDataManger.delete("site", vod("55"))
        assertNull(RoomDataManger.getVodInfo("site", "55"))
        RoomDataManger.clearAll()
        assertTrue(RoomDataManger.getVodRecords(300).isEmpty())
    }

    @Test
    fun aSiteMarkedNoHistoryIsNotRecorded() {
        FastKVExt.putInt("quiet", 1) // the mark a long press in the site dialog stores under the site's key
        RoomDataManger.insertVodRecord("quiet", vod("1", "quiet"))
        // The unmarked site is recorded as usual, which shows the mark applies per site key.
        RoomDataManger.insertVodRecord("site", vod("2"))
        assertEquals(listOf("2"), RoomDataManger.getVodRecords(300).map { it.id })
    }

    /** What the sync dialog sends to another device and what that device stores. */
    @Test
    fun syncedRecordsAndProgressArriveInOrder() {
        listOf("1", "2", "3").forEach { RoomDataManger.insertVodRecord("site", vod(it)) }
        CacheManager.save("p", 7_000L)
        // getVodRecords returns the newest first, so history is serialised as 3, 2, 1.
        val history = Gson().toJson(RoomDataManger.getVodRecords(300))
        val progress = Gson().toJson(CacheManager.getAll())
        RoomDataManger.clearAll()
        CacheManager.delete("p", 0)

        // reversed puts the oldest first. Inserting in that order leaves 3 as the newest again, so
        // the receiving side reads the sender's order.
        RoomDataManger.insertVodRecords(
            Gson().fromJson<List<VodInfo>>(history, object : TypeToken<List<VodInfo>>() {}.type).reversed()
        )
        // The TypeToken keeps the element type at run time. Without it Gson would produce maps
        // instead of Cache objects.
        CacheManager.saveAll(Gson().fromJson(progress, object : TypeToken<List<Cache>>() {}.type))

        assertEquals(listOf("3", "2", "1"), RoomDataManger.getVodRecords(300).map { it.id })
        assertEquals(7_000L, CacheManager.get("p"))
    }

    @Test
    fun backupRestoresTheDatabaseFile() {
        // The backup file goes inside a directory that is created first.
        val dest = File(app.cacheDir, "backup/sqlite").apply { parentFile!!.mkdirs() }
        RoomDataManger.insertVodRecord("site", vod("1"))
        RoomDataManger.insertVodCollect("site", vod("1"))
        assertTrue(AppDataManager.backup(dest))

        // Both the history and the favourite are removed, so restore alone must bring both back.
        RoomDataManger.clearAll()
        RoomDataManger.deleteVodCollect("site", "1")
        assertTrue(AppDataManager.restore(dest))

        assertEquals("Video 1", RoomDataManger.getVodInfo("site", "1")?.name)
        assertTrue(RoomDataManger.isVodCollect("site", "1"))
        // A file that was never written makes restore report false.
        assertFalse(AppDataManager.restore(File(app.cacheDir, "missing")))
    }
}
