package com.velmetra.libs.homedata

object RankLabels {
    // Returns "<index>,<chart name>" for a rank category, or an empty string for unknown ones.
    fun label(cat: Int): String = when (cat) {
        // The leading number is not cat: cat 2 maps to index 0 and cat 1 to index 1.
        1 -> "1,电影榜"
        2 -> "0,电视榜"
        3 -> "2,综艺榜"
        4 -> "3,儿童榜"
        else -> ""
    }
}
