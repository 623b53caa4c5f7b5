/*
 * Drives SourceViewModel against a local source server whose config is loaded before each test.
 * The next helper subscribes to one LiveData, clears any value delivered on subscription, runs the
 * request and waits for the first new value. Tests cover categories, paging, detail and play info,
 * a type-4 site, search, and the null results posted for unknown sites or a stopped server.
 */
package com.github.tvbox.osc.viewmodel

import com.github.tvbox.osc.waitFor
import com.github.tvbox.osc.LocalSource
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.github.tvbox.osc.api.ApiConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sourceserver.SourceServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SourceViewModelTest {
    private lateinit var server: SourceServer
    private val model = SourceViewModel()

    @Before
    fun loadConfig() {
        // Starts the local server and loads its config for each test; stopServer stops it.
        server = LocalSource.startWithConfig()
    }

    @After
    fun stopServer() = server.stop()

    /** Runs action and returns the next value posted to data. */
    private fun <T> next(data: LiveData<T>, action: () -> Unit): T? {
        var got = false
        var value: T? = null
        val observer = Observer<T> {
            value = it
            got = true
        }
        data.observeForever(observer)
        // A LiveData that already holds a value delivers it on subscribe. Idling first and then
        // resetting got keeps that old value from counting as the next one.
        shadowOf(Looper.getMainLooper()).idle()
        got = false
        action()
        waitFor { got }
        // Removed so that later calls to next on the same data are not fed by this observer.
        data.removeObserver(observer)
        return value
    }

    @Test
    fun categoriesWithTheHomeRecommendations() {
        val sort = next(model.sortResult) { model.getSort("local_json", false) }!!
        assertEquals(listOf("电影", "剧集", "动漫"), sort.classes.sortList.map { it.name })
        assertTrue(sort.videoList.isNotEmpty())
        // Every home video has at least one play group and the site's key.
        assertTrue(sort.videoList.all { it.urlBean.infoList.isNotEmpty() && it.sourceKey == "local_json" })

        val xmlSort = next(model.sortResult) { model.getSort("local_xml", false) }!!
        // The XML site's categories are checked by id rather than name.
        assertEquals(listOf("1", "2", "3"), xmlSort.classes.sortList.map { it.id })
        assertTrue(xmlSort.videoList.isNotEmpty())
    }

    @Test
    fun aCategoryPageByPage() {
        // getList takes no site key, so the current source is set first.
        ApiConfig.get().setSourceBean(ApiConfig.get().getSource("local_json"))
        val film = next(model.sortResult) { model.getSort("local_json", false) }!!.classes.sortList[0]
        val first = next(model.listResult) { model.getList(film, 1) }!!
        assertEquals(2, first.movie.pagecount)
        // Items keep the server's order and are not sorted by id.
        assertEquals(listOf("103", "101", "102"), first.movie.videoList.map { it.id })
        val second = next(model.listResult) { model.getList(film, 2) }!!
        assertEquals(listOf("104"), second.movie.videoList.map { it.id })
    }

    @Test
    fun detailOfAnXmlSiteAndItsPlayUrl() {
        val detail = next(model.detailResult) { model.getDetail("local_xml", "101", false) }!!
        val video = detail.movie.videoList.single()
        assertEquals("星河漫游", video.name)
        assertEquals("local_xml", video.sourceKey)
        val group = video.urlBean.infoList[0]
        assertTrue(group.beanList.isNotEmpty())

        val episode = group.beanList[0].url
        val play = next(model.playResult) { model.getPlay("local_xml", group.flag, "pk", episode, "sk") }!!
        assertEquals(episode, play.getString("url"))
        // Episodes with .m3u8 in the URL are expected to play directly (parse 0); others need
        // parsing (1).
        assertEquals(if (episode.contains(".m3u8")) 0 else 1, play.getInt("parse"))
        // The extra key passed to getPlay comes back as proKey.
        assertEquals("pk", play.getString("proKey"))
    }

    @Test
    fun aType4SitesHomeVideosCarryItsKeyAndOpenTheirDetail() {
        val config = File.createTempFile("type4", ".json")
        // A one-site config whose type-4 api points at the running server.
        config.writeText("""{"sites":[{"key":"t4","name":"四型","type":4,"api":"${server.url("/api.php/provide/vod/")}"}]}""")
        LocalSource.loadConfig("file://" + config.path)
        val tile = next(model.sortResult) { model.getSort("t4", false) }!!.videoList.first()
        assertEquals("t4", tile.sourceKey)
        val detail = next(model.detailResult) { model.getDetail(tile.sourceKey, tile.id, false) }!!
        // The detail found from the tile's own key and id has the tile's name.
        assertEquals(tile.name, detail.movie.videoList.single().name)
    }

    @Test
    fun searchAndMoreResults() {
        val found = next(model.searchResult) { model.getSearch("local_json", "星河") }!!
        assertEquals(setOf("星河漫游", "星河漫游2", "星河日记"), found.movie.videoList.map { it.name }.toSet())
        assertTrue(found.movie.videoList.all { it.sourceKey == "local_json" })
        val more = next(model.loadMoreResult) { model.loadMoreSearch("local_xml", "星河", "2") }!!
        // Asking the XML site for a second page gives no results, and null also passes.
        assertTrue(more.movie.videoList.isNullOrEmpty())
    }

    @Test
    fun unknownSourceOrFailingServerPostsNull() {
        // Unknown site keys post null instead of posting nothing, so next still returns.
        assertNull(next(model.detailResult) { model.getDetail("no_such_site", "101", false) })
        assertNull(next(model.searchResult) { model.getSearch("no_such_site", "x") })
        server.stop()
        // With the server down, requests fail and null is posted.
        assertNull(next(model.listResult) { model.getList(null, 1) })
        assertNull(next(model.detailResult) { model.getDetail("local_json", "101", false) })
    }
}
