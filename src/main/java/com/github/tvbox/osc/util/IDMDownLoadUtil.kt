/*
 * Resolves the real download address of an episode and hands video links to an external download
 * manager app through explicit intents. downloadFromVodInfo calls getPlay. getPlay picks the
 * episode from the App's current VodInfo, then takes one of three paths by source type: it runs
 * the spider on a single-thread executor (type 3), builds the JSON locally (types 0 and 1) or
 * queries the source api over HTTP (type 4). A path that succeeds posts a JSON tagged with
 * isDownLoad and downLoadIndex to sourceViewModel.playResult. downloadSeries and downloadFile
 * start the downloader component, and showIdmInstallPrompt runs when that launch throws.
 */
package com.github.tvbox.osc.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.bean.SourceBean
import com.github.tvbox.osc.bean.VodInfo
import com.github.tvbox.osc.ui.activity.H5ADActivity
import com.github.tvbox.osc.util.js.JsUtil
import com.github.tvbox.osc.viewmodel.SourceViewModel
import com.hjq.toast.Toaster
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.Response
import org.json.JSONObject
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class IDMDownLoadUtil {
    /**
     * Used both in the PackageManager lookup and as the package of the explicit component in
     * downloadSeries and downloadFile.
     */
    val idmPackageName = "idm.internet.download.manager.plus"
    /**
     * One worker thread, so type 3 spider calls leave the caller's thread and run one at a time in
     * submission order.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    // 解析剧集的下载链接并通过playResult回传
    private fun fetchDownloadPlayContent(bean: SourceBean, flag: String?, it: VodInfo.VodSeries?, downLoadIndex: Int, sourceViewModel: SourceViewModel) {
        val spider = ApiConfig.get().getCSP(bean)
        try {
            // A null spider result becomes "", and any parse failure ends in the catch below with
            // the failure toast, so nothing is posted.
            val playerContent = spider
                .playerContent(
                    flag,
                    it?.url,
                    ApiConfig.get().vipParseFlags
                ) ?: ""
            val result = JSONObject(playerContent)
            // key holds the episode's original url, and flag comes from the argument only when the
            // spider's JSON lacks one.
            result.put("key", it?.url)
            if (!result.has("flag")) {
                result.put("flag", flag)
            }
            result.put("isDownLoad", true)
            result.put("downLoadIndex", downLoadIndex)
            // postValue is used because this runs on the executor thread, not the main thread.
            sourceViewModel.playResult.postValue(result)
        } catch (e: Throwable) {
            e.printStackTrace()
            ToastUtils.showShort("获取下载地址失败")
        }
    }

    // 准备idm下载，获取真实的下载地址
    fun getPlay(sourceViewModel: SourceViewModel, sourceKey: String?, playFlag: String?, downLoadIndex: Int) {
        // The episode comes from App's current VodInfo and its own playFlag, not the playFlag
        // argument. Without a map or list, url and series stay null, and an index past the list's
        // end throws IndexOutOfBoundsException.
        val sourceBean = ApiConfig.get().getSource(sourceKey)
        var url: String? = null
        var series: VodInfo.VodSeries? = null
        App.getInstance().getVodInfo()?.also { vodInfo ->
            vodInfo.seriesMap?.also { seriesMap ->
                seriesMap[App.getInstance().getVodInfo()?.playFlag]?.also { seriesList ->
                    val vodSeries = seriesList[downLoadIndex]
                    url = vodSeries.url
                    series = vodSeries
                }
            }
        }
        // Source type picks the resolver, and any type other than 0, 1, 3 or 4 only shows the
        // failure toast.
        when (sourceBean?.type) {
            3 -> executor.execute {
                fetchDownloadPlayContent(sourceBean, playFlag, series, downLoadIndex, sourceViewModel)
            }
            0, 1 -> {
                val result = JSONObject()
                try {
                    result.put("key", series?.url)
                    // Trims spaces and control characters at both ends, since the trim predicate
                    // matches every char up to ' '.
                    var playUrl = sourceBean.playerUrl.trim { it <= ' ' }
                    // parse is 0 only when DefaultConfig.isVideoFormat accepts url and the source
                    // has no playerUrl. With a non-empty playerUrl, parse is 1 even for a direct
                    // video.
                    if (DefaultConfig.isVideoFormat(url) && playUrl.isEmpty()) {
                        result.put("parse", 0)
                        result.put("url", url)
                    } else {
                        result.put("parse", 1)
                        result.put("url", url)
                    }
                    result.put("playUrl", playUrl)
                    result.put("flag", playFlag)
                    result.put("isDownLoad", true)
                    result.put("downLoadIndex", downLoadIndex)
                    sourceViewModel.playResult.postValue(result)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    ToastUtils.showShort("获取下载地址失败")
                }
            }
            4 -> {
                // Type 4 sends the episode url and flag as play and flag query params, and the
                // "play" tag lets OkGo cancel this request by tag.
                OkGo.get<String>(sourceBean.api)
                    .params("play", url)
                    .params("flag", playFlag)
                    .tag("play")
                    .execute(object : AbsCallback<String>() {
                        override fun onSuccess(response: Response<String?>) {
                            val netResult = response.body()
                            try {
                                // The response body must be a JSON object, and key is set to the
                                // same episode url as in the other paths.
                                val result = JSONObject(netResult)
                                result.put("key", url)
                                if (!result.has("flag")) {
                                    result.put("flag", playFlag)
                                }
                                result.put("isDownLoad", true)
                                result.put("downLoadIndex", downLoadIndex)
                                sourceViewModel.playResult.postValue(result)
                            } catch (e: Throwable) {
                                e.printStackTrace()
                                ToastUtils.showShort("获取下载地址失败")
                            }
                        }

                        // Network and conversion errors only toast, so no result reaches
                        // playResult.
                        override fun onError(response: Response<String?>) {
                            super.onError(response)
                            ToastUtils.showShort("获取下载地址失败")
                        }

                        // A missing body throws here, and OkGo reports that through onError.
                        override fun convertResponse(response: okhttp3.Response): String {
                            val body = response.body
                            if (body != null) {
                                return body.string() ?: ""
                            } else {
                                throw IllegalStateException("网络请求错误")
                            }
                        }
                    })
            }
            else -> ToastUtils.showShort("获取下载地址失败")
        }
    }

    /**
     * Shows a toast, then opens H5ADActivity from the top activity with a page address in the
     * "URL" extra.
     */
    fun showIdmInstallPrompt() {
        com.hjq.toast.Toaster.show("需要下载1dm+后才能下载视频")
        val intent =
            Intent(ActivityUtils.getTopActivity(), H5ADActivity::class.java)
        intent.putExtra("URL", "https://share.example/s/idm-download")
        ActivityUtils.startActivity(intent)
    }

    // 下载视频，剧集为视频直链时批量下载整个剧集
    fun downloadSeries(context: Context,url: String?, playIndex: Int?, headers: Map<String, String>?) {

        val vodInfo = App.getInstance().getVodInfo()
        // A null playIndex selects episode 0.
        val vodSeries = vodInfo?.seriesMap?.get(vodInfo?.playFlag)?.get(playIndex?:0)
        // With no episode list for the current flag, only the passed url is downloaded, named as
        // the video name followed by the episode name.
        if (null == vodInfo || vodInfo.seriesMap.isNullOrEmpty()
            || vodInfo.seriesMap?.get(vodInfo.playFlag) == null
            || vodInfo.seriesMap?.get(vodInfo.playFlag)?.size ?: 0 <= 0) {
            if (url?.isNotEmpty() == true) {
                val fileName = "${vodInfo?.name}${vodSeries?.name}"
                downloadFile(context, fileName, url, headers)
            } else {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("下载失败，尝试长按剧集或者视频播放后再试试")
            }
            return
        }
        val seriesFlag = vodInfo.playFlag
        val seriesList = vodInfo.seriesMap?.get(seriesFlag)
        val firstUrl = seriesList?.firstOrNull()?.url
        // The first episode alone decides the mode. If its url, base64-decoded when needed, is a
        // video format, the whole list is sent as one batch.
        if (DefaultConfig.isVideoFormat(if (ApiConfig.get().isBase64Url(firstUrl)) JsUtil.decodeBase64(firstUrl) else firstUrl)) {
            val videoList: MutableList<String> = ArrayList()
            val fileNameList: MutableList<String> = ArrayList()
            seriesList?.forEach {
                val fileName = "${App.getInstance().getVodInfo()?.name}${it.name}"
                fileNameList.add(fileName)
                var playUrl = it.url
                if (ApiConfig.get().isBase64Url(playUrl)) {
                    playUrl = JsUtil.decodeBase64(playUrl)
                }
                val regex = Regex("\"(ur|url)\":\"([^\"]+)")
                val match = regex.find(playUrl!!)
                if (match != null) {
                    val group = match.groups[2]?.value
                    videoList.add(DefaultConfig.trimQuotes(group ?: ""))
                } else {
                    videoList.add(DefaultConfig.trimQuotes(playUrl))
                }
            }
            val pm = context.packageManager
            try {
                // getPackageInfo throws NameNotFoundException when the app is absent, which
                // reaches the catch and the install prompt.
                val pi = pm.getPackageInfo(idmPackageName, 0)
                if (pi == null) {
                    return
                }
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setComponent(ComponentName(idmPackageName, "idm.internet.download.manager.Downloader"))
                intent.putExtra("secure_uri", false)
                // The two lists line up by position, so the file name at index i belongs to the
                // url at index i.
                intent.putStringArrayListExtra("url_list", ArrayList(videoList))
                intent.putStringArrayListExtra("url_list.filename", ArrayList(fileNameList))
                // 构建Bundle并添加到Intent中
                val extraHeaders = Bundle()
                headers?.forEach { (key, value) ->
                    extraHeaders.putString(key, value)
                }
                intent.putExtra("extra_headers", extraHeaders)
                // The intent data is set to the first link of the batch.
                intent.data = Uri.parse(videoList[0])
                context.startActivity(intent)
            } catch (e: Exception) {
                // 没有安装 idm+，提示用户安装
                showIdmInstallPrompt()
            }
        } else {
            // Without direct video episodes, only the passed url is downloaded, and it must start
            // with http.
            if (url == null || !url.startsWith("http")) {
                ToastUtils.showShort("下载失败，尝试长按剧集或者视频播放后再试试")
                return
            }
            if (url.isEmpty()) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("下载失败，尝试长按剧集或者视频播放后再试试")
            } else {
                val fileName = "${vodInfo?.name}${vodSeries?.name}"
                downloadFile(context, fileName, url, headers)
            }
        }
    }

    // 通过idm+的Downloader组件下载单个文件
    fun downloadFile(context: Context, fileName: String?, fileUrl: String?, headers: Map<String, String>?) {
        // Sends one url, the headers copied as strings into a Bundle, and the file name to the
        // downloader component. Any launch failure leads to the install prompt.
        val pm = context.packageManager
        try {
            val pi = pm.getPackageInfo(idmPackageName, 0)
            if (pi == null) {
                return
            }
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setComponent(ComponentName(idmPackageName, "idm.internet.download.manager.Downloader"))
            intent.putExtra("secure_uri",false)
            // 设置Intent的data属性
            intent.data = Uri.parse(fileUrl)
            // 构建Bundle并添加到Intent中
            val extraHeaders = Bundle()
            headers?.forEach { (key, value) ->
                extraHeaders.putString(key, value)
            }
            intent.putExtra("extra_headers", extraHeaders)
            intent.putExtra("extra_filename", fileName)
            context.startActivity(intent)
        } catch (e: Exception) {
            // 没有安装 idm+，提示用户安装
            showIdmInstallPrompt()
        }
    }

    fun downloadFromVodInfo(sourceViewModel: SourceViewModel, vodInfo: VodInfo?, downLoadIndex: Int) {
        // An index of -1 returns without a toast or a request.
        if (downLoadIndex == -1) {
            return
        }
        Toaster.show("准备下载~，解析视频中")
        // Only sourceKey and playFlag come from this vodInfo, since getPlay picks the episode from
        // App's current VodInfo.
        getPlay(sourceViewModel, vodInfo?.sourceKey, vodInfo?.playFlag, downLoadIndex)
    }
}
