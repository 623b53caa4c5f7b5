/*
 * Manages live-player settings (player type, ijk codec, render and scale) as JSON in two layers: a
 * base read from Hawk preferences and a current layer that follows channel switches. initFromPrefs
 * must run first to fill baseConfig and set currentConfig, because the channel and setter methods
 * dereference currentConfig with !!. When scale or player type changes, the current layer is saved
 * under the channel name only if it differs from the base. Otherwise the channel entry is removed,
 * so restoreChannelConfig falls back to the base.
 */
package com.velmetra.libs.video

import com.velmetra.libs.backup.PlayerHelper
import com.velmetra.libs.loader.HawkStore
import com.velmetra.libs.loader.HawkStoreImpl
import com.orhanobut.hawk.Hawk
import org.json.JSONException
import org.json.JSONObject
import xyz.doikki.videoplayer.player.VideoView

class PlayerConfig {

    // 统一管理两层配置：
    // baseConfig: 从 Prefs 读取的基础配置
    // currentConfig: 当前播放器运行时配置（可能因换台被覆盖）
    @JvmField var baseConfig: JSONObject = JSONObject()
    @JvmField var currentConfig: JSONObject? = null

    companion object {
        const val KEY_SCALE = "sc"
        const val KEY_PLAYER = "pl"
        const val KEY_IJK = "ijk"
        const val KEY_RENDER = "pr"
    }

    /** 初始化：从 Prefs 读取基础配置，并作为 current 的初始值 */
    fun initFromPrefs(videoView: VideoView<*>?) {
        try {
            // When live_play_type is present it overrides play_type. For example, play_type 1 with
            // live_play_type 6 stores player 6.
            val defaultPlayType = HawkStore.getInt("play_type", 1)
            val playerType = if (HawkStore.contains("live_play_type")) {
                HawkStore.getInt("live_play_type", 4)
            } else defaultPlayType
            baseConfig.put(KEY_PLAYER, playerType)
            baseConfig.put(KEY_IJK, HawkStore.readString("ijk_codec", "硬解码"))
            baseConfig.put(KEY_RENDER, HawkStore.getInt("play_render", 1))
            baseConfig.put(KEY_SCALE, HawkStore.getInt("play_scale", 0))
        } catch (e: JSONException) { e.printStackTrace() }
        // This applies baseConfig to the player and gives currentConfig its first value.
        loadLiveConfig(videoView)
    }

    /** 应用直播基础配置（baseConfig）到播放器，同时初始化 currentConfig */
    fun loadLiveConfig(videoView: VideoView<*>?) {
        if (HawkStore.contains("live_play_type")) {
            val livePlayType = HawkStore.getInt("live_play_type", 4)
            try { baseConfig.put(KEY_PLAYER, livePlayType) } catch (e: JSONException) { e.printStackTrace() }
        }
        // 应用 baseConfig 到播放器
        PlayerHelper.applyConfig(videoView, baseConfig, true)
        // The string round trip makes a separate copy, so later in-place put calls on
        // currentConfig leave baseConfig unchanged.
        try { currentConfig = JSONObject(baseConfig.toString()) } catch (e: JSONException) { e.printStackTrace() }
    }

    /** 按频道恢复：优先从频道特定配置恢复，否则回到基础配置 */
    fun restoreChannelConfig(videoView: VideoView<*>, channelName: String?) {
        HawkStoreImpl.ensureInitialized()
        val cfg = Hawk.get<JSONObject?>(channelName, null)
        if (cfg == null) {
            // 使用基础配置
            if (currentConfig.toString() != baseConfig.toString()) {
                loadLiveConfig(videoView)
            }
            return
        }

        // 已恢复且设置相同，跳过
        if (cfg.toString() == currentConfig.toString()) return

        try {
            // If player, render and codec all match, only the scale is set directly. Any
            // difference in those three triggers a full applyConfig with the channel settings.
            if (cfg.getInt(KEY_PLAYER) == currentConfig!!.getInt(KEY_PLAYER)) {
                if (cfg.getInt(KEY_RENDER) == currentConfig!!.getInt(KEY_RENDER)) {
                    if (cfg.getString(KEY_IJK) == currentConfig!!.getString(KEY_IJK)) {
                        videoView.setScreenScaleType(cfg.getInt(KEY_SCALE))
                    } else {
                        PlayerHelper.applyConfig(videoView, cfg, true)
                    }
                } else {
                    PlayerHelper.applyConfig(videoView, cfg, true)
                }
            } else {
                PlayerHelper.applyConfig(videoView, cfg, true)
            }
        } catch (e: JSONException) { e.printStackTrace() }
        // currentConfig now refers to the object returned by Hawk, so later applyScale or
        // setPlayerType calls edit that object.
        currentConfig = cfg
    }

    /** 应用画面比例，更新 currentConfig，并将差异持久化到频道配置 */
    fun applyScale(videoView: VideoView<*>, scale: Int, channelName: String?) {
        videoView.setScreenScaleType(scale)
        // next is the same object as currentConfig, so the put changes it in place. For example,
        // setting the scale back to the base value makes the text equal and deletes the channel
        // entry.
        val next = currentConfig!!
        try { next.put(KEY_SCALE, scale) } catch (e: JSONException) { e.printStackTrace() }
        if (next.toString() == baseConfig.toString()) {
            HawkStore.remove(channelName)
        } else HawkStore.putObject(channelName, next)
        currentConfig = next
    }

    /** 选择播放器类型，更新 currentConfig，并将差异持久化到频道配置 */
    fun setPlayerType(videoView: VideoView<*>?, type: Int, channelName: String?) {
        val next = currentConfig
        // Menu indices 1 and 5 both map to player 5 with hardware decoding, and 2 and 6 both map
        // to player 6 with software decoding. Any other index leaves next as it is, but it is
        // still reapplied and saved.
        val mapping = when (type) {
            0 -> 0 to "软解码"
            1 -> 5 to "硬解码"
            2 -> 6 to "软解码"
            3 -> 3 to "硬解码"
            4 -> 4 to "软解码"
            5 -> 5 to "硬解码"
            6 -> 6 to "软解码"
            else -> null
        }
        mapping?.let {
            try { next!!.put(KEY_PLAYER, it.first); next.put(KEY_IJK, it.second) } catch (e: JSONException) { e.printStackTrace() }
        }
        // 应用到播放器
        PlayerHelper.applyConfig(videoView, next, true)
        if (next.toString() == baseConfig.toString()) {
            HawkStore.remove(channelName)
        } else HawkStore.putObject(channelName, next)
        currentConfig = next
    }

    /** 读取当前缩放（优先 currentConfig，否则回退 Prefs） */
    fun getScale(): Int = try { currentConfig?.getInt(KEY_SCALE) ?: HawkStore.getInt("play_scale", 0) } catch (e: JSONException) { e.printStackTrace(); 0 }

    /** 读取当前播放器类型（优先 currentConfig，否则回退直播默认） */
    fun getPlayerType(): Int {
        return try {
            // optInt returns -1 when the key is missing, which falls back to live_play_type with a
            // default of 4.
            val cur = currentConfig!!.optInt(KEY_PLAYER, -1)
            if (cur == -1) HawkStore.getInt("live_play_type", 4) else cur
        } catch (e: JSONException) { e.printStackTrace(); 0 }
    }
}
