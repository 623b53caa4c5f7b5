/*
 * Lazily created singleton holding per-video player settings in the JSONObject playConfig, whose
 * short keys back typed properties. Each getter falls back to a default or a FastKV value when the
 * config or its key is absent. Setters only write into playConfig. updatePlayConfig then copies
 * the config into the app's current VodInfo and stores that record through RoomDataManger. destroy
 * drops the shared instance, so the next getInstance builds a fresh one with default fields.
 */
package com.github.tvbox.osc.bean

import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.cache.RoomDataManger
import com.movie.libutils.FastKVExt
import org.json.JSONObject

class VodPlayerManager private constructor() {

    companion object {
        private var current: VodPlayerManager? = null

        val instance: VodPlayerManager
            @JvmName("current") get() = getInstance()

        @JvmStatic
        fun getInstance(): VodPlayerManager {
            if (null == current) {
                current = VodPlayerManager()
            }
            return current!!
        }
    }

    fun destroy() {
        current = null
    }

    /**
     * While this is null, every getter returns its default and every setter does nothing.
     */
    var playConfig: JSONObject? = null
    var isThunder = false
    var hasDanMu = false
    var useParse = false
    var isJianPian = false
    var vodDuration = 0L
    var vodStatus: VodStatus = VodStatus()

    fun updatePlayConfig() {
        playConfig?.let {
            // For the source key "local", the config is neither copied into vodInfo nor written to
            // the database.
            if (App.getInstance().vodInfo?.sourceKey != "local") {
                App.getInstance().vodInfo?.playerCfg = it.toString()
                RoomDataManger.insertVodRecord(
                    App.getInstance().vodInfo?.sourceKey,
                    App.getInstance().vodInfo
                )
            }

        }
    }

    var codec: String
        get() {
            // An empty or missing ijk value falls back to the stored ijk_codec preference, then to
            // the literal default.
            return if (playConfig?.optString("ijk", "").isNullOrEmpty()) {
                FastKVExt.getString("ijk_codec", "硬解码") ?: "硬解码"
            } else {
                (playConfig?.optString("ijk", "硬解码") ?: "硬解码")
            }
        }
        set(codec) {
            playConfig?.putOpt("ijk", codec)
        }

    var playScale: Int
        get() {
            return playConfig?.optInt("sc", 0) ?: 0
        }
        set(position) {
            playConfig?.putOpt("sc", position)
        }

    var speed: Float
        get() = (playConfig?.optDouble("sp", 1.0) ?: 1.0).toFloat()
        set(speed) {
            playConfig?.putOpt("sp", speed)
        }

    var startTime: Int
        get() {
            return playConfig?.optInt("st", 0) ?: 0
        }
        set(startTime) {
            playConfig?.putOpt("st", startTime)
        }

    var endTime: Int
        get() = playConfig?.optInt("et", 0) ?: 0
        set(endTime) {
            playConfig?.putOpt("et", endTime)
        }

    var playerType: Int
        get() {
            // A pl of -1 or no config means unset. For example, {pl:1} gives 1, while {} gives the
            // play_type preference, which defaults to 2.
            return if ((playConfig?.optInt("pl", -1) ?: -1) == -1) {
                FastKVExt.getInt("play_type", 2)
            } else {
                playConfig?.optInt("pl", 2) ?: 2
            }
        }
        set(position) {
            playConfig?.putOpt("pl", position)
        }

    var renderType: Int
        get() {
            return playConfig?.optInt("pr", 1) ?: 1
        }
        set(renderType) {
            playConfig?.putOpt("pr", renderType)
        }

    var danMuTextShow: Boolean
        get() {
            //不存在默认的情况下，返回最近更改的默认值
            return if (playConfig?.has("danmu") == true) {
                // The ?: branch runs only if playConfig became null after the has check.
                playConfig?.optBoolean("danmu") ?: FastKVExt.getBoolean("DAN_MU_SWITCH", true)
            } else {
                FastKVExt.getBoolean("DAN_MU_SWITCH", true)
            }
        }
        set(show) {
            playConfig?.putOpt("danmu", show)
        }
}
