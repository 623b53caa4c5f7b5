/*
 * Writes Thunder-resolved urls back into a video's play sources, then posts the shared AbsXml to
 * scope.detailResult again. Each map key indexes urlBean.infoList, and its value is split on #
 * into episode entries.
 */
package com.github.tvbox.osc.viewmodel

import com.github.tvbox.osc.bean.AbsXml
import com.github.tvbox.osc.bean.Movie
import com.github.tvbox.osc.thunder.Thunder
import com.github.tvbox.osc.util.LOG

class ThunderCheckCallback(private val video: Movie.Video,
    private val scope: SourceViewModelScope,
    private val xml: AbsXml,
) : Thunder.ThunderCallback {
    override fun play(url: String?) {
    }

    override fun onUrls(urlMap: Map<Int, String>?) {
        urlMap?.keys?.forEach { i ->
            val url1 = urlMap?.get(i)
            video.urlBean.infoList[i].urls = url1
            val urls = url1?.split("#") ?: emptyList()
            val infoList = ArrayList<Movie.Video.UrlBean.UrlInfo.InfoBean>()
            urls.forEach { value ->
                    if (value.contains("$")) {
                        // Only entries that contain $ are kept: a$b gives the name a and the url
                        // b.
                        val splits = value.split(Regex("\\$"))
                        if (splits.isNotEmpty()) {
                            if (splits.size >= 2) {
                                infoList.add(Movie.Video.UrlBean.UrlInfo.InfoBean(splits[0], splits[1]))
                            } else {
                                // entries without a name are numbered by their position
                                infoList.add(Movie.Video.UrlBean.UrlInfo.InfoBean("${infoList.size + 1}", splits[0]))
                            }
                        }
                    }
                }
            video.urlBean.infoList[i].beanList = infoList
        }
        scope.detailResult.postValue(xml)
    }

    override fun onError(code: Int, info: String?) {
        // Non-negative codes are only logged. A negative code writes info as the first episode's
        // name, which needs infoList[0] to hold a bean, and then posts the result.
        if (code >= 0) LOG.info(info) else {
            video.urlBean.infoList[0].beanList[0].name = info
            scope.detailResult.postValue(xml)
        }
    }
}
