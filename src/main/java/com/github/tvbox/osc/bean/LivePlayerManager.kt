/*
 * Reads the live player's global settings from Hawk, keeps the set now in use, and applies either
 * one to the video view through PlayerHelper. A per-channel copy is stored only while it differs
 * from the global set. init or getLiveChannelPlayer must run before a change, because change
 * starts from currentConfig; without them a saved copy would hold only the changed key.
 */
package com.github.tvbox.osc.bean

import xyz.doikki.videoplayer.player.VideoView
import com.github.tvbox.osc.util.PlayerHelper
import com.orhanobut.hawk.Hawk
import org.json.JSONObject

/**
 * The live player's settings: player type ("pl") and scale ("sc"), kept per channel (Hawk key
 * "live_player_cfg_" + channel name) where they differ from the global ones.
 */
class LivePlayerManager {
    /**
     * The global settings, filled only by init.
     */
    private val defaultConfig = JSONObject()
    private var currentConfig = JSONObject()

    val livePlayerType: Int
        get() = currentConfig.optInt("pl", defaultConfig.optInt("pl"))

    val livePlayerScale: Int
        get() = currentConfig.optInt("sc", defaultConfig.optInt("sc"))

    fun init(videoView: VideoView<*>) {
        defaultConfig.put("pl", Hawk.get("play_type", 2))
        defaultConfig.put("pr", Hawk.get("play_render", 1))
        defaultConfig.put("ijk", Hawk.get("ijk_codec", "硬解码"))
        defaultConfig.put("sc", Hawk.get("play_scale", 0))
        // A copy is applied, so currentConfig never points at the global set itself.
        apply(videoView, JSONObject(defaultConfig.toString()))
    }

    /** Applies the channel's own settings, or the global ones. */
    fun getLiveChannelPlayer(videoView: VideoView<*>, channelName: String?) {
        val saved = Hawk.get<String?>(key(channelName), null)
        apply(videoView, if (saved == null) JSONObject(defaultConfig.toString()) else JSONObject(saved))
    }

    fun changeLivePlayerType(videoView: VideoView<*>, type: Int, channelName: String?) {
        change(videoView, "pl", type, channelName)
    }

    fun changeLivePlayerScale(videoView: VideoView<*>, scale: Int, channelName: String?) {
        change(videoView, "sc", scale, channelName)
    }

    private fun change(videoView: VideoView<*>, name: String, value: Int, channelName: String?) {
        // Example: with a global scale of 0, picking 1 makes the text differ from the global text,
        // and it is saved under the channel's key. Picking 0 again makes the two texts equal, so
        // the key is deleted. The whole texts are compared, so the order of keys matters.
        val config = JSONObject(currentConfig.toString()).put(name, value)
        if (config.toString() == defaultConfig.toString()) Hawk.delete(key(channelName))
        else Hawk.put(key(channelName), config.toString())
        apply(videoView, config)
    }

    private fun apply(videoView: VideoView<*>, config: JSONObject) {
        currentConfig = config
        PlayerHelper.updateCfg(videoView, config, true)
    }

    /**
     * A null channel name gives the key "live_player_cfg_null".
     */
    private fun key(channelName: String?) = "live_player_cfg_$channelName"
}
