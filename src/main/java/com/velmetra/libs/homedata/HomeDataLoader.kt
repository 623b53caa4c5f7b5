/*
 * Builds the home screen's section list from two remote feeds fetched in parallel plus up to ten
 * site recommendations. loadUserData is the entry point: it launches on the lifecycle scope,
 * awaits the Douban loader and the 360kan ranking loader, and posts the merged list to
 * viewModel.homeDataResult. The Douban feed is cached in PreferenceStore for one calendar day. The
 * ranking goes through parseRankResponse and sortByCategory. A failure in either loader becomes an
 * empty list, so that section is simply left out.
 */
package com.velmetra.libs.homedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.github.tvbox.osc.viewmodel.SourceViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velmetra.libs.account.HomeCategory
import com.velmetra.libs.loader.UserAgent
import com.velmetra.libs.storage.PreferenceStore
import com.velmetra.libs.video.VideoRecord
import com.movie.libutils.net.OkHttp
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.Headers

/**
 * 首页数据加载：解析 360 排行榜 JSON、拉取豆瓣热门、并发组装分区。
 */
class HomeDataLoader(
    private val viewModel: SourceViewModel,
    private val lifecycleOwner: LifecycleOwner
) {

    /**
     * 解析排行榜响应：截取首个 '{' 到最后一个 '}' 之间的 JSON，按分类分组并排序。
     * 解析失败时返回空列表。
     */
    private suspend fun parseRankResponse(response: String): List<HomeCategory> =
        try {
            // The ranking request asks for a JSONP callback, so the object is cut out of its
            // wrapper. For example, in "__jp0({...})" this keeps the text from the first '{' to
            // the last '}'.
            val chars = response.toCharArray()
            // 提取外层花括号内的 JSON
            var start = 0
            for (i in chars.indices) if (chars[i] == '{') { start = i; break }
            var end = 0
            for (i in chars.size - 1 downTo 0) if (chars[i] == '}') { end = i; break }
            // An empty response, or one with no braces, leaves end before start or makes substring
            // run past the end. That throws, and the outer catch returns an empty list.
            val json = response.substring(start, end + 1)
            val result = mutableMapOf<String, ArrayList<HomeCategory.HomeItem>>()
            try {
                val arr = JsonParser.parseString(json)
                    .asJsonObject.get("data").asJsonArray
                for (je in arr) {
                    val obj = je.asJsonObject
                    // A predicate of it <= ' ' strips spaces and control characters from both
                    // ends.
                    val title = obj.get("title").asString.trim { it <= ' ' }
                    val des = obj.get("comment").asString.trim { it <= ' ' }
                    val upinfo = obj.get("upinfo").asString.trim { it <= ' ' }
                    val pic = obj.get("cover").asString.trim { it <= ' ' }
                    val catId = obj.get("cat").asInt
                    val item = HomeCategory.HomeItem().apply {
                        this.title = title
                        comment = des
                        this.upinfo = upinfo
                        cover = pic
                        cat = catId.toString()
                    }
                    // Items are grouped by the label string. Later steps need that string to start
                    // with a digit and to have the title as its second comma-separated field.
                    val key = RankLabels.label(catId)
                    val list = result.getOrPut(key) { ArrayList() }
                    // Duplicates within one group are skipped using HomeItem equality.
                    if (!list.contains(item)) list.add(item)
                }
                // The sorted map keeps its key order, so categories come out in digit order. A
                // list here is never empty, because a group is only created when its first item is
                // added, so entry.value[0] exists.
                sortByCategory(result).entries.map { entry ->
                    HomeCategory().apply {
                        // A key without a comma makes k[1] throw. The inner catch then discards
                        // the whole ranking, not just that category.
                        val k = entry.key.split(",").dropLastWhile { it.isEmpty() }
                        title = k[1]
                        children = entry.value
                        catType = entry.value[0].cat
                    }
                }
            } catch (e: Exception) {
                // Malformed JSON, a missing field or a bad key anywhere in the array makes the
                // whole result empty.
                ArrayList<HomeCategory>()
            }
        } catch (e: Throwable) {
            // 其余异常（含非 Exception 的 Throwable）打印后返回空列表
            e.printStackTrace()
            emptyList()
        }

    /** 加载豆瓣热门数据，当天已有缓存时直接使用缓存。 */
    private suspend fun loadDoubanHot(): List<VideoRecord.Item> =
        try {
            val now = Calendar.getInstance()
            val year = now.get(Calendar.YEAR)
            val month = now.get(Calendar.MONTH) + 1
            val day = now.get(Calendar.DAY_OF_MONTH)
            // Month and day are zero padded. The result only has to match the value stored
            // with the cache on the same day.
            val today = String.format("%d%02d%02d", year, month, day)
            // The cache is used only when the stored day equals today. A matching day with an
            // empty cached body yields "" without refetching, so no Douban section is shown.
            val douBanJson = if (PreferenceStore.getInstance().getString("home_hot_day", "") == today) {
                val cached = PreferenceStore.getInstance().getString("home_hot", "")
                if (!cached.isNullOrEmpty()) cached else ""
            } else {
                fetchDoubanJson(year, today)
            }
            if (douBanJson.isEmpty()) emptyList() else parseDoubanJson(douBanJson)
        } catch (e: Throwable) {
            e.printStackTrace()
            emptyList()
        }

    // 请求在 viewModelScope 中执行，并把结果与日期写入缓存
    private suspend fun fetchDoubanJson(year: Int, today: String): String =
        viewModel.viewModelScope.async(Dispatchers.IO) {
            try {
                // The year range is the current calendar year at both ends.
                val url = "https://movie.douban.com/j/new_search_subjects?sort=U&range=0,10&" +
                    "tags=&playable=1&start=0&year_range=" + year + "," + year
                val headers = Headers.headersOf("User-Agent", UserAgent.randomOne())
                val response = OkHttp.newCall(url, headers).execute()
                val body = response.body?.string()
                // The cache and its date are written only when `execute()` returns a successful,
                // non-empty body. A thrown request leaves the previous cache in place.
                if (!response.isSuccessful || body.isNullOrEmpty()) return@async ""
                // The body is stored before its date. If writing stops between the two calls, the
                // old date stays, and the new body is not treated as today's.
                PreferenceStore.getInstance().putString("home_hot", body)
                PreferenceStore.getInstance().putString("home_hot_day", today)
                body
            } catch (e: Exception) {
                ""
            }
        }.await()

    private fun parseDoubanJson(json: String): List<VideoRecord.Item> {
        return try {
            val allList = mutableListOf<VideoRecord.Item>()
            // A missing data array or a missing field in any element throws. The catch then
            // returns an empty list for the entire feed.
            val jsonObject = Gson().fromJson(json, JsonObject::class.java)
            val dataList = jsonObject.getAsJsonArray("data")
            for (element in dataList) {
                val obj = element.asJsonObject
                val it = VideoRecord.Item().apply {
                    name = obj.get("title").asString
                    note = obj.get("rate").asString
                    pic = obj.get("cover").asString
                }
                allList.add(it)
            }
            allList
        } catch (e: Throwable) {
            emptyList()
        }
    }

    /** 请求 360 排行榜并解析。 */
    private suspend fun loadRankData(): List<HomeCategory> =
        try {
            val headers = Headers.headersOf(
                "referer", "https://www.360kan.com/rank/index?from=siteslibsubpage",
                "User-Agent", UserAgent.randomOne()
            )
            val response = OkHttp.newCall(
                "https://api.web.360kan.com/v1/rank?cat=7&callback=__jp0", headers
            ).execute()
            val body = response.body?.string()
            // A null body becomes "". That fails brace extraction and yields an empty list. Only
            // Exception is caught here; the runCatching in loadUserData catches everything else.
            parseRankResponse(body ?: "")
        } catch (e: Exception) {
            emptyList()
        }

    /** 并发加载豆瓣热门与 360 排行，与站点推荐合并后发布。 */
    fun loadUserData(recommendList: List<VideoRecord.Item>) {
        // 站点推荐最多取前 10 条
        val recommend = ArrayList<VideoRecord.Item>()
        // The recommendations are copied, so they are cut to ten here. With 15 recommendations the
        // first 10 are kept; with 4, all 4 are.
        if (recommendList.size > 10) {
            recommend.addAll(recommendList.subList(0, 10))
        } else {
            recommend.addAll(recommendList)
        }

        // The coroutine is cancelled with the lifecycle owner, in which case nothing is posted.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // 两路并发，任一路失败时按空列表处理
            val doubanDef = async { runCatching { loadDoubanHot() }.getOrNull() }
            val rankDef = async { runCatching { loadRankData() }.getOrNull() }

            val doubanData = doubanDef.await() ?: emptyList()
            val rankData = rankDef.await() ?: emptyList()

            // postValue is used because this runs off the main thread.
            viewModel.homeDataResult.postValue(mergeSections(doubanData, recommend, rankData))
        }
    }

    /**
     * The section order is fixed: Douban first, then site recommendations, then every ranking
     * category in sorted order. Empty inputs add no section.
     */
    private fun mergeSections(
        douBanData: List<VideoRecord.Item>,
        recommend: List<VideoRecord.Item>,
        rankData: List<HomeCategory>
    ): MutableList<HomeCategory> {
        val section = mutableListOf<HomeCategory>()
        // 豆瓣热门
        if (douBanData.isNotEmpty()) {
            val douban = HomeCategory().apply {
                title = "豆瓣推荐"
                type = "douban"
            }
            val doubanItems = ArrayList<HomeCategory.HomeItem>()
            for (item in douBanData) {
                val homeItem = HomeCategory.HomeItem().apply {
                    title = item.name ?: ""
                    comment = item.des ?: ""
                    cover = item.pic ?: ""
                    // For Douban items, the note field (the rating from parseDoubanJson) is shown
                    // as upinfo. Recommendations use actor for that field instead.
                    upinfo = item.note ?: ""
                    sourceKey = item.sourceKey ?: ""
                    type = "douban"
                    id = item.id ?: ""
                }
                doubanItems.add(homeItem)
            }
            douban.children = doubanItems
            section.add(douban)
        }

        // 站点推荐
        if (recommend.isNotEmpty()) {
            val rec = HomeCategory().apply {
                title = "站点推荐"
                type = "recommend"
            }
            val recItems = ArrayList<HomeCategory.HomeItem>()
            for (item in recommend) {
                val homeItem = HomeCategory.HomeItem().apply {
                    title = item.name ?: ""
                    comment = item.des ?: ""
                    cover = item.pic ?: ""
                    upinfo = item.actor ?: ""
                    sourceKey = item.sourceKey ?: ""
                    type = "recommend"
                    id = item.id ?: ""
                }
                recItems.add(homeItem)
            }
            rec.children = recItems
            section.add(rec)
        }
        section.addAll(rankData)
        return section
    }

    private fun sortByCategory(
        result: MutableMap<String, ArrayList<HomeCategory.HomeItem>>
    ): Map<String, ArrayList<HomeCategory.HomeItem>> {
        // 去掉空 key，按 key 首位数字排序
        val keys = result.keys.filter { it.isNotEmpty() }
            .sortedBy { it.substring(0, 1).toInt() }
        // The non-null assertion holds because every key came from result itself.
        return keys.associateWith { result[it]!! }
    }
}
