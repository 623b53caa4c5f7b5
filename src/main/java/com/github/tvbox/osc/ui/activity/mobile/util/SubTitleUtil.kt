package com.github.tvbox.osc.ui.activity.mobile.util

import androidx.media3.ui.SubtitleView
import com.player.pluginlibrary.AbstractPlayer
import xyz.doikki.videoplayer.exo.ExoMediaPlayer
import xyz.doikki.videoplayer.ijk.IjkMediaPlayer

/** Shows the subtitle cues of the playing engine (its own or side-loaded tracks) in the player's subtitle view. */
class SubTitleUtil {

    fun attachPlayer(player: AbstractPlayer?, subtitleView: SubtitleView?) {
        val engine = (player as? IjkMediaPlayer)?.engine ?: player as? ExoMediaPlayer ?: return
        subtitleView?.setCues(emptyList())
        engine.setSubtitleChangeListener { cues -> subtitleView?.setCues(cues) }
    }
}
