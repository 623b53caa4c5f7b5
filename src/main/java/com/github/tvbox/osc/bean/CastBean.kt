/*
 * Builds a cast snapshot of the stored api_url, the current playback position and a copy of a
 * VodInfo. toFormBody then serializes the bean to JSON and sends it as the single form field
 * "config".
 */
package com.github.tvbox.osc.bean

import com.blankj.utilcode.util.GsonUtils
import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.cache.RoomDataManger
import com.movie.libutils.FastKVExt
import okhttp3.FormBody
import java.io.Serializable

class CastBean : Serializable {

    var homeApiUrl: String? = ""
    var vodInfo: VodInfo? = null
    var progress: Long? = 0

    /**
     * Returns a new CastBean and leaves this instance's fields untouched.
     */
    fun createCastBean(dbVodInfo: VodInfo?): CastBean {
        var castBean = CastBean()
        castBean.homeApiUrl = FastKVExt.getString("api_url")

        // A missing position entry in the app's playInfo gives a progress of 0.
        val progressStr = App.getInstance().playInfo.get("position")
        val progress =
            if (progressStr == null) 0L else progressStr.asJsonPrimitive?.asLong ?: 0L
        castBean.progress = progress

        // Round-trips dbVodInfo through JSON, so castBean gets its own VodInfo instance, not the
        // caller's object.
        castBean.vodInfo = GsonUtils.fromJson(RoomDataManger.gson.toJson(dbVodInfo), VodInfo::class.java)
        return castBean
    }

    fun toFormBody(): FormBody {
        val builder = FormBody.Builder()
        val configJson = GsonUtils.toJson(this)
        builder.add("config", configJson)
        return builder.build()
    }

}
