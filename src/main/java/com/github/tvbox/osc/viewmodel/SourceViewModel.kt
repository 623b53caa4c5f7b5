package com.github.tvbox.osc.viewmodel

import android.os.Handler
import android.os.Looper
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.bean.AbsSortXml
import com.github.tvbox.osc.bean.AbsXml
import com.github.tvbox.osc.bean.Movie
import com.github.tvbox.osc.bean.MovieSort
import com.github.tvbox.osc.bean.SourceBean
import com.github.tvbox.osc.ui.activity.mobile.bean.MobileHomeUserData
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.simpleframework.xml.core.Persister

/**
 * Loads what the screens show from the sites of the config: type 0 (XML API) and 1 (JSON API)
 * over OkGo, type 3 through the site's spider (the loaders of this package), type 4 (a JSON API
 * answering in the spider's form) over OkGo. Every answer is posted to the LiveData the screens
 * observe; a failure posts null there.
 */
class SourceViewModel : ViewModel(), SourceViewModelScope {
    val sortResult = MutableLiveData<AbsSortXml?>()
    override val listResult = MutableLiveData<AbsXml?>()
    val searchResult = MutableLiveData<AbsXml?>()
    override val detailResult = MutableLiveData<AbsXml?>()
    val secondCategory = MutableLiveData<AbsXml?>()
    val loadMoreResult = MutableLiveData<AbsXml?>()
    override val playResult = MutableLiveData<JSONObject?>()
    val scoreResult = MutableLiveData<String?>()
    val jianPianUrlResult = MutableLiveData<String?>()
    val danmuResult = MutableLiveData<String?>()
    val externalLinkLiveData = MutableLiveData<String>()
    val homeRecDataLiveData = MutableLiveData<List<MobileHomeUserData>>()
    val rankListLiveData = MutableLiveData<List<MobileHomeUserData.ChildBean>>()
    override var isHomeRecCache = false

    /** The categories and the home recommendations of a site. */
    fun getSort(sourceKey: String?, isRefresh: Boolean) {
        val bean = ApiConfig.instance.getSource(sourceKey)
        if (bean == null) {
            sortResult.postValue(null)
            return
        }
        isHomeRecCache = false
        when (bean.type) {
            3 -> viewModelScope.launch(Dispatchers.IO) {
                sortResult.postValue(sortJson(loadSortJson(bean), bean.key)?.apply { videoList = list?.videoList })
            }
            0, 1 -> OkGo.get<String>(bean.api).tag(bean.key + "_sort").execute(object : TextCallback() {
                override fun onSuccess(response: Response<String>) {
                    val sort = if (bean.type == 0) sortXml(response.body()) else sortJson(response.body())
                    val ids = sort?.list?.videoList?.mapNotNull { it.id }.orEmpty()
                    if (sort == null || ids.isEmpty()) {
                        sortResult.postValue(sort)
                        return
                    }
                    OkGo.get<String>(bean.api).params("ac", if (bean.type == 0) "videolist" else "detail")
                        .params("ids", ids.joinToString(","))
                        .execute(HomeRecListCallback(bean, this@SourceViewModel) {
                            sort.videoList = it
                            sortResult.postValue(sort)
                        })
                }

                override fun onError(response: Response<String>) {
                    sortResult.postValue(null)
                }
            })
            4 -> OkGo.get<String>(bean.api).params("filter", "true").execute(object : TextCallback() {
                override fun onSuccess(response: Response<String>) {
                    sortResult.postValue(sortJson(response.body(), bean.key)?.apply { videoList = list?.videoList })
                }

                override fun onError(response: Response<String>) {
                    sortResult.postValue(null)
                }
            })
            else -> sortResult.postValue(null)
        }
    }

    /** One page of a category of the home site. */
    fun getList(sortData: MovieSort.SortData?, page: Int) {
        val bean = ApiConfig.instance.homeSourceBean
        if (bean == null) {
            listResult.postValue(null)
            return
        }
        if (bean.type == 3) {
            viewModelScope.launch(Dispatchers.IO) { loadList(bean, this@SourceViewModel, sortData, page) }
            return
        }
        categoryRequest(bean, sortData?.id, page.toString(), sortData?.filterSelect)
            .execute(ListCallback(bean.type, this, bean))
    }

    /** The details of a video, with its play lists. */
    fun getDetail(sourceKey: String?, id: String?, b: Boolean) {
        if (sourceKey == "push_agent" && id != null) {
            // A pushed link (no site): one video whose one episode is the link itself.
            val info = Movie.Video.UrlBean.UrlInfo().apply { flag = "推送"; beanList.add(Movie.Video.UrlBean.UrlInfo.InfoBean("正片", id)) }
            val video = Movie.Video().also { it.id = id; it.name = id; it.sourceKey = sourceKey; it.urlBean = Movie.Video.UrlBean().apply { infoList.add(info) } }
            detailResult.postValue(AbsXml().apply { movie = Movie().apply { videoList = listOf(video) } })
            return
        }
        val bean = ApiConfig.instance.getSource(sourceKey)
        if (bean == null || id == null) {
            detailResult.postValue(null)
            return
        }
        if (bean.type == 3) {
            viewModelScope.launch(Dispatchers.IO) { loadDetail(bean, id, this@SourceViewModel) }
            return
        }
        OkGo.get<String>(bean.api).tag("detail").params("ac", if (bean.type == 0) "videolist" else "detail")
            .params("ids", id).execute(DetailCallback(bean.type, this, bean))
    }

    /**
     * Where to play an episode: a JSON object with "url", "parse" (1: the url needs a parse site
     * or sniffing), "playUrl", "flag", and "key", "proKey", "subtKey" for the player's caches.
     */
    fun getPlay(sourceKey: String?, playFlag: String?, progressKey: String, url: String?, subtitleKey: String) {
        val bean = ApiConfig.instance.getSource(sourceKey)
        // A pushed link has no site: it plays as a link of a type 1 site without a player url.
        when (if (sourceKey == "push_agent") 1 else bean?.type) {
            3 -> viewModelScope.launch(Dispatchers.IO) {
                loadPlay(bean, playFlag ?: "", url ?: "", progressKey, subtitleKey, this@SourceViewModel)
            }
            0, 1 -> {
                val playUrl = bean?.playerUrl?.trim() ?: ""
                val result = JSONObject()
                result.put("key", url)
                result.put("proKey", progressKey)
                result.put("subtKey", subtitleKey)
                result.put("parse", if (playUrl.isEmpty() && isVideoFormat(url)) 0 else 1)
                result.put("url", url)
                result.put("playUrl", playUrl)
                result.put("flag", playFlag)
                playResult.postValue(result)
            }
            4 -> OkGo.get<String>(bean.api).tag("play").params("play", url ?: "").params("flag", playFlag ?: "")
                .execute(object : TextCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            val result = JSONObject(response.body())
                            result.put("key", url)
                            result.put("proKey", progressKey)
                            result.put("subtKey", subtitleKey)
                            if (!result.has("flag")) result.put("flag", playFlag)
                            playResult.postValue(result)
                        } catch (th: Throwable) {
                            th.printStackTrace()
                            playResult.postValue(null)
                        }
                    }

                    override fun onError(response: Response<String>) {
                        playResult.postValue(null)
                    }
                })
            else -> playResult.postValue(null)
        }
    }

    /** Searches one site; every video of the answer carries the site's key. */
    fun getSearch(sourceKey: String, wd: String?) = search(sourceKey, wd ?: "", "1", searchResult)

    fun loadMoreSearch(sourceKey: String?, wd: String, page: String) = search(sourceKey, wd, page, loadMoreResult)

    /** The content of a folder entry (a category id) of a site. */
    fun getSecFolders(sourceKey: String?, id: String?, page: String, filter: Boolean, extend: HashMap<String, String>) {
        val bean = ApiConfig.instance.getSource(sourceKey)
        if (bean == null) {
            secondCategory.postValue(null)
            return
        }
        if (bean.type == 3) {
            viewModelScope.launch(Dispatchers.IO) {
                json(secondCategory, spiderCall { ApiConfig.instance.getCSP(bean).categoryContent(id, page, filter, extend) }, bean.key)
            }
            return
        }
        categoryRequest(bean, id, page, extend).execute(TargetCallback(bean, secondCategory))
    }

    /** The Douban rating of a title, as shown ("8.5"); nothing is posted when none is found. */
    fun getDouBanScore(name: String?) {
        if (name.isNullOrEmpty()) return
        OkGo.get<String>("https://movie.douban.com/j/subject_suggest").params("q", name).execute(object : TextCallback() {
            override fun onSuccess(response: Response<String>) {
                val id = try {
                    JSONArray(response.body()).optJSONObject(0)?.optString("id")
                } catch (th: Throwable) {
                    null
                }
                if (id.isNullOrEmpty()) return
                OkGo.get<String>("https://movie.douban.com/j/subject_abstract").params("subject_id", id)
                    .execute(object : TextCallback() {
                        override fun onSuccess(response: Response<String>) {
                            val rate = try {
                                JSONObject(response.body()).optJSONObject("subject")?.optString("rate")
                            } catch (th: Throwable) {
                                null
                            }
                            if (!rate.isNullOrEmpty()) scoreResult.postValue(rate)
                        }
                    })
            }
        })
    }

    /** The danmaku XML of a video; nothing is asked when the play result names none. */
    fun getDanMuData(url: String) {
        if (url.isEmpty()) return
        OkGo.get<String>(url).tag("danmu").execute(object : TextCallback() {
            override fun onSuccess(response: Response<String>) {
                danmuResult.postValue(response.body())
            }
        })
    }

    /** A rank list of 360kan: source is its category number (2 films, 3 series, 4 variety, 6 kids). */
    fun getRankList(source: String, doubanId: String) {
        OkGo.get<String>("https://api.web.360kan.com/v1/rank").params("cat", source)
            .headers("referer", "https://www.360kan.com/rank/index").execute(object : TextCallback() {
                override fun onSuccess(response: Response<String>) {
                    val list = ArrayList<MobileHomeUserData.ChildBean>()
                    try {
                        val body = response.body()
                        val data = JSONObject(body.substring(body.indexOf('{'), body.lastIndexOf('}') + 1)).optJSONArray("data")
                        for (i in 0 until (data?.length() ?: 0)) {
                            val item = data!!.getJSONObject(i)
                            list.add(MobileHomeUserData.ChildBean().apply {
                                title = item.optString("title").trim()
                                comment = item.optString("comment").trim()
                                upinfo = item.optString("upinfo").trim()
                                cover = item.optString("cover").trim()
                                cat = item.optString("cat")
                                id = item.optString("ent_id")
                            })
                        }
                    } catch (th: Throwable) {
                        th.printStackTrace()
                    }
                    rankListLiveData.postValue(list)
                }

                override fun onError(response: Response<String>) {
                    rankListLiveData.postValue(emptyList())
                }
            })
    }

    override fun json(target: MutableLiveData<AbsXml?>?, json: String?, sourceKey: String): AbsXml? {
        val result = try {
            val obj = JSONObject(json ?: "")
            val movie = Movie()
            movie.pagecount = obj.optInt("pagecount")
            movie.videoList = ArrayList()
            val list = obj.optJSONArray("list")
            for (i in 0 until (list?.length() ?: 0)) movie.videoList.add(video(list!!.getJSONObject(i), sourceKey))
            AbsXml().also {
                it.movie = movie
                it.spKey = sourceKey
            }
        } catch (th: Throwable) {
            th.printStackTrace()
            null
        }
        target?.deliver(result)
        return result
    }

    override fun xml(target: MutableLiveData<AbsXml?>?, xml: String?, sourceKey: String): AbsXml? {
        val result = try {
            Persister().read(AbsXml::class.java, xml, false).also { absXml ->
                absXml.spKey = sourceKey
                absXml.movie?.videoList?.forEach { video ->
                    video.sourceKey = sourceKey
                    video.urlBean?.infoList?.forEach { it.beanList = episodes(it.urls) }
                }
            }
        } catch (th: Throwable) {
            th.printStackTrace()
            null
        }
        target?.deliver(result)
        return result
    }

    private fun search(sourceKey: String?, wd: String, page: String, target: MutableLiveData<AbsXml?>) {
        val bean = ApiConfig.instance.getSource(sourceKey)
        when (bean?.type) {
            3 -> viewModelScope.launch(Dispatchers.IO) {
                json(target, spiderCall { ApiConfig.instance.getCSP(bean).searchContent(wd, false, page) }, bean.key)
            }
            0, 1, 4 -> OkGo.get<String>(bean.api).tag("search").params("wd", wd).params("pg", page)
                .params("ac", if (bean.type == 0) "videolist" else "detail").execute(TargetCallback(bean, target))
            else -> target.postValue(null)
        }
    }

    /** A category page request of a type 0, 1 or 4 site; type 4 takes the filters as Base64 JSON in "ext". */
    private fun categoryRequest(bean: SourceBean, id: String?, page: String, filters: Map<String, String>?) =
        OkGo.get<String>(bean.api).tag(bean.key + "_list")
            .params("ac", if (bean.type == 0) "videolist" else "detail").params("t", id ?: "").params("pg", page)
            .apply {
                if (bean.type == 4) {
                    params("filter", "true")
                    if (!filters.isNullOrEmpty()) {
                        params("ext", Base64.encodeToString(JSONObject(filters).toString().toByteArray(), Base64.NO_WRAP))
                    }
                } else if (filters != null) params(filters)
            }

    private fun spiderCall(call: () -> String?): String? = try {
        call()
    } catch (th: Throwable) {
        th.printStackTrace()
        null
    }

    private fun sortXml(xml: String?): AbsSortXml? = try {
        Persister().read(AbsSortXml::class.java, xml, false)
    } catch (th: Throwable) {
        th.printStackTrace()
        null
    }

    /** A JSON home answer: "class" [{type_id, type_name}], "filters" {type_id: [{key, name, value: [{n, v}]}]}, "list". */
    private fun sortJson(json: String?, sourceKey: String = ""): AbsSortXml? {
        if (json.isNullOrEmpty()) return null
        return try {
            val obj = JSONObject(json)
            val filters = obj.optJSONObject("filters")
            val sort = MovieSort()
            sort.sortList = ArrayList()
            val classes = obj.optJSONArray("class")
            for (i in 0 until (classes?.length() ?: 0)) {
                val c = classes!!.getJSONObject(i)
                sort.sortList.add(MovieSort.SortData().apply {
                    id = c.optString("type_id")
                    name = c.optString("type_name")
                    this.filters = filters?.optJSONArray(id)?.let { sortFilters(it) }
                })
            }
            AbsSortXml().apply {
                this.classes = sort
                list = json(null, json, sourceKey)?.movie
            }
        } catch (th: Throwable) {
            th.printStackTrace()
            null
        }
    }

    private fun sortFilters(array: JSONArray): List<MovieSort.SortFilter> = (0 until array.length()).map { i ->
        val f = array.getJSONObject(i)
        MovieSort.SortFilter().apply {
            key = f.optString("key")
            name = f.optString("name")
            val values = f.optJSONArray("value")
            for (j in 0 until (values?.length() ?: 0)) {
                val v = values!!.getJSONObject(j)
                this.values[v.optString("n")] = v.optString("v")
            }
        }
    }

    private fun video(o: JSONObject, sourceKey: String) = Movie.Video().apply {
        id = o.optString("vod_id")
        name = o.optString("vod_name")
        type = o.optString("type_name")
        pic = o.optString("vod_pic")
        area = o.optString("vod_area")
        year = o.optString("vod_year").toIntOrNull() ?: 0
        note = o.optString("vod_remarks")
        actor = o.optString("vod_actor")
        director = o.optString("vod_director")
        des = o.optString("vod_content")
        tag = o.optString("vod_tag")
        this.sourceKey = sourceKey
        val playUrl = o.optString("vod_play_url")
        if (playUrl.isNotEmpty()) {
            val flags = o.optString("vod_play_from").split("$$$")
            urlBean = Movie.Video.UrlBean()
            playUrl.split("$$$").forEachIndexed { i, urls ->
                urlBean.infoList.add(Movie.Video.UrlBean.UrlInfo().also {
                    it.flag = flags.getOrNull(i) ?: (i + 1).toString()
                    it.urls = urls
                    it.beanList = episodes(urls)
                })
            }
        }
    }

    /** "name$url#name$url" into episodes; an entry without a name is numbered by its position. */
    private fun episodes(urls: String?): MutableList<Movie.Video.UrlBean.UrlInfo.InfoBean> {
        val list = ArrayList<Movie.Video.UrlBean.UrlInfo.InfoBean>()
        urls?.split("#")?.filter { it.isNotBlank() }?.forEach { entry ->
            val parts = entry.split("$")
            if (parts.size >= 2) list.add(Movie.Video.UrlBean.UrlInfo.InfoBean(parts[0].trim(), parts[1].trim()))
            else list.add(Movie.Video.UrlBean.UrlInfo.InfoBean((list.size + 1).toString(), entry.trim()))
        }
        return list
    }

    /** Whether a url names a media file or stream, which plays without a parse site. */
    private fun isVideoFormat(url: String?): Boolean =
        url != null && VIDEO_FORMAT.containsMatchIn(url.substringBefore('?'))

    private abstract class TextCallback : AbsCallback<String>() {
        override fun convertResponse(response: okhttp3.Response): String = response.body?.string() ?: ""
    }

    /** Posts a type 0, 1 or 4 site's answer to target (null on failure). */
    private inner class TargetCallback(val bean: SourceBean, val target: MutableLiveData<AbsXml?>) : TextCallback() {
        override fun onSuccess(response: Response<String>) {
            if (bean.type == 0) xml(target, response.body(), bean.key) else json(target, response.body(), bean.key)
        }

        override fun onError(response: Response<String>) {
            target.deliver(null)
        }
    }

    /** Each answer reaches the observer: postValue keeps only the last of answers given before it dispatches (sites searched at once). */
    private fun MutableLiveData<AbsXml?>.deliver(result: AbsXml?) {
        if (Looper.myLooper() == Looper.getMainLooper()) value = result
        else Handler(Looper.getMainLooper()).post { value = result }
    }

    companion object {
        private val VIDEO_FORMAT = Regex("\\.(m3u8|mp4|flv|avi|mkv|rm|rmvb|wmv|mov|mpeg|mpg|ts|m4a|mp3|wma|aac|flac)$", RegexOption.IGNORE_CASE)
    }
}
