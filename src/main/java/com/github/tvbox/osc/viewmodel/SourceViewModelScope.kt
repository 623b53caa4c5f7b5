package com.github.tvbox.osc.viewmodel

import androidx.lifecycle.MutableLiveData
import com.github.tvbox.osc.bean.AbsXml
import com.github.tvbox.osc.bean.Movie
import org.json.JSONObject

/** What the loaders and callbacks of this package post to and parse with (SourceViewModel). */
interface SourceViewModelScope {
    val detailResult: MutableLiveData<AbsXml?>
    val listResult: MutableLiveData<AbsXml?>
    val playResult: MutableLiveData<JSONObject?>

    /** Set once a cached home recommendation list was delivered; the network answer is then ignored. */
    var isHomeRecCache: Boolean

    /** Parses a site's JSON answer, posts it to target (when not null) and returns it. */
    fun json(target: MutableLiveData<AbsXml?>?, json: String?, sourceKey: String): AbsXml?

    /** Parses a site's XML answer, posts it to target (when not null) and returns it. */
    fun xml(target: MutableLiveData<AbsXml?>?, xml: String?, sourceKey: String): AbsXml?

    fun interface HomeRecCallback {
        fun onResult(list: List<Movie.Video>?)
    }
}
