/*
 * Holds fixed lists of choices for player type, aspect ratio, speed, AudioEffects mode, decoder
 * and skip points. Each list is built on first access without locking and kept per PlayerOptions
 * instance, so selection flags set on one instance do not reach another. Entries are BaseBean or
 * SelectableOption objects: name is the text to show, and value, where it is set, is the code that
 * callers match on.
 */
package com.velmetra.libs.homedata

import com.velmetra.libs.account.BaseBean
import com.velmetra.libs.backup.AudioEffects
import com.velmetra.libs.video.SelectableOption

class PlayerOptions {

    /**
     * The values skip 1 (0, 2, 3, 4), so find an entry by its value, not by its position. This is
     * the only mutable list here.
     */
    val playerTypes: MutableList<com.velmetra.libs.account.BaseBean> by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf<BaseBean>(SelectableOption().apply { name = "EXO"; itemSelected = false; value = 0 }).apply {
            add(SelectableOption().apply { name = "ijkpro硬解"; itemSelected = false; value = 2 })
            add(SelectableOption().apply { name = "ijkpro软解"; itemSelected = false; value = 3 })
            add(com.velmetra.libs.account.BaseBean().apply { name = "系统"; itemSelected = false; value = 4 })
        }
    }

    /**
     * Values 0 to 5 match each entry's position in the list.
     */
    val aspectRatios: List<com.velmetra.libs.account.BaseBean> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            com.velmetra.libs.account.BaseBean().apply { name = "默认"; itemSelected = false; value = 0 },
            SelectableOption().apply { name = "16:9"; itemSelected = false; value = 1 },
            SelectableOption().apply { name = "4:3"; itemSelected = false; value = 2 },
            SelectableOption().apply { name = "填充"; itemSelected = false; value = 3 },
            SelectableOption().apply { name = "原始"; itemSelected = false; value = 4 },
            SelectableOption().apply { name = "剪裁"; itemSelected = false; value = 5 }
        )
    }

    /**
     * Each value equals its index, from 0 to 10, and the speed itself appears only in the name
     * text; for example, index 2 is "1.0". itemSelected is left at its default.
     */
    val speeds: List<com.velmetra.libs.account.BaseBean> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            com.velmetra.libs.account.BaseBean().apply { name = "0.5"; value = 0 },
            SelectableOption().apply { name = "0.75"; value = 1 },
            SelectableOption().apply { name = "1.0"; value = 2 },
            SelectableOption().apply { name = "1.25"; value = 3 },
            SelectableOption().apply { name = "1.5"; value = 4 },
            SelectableOption().apply { name = "1.75"; value = 5 },
            SelectableOption().apply { name = "2.0"; value = 6 },
            SelectableOption().apply { name = "2.25"; value = 7 },
            SelectableOption().apply { name = "2.5"; value = 8 },
            SelectableOption().apply { name = "2.75"; value = 9 },
            SelectableOption().apply { name = "3.0"; value = 10 }
        )
    }

    /**
     * The order and the ids follow AudioEffects.ALL_MODES, and each display name comes from
     * AudioEffects.modeName.
     */
    val decodeModes: List<com.velmetra.libs.account.BaseBean> by lazy(LazyThreadSafetyMode.NONE) {
        AudioEffects.ALL_MODES.map { modeId ->
            com.velmetra.libs.account.BaseBean().apply {
                name = AudioEffects.modeName(modeId)
                value = modeId
                itemSelected = false
            }
        }
    }

    /**
     * No value is set, so the entries differ only by position and name.
     */
    val decoders: List<com.velmetra.libs.video.SelectableOption> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            SelectableOption().apply { name = "硬解"; itemSelected = false },
            SelectableOption().apply { name = "软解"; itemSelected = false },
            SelectableOption().apply { name = "S渲染"; itemSelected = false },
            SelectableOption().apply { name = "T渲染"; itemSelected = false }
        )
    }

    /**
     * Both entries carry value 5, so they are told apart by position, not by value.
     */
    val skipOptions: List<com.velmetra.libs.video.SelectableOption> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            SelectableOption().apply { name = "片头 00:00"; itemSelected = false; value = 5 },
            SelectableOption().apply { name = "片尾 00:00"; itemSelected = false; value = 5 }
        )
    }

    companion object
}
