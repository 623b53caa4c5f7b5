/*
 * Formats a millisecond duration as hours and minutes.
 */
package com.github.tvbox.osc.util

import java.util.Locale

class TimeFormat {
    // 工具方法：毫秒时长 → xx:xx 时长格式
    companion object {
        fun formatDuration(milliseconds: Long): String {
            val hour = milliseconds / (1000 * 60 * 60)
            // Seconds are dropped and hours do not wrap, so 3,725,000 ms gives "01:02".
            val minute = (milliseconds % (1000 * 60 * 60)) / (1000 * 60)
            return String.format(Locale.US, "%02d:%02d", hour, minute)
        }
    }
}
