/*
 * Builds the mobile home screen's grouped content lists by running three loaders concurrently and
 * merging their results with a caller-supplied recommendation list. loadUserData starts the
 * loaders on the lifecycle owner's IO scope: a cached-per-day movie list, a ranking feed parsed
 * from a callback-wrapped JSON reply, and recommended dramas from the DJX SDK. Each loader adapts
 * a callback or blocking call to a suspend function with suspendCoroutine and resumes with an
 * empty list on failure, so one broken source does not block the others. mergeHomeData then orders
 * the sections and the result is posted to the view model's homeRecDataLiveData.
 */
package com.github.tvbox.osc.ui.activity.mobile.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPUtils
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.github.tvbox.osc.bean.Movie
import com.github.tvbox.osc.ui.activity.mobile.bean.MobileHomeUserData
import com.github.tvbox.osc.viewmodel.SourceViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.movie.libutils.UA
import com.movie.libutils.net.OkHttp
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import okhttp3.Headers

class NewHomeDataUtil(private val sourceViewModel: SourceViewModel, private val lifecycleOwner: LifecycleOwner) {
    // Ensures the short-drama continuation is resumed only once
    private var hasResponded = false
    /**
     * Resumes with the SDK's drama list only after DjxManager reports code 0; any other code, or
     * an SDK error, resumes with an empty list instead of throwing, so awaitAll in loadUserData
     * always gets a value from this loader when a callback arrives.
     */
    private suspend fun loadDJXData(): List<DJXDrama>? {
        return suspendCoroutine { continuation ->
            DjxManager.getService { code ->
                if(code == 0) {
                    DJXSdk.service()?.requestAllDramaByRecommend(
                        1,
                        10,
                        object : IDJXService.IDJXCallback<List<DJXDrama>> {
                            override fun onSuccess(data: List<DJXDrama>?, page: DJXOthers?) {
                                // Every resume path is guarded by hasResponded because resuming
                                // the same continuation twice throws an IllegalStateException.
                                if (!hasResponded) {
                                    continuation.resume(data)
                                    hasResponded = true
                                }
                            }

                            override fun onError(error: DJXError) {
                                if (!hasResponded) {
                                    continuation.resume(arrayListOf())
                                    hasResponded = true
                                }
                            }

                        })
                }else {
                    if (!hasResponded) {
                        continuation.resume(arrayListOf())
                        hasResponded = true
                    }
                }
            }
        }
    }

    /**
     * Serves the movie list from SPUtils when it was fetched on the same calendar day, otherwise
     * fetches it over the network and refreshes the cache.
     */
    private suspend fun loadDouBan(): List<Movie.Video> {
        return suspendCoroutine { continuation ->
            try {
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                val month = calendar[Calendar.MONTH] + 1
                val day = calendar[Calendar.DAY_OF_MONTH]
                // Unpadded year, month and day joined together; it is only compared for equality
                // with the stored "home_hot_day" value, so it acts as a per-day cache key.
                val day_message = String.format("%d%d%d", year, month, day)
                val  homeDouBanDay = SPUtils.getInstance().getString("home_hot_day", "")
                // A cache hit with an empty stored body resumes with an empty list rather than
                // refetching.
                if (day_message == homeDouBanDay) {
                    val doubanJson = SPUtils.getInstance().getString("home_hot", "")
                    if (!doubanJson.isNullOrEmpty())
                        continuation.resume(parseMovies(doubanJson))
                    else
                        continuation.resume(emptyList())
                } else {
                    // The fetch runs on the view model's scope with Dispatchers.IO, so the
                    // blocking execute() call stays off the caller's thread; the continuation is
                    // resumed from that coroutine.
                    sourceViewModel.viewModelScope.launch(Dispatchers.IO) {
                        val response = try {
                            val doubanUrl =
                                "https://movie.douban.com/j/new_search_subjects?sort=U&range=0,10&tags=&playable=1&start=0&year_range=$year,$year"
                            val httpResponse = OkHttp.newCall(
                                doubanUrl,
                                Headers.headersOf("User-Agent", UA.randomOne())
                            ).execute()
                            val headResponse = httpResponse.body?.string()
                            // Only a successful, non-empty body is cached, and the day marker is
                            // written after the body, so a failed request leaves the previous
                            // cache untouched and is retried on the next call.
                            if (httpResponse.isSuccessful && !headResponse.isNullOrEmpty()) {
                                SPUtils.getInstance().put("home_hot", headResponse)
                                SPUtils.getInstance().put("home_hot_day", day_message)
                            }
                            headResponse
                        }catch (e: Exception){
                            ""
                        }
                        // Network errors turn the response into "", which parseMovies turns into
                        // an empty list.
                        continuation.resume(parseMovies(response))
                    }
                }
            } catch (th: Throwable) {
                // Reached only for exceptions thrown before the network coroutine is launched,
                // such as SPUtils failures.
                continuation.resume(emptyList())
                th.printStackTrace()
            }
        }
    }

    /**
     * Performs a blocking request for the ranking feed on the calling coroutine's thread (IO when
     * called from loadUserData) and resumes with the grouped result, or an empty list if the call
     * throws.
     */
    private suspend fun loadRank(): List<MobileHomeUserData> {
        return suspendCoroutine { continuation ->
            try {
               val response = OkHttp.newCall("https://api.web.360kan.com/v1/rank?cat=7&callback=__jp0", Headers.headersOf("referer","https://www.360kan.com/rank/index?from=siteslibsubpage", "User-Agent", UA.randomOne())).execute().body?.string()
               continuation.resume(parseRankResponse(response ?: ""))
           }catch (e: Exception){
               continuation.resume(emptyList())
           }
        }
    }
    /**
     * Groups ranking entries by the key HotSearchUtil returns for each entry's cat, then turns
     * each group into a MobileHomeUserData whose title is the second comma-separated part of that
     * key. Any parsing problem, including a missing field or a key without a comma, discards the
     * whole result and returns an empty list.
     */
    private fun parseRankResponse(response: String): List<MobileHomeUserData> {
        val linkedHashMap = LinkedHashMap<String, ArrayList<MobileHomeUserData.ChildBean>>()
        try {
            // Strips the callback wrapper by keeping the text from the first '{' through the last
            // '}'; with no '{' the start index is -1 and substring throws, which the outer catch
            // turns into an empty list.
            val response1 = response.substring(response.indexOfFirst {
                it == '{'
            }, response.indexOfLast {
                it == '}'
            } + 1)
            try {
                JsonParser.parseString(response1).asJsonObject.get("data").asJsonArray.forEach {
                    val jsonObject = it as JsonObject
                    val title = jsonObject.get("title").asString.trim()
                    val comment = jsonObject.get("comment").asString.trim()
                    val upinfo = jsonObject.get("upinfo").asString.trim()
                    val cover = jsonObject.get("cover").asString.trim()
                    val cat = jsonObject.get("cat").asInt
                    val childBean = MobileHomeUserData.ChildBean()
                    childBean.title = title
                    childBean.comment = comment
                    childBean.upinfo = upinfo
                    childBean.cover = cover
                    childBean.cat = cat.toString()
                    // Entries whose cat maps to an empty key are still grouped here but dropped
                    // later by sortBangDan.
                    val rankType = HotSearchUtil.getHotSearchParam(cat)
                    var list = linkedHashMap[rankType]
                    if (list == null) {
                        list = arrayListOf()
                        linkedHashMap[rankType] = list
                    }
                    // Duplicates within a group are skipped according to ChildBean's equality,
                    // keeping the first occurrence's position.
                    if (!list.contains(childBean)) {
                        list.add(childBean)
                    }
                }
                val homeUserDataList = arrayListOf<MobileHomeUserData>()
                sortBangDan(linkedHashMap).iterator().forEach {
                    val key = it.key
                    val value = it.value
                    val mobileHomeUserData = MobileHomeUserData()
                    // dropLastWhile removes trailing empty parts, so a key such as "1,Title,"
                    // still yields "Title" at index 1.
                    mobileHomeUserData.title = key.split(",").let {
                        if (it.isNotEmpty()){
                            it.dropLastWhile { it.isEmpty() }
                        }else emptyList()
                    }[1]
                    mobileHomeUserData.children = value
                    // Each group holds at least one child because a list is only created when an
                    // entry is added to it, so value[0] is present.
                    mobileHomeUserData.catType = value[0].cat
                    homeUserDataList.add(mobileHomeUserData)
                }
                return homeUserDataList
            } catch (e: Exception) {

            }
        }catch (th: Throwable) {
            th.printStackTrace()
        }
        // Reached when any parse step fails; a partially built list is never returned.
        return emptyList()
    }

    /**
     * Returns a new map ordered by the numeric value of the first character of each key,
     * ascending; for keys "2,B" and "1,A" the result puts "1,A" first. Keys must start with a
     * digit, otherwise toInt throws and parseRankResponse returns an empty list.
     */
    private fun sortBangDan(map: LinkedHashMap<String, ArrayList<MobileHomeUserData.ChildBean>>): LinkedHashMap<String, ArrayList<MobileHomeUserData.ChildBean>>{
        // Removing empty keys first is required, because substring(0, 1) on an empty key would
        // throw.
        map.entries.removeAll {
            it.key.isEmpty()
        }
        val entryList = map.entries.toMutableList()
        // sortWith is stable, so keys sharing the same leading digit keep their grouping order
        // from the feed.
        entryList.sortWith { entry1, entry2 ->
            val a = entry1.key.substring(0, 1).toInt()
            val b = entry2.key.substring(0, 1).toInt()
            return@sortWith (a - b).compareTo(0)
        }
        val newMap = linkedMapOf<String, ArrayList<MobileHomeUserData.ChildBean>>()
        entryList.forEach {
            newMap[it.key] = it.value
        }
        return newMap
    }

    /**
     * Maps each element of the "data" array to a Movie.Video using its title, rate and cover
     * fields; a null or malformed body, or any missing field, yields an empty list rather than a
     * partial one.
     */
    private fun parseMovies(doubanJson: String?): List<Movie.Video>{
        val arrayList: ArrayList<Movie.Video> = ArrayList()
        try {
            Gson().fromJson(doubanJson, JsonObject::class.java).getAsJsonArray("data")
                .forEach {
                    val data: JsonObject = it as JsonObject
                    val video = Movie.Video()
                    video.name = data["title"].asString
                    video.note = data["rate"].asString
                    video.pic = data["cover"].asString
                    arrayList.add(video)
                }
            return arrayList.toList()
        } catch (th: Throwable) {
            return emptyList()
        }
    }

    /**
     * Entry point: trims the caller's list, runs the three loaders concurrently and posts the
     * merged sections to homeRecDataLiveData.
     */
    fun loadUserData(recommendList: List<Movie.Video>){
        //保证推荐专区只有10个 ★★★★★★★★
        var finalRecData = ArrayList<Movie.Video>()
        if(recommendList.size > 10){
            finalRecData.addAll(recommendList.subList(0,10))
        }else {
            finalRecData.addAll(recommendList)
        }
        // lifecycleScope cancels this work when the lifecycle owner is destroyed, in which case
        // nothing is posted.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val d1 = async { loadDouBan() }
            val d2 = async { loadRank() }
            val d3 = async { loadDJXData() }
            // awaitAll waits for all three loaders; because each loader catches its own failures
            // and returns an empty list, a failed source only leaves its section out.
            val result = awaitAll(d1, d2, d3)
            // The casts rely on the order of d1, d2 and d3 passed to awaitAll; postValue is used
            // because this runs on a background thread.
            sourceViewModel.homeRecDataLiveData.postValue(mergeHomeData(result[0] as List<Movie.Video>, finalRecData, result[1] as List<MobileHomeUserData>, result[2] as List<DJXDrama>?))
        }
    }

    /**
     * Sections are built only for non-empty inputs, in the order drama, movie list, site
     * recommendations, then the ranking groups appended as they are.
     */
    private fun mergeHomeData(douBanData: List<Movie.Video>, recommendList: List<Movie.Video>, rank: List<MobileHomeUserData>, djxData: List<DJXDrama>?
    ): List<MobileHomeUserData> {
        val homeUserDataList = arrayListOf<MobileHomeUserData>()
        if(!djxData.isNullOrEmpty()){
            val mobileHomeUserData = MobileHomeUserData()
            mobileHomeUserData.title = "短剧推荐"
            mobileHomeUserData.type = "djx"
            val childList = arrayListOf<MobileHomeUserData.ChildBean>()
            for (drama in djxData){
                val childBean = MobileHomeUserData.ChildBean()
                childBean.title = drama.title ?: ""
                childBean.comment = drama.desc ?: ""
                // Falls back to the first entry of coverImages2 when coverImage is null or empty,
                // and to "" when that list is empty too.
                childBean.cover = if(drama.coverImage.isNullOrEmpty()) drama.coverImages2.firstOrNull()?.url ?: "" else drama.coverImage
                childBean.upinfo = "全${drama.total}集"
                childBean.total = drama.total
                childBean.sourceKey = "djx"
                childBean.type = "djx"
                childBean.status = drama.status
                childBean.id = drama.id.toString()
                childList.add(childBean)
            }
            mobileHomeUserData.children = childList
            // Inserted at index 0 so the drama section leads the list; the list is still empty at
            // this point.
            homeUserDataList.add(0, mobileHomeUserData)
        }
        if(douBanData.isNotEmpty()){
            val mobileHomeUserData = MobileHomeUserData()
            mobileHomeUserData.title = "豆瓣推荐"
            mobileHomeUserData.type = "douban"
            val childList = arrayListOf<MobileHomeUserData.ChildBean>()
            for (video in douBanData){
                val childBean = MobileHomeUserData.ChildBean()
                childBean.title = video.name ?: ""
                childBean.comment = video.des ?: ""
                childBean.cover = video.pic ?: ""
                childBean.upinfo = video.note ?: ""
                childBean.sourceKey = video.sourceKey ?: ""
                childBean.type = "douban"
                childBean.id = video.id ?: ""
                childList.add(childBean)
            }
            mobileHomeUserData.children = childList
            homeUserDataList.add(mobileHomeUserData)
        }
        if(recommendList.isNotEmpty()){
            val mobileHomeUserData = MobileHomeUserData()
            mobileHomeUserData.title = "站点推荐"
            mobileHomeUserData.type = "recommend"
            val childList = arrayListOf<MobileHomeUserData.ChildBean>()
                for (video in recommendList){
                val childBean = MobileHomeUserData.ChildBean()
                childBean.title = video.name ?: ""
                childBean.comment = video.des ?: ""
                childBean.cover = if(video.pic.isNullOrEmpty()) "" else video.pic
                childBean.upinfo = if(video.actor.isNullOrEmpty()) "" else video.actor
                childBean.sourceKey = video.sourceKey ?: ""
                childBean.type = "recommend"
                childBean.id = video.id ?: ""
                    childList.add(childBean)
            }
            mobileHomeUserData.children = childList
            homeUserDataList.add(mobileHomeUserData)
        }
        // Ranking groups keep the order produced by sortBangDan and always come last.
        homeUserDataList.addAll(rank)
        return homeUserDataList
    }
}
