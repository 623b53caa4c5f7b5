/*
 * Builds a cast snapshot from the stored api_url, the current playback position and a copy of the
 * video info, then serializes the whole object as JSON into a "config" form field. createCastBean
 * fills and returns a new instance, not the receiver, so toFormBody should be called on the
 * returned object.
 */
package com.velmetra.libs.video

import com.github.tvbox.osc.cache.RoomDataManger
import com.github.tvbox.osc.base.App
import com.velmetra.libs.loader.HawkStore
import com.github.tvbox.osc.bean.VodInfo
import com.blankj.utilcode.util.GsonUtils as JsonUtils
import java.io.Serializable
import okhttp3.FormBody

class CastInfo : Serializable {

    var vodInfo : VodInfo? = null
    var homeApiUrl : String? = ""
    var progress : Long? = 0

    fun createCastBean(vodInfo : VodInfo?) : CastInfo {
        val bean = CastInfo()
        bean.homeApiUrl = HawkStore.getString("api_url")
        val mailChantMsg = App.Companion.getInstance().getPlayerState()
        // If the player state has no position entry, the progress stored is 0.
        val position = mailChantMsg["position"]?.asJsonPrimitive?.asLong ?: 0L
        bean.progress = position
        // 通过 JSON 往返复制一份 vodInfo
        bean.vodInfo = JsonUtils.fromJson(RoomDataManger.gson.toJson(vodInfo), VodInfo::class.java)
        return bean
    }

    fun toFormBody() : FormBody {
        return FormBody.Builder().add("config", JsonUtils.toJson(this)).build()
    }
}
