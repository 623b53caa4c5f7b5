/*
 * Maps category codes 1 to 4 to an "index,chart name" parameter; any other code gives an empty
 * string.
 */
package com.github.tvbox.osc.ui.activity.mobile.util

object HotSearchUtil {
    fun getHotSearchParam(cat: Int): String {
        return when (cat) {
            1 -> "1,电影榜"  // 电影
            2 -> "0,电视榜"  // 电视剧
            3 -> "2,综艺榜"  // 综艺
            4 -> "3,儿童榜"  // 儿童
            else -> ""
        }
    }
}
