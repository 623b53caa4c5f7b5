package com.github.tvbox.osc.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.movie.libutils.FastKVExt
import com.player.pluginlibrary.AbstractPlayer
import org.json.JSONObject
import xyz.doikki.videoplayer.exo.ExoMediaPlayer
import xyz.doikki.videoplayer.ijk.IjkMediaPlayer
import xyz.doikki.videoplayer.player.PlayerFactory
import xyz.doikki.videoplayer.player.VideoView

/**
 * The built-in player types (0 system, 1 ijk, 2 Exo; 10 and above are other apps), their names,
 * and the player set-up of a video view from the stored settings and a per-video config
 * ({"pl": type, "sc": scale}).
 */
object PlayerHelper {

    private val playerNames = linkedMapOf(0 to "系统播放器", 1 to "IJK播放器", 2 to "Exo播放器")
    private var playerTypes: ArrayList<Int>? = null

    /** A transfer rate in bytes per second, as "12M/s", "340K/s" or "512B/s"; empty when not positive. */
    @JvmStatic
    fun formatSpeed(bytes: Long): String = when {
        bytes > 0x100000L -> "${bytes / 0x100000L}M/s"
        bytes > 0x400L -> "${bytes / 0x400L}K/s"
        bytes > 0L -> "${bytes}B/s"
        else -> ""
    }

    @JvmStatic
    fun getPlayerName(playType: Int): String = playerNames[playType] ?: "外部播放器"

    @JvmStatic
    fun getPlayTypeName(playType: Int): String = getPlayerName(playType)

    @JvmStatic
    fun getRenderTypeName(renderType: Int): String = if (renderType == 1) "SurfaceView" else "TextureView"

    /** The built-in player types, in the order the settings list them. */
    @JvmStatic
    fun getPlayerTypes(): ArrayList<Int> = playerTypes ?: ArrayList(playerNames.keys).also { playerTypes = it }

    /** Called after the default player changed: the type list is built again on next use. */
    @JvmStatic
    fun refreshPlayerSetting() {
        playerTypes = null
    }

    /** Called after the player or render setting changed in the settings page. */
    @JvmStatic
    fun applyPlayerConfig() = refreshPlayerSetting()

    /**
     * Gives the view the engine and scale of the config, each falling back to the stored setting
     * (live TV has its own player setting). The system player has no engine of its own here and
     * plays on Exo, as type 2 does.
     */
    @JvmStatic
    fun updateCfg(videoView: VideoView<*>?, playerCfg: JSONObject?, isLive: Boolean) {
        val pl = playerCfg?.optInt("pl", -1)?.takeIf { it >= 0 }
            ?: FastKVExt.getInt(if (isLive) "live_play_type" else "play_type", 2)
        val sc = playerCfg?.optInt("sc", -1)?.takeIf { it >= 0 } ?: FastKVExt.getInt("play_scale", 0)
        @Suppress("UNCHECKED_CAST")
        val view = videoView as? VideoView<AbstractPlayer> ?: return
        view.setPlayerFactory(object : PlayerFactory<AbstractPlayer>() {
            override fun createPlayer(context: Context): AbstractPlayer =
                if (pl == 1) IjkMediaPlayer(context) else ExoMediaPlayer(context)
        })
        view.setScreenScaleType(sc)
    }

    /**
     * Hands the URL to another player app; true when one took it. Headers travel as the "headers"
     * string array (name, value, name, value, ...), the subtitle as "subs".
     */
    @JvmStatic
    fun runExternalPlayer(
        playerType: Int, activity: Activity, url: String?, title: String?, subtitle: String?,
        headers: HashMap<String, String>?
    ): Boolean {
        if (url.isNullOrEmpty()) return false
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*")
            .putExtra("title", title)
        if (!subtitle.isNullOrEmpty()) intent.putExtra("subs", arrayOf(Uri.parse(subtitle)))
        headers?.takeIf { it.isNotEmpty() }?.let { map ->
            intent.putExtra("headers", map.flatMap { listOf(it.key, it.value) }.toTypedArray())
        }
        return try {
            activity.startActivity(intent)
            true
        } catch (th: Throwable) {
            false
        }
    }
}
