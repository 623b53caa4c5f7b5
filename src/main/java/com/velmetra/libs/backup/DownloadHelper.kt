/*
 * Sends video downloads to an external download-manager app, either as a whole playlist or as a
 * single URL, or first resolves an episode's real address through its source. downloadFromPlay
 * reads the app-wide VodInfo and sends an explicit VIEW intent. startDownload and downloadEpisode
 * instead post a JSON play result, marked as a download, to SourceViewModel.playResult. They get
 * it from a spider call on the background executor, build it in place, or fetch it by an HTTP
 * request answered by PlayUrlCallback. Failure to reach the external app, including its absence,
 * leads to promptIdmInstall.
 */
package com.velmetra.libs.backup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.github.tvbox.osc.ui.activity.H5ADActivity
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.util.js.JsUtil
import com.github.tvbox.osc.viewmodel.SourceViewModel
import com.hjq.toast.Toaster
import com.velmetra.libs.callback.BaseCallback
import com.velmetra.libs.http.HttpRequestBuilder
import com.velmetra.libs.model.ApiResponse
import com.velmetra.libs.source.SourceManager
import com.velmetra.libs.video.SourceBean
import com.velmetra.libs.video.VodInfo
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * DownloadHelper - handles download-related logic
 */
class DownloadHelper {

    /**
     * Package of the external downloader. Both launch paths target its Downloader component
     * explicitly, so getPackageInfo throwing for an absent package is what routes to
     * promptIdmInstall.
     */
    private val idmPackage = "idm.internet.download.manager.plus"
    /**
     * A single worker thread, so spider lookups from downloadEpisode run one at a time, in the
     * order requested, off the caller's thread.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Launch IDM download from the player page with full playlist.
     */
    fun downloadFromPlay(context: Context, url: String?, playIndex: Int?, headers: Map<String, String>?) {
        // Episode data comes from the app-wide VodInfo, not from the arguments, so that VodInfo
        // must already hold the title being played.
        val vodInfo = App.getInstance().getVodInfo()

        // First resolve the episode name
        var vodSeries: VodInfo.VodSeries? = null
        if (vodInfo != null) {
            val seriesMap = vodInfo.seriesMap
            vodSeries = if (seriesMap != null) {
                // A null playIndex means the first episode. The resolved episode only supplies the
                // file-name suffix on the single-URL paths.
                seriesMap[vodInfo.playFlag]?.get(playIndex ?: 0)
            } else {
                null
            }
        }

        val seriesMap = vodInfo?.seriesMap
        if (vodInfo != null && seriesMap != null && !seriesMap.isEmpty()) {
            // Try full playlist download
            val seriesList = if (vodInfo != null) {
                seriesMap[vodInfo.playFlag]
            } else {
                null
            }
            if (seriesList != null && !seriesList.isEmpty()) {
                val firstEpisode = seriesList.firstOrNull()
                val firstUrl = firstEpisode?.url
                val sourceKey = firstUrl
                // Only the first episode's URL decides between batch and single download. If it
                // decodes to a link that UrlHelper.check accepts, every episode of the current
                // play flag is queued.
                val checkUrl = if (SourceManager.get().isBase64Url(sourceKey)) {
                    JsUtil.decodeBase64(sourceKey)
                } else {
                    sourceKey
                }

                if (UrlHelper.check(checkUrl)) {
                    val fileNames = ArrayList<String>()
                    val urlList = ArrayList<String>()

                    for (series in seriesList) {
                        // File names pair by index with the entries added to urlList, one of each
                        // per episode.
                        fileNames.add(App.getInstance().getVodInfo()?.name + series.name)

                        var episodeUrl = series.url
                        if (SourceManager.get().isBase64Url(episodeUrl)) {
                            episodeUrl = JsUtil.decodeBase64(episodeUrl)
                        }

                        // Extract clean url field from JSON if present
                        val regex = """"(ur|url)":"([^"]+)""".toRegex()
                        val matchResult = regex.find(episodeUrl!!)
                        if (matchResult != null) {
                            val cleanUrl = matchResult?.groups?.get(2)?.value ?: ""
                            urlList.add(UrlHelper.normalize(cleanUrl))
                        } else {
                            urlList.add(UrlHelper.normalize(episodeUrl))
                        }
                    }

                    try {
                        val pm = context.packageManager
                        // getPackageInfo throws when the package is missing. That exception, and
                        // any from startActivity, ends in the catch that prompts installation.
                        val packageInfo = pm.getPackageInfo(idmPackage, 0)
                        if (packageInfo != null) {
                            val intent = Intent("android.intent.action.VIEW")
                            intent.setComponent(
                                android.content.ComponentName(
                                    idmPackage,
                                    "idm.internet.download.manager.Downloader"
                                )
                            )
                            intent.putExtra("secure_uri", false)
                            intent.putStringArrayListExtra("url_list", urlList)
                            intent.putStringArrayListExtra("url_list.filename", fileNames)

                            val headerBundle = Bundle()
                            if (headers != null) {
                                for ((key, value) in headers) {
                                    headerBundle.putString(key, value)
                                }
                            }
                            intent.putExtra("extra_headers", headerBundle)

                            // Also set the primary data URI for the first file
                            intent.setData(Uri.parse(urlList[0]))
                            context.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        promptIdmInstall()
                    }
                } else if (url != null && url.startsWith("http")) {
                    if (url.isEmpty()) {
                        ToastUtils.make()
                            .setGravity(17, 0, 0)
                            .show("下载失败，尝试长按剧集或者视频播放后再试试")
                    } else {
                        launchIdm(context, vodInfo?.name + vodSeries?.name, url, headers)
                    }
                } else {
                    ToastUtils.showShort("下载失败，尝试长按剧集或者视频播放后再试试")
                }
                // Returning here keeps the single-download fallback below from also running after
                // the playlist branch.
                return
            }
        }

        // Single download fallback (or no seriesMap available)
        if (url.isNullOrEmpty()) {
            ToastUtils.make()
                .setGravity(17, 0, 0)
                .show("下载失败，尝试长按剧集或者视频播放后再试试")
        } else {
            launchIdm(context, vodInfo?.name + vodSeries?.name, url, headers)
        }
    }

    /**
     * Start download by extracting the current episode URL
     */
    fun startDownload(
        sourceViewModel: SourceViewModel,
        vodInfo: VodInfo?,
        downLoadIndex: Int
    ) {
        // -1 means no episode is chosen; this returns before any toast or lookup.
        if (downLoadIndex == -1) return

        Toaster.show("准备下载~，解析视频中")
        // sourceKey and playFlag come from the VodInfo passed in, while downloadEpisode looks up
        // the episode in the app-wide VodInfo.
        downloadEpisode(sourceViewModel, vodInfo?.sourceKey, vodInfo?.playFlag, downLoadIndex)
    }

    /**
     * Download a specific episode by extracting its URL from the source
     */
    fun downloadEpisode(
        sourceViewModel: SourceViewModel,
        sourceKey: String?,
        playFlag: String?,
        downLoadIndex: Int
    ) {
        val sourceBean = SourceManager.get().getSource(sourceKey)
        val vodInfo = App.getInstance().getVodInfo()
        // The episode is taken from the app-wide VodInfo under that VodInfo's own playFlag. The
        // playFlag argument is only copied into the result JSON and the request parameters.
        val vodSeries = vodInfo?.seriesMap?.get(App.getInstance().getVodInfo()?.playFlag)?.get(downLoadIndex)
        val originalUrl = vodSeries?.url

        // The source type picks how the real address is found. Type 3 asks a spider on the
        // executor, 0 and 1 build the result here, and 4 asks the source's API. Any other type, or
        // an unknown source, only shows a failure toast.
        when (sourceBean?.type) {
            3 -> {
                // Spider-based source
                executor.execute {
                    fetchDownloadJson(sourceBean, playFlag, vodSeries, downLoadIndex, sourceViewModel)
                }
            }

            0, 1 -> {
                // Direct API source
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("key", vodSeries?.url)
                    val playerApiUrl = sourceBean!!.playerUrl
                    val trimmedApiUrl = playerApiUrl.trim { it <= ' ' }

                    // parse is 0 only when the episode URL passes UrlHelper.check and the source
                    // has no player URL. For example, a checked URL with a playerUrl of " " trims
                    // to empty and gives 0, while any non-blank playerUrl gives 1.
                    if (UrlHelper.check(originalUrl) && trimmedApiUrl.isEmpty()) {
                        jsonObject.put("parse", 0)
                        jsonObject.put("url", originalUrl)
                    } else {
                        jsonObject.put("parse", 1)
                        jsonObject.put("url", originalUrl)
                    }
                    jsonObject.put("playUrl", trimmedApiUrl)
                    jsonObject.put("flag", playFlag)
                    // isDownLoad and downLoadIndex mark this result, for observers of playResult,
                    // as a download of that episode.
                    jsonObject.put("isDownLoad", true)
                    jsonObject.put("downLoadIndex", downLoadIndex)

                    // postValue hands the JSON to LiveData observers on the main thread, so this
                    // path and the spider path on the executor thread can share the same result
                    // channel.
                    sourceViewModel.playResult.postValue(jsonObject)
                } catch (th: Throwable) {
                    th.printStackTrace()
                    ToastUtils.showShort("获取下载地址失败")
                }
            }

            4 -> {
                // Server-side parsing
                val targetUrl = originalUrl
                // Sends play and flag parameters to the source's api. PlayUrlCallback then posts
                // the result or shows the failure toast.
                HttpRequestBuilder.create(sourceBean!!.api)
                    .params("play", targetUrl)
                    .params("flag", playFlag)
                    .tag("play")
                    .execute(PlayUrlCallback(targetUrl, playFlag, sourceViewModel))
            }

            else -> {
                ToastUtils.showShort("获取下载地址失败")
            }
        }
    }

    /**
     * Spider-based download JSON extraction
     */
    private fun fetchDownloadJson(
        sourceBean: SourceBean?,
        playFlag: String?,
        series: VodInfo.VodSeries?,
        downLoadIndex: Int,
        sourceViewModel: SourceViewModel
    ) {
        // Runs on the executor thread, so the spider's playerContent call does not block the
        // caller.
        val spider = SourceManager.get().getCSP(sourceBean)
        try {
            val result = spider.playerContent(playFlag, series?.url, SourceManager.get().getVipParseFlags())
            // A null result becomes "", which JSONObject rejects. The catch below prints the
            // stack trace and shows the failure toast.
            val jSONObject = JSONObject(result ?: "")
            jSONObject.put("key", series?.url)
            // A flag supplied by the spider is kept; the caller's playFlag is only filled in when
            // it is absent.
            if (!jSONObject.has("flag")) {
                jSONObject.put("flag", playFlag)
            }
            jSONObject.put("isDownLoad", true)
            jSONObject.put("downLoadIndex", downLoadIndex)
            sourceViewModel.playResult.postValue(jSONObject)
        } catch (th: Throwable) {
            th.printStackTrace()
            ToastUtils.showShort("获取下载地址失败")
        }
    }

    /**
     * Launch IDM for single URL download
     */
    fun launchIdm(context: Context, fileName: String?, fileUrl: String?, headers: Map<String, String>?) {
        // Single-file form of the batch intent: the URL becomes the intent data, the name goes
        // into extra_filename, and every header becomes a string entry of one Bundle.
        val pm = context.packageManager
        try {
            val packageInfo = pm.getPackageInfo(idmPackage, 0)
            if (packageInfo != null) {
                val intent = Intent("android.intent.action.VIEW")
                intent.setComponent(
                    android.content.ComponentName(
                        idmPackage,
                        "idm.internet.download.manager.Downloader"
                    )
                )
                intent.putExtra("secure_uri", false)
                intent.setData(Uri.parse(fileUrl))
                val headerBundle = Bundle()
                if (headers != null) {
                    for ((key, value) in headers) {
                        headerBundle.putString(key, value)
                    }
                }
                intent.putExtra("extra_headers", headerBundle)
                intent.putExtra("extra_filename", fileName)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            promptIdmInstall()
        }
    }

    /**
     * Prompt user to install IDM
     */
    fun promptIdmInstall() {
        // Shows a toast, then opens H5ADActivity with a fixed page address in the URL extra, built
        // from the current top activity.
        Toaster.show("需要下载1dm+后才能下载视频")
        val intent = Intent(ActivityUtils.getTopActivity(), H5ADActivity::class.java)
        intent.putExtra("URL", "https://files.example/s/idm-plus")
        ActivityUtils.startActivity(intent)
    }

    /**
     * Callback for server-side parsing
     */
    private class PlayUrlCallback(
        private val url: String?,
        private val playFlag: String?,
        private val sourceViewModel: SourceViewModel
    ) : BaseCallback<String>() {

        /**
         * Parses the response body as the play-result JSON; a null body becomes "", which
         * JSONObject rejects, so the catch shows the toast. Unlike the other two paths, no
         * downLoadIndex is added here.
         */
        override fun onStart(response: ApiResponse<String>) {
            try {
                val jSONObject = JSONObject(response.getBody() ?: "")
                jSONObject.put("key", url)
                if (!jSONObject.has("flag")) {
                    jSONObject.put("flag", playFlag)
                }
                jSONObject.put("isDownLoad", true)
                sourceViewModel.playResult.postValue(jSONObject)
            } catch (th: Throwable) {
                th.printStackTrace()
                ToastUtils.showShort("获取下载地址失败")
            }
        }

        override fun onError(response: ApiResponse<String>) {
            // Runs the base error handling first, then shows the same failure toast as the other
            // paths.
            super.onError(response)
            ToastUtils.showShort("获取下载地址失败")
        }

        @Throws(IOException::class)
        override fun convertResponse(response: Response): String {
            // A missing body throws IllegalStateException; otherwise the whole body text is
            // returned for onStart to parse.
            val body = response.body() ?: throw IllegalStateException("网络请求错误")
            return body.string() ?: ""
        }
    }
}
