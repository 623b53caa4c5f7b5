/*
 * Keeps one shared set of player options in a JSON object, and the getters fall back to defaults
 * or stored preferences when a key is absent. Callers get the instance with obtain, attach a
 * config with setPlayerConfig, then read or change options. saveConfig copies the JSON into the
 * current video info and inserts a playback record. Until a config is attached, the setters do
 * nothing.
 */
package com.velmetra.libs.video

import com.github.tvbox.osc.cache.RoomDataManger
import com.github.tvbox.osc.base.App
import com.velmetra.libs.loader.DecodeDetector
import com.velmetra.libs.loader.HawkStore
import org.json.JSONObject

class PlayerSettings {
    private var playerConfig: JSONObject? = null
    var lastPlayedTime: Long = 0L
    var isAutoNext = false
    var isFullscreen = false
    var isSkipIntro = false
    var isSkipEnding = false
    var favorite: Favorite = Favorite()

    companion object {
        private var instance: PlayerSettings? = null

        @JvmStatic
        fun obtain(): PlayerSettings {
            if (instance == null) {
                instance = PlayerSettings()
            }
            return instance!!
        }
    }

    /**
     * Although this is an instance method, it resets the shared instance, so the next obtain
     * builds a fresh one with no config.
     */
    fun clearInstance() {
        instance = null
    }

    fun getPlayerConfig(): JSONObject? {
        return playerConfig
    }

    fun setPlayerConfig(playConfig: JSONObject?) {
        playerConfig = playConfig
    }

    /**
     * 将当前配置写回播放记录（本地源除外）
     */
    fun saveConfig() {
        if (playerConfig != null) {
            val sourceKey = App.getInstance().getVodInfo()?.sourceKey
            // Only the "local" source is skipped; a null video info gives a null key, which also
            // passes.
            if (sourceKey != "local") {
                App.getInstance().getVodInfo()?.playerCfg = playerConfig.toString()
                RoomDataManger.insertVodRecord(App.getInstance().getVodInfo()?.sourceKey, App.getInstance().getVodInfo())
            }
        }
    }

    /**
     * 获取缩放模式
     */
    fun getScaleMode(): Int {
        return playerConfig?.optInt("sc", 0) ?: 0
    }

    /**
     * 设置缩放模式
     */
    fun setScaleMode(scaleMode: Int) {
        playerConfig?.putOpt("sc", scaleMode)
    }

    /**
     * 获取播放器内核
     */
    fun getPlayType(): Int {
        // A missing or -1 "pl" reads the stored play_type preference. With no config, null is not
        // -1, so the else branch returns 1. A value outside 0–2 becomes 1, so a stored 5 returns
        // 1.
        val playType = if (playerConfig?.optInt("pl", -1) == -1) {
            HawkStore.getInt("play_type", 1)
        } else {
            playerConfig?.optInt("pl", 1) ?: 1
        }
        return if (playType == 0 || playType == 1 || playType == 2) playType else 1
    }

    /**
     * 设置播放器内核
     */
    fun setPlayType(playType: Int) {
        playerConfig?.putOpt("pl", playType)
    }

    /**
     * 获取渲染模式
     */
    fun getRenderType(): Int {
        return playerConfig?.optInt("pr", 1) ?: 1
    }

    /**
     * 设置渲染模式
     */
    fun setRenderType(renderType: Int) {
        playerConfig?.putOpt("pr", renderType)
    }

    /**
     * 获取播放速度
     */
    fun getSpeed(): Float {
        return playerConfig?.optDouble("sp", 1.0)?.toFloat() ?: 1.0f
    }

    /**
     * 设置播放速度
     */
    fun setSpeed(speed: Float) {
        playerConfig?.putOpt("sp", speed)
    }

    /**
     * 获取开始时间，0为不跳
     */
    fun getStartTime(): Int {
        return playerConfig?.optInt("st", 0) ?: 0
    }

    /**
     * 设置开始时间
     */
    fun setStartTime(startTime: Int) {
        playerConfig?.putOpt("st", startTime)
    }

    /**
     * 获取结束时间，0为不跳
     */
    fun getEndTime(): Int {
        return playerConfig?.optInt("et", 0) ?: 0
    }

    /**
     * 设置停止时间
     */
    fun setEndTime(endTime: Int) {
        playerConfig?.putOpt("et", endTime)
    }

    /**
     * 获取编解码器
     */
    fun getCodec(): String {
        // An absent or empty "ijk", or no config at all, reads the stored ijk_codec preference.
        return if (playerConfig?.optString("ijk", "").isNullOrEmpty()) {
            DecodeDetector.getStringNormalized("ijk_codec", "硬解码")
        } else {
            DecodeDetector.normalize(playerConfig?.optString("ijk", "硬解码") ?: "硬解码")
        }
    }

    /**
     * 设置编解码器
     */
    fun setCodec(codec: String) {
        // Normalizing on write keeps stored values in the form getCodec returns.
        playerConfig?.putOpt("ijk", DecodeDetector.normalize(codec))
    }

    /**
     * 获取弹幕开关
     */
    fun isDanmuEnabled(): Boolean {
        // An explicit "danmu" key wins; otherwise the DAN_MU_SWITCH preference decides, and it
        // defaults to true.
        return if (playerConfig?.has("danmu") == true) playerConfig?.optBoolean("danmu")
            ?: HawkStore.getBoolean("DAN_MU_SWITCH", true) else HawkStore.getBoolean("DAN_MU_SWITCH", true)
    }

    /**
     * 设置弹幕开关
     */
    fun setDanmuEnabled(show: Boolean) {
        playerConfig?.putOpt("danmu", show)
    }
}
