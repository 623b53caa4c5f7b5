/*
 * Integer codes for player kinds, plus a lookup that turns a code into a display name ending in
 * 播放器.
 */
package com.velmetra.libs.account

import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean as BaseBean

class PlayerType : BaseBean() {
	companion object {

		const val PLAYER_SYSTEM = 0 // 系统

		const val PLAYER_DEFAULT = 1 // ijkplayer
		/**
		 * Alias of PLAYER_DEFAULT, so both share code 1 and the same name.
		 */
		const val PLAYER_FSP = PLAYER_DEFAULT // ijkplayer
		const val PLAYER_EXO = 2 // exo播放器
		const val LEGACY_PLAYER_FSP = 5	// 旧版的FSP

		const val PLAYER_MX = 10 // MX播放
		const val PLAYER_REEX = 11 // REEX播放
		const val PLAYER_KODI = 12 // KODI播放器
		const val PLAYER_TVBOX = 13 // 内网TVBOX播放器
		const val PLAYER_OUTER = 14 // 调用其它播放器
	}

	/**
	 * Unknown codes, including LEGACY_PLAYER_FSP (5), fall back to 系统; for example, 12 gives
	 * KODI播放器.
	 */
	fun getName(type: Int): String {
		val result = when (type) {
			PLAYER_SYSTEM -> {
				"系统"
			}
			PLAYER_EXO -> {
				"EXO"
			}
			PLAYER_MX -> {
				"MX"
			}
			PLAYER_REEX -> {
				"REEX"
			}
			PLAYER_DEFAULT -> {
				"ijkpro"
			}
			PLAYER_TVBOX -> {
				"内网TVBOX"
			}
			PLAYER_KODI -> {
				"KODI"
			}
			PLAYER_OUTER -> {
				"外部"
			}
			else -> {
				"系统"
			}
		}
		return "$result" + "播放器"
	}

}
