/*
 * Holds the fixed option lists for the playback settings screens: player engine, screen scale,
 * play speed, decoder, and intro/outro times. Each list is built on first read, once per instance.
 * Its items are mutable beans filled in with apply, so a selection flag a caller changes stays on
 * that instance's items.
 */
package com.github.tvbox.osc.ui.activity.mobile.util

import com.github.tvbox.osc.bean.LiveSettingItem
import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean

import kotlin.LazyThreadSafetyMode

class CommonVodSettingConstants {
    // 默认设置
    val playerSettingList: List<MobileBaseBean> by lazy(LazyThreadSafetyMode.NONE) {
        // value is the item's position, 0 to 3, and every itemSelected starts false. The first
        // entry is a plain MobileBaseBean while the rest are LiveSettingItem, which the list type
        // accepts as MobileBaseBean.
        listOf(
            MobileBaseBean().apply {
                name = "系统"
                itemSelected = false
                value = 0
            },
            LiveSettingItem().apply {
                name = "IJK硬解"
                itemSelected = false
                value = 1
            },
            LiveSettingItem().apply {
                name = "IJK软解"
                itemSelected = false
                value = 2
            },
            LiveSettingItem().apply {
                name = "EXO"
                itemSelected = false
                value = 3
            }
        )
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so if two threads make the first read together each
     * may build its own list. Here value runs from 0 for 默认 to 5 for 剪裁.
     */
    val screenSettingList: List<MobileBaseBean> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            MobileBaseBean().apply {
                name = "默认"
                itemSelected = false
                value = 0
            },
            LiveSettingItem().apply {
                name = "16:9"
                itemSelected = false
                value = 1
            },
            LiveSettingItem().apply {
                name = "4:3"
                itemSelected = false
                value = 2
            },
            LiveSettingItem().apply {
                name = "填充"
                itemSelected = false
                value = 3
            },
            LiveSettingItem().apply {
                name = "原始"
                itemSelected = false
                value = 4
            },
            LiveSettingItem().apply {
                name = "剪裁"
                itemSelected = false
                value = 5
            }
        )
    }
    /**
     * value is the index, not the rate: 1.0 sits at value 2. The rate exists only as text in name,
     * in steps of 0.25 from 0.5 to 3.0. itemSelected keeps the bean's default.
     */
    val speedPlayList: List<MobileBaseBean> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            MobileBaseBean().apply {
                name = "0.5"
                value = 0
            },
            LiveSettingItem().apply {
                name = "0.75"
                value = 1
            },
            LiveSettingItem().apply {
                name = "1.0"
                value = 2
            },
            LiveSettingItem().apply {
                name = "1.25"
                value = 3
            },
            LiveSettingItem().apply {
                name = "1.5"
                value = 4
            },
            LiveSettingItem().apply {
                name = "1.75"
                value = 5
            },
            LiveSettingItem().apply {
                name = "2.0"
                value = 6
            },
            LiveSettingItem().apply {
                name = "2.25"
                value = 7
            },
            LiveSettingItem().apply {
                name = "2.5"
                value = 8
            },
            LiveSettingItem().apply {
                name = "2.75"
                value = 9
            },
            LiveSettingItem().apply {
                name = "3.0"
                value = 10
            }
        )
    }

    // 默认解码
    val decodeList: List<LiveSettingItem> by lazy(LazyThreadSafetyMode.NONE) {
        // No value is set here, so every item keeps the bean's default value, and only name tells
        // the items apart.
        listOf(
            LiveSettingItem().apply {
                name = "硬解"
                itemSelected = false
            },
            LiveSettingItem().apply {
                name = "软解"
                itemSelected = false
            },
            LiveSettingItem().apply {
                name = "S渲染"
                itemSelected = false
            },
            LiveSettingItem().apply {
                name = "T渲染"
                itemSelected = false
            }
        )
    }
    val startEndTimeList: List<LiveSettingItem> by lazy(LazyThreadSafetyMode.NONE) {
        // Both entries hold the same value, 5, so only name distinguishes the intro entry from the
        // outro entry.
        listOf(
            LiveSettingItem().apply {
                name = "片头 00:00"
                itemSelected = false
                value = 5
            },
            LiveSettingItem().apply {
                name = "片尾 00:00"
                itemSelected = false
                value = 5
            }
        )
    }
}
