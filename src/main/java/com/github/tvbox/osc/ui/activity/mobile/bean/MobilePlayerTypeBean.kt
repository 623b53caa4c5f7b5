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
     * Unknown types fall back to "系统", so getName(3) returns "系统播放器".
     */
    fun getName(type: Int): String {
        return when (type) {
            PLAYER_SYSTEM -> "系统"
            PLAYER_IJK -> "IJK"
            PLAYER_EXO -> "EXO"
            PLAYER_MX -> "MX"
            PLAYER_REEX -> "REEX"
            PLAYER_KODI -> "KODI"
            PLAYER_TVBOX -> "内网TVBOX"
            PLAYER_OUTER -> "外部"
            else -> "系统"
        } + "播放器"
    }
}
