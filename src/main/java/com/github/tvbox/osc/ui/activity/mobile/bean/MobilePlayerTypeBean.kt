package com.github.tvbox.osc.ui.activity.mobile.bean

class MobilePlayerTypeBean : MobileBaseBean() {
    companion object {
        const val PLAYER_SYSTEM = 0//系统播放器
        const val PLAYER_IJK = 1//ijkplayer
        const val PLAYER_EXO = 2//ExoPlayer
        const val PLAYER_MX = 10//MX播放器
        const val PLAYER_REEX = 11//REEX播放器
        const val PLAYER_KODI = 12//Kodi
        const val PLAYER_TVBOX = 13//内网TVBOX
        const val PLAYER_OUTER = 14//外部播放器
    }

    /**
     * The numbers here must match the constants above. Unknown types fall back to "系统", so
     * getName(3) returns "系统播放器".
     */
    fun getName(type: Int): String {
        return when (type) {
            0 -> "系统"
            1 -> "IJK"
            2 -> "EXO"
            10 -> "MX"
            11 -> "REEX"
            12 -> "KODI"
            13 -> "内网TVBOX"
            14 -> "外部"
            else -> "系统"
        } + "播放器"
    }
}
